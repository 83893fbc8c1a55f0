/*
 * Shows a grid of personal image URLs as square thumbnails and forwards taps to an
 * ImageBrowseInterface. getView reuses a ButterKnife-bound holder, sizes the image from the width
 * given at construction, loads the URL, and sets a click listener that reports the position and
 * the full list.
 */
package com.lantatix.adapter.my;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantatix.app.R;
import com.lantatix.base.MyBaseAdapter;
import com.lantatix.interfaceclass.ImageBrowseInterface;
import com.lantatix.utils.ALaDingUtils;

import java.util.List;

/**
 * 个人动态GridView
 */
public class MyPersonalGridViewAdapter extends MyBaseAdapter<String> {

    ImageBrowseInterface browseInterface;
    /**
     * Supplied by the caller; getView derives each thumbnail's side length from it.
     */
    int width ;
    public MyPersonalGridViewAdapter(Context context, List<String> list,int width,ImageBrowseInterface browseInterface) {
        this.context = context;
        this.list = list;
        this.width = width;
        this.browseInterface = browseInterface;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        if (convertView == null) {
            convertView = View.inflate(context, R.layout.my_personal_gridview_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The side is the width minus 321, split three ways with integer division: a width of 1080
        // gives (1080 - 321) / 3 = 253, so each image is 253 by 253.
        int itemImgeParmas = (width - 321) / 3 ;
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(itemImgeParmas,itemImgeParmas);// 创建一个LinearLayout.LayoutParams对象linearParams
        holder.image_group_member.setLayoutParams(linearParams);
        ALaDingUtils.getInstance().imageLoadData(context, list.get(position), holder.image_group_member);

        // A new listener replaces the old one on each call, so a recycled row reports its current
        // position, captured through the final parameter.
        holder.image_group_member.setOnClickListener(new View.OnClickListener() {//图片点击事件
            @Override
            public void onClick(View view) {
                // Sends the tapped index together with the adapter's whole list rather than a
                // single URL.
                MyPersonalGridViewAdapter.this.browseInterface.clickImageBrowse(position,"",MyPersonalGridViewAdapter.this.list);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.image_group_member)
        ImageView image_group_member;//个人图片动态

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
