package com.lantatix.bean.chat;

import cn.com.beldelix.http.URLMsg;
import com.lantatix.app.R;
import com.lantatix.utils.ALaDingUtils;
import com.lidroid.xutils.http.client.HttpRequest;

/**
 * 编辑群公告 请求/返回 bean
 * 参数: id, open_id, title, description, baseImg1..3
 */
@URLMsg(httpMethod = HttpRequest.HttpMethod.POST, path = ALaDingUtils.HOST + "/chat/edit_notice", id = R.id.edit_group_notice)
public class EditGroupNoticeBean {
    private int code; // 200 成功
    private String info; // 提示信息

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
