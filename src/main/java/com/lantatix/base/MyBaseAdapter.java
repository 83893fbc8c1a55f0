package com.lantatix.base;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 列表适配器基类：数据在 list 中
 */
public abstract class MyBaseAdapter<T> extends BaseAdapter {

    /** 子类通过类名赋值，所以是静态的，所有适配器共用 */
    public static Context context;

    protected List<T> list;

    public MyBaseAdapter() {
    }

    public MyBaseAdapter(Context context, List<T> list) {
        MyBaseAdapter.context = context;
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
