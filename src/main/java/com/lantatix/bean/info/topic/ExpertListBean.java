package com.lantatix.bean.info.topic;

import cn.com.beldelix.http.URLMsg;
import com.lantatix.app.R;
import com.lantatix.utils.ALaDingUtils;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.List;

/**
 * 专家团 请求/返回 bean
 * 参数: page, is_login_uid
 */
@URLMsg(httpMethod = HttpRequest.HttpMethod.POST, path = ALaDingUtils.HOST + "/info/topic/expert_list", id = R.id.expert_list)
public class ExpertListBean {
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
        private List<ExpertBean> expert;

        public List<ExpertBean> getExpert() {
            return expert;
        }

        public void setExpert(List<ExpertBean> expert) {
            this.expert = expert;
        }

        /** 专家 */
        public static class ExpertBean {
            private String uid;
            private String nickname;
            private String v_info;  // 认证说明
            private String avatar;
            private String is_follow;  // "1" 已关注 "0" 未关注
            private String is_v;  // "0" 未认证

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getV_info() {
                return v_info;
            }

            public void setV_info(String v_info) {
                this.v_info = v_info;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getIs_follow() {
                return is_follow;
            }

            public void setIs_follow(String is_follow) {
                this.is_follow = is_follow;
            }

            public String getIs_v() {
                return is_v;
            }

            public void setIs_v(String is_v) {
                this.is_v = is_v;
            }
        }
    }
}
