package com.lantatix.bean.find;

import cn.com.beldelix.http.URLMsg;
import com.lantatix.app.R;
import com.lantatix.bean.home.list.HomeHotNewsBean;
import com.lantatix.utils.ALaDingUtils;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.List;

/**
 * 群组最新动态列表 请求/返回 bean
 * 参数: id(群ID), page
 */
@URLMsg(httpMethod = HttpRequest.HttpMethod.POST, path = ALaDingUtils.HOST + "/find/news_list", id = R.id.find_news_list)
public class FindNewsListBean {
    private List<HomeHotNewsBean> data;

    public List<HomeHotNewsBean> getData() {
        return data;
    }

    public void setData(List<HomeHotNewsBean> data) {
        this.data = data;
    }
}
