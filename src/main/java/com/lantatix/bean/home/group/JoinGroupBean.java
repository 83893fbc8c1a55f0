package com.lantatix.bean.home.group;

import cn.com.beldelix.http.URLMsg;
import com.lantatix.app.R;
import com.lantatix.utils.ALaDingUtils;
import com.lidroid.xutils.http.client.HttpRequest;

/**
 * 申请加入群 请求/返回 bean（邀请好友进群的返回也按它解析）
 * 参数: open_id, gid, content
 */
@URLMsg(httpMethod = HttpRequest.HttpMethod.POST, path = ALaDingUtils.HOST + "/home/join_group", id = R.id.join_group)
public class JoinGroupBean {
    private String info; // 提示信息

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
