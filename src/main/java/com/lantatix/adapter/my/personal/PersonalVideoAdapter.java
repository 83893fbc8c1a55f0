/*
 * Shows a user's videos as list rows, each with an image loaded from the item's address, the
 * title, a line of view count and creation time, and the duration passed through a conversion
 * helper. getView inflates a row only when no recycled view is offered. It stores a
 * ButterKnife-bound ViewHolder in that row's tag. On later calls it takes the holder back from the
 * tag, so views are looked up once per row. All row data is read from the list field set in the
 * constructor.
 */
package com.lantatix.adapter.my.personal;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.Utils;

import com.lantatix.app.R;
import com.lantatix.base.MyBaseAdapter;
import com.lantatix.bean.my.personal.PersonalVideoListBean;
import com.lantatix.utils.ALaDingUtils;

import java.util.List;

public class PersonalVideoAdapter extends MyBaseAdapter<PersonalVideoListBean.DataBean.VideoBean> {
    Context context;

    /**
     * Keeps the caller's list reference itself. Every getView reads the current contents of that
     * same list.
     */
    public PersonalVideoAdapter(Context context, List<PersonalVideoListBean.DataBean.VideoBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder ;
        // A null convertView means there is no row to recycle. The layout is inflated and its
        // holder is saved as the tag. Otherwise the tag already carries the holder made when that
        // row was first inflated.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.my_personal_video_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ALaDingUtils.getInstance().imageLoadFilletData(context , list.get(position).getAddress() , holder.image_personal_video);
        // Joins the view count, a fixed label, and the creation time formatted with the MM-dd
        // HH:mm pattern. A count of 12 gives text starting with 12, then the label, then the
        // month-day and hour-minute.
        holder.tv_video_type.setText(list.get(position).getView()+"次浏览  "+ALaDingUtils.getInstance().getDateToString(list.get(position).getCreate_time() , "MM-dd HH:mm"));
        holder.tv_video_title.setText(list.get(position).getTitle());
        holder.tv_video_long.setText(Utils.getInstance().getSecondChangeMinute(list.get(position).getDuration()));
        return convertView;
    }

    class ViewHolder{
        @BindView(R.id.tv_video_title)
        TextView tv_video_title;
        @BindView(R.id.tv_video_type)
        TextView tv_video_type;
        @BindView(R.id.image_personal_video)
        ImageView image_personal_video;
        @BindView(R.id.tv_video_long)
        TextView tv_video_long;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
