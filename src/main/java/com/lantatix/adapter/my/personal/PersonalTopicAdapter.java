package com.lantatix.adapter.my.personal;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lantatix.app.R;
import com.lantatix.base.MyBaseAdapter;
import com.lantatix.utils.ALaDingUtils;

import java.util.List;

/**
 * 个人信息页 --- 话题封面图的GridView Adapter
 */
public class PersonalTopicAdapter extends MyBaseAdapter<String> {

    public PersonalTopicAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.personal_topic_item, null);
            holder.image_personal_topic = (ImageView) convertView.findViewById(R.id.image_personal_topic);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ALaDingUtils.getInstance().imageLoadData(context, list.get(position), holder.image_personal_topic);
        return convertView;
    }

    static class ViewHolder {
        ImageView image_personal_topic;//话题封面
    }
}
