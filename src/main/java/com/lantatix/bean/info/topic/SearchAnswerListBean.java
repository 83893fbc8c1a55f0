package com.lantatix.bean.info.topic;

import cn.com.beldelix.http.URLMsg;
import com.lantatix.app.R;
import com.lantatix.utils.ALaDingUtils;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.List;

/**
 * 搜索话题(回车) 请求/返回 bean
 * 参数: page, keyword
 */
@URLMsg(httpMethod = HttpRequest.HttpMethod.POST, path = ALaDingUtils.HOST + "/info/topic/search_answer", id = R.id.search_answer)
public class SearchAnswerListBean {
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
            private String like_num;  // 点赞数
            private String avatar128;
            private ReplyBean reply;  // 最新回答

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

            public String getLike_num() {
                return like_num;
            }

            public void setLike_num(String like_num) {
                this.like_num = like_num;
            }

            public String getAvatar128() {
                return avatar128;
            }

            public void setAvatar128(String avatar128) {
                this.avatar128 = avatar128;
            }

            public ReplyBean getReply() {
                return reply;
            }

            public void setReply(ReplyBean reply) {
                this.reply = reply;
            }

            public static class ReplyBean {
                private String content;

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }
            }
        }
    }
}
