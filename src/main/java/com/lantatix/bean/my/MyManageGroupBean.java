package com.lantatix.bean.my;

import cn.com.beldelix.http.URLMsg;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lantatix.app.R;
import com.lantatix.utils.ALaDingUtils;
import java.util.List;

/**
 * 我管理的群 请求及返回bean
 */
@URLMsg(httpMethod = HttpRequest.HttpMethod.POST, path = ALaDingUtils.HOST + "/my/manage_groups", id = R.id.my_manage_group)
public class MyManageGroupBean {
    private List<MyChatBean.DataBean> data;

    public List<MyChatBean.DataBean> getData() {
        return data;
    }

    public void setData(List<MyChatBean.DataBean> data) {
        this.data = data;
    }
}
