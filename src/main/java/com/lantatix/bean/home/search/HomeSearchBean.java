package com.lantatix.bean.home.search;

import cn.com.beldelix.http.URLMsg;
import com.lantatix.app.R;
import com.lantatix.bean.find.FindShowListBean;
import com.lantatix.bean.home.list.HomeHotNewsBean;
import com.lantatix.bean.my.MyPersonalHomePageBean;
import com.lantatix.bean.ticket.GrabTicketBean;
import com.lantatix.utils.ALaDingUtils;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.List;

/**
 * 首页综合搜索 请求/返回 bean
 * 参数: keyword, latitude, longitude, uid
 */
@URLMsg(httpMethod = HttpRequest.HttpMethod.POST, path = ALaDingUtils.HOST + "/home/search", id = R.id.home_search)
public class HomeSearchBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<GrabTicketBean.DataBean.ListBean> ticket; // 抢票
        private List<HomeHotNewsBean> news; // 资讯
        private List<FindShowListBean.DataBean> group; // 发现
        private List<HomeHotNewsBean> gambit; // 话题
        private List<MyPersonalHomePageBean.DataBean> dynamic; // 社区动态

        public List<GrabTicketBean.DataBean.ListBean> getTicket() {
            return ticket;
        }

        public void setTicket(List<GrabTicketBean.DataBean.ListBean> ticket) {
            this.ticket = ticket;
        }

        public List<HomeHotNewsBean> getNews() {
            return news;
        }

        public void setNews(List<HomeHotNewsBean> news) {
            this.news = news;
        }

        public List<FindShowListBean.DataBean> getGroup() {
            return group;
        }

        public void setGroup(List<FindShowListBean.DataBean> group) {
            this.group = group;
        }

        public List<HomeHotNewsBean> getGambit() {
            return gambit;
        }

        public void setGambit(List<HomeHotNewsBean> gambit) {
            this.gambit = gambit;
        }

        public List<MyPersonalHomePageBean.DataBean> getDynamic() {
            return dynamic;
        }

        public void setDynamic(List<MyPersonalHomePageBean.DataBean> dynamic) {
            this.dynamic = dynamic;
        }
    }
}
