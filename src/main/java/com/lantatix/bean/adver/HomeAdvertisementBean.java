package com.lantatix.bean.adver;

import cn.com.beldelix.http.URLMsg;
import com.lantatix.app.R;
import com.lantatix.utils.ALaDingUtils;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.List;

/**
 * 首页广告 请求/返回 bean（资讯、抢票页的广告也按它解析）
 * 参数: 无
 */
@URLMsg(httpMethod = HttpRequest.HttpMethod.POST, path = ALaDingUtils.HOST + "/home/adver", id = R.id.home_adver)
public class HomeAdvertisementBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<BannerBean> banner; // 轮播图
        private List<LogoBean> logo; // 两张广告位图片

        public List<BannerBean> getBanner() {
            return banner;
        }

        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        public List<LogoBean> getLogo() {
            return logo;
        }

        public void setLogo(List<LogoBean> logo) {
            this.logo = logo;
        }

        /** 轮播图 */
        public static class BannerBean {
            private String logo; // 图片地址
            private String isjob; // 0/1 广告页, 2 展厅
            private String id; // 广告编号
            private String title; // 标题
            private String is_spend; // 0 无需团队认证
            private String group_id; // 展厅编号

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getIsjob() {
                return isjob;
            }

            public void setIsjob(String isjob) {
                this.isjob = isjob;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getIs_spend() {
                return is_spend;
            }

            public void setIs_spend(String is_spend) {
                this.is_spend = is_spend;
            }

            public String getGroup_id() {
                return group_id;
            }

            public void setGroup_id(String group_id) {
                this.group_id = group_id;
            }
        }

        /** 广告位 */
        /** 广告位图标，和横幅字段相同 */
        public static class LogoBean extends BannerBean {
        }
    }
}
