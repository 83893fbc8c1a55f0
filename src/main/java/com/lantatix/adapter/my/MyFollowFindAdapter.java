/*
 * Shows followed "find" entries from MyFollowFindBean.DataBean, each with a logo image, a title, a
 * detail text and a member text. getView inflates my_follow_find_item once per row, lets the
 * ButterKnife-bound ViewHolder find the views, and keeps that holder as the row's tag so recycled
 * rows skip the lookups.
 */
package com.lantatix.adapter.my;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantatix.app.R;
import com.lantatix.base.MyBaseAdapter;
import com.lantatix.bean.my.MyFollowFindBean;
import com.lantatix.utils.ALaDingUtils;

import java.util.List;

/**
 * 我的关注---发现Adapter
 */
public class MyFollowFindAdapter extends MyBaseAdapter<MyFollowFindBean.DataBean>{

    /**
     * The same values are also stored in the inherited context and list fields that getView reads.
     */
    public MyFollowFindAdapter(Context context, List<MyFollowFindBean.DataBean> list) {
        super(context, list);
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.my_follow_find_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // All four bound views are set on every call, new or recycled row, so nothing from a
        // previous position stays visible; the logo loads through the ALaDingUtils singleton.
        ALaDingUtils.getInstance().imageLoadData(context,list.get(position).getLogo(),holder.image_my_follow_find);
        holder.tv_info_title.setText(list.get(position).getTitle());
        holder.tv_info_content.setText(list.get(position).getDetail());
        holder.tv_info_people.setText(list.get(position).getMember());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.image_my_follow_find)
        ImageView image_my_follow_find;//主图

        @BindView(R.id.tv_info_title)
        TextView tv_info_title;//标题

        @BindView(R.id.tv_info_content)
        TextView tv_info_content;//内容

        @BindView(R.id.tv_info_people)
        TextView tv_info_people;//人数

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
