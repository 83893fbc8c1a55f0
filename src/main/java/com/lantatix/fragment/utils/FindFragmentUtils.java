/*
 * Holds one static find-menu listener. setFindMenuClick stores it and doCallFindMenuClickMethod
 * forwards a group ID and order string to it, doing nothing while none is set.
 */
package com.lantatix.fragment.utils;

import com.lantatix.interfaceclass.find.menu.MainFromFindMenuInterface;

/**
 * 描述：发现页的方法类
 */
public class FindFragmentUtils {

    public static FindFragmentUtils findFragmentUtils;
    /**
     * Static, so the last registered listener is shared by every caller and replaces any earlier
     * one.
     */
    public static MainFromFindMenuInterface mainFromFindMenuInterface;

    public static FindFragmentUtils getInstance() {
        if (findFragmentUtils == null) {
            findFragmentUtils = new FindFragmentUtils();
        }
        return findFragmentUtils;
    }

    /**
     * 发现页点击事件
     *
     * @param mainFromFindMenuInterface 接口回调
     */
    public static void setFindMenuClick(MainFromFindMenuInterface mainFromFindMenuInterface) {
        FindFragmentUtils.mainFromFindMenuInterface = mainFromFindMenuInterface;
    }

    /**
     * 发现页点击事件
     *
     * @param strContent 分组ID
     * @param strOrder   顺序
     */
    public static void doCallFindMenuClickMethod(String strContent, String strOrder) {
        // A click before any registration is silently dropped.
        if (mainFromFindMenuInterface != null) {
            mainFromFindMenuInterface.mainFromFindMenu(strContent, strOrder);
        }

    }
}
