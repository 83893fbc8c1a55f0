package com.lantatix.interfaceclass.find.menu;

/**
 * Which strType values use pricing_id is decided by each implementer.
 */
public interface MainFromFindMenuInterface {

    /**
     * 菜单回调
     * @param strType
     * @param pricing_id
     */

    void mainFromFindMenu(String strType, String pricing_id);
}
