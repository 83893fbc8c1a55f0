package com.lantatix.bean.home.search;

import cn.com.beldelix.http.URLMsg;
import com.lantatix.app.R;
import com.lantatix.bean.my.MyPersonalHomePageBean;
import com.lantatix.utils.ALaDingUtils;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.List;

/**
 * 搜索社区动态(分页) 请求/返回 bean
 * 参数: keyword, page
 */
@URLMsg(httpMethod = HttpRequest.HttpMethod.POST, path = ALaDingUtils.HOST + "/home/search_dynamic", id = R.id.home_search_dynamic)
public class HomeSearchDynamicBean {
    private int code; // 200 成功
    private String info; // 提示信息
    private List<MyPersonalHomePageBean.DataBean> data;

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

    public List<MyPersonalHomePageBean.DataBean> getData() {
        return data;
    }

    public void setData(List<MyPersonalHomePageBean.DataBean> data) {
        this.data = data;
    }
}
