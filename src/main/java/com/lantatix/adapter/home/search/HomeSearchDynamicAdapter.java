/*
 * Fills one list row per search result with an avatar, nickname, time, text and up to three images
 * from a MyPersonalHomePageBean.DataBean. getView reuses rows through a ViewHolder stored as the
 * row's tag, whose fields ButterKnife fills from the inflated layout, and then refills every field
 * for the current position. The width and the image-browse callback go to a
 * MyPersonalGridViewAdapter built for each row's images. Tapping the user area stores the item in
 * User.personalBean and opens HomeSearchDynamicActivity, and tapping the avatar opens
 * PersonalInfoActivity with the item's uid.
 */
package com.lantatix.adapter.home.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantatix.adapter.my.MyPersonalGridViewAdapter;
import com.lantatix.app.R;
import com.lantatix.base.MyBaseAdapter;
import com.lantatix.base.User;
import com.lantatix.bean.my.MyPersonalHomePageBean;
import com.lantatix.home.HomeSearchDynamicActivity;
import com.lantatix.interfaceclass.ImageBrowseInterface;
import com.lantatix.interfaceclass.PersonalCommentInterface;
import com.lantatix.my.PersonalInfoActivity;
import com.lantatix.utils.ALaDingUtils;
import com.lantatix.utils.listview.MyGridView;

import java.util.ArrayList;
import java.util.List;

/*
 *含义：主页搜索动态适配器---关于动态的适配器
 */
public class HomeSearchDynamicAdapter extends MyBaseAdapter<MyPersonalHomePageBean.DataBean> {
    Context context;
    int width;
    PersonalCommentInterface commentInterface;
    ImageBrowseInterface browseInterface;
    int commentCount;

    /**
     * The list reference is kept as given, so each getView call reads whatever the list holds at
     * that moment.
     */
    public HomeSearchDynamicAdapter(Context context, List<MyPersonalHomePageBean.DataBean> list, int width, PersonalCommentInterface commentInterface, ImageBrowseInterface browseInterface) {
        this.context = context;
        this.list = list;
        this.width = width;
        this.commentInterface = commentInterface;
        this.browseInterface = browseInterface;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        HomeSearchDynamicAdapter.ViewHolder holder = null;
        if (convertView == null) {
            // Only a new row is inflated and bound, and the holder kept as its tag lets recycled
            // rows skip the id lookups.
            convertView = View.inflate(context, R.layout.home_search_dynamic_item, null);
            holder = new HomeSearchDynamicAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (HomeSearchDynamicAdapter.ViewHolder) convertView.getTag();
        }

        // Every field is set on each call because a recycled row still shows data from the
        // position it showed before.
        ALaDingUtils.getInstance().imageLoadRoundData(context, list.get(position).getPath(), holder.image_personal);
        holder.tv_personal_name.setText(list.get(position).getNickname());
        holder.tv_personal_time.setText(ALaDingUtils.getInstance().getDateToString(list.get(position).getCreate_time(), "MM-dd HH:mm"));
        holder.tv_personal_content.setText(list.get(position).getContent());

        // A null or empty image list clears the grid.
        if (list.get(position).getDynamic_path() != null && list.get(position).getDynamic_path().size() > 0) {
            List<String> listPath = new ArrayList<>();
            // With five paths, a new list holds the first three. With one to three paths, the
            // item's own list is passed on as it is.
            if (list.get(position).getDynamic_path().size() > 3) {
                for (int i = 0; i < 3; i++) {
                    listPath.add(list.get(position).getDynamic_path().get(i));
                }
            } else {
                listPath = list.get(position).getDynamic_path();
            }

            // A new grid adapter is built on each call and replaces the one a recycled row held.
            holder.gridViewAdapter = new MyPersonalGridViewAdapter(context, listPath, width, browseInterface);
            holder.gridview_personal_item.setAdapter(holder.gridViewAdapter);
        } else {
            // The grid is cleared explicitly because a recycled row would otherwise keep the
            // images of its previous item.
            holder.gridViewAdapter = null;
            holder.gridview_personal_item.setAdapter(null);
        }

        // The listeners are set again on each call so that a recycled row's clicks act on its
        // current position, which the final parameter captures.
        holder.rl_personal_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item reaches the opened screen through the static User.personalBean, which
                // is set before startActivity.
                User.personalBean = list.get(position);
                Intent intent = new Intent(context, HomeSearchDynamicActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("details", list.get(position));
                context.startActivity(intent);
            }
        });

        //点击头像---查看该用户的具体信息
        holder.image_personal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PersonalInfoActivity.class);
                // The user id is read at click time and travels as the "uid" extra.
                intent.putExtra("uid", list.get(position).getUid());
                context.startActivity(intent);
            }
        });

        return convertView;
    }

    /**
     * The view fields are package-visible so the generated binder can assign them. ButterKnife
     * fills only the annotated fields.
     */
    class ViewHolder {
        @BindView(R.id.tv_personal_content)
        TextView tv_personal_content;//内容
        @BindView(R.id.tv_personal_name)
        TextView tv_personal_name;//名字
        @BindView(R.id.tv_personal_time)
        TextView tv_personal_time;//时间
        @BindView(R.id.image_personal)
        ImageView image_personal;//头像
        @BindView(R.id.rl_personal_user)
        RelativeLayout rl_personal_user;
        @BindView(R.id.gridview_personal_item)
        MyGridView gridview_personal_item;


        /**
         * This field is not a binding. getView sets it for each row, or sets it to null when the
         * row has no images.
         */
        MyPersonalGridViewAdapter gridViewAdapter;

        ViewHolder(View view) {
            // The annotated fields are filled from view, and this fails if the row layout lacks
            // any of their ids.
            ButterKnife.bind(this, view);
        }
    }
}
