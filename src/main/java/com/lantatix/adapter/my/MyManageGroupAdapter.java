package com.lantatix.adapter.my;

import android.content.Context;

import com.lantatix.bean.my.MyChatBean;

import java.util.List;

/**
 * 我管理的群 Adapter：行和我加入的群一样
 */
public class MyManageGroupAdapter extends MyChatAdapter {

    public MyManageGroupAdapter(Context context, List<MyChatBean.DataBean> list) {
        super(context, list);
    }
}
