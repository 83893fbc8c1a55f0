package com.lantatix.bean.comment;

import cn.com.beldelix.http.URLMsg;
import com.lantatix.app.R;
import com.lantatix.utils.ALaDingUtils;
import com.lidroid.xutils.http.client.HttpRequest;

/**
 * 回复评论 请求/返回 bean
 * 参数: gid, pid, open_id, content
 */
@URLMsg(httpMethod = HttpRequest.HttpMethod.POST, path = ALaDingUtils.HOST + "/comment/reply", id = R.id.exhibition_reply_comment)
public class ExhibitionReplyCommentBean {
    private String info; // 提示信息

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
