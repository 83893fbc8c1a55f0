package com.lantatix.bean.ticket;

import cn.com.beldelix.http.URLMsg;
import com.lantatix.app.R;
import com.lantatix.utils.ALaDingUtils;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.List;

/**
 * 抢票列表 请求/返回 bean
 * 参数: open_id, uid, longitude, latitude, type(1 问答 2 投票 3 抽奖), keywords
 */
@URLMsg(httpMethod = HttpRequest.HttpMethod.POST, path = ALaDingUtils.HOST + "/ticket/list", id = R.id.grab_ticket)
public class GrabTicketBean {
    private int code;  // 200 为成功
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /** 单场抢票 */
        public static class ListBean {
            private String ticket_time_id;
            private String pic;
            private String title;
            private String vernve_name;  // 场馆名
            private String distance;  // 距离(km)
            private String ticket_time;  // 截止时间，秒级时间戳
            private String attentionCount;  // 参与人数
            private String place;  // 价格

            public String getTicket_time_id() {
                return ticket_time_id;
            }

            public void setTicket_time_id(String ticket_time_id) {
                this.ticket_time_id = ticket_time_id;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getVernve_name() {
                return vernve_name;
            }

            public void setVernve_name(String vernve_name) {
                this.vernve_name = vernve_name;
            }

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public String getTicket_time() {
                return ticket_time;
            }

            public void setTicket_time(String ticket_time) {
                this.ticket_time = ticket_time;
            }

            public String getAttentionCount() {
                return attentionCount;
            }

            public void setAttentionCount(String attentionCount) {
                this.attentionCount = attentionCount;
            }

            public String getPlace() {
                return place;
            }

            public void setPlace(String place) {
                this.place = place;
            }
        }
    }
}
