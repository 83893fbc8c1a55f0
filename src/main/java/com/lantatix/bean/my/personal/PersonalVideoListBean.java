package com.lantatix.bean.my.personal;

/**
 * 个人视频列表 实体bean
 */
public class PersonalVideoListBean {

    public static class DataBean {

        public static class VideoBean {
            private String address; // 封面地址
            private String view; // 浏览数
            private String create_time; // 发布时间
            private String title; // 标题
            private String duration; // 时长(秒)

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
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

            public String getDuration() {
                return duration;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }
        }
    }
}
