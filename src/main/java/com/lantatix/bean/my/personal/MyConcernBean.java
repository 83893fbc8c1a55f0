package com.lantatix.bean.my.personal;

import cn.com.beldelix.http.URLMsg;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lantatix.app.R;
import com.lantatix.utils.ALaDingUtils;
import java.util.List;

/**
 * 选择话题(搜索) 请求及返回bean
 */
@URLMsg(httpMethod = HttpRequest.HttpMethod.POST, path = ALaDingUtils.HOST + "/my/concern_topics", id = R.id.concern)
public class MyConcernBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ConcernBean> concern; // 话题列表

        public List<ConcernBean> getConcern() {
            return concern;
        }

        public void setConcern(List<ConcernBean> concern) {
            this.concern = concern;
        }

        public static class ConcernBean {
            private String title; // 话题名称
            private String cover; // 封面
            private String detail; // 简介

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }
        }
    }
}
