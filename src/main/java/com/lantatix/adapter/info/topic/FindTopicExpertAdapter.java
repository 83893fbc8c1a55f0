/*
 * Builds list rows for experts: a name, a type line, a round avatar, a follow button styled by
 * follow state, and a VIP badge. getView reuses convertView through a ViewHolder kept in its tag,
 * then rewrites every field from the list entry at position, because recycled rows still carry the
 * previous row's state. Taps on the follow button and on the image area are not handled here; they
 * are forwarded to the FollowInterface with a code string and the row position. When the
 * four-argument constructor gets a countSize that Utils.isStringContent accepts, getCount limits
 * the list to two rows.
 */
package com.lantatix.adapter.info.topic;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.Utils;

import com.lantatix.app.R;
import com.lantatix.base.MyBaseAdapter;
import com.lantatix.bean.info.topic.ExpertListBean;
import com.lantatix.interfaceclass.FollowInterface;
import com.lantatix.utils.ALaDingUtils;

import java.util.List;

public class FindTopicExpertAdapter extends MyBaseAdapter<ExpertListBean.DataBean.ExpertBean>{
    public LayoutInflater inflater;
    /**
     * Receives every click from the rows; both constructors set it, and it is used without a null
     * check, so it must not be null.
     */
    FollowInterface followInterface;
    /**
     * Only the four-argument constructor sets this; its text is never shown, it only switches
     * getCount into the two-row limit.
     */
    String countSize;

    public FindTopicExpertAdapter(Context context, List<ExpertListBean.DataBean.ExpertBean> list, FollowInterface followInterface) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
        this.followInterface=followInterface;
    }
    public FindTopicExpertAdapter(Context context, List<ExpertListBean.DataBean.ExpertBean> list, String countSize, FollowInterface followInterface) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
        this.countSize = countSize;
        this.followInterface=followInterface;
    }

    @Override
    public int getCount() {
        // Example: with countSize accepted, a list of 5 gives 2 rows, a list of 1 gives 1, and a
        // null list gives 0; otherwise the count comes from MyBaseAdapter.
        if (Utils.isStringContent(countSize)){
            return list == null ? 0 : Math.min(2, list.size());
        }
        return super.getCount();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null){
            // Inflating with a null parent means the root's layout_ attributes from the XML are
            // not turned into layout params here.
            convertView = inflater.inflate(R.layout.expert_item, null, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }
        holder.tv_expert_name.setText(list.get(position).getNickname());
        holder.tv_expert_type.setText(list.get(position).getV_info());
        ALaDingUtils.getInstance().imageLoadRoundData(context,list.get(position).getAvatar(),holder.image_expert_photo);
        // A new listener is attached on every bind, replacing the one from the row's earlier
        // position. It reads is_follow when the click happens, so "1" sends "1", and any other
        // value, including null, sends "0".
        holder.btn_personal_follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("1".equals(list.get(position).getIs_follow())){
                    followInterface.followClick("1",position);
                }else {
                    followInterface.followClick("0",position);
                }
            }
        });
        // Both branches set text, colour and background together, so a recycled row never keeps
        // part of the other state's look; the followed style takes its colour and border from
        // xutils library resources.
        if ("1".equals(list.get(position).getIs_follow())){
            holder.btn_personal_follow.setText("已关注");
            holder.btn_personal_follow.setTextColor(ContextCompat.getColor(context, com.lidroid.xutils.R.color.gray_black_text));
            holder.btn_personal_follow.setBackgroundResource(com.lidroid.xutils.R.drawable.gray_line_border);
        }else {
            holder.btn_personal_follow.setText("关注");
            holder.btn_personal_follow.setTextColor(ContextCompat.getColor(context,R.color.white));
            holder.btn_personal_follow.setBackgroundResource(R.drawable.red_follow_border);
        }
        holder.rl_expert_image_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "image" code lets the callback tell an avatar tap apart from the follow
                // codes "1" and "0" sent for the same position.
                followInterface.followClick("image",position);
            }
        });
        // Only an exact "0" hides the badge, while null or any other value shows it; INVISIBLE
        // keeps the badge's space, so the layout does not shift.
        if ("0".equals(list.get(position).getIs_v())){
            holder.image_vip.setVisibility(View.INVISIBLE);
        }else {
            holder.image_vip.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Fields are package-private so that the binder class in this package can assign and clear
     * them.
     */
    static class ViewHolder {
        @BindView(R.id.image_vip)
        ImageView image_vip;
        @BindView(R.id.image_expert_photo)
        ImageView image_expert_photo;
        @BindView(R.id.tv_expert_name)
        TextView tv_expert_name;
        @BindView(R.id.tv_expert_type)
        TextView tv_expert_type;
        @BindView(R.id.btn_personal_follow)
        Button btn_personal_follow;
        @BindView(R.id.rl_expert_image_layout)
        RelativeLayout rl_expert_image_layout;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
