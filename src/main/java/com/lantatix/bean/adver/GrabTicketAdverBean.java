package com.lantatix.bean.adver;

import cn.com.beldelix.http.URLMsg;
import com.lantatix.app.R;
import com.lantatix.utils.ALaDingUtils;
import com.lidroid.xutils.http.client.HttpRequest;

/**
 * 抢票页广告 请求 bean（返回按 HomeAdvertisementBean 解析）
 * 参数: 无
 */
@URLMsg(httpMethod = HttpRequest.HttpMethod.POST, path = ALaDingUtils.HOST + "/ticket/adver", id = R.id.ticket_adver)
public class GrabTicketAdverBean {
}
