/*
 * Adapts a list of HomeHotNewsBean items into list rows built from scroll_item3_new_layout,
 * showing title, source, comment count, view count and one cover image. getView inflates a row
 * only when no view is offered for reuse, caches the row's child views in a ViewHolder kept as the
 * view's tag, then fills them from the item at the requested position. The context, list and
 * inflater assigned in the constructor are shared by every getView call.
 */
package com.lantatix.adapter.home.find;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantatix.app.R;
import com.lantatix.base.MyBaseAdapter;
import com.lantatix.bean.home.list.HomeHotNewsBean;
import com.lantatix.utils.ALaDingUtils;

import java.util.List;

/**
 * 热门发现的视频 说说 认证 的显示结构
 */
public class HotFindNewStateAuthenticationAdapter extends MyBaseAdapter<HomeHotNewsBean> {

    /**
     * The inflater is obtained once here so each getView call can inflate rows without looking it
     * up again.
     */
    public HotFindNewStateAuthenticationAdapter(Context context, List<HomeHotNewsBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            // With a null parent and attachToRoot false, the layout's root layout parameters are
            // not applied at inflation time.
            convertView = inflater.inflate(R.layout.scroll_item3_new_layout, null, false);
            holder = new ViewHolder();
            holder.tv_info_three_content = (TextView) convertView.findViewById(R.id.tv_info_three_content);//内容
            holder.tv_info_three_source = (TextView) convertView.findViewById(R.id.tv_info_three_source);//说的是什么
            holder.tv_info_three_time = (TextView) convertView.findViewById(R.id.tv_info_three_time);//时间
            holder.tv_info_three_comment_num = (TextView) convertView.findViewById(R.id.tv_info_three_comment_num);//评论数
            holder.tv_info_three_browse_num = (TextView) convertView.findViewById(R.id.tv_info_three_browse_num);//浏览数
            holder.image_three = (ImageView) convertView.findViewById(R.id.image_three);//图片
            // Storing the holder as the tag lets a recycled row skip every findViewById call on
            // later binds.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_info_three_content.setText(list.get(position).getTitle());
        holder.tv_info_three_source.setText(list.get(position).getSource());
        // The time view is hidden on every bind and never given text, so recycled rows stay
        // consistent.
        holder.tv_info_three_time.setVisibility(View.GONE);
        holder.tv_info_three_comment_num.setText(list.get(position).getComment());
        holder.tv_info_three_browse_num.setText(list.get(position).getView());
        // Only the first entry of the cover list is loaded, and it is cast to String, so that
        // entry must be a string.
        ALaDingUtils.getInstance().imageLoadData(context, (String) list.get(position).getCover_url().get(0), holder.image_three);
        return convertView;
    }

    public LayoutInflater inflater;

    /**
     * One holder per inflated row, filled once and reused whenever the row is recycled.
     */
    static final class ViewHolder {
        TextView tv_info_three_content;//内容
        TextView tv_info_three_source;//说的是什么
        TextView tv_info_three_time;//时间
        TextView tv_info_three_comment_num;//评论数
        TextView tv_info_three_browse_num;//浏览数
        ImageView image_three;//图片
    }
}
