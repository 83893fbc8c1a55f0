package com.lantatix.bean.comment;

import cn.com.beldelix.http.URLMsg;
import com.lantatix.app.R;
import com.lantatix.utils.ALaDingUtils;
import com.lidroid.xutils.http.client.HttpRequest;

/**
 * 发表评论 请求/返回 bean（新闻评论、话题回复的返回也按它解析）
 * 参数: new_id, uid, comment（话题回复另带 pid）
 */
@URLMsg(httpMethod = HttpRequest.HttpMethod.POST, path = ALaDingUtils.HOST + "/comment/add", id = R.id.comment)
public class CommentBean {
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
