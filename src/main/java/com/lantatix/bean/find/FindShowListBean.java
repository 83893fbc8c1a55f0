package com.lantatix.bean.find;

import java.util.List;

/**
 * 发现列表 返回 bean（请求见 FindShowBean）
 */
public class FindShowListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /** 单个展厅 */
    public static class DataBean {
        private String id;
        private String is_spend;  // "1" 收费展厅
        private String title;
        private String background;  // 背景图
        private String group_count;
        private String content_count;
        private String group_follow;
        private String fensi_count;
        private String group_type_name;
        private String is_project;  // "1" 项目
        private String is_top;  // "1" 置顶

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIs_spend() {
            return is_spend;
        }

        public void setIs_spend(String is_spend) {
            this.is_spend = is_spend;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBackground() {
            return background;
        }

        public void setBackground(String background) {
            this.background = background;
        }

        public String getGroup_count() {
            return group_count;
        }

        public void setGroup_count(String group_count) {
            this.group_count = group_count;
        }

        public String getContent_count() {
            return content_count;
        }

        public void setContent_count(String content_count) {
            this.content_count = content_count;
        }

        public String getGroup_follow() {
            return group_follow;
        }

        public void setGroup_follow(String group_follow) {
            this.group_follow = group_follow;
        }

        public String getFensi_count() {
            return fensi_count;
        }

        public void setFensi_count(String fensi_count) {
            this.fensi_count = fensi_count;
        }

        public String getGroup_type_name() {
            return group_type_name;
        }

        public void setGroup_type_name(String group_type_name) {
            this.group_type_name = group_type_name;
        }

        public String getIs_project() {
            return is_project;
        }

        public void setIs_project(String is_project) {
            this.is_project = is_project;
        }

        public String getIs_top() {
            return is_top;
        }

        public void setIs_top(String is_top) {
            this.is_top = is_top;
        }
    }
}
