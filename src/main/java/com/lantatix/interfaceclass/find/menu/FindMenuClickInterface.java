package com.lantatix.interfaceclass.find.menu;

/**
 * The arguments come position first, then strType, unlike most other callbacks here.
 */
public interface FindMenuClickInterface {

    /**
     * 菜单点击回调
     *
     * @param position
     * @param strType
     */

    void menuClickCheckState(int position, String strType);
}
