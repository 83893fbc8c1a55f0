package com.lantatix.bean.info.topic;

import cn.com.beldelix.http.URLMsg;
import com.lantatix.app.R;
import com.lantatix.utils.ALaDingUtils;
import com.lidroid.xutils.http.client.HttpRequest;

/**
 * 话题个人中心信息 请求/返回 bean
 * 参数: uid
 */
@URLMsg(httpMethod = HttpRequest.HttpMethod.POST, path = ALaDingUtils.HOST + "/info/topic/personal_info", id = R.id.topic_personal_info)
public class TopicPersonalInfoBean {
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
        private String nickname;
        private String avatar128;
        private String fabulous_num;  // 获赞数
        private String view_num;  // 阅读数
        private String fabulous_num_month;  // 本月获赞数
        private String view_num_month;  // 本月阅读数

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar128() {
            return avatar128;
        }

        public void setAvatar128(String avatar128) {
            this.avatar128 = avatar128;
        }

        public String getFabulous_num() {
            return fabulous_num;
        }

        public void setFabulous_num(String fabulous_num) {
            this.fabulous_num = fabulous_num;
        }

        public String getView_num() {
            return view_num;
        }

        public void setView_num(String view_num) {
            this.view_num = view_num;
        }

        public String getFabulous_num_month() {
            return fabulous_num_month;
        }

        public void setFabulous_num_month(String fabulous_num_month) {
            this.fabulous_num_month = fabulous_num_month;
        }

        public String getView_num_month() {
            return view_num_month;
        }

        public void setView_num_month(String view_num_month) {
            this.view_num_month = view_num_month;
        }
    }
}
