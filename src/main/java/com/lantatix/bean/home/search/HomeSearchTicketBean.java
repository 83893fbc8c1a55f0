package com.lantatix.bean.home.search;

import cn.com.beldelix.http.URLMsg;
import com.lantatix.app.R;
import com.lantatix.bean.ticket.GrabTicketBean;
import com.lantatix.utils.ALaDingUtils;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.List;

/**
 * 搜索抢票(分页) 请求/返回 bean
 * 参数: keyword, page, longitude, latitude
 */
@URLMsg(httpMethod = HttpRequest.HttpMethod.POST, path = ALaDingUtils.HOST + "/home/search_ticket", id = R.id.home_search_ticket)
public class HomeSearchTicketBean {
    private int code; // 200 成功
    private String info; // 提示信息
    private List<GrabTicketBean.DataBean.ListBean> data;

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

    public List<GrabTicketBean.DataBean.ListBean> getData() {
        return data;
    }

    public void setData(List<GrabTicketBean.DataBean.ListBean> data) {
        this.data = data;
    }
}
