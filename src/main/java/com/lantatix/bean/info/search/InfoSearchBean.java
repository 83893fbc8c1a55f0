package com.lantatix.bean.info.search;

import cn.com.beldelix.http.URLMsg;
import com.lantatix.app.R;
import com.lantatix.bean.home.list.HomeHotNewsBean;
import com.lantatix.utils.ALaDingUtils;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.List;

/**
 * 资讯搜索 请求/返回 bean
 * 参数: title, category_id, page, uid
 */
@URLMsg(httpMethod = HttpRequest.HttpMethod.POST, path = ALaDingUtils.HOST + "/info/search", id = R.id.info_search)
public class InfoSearchBean {
    private List<HomeHotNewsBean> data;

    public List<HomeHotNewsBean> getData() {
        return data;
    }

    public void setData(List<HomeHotNewsBean> data) {
        this.data = data;
    }
}
