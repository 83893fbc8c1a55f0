package com.lantatix.adapter.my;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lantatix.app.R;
import com.lantatix.base.MyBaseAdapter;
import com.lantatix.bean.my.OrderBean;
import com.lantatix.utils.ALaDingUtils;

import java.util.List;

/**
 * 我的订单 Adapter：商品名称、价格和下单时间
 */
public class MyOrderAdapter extends MyBaseAdapter<OrderBean.DataBean> {

    public MyOrderAdapter(Context context, List<OrderBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.my_order_item, null);
            holder.tv_order_title = (TextView) convertView.findViewById(R.id.tv_order_title);
            holder.tv_order_price = (TextView) convertView.findViewById(R.id.tv_order_price);
            holder.tv_order_time = (TextView) convertView.findViewById(R.id.tv_order_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_order_title.setText(list.get(position).getTitle());
        holder.tv_order_price.setText("¥" + list.get(position).getPrice());
        holder.tv_order_time.setText(ALaDingUtils.getInstance().getDateToString(list.get(position).getCreate_time(), "yyyy-MM-dd HH:mm"));
        return convertView;
    }

    static class ViewHolder {
        TextView tv_order_title;//商品名称
        TextView tv_order_price;//价格
        TextView tv_order_time;//下单时间
    }
}
