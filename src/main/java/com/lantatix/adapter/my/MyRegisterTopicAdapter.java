/*
 * Builds the item views for a list of submitted images, where an entry with an image URL shows the
 * loaded picture and any other entry shows the add-photo placeholder. Each item's ImageView is
 * cached in a ViewHolder stored as the row's tag, so a recycled row skips the lookup. The image is
 * sized square from the width given to the constructor.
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

/**
 * 个人状态提交的图片
 */
public class MyRegisterTopicAdapter extends MyBaseAdapter<MyRegisterPersonalStateBean.ImageData> {
    public LayoutInflater inflater;
    /**
     * Total width from the caller; each image edge is width / 4 - 80, so a width of 1080 gives 270
     * - 80 = 190 pixels.
     */
    int width;

    public MyRegisterTopicAdapter(Context context, List<MyRegisterPersonalStateBean.ImageData> list, int width) {
        this.context = context;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
        this.width = width;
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
        if (Utils.isStringContent(list.get(position).getImageURL())) {
            // Rows are recycled, so the placeholder background a reused row may carry from an
            // empty entry is removed before the picture loads.
            holder.image_group_member.setBackgroundResource(0);
            ALaDingUtils.getInstance().imageLoadData(context, list.get(position).getImageURL(), holder.image_group_member);
        } else {
            // Drops any picture left on a recycled row, so only the add_photo background shows for
            // an entry without a URL.
            holder.image_group_member.setImageDrawable(null);
            holder.image_group_member.setBackgroundResource(R.drawable.add_photo);
        }
        // Recomputed on every call from the constructor's width; a width of 720 gives 180 - 80 =
        // 100.
        int mWidth = (width / 4) - 80;
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(mWidth,
                mWidth);
        holder.image_group_member.setLayoutParams(linearParams);
        return convertView;
    }

    static final class ViewHolder {
        ImageView image_group_member;
        TextView tv_group_member_name;
    }
}
