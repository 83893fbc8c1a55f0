/*
 * Fills a list of group members, one row per UserDataBean, showing each member's nickname and
 * avatar image. getView inflates home_group_member_item only when no recycled row is offered. It
 * keeps the row's two child views in a ViewHolder stored as the row's tag, and later calls reuse
 * them, so the id lookups run once per row view.
 */
package com.lantatix.adapter.home.group;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantatix.app.R;
import com.lantatix.base.MyBaseAdapter;
import com.lantatix.bean.UserDataBean;
import com.lantatix.utils.ALaDingUtils;

import java.util.List;

/**
 * 首页Adapter  --- 用户圈子
 */
public class HomeGroupAdapter extends MyBaseAdapter<UserDataBean> {

    public LayoutInflater inflater;

    public HomeGroupAdapter(Context context, List<UserDataBean> list) {
        HomeGroupAdapter.this.context = context;
        HomeGroupAdapter.this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows come back carrying the ViewHolder tag set when they were first inflated,
        // so the cast in the else branch relies on every row having passed through the first
        // branch.
        ViewHolder holder = null;
        if (convertView == null) {
            // 获得ViewHolder对象
            holder = new ViewHolder();
            // 导入布局并赋值给convertview
            convertView = inflater.inflate(R.layout.home_group_member_item, null, false);
            holder.tv_group_member_name = (TextView) convertView.findViewById(R.id.tv_group_member_name);
            holder.image_group_member = (ImageView) convertView.findViewById(R.id.image_group_member);
            // 为view设置标签
            convertView.setTag(holder);
        } else {
            // 取出holder
            holder = (ViewHolder) convertView.getTag();
        }

        // 设置值
        holder.tv_group_member_name.setText(list.get(position).getNickname());
        // 加载图片
        ALaDingUtils.getInstance().imageLoadData(context, list.get(position).getAvatar128(), holder.image_group_member);

        return convertView;
    }

    static final class ViewHolder {
        TextView tv_group_member_name;
        ImageView image_group_member;
    }
}
