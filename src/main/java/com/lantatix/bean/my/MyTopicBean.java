package com.lantatix.bean.my;

import cn.com.beldelix.http.URLMsg;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lantatix.app.R;
import com.lantatix.utils.ALaDingUtils;
import com.lantatix.bean.home.list.HomeHotNewsBean;
import java.util.List;

/**
 * 我提问的话题 请求及返回bean
 */
@URLMsg(httpMethod = HttpRequest.HttpMethod.POST, path = ALaDingUtils.HOST + "/my/topic/asked", id = R.id.my_topic)
public class MyTopicBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<HomeHotNewsBean> gambit; // 话题列表
        private String gambit_num; // 话题总数

        public List<HomeHotNewsBean> getGambit() {
            return gambit;
        }

        public void setGambit(List<HomeHotNewsBean> gambit) {
            this.gambit = gambit;
        }

        public String getGambit_num() {
            return gambit_num;
        }

        public void setGambit_num(String gambit_num) {
            this.gambit_num = gambit_num;
        }
    }
}
