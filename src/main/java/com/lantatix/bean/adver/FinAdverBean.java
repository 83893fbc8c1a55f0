package com.lantatix.bean.adver;

import cn.com.beldelix.http.URLMsg;
import com.lantatix.app.R;
import com.lantatix.utils.ALaDingUtils;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.List;

/**
 * 发现页广告 请求/返回 bean
 * 参数: 无
 */
@URLMsg(httpMethod = HttpRequest.HttpMethod.POST, path = ALaDingUtils.HOST + "/find/adver", id = R.id.find_adver)
public class FinAdverBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<HomeAdvertisementBean.DataBean.BannerBean> banner; // 轮播图

        public List<HomeAdvertisementBean.DataBean.BannerBean> getBanner() {
            return banner;
        }

        public void setBanner(List<HomeAdvertisementBean.DataBean.BannerBean> banner) {
            this.banner = banner;
        }
    }
}
