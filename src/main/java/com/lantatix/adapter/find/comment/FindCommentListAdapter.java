/*
 * Binds comment rows: nickname, content, formatted time, like count, a round avatar and a like
 * icon chosen from is_like. Taps on the like area and on the avatar are not handled here. They go
 * to the CommentLikeInterface with the row position, and the avatar tap also carries the tag
 * "image". Row views are recycled through a ViewHolder kept in each view's tag.
 */
package com.lantatix.adapter.find.comment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantatix.app.R;
import com.lantatix.base.MyBaseAdapter;
import com.lantatix.bean.find.FindCommentListBean;
import com.lantatix.interfaceclass.CommentLikeInterface;
import com.lantatix.utils.ALaDingUtils;

import java.util.List;

public class FindCommentListAdapter extends MyBaseAdapter<FindCommentListBean.DataBean> {

    /**
     * Created once from the constructor's context and reused for every row that has to be
     * inflated.
     */
    public LayoutInflater inflater;

    CommentLikeInterface likeInterface;

    public FindCommentListAdapter(Context context, List<FindCommentListBean.DataBean> list,
                                  CommentLikeInterface likeInterface) {
        this.context = context;
        this.list = list;
        this.likeInterface = likeInterface;

        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with a null parent and attachToRoot false gives a detached row, which the
            // list view attaches itself.
            convertView = inflater.inflate(R.layout.comment_list_item, null, false);
            holder = new ViewHolder(convertView);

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
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_evaluate_name.setText(list.get(position).getNickname());
        holder.tv_evaluate_content.setText(list.get(position).getContent());

        // The reply count and hint are hidden on every bind. INVISIBLE still reserves their space
        // in the layout.
        holder.tv_comment_reply_number.setVisibility(View.INVISIBLE);
        holder.tv_reply_hint.setVisibility(View.INVISIBLE);

        // The raw create time is turned into text by getDateToString, using a month-day
        // hour:minute pattern.
        holder.tv_comment_time.setText(ALaDingUtils.getInstance().getDateToString(list.get(position).getCreate_time(), "MM-dd HH:mm"));
        holder.tv_like_num.setText(list.get(position).getLike_num());

        // New listeners are set on each bind, so a recycled row reports its current position
        // rather than the position it was first built for.
        holder.rl_btn_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                likeInterface.likeClick(position);
            }
        });
        holder.image_user_evaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                likeInterface.likeClick("image", position);
            }
        });
        ALaDingUtils.getInstance().imageLoadRoundData(context, list.get(position).getAvatar128(), holder.image_user_evaluate);

        // Only the string "1" selects the highlighted icon, and any other value, null included,
        // shows the normal one. Setting both cases keeps a recycled row from showing a stale like
        // state.
        if ("1".equals(list.get(position).getIs_like())) {
            holder.imageLike.setBackgroundResource(R.drawable.detail_icon_help_select);
        } else {
            holder.imageLike.setBackgroundResource(R.drawable.detail_icon_help_normal);
        }

        return convertView;
    }

    /**
     * imageLike is filled by ButterKnife in the constructor, and the remaining fields are assigned
     * in getView straight after construction.
     */
    static class ViewHolder {
        TextView tv_evaluate_name;
        TextView tv_evaluate_content;
        TextView tv_comment_time;
        TextView tv_like_num;
        TextView tv_comment_reply_number;
        RelativeLayout rl_btn_like;
        TextView tv_reply_hint;
        ImageView image_user_evaluate;

        @BindView(R.id.image_like)
        ImageView imageLike;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
