package com.lantatix.adapter.info.topic;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lantatix.app.R;
import com.lantatix.base.MyBaseAdapter;
import com.lantatix.bean.info.topic.ChangeSearchAnswerListBean;

import java.util.List;

/**
 * 话题搜索：输入变化时的联想列表，每行一个话题标题
 */
public class ChangeSearchAnswerAdapter extends MyBaseAdapter<ChangeSearchAnswerListBean.DataBean.GambitBean> {

    public ChangeSearchAnswerAdapter(Context context, List<ChangeSearchAnswerListBean.DataBean.GambitBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.change_search_answer_item, null);
            holder.tv_change_search_title = (TextView) convertView.findViewById(R.id.tv_change_search_title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_change_search_title.setText(list.get(position).getTitle());
        return convertView;
    }

    static class ViewHolder {
        TextView tv_change_search_title;//话题标题
    }
}
