package com.lantatix.login;

import com.lantatix.bean.UserDataBean;

/**
 * 手机号登录返回 实体bean
 */
public class LoginSuccessBean {
    private String info; // 服务器提示信息
    private UserDataBean data; // 登录用户信息，失败时为空

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public UserDataBean getData() {
        return data;
    }

    public void setData(UserDataBean data) {
        this.data = data;
    }
}
