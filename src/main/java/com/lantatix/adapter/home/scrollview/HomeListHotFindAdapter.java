/*
 * Fills the hot-discovery list, one row per HomeHotFindBean, with a pinned badge, group type name,
 * title and logo. Each new row inflates scroll_hot_find_item. The ViewHolder constructor lets
 * ButterKnife bind image_top, getView looks up the remaining views by id, and the holder is stored
 * as the row's tag for reuse on recycled rows.
 */
package com.lantatix.adapter.home.scrollview;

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
import com.lantatix.bean.home.list.HomeHotFindBean;
import com.lantatix.utils.ALaDingUtils;

import java.util.List;

/**
 * 首页Adapter  --- 热门发现
 */
public class HomeListHotFindAdapter extends MyBaseAdapter<HomeHotFindBean> {

    public LayoutInflater inflater;

    public HomeListHotFindAdapter(Context context, List<HomeHotFindBean> list) {
        HomeListHotFindAdapter.this.context = context;
        HomeListHotFindAdapter.this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // 导入布局并赋值给convertview
            convertView = inflater.inflate(R.layout.scroll_hot_find_item, null, false);
            // The constructor runs ButterKnife.bind, which sets only image_top; the other fields
            // stay null until the findViewById calls below.
            holder = new ViewHolder(convertView);
            holder.tv_find_type = (TextView) convertView.findViewById(R.id.tv_find_type);
            holder.tv_find_name = (TextView) convertView.findViewById(R.id.tv_find_name);
            holder.tv_find_time = (TextView) convertView.findViewById(R.id.tv_find_time);
            holder.tv_find_address = (TextView) convertView.findViewById(R.id.tv_find_address);
            holder.image_hot_find = (ImageView) convertView.findViewById(R.id.image_hot_find);
            // 为view设置标签
            convertView.setTag(holder);
        } else {
            // 取出holder
            holder = (ViewHolder) convertView.getTag();
        }

        // 显示置顶图片
        if("1".equals(list.get(position).getIs_top())){
            // Writing the check as "1".equals(...) tolerates a null is_top, which then counts like
            // any other non-"1" value and hides the badge below.
            holder.image_top.setVisibility(View.VISIBLE);
        } else {
            // Hiding is set explicitly because a recycled row may still show the badge from its
            // previous item; GONE also removes the badge's space from the layout.
            holder.image_top.setVisibility(View.GONE);
        }

        // 设置值
        holder.tv_find_type.setText(list.get(position).getGroup_type_name());
        holder.tv_find_name.setText(list.get(position).getTitle());
        // 加载图片
        ALaDingUtils.getInstance().imageLoadData(context, list.get(position).getLogo(), holder.image_hot_find);



        return convertView;
    }


    static final class ViewHolder {
        @BindView(R.id.image_top)
        ImageView image_top;
        TextView tv_find_type;
        TextView tv_find_name;
        TextView tv_find_time;
        TextView tv_find_address;
        ImageView image_hot_find;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }

}
