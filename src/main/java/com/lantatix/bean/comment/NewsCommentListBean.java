package com.lantatix.bean.comment;

import cn.com.beldelix.http.URLMsg;
import com.lantatix.app.R;
import com.lantatix.bean.home.list.HomeHotTopicsBean;
import com.lantatix.utils.ALaDingUtils;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.List;

/**
 * 发现详情的评论列表 请求/返回 bean
 * 参数: new_id, uid
 */
@URLMsg(httpMethod = HttpRequest.HttpMethod.POST, path = ALaDingUtils.HOST + "/comment/news_list", id = R.id.comment_list)
public class NewsCommentListBean {
    private int code; // 200 成功
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<HomeHotTopicsBean> comments; // 评论列表
        private String cunZai; // "1" 已关注

        public List<HomeHotTopicsBean> getComments() {
            return comments;
        }

        public void setComments(List<HomeHotTopicsBean> comments) {
            this.comments = comments;
        }

        public String getCunZai() {
            return cunZai;
        }

        public void setCunZai(String cunZai) {
            this.cunZai = cunZai;
        }
    }
}
