package com.lantatix.bean.info.topic;

import cn.com.beldelix.http.URLMsg;
import com.lantatix.app.R;
import com.lantatix.utils.ALaDingUtils;
import com.lidroid.xutils.http.client.HttpRequest;

/**
 * 转发话题 请求/返回 bean
 * 参数: open_id, id, content, is_comment
 */
@URLMsg(httpMethod = HttpRequest.HttpMethod.POST, path = ALaDingUtils.HOST + "/info/topic/relay", id = R.id.relay)
public class RelayBean {
    private int code;  // 200 为成功

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
