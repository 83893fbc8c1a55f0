/*
 * Binds a list of HomeHotNewsBean items to rows of the my_new_topic_item layout, with strType
 * choosing which text and status each row shows. getView reuses a row through the ViewHolder
 * stored as its tag and sets the title from the description. It then decides photo visibility from
 * new_type and applies the mode branches in order. The "put" branch runs after the shared
 * follow/put branch, so its status text and colour replace the answer count, and it always hides
 * the photo, even for new_type "3".
 */
package com.lantatix.adapter.my.topic;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.Utils;

import com.lantatix.app.R;
import com.lantatix.base.MyBaseAdapter;
import com.lantatix.bean.home.list.HomeHotNewsBean;
import com.lantatix.utils.ALaDingUtils;

import java.util.List;

public class MyNewTopicAdapter extends MyBaseAdapter<HomeHotNewsBean> {
    int width;
    public LayoutInflater inflater;
    /**
     * Mode string compared against "follow", "put" and "answer". For any other value getView does
     * not touch the content and count views.
     */
    private String strType;

    public MyNewTopicAdapter(Context context, List<HomeHotNewsBean> list,String strType) {
        this.context = context;
        this.list = list;
        this.strType =strType;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
           // The row is inflated without attaching it to parent. The ViewHolder made next binds
           // its four views once, and the tag keeps it for later reuse of this row.
           convertView = inflater.inflate(R.layout.my_new_topic_item, null, false);
           holder = new ViewHolder(convertView);
           convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_topic_title.setText(list.get(position).getDescription());
        // Switching on a String throws NullPointerException when getNew_type() is null. Types
        // other than "1" and "3" hide the photo.
        switch (list.get(position).getNew_type()){
            case "1":
                holder.image_topic_photo.setVisibility(View.GONE);
                break;
            case "3":
                if("put".equals(strType)){
                    holder.image_topic_photo.setVisibility(View.GONE);
                }else{
                    holder.image_topic_photo.setVisibility(View.VISIBLE);
                    // Only the first cover URL is loaded, so this line needs a cover list with at
                    // least one entry.
                    ALaDingUtils.getInstance().imageLoadData(context, list.get(position).getCover_url().get(0), holder.image_topic_photo);
                }
                break;
            default:
                holder.image_topic_photo.setVisibility(View.GONE);
                break;
        }
        if("follow".equals(strType)||"put".equals(strType)){
            if(Utils.isStringContent(list.get(position).getContent())){
                // Strips every "<br />" tag, newline and space before display. For example, "a
                // b<br />c" becomes "a bc" after the first replace and "abc" after the last.
                holder.tv_topic_content.setText(list.get(position).getContent().replaceAll("<br \\/>","").replaceAll("\n","").replaceAll(" ",""));
                holder.tv_topic_content.setVisibility(View.VISIBLE);
            }else{
                holder.tv_topic_content.setText("");
                holder.tv_topic_content.setVisibility(View.GONE);
            }
            // Both modes show the comment count followed by the answer suffix. In "put" mode the
            // status block below may replace it.
            holder.tv_topic_type_num.setText(list.get(position).getComment()+"个回答");
        }
        if("put".equals(strType)){
            // Status "1" keeps the count in gray. Statuses "2" and "3" show pending-review and
            // review-failed text in red. Any other status keeps the count set above, with whatever
            // colour the view already had.
            if("1".equals(list.get(position).getStatus())){
                holder.tv_topic_type_num.setText(list.get(position).getComment()+"个回答");
                holder.tv_topic_type_num.setTextColor(ContextCompat.getColor(context, com.lidroid.xutils.R.color.black_gray_text));
            }else if("2".equals(list.get(position).getStatus())){
                holder.tv_topic_type_num.setText("待审核");
                holder.tv_topic_type_num.setTextColor(ContextCompat.getColor(context, com.lidroid.xutils.R.color.red_title_bg));
            }else if("3".equals(list.get(position).getStatus())){
                holder.tv_topic_type_num.setText("审核失败");
                holder.tv_topic_type_num.setTextColor(ContextCompat.getColor(context, com.lidroid.xutils.R.color.red_title_bg));
            }
            holder.image_topic_photo.setVisibility(View.GONE);
        }else if("answer".equals(strType)){
            // Shows the like count and the view count together in one view. The content view is
            // not set in this mode.
            holder.tv_topic_type_num.setText(list.get(position).getLike_num() + "赞·"+list.get(position).getView()+"阅读");
        }
        return convertView;
    }
    /**
     * ButterKnife.bind fills these fields from the ids in their annotations, so each id must exist
     * in my_new_topic_item.
     */
    static class ViewHolder {
        @BindView(R.id.tv_topic_title)
        TextView tv_topic_title;
        @BindView(R.id.tv_topic_content)
        TextView tv_topic_content;
        @BindView(R.id.image_topic_photo)
        ImageView image_topic_photo;
        @BindView(R.id.tv_topic_type_num)
        TextView tv_topic_type_num;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
