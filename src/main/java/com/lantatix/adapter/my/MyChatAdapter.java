package com.lantatix.adapter.my;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lantatix.app.R;
import com.lantatix.base.MyBaseAdapter;
import com.lantatix.bean.my.MyChatBean;

import java.util.List;

/**
 * 我的聊天/我加入的群 Adapter
 */
public class MyChatAdapter extends MyBaseAdapter<MyChatBean.DataBean> {

    public MyChatAdapter(Context context, List<MyChatBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.my_chat_item, null);
            holder.tv_my_chat_name = (TextView) convertView.findViewById(R.id.tv_my_chat_name);
            holder.tv_my_chat_title = (TextView) convertView.findViewById(R.id.tv_my_chat_title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_my_chat_name.setText(list.get(position).getGroup_name());
        holder.tv_my_chat_title.setText(list.get(position).getTitle());
        return convertView;
    }

    static class ViewHolder {
        TextView tv_my_chat_name;//群名称
        TextView tv_my_chat_title;//群标题
    }
}
