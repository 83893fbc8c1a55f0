/*
 * Shows menu groups, each row made of a title and a grid of that group's children. For each group
 * position, a FindMenuItemAdapter is built the first time that row binds and then kept in a
 * SparseArray. Every later bind hands the grid that same child adapter, so a group's selection
 * survives scrolling. The MenuClickInterface is passed down to each child adapter, which reports
 * the clicks; this adapter handles no clicks itself.
 */
package com.lantatix.adapter.find.menu;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantatix.app.R;
import com.lantatix.base.MyBaseAdapter;
import com.lantatix.bean.find.menu.FindMenuBean;
import com.lantatix.interfaceclass.find.menu.MenuClickInterface;

import java.util.List;

public class FindMenuAdapter extends MyBaseAdapter<FindMenuBean.DataBean> {
    int width;

    public LayoutInflater inflater;

    MenuClickInterface clickInterface;

    /**
     * The map is keyed by row position, not by item. For example, whatever adapter was made for
     * position 3 is reused every time row 3 binds.
     */
    private final SparseArray<FindMenuItemAdapter> itemAdapters = new SparseArray<>();

    public FindMenuAdapter(Context context, List<FindMenuBean.DataBean> list, int width, MenuClickInterface clickInterface) {
        this.context = context;
        this.list = list;
        this.width = width;
        this.clickInterface = clickInterface;

        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.find_menu_item, null, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_find_type.setText(list.get(position).getTitle());

        // Each group keeps its own child adapter across binds, so a recycled row's grid shows this
        // group's children and keeps its selection. The row position is passed as the
        // group index that clicks report back.
        FindMenuItemAdapter itemAdapter = itemAdapters.get(position);
        if (itemAdapter == null) {
            itemAdapter = new FindMenuItemAdapter(context, list.get(position).getChild(), position, clickInterface);
            itemAdapters.put(position, itemAdapter);
        }
        holder.findMenuItemAdapter = itemAdapter;

        // The adapter is set again on every bind, because a recycled row's grid may still hold
        // another group's child adapter.
        holder.gridview_find_menu_item.setAdapter(holder.findMenuItemAdapter);

        return convertView;
    }


    /**
     * Holds the row's grid and title, both bound by ButterKnife, plus the child adapter most
     * recently given to the grid.
     */
    class ViewHolder {
        @BindView(R.id.gridview_find_menu_item)
        GridView gridview_find_menu_item;

        @BindView(R.id.tv_find_type)
        TextView tv_find_type;

        FindMenuItemAdapter findMenuItemAdapter;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
