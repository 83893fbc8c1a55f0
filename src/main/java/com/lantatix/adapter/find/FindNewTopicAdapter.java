/*
 * Fills each list row from one layout that holds every item style, showing only the header and
 * body block that match the item's new_type. getView inflates or reuses the row and hides the
 * video icon and image count. It then calls isType to hide the ll_topic containers and show all
 * four headers, isTopic to keep one header, and isVisibile to pick one body block, before a switch
 * binds texts and cover images. The order matters because isTopic only narrows what isType opened.
 * Any exception in that sequence hides all headers and body blocks, and the row is still returned.
 */
package com.lantatix.adapter.find;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.Utils;

import com.lantatix.app.R;
import com.lantatix.base.MyBaseAdapter;
import com.lantatix.bean.home.list.HomeHotNewsBean;
import com.lantatix.utils.ALaDingUtils;

import java.util.List;

/**
 * 功能:动态适配器
 */
public class FindNewTopicAdapter extends MyBaseAdapter<HomeHotNewsBean> {
    /**
     * Made once in the constructor from the given context; getView uses it only when no row is
     * handed back for reuse.
     */
    public LayoutInflater inflater;
    /**
     * Stores the context and list in the fields inherited from MyBaseAdapter, which getView reads
     * by position; the list reference is kept, not copied.
     */
    public FindNewTopicAdapter(Context context, List<HomeHotNewsBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }


    /**
     * Returns the row for position. A reused convertView already carries its ViewHolder in the
     * tag, so the view lookups run once per inflated row, and every later bind only changes text,
     * images and visibility.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with no parent, so layout params declared on the root element in XML are
            // not applied at this point.
            convertView = inflater.inflate(R.layout.to_synchro_to_topic_item,null, false);
            // The ViewHolder constructor binds only rl_to_synchro_to_topic_layout through
            // ButterKnife; all other fields are looked up one by one below, and a field whose id
            // is absent from to_synchro_to_topic_item stays null.
            holder = new ViewHolder(convertView);
            // Type 1 body views; case 1 of the switch writes the description into
            // tv_info_one_content.
            holder.tv_info_one_content =  convertView.findViewById(R.id.tv_info_one_content);
            holder.tv_info_one_source =  convertView.findViewById(R.id.tv_info_one_source);
            holder.tv_info_one_time =  convertView.findViewById(R.id.tv_info_one_time);
            holder.tv_info_one_comment_num =  convertView.findViewById(R.id.tv_info_one_comment_num);
            holder.tv_info_one_browse_num =  convertView.findViewById(R.id.tv_info_one_browse_num);

            // Type 3 body views; case 3 writes the description here and loads the first cover into
            // image_three.
            holder.tv_info_three_content =  convertView.findViewById(R.id.tv_info_three_content);
            holder.tv_info_three_source =  convertView.findViewById(R.id.tv_info_three_source);
            holder.tv_info_three_time =  convertView.findViewById(R.id.tv_info_three_time);
            holder.tv_info_three_comment_num =  convertView.findViewById(R.id.tv_info_three_comment_num);
            holder.tv_info_three_browse_num =  convertView.findViewById(R.id.tv_info_three_browse_num);
            holder.image_three =  convertView.findViewById(R.id.image_three);

            // Type 4 body views; case 4 writes the description and loads covers 0, 1 and 2 into
            // the three photo views, in that order.
            holder.tv_info_four_content =  convertView.findViewById(R.id.tv_info_four_content);
            holder.tv_info_four_source =  convertView.findViewById(R.id.tv_info_four_source);
            holder.tv_info_four_time =  convertView.findViewById(R.id.tv_info_four_time);
            holder.tv_info_four_comment_num =  convertView.findViewById(R.id.tv_info_four_comment_num);
            holder.tv_info_four_browse_num =  convertView.findViewById(R.id.tv_info_four_browse_num);
            holder.image_one_photo =  convertView.findViewById(R.id.image_one_photo);
            holder.image_two_photo =  convertView.findViewById(R.id.image_two_photo);
            holder.image_three_photo =  convertView.findViewById(R.id.image_three_photo);

            // Body views shared by types 2 and 5; both write the description here and load the
            // first cover into image_big_photo.
            holder.tv_info_five_content =  convertView.findViewById(R.id.tv_info_five_content);
            holder.tv_info_five_source =  convertView.findViewById(R.id.tv_info_five_source);
            holder.tv_info_five_time =  convertView.findViewById(R.id.tv_info_five_time);
            holder.tv_info_five_comment_num =  convertView.findViewById(R.id.tv_info_five_comment_num);
            holder.tv_info_five_browse_num =  convertView.findViewById(R.id.tv_info_five_browse_num);
            holder.image_big_photo =  convertView.findViewById(R.id.image_big_photo);

            holder.image_hot =  convertView.findViewById(R.id.image_hot);
            holder.image_top =  convertView.findViewById(R.id.image_top);
            holder.tv_image_num =  convertView.findViewById(R.id.tv_image_num);
            holder.ll_item1 =  convertView.findViewById(R.id.ll_item1);
            holder.ll_item3 =  convertView.findViewById(R.id.ll_item3);
            holder.ll_item4 =  convertView.findViewById(R.id.ll_item4);
            holder.ll_item5 =  convertView.findViewById(R.id.ll_item5);
            holder.image_video =  convertView.findViewById(R.id.image_video);
            // Each style has an ll_topic container, hidden by isType on every bind, and an
            // rl_topic header, shown by isType and then narrowed by isTopic.
            holder.ll_topic_text_layout =  convertView.findViewById(R.id.ll_topic_text_layout);
            holder.rl_topic_text_layout =  convertView.findViewById(R.id.rl_topic_text_layout);
            holder.ll_topic_samll_image_layout =  convertView.findViewById(R.id.ll_topic_samll_image_layout);
            holder.rl_topic_samll_image_layout =  convertView.findViewById(R.id.rl_topic_samll_image_layout);
            holder.ll_topic_three_image_layout =  convertView.findViewById(R.id.ll_topic_three_image_layout);
            holder.rl_topic_three_image_layout =  convertView.findViewById(R.id.rl_topic_three_image_layout);
            holder.ll_topic_big_image_layout =  convertView.findViewById(R.id.ll_topic_big_image_layout);
            holder.rl_topic_big_image_layout =  convertView.findViewById(R.id.rl_topic_big_image_layout);

            // One type, time and comment-count text per header; the switch fills only the set
            // whose header isTopic left visible.
            holder.tv_topic_text_type =  convertView.findViewById(R.id.tv_topic_text_type);
            holder.tv_topic_text_time =  convertView.findViewById(R.id.tv_topic_text_time);
            holder.tv_topic_text_comment_num =  convertView.findViewById(R.id.tv_topic_text_comment_num);
            holder.tv_topic_samll_image_type =  convertView.findViewById(R.id.tv_topic_samll_image_type);
            holder.tv_topic_samll_image_time =  convertView.findViewById(R.id.tv_topic_samll_image_time);
            holder.tv_topic_samll_image_comment_num =  convertView.findViewById(R.id.tv_topic_samll_image_comment_num);
            holder.tv_topic_three_image_type =  convertView.findViewById(R.id.tv_topic_three_image_type);
            holder.tv_topic_three_image_time =  convertView.findViewById(R.id.tv_topic_three_image_time);
            holder.tv_topic_three_image_comment_num =  convertView.findViewById(R.id.tv_topic_three_image_comment_num);
            holder.tv_topic_big_image_type =  convertView.findViewById(R.id.tv_topic_big_image_type);
            holder.tv_topic_big_image_time =  convertView.findViewById(R.id.tv_topic_big_image_time);
            holder.tv_topic_big_image_comment_num =  convertView.findViewById(R.id.tv_topic_big_image_comment_num);
            // Stores the holder on the row so the else branch can read it back on reuse without
            // any findViewById calls.
            convertView.setTag(holder);
        } else {
            // The cast relies on convertView having been built by the branch above, which always
            // sets a ViewHolder as the tag.
            holder = (ViewHolder) convertView.getTag();
        }
        // Cleared first on each bind, because a reused row may still hold the state its previous
        // item left on these two views.
        holder.image_video.setVisibility(View.GONE);
        holder.tv_image_num.setVisibility(View.GONE);
        try {

            // new_type arrives as a string. A null or non-numeric value throws here and the catch
            // hides the row's headers and body blocks, so none of the visibility or text steps run.
            int i = Integer.valueOf(list.get(position).getNew_type());

            // isType has to run before isTopic, because it shows all four headers and isTopic then
            // hides three of them. Example: i = 3 leaves only rl_topic_samll_image_layout visible
            // as the header and ll_item3 as the body.
            isType(holder);
            isTopic(holder,i);
            // For any value without a case in isTopic, all four headers stay visible after
            // isType. Type 5 shares the big image header and block with type 2.
            isVisibile(holder,i);


        // Types 1 to 5 fill in text and images. Type 5 shows ll_item5 and binds it like type 2.
        switch (i){
            // Example: new_type "1" gives i = 1. The text header gets category, formatted create
            // time and comment count, and tv_info_one_content gets the description, with no image
            // load.
            case 1://文本
                holder.tv_topic_text_type.setText(list.get(position).getCategory());//类型(默认专题)
                // Each case formats create time through Utils.getTimeToString with the same
                // pattern string, so all four headers show dates alike.
                holder.tv_topic_text_time.setText(Utils.getTimeToString(list.get(position).getCreate_time(), "yyyy-MM-dd HH:mm:ss"));//时间
                holder.tv_topic_text_comment_num.setText(list.get(position).getComment());
                holder.tv_info_one_content.setText(list.get(position).getDescription());//文字描述
                break;
            case 2://一张大图
            case 5://图片视频
                // Type 2 and type 5 bind the same views; they differ only in how isVisibile hides
                // ll_item1.
                holder.tv_topic_big_image_type.setText(list.get(position).getCategory());//类型(默认专题)
                holder.tv_topic_big_image_time.setText(Utils.getTimeToString(list.get(position).getCreate_time(), "yyyy-MM-dd HH:mm:ss"));//时间
                holder.tv_topic_big_image_comment_num.setText(list.get(position).getComment());
                holder.tv_info_five_content.setText(list.get(position).getDescription());
                // Types 2, 3 and 5 need at least one cover URL. An empty list throws here after the
                // texts are already set, and the catch hides the row's blocks.
                ALaDingUtils.getInstance().imageLoadData(context,list.get(position).getCover_url().get(0),holder.image_big_photo);
                break;
            case 3://一张小图
                holder.tv_topic_samll_image_type.setText(list.get(position).getCategory());//类型(默认专题)
                holder.tv_topic_samll_image_time.setText(Utils.getTimeToString(list.get(position).getCreate_time(), "yyyy-MM-dd HH:mm:ss"));//时间
                holder.tv_topic_samll_image_comment_num.setText(list.get(position).getComment());
                holder.tv_info_three_content.setText(list.get(position).getDescription());//文字描述
                // Only the first cover URL is used for the small image; any further URLs are
                // ignored.
                ALaDingUtils.getInstance().imageLoadData(context,list.get(position).getCover_url().get(0),holder.image_three);
                break;
            case 4://三张图
                holder.tv_topic_three_image_type.setText(list.get(position).getCategory());//类型(默认专题)
                holder.tv_topic_three_image_time.setText(Utils.getTimeToString(list.get(position).getCreate_time(), "yyyy-MM-dd HH:mm:ss"));//时间
                holder.tv_topic_three_image_comment_num.setText(list.get(position).getComment());
                holder.tv_info_four_content.setText(list.get(position).getDescription());
                // Type 4 needs at least three cover URLs. With only two, the first two images
                // load, then get(2) throws and the catch hides the row's blocks.
                ALaDingUtils.getInstance().imageLoadData(context,list.get(position).getCover_url().get(0),holder.image_one_photo);
                ALaDingUtils.getInstance().imageLoadData(context,list.get(position).getCover_url().get(1),holder.image_two_photo);
                // A list with more than three URLs loads only the first three.
                ALaDingUtils.getInstance().imageLoadData(context,list.get(position).getCover_url().get(2),holder.image_three_photo);
                break;

        }
        } catch (Exception e) {
            // The exception is consumed here, so getView still returns the row. Texts or images
            // set before the failure stay on the views but are hidden with them. A later bind of
            // this row with a valid type from 1 to 5 shows the matching sections again.
            holder.rl_topic_text_layout.setVisibility(View.GONE);
            holder.rl_topic_samll_image_layout.setVisibility(View.GONE);
            holder.rl_topic_three_image_layout.setVisibility(View.GONE);
            holder.rl_topic_big_image_layout.setVisibility(View.GONE);
            holder.ll_item1.setVisibility(View.GONE);
            holder.ll_item3.setVisibility(View.GONE);
            holder.ll_item4.setVisibility(View.GONE);
            holder.ll_item5.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * 用于判断显示哪个布局用户名文字简介/日期/评论数量
     * @param holder
     * @param i
     */
    public void isVisibile(ViewHolder holder,int i){
        // Each case sets all four body blocks, so a reused row cannot keep a block from its
        // earlier item. For any value outside 1 to 5 no case runs, and the blocks keep whatever
        // visibility the row had before.
        switch (i){
            case 1://文本
                holder.ll_item1.setVisibility(View.VISIBLE);
                holder.ll_item3.setVisibility(View.GONE);
                holder.ll_item4.setVisibility(View.GONE);
                holder.ll_item5.setVisibility(View.GONE);
                break;

            case 2://一张大图
                // Type 2 hides ll_item1 with INVISIBLE, which keeps its space in the layout, while
                // type 5 uses GONE, which removes it; that is the only difference between the two
                // cases.
                holder.ll_item1.setVisibility(View.INVISIBLE);
                holder.ll_item3.setVisibility(View.GONE);
                holder.ll_item4.setVisibility(View.GONE);
                holder.ll_item5.setVisibility(View.VISIBLE);

                break;
            case 3://一张小图
                holder.ll_item1.setVisibility(View.GONE);
                holder.ll_item3.setVisibility(View.VISIBLE);
                holder.ll_item4.setVisibility(View.GONE);
                holder.ll_item5.setVisibility(View.GONE);
                break;
            case 4://三张图
                holder.ll_item1.setVisibility(View.GONE);
                holder.ll_item3.setVisibility(View.GONE);
                holder.ll_item4.setVisibility(View.VISIBLE);
                holder.ll_item5.setVisibility(View.GONE);

                break;
            case 5://图片视频
                holder.ll_item1.setVisibility(View.GONE);
                holder.ll_item3.setVisibility(View.GONE);
                holder.ll_item4.setVisibility(View.GONE);
                holder.ll_item5.setVisibility(View.VISIBLE);
                break;

        }
    }

    /**
     * 专题样式
     * @param holder
     * @param i
     */
    public void isTopic(ViewHolder holder,int i){
        // Each case sets all four headers, leaving only the matching one visible. For values
        // outside 1 to 5, the state set by isType remains.
        switch (i) {
            case 1://文本
                holder.rl_topic_text_layout.setVisibility(View.VISIBLE);
                holder.rl_topic_samll_image_layout.setVisibility(View.GONE);
                holder.rl_topic_three_image_layout.setVisibility(View.GONE);
                holder.rl_topic_big_image_layout.setVisibility(View.GONE);
                break;

            case 2://一张大图
            case 5://图片视频
                holder.rl_topic_text_layout.setVisibility(View.GONE);
                holder.rl_topic_samll_image_layout.setVisibility(View.GONE);
                holder.rl_topic_three_image_layout.setVisibility(View.GONE);
                holder.rl_topic_big_image_layout.setVisibility(View.VISIBLE);

                break;
            case 3://一张小图
                holder.rl_topic_text_layout.setVisibility(View.GONE);
                holder.rl_topic_samll_image_layout.setVisibility(View.VISIBLE);
                holder.rl_topic_three_image_layout.setVisibility(View.GONE);
                holder.rl_topic_big_image_layout.setVisibility(View.GONE);
                break;
            case 4://三张图

                holder.rl_topic_text_layout.setVisibility(View.GONE);
                holder.rl_topic_samll_image_layout.setVisibility(View.GONE);
                holder.rl_topic_three_image_layout.setVisibility(View.VISIBLE);
                holder.rl_topic_big_image_layout.setVisibility(View.GONE);

                break;
        }
    }
    /**
     * Sets the start state for a bind: the four ll_topic containers hidden and the four rl_topic
     * headers visible. getView calls it on every bind before isTopic, so no header visibility from
     * a reused row survives.
     */
    public void isType(ViewHolder holder){
        holder.ll_topic_text_layout.setVisibility(View.GONE);
        holder.ll_topic_samll_image_layout.setVisibility(View.GONE);
        holder.ll_topic_three_image_layout.setVisibility(View.GONE);
        holder.ll_topic_big_image_layout.setVisibility(View.GONE);

        holder.rl_topic_text_layout.setVisibility(View.VISIBLE);
        holder.rl_topic_samll_image_layout.setVisibility(View.VISIBLE);
        holder.rl_topic_three_image_layout.setVisibility(View.VISIBLE);
        holder.rl_topic_big_image_layout.setVisibility(View.VISIBLE);
    }


    /**
     * Caches the row's views so they are found once per inflated row. Only
     * rl_to_synchro_to_topic_layout is set by annotation, in the constructor; getView fills every
     * other field right after constructing the holder.
     */
    static final class ViewHolder {
        @BindView(R.id.rl_to_synchro_to_topic_layout)
        RelativeLayout rl_to_synchro_to_topic_layout;
        TextView tv_info_one_content;
        TextView tv_info_one_source;
        TextView tv_info_one_time;
        TextView tv_info_one_comment_num;
        TextView tv_info_one_browse_num;

        //3
        TextView tv_info_three_content;
        TextView tv_info_three_source;
        TextView tv_info_three_time;
        TextView tv_info_three_comment_num;
        TextView tv_info_three_browse_num;
        ImageView image_three;

        //4

        TextView tv_info_four_content;
        TextView tv_info_four_source;
        TextView tv_info_four_time;
        TextView tv_info_four_comment_num;
        TextView tv_info_four_browse_num;
        ImageView image_one_photo;
        ImageView image_two_photo;
        ImageView image_three_photo;
        //5

        TextView tv_info_five_content;
        TextView tv_info_five_source;
        TextView tv_info_five_time;
        TextView tv_info_five_comment_num;
        TextView tv_info_five_browse_num;
        ImageView image_big_photo;

        ImageView image_hot;
        ImageView image_top;
        TextView tv_image_num;
        /**
         * Body blocks: ll_item1 for type 1, ll_item3 for type 3, ll_item4 for type 4 and ll_item5
         * for types 2 and 5, as set by isVisibile.
         */
        LinearLayout ll_item1;
        LinearLayout ll_item3;
        LinearLayout ll_item4;
        LinearLayout ll_item5;
        ImageView image_video;

        LinearLayout ll_topic_text_layout;
        RelativeLayout rl_topic_text_layout;
        LinearLayout ll_topic_samll_image_layout;
        RelativeLayout rl_topic_samll_image_layout;
        LinearLayout ll_topic_three_image_layout;
        RelativeLayout rl_topic_three_image_layout;
        LinearLayout ll_topic_big_image_layout;
        RelativeLayout rl_topic_big_image_layout;

        TextView tv_topic_text_type;
        TextView tv_topic_text_time;
        TextView tv_topic_text_comment_num;
        TextView tv_topic_samll_image_type;
        TextView tv_topic_samll_image_time;
        TextView tv_topic_samll_image_comment_num;
        TextView tv_topic_three_image_type;
        TextView tv_topic_three_image_time;
        TextView tv_topic_three_image_comment_num;
        TextView tv_topic_big_image_type;
        TextView tv_topic_big_image_time;
        TextView tv_topic_big_image_comment_num;




        /**
         * ButterKnife.bind finds the generated binder for this class and sets
         * rl_to_synchro_to_topic_layout; the binder throws if the row has no view with that id.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
