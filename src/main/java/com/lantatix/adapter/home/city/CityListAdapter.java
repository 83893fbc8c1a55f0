package com.lantatix.adapter.home.city;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.lantatix.app.R;
import com.lantatix.base.MyBaseAdapter;
import com.lantatix.bean.home.city.CityListBean;

import java.util.List;

/**
 * 城市列表适配器：按首字母分组，每组第一行显示字母标题
 */
public class CityListAdapter extends MyBaseAdapter<CityListBean.CityBean> implements SectionIndexer {

    public CityListAdapter(Context context, List<CityListBean.CityBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.city_list_item, null);
            holder.tv_city_letter = (TextView) convertView.findViewById(R.id.tv_city_letter);
            holder.tv_city_name = (TextView) convertView.findViewById(R.id.tv_city_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_city_name.setText(list.get(position).getName());
        // 该组的第一行显示字母，其余行隐藏
        if (position == getPositionForSection(getSectionForPosition(position))) {
            holder.tv_city_letter.setVisibility(View.VISIBLE);
            holder.tv_city_letter.setText(list.get(position).getFirstLetter());
        } else {
            holder.tv_city_letter.setVisibility(View.GONE);
        }
        return convertView;
    }

    static final class ViewHolder {
        TextView tv_city_letter;//首字母
        TextView tv_city_name;//城市名
    }

    /**
     * 当前位置的首字母的char码
     */
    @Override
    public int getSectionForPosition(int position) {
        return list.get(position).getFirstLetter().toUpperCase().charAt(0);
    }

    /**
     * 首字母第一次出现的位置，没有则返回-1
     */
    @Override
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            if (list.get(i).getFirstLetter().toUpperCase().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Object[] getSections() {
        return null;
    }
}
