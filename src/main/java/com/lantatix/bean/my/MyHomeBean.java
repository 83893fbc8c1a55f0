package com.lantatix.bean.my;

import cn.com.beldelix.http.URLMsg;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lantatix.app.R;
import com.lantatix.utils.ALaDingUtils;
import java.util.List;

/**
 * 用户主页(个人资料) 请求及返回bean
 */
@URLMsg(httpMethod = HttpRequest.HttpMethod.POST, path = ALaDingUtils.HOST + "/my/home", id = R.id.my_home)
public class MyHomeBean {
    private int code; // 200 表示成功
    private String info; // 服务器提示信息
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String uid; // 用户ID
        private String avatar; // 头像
        private String nickname; // 昵称
        private String sex; // 性别 1男
        private String address; // 地区
        private String aldid; // 用户编号
        private String signature; // 个性签名
        private String mobile; // 手机号
        private String is_follow; // "1" 已是好友
        private List<String> community_cover; // 社区动态图片
        private List<String> gambit_cover; // 话题图片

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

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAldid() {
            return aldid;
        }

        public void setAldid(String aldid) {
            this.aldid = aldid;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(String is_follow) {
            this.is_follow = is_follow;
        }

        public List<String> getCommunity_cover() {
            return community_cover;
        }

        public void setCommunity_cover(List<String> community_cover) {
            this.community_cover = community_cover;
        }

        public List<String> getGambit_cover() {
            return gambit_cover;
        }

        public void setGambit_cover(List<String> gambit_cover) {
            this.gambit_cover = gambit_cover;
        }
    }
}
