package com.lantatix.bean.comment;

import cn.com.beldelix.http.URLMsg;
import com.lantatix.app.R;
import com.lantatix.bean.home.list.HomeHotTopicsBean;
import com.lantatix.utils.ALaDingUtils;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.List;

/**
 * 评论的回复列表 请求/返回 bean
 * 参数: pid, uid, page
 */
@URLMsg(httpMethod = HttpRequest.HttpMethod.POST, path = ALaDingUtils.HOST + "/comment/reply_list", id = R.id.exhibition_comment)
public class ExhibitionCommentBean {
    private int code; // 200 成功
    private List<HomeHotTopicsBean> data; // 回复列表

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<HomeHotTopicsBean> getData() {
        return data;
    }

    public void setData(List<HomeHotTopicsBean> data) {
        this.data = data;
    }
}
