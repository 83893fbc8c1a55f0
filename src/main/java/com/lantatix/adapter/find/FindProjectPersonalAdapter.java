/*
 * Shows one project member per row: name, a role line, a round avatar and a follow button styled
 * by the member's follow flag. Taps on the avatar and on the button go to the CommentLikeInterface
 * given to the constructor, along with the row position, so the caller decides what each tap does.
 * Rows are reused through a ViewHolder kept in the view tag.
 */
package com.lantatix.adapter.find;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.beldelix.Utils;

import com.lantatix.app.R;
import com.lantatix.base.MyBaseAdapter;
import com.lantatix.bean.home.find.HotFindDetailsBean;
import com.lantatix.interfaceclass.CommentLikeInterface;
import com.lantatix.utils.ALaDingUtils;

import java.util.List;

/**
 * 功能:热门发现项目成员
 */
public class FindProjectPersonalAdapter extends MyBaseAdapter<HotFindDetailsBean.Mon> {
    /**
     * Receives every tap from the rows; the click listeners call it directly, so it must not be
     * null once rows can be clicked.
     */
    CommentLikeInterface likeInterface;
    public LayoutInflater inflater;


    public FindProjectPersonalAdapter(Context context, List<HotFindDetailsBean.Mon> list, CommentLikeInterface likeInterface) {
        this.context = context;
        this.list = list;
        this.likeInterface = likeInterface;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.find_project_personal_item,null, false);

            holder = new ViewHolder();
            holder.image_member_photo =  convertView.findViewById(R.id.image_member_photo);
            holder.tv_member_name =  convertView.findViewById(R.id.tv_member_name);
            holder.tv_member_sign =  convertView.findViewById(R.id.tv_member_sign);
            holder.btn_member_follow =  convertView.findViewById(R.id.btn_member_follow);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_member_name.setText(list.get(position).getRealName());
        // Example: hangye "饰演" with portray "A" gives "饰演: A"; when Utils.isStringContent rejects
        // portray it gives "饰演: --"; any other hangye is shown alone, without portray.
        if ("饰演".equals(list.get(position).getHangye())){
            if (Utils.isStringContent(list.get(position).getPortray())) {
                holder.tv_member_sign.setText(list.get(position).getHangye() + ": " + list.get(position).getPortray());
            } else {
                holder.tv_member_sign.setText(list.get(position).getHangye() + ": --");
            }
        } else {
            holder.tv_member_sign.setText(list.get(position).getHangye());
        }
        ALaDingUtils.getInstance().imageLoadRoundData(context,list.get(position).getAvatar128(),holder.image_member_photo);

        // Each bind sets a new listener, replacing the one left by the row's earlier item, so the
        // tap reports this position.
        holder.image_member_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag "user" lets the callback tell an avatar tap from a follow tap, which
                // sends "true" or "false" instead.
                likeInterface.likeClick("user",position);
            }
        });
        // Follow flag 0 gives the red follow button; any other value gives the already-followed
        // style on a clear background.
        if (list.get(position).getFollow() ==0){
            holder.btn_member_follow.setText(R.string.follow);
            holder.btn_member_follow.setBackgroundResource(R.drawable.red_follow_round_border);
            holder.btn_member_follow.setTextColor(ContextCompat.getColor(context,R.color.white));
        }else {
            holder.btn_member_follow.setText(R.string.already_follow);
            holder.btn_member_follow.setBackgroundResource(R.color.clearcolor);
            holder.btn_member_follow.setTextColor(ContextCompat.getColor(context,com.lidroid.xutils.R.color.red_title_bg));
        }

        // true while the button still offers to follow
        final boolean offersFollow = "关注".equals(holder.btn_member_follow.getText().toString());
        holder.btn_member_follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends "true" or "false" from the value captured at bind time; changing the
                // button text later without a rebind does not change what is sent.
                likeInterface.likeClick(""+offersFollow,position);
            }
        });
        return convertView;
    }



    static final class ViewHolder {
        ImageView image_member_photo;
        TextView tv_member_name;
        TextView tv_member_sign;
        Button btn_member_follow;
    }
}
