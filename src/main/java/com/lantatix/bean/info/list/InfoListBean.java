package com.lantatix.bean.info.list;

import cn.com.beldelix.http.URLMsg;
import com.lantatix.app.R;
import com.lantatix.bean.home.list.HomeHotNewsBean;
import com.lantatix.utils.ALaDingUtils;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.List;

/**
 * 资讯列表 请求/返回 bean
 * 参数: id, uid, user_id, page, upParams, devicetype (话题分类: id, page, topic, devicetype)
 */
@URLMsg(httpMethod = HttpRequest.HttpMethod.POST, path = ALaDingUtils.HOST + "/info/list", id = R.id.info_list)
public class InfoListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<HomeHotNewsBean> ziXun;  // 资讯列表

        public List<HomeHotNewsBean> getZiXun() {
            return ziXun;
        }

        public void setZiXun(List<HomeHotNewsBean> ziXun) {
            this.ziXun = ziXun;
        }
    }
}
