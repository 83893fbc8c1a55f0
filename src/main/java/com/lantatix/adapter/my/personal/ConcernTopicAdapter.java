/*
 * Builds topic rows for a list of followed topics. Each row loads the topic cover, shows the title
 * between hash marks with the detail below, and marks the first three list positions with rank
 * images. Rows are recycled through a ViewHolder stored as the view's tag, and Butter Knife binds
 * the holder's fields once per new row.
 */
package com.lantatix.adapter.my.personal;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantatix.app.R;
import com.lantatix.base.MyBaseAdapter;
import com.lantatix.bean.my.personal.MyConcernBean;
import com.lantatix.utils.ALaDingUtils;

import java.util.List;

public class ConcernTopicAdapter extends MyBaseAdapter<MyConcernBean.DataBean.ConcernBean> {
    public ConcernTopicAdapter(Context context, List<MyConcernBean.DataBean.ConcernBean> list) {
        super(context, list);
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.concern_topic_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Starts a fresh cover load on every call, so a recycled row is given the current entry's
        // image.
        ALaDingUtils.getInstance().imageLoadData(context, list.get(position).getCover(), holder.image_my_follow_people);
        // A title "Travel" is shown as "#Travel#".
        holder.tv_people_title.setText("#" + list.get(position).getTitle() + "#");
        holder.tv_people_content.setText(list.get(position).getDetail());
        // Only positions 0, 1 and 2 set a rank drawable; other positions clear image_rank.
        switch (position) {
            // The rank comes from the position in the list, not from the entry, so the list must
            // already be in rank order.
            case 0:
                holder.image_rank.setBackgroundResource(R.drawable.one);
                break;
            case 1:
                holder.image_rank.setBackgroundResource(R.drawable.two);
                break;
            case 2:
                holder.image_rank.setBackgroundResource(R.drawable.three);
                break;
            default:
                // Needed because a recycled row that showed a medal for positions 0 to 2 would
                // otherwise keep it.
                holder.image_rank.setBackgroundResource(0);
                break;
        }

        return convertView;
    }

    /**
     * These field names must match the generated binder, which assigns and clears them directly.
     */
    static class ViewHolder {
        @BindView(R.id.image_my_follow_people)
        ImageView image_my_follow_people;
        @BindView(R.id.image_rank)
        ImageView image_rank;
        @BindView(R.id.tv_people_title)
        TextView tv_people_title;
        @BindView(R.id.tv_people_content)
        TextView tv_people_content;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
