/*
 * Fills the hot-topics list, one row per HomeHotTopicsBean, with the author's name and avatar, a
 * description, category, formatted creation time, like, comment and view counts, and a like
 * button. getView inflates scroll_hot_gambit_item for new rows, binds imageLike through
 * ButterKnife and the other views by id, and reuses the tagged ViewHolder for recycled rows. Taps
 * on the like area are passed as a row position to the CommentLikeInterface given to the
 * constructor.
 */
package com.lantatix.adapter.home.scrollview;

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
 * 首页Adapter  --- 热门话题
 */
public class HomeListHotGambitAdapter extends MyBaseAdapter<HomeHotTopicsBean> {
    public LayoutInflater inflater;
    /**
     * Receives like taps as the tapped row's position; it is dereferenced on every tap, so it must
     * be non-null by the time a row is clicked.
     */
    CommentLikeInterface likeInterface;

    public HomeListHotGambitAdapter(Context context, List<HomeHotTopicsBean> list, CommentLikeInterface likeInterface) {
        HomeListHotGambitAdapter.this.context = context;
        HomeListHotGambitAdapter.this.list = list;
        this.likeInterface = likeInterface;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // 导入布局并赋值给convertview
            convertView = inflater.inflate(R.layout.scroll_hot_gambit_item, null, false);
            // ButterKnife.bind in the constructor sets only imageLike; every other field is
            // assigned by the findViewById calls that follow.
            holder = new ViewHolder(convertView);
            holder.tv_evaluate_name = (TextView) convertView.findViewById(R.id.tv_evaluate_name);
            holder.tv_evaluate_content = (TextView) convertView.findViewById(R.id.tv_evaluate_content);
            holder.tv_comment_type = (TextView) convertView.findViewById(R.id.tv_comment_type);
            holder.tv_comment_time = (TextView) convertView.findViewById(R.id.tv_comment_time);
            holder.tv_like_num = (TextView) convertView.findViewById(R.id.tv_like_num);
            holder.tv_comment_num = (TextView) convertView.findViewById(R.id.tv_comment_num);
            holder.tv_comment_browse_num = (TextView) convertView.findViewById(R.id.tv_comment_browse_num);
            holder.image_user_evaluate = (ImageView) convertView.findViewById(R.id.image_user_evaluate);
            holder.rl_btn_like = (RelativeLayout) convertView.findViewById(R.id.rl_btn_like);
            // 为view设置标签
            convertView.setTag(holder);
        } else {
            // 取出holder
            holder = (ViewHolder) convertView.getTag();
        }

        // 显示值
        holder.tv_evaluate_name.setText(list.get(position).getNickname());
        holder.tv_evaluate_content.setText(list.get(position).getDescription());
        holder.tv_comment_type.setText(list.get(position).getCategory());
        holder.tv_comment_time.setText(ALaDingUtils.getInstance().getDateToString(list.get(position).getCreate_time(), "MM-dd HH:mm"));
        holder.tv_like_num.setText(list.get(position).getLike_num());
        holder.tv_comment_num.setText(list.get(position).getComment());
        holder.tv_comment_browse_num.setText(list.get(position).getView());

        // 显示用户头像
        String strPath = "";
        // avatar128 is used when Utils.isStringContent accepts it; otherwise the plain avatar
        // field is used, whatever its value.
        if (Utils.isStringContent(list.get(position).getAvatar128())) {
            strPath = list.get(position).getAvatar128();
        } else {
            strPath = list.get(position).getAvatar();
        }
        ALaDingUtils.getInstance().imageLoadRoundData(context, strPath, holder.image_user_evaluate);
        // 点赞监听
        holder.rl_btn_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new listener is attached on every bind, so a recycled row reports its current
                // position rather than the one it was created for. position is final so the
                // anonymous class can capture it.
                likeInterface.likeClick(position);
            }
        });
        // 是否已点赞
        if("1".equals(list.get(position).getIs_like())){
            // 显示已点赞
            holder.imageLike.setBackgroundResource(R.drawable.detail_icon_help_select);
        } else {
            // 显示未点赞
            holder.imageLike.setBackgroundResource(R.drawable.detail_icon_help_normal);
        }

        // The like icon is set in both branches above, so a recycled row does not keep the
        // previous item's liked state. An is_like of "1" picks the selected drawable; null or any
        // other value picks the normal one.
        return convertView;
    }


    /**
     * Holds the row's views. imageLike is the only field bound by annotation, and it is the
     * reference the ViewBinder clears on unbind.
     */
    static final class ViewHolder {
        @BindView(R.id.image_like)
        ImageView imageLike;
        TextView tv_evaluate_name; // 姓名
        TextView tv_evaluate_content; // 评论内容
        TextView tv_comment_type; // 评论分类
        TextView tv_comment_time; // 评论时间
        TextView tv_like_num; // 点赞数
        TextView tv_comment_num; // 评论数
        TextView tv_comment_browse_num; // 浏览量
        ImageView image_user_evaluate; // 头像
        /**
         * The tappable like area; its listener is replaced on each getView call.
         */
        RelativeLayout rl_btn_like;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
