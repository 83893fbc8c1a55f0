/*
 * Shows the user's messages in my_news_item rows: a title picked from the message type, the
 * creation time formatted as yyyy-MM-dd HH:mm:ss, the message details, and an icon background
 * picked from the type. getView makes a ButterKnife-bound ViewHolder once per inflated row and
 * recovers it from the tag afterwards. All four views are set on every call, so recycled rows show
 * only the current item.
 */
package com.lantatix.adapter.my;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantatix.app.R;
import com.lantatix.base.MyBaseAdapter;
import com.lantatix.bean.my.MyNewsBean;
import com.lantatix.utils.ALaDingUtils;

import java.util.List;

/**
 * 我的消息的Adapter
 */
public class MyNewsAdapter extends MyBaseAdapter<MyNewsBean.DataBean> {


    /**
     * Only the fields are set here; getView reads context and list from them.
     */
    public MyNewsAdapter(Context context, List<MyNewsBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        if (convertView == null) {
            convertView = View.inflate(context, R.layout.my_news_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Title and time both come from ALaDingUtils helpers: the title from the type code, the
        // time from create_time in the given pattern.
        holder.tv_news_title.setText(ALaDingUtils.getInstance().myNewsTypeContent(list.get(position).getType()));
        holder.tv_news_time.setText(ALaDingUtils.getInstance().getDateToString(list.get(position).getCreate_time(),"yyyy-MM-dd HH:mm:ss"));
        holder.tv_news_context.setText(list.get(position).getMessage_details());

        // A null type throws at the first equals call below.
        String strType = list.get(position).getType();
        // Picks the icon background by type; type 4 and unlisted types show none, so the background
        // is cleared first.
        holder.image_news.setBackgroundResource(0);
        if (strType.equals("2") || strType.equals("5") || strType.equals("7")) {//评论
            holder.image_news.setBackgroundResource(R.drawable.group);
        }else if (strType.equals("1") || strType.equals("6")) {//加好友
            holder.image_news.setBackgroundResource(R.drawable.friend_bg);
        }else if (strType.equals("3")) {//参加活动
            holder.image_news.setBackgroundResource(R.drawable.activity);
        }else if (strType.equals("4")) {//发群聊
        }else if (strType.equals("8")) {//发布话题
            holder.image_news.setBackgroundResource(R.drawable.topic);
        }
        return convertView;
    }

    /**
     * A non-static inner class, so each holder keeps a reference to the adapter; ButterKnife fills
     * its fields from the row passed to the constructor.
     */
    class ViewHolder {
        @BindView(R.id.image_news)
        ImageView image_news;//头像

        @BindView(R.id.tv_news_title)
        TextView tv_news_title;//标题

        @BindView(R.id.tv_news_time)
        TextView tv_news_time;//时间

        @BindView(R.id.tv_news_context)
        TextView tv_news_context;//内容

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
