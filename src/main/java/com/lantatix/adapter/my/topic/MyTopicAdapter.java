/*
 * Binds HomeHotNewsBean items to rows of the my_topic_item layout. Each row holds a header and a
 * content block for four display styles, and the item's numeric new_type decides which pair is
 * shown. getView inflates a row once and caches every child in a ViewHolder tag. On each call it
 * hides two badges, parses new_type and resets visibility with isType, then isTopic and isVisibile
 * narrow it. The bind switch fills the chosen header and block and loads one or three cover
 * images. The three visibility methods keep no state and only toggle views on the holder passed
 * in.
 */
package com.lantatix.adapter.my.topic;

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

import java.util.List;

public class MyTopicAdapter extends MyBaseAdapter<HomeHotNewsBean> {
    int width;
    public LayoutInflater inflater;

    public MyTopicAdapter(Context context, List<HomeHotNewsBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // findViewById runs only for a freshly inflated row. Later calls for a recycled row take
        // every reference from the tag instead.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.my_topic_item, null, false);
            holder = new ViewHolder();

            // getView writes only the content view of each info group. The source, time, comment
            // and browse views are looked up here but never set by this adapter.
            holder.tv_info_one_content = (TextView) convertView.findViewById(R.id.tv_info_one_content);
            holder.tv_info_one_source = (TextView) convertView.findViewById(R.id.tv_info_one_source);
            holder.tv_info_one_time = (TextView) convertView.findViewById(R.id.tv_info_one_time);
            holder.tv_info_one_comment_num = (TextView) convertView.findViewById(R.id.tv_info_one_comment_num);
            holder.tv_info_one_browse_num = (TextView) convertView.findViewById(R.id.tv_info_one_browse_num);

            // Views of the small-image block ll_item3. image_three receives the first cover URL
            // for type 3.
            holder.tv_info_three_content = (TextView) convertView.findViewById(R.id.tv_info_three_content);
            holder.tv_info_three_source = (TextView) convertView.findViewById(R.id.tv_info_three_source);
            holder.tv_info_three_time = (TextView) convertView.findViewById(R.id.tv_info_three_time);
            holder.tv_info_three_comment_num = (TextView) convertView.findViewById(R.id.tv_info_three_comment_num);
            holder.tv_info_three_browse_num = (TextView) convertView.findViewById(R.id.tv_info_three_browse_num);
            holder.image_three = (ImageView) convertView.findViewById(R.id.image_three);

            // Views of the three-photo block ll_item4. Type 4 fills the three photos from cover
            // URLs 0, 1 and 2.
            holder.tv_info_four_content = (TextView) convertView.findViewById(R.id.tv_info_four_content);
            holder.tv_info_four_source = (TextView) convertView.findViewById(R.id.tv_info_four_source);
            holder.tv_info_four_time = (TextView) convertView.findViewById(R.id.tv_info_four_time);
            holder.tv_info_four_comment_num = (TextView) convertView.findViewById(R.id.tv_info_four_comment_num);
            holder.tv_info_four_browse_num = (TextView) convertView.findViewById(R.id.tv_info_four_browse_num);
            holder.image_one_photo = (ImageView) convertView.findViewById(R.id.image_one_photo);
            holder.image_two_photo = (ImageView) convertView.findViewById(R.id.image_two_photo);
            holder.image_three_photo = (ImageView) convertView.findViewById(R.id.image_three_photo);

            // Views of the big-image block ll_item5, which types 2 and 5 both use.
            holder.tv_info_five_content = (TextView) convertView.findViewById(R.id.tv_info_five_content);
            holder.tv_info_five_source = (TextView) convertView.findViewById(R.id.tv_info_five_source);
            holder.tv_info_five_time = (TextView) convertView.findViewById(R.id.tv_info_five_time);
            holder.tv_info_five_comment_num = (TextView) convertView.findViewById(R.id.tv_info_five_comment_num);
            holder.tv_info_five_browse_num = (TextView) convertView.findViewById(R.id.tv_info_five_browse_num);
            holder.image_big_photo = (ImageView) convertView.findViewById(R.id.image_big_photo);

            // image_hot and image_top are cached but never changed here. tv_image_num is hidden on
            // every bind.
            holder.image_hot = (ImageView) convertView.findViewById(R.id.image_hot);
            holder.image_top = (ImageView) convertView.findViewById(R.id.image_top);
            holder.tv_image_num = (TextView) convertView.findViewById(R.id.tv_image_num);

            holder.ll_item1 = (LinearLayout) convertView.findViewById(R.id.ll_item1);//单条文字
            holder.ll_item3 = (LinearLayout) convertView.findViewById(R.id.ll_item3);//多条小图
            holder.ll_item4 = (LinearLayout) convertView.findViewById(R.id.ll_item4);//多条组图
            holder.ll_item5 = (LinearLayout) convertView.findViewById(R.id.ll_item5);//多条大图
            holder.image_video = (ImageView) convertView.findViewById(R.id.image_video);//是否视频


            // Each display style has an ll_topic_* layout, which isType hides, and an rl_topic_*
            // header, which isTopic selects.
            holder.ll_topic_text_layout = (LinearLayout) convertView.findViewById(R.id.ll_topic_text_layout);//文字
            holder.rl_topic_text_layout = (RelativeLayout) convertView.findViewById(R.id.rl_topic_text_layout);//文字
            holder.ll_topic_samll_image_layout = (LinearLayout) convertView.findViewById(R.id.ll_topic_samll_image_layout);
            holder.rl_topic_samll_image_layout = (RelativeLayout) convertView.findViewById(R.id.rl_topic_samll_image_layout);
            holder.ll_topic_three_image_layout = (LinearLayout) convertView.findViewById(R.id.ll_topic_three_image_layout);
            holder.rl_topic_three_image_layout = (RelativeLayout) convertView.findViewById(R.id.rl_topic_three_image_layout);
            holder.ll_topic_big_image_layout = (LinearLayout) convertView.findViewById(R.id.ll_topic_big_image_layout);
            holder.rl_topic_big_image_layout = (RelativeLayout) convertView.findViewById(R.id.rl_topic_big_image_layout);

            //这个的没有判断type，直接在判断布局的时候赋值了。
            holder.tv_topic_text_type = (TextView) convertView.findViewById(R.id.tv_topic_text_type);
            holder.tv_topic_text_time = (TextView) convertView.findViewById(R.id.tv_topic_text_time);
            holder.tv_topic_text_comment_num = (TextView) convertView.findViewById(R.id.tv_topic_text_comment_num);

            // Header views per style. Only the set that matches the row's type is written, so the
            // other sets keep any text left from an earlier bind of a reused row.
            holder.tv_topic_samll_image_type = (TextView) convertView.findViewById(R.id.tv_topic_samll_image_type);
            holder.tv_topic_samll_image_time = (TextView) convertView.findViewById(R.id.tv_topic_samll_image_time);
            holder.tv_topic_samll_image_comment_num = (TextView) convertView.findViewById(R.id.tv_topic_samll_image_comment_num);

            holder.tv_topic_three_image_type = (TextView) convertView.findViewById(R.id.tv_topic_three_image_type);
            holder.tv_topic_three_image_time = (TextView) convertView.findViewById(R.id.tv_topic_three_image_time);
            holder.tv_topic_three_image_comment_num = (TextView) convertView.findViewById(R.id.tv_topic_three_image_comment_num);

            holder.tv_topic_big_image_type = (TextView) convertView.findViewById(R.id.tv_topic_big_image_type);
            holder.tv_topic_big_image_time = (TextView) convertView.findViewById(R.id.tv_topic_big_image_time);
            holder.tv_topic_big_image_comment_num = (TextView) convertView.findViewById(R.id.tv_topic_big_image_comment_num);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // 不是视频  不是组图 默认没有图标
        holder.image_video.setVisibility(View.GONE);
        holder.tv_image_num.setVisibility(View.GONE);
        // Any exception while binding this row is swallowed. Examples are a null or non-numeric
        // new_type, or a cover list that is too short. The row's content blocks and headers are
        // then hidden, so no half-bound or stale content shows.
        try {
            // A failure here happens before isType runs, so the catch branch sets the only
            // visibility for that row. Signed text also parses, so "-1" gives -1 and reaches the
            // default cases.
            int float_type = Integer.valueOf(list.get(position).getNew_type());

            // Order matters here. isType hides every ll_topic_* block and shows every rl_topic_*
            // header. isTopic then keeps one header for types 1 to 5, and isVisibile picks the
            // content block. Any other type leaves all four headers showing.
            isType(holder);//隐藏布局
            isTopic(holder, float_type);//显示头
            isVisibile(holder, float_type);//显示布局


            switch (float_type) {
                case 1:
                    holder.tv_topic_text_type.setText(list.get(position).getCategory());//类型
                    // Create time is formatted with the pattern yyyy-MM-dd HH:mm:ss. Each case
                    // writes only the header and block that isTopic and isVisibile just made
                    // visible for the same type.
                    holder.tv_topic_text_time.setText(Utils.getTimeToString(list.get(position).getCreate_time(), "yyyy-MM-dd HH:mm:ss"));
                    holder.tv_topic_text_comment_num.setText(list.get(position).getComment());
                    holder.tv_info_one_content.setText(list.get(position).getDescription());//内容

                    break;
                case 2:
                case 5:
                    holder.tv_topic_big_image_type.setText(list.get(position).getCategory());
                    holder.tv_topic_big_image_time.setText(Utils.getTimeToString(list.get(position).getCreate_time(), "yyyy-MM-dd HH:mm:ss"));
                    holder.tv_topic_big_image_comment_num.setText(list.get(position).getComment());
                    holder.tv_info_five_content.setText(list.get(position).getDescription());//内容

                    // Only cover 0 is loaded for the big image, so an empty cover list throws here
                    // and the catch hides the row.
                    ALaDingUtils.getInstance().imageLoadData(context, list.get(position).getCover_url().get(0), holder.image_big_photo);

                    break;
                case 3:

                    holder.tv_topic_samll_image_type.setText(list.get(position).getCategory());//类型
                    holder.tv_topic_samll_image_time.setText(Utils.getTimeToString(list.get(position).getCreate_time(), "yyyy-MM-dd HH:mm:ss"));
                    holder.tv_topic_samll_image_comment_num.setText(list.get(position).getComment());
                    holder.tv_info_three_content.setText(list.get(position).getDescription());//内容
                    // Type 3 also uses only cover 0, loaded into the small image.
                    ALaDingUtils.getInstance().imageLoadData(context, list.get(position).getCover_url().get(0), holder.image_three);

                    break;
                case 4:
                    holder.tv_topic_three_image_type.setText(list.get(position).getCategory());//类型
                    holder.tv_topic_three_image_time.setText(Utils.getTimeToString(list.get(position).getCreate_time(), "yyyy-MM-dd HH:mm:ss"));
                    holder.tv_topic_three_image_comment_num.setText(list.get(position).getComment());
                    holder.tv_info_four_content.setText(list.get(position).getDescription());//内容
                    // Reads covers 0, 1 and 2 in order. A list with two entries starts the first
                    // two loads, then throws at get(2), and the catch hides the row even though
                    // two loads were started.
                    ALaDingUtils.getInstance().imageLoadData(context, list.get(position).getCover_url().get(0), holder.image_one_photo);
                    ALaDingUtils.getInstance().imageLoadData(context, list.get(position).getCover_url().get(1), holder.image_two_photo);
                    ALaDingUtils.getInstance().imageLoadData(context, list.get(position).getCover_url().get(2), holder.image_three_photo );

                    break;
                // Types outside 1 to 5 set no text, so a reused row keeps its earlier header and
                // block text. isVisibile also leaves the ll_item blocks as they were.
                default:
                    break;
            }

        } catch (Exception e) {
            // Hides the four ll_item blocks and four rl_topic headers. It leaves the ll_topic_*
            // layouts as isType set them, or as they already were if parsing failed before isType
            // ran.
            holder.ll_item1.setVisibility(View.GONE);
            holder.ll_item3.setVisibility(View.GONE);
            holder.ll_item4.setVisibility(View.GONE);
            holder.ll_item5.setVisibility(View.GONE);
            holder.rl_topic_text_layout.setVisibility(View.GONE);
            holder.rl_topic_samll_image_layout.setVisibility(View.GONE);
            holder.rl_topic_three_image_layout.setVisibility(View.GONE);
            holder.rl_topic_big_image_layout.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Chooses the content block for types 1 to 5 by setting all four ll_item views. Any other type
     * changes nothing, so the visibilities from the row's previous bind carry over.
     */
    public void isVisibile(ViewHolder holder, int type) {
        switch (type) {
            case 1:
                holder.ll_item1.setVisibility(View.VISIBLE);
                holder.ll_item3.setVisibility(View.GONE);
                holder.ll_item4.setVisibility(View.GONE);
                holder.ll_item5.setVisibility(View.GONE);
                break;
            case 2:
                // ll_item1 becomes INVISIBLE here, so it still takes layout space. Type 5 sets it
                // to GONE instead, and in both cases only ll_item5 is shown.
                holder.ll_item1.setVisibility(View.INVISIBLE);
                holder.ll_item3.setVisibility(View.GONE);
                holder.ll_item4.setVisibility(View.GONE);
                holder.ll_item5.setVisibility(View.VISIBLE);
                break;
            case 3:
                holder.ll_item1.setVisibility(View.GONE);
                holder.ll_item3.setVisibility(View.VISIBLE);
                holder.ll_item4.setVisibility(View.GONE);
                holder.ll_item5.setVisibility(View.GONE);
                break;
            case 4:
                holder.ll_item1.setVisibility(View.GONE);
                holder.ll_item3.setVisibility(View.GONE);
                holder.ll_item4.setVisibility(View.VISIBLE);
                holder.ll_item5.setVisibility(View.GONE);
                break;
            // Type 5 shows the same block as type 2. isTopic and the bind switch also treat 5 as 2.
            case 5:
                holder.ll_item1.setVisibility(View.GONE);
                holder.ll_item3.setVisibility(View.GONE);
                holder.ll_item4.setVisibility(View.GONE);
                holder.ll_item5.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Sets all four headers for types 1 to 5, so for those types the result does not depend on
     * what isType did. Each chosen header matches the case that getView's switch fills for the
     * same type.
     */
    public void isTopic(ViewHolder holder, int type) {

        switch (type) {
            case 1:
                holder.rl_topic_text_layout.setVisibility(View.VISIBLE);
                holder.rl_topic_samll_image_layout.setVisibility(View.GONE);
                holder.rl_topic_three_image_layout.setVisibility(View.GONE);
                holder.rl_topic_big_image_layout.setVisibility(View.GONE);
                break;
            case 2:
            case 5:
                holder.rl_topic_text_layout.setVisibility(View.GONE);
                holder.rl_topic_samll_image_layout.setVisibility(View.GONE);
                holder.rl_topic_three_image_layout.setVisibility(View.GONE);
                holder.rl_topic_big_image_layout.setVisibility(View.VISIBLE);
                break;
            case 3:
                holder.rl_topic_text_layout.setVisibility(View.GONE);
                holder.rl_topic_samll_image_layout.setVisibility(View.VISIBLE);
                holder.rl_topic_three_image_layout.setVisibility(View.GONE);
                holder.rl_topic_big_image_layout.setVisibility(View.GONE);
                break;
            case 4:
                holder.rl_topic_text_layout.setVisibility(View.GONE);
                holder.rl_topic_samll_image_layout.setVisibility(View.GONE);
                holder.rl_topic_three_image_layout.setVisibility(View.VISIBLE);
                holder.rl_topic_big_image_layout.setVisibility(View.GONE);
                break;
            default:
                break;
        }

    }

    /**
     * Takes no type, so it does the same for every row. No other method here makes an ll_topic_*
     * layout visible, so once this runs they stay hidden.
     */
    public void isType(ViewHolder holder) {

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
     * Holds the cached child views of one my_topic_item row. getView assigns every field once per
     * inflated row and reuses the holder through the row's tag.
     */
    static final class ViewHolder {
        TextView tv_info_one_content, tv_info_one_source, tv_info_one_time, tv_info_one_comment_num, tv_info_one_browse_num, tv_image_num;
        TextView tv_info_three_content, tv_info_three_source, tv_info_three_time, tv_info_three_comment_num, tv_info_three_browse_num;
        ImageView image_three;
        TextView tv_info_four_content, tv_info_four_source, tv_info_four_time, tv_info_four_comment_num, tv_info_four_browse_num;
        ImageView image_one_photo, image_two_photo, image_three_photo;
        ImageView image_hot, image_top;
        TextView tv_info_five_content, tv_info_five_source, tv_info_five_time, tv_info_five_comment_num, tv_info_five_browse_num;
        ImageView image_big_photo;
        ImageView image_video;
        LinearLayout ll_item1, ll_item3, ll_item4, ll_item5;
        LinearLayout ll_topic_text_layout, ll_topic_samll_image_layout, ll_topic_three_image_layout, ll_topic_big_image_layout;
        RelativeLayout rl_topic_text_layout, rl_topic_samll_image_layout, rl_topic_three_image_layout, rl_topic_big_image_layout;
        TextView tv_topic_text_type, tv_topic_text_time, tv_topic_text_comment_num;
        TextView tv_topic_samll_image_type, tv_topic_samll_image_time, tv_topic_samll_image_comment_num;
        TextView tv_topic_three_image_type, tv_topic_three_image_time, tv_topic_three_image_comment_num;
        TextView tv_topic_big_image_type, tv_topic_big_image_time, tv_topic_big_image_comment_num;
    }

}
