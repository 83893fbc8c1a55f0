package com.lantatix.bean.my;

import cn.com.beldelix.http.URLMsg;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lantatix.app.R;
import com.lantatix.utils.ALaDingUtils;

/**
 * 忘记密码 重置密码 请求bean（调用方不区分接口编号）
 */
@URLMsg(httpMethod = HttpRequest.HttpMethod.POST, path = ALaDingUtils.HOST + "/login/reset_pwd")
public class ForgetPwdBean {
    private int code; // 200 表示成功
    private String info; // 服务器提示信息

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
}
