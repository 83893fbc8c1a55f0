package com.lantatix.bean.my;

import com.lantatix.app.R;
import com.lantatix.utils.ALaDingUtils;
import com.lidroid.xutils.http.client.HttpRequest;

import cn.com.beldelix.http.URLMsg;

import java.util.List;

/**
 * 我的关注 票务 实体bean
 */
@URLMsg(httpMethod = HttpRequest.HttpMethod.POST, path = ALaDingUtils.HOST + "/my/follow_ticket", id = R.id.my_follow_ticket)
public class MyFollowTicketBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }


    public static class DataBean {
        private String pic; // 图片
        private String title; // 名称
        private String vernve_name; // 场馆地址
        private String place; // 距离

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

        public String getPlace() {
            return place;
        }

        public void setPlace(String place) {
            this.place = place;
        }
    }
}
