/*
 * Builds rows for a list of followed people, showing a round avatar, the nickname and the fan
 * count. getView either reuses the recycled row's ViewHolder from its tag or inflates
 * my_contact_item and lets the holder's constructor bind its fields through Butter Knife.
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
import com.lantatix.bean.my.MyFollowPeopleBean;
import com.lantatix.utils.ALaDingUtils;

import java.util.List;

public class MyContactAdapter extends MyBaseAdapter<MyFollowPeopleBean.DataBean> {
    public MyContactAdapter(Context context, List<MyFollowPeopleBean.DataBean> list) {
        super(context, list);
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyContactAdapter.ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.my_contact_item, null);
            // Created only for a newly inflated row and kept as its tag.
            holder = new MyContactAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MyContactAdapter.ViewHolder) convertView.getTag();
        }
        // The round loader draws the 128-size avatar URL as a round image on each call, replacing
        // whatever a recycled row showed.
        ALaDingUtils.getInstance().imageLoadRoundData(context, list.get(position).getAvatar128(), holder.image_my_follow_people);
        holder.tv_people_title.setText(list.get(position).getReal_nickname());
        // The count is followed directly by the label, so 12 fans show as "12粉丝".
        holder.tv_people_content.setText(list.get(position).getFans() + "粉丝");

        return convertView;
    }

    /**
     * The generated binder writes these fields by name, so renaming one breaks the binder.
     */
    static class ViewHolder {
        @BindView(R.id.image_my_follow_people)
        ImageView image_my_follow_people;
        @BindView(R.id.tv_people_title)
        TextView tv_people_title;
        @BindView(R.id.tv_people_content)
        TextView tv_people_content;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
