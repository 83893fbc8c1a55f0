/*
 * One no-argument callback that implementers use to refresh follower data.
 */
package com.lantatix.interfaceclass;

public interface MyFollowPersonalInterface {

    /**
     * 刷新接口
     * 更新我的粉丝
     */

    void myFollowBack();
}
