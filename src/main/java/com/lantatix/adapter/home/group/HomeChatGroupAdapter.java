package com.lantatix.adapter.home.group;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lantatix.app.R;
import com.lantatix.base.MyBaseAdapter;
import com.lantatix.bean.home.list.HomeHotTroupeBean;

import java.util.List;

/**
 * 群聊列表Adapter：群名称 - 标题，当前人数
 */
public class HomeChatGroupAdapter extends MyBaseAdapter<HomeHotTroupeBean> {

    public HomeChatGroupAdapter(Context context, List<HomeHotTroupeBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.home_chat_group_item, null);
            holder.tv_chat_group_name = (TextView) convertView.findViewById(R.id.tv_chat_group_name);
            holder.tv_chat_group_title = (TextView) convertView.findViewById(R.id.tv_chat_group_title);
            holder.tv_chat_group_number = (TextView) convertView.findViewById(R.id.tv_chat_group_number);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_chat_group_name.setText(list.get(position).getGroup_name());
        holder.tv_chat_group_title.setText(list.get(position).getTitle());
        holder.tv_chat_group_number.setText(list.get(position).getCurrent_number() + "人");
        return convertView;
    }

    static final class ViewHolder {
        TextView tv_chat_group_name;//群名称
        TextView tv_chat_group_title;//群标题
        TextView tv_chat_group_number;//群人数
    }
}
