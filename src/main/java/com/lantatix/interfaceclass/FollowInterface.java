/*
 * One callback taking an action string and the row's list position.
 */
package com.lantatix.interfaceclass;

public interface FollowInterface {
    /**
     * 按钮点击
     * type：follow：关注
     * cancel：取消关注
     */

    void followClick(String strType, int position);
}
