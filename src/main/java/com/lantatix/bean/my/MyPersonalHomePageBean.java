package com.lantatix.bean.my;

import com.lantatix.app.R;
import com.lantatix.utils.ALaDingUtils;
import com.lidroid.xutils.http.client.HttpRequest;

import cn.com.beldelix.http.URLMsg;

import java.util.List;
import java.io.Serializable;

/**
 * 社区动态 实体bean（DataBean 会放进 Bundle 传递）
 */
@URLMsg(httpMethod = HttpRequest.HttpMethod.POST, path = ALaDingUtils.HOST + "/my/personal_home_page", id = R.id.personal_home_page)
public class MyPersonalHomePageBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }


    public static class DataBean implements Serializable {
        private String id; // 动态ID
        private String uid; // 发布人ID
        private String path; // 发布人头像
        private String nickname; // 发布人昵称
        private String create_time; // 发布时间
        private String content; // 内容
        private List<String> dynamic_path; // 动态图片
        private String status; // "1" 动态，其它为转发
        private String view; // 阅读数
        private String share; // 分享数
        private String is_fabulous; // "0" 未点赞
        private List<FabulousBean> fabulous; // 点赞人
        private String fabulous_count; // 点赞数
        private List<CommentBean> comment; // 评论
        private String comment_count; // 评论数
        private String forward_type; // 转发类型 "1" 回答的话题
        private ForwardBean forward; // 转发内容
        private String forward_num; // 转发数

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<String> getDynamic_path() {
            return dynamic_path;
        }

        public void setDynamic_path(List<String> dynamic_path) {
            this.dynamic_path = dynamic_path;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getView() {
            return view;
        }

        public void setView(String view) {
            this.view = view;
        }

        public String getShare() {
            return share;
        }

        public void setShare(String share) {
            this.share = share;
        }

        public String getIs_fabulous() {
            return is_fabulous;
        }

        public void setIs_fabulous(String is_fabulous) {
            this.is_fabulous = is_fabulous;
        }

        public List<FabulousBean> getFabulous() {
            return fabulous;
        }

        public void setFabulous(List<FabulousBean> fabulous) {
            this.fabulous = fabulous;
        }

        public String getFabulous_count() {
            return fabulous_count;
        }

        public void setFabulous_count(String fabulous_count) {
            this.fabulous_count = fabulous_count;
        }

        public List<CommentBean> getComment() {
            return comment;
        }

        public void setComment(List<CommentBean> comment) {
            this.comment = comment;
        }

        public String getComment_count() {
            return comment_count;
        }

        public void setComment_count(String comment_count) {
            this.comment_count = comment_count;
        }

        public String getForward_type() {
            return forward_type;
        }

        public void setForward_type(String forward_type) {
            this.forward_type = forward_type;
        }

        public ForwardBean getForward() {
            return forward;
        }

        public void setForward(ForwardBean forward) {
            this.forward = forward;
        }

        public String getForward_num() {
            return forward_num;
        }

        public void setForward_num(String forward_num) {
            this.forward_num = forward_num;
        }

        /**
         * 点赞人
         */
        public static class FabulousBean implements Serializable {
            private String uid;
            private String nickname;
            private String path; // 头像
            private String content;

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }

        /**
         * 评论
         */
        public static class CommentBean implements Serializable {
            private String uid;
            private String nickname;
            private String path; // 头像
            private String content; // 评论内容

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }

        /**
         * 转发的内容
         */
        public static class ForwardBean implements Serializable {
            private String title;
            private List<String> cover_url; // 封面图片

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public List<String> getCover_url() {
                return cover_url;
            }

            public void setCover_url(List<String> cover_url) {
                this.cover_url = cover_url;
            }
        }
    }
}
