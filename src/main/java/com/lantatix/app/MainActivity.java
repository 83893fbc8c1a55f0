package com.lantatix.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioGroup;

import com.lantatix.app.Utils.MainUtils;
import com.lantatix.base.BaseFragmentActivity;
import com.lantatix.base.User;
import com.lantatix.find.menu.fragment.FindMenuFragment;
import com.lantatix.find.utils.FindUtils;
import com.lantatix.fragment.FindFragment;
import com.lantatix.fragment.GrabTicketFragment;
import com.lantatix.fragment.HomeFragment;
import com.lantatix.fragment.InformationFragment;
import com.lantatix.fragment.MyFragment;
import com.lantatix.fragment.utils.FindFragmentUtils;
import com.lantatix.interfaceclass.JumpFindInterface;
import com.lantatix.interfaceclass.JumpFragmentInterface;
import com.lantatix.interfaceclass.find.menu.FindMenuClickInterface;
import com.lantatix.interfaceclass.find.menu.MenuMainInterface;

/**
 * 主页面：首页、资讯、发现、抢票、我的五个碎片，发现的筛选菜单
 */
public class MainActivity extends BaseFragmentActivity implements RadioGroup.OnCheckedChangeListener,
        JumpFragmentInterface, FindMenuClickInterface, MenuMainInterface {

    private static final int TAB_INFO = 1, TAB_FIND = 2, TAB_TICKET = 3;
    private static final int[] TAB_IDS = {R.id.tab_home, R.id.tab_info, R.id.tab_find, R.id.tab_ticket, R.id.tab_my};
    /** 每个碎片只有一个实例，切换时 hide/show */
    private final Fragment[] tabs = {new HomeFragment(), new InformationFragment(), new FindFragment(),
            new GrabTicketFragment(), new MyFragment()};
    private static final String TAB_TAG = "main_tab_";
    private int nCurrent = -1;
    private FindMenuFragment findMenuFragment;

    private RadioGroup main_tab_bar;
    private View main_find_menu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_layout);
        getUserData();
        initView();
        setListener();
        if (savedInstanceState != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < tabs.length; i++) {
                Fragment f = getSupportFragmentManager().findFragmentByTag(TAB_TAG + i);
                if (f != null) {
                    tabs[i] = f;
                    ft.hide(f);
                }
            }
            ft.commitNowAllowingStateLoss();
        }
        main_tab_bar.check(R.id.tab_home);
    }

    @Override
    public void initView() {
        main_tab_bar = (RadioGroup) findViewById(R.id.main_tab_bar);
        main_find_menu = findViewById(R.id.main_find_menu);
    }

    @Override
    public void setListener() {
        main_tab_bar.setOnCheckedChangeListener(this);
        MainUtils.setJumpFragment(this);
        MainUtils.setFindMenuClick(this);
        MainUtils.setMenuMain(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        for (int i = 0; i < TAB_IDS.length; i++) {
            if (TAB_IDS[i] == checkedId && i != nCurrent) {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                if (nCurrent >= 0) {
                    ft.hide(tabs[nCurrent]);
                }
                if (tabs[i].isAdded()) {
                    ft.show(tabs[i]);
                } else {
                    ft.add(R.id.main_content, tabs[i], TAB_TAG + i);
                }
                ft.commitNowAllowingStateLoss();
                nCurrent = i;
            }
        }
    }

    /**
     * 切换碎片：topic 到资讯，grab_ticket、ticket 到抢票，其余（find、show、film、tourism、match）到发现；
     * 新建的碎片在 setListener 里读 User.strFindType（交给碎片后清空，只用一次）；已经建过的资讯、发现碎片通过 jumpFind 切到对应的小分类
     */
    @Override
    public void jumpFrament(String strType) {
        int nTab = "topic".equals(strType) ? TAB_INFO
                : "grab_ticket".equals(strType) || "ticket".equals(strType) ? TAB_TICKET : TAB_FIND;
        boolean isBuilt = tabs[nTab].isAdded();
        User.strFindType = strType;
        main_tab_bar.check(TAB_IDS[nTab]);
        if (isBuilt && nTab != TAB_TICKET) {
            ((JumpFindInterface) tabs[nTab]).jumpFind(strType);
        }
        User.strFindType = "";
    }

    /**
     * 打开发现的筛选菜单，按发现的小分类（1~6）加载
     */
    @Override
    public void menuClickCheckState(int position, String strType) {
        User.strFindType = String.valueOf(position);
        if (findMenuFragment == null) {
            findMenuFragment = new FindMenuFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.main_find_menu, findMenuFragment)
                    .commitNowAllowingStateLoss();
        } else {
            FindUtils.doCallindMenuLoadMethod();
        }
        User.strFindType = "";
        main_find_menu.setVisibility(View.VISIBLE);
    }

    /**
     * 筛选菜单选好：关闭菜单，发现列表按选中的编号和排序重新加载
     */
    @Override
    public void menuMainClick(String strContent, String strOrder) {
        main_find_menu.setVisibility(View.GONE);
        FindFragmentUtils.doCallFindMenuClickMethod(strContent, strOrder);
    }

    @Override
    public void onBackPressed() {
        if (main_find_menu.getVisibility() == View.VISIBLE) {
            main_find_menu.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 资讯碎片用 Activity 打开话题页（101），结果交给资讯碎片
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101) {
            tabs[TAB_INFO].onActivityResult(requestCode, resultCode, data);
        }
    }
}
