/*
 * Builds one list row per HomeHotNewsBean from a single inflated layout that holds every row
 * variant, and shows or hides sections by the item's type and new_type. getView inflates a row and
 * looks up its views once, then caches them in a ViewHolder stored as the view's tag. On each call
 * it resets the badges, calls isType and then isNews or isTopic to choose a header, and calls
 * isVisibile to choose a body. After that it writes the texts and starts image loads through
 * ALaDingUtils. Recycled rows keep their old visibility, so each variant must set every section it
 * depends on during every call.
 */
package com.lantatix.adapter.info;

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
import com.lantatix.bean.info.MasterListBean;
import com.lantatix.interfaceclass.CommentLikeInterface;
import com.lantatix.utils.ALaDingUtils;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Each row reads its fields from the item at that position in the inherited list. Field-group
 * names map to bodies: "one" is the ll_item1 text body, "three" is the single-image ll_item3 body,
 * "four" is the three-image ll_item4 body and "five" is the big-image ll_item5 body.
 */
public class InfoListNewsAdapter extends MyBaseAdapter<HomeHotNewsBean> {
    /**
     * Created once from the constructor's context and used to inflate every new row.
     */
    public LayoutInflater inflater;
    CommentLikeInterface likeInterface;
    List<MasterListBean.MasterBean> list_master_all;

    /**
     * Stores the caller's list itself, not a copy, in the inherited list field, so the adapter
     * reads that same list on later calls.
     */
    public InfoListNewsAdapter(Context context, List<HomeHotNewsBean> list) {
        super();
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // New rows are inflated only when there is nothing to recycle, and all view lookups happen
        // in this branch, once per inflated row.
        if (convertView == null) {
            // With a null parent, the inflater does not apply the layout_ attributes of the item's
            // root view.
            convertView = inflater.inflate(R.layout.info_scroll_item, null, false);
            // The ViewHolder constructor fills only image_line2. Every other field is assigned by
            // the findViewById calls below, so a view added to the layout also needs a line here.
            holder = new ViewHolder(convertView);

            // Fields of the text-only body shown by ll_item1.
            holder.tv_info_one_content = convertView.findViewById(R.id.tv_info_one_content);
            holder.tv_info_one_source = convertView.findViewById(R.id.tv_info_one_source);
            holder.tv_info_one_time = convertView.findViewById(R.id.tv_info_one_time);
            holder.tv_info_one_comment_num = convertView.findViewById(R.id.tv_info_one_comment_num);
            holder.tv_info_one_browse_num = convertView.findViewById(R.id.tv_info_one_browse_num);

//单图
            holder.tv_info_three_content = convertView.findViewById(R.id.tv_info_three_content);
            holder.tv_info_three_source = convertView.findViewById(R.id.tv_info_three_source);
            holder.tv_info_three_time = convertView.findViewById(R.id.tv_info_three_time);
            holder.tv_info_three_comment_num = convertView.findViewById(R.id.tv_info_three_comment_num);
            holder.tv_info_three_browse_num = convertView.findViewById(R.id.tv_info_three_browse_num);
            holder.image_three = convertView.findViewById(R.id.image_three);
//三图
            holder.tv_info_four_content = convertView.findViewById(R.id.tv_info_four_content);
            holder.tv_info_four_source = convertView.findViewById(R.id.tv_info_four_source);
            holder.tv_info_four_time = convertView.findViewById(R.id.tv_info_four_time);
            holder.tv_info_four_comment_num = convertView.findViewById(R.id.tv_info_four_comment_num);
            holder.tv_info_four_browse_num = convertView.findViewById(R.id.tv_info_four_browse_num);
            holder.image_one_photo = convertView.findViewById(R.id.image_one_photo);
            holder.image_two_photo = convertView.findViewById(R.id.image_two_photo);
            holder.image_three_photo = convertView.findViewById(R.id.image_three_photo);
//大图
            holder.tv_info_five_content = convertView.findViewById(R.id.tv_info_five_content);
            holder.tv_info_five_source = convertView.findViewById(R.id.tv_info_five_source);
            holder.tv_info_five_time = convertView.findViewById(R.id.tv_info_five_time);
            holder.tv_info_five_comment_num = convertView.findViewById(R.id.tv_info_five_comment_num);
            holder.tv_info_five_browse_num = convertView.findViewById(R.id.tv_info_five_browse_num);
            holder.image_big_photo = convertView.findViewById(R.id.image_big_photo);
            holder.image_hot = convertView.findViewById(R.id.image_hot);
            holder.image_top = convertView.findViewById(R.id.image_top);
            holder.tv_image_num = convertView.findViewById(R.id.tv_image_num);

            // Body containers; isVisibile leaves exactly one of them visible for new_type values 1
            // to 5.
            holder.ll_item1 = convertView.findViewById(R.id.ll_item1);
            holder.ll_item3 = convertView.findViewById(R.id.ll_item3);
            holder.ll_item4 = convertView.findViewById(R.id.ll_item4);
            holder.ll_item5 = convertView.findViewById(R.id.ll_item5);
            holder.image_video = convertView.findViewById(R.id.image_video);

            // Header containers. The ll_ set serves non-topic rows and the rl_ set serves topic
            // rows, and isType chooses between the sets.
            holder.ll_topic_text_layout = convertView.findViewById(R.id.ll_topic_text_layout);
            holder.rl_topic_text_layout = convertView.findViewById(R.id.rl_topic_text_layout);
            holder.ll_topic_samll_image_layout = convertView.findViewById(R.id.ll_topic_samll_image_layout);
            holder.rl_topic_samll_image_layout = convertView.findViewById(R.id.rl_topic_samll_image_layout);
            holder.ll_topic_three_image_layout = convertView.findViewById(R.id.ll_topic_three_image_layout);
            holder.rl_topic_three_image_layout = convertView.findViewById(R.id.rl_topic_three_image_layout);
            holder.ll_topic_big_image_layout = convertView.findViewById(R.id.ll_topic_big_image_layout);
            holder.rl_topic_big_image_layout = convertView.findViewById(R.id.rl_topic_big_image_layout);

            // Category, time and comment-count fields inside the rl_ topic headers. Only type 3
            // rows write to them.
            holder.tv_topic_text_type = convertView.findViewById(R.id.tv_topic_text_type);
            holder.tv_topic_text_time = convertView.findViewById(R.id.tv_topic_text_time);
            holder.tv_topic_text_comment_num = convertView.findViewById(R.id.tv_topic_text_comment_num);
//单图
            holder.tv_topic_samll_image_type = convertView.findViewById(R.id.tv_topic_samll_image_type);
            holder.tv_topic_samll_image_time = convertView.findViewById(R.id.tv_topic_samll_image_time);
            holder.tv_topic_samll_image_comment_num = convertView.findViewById(R.id.tv_topic_samll_image_comment_num);
//三图
            holder.tv_topic_three_image_type = convertView.findViewById(R.id.tv_topic_three_image_type);
            holder.tv_topic_three_image_time = convertView.findViewById(R.id.tv_topic_three_image_time);
            holder.tv_topic_three_image_comment_num = convertView.findViewById(R.id.tv_topic_three_image_comment_num);
//大图
            holder.tv_topic_big_image_type = convertView.findViewById(R.id.tv_topic_big_image_type);
            holder.tv_topic_big_image_time = convertView.findViewById(R.id.tv_topic_big_image_time);
            holder.tv_topic_big_image_comment_num = convertView.findViewById(R.id.tv_topic_big_image_comment_num);

            // The else branch reads this tag back, so it is what lets a recycled row skip the
            // lookups above.
            convertView.setTag(holder);
        } else {
            // A recycled row still holds the previous item's text, images and visibilities until
            // the code below overwrites them.
            holder = (ViewHolder) convertView.getTag();
        }
        // The previous item may have shown the video icon or the image-count label. Both are
        // hidden here, and only the type 2 and type 4 branches show them again.
        holder.image_video.setVisibility(View.GONE);
        holder.tv_image_num.setVisibility(View.GONE);
        // The hot and top badges are cleared too, to the layout's GONE; the branches below turn
        // them back on.
        holder.image_hot.setVisibility(View.GONE);
        holder.image_top.setVisibility(View.GONE);
        // Any exception thrown below ends binding early. Examples are a non-numeric type, a null
        // field, or a cover list shorter than the index read. The catch is empty, so the row is
        // returned with only the changes made before the exception.
        try {
            // Integer.valueOf throws NumberFormatException for a null or non-numeric type before
            // any section has been chosen. The recycled row then keeps its old layout.
            int type = Integer.valueOf(list.get(position).getType());//1:新闻,2:资讯、3：专题
            // isType runs first and turns on a whole header set, ll_ for news or rl_ for topics.
            // isNews or isTopic then narrows that set to one header. Calling them in the other
            // order would leave all four headers showing. new_type 2 shares the big-image header
            // with 5 in both.
            isType(holder, type);
            // new_type is parsed only for types 1 and 3, which read it. Other types bind without
            // it in the else branch.
            int new_type = (type == 1 || type == 3) ? Integer.valueOf(list.get(position).getNew_type()) : 0;
            // Type 1 narrows the ll_ headers and type 3 narrows the rl_ headers. Both then pass
            // the same new_type to isVisibile, so the header and body of these rows match.
            if (type == 1) {
//新闻
                isNews(holder, new_type);
                isVisibile(holder, new_type);
                // A new_type outside 1 to 5 matches no case here. isNews and isVisibile also
                // ignore it, so the row keeps all four ll_ headers from isType and whatever body
                // it last showed.
                switch (new_type) {
                    // Text-only news loads no image, and the hot and top badges stay GONE from the
                    // reset.
                    case 1:
                        holder.tv_info_one_content.setText(list.get(position).getTitle());
                        holder.tv_info_one_source.setText(list.get(position).getSource());
                        holder.tv_info_one_time.setText(getDateToString(list.get(position).getCreate_time()));
                        holder.tv_info_one_comment_num.setText(list.get(position).getComment());
                        holder.tv_info_one_browse_num.setText(list.get(position).getView());
                        break;
//大图
                    case 2:
                        // Fills the same big-image body as case 5 but never shows the hot or top
                        // badge.
                        holder.tv_info_five_content.setText(list.get(position).getTitle());
                        holder.tv_info_five_source.setText(list.get(position).getSource());
                        holder.tv_info_five_time.setText(getDateToString(list.get(position).getCreate_time()));
                        holder.tv_info_five_comment_num.setText(list.get(position).getComment());
                        holder.tv_info_five_browse_num.setText(list.get(position).getView());
                        // Only the first cover URL is read. An empty cover list throws
                        // IndexOutOfBoundsException after the texts above are already set.
                        ALaDingUtils.getInstance().imageLoadData(context
                                , (String) list.get(position).getCover_url().get(0), holder.image_big_photo);
                        break;
//单图
                    case 3:
                        // The hot badge shows only when heat is exactly "1". Any other value,
                        // including null, keeps the GONE set before the try.
                        if ("1".equals(list.get(position).getHeat())) {
                            holder.image_hot.setVisibility(View.VISIBLE);
                        }
                        holder.tv_info_three_content.setText(list.get(position).getTitle());
                        holder.tv_info_three_source.setText(list.get(position).getSource());
                        holder.tv_info_three_time.setText(getDateToString(list.get(position).getCreate_time()));
                        holder.tv_info_three_comment_num.setText(list.get(position).getComment());
                        holder.tv_info_three_browse_num.setText(list.get(position).getView());
                        ALaDingUtils.getInstance().imageLoadData(context
                                , (String) list.get(position).getCover_url().get(0), holder.image_three);
                        break;
//三图
                    case 4:
                        if ("1".equals(list.get(position).getHeat())) {
                            holder.image_hot.setVisibility(View.VISIBLE);
                        }
                        holder.tv_info_four_content.setText(list.get(position).getTitle());
                        holder.tv_info_four_source.setText(list.get(position).getSource());
                        holder.tv_info_four_time.setText(getDateToString(list.get(position).getCreate_time()));
                        holder.tv_info_four_comment_num.setText(list.get(position).getComment());
                        holder.tv_info_four_browse_num.setText(list.get(position).getView());
                        // The three covers are read in order. A list with two URLs loads the first
                        // two images and then throws at index 2, so image_three_photo gets no new
                        // load.
                        ALaDingUtils.getInstance().imageLoadData(context
                                , (String) list.get(position).getCover_url().get(0), holder.image_one_photo);
                        ALaDingUtils.getInstance().imageLoadData(context
                                , (String) list.get(position).getCover_url().get(1), holder.image_two_photo);
                        ALaDingUtils.getInstance().imageLoadData(context
                                , (String) list.get(position).getCover_url().get(2), holder.image_three_photo);
                        break;
//大图
                    case 5:
                        // Unlike case 2, this case can show both badges: hot when heat is "1", and
                        // top when is_top is "1".
                        holder.tv_info_five_content.setText(list.get(position).getTitle());
                        holder.tv_info_five_source.setText(list.get(position).getSource());
                        holder.tv_info_five_time.setText(getDateToString(list.get(position).getCreate_time()));
                        holder.tv_info_five_comment_num.setText(list.get(position).getComment());
                        holder.tv_info_five_browse_num.setText(list.get(position).getView());
                        if ("1".equals(list.get(position).getHeat())){//火
                            holder.image_hot.setVisibility(View.VISIBLE);
                        }
                        if ("1".equals(list.get(position).getIs_top())){//置顶
                            holder.image_top.setVisibility(View.VISIBLE);
                        }
                        ALaDingUtils.getInstance().imageLoadData(context
                                , (String) list.get(position).getCover_url().get(0), holder.image_big_photo);
                        break;
                }
            } else if (type == 3) {
//专题
                isTopic(holder, new_type);
                isVisibile(holder, new_type);
                switch (new_type) {
                    case 1:
                        // Category, time and comment count go into the rl_ text header, and the
                        // full set goes into the text body, so the time and comment count appear
                        // twice in the row.
                        holder.tv_topic_text_type.setText(list.get(position).getCategory());
                        holder.tv_topic_text_time.setText(getDateToString(list.get(position).getCreate_time()));
                        holder.tv_topic_text_comment_num.setText(list.get(position).getComment());

                        holder.tv_info_one_content.setText(list.get(position).getTitle());
                        holder.tv_info_one_source.setText(list.get(position).getSource());
                        holder.tv_info_one_time.setText(getDateToString(list.get(position).getCreate_time()));
                        holder.tv_info_one_comment_num.setText(list.get(position).getComment());
                        holder.tv_info_one_browse_num.setText(list.get(position).getView());
                        break;
//大图
                    case 2:
                        // Topic rows with new_type 2 write to the rl_ big-image header, the same
                        // header case 5 fills.
                        holder.tv_topic_big_image_type.setText(list.get(position).getCategory());
                        holder.tv_topic_big_image_time.setText(getDateToString(list.get(position).getCreate_time()));
                        holder.tv_topic_big_image_comment_num.setText(list.get(position).getComment());

                        holder.tv_info_five_content.setText(list.get(position).getTitle());
                        holder.tv_info_five_source.setText(list.get(position).getSource());
                        holder.tv_info_five_time.setText(getDateToString(list.get(position).getCreate_time()));
                        holder.tv_info_five_comment_num.setText(list.get(position).getComment());
                        holder.tv_info_five_browse_num.setText(list.get(position).getView());
                        // In topic big-image rows heat "0" hides the hot icon with INVISIBLE, so
                        // the icon's space stays reserved; any other heat shows it.
                        if ("0".equals(list.get(position).getHeat())) {
                            holder.image_hot.setVisibility(View.INVISIBLE);
                        } else {
                            holder.image_hot.setVisibility(View.VISIBLE);
                        }
                        if ("1".equals(list.get(position).getIs_top())){//置顶
                            holder.image_top.setVisibility(View.VISIBLE);
                        }
                        ALaDingUtils.getInstance().imageLoadData(context
                                , (String) list.get(position).getCover_url().get(0), holder.image_big_photo);
                        break;
//单图
                    case 3:
                        // Unlike topic big-image rows, single-image topic rows show the hot badge
                        // only when heat is exactly "1".
                        if ("1".equals(list.get(position).getHeat())) {
                            holder.image_hot.setVisibility(View.VISIBLE);
                        }
                        holder.tv_topic_samll_image_type.setText(list.get(position).getCategory());
                        holder.tv_topic_samll_image_time.setText(getDateToString(list.get(position).getCreate_time()));
                        holder.tv_topic_samll_image_comment_num.setText(list.get(position).getComment());

                        holder.tv_info_three_content.setText(list.get(position).getTitle());
                        holder.tv_info_three_source.setText(list.get(position).getSource());
                        holder.tv_info_three_time.setText(getDateToString(list.get(position).getCreate_time()));
                        holder.tv_info_three_comment_num.setText(list.get(position).getComment());
                        holder.tv_info_three_browse_num.setText(list.get(position).getView());
                        ALaDingUtils.getInstance().imageLoadData(context
                                , (String) list.get(position).getCover_url().get(0), holder.image_three);
                        break;
//三图
                    case 4:
                        if ("1".equals(list.get(position).getHeat())) {
                            holder.image_hot.setVisibility(View.VISIBLE);
                        }
                        // Header fields go to the rl_ three-image header. The body and the three
                        // cover loads follow the same order and index rule as news case 4.
                        holder.tv_topic_three_image_type.setText(list.get(position).getCategory());
                        holder.tv_topic_three_image_time.setText(getDateToString(list.get(position).getCreate_time()));
                        holder.tv_topic_three_image_comment_num.setText(list.get(position).getComment());

                        holder.tv_info_four_content.setText(list.get(position).getTitle());
                        holder.tv_info_four_source.setText(list.get(position).getSource());
                        holder.tv_info_four_time.setText(getDateToString(list.get(position).getCreate_time()));
                        holder.tv_info_four_comment_num.setText(list.get(position).getComment());
                        holder.tv_info_four_browse_num.setText(list.get(position).getView());
                        ALaDingUtils.getInstance().imageLoadData(context
                                , (String) list.get(position).getCover_url().get(0), holder.image_one_photo);
                        ALaDingUtils.getInstance().imageLoadData(context
                                , (String) list.get(position).getCover_url().get(1), holder.image_two_photo);
                        ALaDingUtils.getInstance().imageLoadData(context
                                , (String) list.get(position).getCover_url().get(2), holder.image_three_photo);
                        break;
//大图
                    case 5:
                        // Binds exactly as topic case 2 does, including the heat and top badge
                        // rules.
                        holder.tv_topic_big_image_type.setText(list.get(position).getCategory());
                        holder.tv_topic_big_image_time.setText(getDateToString(list.get(position).getCreate_time()));
                        holder.tv_topic_big_image_comment_num.setText(list.get(position).getComment());

                        holder.tv_info_five_content.setText(list.get(position).getTitle());
                        holder.tv_info_five_source.setText(list.get(position).getSource());
                        holder.tv_info_five_time.setText(getDateToString(list.get(position).getCreate_time()));
                        holder.tv_info_five_comment_num.setText(list.get(position).getComment());
                        holder.tv_info_five_browse_num.setText(list.get(position).getView());
                        if ("0".equals(list.get(position).getHeat())) {
                            holder.image_hot.setVisibility(View.INVISIBLE);
                        } else {
                            holder.image_hot.setVisibility(View.VISIBLE);
                        }
                        if ("1".equals(list.get(position).getIs_top())){//置顶
                            holder.image_top.setVisibility(View.VISIBLE);
                        }
                        ALaDingUtils.getInstance().imageLoadData(context
                                , (String) list.get(position).getCover_url().get(0), holder.image_big_photo);
                        break;
                }
            } else {
                // A fixed 5 selects ll_item5. No header method runs after isType, so all four ll_
                // headers stay as isType set them.
                isVisibile(holder, 5);
                holder.tv_info_five_content.setText(list.get(position).getTitle());
                holder.tv_info_five_source.setText(list.get(position).getSource());
                holder.tv_info_five_time.setText(getDateToString(list.get(position).getCreate_time()));
                holder.tv_info_five_comment_num.setText(list.get(position).getComment());
                holder.tv_info_five_browse_num.setText(list.get(position).getView());
                // Type 4 takes its picture from getFengMian, not from the cover list, and uses the
                // cover list only for its size. For example, three URLs give the label "3图".
                if (type == 4) {
                    ALaDingUtils.getInstance().imageLoadData(context, list.get(position).getFengMian(), holder.image_big_photo);
                    holder.tv_image_num.setText(list.get(position).getCover_url().size() + "图");
                    holder.tv_image_num.setVisibility(View.VISIBLE);
                } else if (type == 2) {//type=2为视频资讯
                    holder.tv_image_num.setVisibility(View.VISIBLE);
                    // getTime_long goes through the Utils helper, and the result appears in the
                    // label that type 4 uses for the image count.
                    holder.tv_image_num.setText(Utils.getInstance().getSecondChangeMinute(list.get(position).getTime_long()));
                    holder.image_video.setVisibility(View.VISIBLE);
                    ALaDingUtils.getInstance().imageLoadData(context
                            , (String) list.get(position).getCover_url().get(0), holder.image_big_photo);
                } else {
                    // Other types hide the icon and the label with INVISIBLE, which keeps their
                    // space in the layout, unlike the GONE reset at the top.
                    holder.image_video.setVisibility(View.INVISIBLE);
                    holder.tv_image_num.setVisibility(View.INVISIBLE);
                }
                // Any heat other than "0", including null, shows the hot badge. News rows, by
                // contrast, need exactly "1".
                if ("0".equals(list.get(position).getHeat())) {//热门（1是0否）
                    holder.image_hot.setVisibility(View.INVISIBLE);
                } else {
                    holder.image_hot.setVisibility(View.VISIBLE);
                }
                // This branch sets the top badge in both directions, so it does not depend on the
                // reset before the try.
                if ("1".equals(list.get(position).getIs_top())) {//置顶（1是0否）
                    holder.image_top.setVisibility(View.VISIBLE);
                } else {
                    holder.image_top.setVisibility(View.GONE);
                }
            }
        }catch (Exception e){

        }
        // The view is returned even when binding stopped early in the catch.
        return convertView;
    }

    /**
     * Treats time as whole seconds since the epoch and formats it in the device's default time
     * zone with a new SimpleDateFormat on each call. A null or non-numeric string throws
     * NumberFormatException to the caller; inside getView, the catch absorbs it.
     */
    public String getDateToString(String time) {
        long lTime = Long.valueOf(time);
        // Converts seconds to milliseconds: "90" becomes 90000. Inputs above Long.MAX_VALUE / 1000
        // wrap around in this multiplication.
        long lTimes = lTime * 1000;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.sql.Date date = new java.sql.Date(lTimes);
        return simpleDateFormat.format(date);
    }

    /**
     * Shows one of the four ll_item bodies and hides the other three, based on new_type. The
     * bodies are ll_item1, ll_item3, ll_item4 and ll_item5; there is no ll_item2. Both 2 and 5
     * select ll_item5, and any other value leaves all four unchanged.
     */
    public void isVisibile(ViewHolder holder, int type) {
        switch (type) {
            case 1:
//新闻
                holder.ll_item1.setVisibility(View.VISIBLE);
                holder.ll_item3.setVisibility(View.GONE);
                holder.ll_item4.setVisibility(View.GONE);
                holder.ll_item5.setVisibility(View.GONE);
                break;
            case 2:
//大图
                holder.ll_item1.setVisibility(View.GONE);
                holder.ll_item3.setVisibility(View.GONE);
                holder.ll_item4.setVisibility(View.GONE);
                holder.ll_item5.setVisibility(View.VISIBLE);
                break;
            case 3:
//单图
                holder.ll_item1.setVisibility(View.GONE);
                holder.ll_item3.setVisibility(View.VISIBLE);
                holder.ll_item4.setVisibility(View.GONE);
                holder.ll_item5.setVisibility(View.GONE);
                break;
            case 4:
//多图
                holder.ll_item1.setVisibility(View.GONE);
                holder.ll_item3.setVisibility(View.GONE);
                holder.ll_item4.setVisibility(View.VISIBLE);
                holder.ll_item5.setVisibility(View.GONE);
                break;
            case 5:
//大图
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
     * Picks one ll_ header for news rows. It only has an effect after isType has set the ll_
     * group. Case 2 shares the big-image header with 5, and any unlisted value leaves the headers
     * unchanged.
     */
    public void isNews(ViewHolder holder, int type) {
        switch (type) {
            case 1:
//新闻
                holder.ll_topic_text_layout.setVisibility(View.VISIBLE);
                holder.ll_topic_samll_image_layout.setVisibility(View.GONE);
                holder.ll_topic_three_image_layout.setVisibility(View.GONE);
                holder.ll_topic_big_image_layout.setVisibility(View.GONE);
                break;
            case 3:
//单图
                holder.ll_topic_text_layout.setVisibility(View.GONE);
                holder.ll_topic_samll_image_layout.setVisibility(View.VISIBLE);
                holder.ll_topic_three_image_layout.setVisibility(View.GONE);
                holder.ll_topic_big_image_layout.setVisibility(View.GONE);
                break;
            case 4:
//多图
                holder.ll_topic_text_layout.setVisibility(View.GONE);
                holder.ll_topic_samll_image_layout.setVisibility(View.GONE);
                holder.ll_topic_three_image_layout.setVisibility(View.VISIBLE);
                holder.ll_topic_big_image_layout.setVisibility(View.GONE);
                break;
            case 2:
            case 5:
//大图
                holder.ll_topic_text_layout.setVisibility(View.GONE);
                holder.ll_topic_samll_image_layout.setVisibility(View.GONE);
                holder.ll_topic_three_image_layout.setVisibility(View.GONE);
                holder.ll_topic_big_image_layout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Picks one rl_ header for topic rows, mirroring isNews. Case 2 shares the big-image header
     * with 5.
     */
    public void isTopic(ViewHolder holder, int type) {
        switch (type) {
            case 1:
//新闻
                holder.rl_topic_text_layout.setVisibility(View.VISIBLE);
                holder.rl_topic_samll_image_layout.setVisibility(View.GONE);
                holder.rl_topic_three_image_layout.setVisibility(View.GONE);
                holder.rl_topic_big_image_layout.setVisibility(View.GONE);
                break;
            case 3:
//单图
                holder.rl_topic_text_layout.setVisibility(View.GONE);
                holder.rl_topic_samll_image_layout.setVisibility(View.VISIBLE);
                holder.rl_topic_three_image_layout.setVisibility(View.GONE);
                holder.rl_topic_big_image_layout.setVisibility(View.GONE);
                break;
            case 4:
//多图
                holder.rl_topic_text_layout.setVisibility(View.GONE);
                holder.rl_topic_samll_image_layout.setVisibility(View.GONE);
                holder.rl_topic_three_image_layout.setVisibility(View.VISIBLE);
                holder.rl_topic_big_image_layout.setVisibility(View.GONE);
                break;
            case 2:
            case 5:
//大图
                holder.rl_topic_text_layout.setVisibility(View.GONE);
                holder.rl_topic_samll_image_layout.setVisibility(View.GONE);
                holder.rl_topic_three_image_layout.setVisibility(View.GONE);
                holder.rl_topic_big_image_layout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Type 3 shows image_line2 and all four rl_ headers and hides the ll_ headers. Every other
     * type gets the reverse, including 2 and 4, which never call isNews and so keep all four ll_
     * headers visible.
     */
    public void isType(ViewHolder holder, int type) {
        if (type == 3) {//专题资讯
            holder.image_line2.setVisibility(View.VISIBLE);

            holder.ll_topic_text_layout.setVisibility(View.GONE);
            holder.ll_topic_samll_image_layout.setVisibility(View.GONE);
            holder.ll_topic_three_image_layout.setVisibility(View.GONE);
            holder.ll_topic_big_image_layout.setVisibility(View.GONE);

            holder.rl_topic_text_layout.setVisibility(View.VISIBLE);
            holder.rl_topic_samll_image_layout.setVisibility(View.VISIBLE);
            holder.rl_topic_three_image_layout.setVisibility(View.VISIBLE);
            holder.rl_topic_big_image_layout.setVisibility(View.VISIBLE);
        } else {
            holder.image_line2.setVisibility(View.GONE);

            holder.ll_topic_text_layout.setVisibility(View.VISIBLE);
            holder.ll_topic_samll_image_layout.setVisibility(View.VISIBLE);
            holder.ll_topic_three_image_layout.setVisibility(View.VISIBLE);
            holder.ll_topic_big_image_layout.setVisibility(View.VISIBLE);

            holder.rl_topic_text_layout.setVisibility(View.GONE);
            holder.rl_topic_samll_image_layout.setVisibility(View.GONE);
            holder.rl_topic_three_image_layout.setVisibility(View.GONE);
            holder.rl_topic_big_image_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Caches a row's views so getView looks them up only once per inflated row. Only image_line2
     * is annotated, and ButterKnife fills it in the constructor; getView assigns every other field
     * right after construction.
     */
    static final class ViewHolder {
        //新闻
        TextView tv_info_one_content, tv_info_one_source, tv_info_one_time, tv_info_one_comment_num
                , tv_info_one_browse_num;
        //单图新闻
        TextView tv_info_three_content, tv_info_three_source, tv_info_three_time, tv_info_three_comment_num
                , tv_info_three_browse_num;
        ImageView image_three;
        //三图新闻
        TextView tv_info_four_content, tv_info_four_source, tv_info_four_time, tv_info_four_comment_num
                , tv_info_four_browse_num;
        /**
         * The three cover images of the three-image body, loaded from cover indexes 0, 1 and 2.
         */
        ImageView image_one_photo, image_two_photo, image_three_photo;
        //大图新闻
        TextView tv_info_five_content, tv_info_five_source, tv_info_five_time, tv_info_five_comment_num
                , tv_info_five_browse_num, tv_image_num;
        /**
         * image_hot and image_top are reset to GONE at the start of each getView call, and each
         * branch then decides whether to show them.
         */
        ImageView image_big_photo, image_hot,image_top;

        /**
         * The body containers isVisibile switches between, matched by number to new_type; ll_item5
         * serves both 2 and 5.
         */
        LinearLayout ll_item1, ll_item3, ll_item4, ll_item5;
        /**
         * The binder class for ViewHolder assigns this field by id, and it requires the view to
         * exist in the row.
         */
        @BindView(R.id.image_line2)
        ImageView image_line2;
        /**
         * Visible only for type 2 rows. The reset hides it with GONE, and the non-2, non-4 branch
         * hides it with INVISIBLE.
         */
        ImageView image_video;

        //专题
        LinearLayout ll_topic_text_layout, ll_topic_samll_image_layout, ll_topic_three_image_layout, ll_topic_big_image_layout;
        /**
         * Each rl_ header mirrors the ll_ header of the same name; isType decides which set is in
         * use for the row.
         */
        RelativeLayout rl_topic_text_layout, rl_topic_samll_image_layout, rl_topic_three_image_layout, rl_topic_big_image_layout;
        //普通
        TextView tv_topic_text_type, tv_topic_text_time, tv_topic_text_comment_num;
        TextView tv_topic_samll_image_type, tv_topic_samll_image_time, tv_topic_samll_image_comment_num;
        TextView tv_topic_three_image_type, tv_topic_three_image_time, tv_topic_three_image_comment_num;
        TextView tv_topic_big_image_type, tv_topic_big_image_time, tv_topic_big_image_comment_num;

        /**
         * Binds only image_line2 from view, so view must contain R.id.image_line2.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
