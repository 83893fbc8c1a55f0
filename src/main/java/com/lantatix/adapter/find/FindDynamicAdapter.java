/*
 * Fills one list row per dynamic post with the avatar, nickname, formatted creation time, text and
 * up to three images in a nested grid. getView reuses the ViewHolder kept as the row's tag, so
 * every field it sets must be set again on each call. That is why the grid adapter is cleared when
 * a post has no images. Clicking the avatar opens PersonalInfoActivity with the post's uid.
 * Clicking the user area stores the post in the static User.personalBean and opens
 * HomeSearchDynamicActivity.
 */
package com.lantatix.adapter.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantatix.adapter.my.MyPersonalGridViewAdapter;
import com.lantatix.app.R;
import com.lantatix.base.MyBaseAdapter;
import com.lantatix.base.User;
import com.lantatix.bean.my.MyPersonalHomePageBean;
import com.lantatix.home.HomeSearchDynamicActivity;
import com.lantatix.interfaceclass.ImageBrowseInterface;
import com.lantatix.interfaceclass.PersonalCommentInterface;
import com.lantatix.my.PersonalInfoActivity;
import com.lantatix.utils.ALaDingUtils;
import com.lantatix.utils.listview.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class FindDynamicAdapter extends MyBaseAdapter<MyPersonalHomePageBean.DataBean> {
    Context context;
    ImageBrowseInterface browseInterface;//点击查看大图
    PersonalCommentInterface commentInterface;
    int width;

    public FindDynamicAdapter(Context context, List<MyPersonalHomePageBean.DataBean> list, ImageBrowseInterface browseInterface) {
        // The list is kept by reference, not copied, so later changes the caller makes to it are
        // what later getView calls read.
        this.context = context;
        this.list = list;
        this.browseInterface = browseInterface;
        // the image grid's cells are sized from the screen's width, as the screens hand it to the sibling adapters
        this.width = context.getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Only a new row is inflated and bound; a recycled row brings its holder back through its
        // tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.find_dynamic_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ALaDingUtils.getInstance().imageLoadRoundData(context, list.get(position).getPath(), holder.image_personal);
        holder.tv_personal_name.setText(list.get(position).getNickname());
        holder.tv_personal_time.setText(ALaDingUtils.getInstance().getDateToString(list.get(position).getCreate_time(), "MM-dd HH:mm"));
        holder.tv_personal_content.setText(list.get(position).getContent());
        // The grid is filled only when the post has at least one image path; a null or empty path
        // list takes the else branch.
        if (list.get(position).getDynamic_path() != null && list.get(position).getDynamic_path().size() > 0) {
            List<String> listPath = new ArrayList<>();
            // At most three images are shown. With five paths the loop copies indices 0, 1 and 2
            // into a new list; with three or fewer, the post's own list is passed as it is.
            if (list.get(position).getDynamic_path().size() > 3) {
                for (int i = 0; i < 3; i++) {
                    listPath.add(list.get(position).getDynamic_path().get(i));
                }
            } else {
                listPath = list.get(position).getDynamic_path();
            }
            // A new grid adapter is built on every getView call, for the post now shown in this
            // row.
            holder.gridViewAdapter = new MyPersonalGridViewAdapter(context, listPath, width, browseInterface);
            holder.gridview_personal_item.setAdapter(holder.gridViewAdapter);
        } else {
            // A recycled row could still hold the previous post's grid adapter, so clearing it
            // keeps old images from showing under a post that has none.
            holder.gridViewAdapter = null;
            holder.gridview_personal_item.setAdapter(null);
        }
        //点击了头像
        holder.image_personal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,PersonalInfoActivity.class);
                intent.putExtra("uid",list.get(position).getUid());
                context.startActivity(intent);
            }
        });
        holder.rl_personal_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clicked post is handed on through the static User.personalBean before the
                // activity starts.
                User.personalBean=list.get(position);
                Intent intent=new Intent(context, HomeSearchDynamicActivity.class);
                Bundle bundle=new Bundle();
                bundle.putSerializable("details",list.get(position));
                context.startActivity(intent);
            }
        });

        return convertView;
    }

    /**
     * Its annotated fields are filled by ButterKnife.bind in the constructor through the matching
     * ViewBinder class. gridViewAdapter holds the row's current grid adapter, or null when the
     * post has no images.
     */
    class ViewHolder {
        @BindView(R.id.tv_personal_content)TextView tv_personal_content;
        @BindView(R.id.image_personal)ImageView image_personal;
        @BindView(R.id.rl_personal_user)RelativeLayout rl_personal_user;
        @BindView(R.id.tv_personal_name)TextView tv_personal_name;
        @BindView(R.id.tv_personal_time)TextView tv_personal_time;//时间
        @BindView(R.id.gridview_personal_item)MyGridView gridview_personal_item;
        MyPersonalGridViewAdapter gridViewAdapter;//展示GridView适配器
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
