package com.lantatix.app.Utils;

import com.lantatix.interfaceclass.JumpFindInterface;
import com.lantatix.interfaceclass.JumpFragmentInterface;
import com.lantatix.interfaceclass.find.menu.FindMenuClickInterface;
import com.lantatix.interfaceclass.find.menu.MenuMainInterface;

/**
 * 主页面的回调：各页面通过这里让主页面切换碎片、打开发现筛选菜单
 * 每种回调只保存一个，后设置的替换先设置的；没有设置时调用不执行
 */
public class MainUtils {

    /** 主页面切换碎片 */
    public static JumpFragmentInterface jumpFragmentInterface;
    /** 碎片内切换小分类（资讯、发现都会设置；主页面直接调用目标碎片） */
    public static JumpFindInterface jumpFindInterface;
    /** 主页面打开发现筛选菜单 */
    public static FindMenuClickInterface findMenuClickInterface;
    /** 筛选菜单选好后交给主页面 */
    public static MenuMainInterface menuMainInterface;

    public static void setJumpFragment(JumpFragmentInterface temp) {
        jumpFragmentInterface = temp;
    }

    /**
     * 切换碎片：find、topic、show、film、tourism、match、grab_ticket、ticket
     */
    public static void doCalljumpFragmentMethod(String strType) {
        if (jumpFragmentInterface != null) {
            jumpFragmentInterface.jumpFrament(strType);
        }
    }

    public static void setJumpFind(JumpFindInterface temp) {
        jumpFindInterface = temp;
    }

    public static void setFindMenuClick(FindMenuClickInterface temp) {
        findMenuClickInterface = temp;
    }

    /**
     * 打开发现筛选菜单
     *
     * @param position 发现的小分类 1~6
     */
    public static void doCallFindMenuMethod(int position, String strType) {
        if (findMenuClickInterface != null) {
            findMenuClickInterface.menuClickCheckState(position, strType);
        }
    }

    public static void setMenuMain(MenuMainInterface temp) {
        menuMainInterface = temp;
    }

    /**
     * 筛选菜单选好
     *
     * @param strContent 选中的筛选编号，逗号分隔
     * @param strOrder   排序：1 最新，2 最热
     */
    public static void doCallMenuMainMethod(String strContent, String strOrder) {
        if (menuMainInterface != null) {
            menuMainInterface.menuMainClick(strContent, strOrder);
        }
    }
}
