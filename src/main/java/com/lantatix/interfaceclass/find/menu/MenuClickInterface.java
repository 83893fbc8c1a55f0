package com.lantatix.interfaceclass.find.menu;

/**
 * 菜单点击接口
 */

public interface MenuClickInterface {

    /**
     * 点击
     *
     * @param parent_id
     * @param child_id
     */

    void clickMenu(int parent_id, int child_id);
}
