package com.lantatix.bean.home.list;

import cn.com.beldelix.http.URLMsg;
import com.lantatix.app.R;
import com.lantatix.utils.ALaDingUtils;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.List;

/**
 * 首页列表 请求/返回 bean
 * 参数: uid, upParams, devicetype
 */
@URLMsg(httpMethod = HttpRequest.HttpMethod.POST, path = ALaDingUtils.HOST + "/home/list", id = R.id.home_list)
public class HomeListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<HomeHotNewsBean> news; // 热门资讯
        private List<HomeHotFindBean> group; // 热门发现(展厅)
        private List<HomeHotTroupeBean> qunzu; // 热门群组
        private List<HomeHotTopicsBean> gambit; // 热门话题
        private List<HeadlineBean> headline; // 头条滚动

        public List<HomeHotNewsBean> getNews() {
            return news;
        }

        public void setNews(List<HomeHotNewsBean> news) {
            this.news = news;
        }

        public List<HomeHotFindBean> getGroup() {
            return group;
        }

        public void setGroup(List<HomeHotFindBean> group) {
            this.group = group;
        }

        public List<HomeHotTroupeBean> getQunzu() {
            return qunzu;
        }

        public void setQunzu(List<HomeHotTroupeBean> qunzu) {
            this.qunzu = qunzu;
        }

        public List<HomeHotTopicsBean> getGambit() {
            return gambit;
        }

        public void setGambit(List<HomeHotTopicsBean> gambit) {
            this.gambit = gambit;
        }

        public List<HeadlineBean> getHeadline() {
            return headline;
        }

        public void setHeadline(List<HeadlineBean> headline) {
            this.headline = headline;
        }

        /** 头条 */
        public static class HeadlineBean {
            private String id;
            private String text;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }
        }
    }
}
