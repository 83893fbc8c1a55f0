package com.lantatix.bean.info;

import cn.com.beldelix.http.URLMsg;
import com.lantatix.app.R;
import com.lantatix.utils.ALaDingUtils;
import com.lidroid.xutils.http.client.HttpRequest;

/**
 * 视频点赞 请求/返回 bean
 * 参数: news_id, open_id, type
 */
@URLMsg(httpMethod = HttpRequest.HttpMethod.POST, path = ALaDingUtils.HOST + "/info/video_like", id = R.id.info_video_like)
public class InfoVideoLikeBean {
    private int code;  // 200 为成功
    private String info;  // 服务器提示信息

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
}
