package com.lantatix.interfaceclass.find.menu;

/**
 * 菜单主页面点击接口
 */

public interface MenuMainInterface {

    /**
     * 不同类型操作
     *
     * @param strType
     * @param groupId
     */

    void menuMainClick(String strType, String groupId);
}
