/*
 * Adapts HomeHotTopicsBean items into comment rows showing name, text, time, like count, reply
 * count, avatar and a like icon. Each row's holder gets two views from ButterKnife in its
 * constructor and the rest from findViewById, and is then stored as the row's tag for reuse. Taps
 * on the like button and on the avatar are passed, with the row position, to the
 * CommentLikeInterface given to the constructor, which must be non-null before the first tap.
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

public class NewHotFindCommentAdapter  extends MyBaseAdapter<HomeHotTopicsBean> {
    public NewHotFindCommentAdapter(Context context, List<HomeHotTopicsBean> list, CommentLikeInterface likeInterface) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
        this.likeInterface=likeInterface;
    }
    /**
     * Receives every like and avatar tap from all rows; set once in the constructor.
     */
    CommentLikeInterface likeInterface;
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.new_find_comment_item, null, false);
            // The constructor binds imageLike and rl_btn_like; the other views are found below, so
            // both steps are needed before the holder is used.
            holder = new ViewHolder(convertView);
            holder.tv_evaluate_name = (TextView) convertView.findViewById(R.id.tv_evaluate_name);
            holder.tv_evaluate_content = (TextView) convertView.findViewById(R.id.tv_evaluate_content);
            holder.tv_comment_time = (TextView) convertView.findViewById(R.id.tv_comment_time);
            holder.tv_like_num = (TextView) convertView.findViewById(R.id.tv_like_num);
            holder.image_user_evaluate = (ImageView) convertView.findViewById(R.id.image_user_evaluate);
            holder.tv_comment_reply_number=(TextView) convertView.findViewById(R.id.tv_comment_reply_number);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_evaluate_name.setText(list.get(position).getNickname());
        String strContent;
        // The description is shown when Utils.isStringContent accepts it; otherwise the content
        // field is used.
        if(Utils.isStringContent(list.get(position).getDescription())){
            strContent=list.get(position).getDescription();
        }else{
            strContent=list.get(position).getContent();
        }
        // Set on every bind so no recycled view keeps a stale state; a missing count hides the view.
        if(list.get(position).getReply_count()!=null){
            holder.tv_comment_reply_number.setVisibility(View.VISIBLE);
            holder.tv_comment_reply_number.setText("回复数："+list.get(position).getReply_count() );
        }else{
            holder.tv_comment_reply_number.setVisibility(View.GONE);
        }
        holder.tv_evaluate_content.setText(strContent);
        // The pattern gives month, day, hour and minute with no year.
        holder.tv_comment_time.setText(ALaDingUtils.getInstance().getDateToString(list.get(position).getCreate_time(), "MM-dd HH:mm"));
        holder.tv_like_num.setText( list.get(position).getLike_num());
        ALaDingUtils.getInstance().imageLoadRoundData(context, list.get(position).getAvatar128(), holder.image_user_evaluate);
        // Only the exact string "1" shows the selected icon; null or any other value shows the
        // normal one, and setting both branches keeps recycled rows from keeping an old icon.
        if("1".equals(list.get(position).getIs_like())){
            holder.imageLike.setBackgroundResource(R.drawable.detail_icon_help_select);
        }else{
            holder.imageLike.setBackgroundResource(R.drawable.detail_icon_help_normal);
        }
        // A new listener is set on every bind so it captures this bind's position, not the
        // position the recycled row first had.
        holder.rl_btn_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                likeInterface.likeClick(position);
            }
        });
        // The two-argument call with the "image" tag lets the receiver tell an avatar tap from a
        // like tap on the same row.
        holder.image_user_evaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                likeInterface.likeClick("image",position);
            }
        });
        return convertView;
    }

    public LayoutInflater inflater;
    /**
     * Mixes annotated fields, filled by ButterKnife, with plain fields filled in getView.
     */
    static final class ViewHolder {
        @BindView(R.id.image_like)
        ImageView imageLike;//点赞图标
        TextView tv_evaluate_name;//名字
        TextView tv_evaluate_content;//内容
        TextView tv_comment_time;//时间
        TextView tv_comment_reply_number;//评论回复数量
        TextView tv_like_num;//点赞量
        @BindView(R.id.rl_btn_like)
        RelativeLayout rl_btn_like;//按钮
        ImageView image_user_evaluate;//头像

        ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
