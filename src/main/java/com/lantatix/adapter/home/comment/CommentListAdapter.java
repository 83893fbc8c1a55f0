/*
 * Fills comment rows from HomeHotTopicsBean items: name, content, reply count, formatted time,
 * like count, round avatar, and a like icon chosen by the item's like flag. Row views are located
 * once, when a row is inflated. The like image is bound by Butter Knife in the holder constructor,
 * and the rest are found by findViewById; the holder is then reused through the view tag. Taps on
 * the like area and on the avatar go to the CommentLikeInterface with the row's position, and the
 * avatar tap also passes "image".
 */
package com.lantatix.adapter.home.comment;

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
import com.lantatix.bean.home.list.HomeHotTopicsBean;
import com.lantatix.interfaceclass.CommentLikeInterface;
import com.lantatix.utils.ALaDingUtils;

import java.util.List;

/** 全部评论列表adapter */
public class CommentListAdapter extends MyBaseAdapter<HomeHotTopicsBean> {
    public LayoutInflater inflater;
    /**
     * Receives both click callbacks. It is called without a null check, so a null passed to the
     * constructor makes any tap throw.
     */
    CommentLikeInterface likeInterface;

    public CommentListAdapter(Context context, List<HomeHotTopicsBean> list, CommentLikeInterface likeInterface) {
        this.context = context;
        this.list = list;
        this.likeInterface = likeInterface;
        // Created once from the constructor context and used for every new row.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CommentListAdapter.ViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent, so the layout parameters of the row layout's root are not
            // applied.
            convertView = inflater.inflate(R.layout.comment_list_item, null, false);
            // The constructor binds imageLike through Butter Knife, which requires R.id.image_like
            // in this layout. The remaining fields are filled by the lookups below.
            holder = new CommentListAdapter.ViewHolder(convertView);
            holder.tv_evaluate_name = (TextView) convertView.findViewById(R.id.tv_evaluate_name);
            holder.tv_evaluate_content = (TextView) convertView.findViewById(R.id.tv_evaluate_content);
            holder.tv_comment_time = (TextView) convertView.findViewById(R.id.tv_comment_time);
            holder.tv_like_num = (TextView) convertView.findViewById(R.id.tv_like_num);
            holder.tv_comment_reply_number = (TextView) convertView.findViewById(R.id.tv_comment_reply_number);
            holder.image_user_evaluate = (ImageView) convertView.findViewById(R.id.image_user_evaluate);
            holder.rl_btn_like = (RelativeLayout) convertView.findViewById(R.id.rl_btn_like);
            holder.tv_reply_hint = (TextView) convertView.findViewById(R.id.tv_reply_hint);


            convertView.setTag(holder);
        } else {
            holder = (CommentListAdapter.ViewHolder) convertView.getTag();
        }

        holder.tv_evaluate_name.setText(list.get(position).getNickname());
        holder.tv_evaluate_content.setText(list.get(position).getContent());
        // The reply count and its hint appear only when Utils.isStringContent accepts the count.
        // Otherwise both become INVISIBLE, keeping their space so the row does not shift. Both
        // branches set visibility, so a recycled row never keeps the previous item's state.
        if (Utils.isStringContent(list.get(position).getReply_count())) {
            holder.tv_comment_reply_number.setText("回复数:" + list.get(position).getReply_count());
            holder.tv_comment_reply_number.setVisibility(View.VISIBLE);
            holder.tv_reply_hint.setVisibility(View.VISIBLE);
        } else {
            holder.tv_comment_reply_number.setVisibility(View.INVISIBLE);
            holder.tv_reply_hint.setVisibility(View.INVISIBLE);
        }
        // The creation time is shown as month-day hour:minute, without the year.
        holder.tv_comment_time.setText(ALaDingUtils.getInstance().getDateToString(list.get(position).getCreate_time(), "MM-dd HH:mm"));
        holder.tv_like_num.setText(list.get(position).getLike_num());
        // A new listener is built on each call and captures this call's position, which is why the
        // parameter is final. It replaces the listener a recycled row held for its previous
        // position.
        holder.rl_btn_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                likeInterface.likeClick(position);
            }
        });
        holder.image_user_evaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                likeInterface.likeClick("image",position);
            }
        });
        ALaDingUtils.getInstance().imageLoadRoundData(context, list.get(position).getAvatar128(), holder.image_user_evaluate);

        // Only the exact string "1" counts as liked; null or any other value shows the normal
        // icon. Calling equals on the constant keeps a null flag from throwing.
        if ("1".equals(list.get(position).getIs_like())) {
            holder.imageLike.setBackgroundResource(R.drawable.detail_icon_help_select);
        } else {
            holder.imageLike.setBackgroundResource(R.drawable.detail_icon_help_normal);
        }
        return convertView;
    }

    /**
     * Stored as the row's tag. Only imageLike is bound by Butter Knife; the other fields are
     * assigned in getView when the row is created.
     */
    static final class ViewHolder {
        @BindView(R.id.image_like)
        ImageView imageLike;
        RelativeLayout rl_btn_like;
        TextView tv_evaluate_name;
        TextView tv_comment_reply_number;
        ImageView image_user_evaluate;
        TextView tv_reply_hint;
        TextView tv_evaluate_content;
        TextView tv_like_num;
        TextView tv_comment_time;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
