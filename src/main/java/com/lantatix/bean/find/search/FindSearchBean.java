package com.lantatix.bean.find.search;

import cn.com.beldelix.http.URLMsg;
import com.lantatix.app.R;
import com.lantatix.bean.find.FindShowListBean;
import com.lantatix.utils.ALaDingUtils;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.List;

/**
 * 发现搜索 请求/返回 bean
 * 参数: keyword, type_id, page, uid
 */
@URLMsg(httpMethod = HttpRequest.HttpMethod.POST, path = ALaDingUtils.HOST + "/find/search", id = R.id.find_search)
public class FindSearchBean {
    private List<FindShowListBean.DataBean> data;

    public List<FindShowListBean.DataBean> getData() {
        return data;
    }

    public void setData(List<FindShowListBean.DataBean> data) {
        this.data = data;
    }
}
