/*
 * Builds each row of a list of ToSynChroTopicBean items from one shared item layout that holds a
 * block for every content type. getView parses the row's type number, resets block visibility with
 * isType, then narrows it with isTopic and isVisibile. It then fills the matching block with the
 * category, formatted create time, comment count, description and cover images. Any exception
 * while binding hides the row's content blocks instead of failing the list. Afterwards, the
 * selection string stored by selectPosition is compared with the row position to paint the
 * highlighted background and the check image. Row views are reused, so each call must set every
 * visibility it relies on.
 */
package com.lantatix.adapter.my.personal;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.Log;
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
import com.lantatix.bean.my.personal.ToSynChroTopicBean;
import com.lantatix.utils.ALaDingUtils;

import java.util.List;

public class ToSynchroToTopicAdapter extends MyBaseAdapter<ToSynChroTopicBean> {

    /**
     * Built once from the constructor's context and used for every new row inflation.
     */
    public LayoutInflater inflater;
    /**
     * Selected row index kept as text. getView parses it with Integer.valueOf, so any value that
     * Utils.isStringContent accepts must be numeric, or that parse throws outside the try block.
     */
    String selectPos;
    /**
     * Stores context and list in the fields getView reads. The list is indexed by row position, so
     * each position getView receives must lie within it.
     */
    public ToSynchroToTopicAdapter(Context context, List<ToSynChroTopicBean> list) {
        this.context = context;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }
    /**
     * Only records the choice; rows change their look when getView next runs for them. For
     * example, selectPosition("3") followed by a redraw paints row 3 with gray_white_bg and shows
     * its check image, and every other row turns white.
     */
    public void selectPosition(String pos){
        selectPos = pos;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no view is offered for reuse, so a new row is inflated and its
        // holder built.
        if (null == convertView) {
            // With a null root, the layout's root element gets no layout parameters from a parent
            // here; the list attaches the returned view itself.
            convertView = inflater.inflate(R.layout.to_synchro_to_topic_item,   null, false);//打開xml
            // The constructor binds only the two annotated fields; every other holder field is
            // filled by the findViewById calls below, which must match ids present in the item
            // layout.
            holder = new ViewHolder(convertView);
            holder.tv_info_one_content = (TextView) convertView.findViewById(R.id.tv_info_one_content);
            holder.tv_info_one_source = (TextView) convertView.findViewById(R.id.tv_info_one_source);
            holder.tv_info_one_time = (TextView) convertView.findViewById(R.id.tv_info_one_time);
            holder.tv_info_one_comment_num = (TextView) convertView.findViewById(R.id.tv_info_one_comment_num);
            holder.tv_info_one_browse_num = (TextView) convertView.findViewById(R.id.tv_info_one_browse_num);
            holder.tv_info_three_content = (TextView) convertView.findViewById(R.id.tv_info_three_content);
            holder.tv_info_three_source = (TextView) convertView.findViewById(R.id.tv_info_three_source);
            holder.tv_info_three_time = (TextView) convertView.findViewById(R.id.tv_info_three_time);
            holder.tv_info_three_comment_num = (TextView) convertView.findViewById(R.id.tv_info_three_comment_num);
            holder.tv_info_three_browse_num = (TextView) convertView.findViewById(R.id.tv_info_three_browse_num);
            holder.image_three = (ImageView) convertView.findViewById(R.id.image_three);
            holder.tv_info_four_content = (TextView) convertView.findViewById(R.id.tv_info_four_content);
            holder.tv_info_four_source = (TextView) convertView.findViewById(R.id.tv_info_four_source);
            holder.tv_info_four_time = (TextView) convertView.findViewById(R.id.tv_info_four_time);
            holder.tv_info_four_comment_num = (TextView) convertView.findViewById(R.id.tv_info_four_comment_num);
            holder.tv_info_four_browse_num = (TextView) convertView.findViewById(R.id.tv_info_four_browse_num);
            holder.image_one_photo = (ImageView) convertView.findViewById(R.id.image_one_photo);
            holder.image_two_photo = (ImageView) convertView.findViewById(R.id.image_two_photo);
            holder.image_three_photo = (ImageView) convertView.findViewById(R.id.image_three_photo);
            holder.tv_info_five_content = (TextView) convertView.findViewById(R.id.tv_info_five_content);
            holder.tv_info_five_source = (TextView) convertView.findViewById(R.id.tv_info_five_source);
            holder.tv_info_five_time = (TextView) convertView.findViewById(R.id.tv_info_five_time);
            holder.tv_info_five_comment_num = (TextView) convertView.findViewById(R.id.tv_info_five_comment_num);
            holder.tv_info_five_browse_num = (TextView) convertView.findViewById(R.id.tv_info_five_browse_num);
            holder.image_big_photo = (ImageView) convertView.findViewById(R.id.image_big_photo);
            holder.image_hot = (ImageView) convertView.findViewById(R.id.image_hot);
            holder.image_top = (ImageView) convertView.findViewById(R.id.image_top);
            holder.tv_image_num = (TextView) convertView.findViewById(R.id.tv_image_num);
            holder.ll_item1 = (LinearLayout) convertView.findViewById(R.id.ll_item1);
            holder.ll_item3 = (LinearLayout) convertView.findViewById(R.id.ll_item3);
            holder.ll_item4 = (LinearLayout) convertView.findViewById(R.id.ll_item4);
            holder.ll_item5 = (LinearLayout) convertView.findViewById(R.id.ll_item5);
            holder.image_video = (ImageView) convertView.findViewById(R.id.image_video);
            holder.ll_topic_text_layout = (LinearLayout) convertView.findViewById(R.id.ll_topic_text_layout);
            holder.rl_topic_text_layout = (RelativeLayout) convertView.findViewById(R.id.rl_topic_text_layout);
            holder.ll_topic_samll_image_layout = (LinearLayout) convertView.findViewById(R.id.ll_topic_samll_image_layout);
            holder.rl_topic_samll_image_layout = (RelativeLayout) convertView.findViewById(R.id.rl_topic_samll_image_layout);
            holder.ll_topic_three_image_layout = (LinearLayout) convertView.findViewById(R.id.ll_topic_three_image_layout);
            holder.rl_topic_three_image_layout = (RelativeLayout) convertView.findViewById(R.id.rl_topic_three_image_layout);
            holder.ll_topic_big_image_layout = (LinearLayout) convertView.findViewById(R.id.ll_topic_big_image_layout);
            holder.rl_topic_big_image_layout = (RelativeLayout) convertView.findViewById(R.id.rl_topic_big_image_layout);
            holder.tv_topic_text_type = (TextView) convertView.findViewById(R.id.tv_topic_text_type);
            holder.tv_topic_text_time = (TextView) convertView.findViewById(R.id.tv_topic_text_time);
            holder.tv_topic_text_comment_num = (TextView) convertView.findViewById(R.id.tv_topic_text_comment_num);
            holder.tv_topic_samll_image_type = (TextView) convertView.findViewById(R.id.tv_topic_samll_image_type);
            holder.tv_topic_samll_image_time = (TextView) convertView.findViewById(R.id.tv_topic_samll_image_time);
            holder.tv_topic_samll_image_comment_num = (TextView) convertView.findViewById(R.id.tv_topic_samll_image_comment_num);
            holder.tv_topic_three_image_type = (TextView) convertView.findViewById(R.id.tv_topic_three_image_type);
            holder.tv_topic_three_image_time = (TextView) convertView.findViewById(R.id.tv_topic_three_image_time);
            holder.tv_topic_three_image_comment_num = (TextView) convertView.findViewById(R.id.tv_topic_three_image_comment_num);
            holder.tv_topic_big_image_type = (TextView) convertView.findViewById(R.id.tv_topic_big_image_type);
            holder.tv_topic_big_image_time = (TextView) convertView.findViewById(R.id.tv_topic_big_image_time);
            holder.tv_topic_big_image_comment_num = (TextView) convertView.findViewById(R.id.tv_topic_big_image_comment_num);

            // Caching the holder in the tag lets recycled views skip all these lookups.
            convertView.setTag(holder);
        } else {
            // A recycled view still shows the previous row's visibilities and texts, which is why
            // the steps below set visibility again for every row.
            holder = (ViewHolder) convertView.getTag();
        }
        // The video marker and image count are hidden on every row, and no branch below shows them
        // again.
        holder.image_video.setVisibility(View.GONE);
        holder.tv_image_num.setVisibility(View.GONE);
        // A throw at any step inside this try skips the remaining steps and jumps to the catch.
        try{
            // The type is parsed before any reset. A non-numeric type throws before isType runs,
            // and the catch below then hides the row's content.
            int news_type = Integer.valueOf(list.get(position).getNew_type());
            // Order matters: isType shows all four rl_topic_* blocks, then isTopic hides all but
            // one for types 1-5. For any other value, all four stay visible.
            isType(holder);
            isTopic(holder,news_type);
            // isVisibile picks the ll_item* body, and for a type outside 1-5 it changes none of
            // them.
            isVisibile(holder,news_type);
            // Type 5 shows ll_item5 and binds it like type 2.
            switch (news_type){

                // Text type: fills the text header and the ll_item1 description; no image is
                // loaded.
                case 1://文字
                    holder.tv_topic_text_type.setText(list.get(position).getCategory());
                    holder.tv_topic_text_time.setText(Utils.getTimeToString(list.get(position).getCreate_time(),"yyyy-MM-dd HH:mm:ss"));
                    holder.tv_topic_text_comment_num.setText(list.get(position).getComment());

                    // The description goes into tv_info_one_content inside ll_item1, the body
                    // isVisibile shows for type 1.
                    holder.tv_info_one_content.setText(list.get(position).getDescription());
                    break;

                // Types 2 and 5 share the big-image header and the ll_item5 body.
                case 2://大图
                case 5:
                    holder.tv_topic_big_image_type.setText(list.get(position).getCategory());
                    holder.tv_topic_big_image_time.setText(Utils.getTimeToString(list.get(position).getCreate_time(),"yyyy-MM-dd HH:mm:ss"));
                    holder.tv_topic_big_image_comment_num.setText(list.get(position).getComment());

                    // Both types write the description into tv_info_five_content, which lives in
                    // ll_item5, the body isVisibile shows for types 2 and 5.
                    holder.tv_info_five_content.setText(list.get(position).getDescription());
                    // Needs at least one cover URL. An empty list throws here and the catch hides
                    // the row's content, though the texts set above stay on the hidden views.
                    ALaDingUtils.getInstance().imageLoadData(context,list.get(position).getCover_url().get(0),holder.image_big_photo);
                    break;

                // Small-image type fills the ll_item3 body and loads one cover into image_three.
                case 3://小图
                    holder.tv_topic_samll_image_type.setText(list.get(position).getCategory());
                    holder.tv_topic_samll_image_time.setText(Utils.getTimeToString(list.get(position).getCreate_time(),"yyyy-MM-dd HH:mm:ss"));
                    holder.tv_topic_samll_image_comment_num.setText(list.get(position).getComment());

                    holder.tv_info_three_content.setText(list.get(position).getDescription());
                    // Same rule: at least one cover URL, or the catch hides the row's
                    // content.
                    ALaDingUtils.getInstance().imageLoadData(context,list.get(position).getCover_url().get(0),holder.image_three);
                    break;

                // Three-image type fills the ll_item4 body and three separate image views.
                case 4://三图
                    holder.tv_topic_three_image_type.setText(list.get(position).getCategory());
                    holder.tv_topic_three_image_time.setText(Utils.getTimeToString(list.get(position).getCreate_time(),"yyyy-MM-dd HH:mm:ss"));
                    holder.tv_topic_three_image_comment_num.setText(list.get(position).getComment());

                    holder.tv_info_four_content.setText(list.get(position).getDescription());
                    // Needs three cover URLs. With only two, the first two images load, then
                    // get(2) throws and the catch hides the row's content.
                    ALaDingUtils.getInstance().imageLoadData(context,list.get(position).getCover_url().get(0),holder.image_one_photo);
                    ALaDingUtils.getInstance().imageLoadData(context,list.get(position).getCover_url().get(1),holder.image_two_photo);
                    ALaDingUtils.getInstance().imageLoadData(context,list.get(position).getCover_url().get(2),holder.image_three_photo);
                    break;


            }
        }catch (Exception e){
            Log.w("ToSynchroToTopicAdapter", "Cannot bind row " + position, e);
            holder.ll_item1.setVisibility(View.GONE);
            holder.ll_item3.setVisibility(View.GONE);
            holder.ll_item4.setVisibility(View.GONE);
            holder.ll_item5.setVisibility(View.GONE);
            holder.rl_topic_text_layout.setVisibility(View.GONE);
            holder.rl_topic_samll_image_layout.setVisibility(View.GONE);
            holder.rl_topic_three_image_layout.setVisibility(View.GONE);
            holder.rl_topic_big_image_layout.setVisibility(View.GONE);
        }
        // Runs after the try so every row, bound or not, gets a background and check-image state;
        // a recycled row would otherwise keep the previous row's highlight.
        if(Utils.isStringContent(selectPos)){
            // Example: selectPos "2" gives 2 == position only for row 2, which gets gray_white_bg
            // and a visible check image.
            if(Integer.valueOf(selectPos) == position){
                // Colours go through ContextCompat.getColor, which resolves the colour resource
                // for the adapter's context.
                holder.rl_to_synchro_to_topic_layout.setBackgroundColor(ContextCompat.getColor(context,R.color.gray_white_bg));
                holder.image_selelct_topic.setVisibility(View.VISIBLE);
            }else{
                holder.rl_to_synchro_to_topic_layout.setBackgroundColor(ContextCompat.getColor(context,R.color.white));
                holder.image_selelct_topic.setVisibility(View.GONE);
            }
        }else{
            // No selection stored: every row is drawn white with no check image.
            holder.rl_to_synchro_to_topic_layout.setBackgroundColor(ContextCompat.getColor(context,R.color.white));
            holder.image_selelct_topic.setVisibility(View.GONE);
        }

        // The same view is returned whether it is new or recycled, now carrying this row's data.
        return convertView;
    }
    /**
     * Shows at most one ll_item* body per type. Type 2 sets ll_item1 INVISIBLE, which unlike GONE
     * still takes up its space, and shows ll_item5. Types outside 1-5 leave all four as they were.
     */
    public void isVisibile(ViewHolder holder,int type){
        switch (type){
            case 1:
                holder.ll_item1.setVisibility(View.VISIBLE);
                holder.ll_item3.setVisibility(View.GONE);
                holder.ll_item4.setVisibility(View.GONE);
                holder.ll_item5.setVisibility(View.GONE);
                break;
            case 2:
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
            case 5:
                holder.ll_item1.setVisibility(View.GONE);
                holder.ll_item3.setVisibility(View.GONE);
                holder.ll_item4.setVisibility(View.GONE);
                holder.ll_item5.setVisibility(View.VISIBLE);
                break;
        }
    }
    /**
     * Keeps exactly one rl_topic_* block for types 1-5. Other values leave the all-visible state
     * set by isType.
     */
    public void isTopic(ViewHolder holder,int type){
        switch (type){
            case 1://文字
                holder.rl_topic_text_layout.setVisibility(View.VISIBLE);
                holder.rl_topic_samll_image_layout.setVisibility(View.GONE);
                holder.rl_topic_three_image_layout.setVisibility(View.GONE);
                holder.rl_topic_big_image_layout.setVisibility(View.GONE);
                break;
            case 2://大图
            case 5:
                holder.rl_topic_text_layout.setVisibility(View.GONE);
                holder.rl_topic_samll_image_layout.setVisibility(View.GONE);
                holder.rl_topic_three_image_layout.setVisibility(View.GONE);
                holder.rl_topic_big_image_layout.setVisibility(View.VISIBLE);
                break;
            case 3://小图
                holder.rl_topic_text_layout.setVisibility(View.GONE);
                holder.rl_topic_samll_image_layout.setVisibility(View.VISIBLE);
                holder.rl_topic_three_image_layout.setVisibility(View.GONE);
                holder.rl_topic_big_image_layout.setVisibility(View.GONE);
                break;
            case 4://三图
                holder.rl_topic_text_layout.setVisibility(View.GONE);
                holder.rl_topic_samll_image_layout.setVisibility(View.GONE);
                holder.rl_topic_three_image_layout.setVisibility(View.VISIBLE);
                holder.rl_topic_big_image_layout.setVisibility(View.GONE);
                break;
        }
    }
    /**
     * Baseline for every bound row: hides all four ll_topic_* blocks and shows all four rl_topic_*
     * headers, so isTopic must run after it to narrow the headers.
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
     * Holds every view of one row so getView looks them up once per inflated view. Only
     * rl_to_synchro_to_topic_layout and image_selelct_topic are bound by annotation; the rest are
     * assigned in getView.
     */
    static final class ViewHolder {
        @BindView(R.id.rl_to_synchro_to_topic_layout)
        RelativeLayout rl_to_synchro_to_topic_layout;
        @BindView(R.id.image_selelct_topic)
        ImageView image_selelct_topic;
        /**
         * ll_item* are the per-type bodies chosen by isVisibile; ll_topic_* are hidden by isType
         * on every bound row.
         */
        LinearLayout ll_item1,ll_item3,ll_item4,ll_item5,ll_topic_text_layout,ll_topic_samll_image_layout,ll_topic_three_image_layout,ll_topic_big_image_layout;
        /**
         * Per-type headers with category, time and comment count, narrowed to one by isTopic.
         */
        RelativeLayout rl_topic_text_layout,rl_topic_samll_image_layout,rl_topic_three_image_layout,rl_topic_big_image_layout;
        ImageView image_three;//小图样式
        ImageView image_big_photo,image_video;//大图样式
        ImageView image_hot,image_top;//是否是热文，是否是置頂
        TextView tv_info_one_content;//页面1，2
        TextView tv_info_one_source;//页面1，2
        TextView tv_info_one_time;//页面1，2
        TextView tv_info_one_comment_num;//页面1，2
        TextView tv_info_one_browse_num;//页面1
        TextView tv_info_three_content;//页面3
        TextView tv_info_three_source;//页面3
        TextView tv_info_three_time;//页面3
        TextView tv_info_three_comment_num;//页面3
        TextView tv_info_three_browse_num;//页面3
        TextView tv_info_four_content;//页面4
        TextView tv_info_four_source;//页面4
        TextView tv_info_four_time;//页面4
        TextView tv_info_four_comment_num;//页面4
        TextView tv_info_four_browse_num;//页面4
        TextView tv_info_five_content;//页面5
        TextView tv_info_five_source;//页面5
        TextView tv_info_five_time;//页面5
        TextView tv_info_five_comment_num;//页面5
        TextView tv_info_five_browse_num;//页面5
        TextView tv_image_num;
        ImageView image_one_photo,image_two_photo,image_three_photo;
        TextView tv_topic_text_type,tv_topic_text_time,tv_topic_text_comment_num;
        TextView tv_topic_samll_image_type,tv_topic_samll_image_time,tv_topic_samll_image_comment_num;
        TextView tv_topic_three_image_type,tv_topic_three_image_time,tv_topic_three_image_comment_num;
        TextView tv_topic_big_image_type,tv_topic_big_image_time,tv_topic_big_image_comment_num;

        ViewHolder(View view) {
            // Fills the two annotated fields by id from the inflated row, before getView assigns
            // the rest.
            ButterKnife.bind(this, view);
        }
    }
}
