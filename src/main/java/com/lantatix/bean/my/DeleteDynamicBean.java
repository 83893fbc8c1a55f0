package com.lantatix.bean.my;

import cn.com.beldelix.http.URLMsg;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lantatix.app.R;
import com.lantatix.utils.ALaDingUtils;

/**
 * 删除社区动态 请求及返回bean
 */
@URLMsg(httpMethod = HttpRequest.HttpMethod.POST, path = ALaDingUtils.HOST + "/my/dynamic/delete", id = R.id.personal_home_page_delete)
public class DeleteDynamicBean {
    private int code; // 200 表示成功
    private String info; // 服务器提示信息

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
