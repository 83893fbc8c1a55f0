/*
 * Display-only adapter for video comments. Each row shows the nickname, content, formatted time,
 * like count and round avatar of a HomeHotTopicsBean. Rows are inflated from
 * vedio_comment_list_item on first use, and their views are cached in a holder stored as the view
 * tag. No click handlers are attached.
 */
package com.lantatix.adapter.home.comment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantatix.app.R;
import com.lantatix.base.MyBaseAdapter;
import com.lantatix.bean.home.list.HomeHotTopicsBean;
import com.lantatix.utils.ALaDingUtils;

import java.util.List;

/** 视频评论adapter */
public class VedioCommentsAdapter extends MyBaseAdapter<HomeHotTopicsBean> {
    public LayoutInflater inflater;

    public VedioCommentsAdapter(Context context, List<HomeHotTopicsBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent, so the root's layout parameters from the row layout are
            // not applied.
            convertView = inflater.inflate(R.layout.vedio_comment_list_item, null, false);
            holder = new ViewHolder();
            holder.tv_evaluate_name = (TextView) convertView.findViewById(R.id.tv_evaluate_name);
            holder.tv_evaluate_content = (TextView) convertView.findViewById(R.id.tv_evaluate_content);
            holder.tv_comment_time = (TextView) convertView.findViewById(R.id.tv_comment_time);
            holder.tv_like_num = (TextView) convertView.findViewById(R.id.tv_like_num);
            holder.image_user_evaluate = (ImageView) convertView.findViewById(R.id.image_user_evaluate);
            holder.tv_reply = (TextView) convertView.findViewById(R.id.tv_reply);
            // The holder lives in the tag, so a recycled row skips all the findViewById calls
            // above.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every text is written on each call, so a recycled row always shows the current item.
        holder.tv_evaluate_name.setText(list.get(position).getNickname());
        holder.tv_evaluate_content.setText(list.get(position).getContent());
        holder.tv_comment_time.setText(ALaDingUtils.getInstance().getDateToString(list.get(position).getCreate_time(), "MM-dd HH:mm"));
        holder.tv_like_num.setText(list.get(position).getLike_num());
        // The avatar URL is loaded as a rounded image into the reused view, replacing whatever the
        // row showed before.
        ALaDingUtils.getInstance().imageLoadRoundData(context, list.get(position).getAvatar128(), holder.image_user_evaluate);
        return convertView;
    }

    static final class ViewHolder {
        TextView tv_evaluate_name;
        ImageView image_user_evaluate;
        TextView tv_reply;
        TextView tv_evaluate_content;
        TextView tv_like_num;
        TextView tv_comment_time;
    }
}
