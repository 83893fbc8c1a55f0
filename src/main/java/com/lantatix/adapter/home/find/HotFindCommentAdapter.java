/*
 * Fills comment_list_item rows from HomeHotTopicsBean items for the find-tab comment list. When
 * the item's description has text it is shown in place of the content. Row views are found once,
 * when a row is created: imageLike and rl_btn_like through Butter Knife in the holder constructor,
 * and the rest by findViewById. The holder is then reused via the tag. Like taps and avatar taps
 * go to CommentLikeInterface with the row position, and the avatar tap also passes "image".
 */
package com.lantatix.adapter.home.find;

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

/**
 * 热门-发现第三条中全部评论列表adapter
 */
public class HotFindCommentAdapter extends MyBaseAdapter<HomeHotTopicsBean> {
    public LayoutInflater inflater;
    /**
     * Target of both click callbacks; it is used without a null check.
     */
    CommentLikeInterface likeInterface;

    public HotFindCommentAdapter(Context context, List<HomeHotTopicsBean> list, CommentLikeInterface likeInterface) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
        this.likeInterface = likeInterface;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        HotFindCommentAdapter.ViewHolder holder;
        if (convertView == null) {
            // Same row layout as CommentListAdapter. The generated binder requires image_like and
            // rl_btn_like to be present in it.
            convertView = inflater.inflate(R.layout.comment_list_item, null, false);
            holder = new HotFindCommentAdapter.ViewHolder(convertView);
            holder.tv_evaluate_name = (TextView) convertView.findViewById(R.id.tv_evaluate_name);
            holder.tv_evaluate_content = (TextView) convertView.findViewById(R.id.tv_evaluate_content);
            holder.tv_comment_time = (TextView) convertView.findViewById(R.id.tv_comment_time);
            holder.tv_like_num = (TextView) convertView.findViewById(R.id.tv_like_num);
            holder.image_user_evaluate = (ImageView) convertView.findViewById(R.id.image_user_evaluate);
            holder.tv_comment_reply_number = (TextView) convertView.findViewById(R.id.tv_comment_reply_number);
            convertView.setTag(holder);
        } else {
            holder = (HotFindCommentAdapter.ViewHolder) convertView.getTag();
        }

        holder.tv_evaluate_name.setText(list.get(position).getNickname());
        String strContent;
        // The description is shown when Utils.isStringContent accepts it; otherwise the content is
        // shown, whatever its value.
        if (Utils.isStringContent(list.get(position).getDescription())) {
            strContent = list.get(position).getDescription();
        } else {
            strContent = list.get(position).getContent();
        }
        // The reply count's visibility is set on every call, so no recycled row keeps a stale state.
        // An empty count still prints the label; a missing count hides the view.
        if (list.get(position).getReply_count() != null) {
            holder.tv_comment_reply_number.setVisibility(View.VISIBLE);
            holder.tv_comment_reply_number.setText("回复数：" + list.get(position).getReply_count());
        } else {
            holder.tv_comment_reply_number.setVisibility(View.GONE);
        }
        holder.tv_evaluate_content.setText(strContent);
        // The creation time is formatted as month-day hour:minute, without the year.
        holder.tv_comment_time.setText(ALaDingUtils.getInstance().getDateToString(list.get(position).getCreate_time(), "MM-dd HH:mm"));
        holder.tv_like_num.setText(list.get(position).getLike_num());
        ALaDingUtils.getInstance().imageLoadRoundData(context, list.get(position).getAvatar128(), holder.image_user_evaluate);

        // Only the exact string "1" selects the liked icon; null or any other value gives the
        // normal icon.
        if ("1".equals(list.get(position).getIs_like())) {
            holder.imageLike.setBackgroundResource(R.drawable.detail_icon_help_select);
        } else {
            holder.imageLike.setBackgroundResource(R.drawable.detail_icon_help_normal);
        }
        // A new listener is set on each call, capturing this position so a recycled row reports
        // its current item, not an earlier one.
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
        return convertView;
    }

    /**
     * Kept as the row tag. The two annotated fields are filled by Butter Knife in the constructor;
     * the others are assigned in getView.
     */
    static final class ViewHolder {
        TextView tv_evaluate_name;
        ImageView image_user_evaluate;
        @BindView(R.id.rl_btn_like)
        RelativeLayout rl_btn_like;
        TextView tv_evaluate_content;
        @BindView(R.id.image_like)
        ImageView imageLike;
        TextView tv_like_num;
        TextView tv_comment_time;
        TextView tv_comment_reply_number;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
