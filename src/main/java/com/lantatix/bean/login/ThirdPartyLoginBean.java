package com.lantatix.bean.login;

import cn.com.beldelix.http.URLMsg;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lantatix.app.R;
import com.lantatix.utils.ALaDingUtils;
import com.lantatix.bean.UserDataBean;

/**
 * 第三方登录(QQ/微信) 请求及返回bean
 */
@URLMsg(httpMethod = HttpRequest.HttpMethod.POST, path = ALaDingUtils.HOST + "/login/third_party", id = R.id.third_party_login)
public class ThirdPartyLoginBean {
    private int code; // 200 表示成功
    private String info; // 服务器提示信息
    private UserDataBean data; // 用户信息，uid 为 "0" 表示未绑定手机

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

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
