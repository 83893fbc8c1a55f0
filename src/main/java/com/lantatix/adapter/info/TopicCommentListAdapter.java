/*
 * Fills one list row per HomeHotTopicsBean in a topic comment list: nickname, content cut to four
 * lines with a colored trailing marker, round avatar, like and follow state, up to three content
 * images, and like and read counts. getView reuses rows through a ViewHolder stored as the row
 * view's tag. The holder binds its annotated fields in its constructor, and getView looks up the
 * rest with findViewById. Clicks are not handled here: each one passes the row position to the
 * CommentLikeInterface or FollowInterface given to the constructor.
 */
package com.lantatix.adapter.info;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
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

import com.lantatix.app.R;
import com.lantatix.base.MyBaseAdapter;
import com.lantatix.bean.home.list.HomeHotTopicsBean;
import com.lantatix.interfaceclass.CommentLikeInterface;
import com.lantatix.interfaceclass.FollowInterface;
import com.lantatix.utils.ALaDingUtils;

import java.util.List;

public class TopicCommentListAdapter extends MyBaseAdapter<HomeHotTopicsBean> {
    FollowInterface followInterface;
    CommentLikeInterface likeInterface;
    String strFollowState;
    /**
     * Width handed to ALaDingUtils when measuring content; it is fixed at construction and is the
     * same for every row.
     */
    int width;
    public LayoutInflater inflater;

    public TopicCommentListAdapter(Context context, List<HomeHotTopicsBean> list, int width, CommentLikeInterface likeInterface, FollowInterface followInterface) {
        this.context = context;
        this.list = list;
        this.likeInterface = likeInterface;
        this.followInterface = followInterface;
        this.width = width;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when no recycled view is offered. The ViewHolder constructor
        // binds the annotated fields, the five plain fields are then found by id, and the tag lets
        // a recycled row skip all of these lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.topic_comment_list_item, null, false);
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

        holder.tv_evaluate_name.setText(list.get(position).getNickname());//昵称
        // Line breaks are dropped and &nbsp; becomes a space before measuring, so the measured
        // text is the text shown.
        String strContent = list.get(position).getContent_text().replaceAll("\n","").replaceAll("&nbsp;"," ");//内容
        // When calLines returns true for a four-line limit, the text is cut to roughly four lines'
        // worth of characters and "...全文" is appended; otherwise it is shown whole.
        if (ALaDingUtils.getInstance().calLines(context,holder.tv_evaluate_content,strContent,width,4)){
            // Worked example: if maxLength returns 20, the cut keeps 20*4-5 = 75 characters, and
            // the five characters of "...全文" then fill positions 75 to 79, giving 80 in all.
            String showText = strContent.substring(0,ALaDingUtils.getInstance().maxLength(context,holder.tv_evaluate_content,strContent,width)* 4-5)+"...全文";
            holder.tv_evaluate_content.setText(showText);
            SpannableString span = new SpannableString(holder.tv_evaluate_content.getText().toString());
            // With the same 20, the span runs from 78 up to but excluding 80, which colors only
            // "全文". maxLength is called again for each bound, so it must give the same result on
            // every call for the indices to line up with showText.
            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.blue_dark)), ALaDingUtils.getInstance().maxLength(context,holder.tv_evaluate_content,strContent,width)*4-2, ALaDingUtils.getInstance().maxLength(context,holder .tv_evaluate_content,strContent,width)*4 , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tv_evaluate_content.setText(span);
        }else{
            holder.tv_evaluate_content.setText(strContent);
        }

        // Listeners are reset on every bind, replacing those of the recycled row, so each one
        // captures the current final position.
        holder.rl_btn_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                likeInterface.likeClick(position);
            }
        });
        holder.image_user_evaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                likeInterface.likeClick("image",position );
            }
        });
        holder.tv_follow_people.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The follow state is read from the list at click time, so later changes to the
                // item are seen. Only "1" sends "1"; null or any other value sends "0".
                if ("1".equals(list.get(position).getIs_follow())){
                    followInterface.followClick("1",position);
                }else{
                    followInterface.followClick("0", position);
                }
            }
        });
        ALaDingUtils.getInstance().imageLoadRoundData(context, list.get(position).getAvatar128(), holder.image_user_evaluate);//头像
        // Only the exact string "1" counts as liked; null or anything else shows the normal icon.
        if ("1".equals(list.get(position).getIs_like())){
            holder.image_like.setBackgroundResource(R.drawable.detail_icon_help_select);
        }else{
            holder.image_like.setBackgroundResource(R.drawable.detail_icon_help_normal);
        }
        if ("1".equals(list.get(position).getIs_follow())){
            holder.tv_follow_people.setText("已关注");
            holder.tv_follow_people.setTextColor(ContextCompat.getColor(context, R.color.gray_black_text));
        }else{
            holder.tv_follow_people.setText("关注");
            holder.tv_follow_people.setTextColor(ContextCompat.getColor(context, R.color.red_title_bg));
        }


        // All three slots are cleared first so a recycled row keeps none of the previous item's
        // photos. For example, a row that showed three photos and is now bound to a one-photo item
        // leaves slots two and three empty.
        holder.image_topic_comment_photo.setImageDrawable(null);
        holder.image_topic_comment_photo2.setImageDrawable(null);
        holder.image_topic_comment_photo3.setImageDrawable(null);
        if (list.get(position).getContent_img() != null) {
            // Images are loaded only for one to three entries; an empty list or more than three
            // loads none, through the default branch.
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
                default:
                    break;
            }
        }

        // The photo area is shown for any non-empty list, including sizes above three where no
        // image was loaded, and collapsed with GONE otherwise.
        if (list.get(position).getContent_img() != null && list.get(position).getContent_img().size() > 0) {
            holder.ll_photo_layout.setVisibility(View.VISIBLE);
        } else {
            holder.ll_photo_layout.setVisibility(View.GONE);
        }

        // Counts are shown with a unit suffix, so a like count of 12 reads "12赞".
        holder.tv_like_number.setText(list.get(position).getLike_num()+ "赞");//赞
        holder.tv_read_number.setText(list.get(position).getView() + "阅读");//阅读
        return convertView;
    }

    static class ViewHolder {
                TextView tv_evaluate_name;//用户名字
        TextView tv_evaluate_content;// 评论
        RelativeLayout rl_btn_like;
        TextView tv_like_num;//点赞人数
        ImageView image_user_evaluate;// 图片
        @BindView(R.id.image_topic_comment_photo)
        ImageView image_topic_comment_photo;//话题图片
        @BindView(R.id.image_topic_comment_photo2)
        ImageView image_topic_comment_photo2;//话题图片
        @BindView(R.id.image_topic_comment_photo3)
        ImageView image_topic_comment_photo3;//话题图片
        @BindView(R.id.image_like)
        ImageView image_like;//点赞图标
        @BindView(R.id.ll_photo_layout)
        LinearLayout ll_photo_layout;//带图片的整体view
        @BindView(R.id.tv_like_number)
        TextView tv_like_number;//赞多少
        @BindView(R.id.tv_read_number)
        TextView tv_read_number;//阅读次数
        @BindView(R.id.tv_follow_people)
        TextView tv_follow_people;//关注该用户
        @BindView(R.id.tv_personal_type)
        TextView tv_personal_type;//用户类型
                ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
