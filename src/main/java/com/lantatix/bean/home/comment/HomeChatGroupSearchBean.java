package com.lantatix.bean.home.comment;

import cn.com.beldelix.http.URLMsg;
import com.lantatix.app.R;
import com.lantatix.bean.home.list.HomeHotTroupeBean;
import com.lantatix.utils.ALaDingUtils;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.List;

/**
 * 群组搜索 请求/返回 bean
 * 参数: keyword, page, type_id, uid
 */
@URLMsg(httpMethod = HttpRequest.HttpMethod.POST, path = ALaDingUtils.HOST + "/home/group_search", id = R.id.chat_group_search)
public class HomeChatGroupSearchBean {
    private String info; // 提示信息
    private List<HomeHotTroupeBean> data; // 群列表

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public List<HomeHotTroupeBean> getData() {
        return data;
    }

    public void setData(List<HomeHotTroupeBean> data) {
        this.data = data;
    }
}
