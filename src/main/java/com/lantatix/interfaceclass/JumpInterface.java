package com.lantatix.interfaceclass;

/**
 * 跳转管理
 */

public interface JumpInterface {

    /**
     * 跳转行程管理
     * 跳转目的地管理
     */

    void jumpType();
}
