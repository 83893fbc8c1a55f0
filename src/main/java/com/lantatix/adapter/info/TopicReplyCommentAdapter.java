/*
 * Fills one row per HomeHotTopicsBean in a reply list: nickname, content with line breaks and
 * &nbsp; turned into spaces, round avatar, like state and count, a reply-count badge, a delete
 * action, and the formatted creation time. Rows are reused through a ViewHolder kept in the view's
 * tag. Clicks on the like area, the avatar and delete all go to one CommentLikeInterface method,
 * with a string tag and the row position. level and strUID are fixed at construction: level 3
 * hides the dot and the reply count, and strUID decides where delete appears.
 */
package com.lantatix.adapter.info;

import android.content.Context;
import android.support.v4.content.ContextCompat;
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

public class TopicReplyCommentAdapter extends MyBaseAdapter<HomeHotTopicsBean> {
    CommentLikeInterface likeInterface;
    public LayoutInflater inflater;
    int level;
    /**
     * Compared with each item's uid to decide whether delete is shown; equals is called on it, so
     * it must be non-null.
     */
    String strUID;

    public TopicReplyCommentAdapter(Context context, List<HomeHotTopicsBean> list, CommentLikeInterface likeInterface,int level,String strUID) {
        this.context = context;
        this.list = list;
        this.likeInterface = likeInterface;
        inflater = LayoutInflater.from(context);
        this.level = level;
        this.strUID = strUID;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Same reuse scheme as TopicCommentListAdapter: inflate and look up views only for a new
        // row, and otherwise take the holder from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.topic_reply_comment_item, null, false);
            holder = new ViewHolder(convertView);
            holder.tv_evaluate_name = (TextView) convertView.findViewById(R.id.tv_evaluate_name);
            holder.tv_evaluate_content = (TextView) convertView.findViewById(R.id.tv_evaluate_content);
            holder.tv_like_num = (TextView) convertView.findViewById(R.id.tv_like_num);
            holder.image_user_evaluate = (ImageView) convertView.findViewById(R.id.image_user_evaluate);
            holder.rl_btn_like = (RelativeLayout) convertView.findViewById(R.id.rl_btn_like);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_evaluate_name.setText(list.get(position).getNickname());
        // Unlike the topic comment list, line breaks become spaces rather than being dropped, and
        // the text is not shortened.
        holder.tv_evaluate_content.setText(list.get(position).getContent().replaceAll("\n"," ").replaceAll("&nbsp;"," "));
        // The three click targets share one callback and are told apart by the tags "like",
        // "image" and "delete".
        holder.rl_btn_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                likeInterface.likeClick("like",position);
            }
        });
        holder.image_user_evaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                likeInterface.likeClick("image",position );
            }
        });
        ALaDingUtils.getInstance().imageLoadRoundData(context, list.get(position).getAvatar128(), holder.image_user_evaluate);
        // A liked row changes both the count color and the icon; only "1" counts as liked.
        if ("1".equals(list.get(position).getIs_like())){
            holder.tv_like_num.setTextColor(ContextCompat.getColor(context, R.color.red_title_text));
            holder.image_like.setBackgroundResource(R.drawable.detail_icon_help_select);
        }else{
            holder.tv_like_num.setTextColor(ContextCompat.getColor(context, R.color.black_text));
            holder.image_like.setBackgroundResource(R.drawable.detail_icon_help_normal);
        }
        holder.tv_like_num.setText(list.get(position).getLike_num());

        // A null or "0" count shows plain "回复" on a clear background. Otherwise the count is
        // prefixed and drawn in white on a red rounded background.
        if (list.get(position).getComment_num() ==null || "0".equals(list.get(position).getComment_num())){
            holder.tv_comment_reply_number.setText("回复");
            holder.tv_comment_reply_number.setTextColor(ContextCompat.getColor(context,R.color.black_text));
            holder.tv_comment_reply_number.setBackgroundResource(R.color.clearcolor);
        }else{
            holder.tv_comment_reply_number.setText(list.get(position).getComment_num() +"回复");
            holder.tv_comment_reply_number.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.tv_comment_reply_number.setBackgroundResource(R.drawable.red_follow_round_border);
        }
        // At level 3 the dot and reply count are hidden with INVISIBLE, so they keep their space
        // in the layout.
        if (level == 3){
            holder.tv_spot.setVisibility(View.INVISIBLE);
            holder.tv_comment_reply_number.setVisibility(View.INVISIBLE);
        }

        holder.tv_comment_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                likeInterface.likeClick("delete",position );
            }
        });
        // Delete is offered only on the current user's own replies. An item with a null uid never
        // matches, and INVISIBLE keeps the row layout the same either way.
        if (strUID.equals(list.get(position).getUid( ))){
            holder.tv_comment_delete.setVisibility(View.VISIBLE);
        }else{
            holder.tv_comment_delete.setVisibility(View.INVISIBLE);
        }
        // create_time is formatted with the pattern yyyy-MM-dd HH:mm:ss, giving year-month-day
        // followed by hour:minute:second.
        holder.tv_comment_time.setText(Utils.getTimeToString((list.get(position).getCreate_time()),"yyyy-MM-dd HH:mm:ss"));//评论时间
        return convertView;
    }

    static class ViewHolder {
                TextView tv_evaluate_name;//用户名字
        TextView tv_evaluate_content;// 评论
        RelativeLayout rl_btn_like;
        TextView tv_like_num;//点赞人数
        ImageView image_user_evaluate;// 图片
        @BindView(R.id.image_like)
        ImageView image_like;//点赞图标
        @BindView(R.id.tv_comment_reply_number)
        TextView tv_comment_reply_number;//该评论回复条数
        @BindView(R.id.tv_spot)
        TextView tv_spot;//小圆点·

        @BindView(R.id.tv_comment_delete)
        TextView tv_comment_delete;//删除该评论
        @BindView(R.id.tv_comment_time)
        TextView tv_comment_time;//评论时间

                ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
