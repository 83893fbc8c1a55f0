/*
 * Fills rows of an adapter view with topic comments from the HomeHotTopicsBean items in the list
 * and context inherited from MyBaseAdapter. getView inflates topic_comment_item only when no row
 * is recycled and keeps a ViewHolder in the view's tag. On every call it rebinds the text, counts,
 * avatar, like and follow state and up to three photos for the given position. Clicks are not
 * acted on here: each listener passes a position, sometimes with a tag string, to one of the three
 * callbacks given to the constructor. width feeds the line measurement that decides whether a
 * comment body is cut short.
 */
package com.lantatix.adapter.info.topic;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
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
import com.lantatix.bean.home.list.HomeHotTopicsBean;
import com.lantatix.interfaceclass.CommentLikeInterface;
import com.lantatix.interfaceclass.FollowInterface;
import com.lantatix.interfaceclass.PersonalCommentInterface;
import com.lantatix.utils.ALaDingUtils;

import java.util.List;

public class TopicCommentAdapter extends MyBaseAdapter<HomeHotTopicsBean> {
    /**
     * Created once from the constructor's context and reused for every row inflate.
     */
    public LayoutInflater inflater;
    /**
     * Width handed to ALaDingUtils when measuring how the comment text wraps in
     * tv_evaluate_content.
     */
    private int width;
    private String strFollowState;
    private CommentLikeInterface likeInterface;
    private FollowInterface followInterface;
    private PersonalCommentInterface personalCommentInterface;

    /**
     * The list is stored as given, so changes the caller makes to it appear on the next getView.
     * The three callbacks are invoked from click listeners with no null checks, so each must be
     * non-null.
     */
    public TopicCommentAdapter(Context context, List<HomeHotTopicsBean> list, int width,
                               CommentLikeInterface likeInterface, FollowInterface followInterface, PersonalCommentInterface personalCommentInterface) {
        this.context = context;
        this.list = list;
        this.likeInterface = likeInterface;
        this.followInterface = followInterface;
        this.personalCommentInterface = personalCommentInterface;
        this.width = width;
        this.inflater = LayoutInflater.from(context);

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a fresh inflate pays for the view lookups. A recycled convertView already carries
        // its ViewHolder in its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.topic_comment_item, null, false);
            // The constructor fills the @BindView fields through ButterKnife. The five fields
            // without annotations are looked up by hand just below.
            holder = new ViewHolder(convertView);

            holder.tv_evaluate_name = (TextView) convertView.findViewById(R.id.tv_evaluate_name);
            holder.tv_evaluate_content = (TextView) convertView.findViewById(R.id.tv_evaluate_content);
            holder.tv_like_num = (TextView) convertView.findViewById(R.id.tv_like_num);
            holder.image_user_evaluate = (ImageView) convertView.findViewById(R.id.image_user_evaluate);
            holder.rl_btn_like = (RelativeLayout) convertView.findViewById(R.id.rl_btn_like);
            // Storing the holder in the tag is what lets the else branch recover it when the row
            // is reused.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_evaluate_name.setText(list.get(position).getNickname());
        // Newlines are removed without a space, and "&nbsp;" entities become plain spaces.
        // getContent_text() must not return null.
        String strContent = list.get(position).getContent_text().replaceAll("\n", "").replaceAll("&nbsp;", " ");
        // When calLines reports the text runs past 4 lines, it is cut to maxLength×4−5 characters
        // and "...全文" (5 characters) is appended. For example, if maxLength returns 20, characters
        // 0–74 are kept, "..." sits at 75–77, "全文" at 78–79, and the span from 78 to 80 colours
        // just those two characters. maxLength is called three times with the same arguments, so
        // it must return the same value each time for the span to line up.
        if (ALaDingUtils.getInstance().calLines(context, holder.tv_evaluate_content, strContent, width, 4)) {
            String showText = strContent.substring(0, ALaDingUtils.getInstance().maxLength(context, holder.tv_evaluate_content, strContent, width) * 4 - 5);
            holder.tv_evaluate_content.setText(showText + "...全文");
            // The string is read back from the TextView so the span covers exactly the text shown.
            // Setting ss afterwards replaces the plain text with the coloured one.
            SpannableString ss = new SpannableString(holder.tv_evaluate_content.getText().toString());
            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, com.lidroid.xutils.R.color.blue_dark)), ALaDingUtils.getInstance().maxLength(context, holder.tv_evaluate_content, strContent, width) * 4 - 2, ALaDingUtils.getInstance().maxLength(context, holder.tv_evaluate_content, strContent, width) * 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tv_evaluate_content.setText(ss);
        } else {
            holder.tv_evaluate_content.setText(strContent);
        }
        // Listeners are set again on each call; otherwise a recycled row would still report the
        // position it was first bound to.
        holder.rl_btn_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                likeInterface.likeClick(position);
            }
        });
        holder.image_user_evaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Avatar taps use the same likeClick callback with an "image" tag, so the receiver
                // tells them apart by which overload is called.
                likeInterface.likeClick("image",position);
            }
        });
        holder.tv_follow_people.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The current follow state goes with the click: "1" only when is_follow equals "1",
               // and "0" for any other value including null. The list is read when the row is
               // clicked, not when it is bound.
               if("1".equals(list.get(position).getIs_follow())){
                   followInterface.followClick("1",position);
               }else{
                   followInterface.followClick("0",position);
               }
            }
        });
        ALaDingUtils.getInstance().imageLoadRoundData(context, list.get(position).getAvatar128(), holder.image_user_evaluate);
        // Both branches of the like and follow checks set their visuals, so a recycled row never
        // keeps the previous item's state.
        if ("1".equals(list.get(position).getIs_like())) {
            holder.image_like.setBackgroundResource(R.drawable.detail_icon_help_select);
        } else {
            holder.image_like.setBackgroundResource(R.drawable.detail_icon_help_normal);
        }
        if("1".equals(list.get(position).getIs_follow())){
            holder.tv_follow_people.setText("已关注");
            holder.tv_follow_people.setTextColor(ContextCompat.getColor(context, com.lidroid.xutils.R.color.gray_black_text));
        }else{
            holder.tv_follow_people.setText("关注");
            holder.tv_follow_people.setTextColor(ContextCompat.getColor(context, com.lidroid.xutils.R.color.red_title_bg));
        }
        // Clearing all three photos first matters for recycled rows: an item with one image would
        // otherwise still show an earlier item's pictures in the second and third slots.
        holder.image_topic_comment_photo.setImageDrawable(null);
        holder.image_topic_comment_photo2.setImageDrawable(null);
        holder.image_topic_comment_photo3.setImageDrawable(null);
        if (list.get(position).getContent_img() != null) {
            // Only sizes 1 to 3 load images, in order, into the three slots. A list of 4 or more
            // loads none, yet the photo layout below is still shown because its size is above 0.
            switch (list.get(position).getContent_img().size()) {
                case 1:
                    ALaDingUtils.getInstance().imageLoadData(context, list.get(position).getContent_img().get(0), holder.image_topic_comment_photo);
                    break;
                case 2:
                    ALaDingUtils.getInstance().imageLoadData(context, list.get(position).getContent_img().get(0), holder.image_topic_comment_photo);
                    ALaDingUtils.getInstance().imageLoadData(context, list.get(position).getContent_img().get(1), holder.image_topic_comment_photo2);
                    break;
                case 3:
                    ALaDingUtils.getInstance().imageLoadData(context, list.get(position).getContent_img().get(0), holder.image_topic_comment_photo);
                    ALaDingUtils.getInstance().imageLoadData(context, list.get(position).getContent_img().get(1), holder.image_topic_comment_photo2);
                    ALaDingUtils.getInstance().imageLoadData(context, list.get(position).getContent_img().get(2), holder.image_topic_comment_photo3);
                    break;
            }
        }
        // The photo strip is hidden for a null or empty image list.
        if (list.get(position).getContent_img() != null && list.get(position).getContent_img().size() > 0) {
            holder.ll_photo_layout.setVisibility(View.VISIBLE);
        } else {
            holder.ll_photo_layout.setVisibility(View.GONE);
        }
        //判断点赞的状态
        if(Utils.isStringContent(list.get(position).getLike_num())&&!"0".equals(list.get(position).getLike_num())){
            // Reached only when Utils.isStringContent accepts the count and it is not "0";
            // otherwise the label 赞 is shown, so this button never reads 0.
            holder.tv_personal_like_num.setText(list.get(position).getLike_num());
        }else{
            holder.tv_personal_like_num.setText("赞");
        }
        // Unlike tv_personal_like_num, this line shows the raw count with its suffix even when the
        // count is "0".
        holder.tv_like_number.setText(list.get(position).getLike_num() + "赞");
        holder.tv_read_number.setText(list.get(position).getView() + "阅读");
        // The three action bars share personalComment and differ only by the tag string:
        // "forward", "comment" or "like".
        holder.rl_forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                personalCommentInterface.personalComment("forward",position);
            }
        });
        holder.rl_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                personalCommentInterface.personalComment("comment",position);
            }
        });
        holder.rl_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                personalCommentInterface.personalComment("like",position);
            }
        });
        // Same rule as the like button: a forward count that fails Utils.isStringContent or equals
        // "0" gives way to the text label 转发.
        if(Utils.isStringContent(list.get(position).getForward_num())&&!"0".equals(list.get(position).getForward_num())){
            holder.tv_forward_num.setText(list.get(position).getForward_num());
        }else{
            holder.tv_forward_num.setText("转发");
        }
        // The reply count follows the same rule and falls back to 评论.
        if(Utils.isStringContent(list.get(position).getReply_count())&&!"0".equals(list.get(position).getReply_count())){
            holder.tv_personal_comment_num.setText(list.get(position).getReply_count());
        }else{
            holder.tv_personal_comment_num.setText("评论");
        }
        return convertView;
    }

    /**
     * Holds one row's views. ButterKnife.bind fills fifteen of them in the constructor; the other
     * five stay null until getView assigns them right after construction.
     */
    static class ViewHolder {
        @BindView(R.id.image_topic_comment_photo)
        ImageView image_topic_comment_photo;
        @BindView(R.id.image_topic_comment_photo2)
        ImageView image_topic_comment_photo2;
        @BindView(R.id.image_topic_comment_photo3)
        ImageView image_topic_comment_photo3;
        @BindView(R.id.ll_photo_layout)
        LinearLayout ll_photo_layout;
        @BindView(R.id.tv_like_number)
        TextView tv_like_number;
        @BindView(R.id.tv_read_number)
        TextView tv_read_number;
        @BindView(R.id.tv_follow_people)
        TextView tv_follow_people;
        @BindView(R.id.tv_personal_type)
        TextView tv_personal_type;
        @BindView(R.id.image_like)
        ImageView image_like;
        @BindView(R.id.tv_forward_num)
        TextView tv_forward_num;
        @BindView(R.id.tv_personal_comment_num)
        TextView tv_personal_comment_num;
        @BindView(R.id.tv_personal_like_num)
        TextView tv_personal_like_num;
        @BindView(R.id.rl_forward)
        RelativeLayout rl_forward;
        @BindView(R.id.rl_comment)
        RelativeLayout rl_comment;
        @BindView(R.id.rl_like)
        RelativeLayout rl_like;
        ImageView image_user_evaluate;
        TextView tv_evaluate_name;
        TextView tv_evaluate_content;
        TextView tv_like_num;
        RelativeLayout rl_btn_like;
        ViewHolder (View view){
            ButterKnife.bind(this, view);
        }
    }
}
