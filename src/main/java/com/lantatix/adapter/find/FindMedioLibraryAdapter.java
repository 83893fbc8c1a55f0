/*
 * Fills one grid cell per video entry with a thumbnail loaded with rounded corners. For entries
 * that have a duration, it also shows a play icon and the duration text. Each cell is square, and
 * its side length comes from the width passed to the constructor. Views are kept in a ViewHolder
 * stored as the cell's tag, so recycled cells skip inflating and binding.
 */
package com.lantatix.adapter.find;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.Utils;

import com.lantatix.app.R;
import com.lantatix.base.MyBaseAdapter;
import com.lantatix.bean.find.FindMedioLibraryBean;
import com.lantatix.utils.ALaDingUtils;

import java.util.List;

public class FindMedioLibraryAdapter extends MyBaseAdapter<FindMedioLibraryBean.DataBean.VideoBean> {
    public LayoutInflater inflater;
    int width;
    /**
     * Unlike FindDynamicAdapter, the width comes from the caller rather than being read from the
     * display here.
     */
    public FindMedioLibraryAdapter(Context context, List<FindMedioLibraryBean.DataBean.VideoBean> list,int width) {
        this.context = context;
        this.list = list;
        this.width = width;
        inflater=LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // Passing a null parent with attach false inflates a standalone view that the grid
            // attaches itself.
            convertView = inflater.inflate(R.layout.find_medio_library_item, null, false);
            viewHolder = new ViewHolder(convertView);
            viewHolder.image_medio_library = (ImageView) convertView.findViewById(R.id.image_medio_library);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Both branches set visibility so a recycled cell never keeps the icon and text state of
        // the entry it showed before.
        if(list.get(position).getDuration()!=null){
            viewHolder.image_video.setVisibility(View.VISIBLE);
            viewHolder.tv_video_time.setVisibility(View.VISIBLE);
            viewHolder.tv_video_time.setText(Utils.getInstance().getSecondChangeMinute(list.get(position).getDuration()));
        }else{
            viewHolder.image_video.setVisibility(View.GONE);
            viewHolder.tv_video_time.setVisibility(View.GONE);
        }
        // Integer division sets the square side. For example, width 1080 gives (1080 - 105) / 4 =
        // 975 / 4 = 243 pixels.
        int size= (width-105)/4;
        // Equal width and height make the thumbnail square; new params are set on every call, so a
        // width change reaches recycled cells as well.
        RelativeLayout.LayoutParams linearParams =new RelativeLayout
                .LayoutParams(size,size);
        viewHolder.image_medio_library.setLayoutParams(linearParams);
        ALaDingUtils.getInstance().imageLoadFilletData(context,list.get(position).getAddress(),viewHolder.image_medio_library);
        return convertView;
    }

    /**
     * Holds the cell's three views, filled by ButterKnife.bind in the constructor.
     */
    class ViewHolder {
        @BindView(R.id.image_medio_library)ImageView image_medio_library;
        @BindView(R.id.image_video)ImageView image_video;
        @BindView(R.id.tv_video_time)TextView tv_video_time;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
