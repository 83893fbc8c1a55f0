/*
 * List adapter that shows one row per friend entry. getView reuses or inflates the expert_item
 * layout and binds its views through a ViewHolder kept as the row's tag. It then fills the name,
 * avatar and badge from the entry at that position. Clicks on the image area go to the
 * FollowInterface given at construction, with the tag "image" and the row position, and the caller
 * decides what follows.
 */
package com.lantatix.adapter.my.personal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantatix.app.R;
import com.lantatix.base.MyBaseAdapter;
import com.lantatix.bean.my.MyFriendsBean;
import com.lantatix.interfaceclass.FollowInterface;
import com.lantatix.utils.ALaDingUtils;

import java.util.List;

public class PersonFollowAndFansAdapter extends MyBaseAdapter<MyFriendsBean.DataBean> {

    String countSize;

    public LayoutInflater inflater;

    FollowInterface followInterface;

    /**
     * context and list are fields of the base adapter. The inflater is built once here from the
     * context and reused for every row.
     */
    public PersonFollowAndFansAdapter(Context context, List<MyFriendsBean.DataBean> list, FollowInterface followInterface) {
        this.context = context;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
        this.followInterface = followInterface;
    }

    @Override

    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no recycled row to reuse. The layout is inflated
        // without a parent and the holder is stored as the tag, so later calls skip the view
        // lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.expert_item, null, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_expert_name.setText(list.get(position).getNickname());

        //显示头像
        ALaDingUtils.getInstance().imageLoadRoundData(context, list.get(position).getAvatar128(), holder.image_expert_photo);
        // The listener is replaced on every bind so that a recycled row reports its current
        // position, not the one it was first built for.
        holder.rl_expert_image_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                followInterface.followClick("image", position);
            }
        });
        // Only the exact string "0" hides the badge; any other value, null included, shows it.
        // INVISIBLE keeps the badge's space, so the row layout does not shift.
        if ("0".equals(list.get(position).getIs_v())){
            holder.image_vip.setVisibility(View.INVISIBLE);
        }else {
            holder.image_vip.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * ButterKnife.bind fills these annotated fields from the row view. Every id must exist in
     * expert_item, or binding fails.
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
