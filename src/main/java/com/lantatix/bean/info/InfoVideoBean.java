package com.lantatix.bean.info;

import cn.com.beldelix.http.URLMsg;
import com.lantatix.app.R;
import com.lantatix.bean.home.list.HomeHotTopicsBean;
import com.lantatix.utils.ALaDingUtils;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.List;

/**
 * 资讯视频详情 请求/返回 bean
 * 参数: news_id, uid
 */
@URLMsg(httpMethod = HttpRequest.HttpMethod.POST, path = ALaDingUtils.HOST + "/info/video", id = R.id.info_video)
public class InfoVideoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String path;  // 视频地址
        private String title;
        private String description;
        private String source;
        private String create_time;
        private String fabulousCount;  // 点赞数
        private String view;
        private String comment_num;
        private List<HomeHotTopicsBean> comments;  // 评论列表
        private String follow;  // "1" 已关注
        private String zan;  // "1" 已点赞

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getFabulousCount() {
            return fabulousCount;
        }

        public void setFabulousCount(String fabulousCount) {
            this.fabulousCount = fabulousCount;
        }

        public String getView() {
            return view;
        }

        public void setView(String view) {
            this.view = view;
        }

        public String getComment_num() {
            return comment_num;
        }

        public void setComment_num(String comment_num) {
            this.comment_num = comment_num;
        }

        public List<HomeHotTopicsBean> getComments() {
            return comments;
        }

        public void setComments(List<HomeHotTopicsBean> comments) {
            this.comments = comments;
        }

        public String getFollow() {
            return follow;
        }

        public void setFollow(String follow) {
            this.follow = follow;
        }

        public String getZan() {
            return zan;
        }

        public void setZan(String zan) {
            this.zan = zan;
        }
    }
}
