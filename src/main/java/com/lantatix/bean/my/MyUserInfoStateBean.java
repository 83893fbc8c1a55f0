package com.lantatix.bean.my;

import cn.com.beldelix.http.URLMsg;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lantatix.app.R;
import com.lantatix.utils.ALaDingUtils;

/**
 * 账号绑定状态 请求及返回bean
 */
@URLMsg(httpMethod = HttpRequest.HttpMethod.POST, path = ALaDingUtils.HOST + "/my/bind_state", id = R.id.my_user_state)
public class MyUserInfoStateBean {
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
        private String qq_token; // "1" 已绑定QQ
        private String wechat_token; // "1" 已绑定微信
        private String weibo_token; // "1" 已绑定微博
        private String mobile; // "1" 已绑定手机

        public String getQq_token() {
            return qq_token;
        }

        public void setQq_token(String qq_token) {
            this.qq_token = qq_token;
        }

        public String getWechat_token() {
            return wechat_token;
        }

        public void setWechat_token(String wechat_token) {
            this.wechat_token = wechat_token;
        }

        public String getWeibo_token() {
            return weibo_token;
        }

        public void setWeibo_token(String weibo_token) {
            this.weibo_token = weibo_token;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
