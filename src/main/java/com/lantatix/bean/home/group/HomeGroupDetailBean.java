package com.lantatix.bean.home.group;

import cn.com.beldelix.http.URLMsg;
import com.lantatix.app.R;
import com.lantatix.bean.UserDataBean;
import com.lantatix.utils.ALaDingUtils;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.List;

/**
 * 群成员详情 请求/返回 bean
 * 参数: id
 */
@URLMsg(httpMethod = HttpRequest.HttpMethod.POST, path = ALaDingUtils.HOST + "/home/group_detail", id = R.id.home_group_detail)
public class HomeGroupDetailBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<UserDataBean> user; // 群成员
        private String introduction; // 群简介

        public List<UserDataBean> getUser() {
            return user;
        }

        public void setUser(List<UserDataBean> user) {
            this.user = user;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }
    }
}
