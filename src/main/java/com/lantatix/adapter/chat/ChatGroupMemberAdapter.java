/*
 * List adapter that draws group chat members as avatar tiles with a nickname and an owner or admin
 * badge taken from the rank field. Entries whose type field is filled are drawn as add or delete
 * action tiles instead of members. Each call resets the badge, name, image and background, because
 * the holder keeps views shown for earlier positions.
 */
package com.lantatix.adapter.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.beldelix.Utils;

import com.lantatix.app.R;
import com.lantatix.base.MyBaseAdapter;
import com.lantatix.bean.chat.ChatGroupInfoBean;
import com.lantatix.utils.ALaDingUtils;

import java.util.List;

/**
 * 群聊天成员适配器
 * 
 */
public class ChatGroupMemberAdapter extends MyBaseAdapter<ChatGroupInfoBean.DataBean.UserBean> {
	public LayoutInflater inflater;
	/**
	 * Width in pixels that is divided by five to size each avatar.
	 */
	int width;

	public ChatGroupMemberAdapter(Context context, List<ChatGroupInfoBean.DataBean.UserBean> list, int width) {
		this.context = context;
		this.list = list;
		this.width = width;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.chat_group_member_item, null, false);
			holder = new ViewHolder();
			holder.tv_group_member_name = (TextView) convertView.findViewById(R.id.tv_group_member_name);
			holder.image_group_member = (ImageView) convertView.findViewById(R.id.image_group_member);
			holder.tv_gm_type = (TextView) convertView.findViewById(R.id.tv_gm_type);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// 2是群主,3是管理员
		if ("2".equals(list.get(position).getRank())) {
			holder.tv_gm_type.setText("群主");
			holder.tv_gm_type.setVisibility(View.VISIBLE);
		} else if ("3".equals(list.get(position).getRank())) {
			holder.tv_gm_type.setText("管理员");
			holder.tv_gm_type.setVisibility(View.VISIBLE);
		} else {
			// Clearing and hiding the badge stops a recycled row from keeping a previous member's
			// role.
			holder.tv_gm_type.setText("");
			holder.tv_gm_type.setVisibility(View.GONE);
		}

		

		// Example: a width of 1080 gives 1080 / 5 - 20 = 196, so the avatar is a 196 by 196
		// square.
		int imageWidth = width / 5 - 20;
		RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(imageWidth, imageWidth);
		holder.image_group_member.setLayoutParams(linearParams);

		if (Utils.isStringContent(list.get(position).getType())) {
			// Action tiles show no name and drop any avatar left from a recycled member row.
			holder.tv_group_member_name.setText("");
			holder.image_group_member.setImageDrawable(null);
			if ("add".equals(list.get(position).getType())) {
				holder.image_group_member.setBackgroundResource(R.drawable.cluster_icon_add_normalmore);
			} else if ("delete".equals(list.get(position).getType())) {
				holder.image_group_member.setBackgroundResource(R.drawable.cluster_icon_delete_normalmore);
			}

		} else {
			// Removes an add or delete icon that a recycled row may still carry before the avatar
			// loads.
			holder.image_group_member.setBackgroundResource(0);
			holder.tv_group_member_name.setText(list.get(position).getNickname());
			ALaDingUtils.getInstance().imageLoadRoundData(context, list.get(position).getAvatar128(), holder.image_group_member);
		}
		return convertView;
	}

	/**
	 * Caches the three child views in the row's tag so findViewById runs only when a row is
	 * inflated.
	 */
	final static class ViewHolder {
		TextView tv_group_member_name, tv_gm_type;
		ImageView image_group_member;
	}
}
