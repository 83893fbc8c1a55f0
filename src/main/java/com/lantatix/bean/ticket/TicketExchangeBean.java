package com.lantatix.bean.ticket;

import cn.com.beldelix.http.URLMsg;
import com.lantatix.app.R;
import com.lantatix.utils.ALaDingUtils;
import com.lidroid.xutils.http.client.HttpRequest;

/**
 * 奖品兑换 请求/返回 bean
 * 参数: open_id, uid, code(兑换码)
 */
@URLMsg(httpMethod = HttpRequest.HttpMethod.POST, path = ALaDingUtils.HOST + "/ticket/exchange", id = R.id.ticket_exchange)
public class TicketExchangeBean {
    private int code;  // 200 为成功
    private String info;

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
