package com.lantatix.bean.home.group;

import cn.com.beldelix.http.URLMsg;
import com.lantatix.app.R;
import com.lantatix.utils.ALaDingUtils;
import com.lidroid.xutils.http.client.HttpRequest;

/**
 * 是否已加入群 请求/返回 bean
 * 参数: uid, qunid
 */
@URLMsg(httpMethod = HttpRequest.HttpMethod.POST, path = ALaDingUtils.HOST + "/home/is_join_group", id = R.id.is_join_group)
public class HomeIsJoinGroupBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /** "1" 已加入 */
    public String getIs_join() {
        return data == null ? null : data.getIs_join();
    }

    public static class DataBean {
        private String is_join; // "1" 已加入

        public String getIs_join() {
            return is_join;
        }

        public void setIs_join(String is_join) {
            this.is_join = is_join;
        }
    }
}
