package com.lantatix.base;

/**
 * 登录状态变化的 EventBus 消息：strType 为 "login" 或 "quiteLogin"
 */
public class LoginMessageEvent {

    private String strType;

    public String getStrType() {
        return strType;
    }

    public void setStrType(String strType) {
        this.strType = strType;
    }
}
