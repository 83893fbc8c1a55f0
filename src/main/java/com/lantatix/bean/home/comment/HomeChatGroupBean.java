package com.lantatix.bean.home.comment;

import com.lantatix.bean.home.list.HomeHotTroupeBean;

import java.util.List;

/**
 * 群列表 返回 bean (chat_group_list)
 */
public class HomeChatGroupBean {
    private List<HomeHotTroupeBean> data; // 群列表

    public List<HomeHotTroupeBean> getData() {
        return data;
    }

    public void setData(List<HomeHotTroupeBean> data) {
        this.data = data;
    }
}
