/*
 * Shows followed ticket entries from MyFollowTicketBean.DataBean in my_follow_ticket_item rows.
 * getView creates a ButterKnife-bound ViewHolder for a new row and keeps it as the tag. It then
 * fills the picture, name, venue text and place text for the current position. The holder also
 * binds time, people count, price and a button, which getView does not set.
 */
package com.lantatix.adapter.my;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantatix.app.R;
import com.lantatix.base.MyBaseAdapter;
import com.lantatix.bean.my.MyFollowTicketBean;
import com.lantatix.utils.ALaDingUtils;

import java.util.List;

/**
 * 我的关注---票务Adapter
 */
public class MyFollowTicketAdapter extends MyBaseAdapter<MyFollowTicketBean.DataBean>{

    /**
     * Context and list are also written to the inherited fields that getView reads.
     */
    public MyFollowTicketAdapter(Context context, List<MyFollowTicketBean.DataBean> list) {
        super(context, list);
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.my_follow_ticket_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The picture URL is passed to the ALaDingUtils singleton, which loads it into
        // imageTicket.
        ALaDingUtils.getInstance().imageLoadData(context, list.get(position).getPic(), holder.imageTicket);//图片

        // Each value comes from list.get(position), so a position outside the list throws.
        holder.tvTicketName.setText(list.get(position).getTitle());//名称
        holder.tvTicketAddress.setText(list.get(position).getVernve_name());//地址
        holder.tvTicketDistance.setText(list.get(position).getPlace());//距离
        return convertView;
    }

    /**
     * Static, so holders keep no reference to the adapter; every field must match a view in the
     * row layout or binding fails.
     */
    static class ViewHolder {

        @BindView(R.id.image_ticket)
        ImageView imageTicket;//主图

        @BindView(R.id.tv_ticket_name)
        TextView tvTicketName;//名称

        @BindView(R.id.tv_ticket_address)
        TextView tvTicketAddress;//地址

        @BindView(R.id.tv_ticket_distance)
        TextView tvTicketDistance;//距离

        @BindView(R.id.tv_ticket_time)
        TextView tvTicketTime;//时间

        @BindView(R.id.tv_ticket_people_num)
        TextView tvTicketPeopleNum;//人数

        @BindView(R.id.tv_ticket_price)
        TextView tvTicketPrice;//门票价格

        @BindView(R.id.btn_ticket)
        Button btnTicket;//预定

         /**
          * Binding here fills all eight fields before getView uses the holder.
          */
         ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
