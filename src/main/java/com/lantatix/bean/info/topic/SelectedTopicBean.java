package com.lantatix.bean.info.topic;

import cn.com.beldelix.http.URLMsg;
import com.lantatix.app.R;
import com.lantatix.utils.ALaDingUtils;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.List;

/**
 * 编辑精选话题 请求/返回 bean
 * 参数: page
 */
@URLMsg(httpMethod = HttpRequest.HttpMethod.POST, path = ALaDingUtils.HOST + "/info/topic/selected", id = R.id.selected_topic)
public class SelectedTopicBean {
    private int code;  // 200 为成功
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<GambitBean> gambit;

        public List<GambitBean> getGambit() {
            return gambit;
        }

        public void setGambit(List<GambitBean> gambit) {
            this.gambit = gambit;
        }

        /** 话题 */
        public static class GambitBean {
            private String id;
            private String title;
            private String description;
            private String comment;  // 回答数
            private List<String> cover_url;  // 封面图
            private ReplyBean reply;  // 精选回答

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

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public List<String> getCover_url() {
                return cover_url;
            }

            public void setCover_url(List<String> cover_url) {
                this.cover_url = cover_url;
            }

            public ReplyBean getReply() {
                return reply;
            }

            public void setReply(ReplyBean reply) {
                this.reply = reply;
            }

            public static class ReplyBean {
                private String content_text;  // 回答纯文本

                public String getContent_text() {
                    return content_text;
                }

                public void setContent_text(String content_text) {
                    this.content_text = content_text;
                }
            }
        }
    }
}
