package com.lantatix.bean.home.comment;

import cn.com.beldelix.http.URLMsg;
import com.lantatix.app.R;
import com.lantatix.utils.ALaDingUtils;
import com.lidroid.xutils.http.client.HttpRequest;

/**
 * 点赞(话题/新闻评论) 请求/返回 bean
 * 参数: open_id, type("1" 话题 / "2" 评论), news_id, cid
 */
@URLMsg(httpMethod = HttpRequest.HttpMethod.POST, path = ALaDingUtils.HOST + "/home/comment_like", id = R.id.news_comment_like)
public class HomeCommentLikeBean {
    private int code; // 200 成功
    private String info; // 提示信息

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
