/*
 * List adapter for a personal feed that mixes a user's own posts with forwarded items. getView
 * reuses or inflates my_personal_state_item and fills the avatar, the name with time, the content,
 * the counts and the like icon from the entry, then sets the click listeners. The entry's status
 * chooses the branch. An own post shows its first photo, and a forwarded item shows the forwarded
 * title and cover. isVisibileState runs last and settles which count labels and which forward
 * layout are shown. Taps on forward, comment, like and the type area all go to the
 * PersonalCommentInterface, with a tag and the row position.
 */
package com.lantatix.adapter.my.personal;

import android.content.Context;
import android.support.v4.content.ContextCompat;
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
import com.lantatix.interfaceclass.PersonalCommentInterface;
import com.lantatix.utils.ALaDingUtils;

import java.util.List;

/*
 * 动态列表
 */
public class PersonalInfoStateAdapter extends MyBaseAdapter<MyPersonalHomePageBean.DataBean> {

    /**
     * Set in the constructor and used for inflating, image loading and colour lookups.
     */
    Context context;
    PersonalCommentInterface commentInterface;
    /**
     * Only compared with "ourself" in getView. Any other value, null included, leaves the type
     * area's visibility untouched.
     */
    String strWho;

    public PersonalInfoStateAdapter(Context context, List<MyPersonalHomePageBean.DataBean> list, PersonalCommentInterface commentInterface,String strWho) {
        this.context = context;
        this.list = list;
        this.commentInterface = commentInterface;
        this.strWho = strWho;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        ViewHolder holder;
        // Rows are recycled: the holder is built once per inflated view and read back from the tag
        // afterwards.
        if (view == null) {
            view = View.inflate(context, R.layout.my_personal_state_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        //头像
        ALaDingUtils.getInstance().imageLoadRoundData(context, list.get(position).getPath(), holder.image_personal);

        //名字   时间
        holder.tv_personal_name.setText(list.get(position).getNickname() + "·" + ALaDingUtils.getInstance().getDateToString(list.get(position).getCreate_time(),"MM-dd HH:mm"));

        // Set first from the entry. A forwarded topic, with forward_type "1", overwrites it below
        // with a fixed label.
        holder.tv_personal_content.setText(list.get(position).getContent());

        //动态内容 1是动态
        if ("1".equals(list.get(position).getStatus())) {
            //动态
            holder.ll_forward_layout.setVisibility(View.GONE);
            // Own post: the forward block is hidden and the post's own photo is shown. The forward
            // photo becomes INVISIBLE and the background is reset to white, so a recycled
            // forwarded row loses its forwarded look.
            holder.image_state_photo.setVisibility(View.VISIBLE);
            holder.image_forward_photo.setVisibility(View.INVISIBLE);
            holder.rl_forward_layout.setBackgroundColor(ContextCompat.getColor(context, R.color.white));

            // Only the first dynamic_path URL is loaded. When there is none, the image is cleared
            // to drop a recycled row's picture.
            if (list.get(position).getDynamic_path()!= null && list.get(position).getDynamic_path().size()>0) {
                ALaDingUtils.getInstance().imageLoadData(context, (String) list.get(position).getDynamic_path().get(0),holder.image_state_photo);
            } else {
                holder.image_state_photo.setImageDrawable(null);
            }
        } else {
            // Any status other than exactly "1", null included, takes this forwarded branch. Such
            // entries need a non-null forward object, because getForward() is read directly.
            holder.ll_forward_layout.setVisibility(View.VISIBLE);
            holder.image_state_photo.setVisibility(View.INVISIBLE);
            holder.image_forward_photo.setVisibility(View.VISIBLE);
            // The grey-blue background colour comes from the xutils library's R class, not the
            // app's own.
            holder.rl_forward_layout.setBackgroundColor(ContextCompat.getColor(context, com.lidroid.xutils.R.color.gray_blue_bg));

            if ("1".equals(list.get(position).getForward_type())) {
                holder.tv_personal_content.setText("回答的话题");
            }
            holder.tv_forward_content.setText(list.get(position).getForward().getTitle());

            if (list.get(position).getForward().getCover_url()!=null && list.get(position).getForward().getCover_url().size()>0) {
                ALaDingUtils.getInstance().imageLoadData(context, (String) list.get(position).getForward().getCover_url().get(0),holder.image_forward_photo);
            } else {
                holder.image_forward_photo.setImageDrawable(null);
            }
        }

        // These three labels get the raw value plus a suffix; for example, a view value of 5 gives
        // "5阅读". isVisibileState decides which of them are visible.
        holder.tv_red_num.setText(list.get(position).getView() + "阅读");
        holder.tv_like_num.setText(list.get(position).getFabulous_count() + "赞");
        holder.tv_comment_num.setText(list.get(position).getComment_count() + "评论");

        //转发 评论 赞数据
        if (Utils.isStringContent(list.get(position).getForward_num()) && !"0".equals(list.get(position).getForward_num())) {
            // The count is shown only when Utils.isStringContent accepts it and it is not "0";
            // otherwise the fixed word is shown. Example: forward_num "3" shows "3", while "0"
            // shows "转发". The comment and like labels below follow the same rule.
            holder.tv_forward_num.setText(list.get(position).getForward_num());
        } else {
            holder.tv_forward_num.setText("转发");
        }

        if (Utils.isStringContent(list.get(position).getComment_count()) && !"0".equals(list.get(position).getComment_count())) {
            holder.tv_personal_comment_num.setText(list.get(position).getComment_count());
        } else {
            holder.tv_personal_comment_num.setText("评论");
        }

        if (Utils.isStringContent(list.get(position).getFabulous_count()) && !"0".equals(list.get(position).getFabulous_count())) {
            holder.tv_personal_like_num.setText(list.get(position).getFabulous_count());
        } else {
            holder.tv_personal_like_num.setText("赞");
        }

        // Listeners are reset on each bind so that the captured final position matches the entry
        // the row now shows.
        holder.rl_forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentInterface.personalComment("forward", position);
            }
        });
        holder.rl_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentInterface.personalComment("comment", position);
            }
        });
        holder.rl_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentInterface.personalComment("like", position);
            }
        });

        // Only "0" shows the normal icon; any other is_fabulous value, null included, shows the
        // selected one. The drawable is set as the background, not as the image source.
        if ("0".equals(list.get(position).getIs_fabulous())) {
            holder.image_like.setBackgroundResource(R.drawable.detail_icon_help_normal);
        } else {
            holder.image_like.setBackgroundResource(R.drawable.detail_icon_help_select);
        }

        holder.rl_dynamic_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentInterface.personalComment("type", position);
            }
        });
        if ("ourself".equals(strWho)) {
            holder.rl_dynamic_type.setVisibility(View.GONE);
        }
        // Called last because for forwarded rows it sets ll_forward_layout again, overriding the
        // VISIBLE set above. A forwarded topic therefore ends with that layout GONE.
        isVisibileState(holder, list.get(position).getStatus(), list.get(position).getForward_type());
        return view;
    }

    /**
     * 动态展示状态
     *
     * @param strState 动态状态
     */
    public void isVisibileState(ViewHolder v, String strState, String forwardType) {

        // Status "1" rows show all three counts, as the layout does, since a recycled row may come
        // from a forwarded one. Forwarded rows switch between the topic layout (type "1": like and
        // comment counts) and the article layout (read count).
        if ("1".equals(strState)) {
            v.tv_red_num.setVisibility(View.VISIBLE);
            v.tv_like_num.setVisibility(View.VISIBLE);
            v.tv_comment_num.setVisibility(View.VISIBLE);
        } else {
            // Example: status "2" with forward_type "1" hides ll_forward_layout and the read count
            // but shows the like and comment counts. The same status with forward_type "0" or null
            // shows the layout and only the read count.
            if ("1".equals(forwardType)) {
                //转发话题
                v.ll_forward_layout.setVisibility(View.GONE);
                v.tv_red_num.setVisibility(View.INVISIBLE);
                v.tv_like_num.setVisibility(View.VISIBLE);
                v.tv_comment_num.setVisibility(View.VISIBLE);
            } else {
                //转发文章
                v.ll_forward_layout.setVisibility(View.VISIBLE);
                v.tv_red_num.setVisibility(View.VISIBLE);
                v.tv_like_num.setVisibility(View.INVISIBLE);
                v.tv_comment_num.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter. ButterKnife.bind
     * fills the fields from the row view, and every id must exist in the layout.
     */
    class ViewHolder {
        @BindView(R.id.image_state_photo)
        ImageView image_state_photo;
        @BindView(R.id.image_personal)
        ImageView image_personal;

        @BindView(R.id.tv_personal_name)
        TextView tv_personal_name;
        @BindView(R.id.rl_dynamic_type)
        RelativeLayout rl_dynamic_type;
        @BindView(R.id.tv_personal_content)
        TextView tv_personal_content;

        @BindView(R.id.image_forward_photo)
        ImageView image_forward_photo;
        @BindView(R.id.tv_forward_content)
        TextView tv_forward_content;
        @BindView(R.id.rl_forward_layout)
        RelativeLayout rl_forward_layout;

        @BindView(R.id.tv_red_num)
        TextView tv_red_num;
        @BindView(R.id.tv_like_num)
        TextView tv_like_num;
        @BindView(R.id.tv_comment_num)
        TextView tv_comment_num;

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

        @BindView(R.id.ll_forward_layout)
        LinearLayout ll_forward_layout;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
