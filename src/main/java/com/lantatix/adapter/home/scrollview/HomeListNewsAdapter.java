/*
 * Binds a list of HomeHotNewsBean items to rows of one shared layout, scroll_item, for an Android
 * list. getView inflates the layout once per row and caches its child views in a ViewHolder, then
 * reads the item's type and, for types 1 and 3, its new_type. isType, then isNews or isTopic, then
 * isVisibile switch groups of sub-layouts on and off so one block shows. getView then fills that
 * block's text, counts, formatted time and cover images through ALaDingUtils. A recycled row keeps
 * the previous item's visibility and text, so getView first resets the icon views before these
 * helpers set the layout groups for the current item.
 */
package com.lantatix.adapter.home.scrollview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.beldelix.Utils;

import com.lantatix.app.R;
import com.lantatix.base.MyBaseAdapter;
import com.lantatix.bean.home.list.HomeHotNewsBean;
import com.lantatix.utils.ALaDingUtils;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 首页展示列表
 */
public class HomeListNewsAdapter extends MyBaseAdapter<HomeHotNewsBean> {
    /**
     * Created from the context in each constructor and used only by getView to inflate new rows.
     */
    public LayoutInflater inflater;
    int width;
    /**
     * Stores the context and the caller's list in the fields getView reads by position; the list
     * reference is assigned as passed, so changes made to that same list show on the next bind.
     */
    public HomeListNewsAdapter(Context context, List<HomeHotNewsBean> newses) {
        this.context = context;
        this.list = newses;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Same as the two-argument constructor, but also records width.
     */
    public HomeListNewsAdapter(Context context, List<HomeHotNewsBean> newses,int width) {
        this.context = context;
        this.list = newses;
        this.width = width;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Returns one row for position: a freshly inflated scroll_item when convertView is null,
     * otherwise the recycled view with its cached holder. After resetting the shared icons it
     * dispatches on type: 1 uses the news blocks chosen by new_type, 3 the topic blocks chosen by
     * new_type, and anything else the big-image block. For example, type 1 with new_type 4 shows
     * ll_item4, fills its title, source, time and counts, and loads three cover images.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // A null root with attachToRoot false returns the inflated tree unattached, which is
            // what the list expects from getView.
            convertView = inflater.inflate(R.layout.scroll_item, null, false);
            // All findViewById lookups happen only here, once per inflated row; the holder is
            // stored as the view's tag so later binds of this view skip the lookups.
            viewHolder = new ViewHolder();
            viewHolder.tv_info_one_content = (TextView) convertView.findViewById(R.id.tv_info_one_content);
            viewHolder.tv_info_one_source = (TextView) convertView.findViewById(R.id.tv_info_one_source);
            viewHolder.tv_info_one_time = (TextView) convertView.findViewById(R.id.tv_info_one_time);
            viewHolder.tv_info_one_comment_num = (TextView) convertView.findViewById(R.id.tv_info_one_comment_num);
            viewHolder.tv_info_one_browse_num = (TextView) convertView.findViewById(R.id.tv_info_one_browse_num);

            viewHolder.tv_info_three_content = (TextView) convertView.findViewById(R.id.tv_info_three_content);
            viewHolder.tv_info_three_source = (TextView) convertView.findViewById(R.id.tv_info_three_source);
            viewHolder.tv_info_three_time = (TextView) convertView.findViewById(R.id.tv_info_three_time);
            viewHolder.tv_info_three_comment_num = (TextView) convertView.findViewById(R.id.tv_info_three_comment_num);
            viewHolder.tv_info_three_browse_num = (TextView) convertView.findViewById(R.id.tv_info_three_browse_num);
            viewHolder.image_three = (ImageView) convertView.findViewById(R.id.image_three);

            viewHolder.tv_info_four_content = (TextView) convertView.findViewById(R.id.tv_info_four_content);
            viewHolder.tv_info_four_source = (TextView) convertView.findViewById(R.id.tv_info_four_source);
            viewHolder.tv_info_four_time = (TextView) convertView.findViewById(R.id.tv_info_four_time);
            viewHolder.tv_info_four_comment_num = (TextView) convertView.findViewById(R.id.tv_info_four_comment_num);
            viewHolder.tv_info_four_browse_num = (TextView) convertView.findViewById(R.id.tv_info_four_browse_num);
            viewHolder.image_one_photo = (ImageView) convertView.findViewById(R.id.image_one_photo);
            viewHolder.image_two_photo = (ImageView) convertView.findViewById(R.id.image_two_photo);
            viewHolder.image_three_photo = (ImageView) convertView.findViewById(R.id.image_three_photo);

            viewHolder.tv_info_five_content = (TextView) convertView.findViewById(R.id.tv_info_five_content);
            viewHolder.tv_info_five_source = (TextView) convertView.findViewById(R.id.tv_info_five_source);
            viewHolder.tv_info_five_time = (TextView) convertView.findViewById(R.id.tv_info_five_time);
            viewHolder.tv_info_five_comment_num = (TextView) convertView.findViewById(R.id.tv_info_five_comment_num);
            viewHolder.tv_info_five_browse_num = (TextView) convertView.findViewById(R.id.tv_info_five_browse_num);
            viewHolder.image_big_photo = (ImageView) convertView.findViewById(R.id.image_big_photo);
            viewHolder.image_hot = (ImageView) convertView.findViewById(R.id.image_hot);
            viewHolder.image_top = (ImageView) convertView.findViewById(R.id.image_top);
            viewHolder.tv_image_num= (TextView) convertView.findViewById(R.id.tv_image_num);

            viewHolder.ll_item1 = (LinearLayout) convertView.findViewById(R.id.ll_item1);
            viewHolder.ll_item3 = (LinearLayout) convertView.findViewById(R.id.ll_item3);
            viewHolder.ll_item4 = (LinearLayout) convertView.findViewById(R.id.ll_item4);
            viewHolder.ll_item5 = (LinearLayout) convertView.findViewById(R.id.ll_item5);
            viewHolder.image_video = (ImageView)convertView.findViewById(R.id.image_video);




            viewHolder.ll_topic_text_layout = (LinearLayout) convertView.findViewById(R.id.ll_topic_text_layout);
            viewHolder.rl_topic_text_layout = (RelativeLayout)convertView.findViewById(R.id.rl_topic_text_layout);
            viewHolder.ll_topic_samll_image_layout = (LinearLayout) convertView.findViewById(R.id.ll_topic_samll_image_layout);
            viewHolder.rl_topic_samll_image_layout = (RelativeLayout)convertView.findViewById(R.id.rl_topic_samll_image_layout);
            viewHolder.ll_topic_three_image_layout = (LinearLayout) convertView.findViewById(R.id.ll_topic_three_image_layout);
            viewHolder.rl_topic_three_image_layout = (RelativeLayout)convertView.findViewById(R.id.rl_topic_three_image_layout);
            viewHolder.ll_topic_big_image_layout = (LinearLayout) convertView.findViewById(R.id.ll_topic_big_image_layout);
            viewHolder.rl_topic_big_image_layout = (RelativeLayout)convertView.findViewById(R.id.rl_topic_big_image_layout);

            viewHolder.tv_topic_text_type = (TextView) convertView.findViewById(R.id.tv_topic_text_type);
            viewHolder.tv_topic_text_time = (TextView) convertView.findViewById(R.id.tv_topic_text_time);
            viewHolder.tv_topic_text_comment_num = (TextView) convertView.findViewById(R.id.tv_topic_text_comment_num);

            viewHolder.tv_topic_samll_image_type = (TextView) convertView.findViewById(R.id.tv_topic_samll_image_type);
            viewHolder.tv_topic_samll_image_time = (TextView) convertView.findViewById(R.id.tv_topic_samll_image_time);
            viewHolder.tv_topic_samll_image_comment_num = (TextView) convertView.findViewById(R.id.tv_topic_samll_image_comment_num);

            viewHolder.tv_topic_three_image_type = (TextView) convertView.findViewById(R.id.tv_topic_three_image_type);
            viewHolder.tv_topic_three_image_time = (TextView) convertView.findViewById(R.id.tv_topic_three_image_time);
            viewHolder.tv_topic_three_image_comment_num = (TextView) convertView.findViewById(R.id.tv_topic_three_image_comment_num);

            viewHolder.tv_topic_big_image_type = (TextView) convertView.findViewById(R.id.tv_topic_big_image_type);
            viewHolder.tv_topic_big_image_time = (TextView) convertView.findViewById(R.id.tv_topic_big_image_time);
            viewHolder.tv_topic_big_image_comment_num = (TextView) convertView.findViewById(R.id.tv_topic_big_image_comment_num);

            convertView.setTag(viewHolder);
        } else {
            // A recycled view was inflated by the branch above on an earlier call, so its tag is
            // the holder stored there.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Resets the icons that only some items turn on; without this a recycled row would keep
        // the video, count, hot or top icon of the item it showed before.
        viewHolder.image_video.setVisibility(View.GONE);
          viewHolder.tv_image_num.setVisibility(View.GONE);
        // The hot icon is reset to INVISIBLE rather than GONE, so it keeps its space in the row
        // whether shown or not.
        viewHolder.image_hot.setVisibility(View.INVISIBLE);
        viewHolder.image_top.setVisibility(View.GONE);
        // Any exception inside the bind, such as a null time string or too few cover URLs, is
        // caught below; the row is then returned with only the fields set before the failure, plus
        // whatever the recycled view still held.
        try {
            // If the type cannot be converted to an int, this throws before any helper runs, so
            // only the icon resets above apply to the row.
            int type = Integer.valueOf(list.get(position).getType());
            // isType must run before isNews or isTopic: it turns a whole group of four header
            // layouts on, and those helpers then turn all but one off again.
            isType(viewHolder, type);
            // new_type is parsed only for types 1 and 3, which read it. Other types bind without
            // it in the else branch.
            int new_type = (type == 1 || type == 3) ? Integer.valueOf(list.get(position).getNew_type()) : 0;
            if (type == 1) {
                // isNews narrows the ll_topic group to the layout for new_type, and isVisibile
                // picks which of ll_item1, 3, 4 and 5 is shown. new_type 2 has no case in isNews,
                // so all four ll_topic layouts stay visible as isType left them.
                isNews(viewHolder, new_type);
                isVisibile(viewHolder, new_type);
                // Each case fills only the fields of the block isVisibile made visible. A new_type
                // outside 1 to 5 matches no case here or in the helpers, so nothing is bound and a
                // recycled row keeps the previous item's text.
                switch (new_type) {
                    // Text-only block: no cover image is loaded, and the hot icon stays hidden
                    // from the reset.
                    case 1:
                        viewHolder.tv_info_one_content.setText(list.get(position).getTitle());
                        viewHolder.tv_info_one_source.setText(list.get(position).getSource());
                        viewHolder.tv_info_one_time.setText(getDateToString(list.get(position).getCreate_time()));
                        viewHolder.tv_info_one_comment_num.setText(list.get(position).getComment());
                        viewHolder.tv_info_one_browse_num.setText(list.get(position).getView());
                        break;
                    // new_type 2 and 5 both fill the ll_item5 fields and its big image, since
                    // isVisibile maps both to ll_item5; only case 5 also handles the top icon.
                    case 2:
                        // Heat "1" turns the hot icon on; otherwise it stays hidden by the reset
                        // above.
                        if ("1".equals(list.get(position).getHeat())) {
                            viewHolder.image_hot.setVisibility(View.VISIBLE);
                        }
                        viewHolder.tv_info_five_content.setText(list.get(position).getTitle());
                        viewHolder.tv_info_five_source.setText(list.get(position).getSource());
                        viewHolder.tv_info_five_time.setText(getDateToString(list.get(position).getCreate_time()));
                        viewHolder.tv_info_five_comment_num.setText(list.get(position).getComment());
                        viewHolder.tv_info_five_browse_num.setText(list.get(position).getView());
                         // Only the first cover URL is used. An empty cover list throws here, and
                         // the catch ends the bind after the text above was set.
                         ALaDingUtils.getInstance().imageLoadData(context,(String) list.get(position).getCover_url().get(0),viewHolder.image_big_photo);
                        break;
                    // Single-image block: the first cover URL goes to image_three, next to the
                    // ll_item3 text.
                    case 3:
                        if ("1".equals(list.get(position).getHeat())) {
                            viewHolder.image_hot.setVisibility(View.VISIBLE);
                        }
                        viewHolder.tv_info_three_content.setText(list.get(position).getTitle());
                        viewHolder.tv_info_three_source.setText(list.get(position).getSource());
                        viewHolder.tv_info_three_time.setText(getDateToString(list.get(position).getCreate_time()));
                        viewHolder.tv_info_three_comment_num.setText(list.get(position).getComment());
                        viewHolder.tv_info_three_browse_num.setText(list.get(position).getView());
                        ALaDingUtils.getInstance().imageLoadData(context, (String) list.get(position).getCover_url().get(0), viewHolder.image_three);
                        break;
                    case 4:
                        if ("1".equals(list.get(position).getHeat())) {
                            viewHolder.image_hot.setVisibility(View.VISIBLE);
                        }
                        viewHolder.tv_info_four_content.setText(list.get(position).getTitle());
                        viewHolder.tv_info_four_source.setText(list.get(position).getSource());
                        viewHolder.tv_info_four_time.setText(getDateToString(list.get(position).getCreate_time()));
                        viewHolder.tv_info_four_comment_num.setText(list.get(position).getComment());
                        viewHolder.tv_info_four_browse_num.setText(list.get(position).getView());
                        // This block needs at least three cover URLs; with fewer, get throws after
                        // the earlier loads and the catch ends the bind, leaving the remaining
                        // images as the recycled view had them.
                        ALaDingUtils.getInstance().imageLoadData(context, (String) list.get(position).getCover_url().get(0), viewHolder.image_one_photo);
                        ALaDingUtils.getInstance().imageLoadData(context, (String) list.get(position).getCover_url().get(1), viewHolder.image_two_photo);
                        ALaDingUtils.getInstance().imageLoadData(context, (String) list.get(position).getCover_url().get(2), viewHolder.image_three_photo);
                        break;
                    case 5:
                        if ("1".equals(list.get(position).getHeat())) {
                            viewHolder.image_hot.setVisibility(View.VISIBLE);
                        }
                        viewHolder.tv_info_five_content.setText(list.get(position).getTitle());
                        viewHolder.tv_info_five_source.setText(list.get(position).getSource());
                        viewHolder.tv_info_five_time.setText(getDateToString(list.get(position).getCreate_time()));
                        viewHolder.tv_info_five_comment_num.setText(list.get(position).getComment());
                        viewHolder.tv_info_five_browse_num.setText(list.get(position).getView());

                        if ("0".equals(list.get(position).getHeat())){
                            viewHolder.image_hot.setVisibility(View.INVISIBLE);
                        }
                        // The top icon is only ever turned on in the news and topic branches. It is
                        // reset to GONE at the start of every bind.
                        if ("1".equals(list.get(position).getIs_top())) {
                            viewHolder.image_top.setVisibility(View.VISIBLE);
                        }
                        ALaDingUtils.getInstance().imageLoadData(context, (String) list.get(position).getCover_url().get(0), viewHolder.image_big_photo);
                        break;
                }
            } else if (type == 3) {
                // For topics isTopic picks one rl_topic header and makes the other three
                // INVISIBLE, so they keep their space. isVisibile then shows the same ll_item
                // block a news item with that new_type would use.
                isTopic(viewHolder, new_type);
                isVisibile(viewHolder, new_type);
                switch (new_type) {
                    // A topic row fills both the header's category, time and comment count and the
                    // shared ll_item1 fields, so the creation time and comment count are set in
                    // two places.
                    case 1:
                        viewHolder.tv_topic_text_type.setText(list.get(position).getCategory());
                        viewHolder.tv_topic_text_time.setText(getDateToString(list.get(position).getCreate_time()));
                        viewHolder.tv_topic_text_comment_num.setText(list.get(position).getComment());
                        viewHolder.tv_info_one_content.setText(list.get(position).getTitle());
                        viewHolder.tv_info_one_source.setText(list.get(position).getSource());
                        viewHolder.tv_info_one_time.setText(getDateToString(list.get(position).getCreate_time()));
                        viewHolder.tv_info_one_comment_num.setText(list.get(position).getComment());
                        viewHolder.tv_info_one_browse_num.setText(list.get(position).getView());
                        break;
                    // isTopic has no case 2, so all four topic headers stay visible from isType;
                    // this case fills only the big-image header's fields alongside ll_item5.
                    case 2:

                        if ("1".equals(list.get(position).getHeat())) {
                            viewHolder.image_hot.setVisibility(View.VISIBLE);
                        }
                        viewHolder.tv_topic_big_image_type.setText(list.get(position).getCategory());
                        viewHolder.tv_topic_big_image_time.setText(getDateToString(list.get(position).getCreate_time()));
                        viewHolder.tv_topic_big_image_comment_num.setText(list.get(position).getComment());
                        viewHolder.tv_info_five_content.setText(list.get(position).getTitle());
                        viewHolder.tv_info_five_source.setText(list.get(position).getSource());
                        viewHolder.tv_info_five_time.setText(getDateToString(list.get(position).getCreate_time()));
                        viewHolder.tv_info_five_comment_num.setText(list.get(position).getComment());
                        viewHolder.tv_info_five_browse_num.setText(list.get(position).getView());

                        if ("0".equals(list.get(position).getHeat())){
                            viewHolder.image_hot.setVisibility(View.INVISIBLE);
                        }
                        if ("1".equals(list.get(position).getIs_top())) {
                            viewHolder.image_top.setVisibility(View.VISIBLE);
                        }
                        ALaDingUtils.getInstance().imageLoadData(context, (String) list.get(position).getCover_url().get(0), viewHolder.image_big_photo);
                        break;
                    case 3:
                        if ("1".equals(list.get(position).getHeat())) {
                            viewHolder.image_hot.setVisibility(View.VISIBLE);
                        }
                        viewHolder.tv_topic_samll_image_type.setText(list.get(position).getCategory());
                        viewHolder.tv_topic_samll_image_time.setText(getDateToString(list.get(position).getCreate_time()));
                        viewHolder.tv_topic_samll_image_comment_num.setText(list.get(position).getComment());
                        viewHolder.tv_info_three_content.setText(list.get(position).getTitle());
                        viewHolder.tv_info_three_source.setText(list.get(position).getSource());
                        viewHolder.tv_info_three_time.setText(getDateToString(list.get(position).getCreate_time()));
                        viewHolder.tv_info_three_comment_num.setText(list.get(position).getComment());
                        viewHolder.tv_info_three_browse_num.setText(list.get(position).getView());
                        ALaDingUtils.getInstance().imageLoadData(context, (String) list.get(position).getCover_url().get(0), viewHolder.image_three);
                        break;
                    // Like news case 4, this needs three cover URLs for the three small images,
                    // and fewer makes the catch end the bind.
                    case 4:
                        if ("1".equals(list.get(position).getHeat())) {
                            viewHolder.image_hot.setVisibility(View.VISIBLE);
                        }
                        viewHolder.tv_topic_three_image_type.setText(list.get(position).getCategory());
                        viewHolder.tv_topic_three_image_time.setText(getDateToString(list.get(position).getCreate_time()));
                        viewHolder.tv_topic_three_image_comment_num.setText(list.get(position).getComment());
                        viewHolder.tv_info_four_content.setText(list.get(position).getTitle());
                        viewHolder.tv_info_four_source.setText(list.get(position).getSource());
                        viewHolder.tv_info_four_time.setText(getDateToString(list.get(position).getCreate_time()));
                        viewHolder.tv_info_four_comment_num.setText(list.get(position).getComment());
                        viewHolder.tv_info_four_browse_num.setText(list.get(position).getView());
                        ALaDingUtils.getInstance().imageLoadData(context, (String) list.get(position).getCover_url().get(0), viewHolder.image_one_photo);
                        ALaDingUtils.getInstance().imageLoadData(context, (String) list.get(position).getCover_url().get(1), viewHolder.image_two_photo);
                        ALaDingUtils.getInstance().imageLoadData(context, (String) list.get(position).getCover_url().get(2), viewHolder.image_three_photo);
                        break;
                    // Sets the same fields as case 2 of this switch; the difference is that
                    // isTopic shows only the big-image header for new_type 5.
                    case 5:
                        if ("1".equals(list.get(position).getHeat())) {
                            viewHolder.image_hot.setVisibility(View.VISIBLE);
                        }
                        viewHolder.tv_topic_big_image_type.setText(list.get(position).getCategory());
                        viewHolder.tv_topic_big_image_time.setText(getDateToString(list.get(position).getCreate_time()));
                        viewHolder.tv_topic_big_image_comment_num.setText(list.get(position).getComment());
                        viewHolder.tv_info_five_content.setText(list.get(position).getTitle());
                        viewHolder.tv_info_five_source.setText(list.get(position).getSource());
                        viewHolder.tv_info_five_time.setText(getDateToString(list.get(position).getCreate_time()));
                        viewHolder.tv_info_five_comment_num.setText(list.get(position).getComment());
                        viewHolder.tv_info_five_browse_num.setText(list.get(position).getView());
                        if ("0".equals(list.get(position).getHeat())){
                            viewHolder.image_hot.setVisibility(View.INVISIBLE);
                        }
                        if ("1".equals(list.get(position).getIs_top())) {
                            viewHolder.image_top.setVisibility(View.VISIBLE);
                        }

                        ALaDingUtils.getInstance().imageLoadData(context, (String) list.get(position).getCover_url().get(0), viewHolder.image_big_photo);
                        break;
                }
            } else {
                // Types other than 1 and 3 all use the ll_item5 big-image block, and passing 5
                // makes isVisibile hide ll_item1, 3 and 4. isType has already shown all four
                // ll_topic layouts and hidden the rl_topic ones for these types, and nothing here
                // narrows that group.
                isVisibile(viewHolder, 5);
                viewHolder.tv_info_five_content.setText(list.get(position).getTitle());
                viewHolder.tv_info_five_source.setText(list.get(position).getSource());
                viewHolder.tv_info_five_time.setText(getDateToString(list.get(position).getCreate_time()));
                viewHolder.tv_info_five_comment_num.setText(list.get(position).getComment());
                viewHolder.tv_info_five_browse_num.setText(list.get(position).getView());
                if (type==4){
                    // Type 4 takes its big image from getFengMian instead of the cover list; the
                    // list only supplies the count shown next.
                    ALaDingUtils.getInstance().imageLoadData(context, list.get(position).getFengMian(), viewHolder.image_big_photo) ;
                    // The label is the number of cover URLs followed by 图; for example, three URLs
                    // give 3图. A null list throws here after the image load, so the label stays
                    // GONE from the reset.
                    viewHolder.tv_image_num.setText(list.get(position).getCover_url().size()+"图");
                    viewHolder.tv_image_num.setVisibility(View.VISIBLE);
                }else if (type==2){
                    // For type 2 the same label shows the result of getSecondChangeMinute on
                    // time_long, and the video icon is shown over the first cover image.
                    viewHolder.tv_image_num.setVisibility(View.VISIBLE);
                    viewHolder.tv_image_num.setText(Utils.getInstance().getSecondChangeMinute(list.get(position).getTime_long()));
                    viewHolder.image_video.setVisibility(View.VISIBLE);
                    ALaDingUtils.getInstance().imageLoadData(context, (String) list.get(position).getCover_url().get(0), viewHolder.image_big_photo);
                }else{
                    // For any other type these two views are set INVISIBLE, replacing the GONE
                    // from the reset, so they keep their space while hidden. No image is loaded
                    // into image_big_photo on this path, so a recycled row keeps the one it
                    // already had.
                    viewHolder.image_video.setVisibility(View.INVISIBLE);
                    viewHolder.tv_image_num.setVisibility(View.INVISIBLE);
                }

                // Unlike the news and topic branches, which need heat "1", here any heat other
                // than "0", including null, shows the hot icon.
                if ("0".equals(list.get(position).getHeat())) {
                    viewHolder.image_hot.setVisibility(View.INVISIBLE);
                } else {
                    viewHolder.image_hot.setVisibility(View.VISIBLE);
                }
                if ("1".equals(list.get(position).getIs_top())) {
                    viewHolder.image_top.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.image_top.setVisibility(View.GONE);
                }
            }
        }catch (Exception ex){

        }
        // Returned even when the bind above failed, so the list still gets a view for this
        // position.
        return convertView;
    }

    /**
     * 时间转换
     * @param times
     * @return
     */
    public  String getDateToString( String times) {
        // Treats times as seconds since the epoch: it multiplies by 1000 to get milliseconds and
        // formats them in the device's default time zone. For example, "90" gives 90000 ms, which
        // a device set to UTC prints as 1970-01-01 00:01:30. A null or non-numeric string throws
        // NumberFormatException, which getView's catch absorbs. A new SimpleDateFormat is made on
        // each call, so no formatter is shared between calls, and java.sql.Date serves only as the
        // Date passed to format.
        long time = Long.valueOf(times)*1000;
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        Date d = new Date(time);
        return format.format(d) ;
    }

    /**
     * 展示模式
     * @param viewHolder
     * @param type
     */
    public void isVisibile(ViewHolder viewHolder, int type) {
        // Shows exactly one of the four ll_item blocks and hides the rest with GONE. Values 2 and
        // 5 both select ll_item5, and there is no ll_item2. Any other value changes nothing,
        // leaving the blocks as the previous bind set them.
        switch (type) {
            case 1:
                viewHolder.ll_item1.setVisibility(View.VISIBLE);
                viewHolder.ll_item3.setVisibility(View.GONE);
                viewHolder.ll_item4.setVisibility(View.GONE);
                viewHolder.ll_item5.setVisibility(View.GONE);
                break;
            case 2:
                viewHolder.ll_item1.setVisibility(View.GONE);
                viewHolder.ll_item3.setVisibility(View.GONE);
                viewHolder.ll_item4.setVisibility(View.GONE);
                viewHolder.ll_item5.setVisibility(View.VISIBLE);
                break;
            case 3:
                viewHolder.ll_item1.setVisibility(View.GONE);
                viewHolder.ll_item3.setVisibility(View.VISIBLE);
                viewHolder.ll_item4.setVisibility(View.GONE);
                viewHolder.ll_item5.setVisibility(View.GONE);
                break;
            case 4:
                viewHolder.ll_item1.setVisibility(View.GONE);
                viewHolder.ll_item3.setVisibility(View.GONE);
                viewHolder.ll_item4.setVisibility(View.VISIBLE);
                viewHolder.ll_item5.setVisibility(View.GONE);
                break;
            case 5:
                viewHolder.ll_item1.setVisibility(View.GONE);
                viewHolder.ll_item3.setVisibility(View.GONE);
                viewHolder.ll_item4.setVisibility(View.GONE);
                viewHolder.ll_item5.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 新闻展示格式
     * @param viewHolder
     * @param type
     */
    public void isNews(ViewHolder viewHolder, int type) {
        // Narrows the ll_topic group that isType made visible down to one layout, hiding the
        // others with GONE so they take no space. Value 2 has no case, so for new_type 2 all four
        // stay visible.
        switch (type) {
            case 1:
                viewHolder.ll_topic_text_layout.setVisibility(View.VISIBLE);
                viewHolder.ll_topic_samll_image_layout.setVisibility(View.GONE);
                viewHolder.ll_topic_three_image_layout.setVisibility(View.GONE);
                viewHolder.ll_topic_big_image_layout.setVisibility(View.GONE);
                break;
            case 3:
                viewHolder.ll_topic_text_layout.setVisibility(View.GONE);
                viewHolder.ll_topic_samll_image_layout.setVisibility(View.VISIBLE);
                viewHolder.ll_topic_three_image_layout.setVisibility(View.GONE);
                viewHolder.ll_topic_big_image_layout.setVisibility(View.GONE);
                break;
            case 4:
                viewHolder.ll_topic_text_layout.setVisibility(View.GONE);
                viewHolder.ll_topic_samll_image_layout.setVisibility(View.GONE);
                viewHolder.ll_topic_three_image_layout.setVisibility(View.VISIBLE);
                viewHolder.ll_topic_big_image_layout.setVisibility(View.GONE);
                break;
            case 5:
                viewHolder.ll_topic_text_layout.setVisibility(View.GONE);
                viewHolder.ll_topic_samll_image_layout.setVisibility(View.GONE);
                viewHolder.ll_topic_three_image_layout.setVisibility(View.GONE);
                viewHolder.ll_topic_big_image_layout.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 话题展示计划
     * @param viewHolder
     * @param type
     */
    public void isTopic(ViewHolder viewHolder, int type) {
        // Narrows the rl_topic group the same way for topics, but hides the other three with
        // INVISIBLE, so they still take up layout space. Value 2 has no case and leaves all four
        // visible from isType.
        switch (type) {
            case 1:
                viewHolder.rl_topic_text_layout.setVisibility(View.VISIBLE);
                viewHolder.rl_topic_samll_image_layout.setVisibility(View.INVISIBLE);
                viewHolder.rl_topic_three_image_layout.setVisibility(View.INVISIBLE);
                viewHolder.rl_topic_big_image_layout.setVisibility(View.INVISIBLE);
                break;
            case 3:
                viewHolder.rl_topic_text_layout.setVisibility(View.INVISIBLE);
                viewHolder.rl_topic_samll_image_layout.setVisibility(View.VISIBLE);
                viewHolder.rl_topic_three_image_layout.setVisibility(View.INVISIBLE);
                viewHolder.rl_topic_big_image_layout.setVisibility(View.INVISIBLE);
                break;
            case 4:
                viewHolder.rl_topic_text_layout.setVisibility(View.INVISIBLE);
                viewHolder.rl_topic_samll_image_layout.setVisibility(View.INVISIBLE);
                viewHolder.rl_topic_three_image_layout.setVisibility(View.VISIBLE);
                viewHolder.rl_topic_big_image_layout.setVisibility(View.INVISIBLE);
                break;
            case 5:
                viewHolder.rl_topic_text_layout.setVisibility(View.INVISIBLE);
                viewHolder.rl_topic_samll_image_layout.setVisibility(View.INVISIBLE);
                viewHolder.rl_topic_three_image_layout.setVisibility(View.INVISIBLE);
                viewHolder.rl_topic_big_image_layout.setVisibility(View.VISIBLE);
                break;
        }
    }
    /**
     * 按类型切换新闻/话题布局
     * @param viewHolder
     * @param type
     */
    public void isType(ViewHolder viewHolder, int type) {
        // Switches between the two header groups: type 3 hides the four ll_topic layouts and shows
        // the four rl_topic ones, and any other type does the reverse. It shows a whole group at
        // once, so isNews or isTopic must follow to keep just one; for types other than 1 and 3,
        // getView calls neither.
        if (type==3){
            viewHolder.ll_topic_text_layout.setVisibility(View.GONE);
            viewHolder.ll_topic_samll_image_layout.setVisibility(View.GONE);
            viewHolder.ll_topic_three_image_layout.setVisibility(View.GONE);
            viewHolder.ll_topic_big_image_layout.setVisibility(View.GONE);

            viewHolder.rl_topic_text_layout.setVisibility(View.VISIBLE);
            viewHolder.rl_topic_samll_image_layout.setVisibility(View.VISIBLE);
            viewHolder.rl_topic_three_image_layout.setVisibility(View.VISIBLE);
            viewHolder.rl_topic_big_image_layout.setVisibility(View.VISIBLE);
        }else{
            viewHolder.ll_topic_text_layout.setVisibility(View.VISIBLE);
            viewHolder.ll_topic_samll_image_layout.setVisibility(View.VISIBLE);
            viewHolder.ll_topic_three_image_layout.setVisibility(View.VISIBLE);
            viewHolder.ll_topic_big_image_layout.setVisibility(View.VISIBLE);

            viewHolder.rl_topic_text_layout.setVisibility(View.GONE);
            viewHolder.rl_topic_samll_image_layout.setVisibility(View.GONE);
            viewHolder.rl_topic_three_image_layout.setVisibility(View.GONE);
            viewHolder.rl_topic_big_image_layout.setVisibility(View.GONE);
        }
    }
    /**
     * Holds the child views found once per inflated row, and getView stores one in each row's tag.
     * Being static, a holder keeps no reference to the adapter. Several fields, such as the
     * tv_info_five views and image_big_photo, are filled for more than one item type, so each bind
     * must set them again.
     */
    final static class ViewHolder {
        TextView tv_info_one_content, tv_info_one_source, tv_info_one_time, tv_info_one_comment_num, tv_info_one_browse_num;
        TextView tv_info_three_content, tv_info_three_source, tv_info_three_time, tv_info_three_comment_num, tv_info_three_browse_num;
        TextView tv_info_four_content, tv_info_four_source, tv_info_four_time, tv_info_four_comment_num, tv_info_four_browse_num;
        TextView tv_info_five_content, tv_info_five_source, tv_info_five_time, tv_info_five_comment_num, tv_info_five_browse_num;
        ImageView image_three, image_one_photo, image_two_photo, image_three_photo, image_big_photo,image_top;
        ImageView image_hot;
        LinearLayout ll_item1, ll_item3, ll_item4, ll_item5;
        TextView tv_image_num;
        ImageView image_video;

        LinearLayout ll_topic_text_layout,ll_topic_samll_image_layout,ll_topic_three_image_layout,ll_topic_big_image_layout;
        RelativeLayout rl_topic_text_layout,rl_topic_samll_image_layout,rl_topic_three_image_layout,rl_topic_big_image_layout;
        TextView tv_topic_text_type, tv_topic_text_time, tv_topic_text_comment_num;
        TextView tv_topic_samll_image_type, tv_topic_samll_image_time, tv_topic_samll_image_comment_num;
        TextView tv_topic_three_image_type, tv_topic_three_image_time, tv_topic_three_image_comment_num;
        TextView tv_topic_big_image_type, tv_topic_big_image_time, tv_topic_big_image_comment_num;
    }
}
