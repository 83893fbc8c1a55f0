/*
 * Builds list rows for selected topics: a title, an answer count, the reply text with line breaks
 * removed, and the first cover image. getView reuses convertView through a ViewHolder stored in
 * its tag and rewrites every view for each position. The constructor stores the context and list
 * that MyBaseAdapter uses, and the row count comes from that base class.
 */
package com.lantatix.adapter.info.topic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantatix.app.R;
import com.lantatix.base.MyBaseAdapter;
import com.lantatix.bean.info.topic.SelectedTopicBean;
import com.lantatix.utils.ALaDingUtils;

import java.util.List;

public class FindTopicSelectedAdapter extends MyBaseAdapter<SelectedTopicBean.DataBean.GambitBean>{
    public LayoutInflater inflater;
    String countSize;

    public FindTopicSelectedAdapter(Context context, List<SelectedTopicBean.DataBean.GambitBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null){
            convertView = inflater.inflate(R.layout.topic_selected_item, null, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }
        holder.tv_topic_title.setText(list.get(position).getTitle());
        // The comment count is concatenated with the fixed suffix; for example, 12 becomes "12"
        // followed by that suffix.
        holder.tv_topic_type_num.setText(list.get(position).getComment()+"个回答");
        // The regex "\\n" matches a newline character, so every line feed is removed and "a\nb"
        // shows as "ab"; getReply and its content text must both be non-null here.
        holder.tv_topic_content.setText(list.get(position).getReply().getContent_text().replaceAll("\\n",""));
        // Only the first cover URL is used; the cast means that entry must actually be a String.
        if(list.get(position).getCover_url()!=null&&list.get(position).getCover_url().size()>0){
            ALaDingUtils.getInstance().imageLoadData(context,(String) list.get(position).getCover_url().get(0),holder.image_topic_photo);
        }else{
            // Clearing the drawable keeps a recycled row from still showing the previous topic's
            // cover when this one has none.
            holder.image_topic_photo.setImageDrawable(null);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.image_topic_photo)
        ImageView image_topic_photo;
        @BindView(R.id.tv_topic_title)
        TextView tv_topic_title;
        @BindView(R.id.tv_topic_type_num)
        TextView tv_topic_type_num;
        @BindView(R.id.tv_topic_content)
        TextView tv_topic_content;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
