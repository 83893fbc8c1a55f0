package com.lantatix.bean.search;

import cn.com.beldelix.http.URLMsg;
import com.lantatix.app.R;
import com.lantatix.utils.ALaDingUtils;
import com.lidroid.xutils.http.client.HttpRequest;

/**
 * 清空搜索历史 请求/返回 bean
 * 参数: uid
 */
@URLMsg(httpMethod = HttpRequest.HttpMethod.POST, path = ALaDingUtils.HOST + "/search/clear_history", id = R.id.clear_search_history)
public class ClearSearchHistoryBean {
    private int code; // 200 成功

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
