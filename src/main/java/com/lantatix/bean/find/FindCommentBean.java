package com.lantatix.bean.find;

import cn.com.beldelix.http.URLMsg;
import com.lantatix.app.R;
import com.lantatix.utils.ALaDingUtils;
import com.lidroid.xutils.http.client.HttpRequest;

/**
 * 回复发现评论 请求/返回 bean
 * 参数: gid, pid, open_id, content
 */
@URLMsg(httpMethod = HttpRequest.HttpMethod.POST, path = ALaDingUtils.HOST + "/find/comment", id = R.id.find_comments)
public class FindCommentBean {
    private String code;  // "200" 为成功，按字符串比较
    private String info;  // 服务器提示信息

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
