package com.lantatix.interfaceclass;

/**
 * 登陆回调
 */

public interface LoginBackInterFace {

    /**
     * 登陆成功后执行方法
     */

    void loginBack(String strResult);
}
