/*
 * Shows a grid of square image cells. Each item with an image URL loads that image; an item
 * without one shows an "add" icon as the background. Cell size comes from the width given to the
 * constructor, and row views are recycled through a ViewHolder kept in the tag.
 */
package com.lantatix.adapter.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.beldelix.Utils;

import com.lantatix.app.R;
import com.lantatix.base.MyBaseAdapter;
import com.lantatix.bean.my.MyRegisterPersonalStateBean;
import com.lantatix.utils.ALaDingUtils;

import java.util.List;

public class MyRegisterPersonalStateAdapter extends MyBaseAdapter<MyRegisterPersonalStateBean.ImageData> {

    public LayoutInflater inflater;
    int width;

    public MyRegisterPersonalStateAdapter(Context contexts, List<MyRegisterPersonalStateBean.ImageData> strList, int widths) {
        context = contexts;
        list = strList;
        inflater = LayoutInflater.from(contexts);
        width = widths;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.my_register_personal_state_item, null, false);
            holder = new ViewHolder();
            holder.image_group_member = (ImageView) convertView.findViewById(R.id.image_group_member);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The background is cleared before loading an image, and the image is cleared before
        // setting the add icon. A recycled cell otherwise keeps the other state under or over the
        // new one.
        if (Utils.isStringContent(list.get(position).getImageURL())) {
            holder.image_group_member.setBackgroundResource(0);
            ALaDingUtils.getInstance().imageLoadData(context, list.get(position).getImageURL(), holder.image_group_member);
        } else {
            holder.image_group_member.setImageDrawable(null);
            holder.image_group_member.setBackgroundResource(R.drawable.community_icon_add_normal);
        }
        // Cell side is a quarter of the given width minus 30; a width of 1080 gives 240 for both
        // width and height. The cast requires the image's parent in the item layout to be a
        // LinearLayout.
        int widths = width / 4 - 30;
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) holder.image_group_member.getLayoutParams();
        linearParams.width = widths;
        linearParams.height = widths;
        return convertView;
    }

    final static class ViewHolder {
        TextView tv_group_member_name;
        ImageView image_group_member;
    }
}
