package com.lantatix.adapter.home.scrollview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lantatix.app.R;
import com.lantatix.base.MyBaseAdapter;
import com.lantatix.bean.home.list.HomeHotTroupeBean;

import java.util.List;

/**
 * 首页横向列表Adapter --- 热门群组
 */
public class HomeListHotGroupAdapter extends MyBaseAdapter<HomeHotTroupeBean> {

    public HomeListHotGroupAdapter(Context context, List<HomeHotTroupeBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.scroll_hot_group_item, null);
            holder.tv_hot_group_name = (TextView) convertView.findViewById(R.id.tv_hot_group_name);
            holder.tv_hot_group_title = (TextView) convertView.findViewById(R.id.tv_hot_group_title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_hot_group_name.setText(list.get(position).getGroup_name());
        holder.tv_hot_group_title.setText(list.get(position).getTitle());
        return convertView;
    }

    static final class ViewHolder {
        TextView tv_hot_group_name;//群名称
        TextView tv_hot_group_title;//群标题
    }
}
