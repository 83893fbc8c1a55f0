/*
 * Builds coupon rows for a list of purse entries. getView reuses the recycled row or inflates
 * my_purse and creates a ViewHolder whose constructor lets Butter Knife fill its fields. It then
 * writes five texts from the entry at that position.
 */
package com.lantatix.adapter.my.money;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantatix.app.R;
import com.lantatix.base.MyBaseAdapter;
import com.lantatix.bean.my.MyPurseBean;
import com.lantatix.utils.ALaDingUtils;

import java.util.List;

public class MyPurseAdapter extends MyBaseAdapter<MyPurseBean.DataBean> {
    public MyPurseAdapter(Context context, List<MyPurseBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // No parent is passed, so the row is created without layout parameters from a parent.
            convertView = View.inflate(context, R.layout.my_purse, null);
            // Binding happens once per new row, and the holder is kept as the tag for reuse.
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The raw type value is mapped to display text by myPurseType.
        holder.tvPurseName.setText(ALaDingUtils.getInstance().myPurseType(list.get(position).getType()));
        // The price is the quota behind a currency sign, so a quota of 50 shows "¥ 50".
        holder.tvPursePrice.setText("¥ " + list.get(position).getQuota());
        // Start and end times are joined by a hyphen with no spaces after the "有效期: " label.
        holder.tvPurseTime.setText("有效期: " + list.get(position).getSTime() + "-" + list.get(position).getETime());
        holder.tvPurseContent.setText("【抽奖】" + list.get(position).getTitle());
        holder.tvPurseCode.setText("优惠编码: " + list.get(position).getCode());
        return convertView;
    }

    /**
     * Each field is filled by the generated binder from the id in its annotation, and that id must
     * exist in my_purse.
     */
    static class ViewHolder {
        @BindView(R.id.image_purse)
        ImageView imagePurse;
        @BindView(R.id.tv_purse_name)
        TextView tvPurseName;
        @BindView(R.id.tv_purse_price)
        TextView tvPursePrice;
        @BindView(R.id.tv_purse_time)
        TextView tvPurseTime;
        @BindView(R.id.tv_purse_content)
        TextView tvPurseContent;
        @BindView(R.id.tv_purse_code)
        TextView tvPurseCode;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
