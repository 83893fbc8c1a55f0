package com.lantatix.bean.my;

import cn.com.beldelix.http.URLMsg;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lantatix.app.R;
import com.lantatix.utils.ALaDingUtils;

/**
 * 手机号密码登录 请求bean，返回由 LoginSuccessBean 解析
 */
@URLMsg(httpMethod = HttpRequest.HttpMethod.POST, path = ALaDingUtils.HOST + "/login/login", id = R.id.login)
public class LoginBean {
}
