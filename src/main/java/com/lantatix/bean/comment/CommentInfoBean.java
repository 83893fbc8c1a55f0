package com.lantatix.bean.comment;

import cn.com.beldelix.http.URLMsg;
import com.lantatix.app.R;
import com.lantatix.bean.home.list.HomeHotTopicsBean;
import com.lantatix.utils.ALaDingUtils;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.List;

/**
 * 新闻/话题评论列表 请求/返回 bean
 * 参数: news_id, uid, page（话题另带 pid）
 */
@URLMsg(httpMethod = HttpRequest.HttpMethod.POST, path = ALaDingUtils.HOST + "/comment/list", id = R.id.comment_list)
public class CommentInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<HomeHotTopicsBean> comments; // 评论列表

        public List<HomeHotTopicsBean> getComments() {
            return comments;
        }

        public void setComments(List<HomeHotTopicsBean> comments) {
            this.comments = comments;
        }
    }
}
