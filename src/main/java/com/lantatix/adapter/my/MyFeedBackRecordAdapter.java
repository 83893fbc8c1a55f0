package com.lantatix.adapter.my;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lantatix.app.R;
import com.lantatix.base.MyBaseAdapter;
import com.lantatix.bean.my.MyFeedBackRecordBean;
import com.lantatix.utils.ALaDingUtils;

import java.util.List;

/**
 * 反馈记录 Adapter：反馈内容和提交时间
 */
public class MyFeedBackRecordAdapter extends MyBaseAdapter<MyFeedBackRecordBean.DataBean> {

    public MyFeedBackRecordAdapter(Context context, List<MyFeedBackRecordBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.my_feed_back_record_item, null);
            holder.tv_record_content = (TextView) convertView.findViewById(R.id.tv_record_content);
            holder.tv_record_time = (TextView) convertView.findViewById(R.id.tv_record_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_record_content.setText(list.get(position).getContent());
        holder.tv_record_time.setText(ALaDingUtils.getInstance().getDateToString(list.get(position).getCreate_time(), "yyyy-MM-dd HH:mm"));
        return convertView;
    }

    static class ViewHolder {
        TextView tv_record_content;//反馈内容
        TextView tv_record_time;//反馈时间
    }
}
