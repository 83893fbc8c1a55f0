/*
 * Builds rows for a list of users who liked a post, each showing a round photo and a nickname.
 * Recycled rows keep their ViewHolder as a tag, and Butter Knife binds a new holder once. A tap on
 * a photo goes to the CommentLikeInterface callback from the constructor, with the row's position.
 */
package com.lantatix.adapter.my.personal;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantatix.app.R;
import com.lantatix.base.MyBaseAdapter;
import com.lantatix.bean.my.MyPersonalHomePageBean;
import com.lantatix.interfaceclass.CommentLikeInterface;
import com.lantatix.utils.ALaDingUtils;

import java.util.List;

public class MyLikeAdapter extends MyBaseAdapter<MyPersonalHomePageBean.DataBean.FabulousBean> {
    /**
     * Receives photo taps as likeClick("image", position); the code does not check it for null.
     */
    CommentLikeInterface likeInterface;

    public MyLikeAdapter(Context context, List<MyPersonalHomePageBean.DataBean.FabulousBean> list, CommentLikeInterface likeInterface) {
        super(context, list);
        this.context = context;
        this.list = list;
        this.likeInterface = likeInterface;
    }

    /**
     * Returning false makes the ListView ask for each position's enabled state instead of treating
     * all rows as enabled.
     */
    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.my_like_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ALaDingUtils.getInstance().imageLoadRoundData(context, list.get(position).getPath(), holder.image_personal_photo);
        holder.tv_personal_name.setText(list.get(position).getNickname());
        // A new listener is set on every call, replacing the one a recycled row held, so a tap
        // reports the position now shown.
        holder.image_personal_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "image" tells the callback which view was tapped; the position is the index of
                // the entry in the list.
                likeInterface.likeClick("image", position);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.image_personal_photo)
        ImageView image_personal_photo;
        @BindView(R.id.tv_personal_name)
        TextView tv_personal_name;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
