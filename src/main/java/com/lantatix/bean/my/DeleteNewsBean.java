package com.lantatix.bean.my;

import cn.com.beldelix.http.URLMsg;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lantatix.app.R;
import com.lantatix.utils.ALaDingUtils;

/**
 * 删除我的消息 请求bean，返回由 MyNewsBean 解析
 */
@URLMsg(httpMethod = HttpRequest.HttpMethod.POST, path = ALaDingUtils.HOST + "/my/news/delete", id = R.id.delete_news)
public class DeleteNewsBean {
}
