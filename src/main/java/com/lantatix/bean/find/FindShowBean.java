package com.lantatix.bean.find;

import cn.com.beldelix.http.URLMsg;
import com.lantatix.app.R;
import com.lantatix.utils.ALaDingUtils;
import com.lidroid.xutils.http.client.HttpRequest;

/**
 * 发现列表 请求 bean（返回按 FindShowListBean 解析）
 * 参数: type_id, page, order, id
 */
@URLMsg(httpMethod = HttpRequest.HttpMethod.POST, path = ALaDingUtils.HOST + "/find/show_list", id = R.id.find_show_list)
public class FindShowBean {
}
