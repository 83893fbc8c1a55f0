/*
 * Binds a list of city name strings to fixed-size cells, sized from the width passed to the
 * constructor. Each new cell is a quarter of that width wide and a twelfth of it tall. Recycled
 * cells keep the size they got when they were inflated.
 */
package com.lantatix.adapter.home.city;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lantatix.app.R;
import com.lantatix.base.MyBaseAdapter;

import java.util.List;

/** 热门城市列表适配器 */
public class HotCityListAdapter extends MyBaseAdapter<String> {
    /** 列表的宽度 */
    int width;

    public HotCityListAdapter(Context mContext, List<String> list, int width) {
        this.context = mContext;
        this.list = list;
        this.width = width;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.hot_city_list_item, null);
            viewHolder.tv_cityName = (TextView) convertView.findViewById(R.id.tv_cityName);
            //设置每个item的宽高
            int itemWidth = width / 4;
            int itemHeight = width / 12;
            // With width 720 each cell is 180 by 60 pixels. Integer division drops remainders, so
            // a width of 730 gives 182 by 60.
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(itemWidth, itemHeight);
            //设置item的大小
            viewHolder.tv_cityName.setLayoutParams(linearParams);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The text is set on every call, including for recycled cells, so a reused cell never
        // shows the previous city.
        viewHolder.tv_cityName.setText(list.get(position));
        return convertView;
    }

    static final class ViewHolder {
        TextView tv_cityName;
    }
}
