/*
 * Shows selectable group entries as rows with a photo, a combined group and item title, and a
 * checkbox. Every check change is reported to the SynchroSelectInterface with the tag "group", the
 * new state, the item id and the position. Checked state is kept in checkedIds by item id, so
 * recycled rows show the right state for whichever position they now display. The checkbox
 * listener is removed while getView restores that state and is attached again afterwards. As a
 * result, only user toggles change the set or reach the callback.
 */
package com.lantatix.adapter.my.personal;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantatix.app.R;
import com.lantatix.base.MyBaseAdapter;
import com.lantatix.bean.my.personal.ToSynchroToBean;
import com.lantatix.interfaceclass.SynchroSelectInterface;
import com.lantatix.utils.ALaDingUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ToSynchroToGroupAdapter extends MyBaseAdapter<ToSynchroToBean.DataBean.QunzuBean> {

    SynchroSelectInterface selectInterface;
    /**
     * Ids of checked entries. Re-adding a present id or removing an absent one is a no-op, and
     * entries sharing an id display the same state.
     */
    private final Set<Object> checkedIds = new HashSet<>();

    public ToSynchroToGroupAdapter(Context context , List<ToSynchroToBean.DataBean.QunzuBean> list , SynchroSelectInterface selectInterface) {
        super(context, list);
        this.context = context;
        this.list = list;
        this.selectInterface = selectInterface;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.to_synchro_to_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ALaDingUtils.getInstance().imageLoadRoundData(context , list.get(position).getPhoto() , holder.image_synchro_photo);
        // The group title and the item title are joined by a hyphen, so titles A and B display as
        // A-B.
        holder.tvSynchroName.setText(list.get(position).getGroup_title()+"-"+list.get(position).getTitle());
        // Detaching first stops setChecked from firing the previous position's listener. That
        // listener would otherwise change the set for another item's id and report that stale
        // position.
        holder.check_synchro.setOnCheckedChangeListener(null);
        holder.check_synchro.setChecked(checkedIds.contains(list.get(position).getId()));
        // Rebuilt on each bind so the captured position matches the entry this recycled row now
        // shows.
        holder.check_synchro.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    // The id is recorded before synchroClick runs, so any redraw the callback
                    // causes already sees the box as checked.
                    checkedIds.add(list.get(position).getId());
                    selectInterface.synchroClick("group" , isChecked , list.get(position).getId() , position);
                }else {
                    checkedIds.remove(list.get(position).getId());
                    selectInterface.synchroClick("group" , isChecked  , list.get(position).getId() , position);
                }

            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.image_synchro_photo)
        ImageView image_synchro_photo;
        @BindView(R.id.tv_synchro_name)
        TextView tvSynchroName;
        @BindView(R.id.check_synchro)
        CheckBox check_synchro;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
