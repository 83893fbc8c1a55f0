package com.lantatix.bean.my.personal;

import java.util.List;

/**
 * 个人文章列表 实体bean
 */
public class PersonalArticleListBean {

    public static class DataBean {

        public static class PostBean {
            private List<String> cover_url; // 封面图片
            private String view; // 浏览数
            private String create_time; // 发布时间
            private String title; // 标题

            public List<String> getCover_url() {
                return cover_url;
            }

            public void setCover_url(List<String> cover_url) {
                this.cover_url = cover_url;
            }

            public String getView() {
                return view;
            }

            public void setView(String view) {
                this.view = view;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
