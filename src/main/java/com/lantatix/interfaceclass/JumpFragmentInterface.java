/*
 * One callback passing a link type string that selects the jump.
 */
package com.lantatix.interfaceclass;

public interface JumpFragmentInterface {

    /**
     * 链接跳转
     * @param link_type
     */

    void jumpFrament(String link_type);
}
