/*
 * Shows a media gallery. Each row loads the item's address as a rounded-corner image. Items whose
 * place has text also get a video icon and a duration label. All three views are bound by Butter
 * Knife in the holder constructor, and the holder is kept as the tag of the recycled row.
 */
package com.lantatix.adapter.home.find;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.Utils;

import com.lantatix.app.R;
import com.lantatix.base.MyBaseAdapter;
import com.lantatix.bean.home.find.HotFindMedioLiraryBean;
import com.lantatix.utils.ALaDingUtils;

import java.util.List;

/**
 * 影像馆Adapter
 */

public class HotFindMedioLibraryAdapter extends MyBaseAdapter<HotFindMedioLiraryBean> {
    public LayoutInflater inflater;

    public HotFindMedioLibraryAdapter(Context context, List<HotFindMedioLiraryBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HotFindMedioLibraryAdapter.ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.hot_find_medio_item, null, false);
            holder = new HotFindMedioLibraryAdapter.ViewHolder(convertView);
            holder.image_medio_library = (ImageView) convertView.findViewById(R.id.image_medio_library);
            convertView.setTag(holder);
        } else {
            holder = (HotFindMedioLibraryAdapter.ViewHolder) convertView.getTag();
        }
        // The place value alone decides whether the icon and duration appear. Both branches set
        // both views, so recycled rows stay correct. GONE removes the views from the layout
        // instead of leaving blank space.
        if (Utils.isStringContent(list.get(position).getPlace())) {
            holder.image_video.setVisibility(View.VISIBLE);
            holder.tv_video_long.setVisibility(View.VISIBLE);
            // The duration is converted to display text by Utils.getSecondChangeMinute; it is only
            // read when the place has text.
            holder.tv_video_long.setText(Utils.getInstance().getSecondChangeMinute(list.get(position).getDuration()));
        } else {
            holder.tv_video_long.setVisibility(View.GONE);
            holder.image_video.setVisibility(View.GONE);
        }
        // The image is loaded on every call, so a recycled row is repointed to this item's
        // address.
        ALaDingUtils.getInstance().imageLoadFilletData(context, list.get(position).getAddress(), holder.image_medio_library);
        return convertView;
    }

    /**
     * Not static, so each holder keeps a reference to its adapter. Its constructor requires the
     * row to contain all three annotated ids.
     */
    class ViewHolder {
        @BindView(R.id.tv_video_long)
        TextView tv_video_long;
        @BindView(R.id.image_medio_library)
        ImageView image_medio_library;
        @BindView(R.id.image_video)
        ImageView image_video;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
