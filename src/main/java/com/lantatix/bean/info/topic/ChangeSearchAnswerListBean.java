package com.lantatix.bean.info.topic;

import cn.com.beldelix.http.URLMsg;
import com.lantatix.app.R;
import com.lantatix.utils.ALaDingUtils;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.List;

/**
 * 输入时实时联想的话题 请求/返回 bean
 * 参数: keyword
 */
@URLMsg(httpMethod = HttpRequest.HttpMethod.POST, path = ALaDingUtils.HOST + "/info/topic/change_search", id = R.id.change_search_answer)
public class ChangeSearchAnswerListBean {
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
        }
    }
}
