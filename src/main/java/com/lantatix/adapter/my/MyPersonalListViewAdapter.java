/*
 * Shows the first listCount comments of a feed item as name-and-content rows, recycling row views
 * through a ViewHolder kept in each view's tag.
 */
package com.lantatix.adapter.my;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantatix.app.R;
import com.lantatix.base.MyBaseAdapter;
import com.lantatix.bean.my.MyPersonalHomePageBean;

import java.util.List;

public class MyPersonalListViewAdapter extends MyBaseAdapter<MyPersonalHomePageBean.DataBean.CommentBean> {
    int listCount;

    public MyPersonalListViewAdapter(Context contexts, List<MyPersonalHomePageBean.DataBean.CommentBean> list, int lists) {
        this.context = contexts;
        this.list = list;
        listCount = lists;
    }

    /**
     * The row count comes from the constructor, not from the list size. With 8 comments and a
     * count of 5, only the first five show. A count above the list size makes getView ask for a
     * missing index.
     */
    @Override
    public int getCount() {
        if (null == list) {
            return 0;
        }
        return listCount;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (null == convertView) {
            convertView = View.inflate(context, R.layout.my_personal_listview_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Appends a full-width colon so the name reads as a label before the comment text.
        holder.tv_comment_name.setText(list.get(position).getNickname() + "：");
        holder.tv_comment_content.setText(list.get(position).getContent());

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_comment_name)
        TextView tv_comment_name;
        @BindView(R.id.tv_comment_content)
        TextView tv_comment_content;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
