package com.lantatix.adapter.my;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantatix.app.R;
import com.lantatix.base.MyBaseAdapter;
import com.lantatix.bean.my.MyPersonalHomePageBean;
import com.lantatix.utils.ALaDingUtils;

import java.util.List;

/**
 * 社区动态点赞人列表(头像+昵称)的GridView Adapter
 */
public class MyPersonalGridViewNameAdapter extends MyBaseAdapter<MyPersonalHomePageBean.DataBean.FabulousBean> {

    public MyPersonalGridViewNameAdapter(Context context, List<MyPersonalHomePageBean.DataBean.FabulousBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.my_personal_gridview_name_item, null);
            holder.image_like_photo = (ImageView) convertView.findViewById(R.id.image_like_photo);
            holder.tv_like_name = (TextView) convertView.findViewById(R.id.tv_like_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ALaDingUtils.getInstance().imageLoadRoundData(context, list.get(position).getPath(), holder.image_like_photo);
        holder.tv_like_name.setText(list.get(position).getNickname());
        return convertView;
    }

    static class ViewHolder {
        ImageView image_like_photo;//点赞人头像
        TextView tv_like_name;//点赞人昵称
    }
}
