package com.lantatix.bean.info;

import cn.com.beldelix.http.URLMsg;
import com.lantatix.app.R;
import com.lantatix.utils.ALaDingUtils;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.List;

/**
 * 达人榜 请求/返回 bean（好友列表也按它解析）
 * 参数: is_login_uid, page, news_id
 */
@URLMsg(httpMethod = HttpRequest.HttpMethod.POST, path = ALaDingUtils.HOST + "/info/master_list", id = R.id.master_list)
public class MasterListBean {
    private int code;  // 200 为成功
    private List<MasterBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<MasterBean> getData() {
        return data;
    }

    public void setData(List<MasterBean> data) {
        this.data = data;
    }

    /** 达人 */
    public static class MasterBean {
        private String uid;
        private String avatar;
        private String nickname;
        private String signature;
        private int is_follow;  // 1 已关注 0 未关注
        private int is_v;  // 1 认证
        private int is_invite;  // 1 已邀请 0 未邀请

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }

        public int getIs_v() {
            return is_v;
        }

        public void setIs_v(int is_v) {
            this.is_v = is_v;
        }

        public int getIs_invite() {
            return is_invite;
        }

        public void setIs_invite(int is_invite) {
            this.is_invite = is_invite;
        }
    }
}
