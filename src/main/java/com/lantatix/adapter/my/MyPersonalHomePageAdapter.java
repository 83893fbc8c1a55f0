/*
 * Fills each row of a personal home-page feed from a DataBean: avatar, name, time, text, a photo
 * grid, a likes block and a comments block. Rows recycle their inflated view through a ViewHolder
 * stored as the view's tag, so every branch sets its view's state in both cases, or a reused row
 * would show the previous item. Photo and comment lists are handed to MyPersonalGridViewAdapter
 * and MyPersonalListViewAdapter, built fresh on each getView. Every tap is reported through
 * PersonalCommentInterface.personalComment as an action string plus the row position, leaving the
 * handling to the caller.
 */
package com.lantatix.adapter.my;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.Utils;

import com.lantatix.app.R;
import com.lantatix.base.MyBaseAdapter;
import com.lantatix.bean.my.MyPersonalHomePageBean;
import com.lantatix.interfaceclass.ImageBrowseInterface;
import com.lantatix.interfaceclass.PersonalCommentInterface;
import com.lantatix.utils.ALaDingUtils;
import com.lantatix.utils.listview.MyGridView;
import com.lantatix.utils.listview.MyListView;

import java.util.List;

public class MyPersonalHomePageAdapter extends MyBaseAdapter<MyPersonalHomePageBean.DataBean> {
    Context context;
    /**
     * Passed unchanged to each MyPersonalGridViewAdapter so the photo grid can size its cells.
     */
    int width;
    /**
     * One value shared by all rows: getView sets it just before building a row's comment adapter,
     * and a "look more" click overwrites it with that row's full comment count.
     */
    int commentCount;
    PersonalCommentInterface commentInterface;
    ImageBrowseInterface browseInterface;
    /**
     * Compared against each item's uid to decide whether the delete control shows. It must not be
     * null, since getView calls equals on it.
     */
    String strUserID;

    /**
     * Stores the list reference itself in the base adapter's list field, so later changes to that
     * list show up on the next getView.
     */
    public MyPersonalHomePageAdapter(Context contexts, List<MyPersonalHomePageBean.DataBean> list, int widths, PersonalCommentInterface commentInterfaces, ImageBrowseInterface broweInterface, String userID) {
        context = contexts;
        this.list = list;
        width = widths;
        commentInterface = commentInterfaces;
        browseInterface = broweInterface;
        strUserID = userID;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means nothing can be recycled: inflate the row and bind a new holder.
        // Otherwise the holder saved in the tag is reused, so no view lookup happens again.
        if (null == convertView) {
            convertView = View.inflate(context, R.layout.my_personal_home_page_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ALaDingUtils.getInstance().imageLoadRoundData(context, list.get(position).getPath(), holder.image_personal);
        holder.tv_personal_name.setText(list.get(position).getNickname());
        // Formats the creation time as month-day hour:minute, e.g. "03-15 14:07".
        holder.tv_personal_time.setText(ALaDingUtils.getInstance().getDateToString(list.get(position).getCreate_time(), "MM-dd HH:mm"));
        holder.tv_personal_content.setText(list.get(position).getContent());

        // Builds the grid only when there is at least one photo path; browseInterface goes along
        // so the grid can report image taps itself.
        if (null != list.get(position).getDynamic_path() && list.get(position).getDynamic_path().size() > 0) {
            holder.gridViewAdapter = new MyPersonalGridViewAdapter(context, list.get(position).getDynamic_path(), width, browseInterface);
            holder.gridview_personal_item.setAdapter(holder.gridViewAdapter);
        } else {
            // Clearing the adapter keeps a recycled row from still showing photos of the item it
            // displayed before.
            holder.gridview_personal_item.setAdapter(null);
        }

        // A non-empty like list fills up to three avatars and the summary text, then shows the
        // block; an empty or null list hides it. Both branches set the same background.
        if (null != list.get(position).getFabulous() && list.get(position).getFabulous().size() > 0) {
            isVisibilePhotoNumber(holder, list.get(position).getFabulous(), position);
            holder.tv_like_num.setText(list.get(position).getFabulous_count());
            holder.ll_like_layout.setVisibility(View.VISIBLE);
            holder.ll_like_layout.setBackgroundResource(R.drawable.gray_white_border);
        } else {
            holder.ll_like_layout.setBackgroundResource(R.drawable.gray_white_border);
            holder.ll_like_layout.setVisibility(View.GONE);
        }

        if (null != list.get(position).getComment() && list.get(position).getComment().size() > 0) {
            holder.tv_comment_num.setText(list.get(position).getComment_count());
            // Shows at most five comments at first. With 8 comments, commentCount becomes 5 and
            // the "look more" button appears; with 3 it becomes 3 and the button is hidden.
            if (list.get(position).getComment().size() > 5) {
                commentCount = 5;
                holder.tv_btn_look_more_comment.setVisibility(View.VISIBLE);
            } else {
                holder.tv_btn_look_more_comment.setVisibility(View.GONE);
                commentCount = list.get(position).getComment().size();
            }
            holder.listViewAdapter = new MyPersonalListViewAdapter(context, list.get(position).getComment(), commentCount);
            holder.listview_personal_item.setAdapter(holder.listViewAdapter);
            holder.ll_comment_layout.setVisibility(View.VISIBLE);
            holder.ll_comment_layout.setBackgroundResource(R.drawable.gray_white_border);
        } else {
            // Dropping the adapter and hiding the block keeps a recycled row from showing the
            // prior item's comments.
            holder.listview_personal_item.setAdapter(null);
            holder.ll_comment_layout.setBackgroundResource(R.drawable.gray_white_border);
            holder.ll_comment_layout.setVisibility(View.GONE);
        }

        // A share value that is empty or exactly "0" falls back to the text the layout first had,
        // captured in the holder's constructor.
        if (Utils.isStringContent(list.get(position).getShare()) && !"0".equals(list.get(position).getShare())) {
            holder.tv_share_num.setText(list.get(position).getShare());
        } else {
            holder.tv_share_num.setText(holder.shareDefaultText);
        }

        // A final copy so the anonymous listener can reach the holder that belongs to this row.
        final ViewHolder finalHolder2 = holder;
        holder.tv_btn_look_more_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rebuilds the comment list with every comment of this row, hides the button, then
                // reports "like_name" with the position.
                commentCount = list.get(position).getComment().size();
                finalHolder2.listViewAdapter = new MyPersonalListViewAdapter(context, list.get(position).getComment(), commentCount);
                finalHolder2.listview_personal_item.setAdapter(finalHolder2.listViewAdapter);
                finalHolder2.tv_btn_look_more_comment.setVisibility(View.GONE);
                commentInterface.personalComment("like_name", position);
            }
        });

        // Disabling the comment list keeps its items from acting on taps inside the row.
        holder.listview_personal_item.setEnabled(false);
        // Listeners are set again on every call and capture the final position, so a recycled view
        // always reports the row it currently shows.
        holder.rl_personal_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commentInterface.personalComment("comment", position);
            }
        });
        holder.rl_personal_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commentInterface.personalComment("like", position);
            }
        });
        holder.rl_personal_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commentInterface.personalComment("share", position);
            }
        });

        holder.tv_like_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commentInterface.personalComment("like_list", position);
            }
        });

        // Is_fabulous equal to "0" shows the unselected like icon; any other value, null included,
        // shows the selected one.
        if ("0".equals(list.get(position).getIs_fabulous())) {
            holder.image_like.setBackgroundResource(R.drawable.detail_icon_help_normal);
        } else {
            holder.image_like.setBackgroundResource(R.drawable.detail_icon_help_select);
        }

        // Only the item's owner sees the delete control. Its listener below is still attached
        // either way, but a GONE view receives no taps.
        if (strUserID.equals(list.get(position).getUid())) {
            holder.rl_delete_dynamic.setVisibility(View.VISIBLE);
        } else {
            holder.rl_delete_dynamic.setVisibility(View.GONE);
        }
        holder.rl_delete_dynamic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commentInterface.personalComment("delete", position);
            }
        });
        holder.image_personal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commentInterface.personalComment("image", position);
            }
        });
        return convertView;
    }

    /**
     * 判断点赞的数量是否显示图片或者文本或者显示图片和文本
     */
    public void isVisibilePhotoNumber(ViewHolder v, List<MyPersonalHomePageBean.DataBean.FabulousBean> list, int position) {
        // The count in the text is the size of the like list passed in, e.g. three likes give
        // "等3人觉得很赞".
        v.tv_like_code.setText("等" + list.size() + "人觉得很赞");
        // Loads one avatar per like up to three; any extra likes beyond three are counted in the
        // text but get no avatar. An empty list matches no branch and leaves the avatars as they
        // were, which getView avoids by calling this only for non-empty lists.
        if (list.size() == 1) {
            ALaDingUtils.getInstance().imageLoadRoundLineData(context, list.get(0).getPath(), v.image_like_photo1, R.drawable.my_user_imageview, R.color.white);
            v.image_like_photo1.setVisibility(View.VISIBLE);
            v.image_like_photo2.setVisibility(View.GONE);
            v.image_like_photo3.setVisibility(View.GONE);
        } else if (list.size() == 2) {
            ALaDingUtils.getInstance().imageLoadRoundLineData(context, list.get(0).getPath(), v.image_like_photo1, R.drawable.my_user_imageview, R.color.white);
            ALaDingUtils.getInstance().imageLoadRoundLineData(context, list.get(1).getPath(), v.image_like_photo2, R.drawable.my_user_imageview, R.color.white);
            v.image_like_photo1.setVisibility(View.VISIBLE);
            v.image_like_photo2.setVisibility(View.VISIBLE);
            v.image_like_photo3.setVisibility(View.GONE);
        } else if (list.size() >= 3) {
            ALaDingUtils.getInstance().imageLoadRoundLineData(context, list.get(0).getPath(), v.image_like_photo1, R.drawable.my_user_imageview, R.color.white);
            ALaDingUtils.getInstance().imageLoadRoundLineData(context, list.get(1).getPath(), v.image_like_photo2, R.drawable.my_user_imageview, R.color.white);
            ALaDingUtils.getInstance().imageLoadRoundLineData(context, list.get(2).getPath(), v.image_like_photo3, R.drawable.my_user_imageview, R.color.white);
            v.image_like_photo1.setVisibility(View.VISIBLE);
            v.image_like_photo2.setVisibility(View.VISIBLE);
            v.image_like_photo3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Holds this row's bound views plus the child adapters built for it, so the "look more" click
     * can replace the comment adapter of the same row.
     */
    class ViewHolder {
        MyPersonalGridViewAdapter gridViewAdapter;
        MyPersonalListViewAdapter listViewAdapter;
        /**
         * The share label's text as inflated from the layout, restored whenever an item has no
         * share count to show.
         */
        CharSequence shareDefaultText;
        @BindView(R.id.rl_delete_dynamic)
        RelativeLayout rl_delete_dynamic;
        @BindView(R.id.ll_like_layout)
        LinearLayout ll_like_layout;
        @BindView(R.id.ll_comment_layout)
        LinearLayout ll_comment_layout;
        @BindView(R.id.tv_like_num)
        TextView tv_like_num;
        @BindView(R.id.tv_comment_num)
        TextView tv_comment_num;
        @BindView(R.id.tv_share_num)
        TextView tv_share_num;
        @BindView(R.id.tv_btn_look_more_comment)
        TextView tv_btn_look_more_comment;
        @BindView(R.id.tv_personal_content)
        TextView tv_personal_content;
        @BindView(R.id.image_personal)
        ImageView image_personal;
        @BindView(R.id.image_like)
        ImageView image_like;
        @BindView(R.id.tv_personal_name)
        TextView tv_personal_name;
        @BindView(R.id.tv_personal_time)
        TextView tv_personal_time;
        @BindView(R.id.rl_personal_user)
        RelativeLayout rl_personal_user;
        @BindView(R.id.gridview_personal_item)
        MyGridView gridview_personal_item;
        @BindView(R.id.listview_personal_item)
        MyListView listview_personal_item;
        @BindView(R.id.rl_personal_comment)
        RelativeLayout rl_personal_comment;
        @BindView(R.id.rl_personal_like)
        RelativeLayout rl_personal_like;
        @BindView(R.id.rl_personal_share)
        RelativeLayout rl_personal_share;
        @BindView(R.id.image_like_photo1)
        ImageView image_like_photo1;
        @BindView(R.id.image_like_photo2)
        ImageView image_like_photo2;
        @BindView(R.id.image_like_photo3)
        ImageView image_like_photo3;
        @BindView(R.id.tv_like_code)
        TextView tv_like_code;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Read right after binding, before getView has written anything, so it captures the
            // layout's own text and not an earlier item's count.
            shareDefaultText = tv_share_num.getText();
        }
    }
}
