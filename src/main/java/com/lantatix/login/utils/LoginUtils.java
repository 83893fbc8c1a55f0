/*
 * Holds two static callback slots, one for login results and one for personal-center login
 * results. Callers register a callback with a setter and later fire it with a type string. All
 * state is static and shared, so the latest registration replaces the earlier one for the whole
 * process.
 */
package com.lantatix.login.utils;

import com.lantatix.interfaceclass.LoginBackInterFace;
import com.lantatix.interfaceclass.MyLoginBackInterFace;

public class LoginUtils {
    public static LoginUtils loginUtils;
    public static LoginBackInterFace loginBackInterFace;
    public static MyLoginBackInterFace myLoginBackInterFace;

    public static LoginUtils getInstance() {
        if (loginUtils == null) {
            loginUtils = new LoginUtils();
        }
        return loginUtils;
    }

    //注册登录回调函数
    public static void setLogBack(LoginBackInterFace temp) {
        loginBackInterFace = temp;
    }

    //回调函数调用
    public static void doCallLogBackMethod(String strType) {
        // The field is read directly, so setLogBack must have been called first or this call
        // throws NullPointerException.
        loginBackInterFace.loginBack(strType);
    }

    //注册个人中心登录回调函数
    public static void setMyLogBack(MyLoginBackInterFace temp) {
        myLoginBackInterFace = temp;
    }

    //回调函数调用
    public static void doCallMyLogBackMethod(String strType) {
        myLoginBackInterFace.myloginBack(strType);
    }
}
