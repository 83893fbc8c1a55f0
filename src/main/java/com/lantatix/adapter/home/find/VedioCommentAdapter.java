/*
 * Adapts HomeHotTopicsBean items into video topic rows built from vedio_gambit_item, showing name,
 * content, time, like count, reply count, avatar and a like icon. Row views are looked up once per
 * inflated row, cached in a ViewHolder stored as the tag, and refilled from the item at each
 * position. Taps on the like button and on the avatar go to the CommentLikeInterface passed to the
 * constructor, tagged with the row position.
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
 * 视频话题列表
 */
public class VedioCommentAdapter extends MyBaseAdapter<HomeHotTopicsBean> {
    public VedioCommentAdapter(Context context, List<HomeHotTopicsBean> list,CommentLikeInterface likeInterface) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
        this.likeInterface=likeInterface;
    }
    /**
     * Receives all like and avatar taps from every row; assigned once in the constructor.
     */
    CommentLikeInterface likeInterface;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.vedio_gambit_item, null, false);
            // The constructor binds only imageLike through ButterKnife; rl_btn_like and the other
            // views are found by id below.
            holder = new ViewHolder(convertView);
            holder.tv_evaluate_name = (TextView) convertView.findViewById(R.id.tv_evaluate_name);//用户名字
            holder.tv_evaluate_content = (TextView) convertView.findViewById(R.id.tv_evaluate_content);//用户评论内容
            holder.tv_like_num = (TextView) convertView.findViewById(R.id.tv_like_num);//点赞数量
            holder.tv_comment_time = (TextView) convertView.findViewById(R.id.tv_comment_time);//评论时间

            holder.image_user_evaluate = (ImageView) convertView.findViewById(R.id.image_user_evaluate);//头像
            holder.rl_btn_like = (RelativeLayout) convertView.findViewById(R.id.rl_btn_like);//按钮

            holder.tv_comment_num = (TextView) convertView.findViewById(R.id.tv_comment_num);//评论数量

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_evaluate_name.setText(list.get(position).getNickname());
        holder.tv_evaluate_content.setText(list.get(position).getContent());
        // Formatted as month, day, hour and minute, with no year.
        holder.tv_comment_time.setText(ALaDingUtils.getInstance().getDateToString(list.get(position).getCreate_time(), "MM-dd HH:mm"));
        holder.tv_like_num.setText( list.get(position).getLike_num());
        // The reply count of the item fills the comment count view.
        holder.tv_comment_num.setText( list.get(position).getReply_count());
        String strPath;
        // The 128 avatar is used when Utils.isStringContent accepts it; otherwise the plain avatar
        // path is loaded.
        if(Utils.isStringContent(list.get(position).getAvatar128())){
            strPath=list.get(position).getAvatar128();
        }else{
            strPath=list.get(position).getAvatar();
        }
        ALaDingUtils.getInstance().imageLoadRoundData(context, strPath, holder.image_user_evaluate);
        // Re-set on every bind so the captured position matches the item now shown in a recycled
        // row.
        holder.rl_btn_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                likeInterface.likeClick(position);
            }
        });
        // Only the exact string "1" selects the highlighted icon; both branches set a background
        // so reused rows never keep a previous state.
        if("1".equals(list.get(position).getIs_like())){
            holder.imageLike.setBackgroundResource(R.drawable.detail_icon_help_select);
        }else{
            holder.imageLike.setBackgroundResource(R.drawable.detail_icon_help_normal);
        }
        // The "image" tag separates avatar taps from like taps sent to the same interface.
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
     * One holder per inflated row; imageLike is filled by ButterKnife, the rest in getView.
     */
    static final class ViewHolder {
        TextView tv_evaluate_name;//名字
        TextView tv_evaluate_content;//内容
        TextView tv_like_num;//点赞数量
        TextView tv_comment_time;//时间

        TextView tv_comment_type;
        TextView tv_comment_browse_num;
        ImageView image_user_evaluate;//头像
        @BindView(R.id.image_like)
        ImageView imageLike;//点赞图标
        RelativeLayout rl_btn_like;//按钮
        TextView tv_comment_num;//评论数量

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
