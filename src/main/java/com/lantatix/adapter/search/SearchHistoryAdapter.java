package com.lantatix.adapter.search;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lantatix.app.R;
import com.lantatix.base.MyBaseAdapter;
import com.lantatix.bean.search.SearchHistoryBean;

import java.util.List;

/**
 * 搜索历史记录Adapter，每格一个关键字
 */
public class SearchHistoryAdapter extends MyBaseAdapter<SearchHistoryBean.DataBean> {

    public SearchHistoryAdapter(Context context, List<SearchHistoryBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.search_history_item, null);
            holder.tv_search_history = (TextView) convertView.findViewById(R.id.tv_search_history);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_search_history.setText(list.get(position).getKeyword());
        return convertView;
    }

    static final class ViewHolder {
        TextView tv_search_history;//关键字
    }
}
