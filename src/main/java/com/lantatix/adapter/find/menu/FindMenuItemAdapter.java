/*
 * Shows one group's children as radio buttons in a grid and keeps at most one of them checked. The
 * checked child is stored in index, which is -1 until the user picks one, so a new adapter starts
 * with nothing checked. Checking a new child reports the group number and child position to the
 * MenuClickInterface. It then redraws so that only the recorded child stays checked.
 */
package com.lantatix.adapter.find.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantatix.app.R;
import com.lantatix.base.MyBaseAdapter;
import com.lantatix.bean.find.menu.FindMenuBean;
import com.lantatix.interfaceclass.find.menu.MenuClickInterface;

import java.util.List;

public class FindMenuItemAdapter extends MyBaseAdapter<FindMenuBean.DataBean.ChildBean> {

    /**
     * Holds the group position passed in by FindMenuAdapter, which is sent as the first argument
     * of each clickMenu call.
     */
    int next;

    /**
     * Holds the checked child's position. The value -1 matches no position, so every button binds
     * unchecked until a pick.
     */
    int index = -1;

    public LayoutInflater inflater;

    MenuClickInterface clickInterface;


    public FindMenuItemAdapter(Context context, List<FindMenuBean.DataBean.ChildBean> list,
                               int next, MenuClickInterface clickInterface) {
        this.context = context;
        this.list = list;
        this.next = next;

        this.clickInterface = clickInterface;

        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.find_menu_gridview_item, null, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.radio_btn_type.setText(list.get(position).getTitle());

        // The listener is replaced before the setChecked call below, so the change it causes
        // reaches this row's listener. That change never reports: setChecked(true) runs only when
        // index already equals position, and an uncheck fails the b test.
        holder.radio_btn_type.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only a change to checked on a row other than the recorded choice acts. It reports
                // (group, child), records the choice and redraws so the other buttons uncheck.
                if (b && index != position) {
                    clickInterface.clickMenu(next, position);
                    index = position;
                    notifyDataSetChanged();
                }
            }
        });

        // For example, after child 2 is picked, binding row 2 checks its button and every other
        // row is unchecked.
        if (index == position) {
            holder.radio_btn_type.setChecked(true);
        } else {
            holder.radio_btn_type.setChecked(false);
        }

        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.radio_btn_type)
        RadioButton radio_btn_type;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
