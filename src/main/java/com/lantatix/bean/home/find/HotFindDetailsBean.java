package com.lantatix.bean.home.find;

import cn.com.beldelix.http.URLMsg;
import com.alibaba.fastjson.annotation.JSONField;
import com.lantatix.app.R;
import com.lantatix.bean.home.list.HomeHotNewsBean;
import com.lantatix.bean.home.list.HomeHotTopicsBean;
import com.lantatix.bean.home.list.HomeHotTroupeBean;
import com.lantatix.utils.ALaDingUtils;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.Serializable;
import java.util.List;

/**
 * 展厅详情 请求/返回 bean
 * 参数: id, uid, page
 */
@URLMsg(httpMethod = HttpRequest.HttpMethod.POST, path = ALaDingUtils.HOST + "/home/find_details", id = R.id.hot_find_details)
public class HotFindDetailsBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private HotFindDetailsInfoBean xiangqing; // 详情
        private HotFindDetailsAttributeBean attr; // 属性
        private List<AnnouncementBean> announcement; // 公告
        private List<HotFindMedioLiraryBean> video; // 视频
        private List<HotFindMedioLiraryBean> image; // 图片
        private List<HomeHotTroupeBean> group_count; // 群组
        @JSONField(name = "new")
        private List<HomeHotNewsBean> new_; // 最新动态
        private int news_count;
        private int gambit_count;
        private int dynamic_count;
        private List<HomeHotTopicsBean> pinglun; // 评论

        public HotFindDetailsInfoBean getXiangqing() {
            return xiangqing;
        }

        public void setXiangqing(HotFindDetailsInfoBean xiangqing) {
            this.xiangqing = xiangqing;
        }

        public HotFindDetailsAttributeBean getAttr() {
            return attr;
        }

        public void setAttr(HotFindDetailsAttributeBean attr) {
            this.attr = attr;
        }

        public List<AnnouncementBean> getAnnouncement() {
            return announcement;
        }

        public void setAnnouncement(List<AnnouncementBean> announcement) {
            this.announcement = announcement;
        }

        public List<HotFindMedioLiraryBean> getVideo() {
            return video;
        }

        public void setVideo(List<HotFindMedioLiraryBean> video) {
            this.video = video;
        }

        public List<HotFindMedioLiraryBean> getImage() {
            return image;
        }

        public void setImage(List<HotFindMedioLiraryBean> image) {
            this.image = image;
        }

        public List<HomeHotTroupeBean> getGroup_count() {
            return group_count;
        }

        public void setGroup_count(List<HomeHotTroupeBean> group_count) {
            this.group_count = group_count;
        }

        public List<HomeHotNewsBean> getNew_() {
            return new_;
        }

        public void setNew_(List<HomeHotNewsBean> new_) {
            this.new_ = new_;
        }

        public int getNews_count() {
            return news_count;
        }

        public void setNews_count(int news_count) {
            this.news_count = news_count;
        }

        public int getGambit_count() {
            return gambit_count;
        }

        public void setGambit_count(int gambit_count) {
            this.gambit_count = gambit_count;
        }

        public int getDynamic_count() {
            return dynamic_count;
        }

        public void setDynamic_count(int dynamic_count) {
            this.dynamic_count = dynamic_count;
        }

        public List<HomeHotTopicsBean> getPinglun() {
            return pinglun;
        }

        public void setPinglun(List<HomeHotTopicsBean> pinglun) {
            this.pinglun = pinglun;
        }

        /** 公告 */
        public static class AnnouncementBean {
            private String id;
            private String title;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /** 电影节作品，经 Intent 传递 */
        public static class Work1Bean implements Serializable {
            private String work_name; // 作品名
            private String logo;
            private String cover; // 封面
            private String director; // 导演
            private String star; // 主演
            private String details; // 简介
            private String tag1;
            private String tag2;
            private String tag3;

            public String getWork_name() {
                return work_name;
            }

            public void setWork_name(String work_name) {
                this.work_name = work_name;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getDirector() {
                return director;
            }

            public void setDirector(String director) {
                this.director = director;
            }

            public String getStar() {
                return star;
            }

            public void setStar(String star) {
                this.star = star;
            }

            public String getDetails() {
                return details;
            }

            public void setDetails(String details) {
                this.details = details;
            }

            public String getTag1() {
                return tag1;
            }

            public void setTag1(String tag1) {
                this.tag1 = tag1;
            }

            public String getTag2() {
                return tag2;
            }

            public void setTag2(String tag2) {
                this.tag2 = tag2;
            }

            public String getTag3() {
                return tag3;
            }

            public void setTag3(String tag3) {
                this.tag3 = tag3;
            }
        }
    }

    /** 项目成员 */
    public static class Mon {
        private String realName;
        private String hangye; // 行业，如 "饰演"
        private String portray; // 饰演角色
        private String avatar128;
        private int follow; // 0 未关注

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getHangye() {
            return hangye;
        }

        public void setHangye(String hangye) {
            this.hangye = hangye;
        }

        public String getPortray() {
            return portray;
        }

        public void setPortray(String portray) {
            this.portray = portray;
        }

        public String getAvatar128() {
            return avatar128;
        }

        public void setAvatar128(String avatar128) {
            this.avatar128 = avatar128;
        }

        public int getFollow() {
            return follow;
        }

        public void setFollow(int follow) {
            this.follow = follow;
        }
    }
}
