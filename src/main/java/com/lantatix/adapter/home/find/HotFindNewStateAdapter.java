/*
 * Fills scroll_item3 rows from HomeHotNewsBean news items with the title, source, comment count,
 * view count and first cover image. Views are looked up once per inflated row and cached in a
 * holder stored as the tag. The time view is hidden on every row, so it never takes space.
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

/** 热门-发现第三条adapter */
public class HotFindNewStateAdapter extends MyBaseAdapter<HomeHotNewsBean> {
    public LayoutInflater inflater;

    public HotFindNewStateAdapter(Context context, List<HomeHotNewsBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HotFindNewStateAdapter.ViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent, so the root's layout parameters from scroll_item3 are not
            // applied.
            convertView = inflater.inflate(R.layout.scroll_item3, null, false);
            holder = new HotFindNewStateAdapter.ViewHolder();
            holder.tv_info_three_content = (TextView) convertView.findViewById(R.id.tv_info_three_content);
            holder.tv_info_three_source = (TextView) convertView.findViewById(R.id.tv_info_three_source);
            holder.tv_info_three_time = (TextView) convertView.findViewById(R.id.tv_info_three_time);
            holder.tv_info_three_comment_num = (TextView) convertView.findViewById(R.id.tv_info_three_comment_num);
            holder.tv_info_three_browse_num = (TextView) convertView.findViewById(R.id.tv_info_three_browse_num);
            holder.image_three = (ImageView) convertView.findViewById(R.id.image_three);
            convertView.setTag(holder);
        } else {
            // Recycled rows reuse the cached views and skip the lookups.
            holder = (HotFindNewStateAdapter.ViewHolder) convertView.getTag();
        }
        holder.tv_info_three_content.setText(list.get(position).getTitle());
        holder.tv_info_three_source.setText(list.get(position).getSource());
        // Visibility is set on every call rather than once at inflation, but the result is the
        // same, and the time text is never filled.
        holder.tv_info_three_time.setVisibility(View.GONE);
        holder.tv_info_three_comment_num.setText(list.get(position).getComment());
        holder.tv_info_three_browse_num.setText(list.get(position).getView());
        // Only the first cover URL is used, cast to String. Each item needs at least one entry: an
        // empty list throws IndexOutOfBoundsException, and a null list throws
        // NullPointerException.
        ALaDingUtils.getInstance().imageLoadData(context, (String) list.get(position).getCover_url().get(0), holder.image_three);
        return convertView;
    }

    static final class ViewHolder {
        TextView tv_info_three_content;
        TextView tv_info_three_source;
        TextView tv_info_three_time;
        TextView tv_info_three_comment_num;
        TextView tv_info_three_browse_num;
        /**
         * Receives the first cover image of each news item.
         */
        ImageView image_three;
    }
}
