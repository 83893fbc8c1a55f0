package com.lantatix.utils.listview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/**
 * 下拉选项弹窗：一列文字选项（每项显示 toString()），点击回调传入的 OnItemClickListener。
 * 点弹窗外面或返回键关闭；选中后是否关闭由调用方决定（调用 dismiss()）。
 */
public class SpinerPopWindow<T> extends PopupWindow {

    private Context context;
    private List<T> list;

    public SpinerPopWindow(Context context, List<T> list, AdapterView.OnItemClickListener clickListener) {
        super(context);
        this.context = context;
        this.list = list;

        float density = context.getResources().getDisplayMetrics().density;
        ListView listView = new ListView(context);
        listView.setAdapter(new ItemAdapter());
        listView.setOnItemClickListener(clickListener);
        listView.setVerticalScrollBarEnabled(false);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setStroke((int) Math.max(1, density), 0xFFDDDDDD);
        background.setCornerRadius(4 * density);
        listView.setBackgroundDrawable(background);

        setContentView(listView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // 有背景才能点外面关闭
        setBackgroundDrawable(new GradientDrawable());
    }

    private class ItemAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView textView;
            if (convertView instanceof TextView) {
                textView = (TextView) convertView;
            } else {
                float density = context.getResources().getDisplayMetrics().density;
                textView = new TextView(context);
                textView.setTextSize(14);
                textView.setTextColor(0xFF333333);
                textView.setGravity(Gravity.CENTER);
                int padding = (int) (10 * density);
                textView.setPadding(padding, padding, padding, padding);
            }
            textView.setText(String.valueOf(list.get(position)));
            return textView;
        }
    }
}
