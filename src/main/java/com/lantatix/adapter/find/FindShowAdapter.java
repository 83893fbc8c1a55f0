/*
 * Fills a list with one find_show row per entry: title, background image, four counts, a group
 * type label and three flag badges. Each row view is recycled. The first bind of a view inflates
 * it, builds a ViewHolder and stores it in the view's tag, and later binds read the holder back
 * from the tag. addData appends entries to the same list the adapter reads from, then asks the
 * list to redraw.
 */
package com.lantatix.adapter.find;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantatix.app.R;
import com.lantatix.base.MyBaseAdapter;
import com.lantatix.bean.find.FindShowListBean;
import com.lantatix.utils.ALaDingUtils;

import java.util.List;

public class FindShowAdapter extends MyBaseAdapter<FindShowListBean.DataBean> {

    /**
     * The list is stored by reference in the field, so items added by addData also appear in the
     * caller's list object.
     */
    public FindShowAdapter(Context context, List<FindShowListBean.DataBean> list) {
        super(context, list);

        this.context = context;
        this.list = list;

    }

    /**
     * New items go after the existing ones. notifyDataSetChanged makes the list view rebind its
     * visible rows, and it runs even when data is empty.
     */
    public void addData(List<FindShowListBean.DataBean> data) {
        list.addAll(data);
        notifyDataSetChanged();

    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.find_show, null);
            // The ViewHolder constructor fills only tv_top through ButterKnife, so the remaining
            // holder fields must be looked up by hand right after it.
            viewHolder = new ViewHolder(convertView);
            viewHolder.tv_title = (TextView) convertView.findViewById(R.id.tv_all_title);
            viewHolder.tv_type = (TextView) convertView.findViewById(R.id.tv_type);
            viewHolder.tv_is_project = (TextView) convertView.findViewById(R.id.tv_is_project);
            viewHolder.tv_group_count = (TextView) convertView.findViewById(R.id.tv_group_count);
            viewHolder.tv_content_count = (TextView) convertView.findViewById(R.id.tv_content_count);
            viewHolder.tv_comment_count = (TextView) convertView.findViewById(R.id.tv_comment_count);
            viewHolder.tv_fensi_count = (TextView) convertView.findViewById(R.id.tv_fensi_count);
            viewHolder.tv_group_type = (TextView) convertView.findViewById(R.id.tv_group_type);
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.iv_all_bg);
            viewHolder.tv_authentication = (TextView) convertView.findViewById(R.id.tv_authentication);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Every field is set on every bind, because a recycled row still shows whatever the
        // previous item put there.
        viewHolder.tv_title.setText(list.get(position).getTitle());
        ALaDingUtils.getInstance().imageLoadData(context, list.get(position).getBackground(),
                viewHolder.imageView);

        viewHolder.tv_group_count.setText(list.get(position).getGroup_count());
        viewHolder.tv_content_count.setText(list.get(position).getContent_count());
        // The tv_comment_count view gets the group_follow value, not a comment count.
        viewHolder.tv_comment_count.setText(list.get(position).getGroup_follow());
        viewHolder.tv_fensi_count.setText(list.get(position).getFensi_count());
        viewHolder.tv_group_type.setText(list.get(position).getGroup_type_name());

        // Flags are compared with the string "1", so any other value, including null, takes the
        // else branch. For example, is_project "1" shows tv_is_project and hides
        // tv_authentication, and "0" does the reverse, so exactly one of the two is visible.
        if ("1".equals(list.get(position).getIs_project())) {
            viewHolder.tv_is_project.setVisibility(View.VISIBLE);
            viewHolder.tv_authentication.setVisibility(View.GONE);
        } else {
            viewHolder.tv_is_project.setVisibility(View.GONE);
            viewHolder.tv_authentication.setVisibility(View.VISIBLE);

        }

        if ("1".equals(list.get(position).getIs_spend())) {
            viewHolder.tv_type.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_type.setVisibility(View.GONE);
        }

        // Both branches set visibility explicitly, so a recycled row never keeps a top badge left
        // over from an earlier item.
        if ("1".equals(list.get(position).getIs_top())) {
            viewHolder.tv_top.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_top.setVisibility(View.GONE);
        }


        return convertView;
    }

    /**
     * Caches a row's views so that binding does not search the layout again. Only tv_top is
     * annotated; the other fields are filled in getView.
     */
    static class ViewHolder {
        TextView tv_title;
        TextView tv_type;
        TextView tv_is_project;
        TextView tv_group_count;
        TextView tv_content_count;
        TextView tv_comment_count;
        TextView tv_fensi_count;
        TextView tv_group_type;
        TextView tv_authentication;
        ImageView imageView;

        @BindView(R.id.tv_top)
        TextView tv_top;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
