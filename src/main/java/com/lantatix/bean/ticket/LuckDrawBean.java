package com.lantatix.bean.ticket;

import cn.com.beldelix.http.URLMsg;
import com.lantatix.app.R;
import com.lantatix.utils.ALaDingUtils;
import com.lidroid.xutils.http.client.HttpRequest;

/**
 * 是否显示抽奖入口 请求/返回 bean
 * 参数: uid
 */
@URLMsg(httpMethod = HttpRequest.HttpMethod.POST, path = ALaDingUtils.HOST + "/ticket/luck_draw", id = R.id.luck_draw)
public class LuckDrawBean {
    private int code;  // 200 为成功

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
