package com.lantatix.interfaceclass;

/**
 * 我的登陆回调
 */

public interface MyLoginBackInterFace {

    /**
     * 登陆成功后执行
     * @param strresult
     */

    void myloginBack(String strresult);

}
