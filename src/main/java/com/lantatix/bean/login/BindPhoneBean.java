package com.lantatix.bean.login;

import cn.com.beldelix.http.URLMsg;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lantatix.app.R;
import com.lantatix.utils.ALaDingUtils;

/**
 * 第三方登录绑定手机号 请求及返回bean
 */
@URLMsg(httpMethod = HttpRequest.HttpMethod.POST, path = ALaDingUtils.HOST + "/login/bind_phone", id = R.id.bind_phone)
public class BindPhoneBean {
    private int code; // 200 表示成功
    private String info; // 服务器提示信息
    private Object data; // 绑定结果，只判断是否为空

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

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
