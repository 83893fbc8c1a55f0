package com.lantatix.base;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 列表适配器基类：数据在 list 中
 */
public abstract class MyBaseAdapter<T> extends BaseAdapter {

    /** 各适配器自己的界面 */
    public Context context;

    protected List<T> list;

    public MyBaseAdapter() {
    }

    public MyBaseAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
