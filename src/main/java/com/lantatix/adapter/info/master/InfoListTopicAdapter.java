/*
 * Fills each row of a feed list from a HomeHotNewsBean, using one inflated layout that holds every
 * row style and showing one style by toggling visibility. The numeric type picks the header set:
 * type 3 uses the rl_ headers and the image_line2 line, and any other type uses the ll_ headers.
 * For types 1 and 3, new_type then picks one header and one body (ll_item1, 3, 4 or 5). Other
 * types get the big-image body, with picture or video badges for types 4 and 2. Looked-up views
 * are cached in a ViewHolder kept as the row's tag, and getView resets the shared badges before
 * isType, then isNews or isTopic, then isVisibile set the layout.
 */
package com.lantatix.adapter.info.master;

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

public class InfoListTopicAdapter extends MyBaseAdapter<HomeHotNewsBean> {

    CommentLikeInterface likeInterface;
    /**
     * Created from the context in the constructor; getView inflates every new row with it.
     */
    public LayoutInflater inflater;

    List<MasterListBean.MasterBean> list_master_all;


    /**
     * Stores the context and list in fields inherited from MyBaseAdapter; getView reads each row's
     * bean from that list by position.
     */
    public InfoListTopicAdapter(Context context, List<HomeHotNewsBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(this.context);
    }


    /**
     * Builds or recycles one row. A new row is inflated and its views are looked up once, while a
     * recycled row gets its ViewHolder back from the tag. Any exception while parsing the bean or
     * binding it is caught, and the row is returned with whatever was set before the failure.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with no parent means the root's layout_ attributes from the XML are not
            // applied at this point.
            convertView = inflater.inflate(R.layout.info_scroll_item, null, false);
            // The constructor runs ButterKnife, which fills only image_line2; every other view
            // comes from the findViewById calls that follow.
            holder = new ViewHolder(convertView);
            // Every id looked up here must exist in info_scroll_item. The badge resets below run
            // outside the try block, so a null image_video, tv_image_num, image_hot or image_top
            // would throw out of getView.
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

            holder.image_hot = (ImageView) convertView.findViewById(R.id.image_hot);//热门
            holder.image_top = (ImageView) convertView.findViewById(R.id.image_top);//置顶
            holder.tv_image_num = (TextView) convertView.findViewById(R.id.tv_image_num);//图片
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


            holder.tv_topic_text_type = (TextView) convertView.findViewById(R.id.tv_topic_text_type);//专题类型图文
            holder.tv_topic_text_time = (TextView) convertView.findViewById(R.id.tv_topic_text_time);//专题时间
            holder.tv_topic_text_comment_num = (TextView) convertView.findViewById(R.id.tv_topic_text_comment_num);//专题评论数

            holder.tv_topic_samll_image_type = (TextView) convertView.findViewById(R.id.tv_topic_samll_image_type);//缩略图
            holder.tv_topic_samll_image_time = (TextView) convertView.findViewById(R.id.tv_topic_samll_image_time);
            holder.tv_topic_samll_image_comment_num = (TextView) convertView.findViewById(R.id.tv_topic_samll_image_comment_num);

            holder.tv_topic_three_image_type = (TextView) convertView.findViewById(R.id.tv_topic_three_image_type);//三图
            holder.tv_topic_three_image_time = (TextView) convertView.findViewById(R.id.tv_topic_three_image_time);
            holder.tv_topic_three_image_comment_num = (TextView) convertView.findViewById(R.id.tv_topic_three_image_comment_num);

            holder.tv_topic_big_image_type = (TextView) convertView.findViewById(R.id.tv_topic_big_image_type);//大图
            holder.tv_topic_big_image_time = (TextView) convertView.findViewById(R.id.tv_topic_big_image_time);
            holder.tv_topic_big_image_comment_num = (TextView) convertView.findViewById(R.id.tv_topic_big_image_comment_num);


            // Saving the holder as the tag lets the recycled branch below skip all of these
            // lookups.
            convertView.setTag(holder);

        } else {

            // A recycled view keeps the visibility, text and images left by the item it last
            // showed, which is why the badge resets follow.
            holder = (ViewHolder) convertView.getTag();

        }
        // The video icon and the image-count text are shown only by the type 2 and type 4
        // branches, so they are hidden first to clear what a recycled row carried.
        holder.image_video.setVisibility(View.GONE);
        holder.tv_image_num.setVisibility(View.GONE);
        // The hot and top badges are cleared too, to the layout's GONE, and each branch turns them
        // back on as needed.
        holder.image_hot.setVisibility(View.GONE);
        holder.image_top.setVisibility(View.GONE);
        try {
            // type arrives as a string. A null or non-numeric value throws NumberFormatException,
            // which is caught at the end, so the row keeps only the resets above plus whatever the
            // recycled view showed before.
            final int type = Integer.valueOf(list.get(position).getType());
            //第一个外围布局的显示
            isType(holder, type);
            // new_type is parsed for every type, although only types 1 and 3 use it. A bad
            // new_type therefore also stops a type 2 or 4 row, after isType has run and before any
            // text is set.
            final int new_type = Integer.valueOf(list.get(position).getNew_type());
            // Type 1 rows use the ll_ headers and the new_type bodies, type 3 is the topic branch
            // below, and every other type falls through to the big-image path.
            if (type == 1) {
                // isNews must come after isType, because isType opens all four ll_ headers and
                // isNews keeps just one. new_type 2 shares the big-image header with 5.
                isNews(holder, new_type);//资讯样式
                // isVisibile picks the body separately from the header. For example, new_type 3
                // leaves only ll_item3 visible, while new_type 2 and 5 both show ll_item5.
                isVisibile(holder, new_type);
                //判断显示布局
                switch (new_type) {
                    case 1://纯文字
                        // The plain-text body loads no image, so only a bad create_time can stop
                        // this case.
                        holder.tv_info_one_content.setText(list.get(position).getTitle());
                        holder.tv_info_one_source.setText(list.get(position).getSource());
                        holder.tv_info_one_time.setText(getDateToString(list.get(position).getCreate_time()));
                        holder.tv_info_one_comment_num.setText(list.get(position).getComment());
                        holder.tv_info_one_browse_num.setText(list.get(position).getView());
                        break;
                    case 2://大图
                        holder.tv_info_five_content.setText(list.get(position).getTitle());
                        holder.tv_info_five_source.setText(list.get(position).getSource());
                        holder.tv_info_five_time.setText(getDateToString(list.get(position).getCreate_time()));
                        holder.tv_info_five_comment_num.setText(list.get(position).getComment());
                        holder.tv_info_five_browse_num.setText(list.get(position).getView());
                        // get(0) throws IndexOutOfBoundsException on an empty cover list. It is
                        // caught after the text above has been set, so the big image is simply not
                        // loaded.
                        ALaDingUtils.getInstance().imageLoadData(context, list.get(position).getCover_url().get(0), holder.image_big_photo);
                        break;
                    case 3://缩略图
                        // Only the exact string "1" shows the hot badge. Otherwise it stays hidden
                        // by the reset above.
                        if ("1".equals(list.get(position).getHeat())) {//是否热门
                            holder.image_hot.setVisibility(View.VISIBLE);
                        }
                        // The thumbnail body takes the "three" text group and loads only the first
                        // cover URL, into image_three.
                        holder.tv_info_three_content.setText(list.get(position).getTitle());
                        holder.tv_info_three_source.setText(list.get(position).getSource());
                        holder.tv_info_three_time.setText(getDateToString(list.get(position).getCreate_time()));
                        holder.tv_info_three_comment_num.setText(list.get(position).getComment());
                        holder.tv_info_three_browse_num.setText(list.get(position).getView());
                        ALaDingUtils.getInstance().imageLoadData(context, list.get(position).getCover_url().get(0), holder.image_three);

                        break;
                    case 4://三图
                        if ("1".equals(list.get(position).getHeat())) {//是否热门
                            holder.image_hot.setVisibility(View.VISIBLE);
                        }
                        holder.tv_info_four_content.setText(list.get(position).getTitle());
                        holder.tv_info_four_source.setText(list.get(position).getSource());
                        holder.tv_info_four_time.setText(getDateToString(list.get(position).getCreate_time()));
                        holder.tv_info_four_comment_num.setText(list.get(position).getComment());
                        holder.tv_info_four_browse_num.setText(list.get(position).getView());
                        // The three-image style needs at least three cover URLs. With two, the
                        // first two load, get(2) throws, and image_three_photo is left unloaded.
                        ALaDingUtils.getInstance().imageLoadData(context, list.get(position).getCover_url().get(0), holder.image_one_photo);
                        ALaDingUtils.getInstance().imageLoadData(context, list.get(position).getCover_url().get(1), holder.image_two_photo);
                        ALaDingUtils.getInstance().imageLoadData(context, list.get(position).getCover_url().get(2), holder.image_three_photo);
                        break;
                    // new_type 5 shares the ll_item5 body and text views with 2, but it also
                    // raises the hot and top badges.
                    case 5:
                        holder.tv_info_five_content.setText(list.get(position).getTitle());
                        holder.tv_info_five_source.setText(list.get(position).getSource());
                        holder.tv_info_five_time.setText(getDateToString(list.get(position).getCreate_time()));
                        holder.tv_info_five_comment_num.setText(list.get(position).getComment());
                        holder.tv_info_five_browse_num.setText(list.get(position).getView());
                        if ("1".equals(list.get(position).getHeat())) {//是否热门
                            holder.image_hot.setVisibility(View.VISIBLE);
                        }
                        // The top badge appears only when is_top is exactly "1"; news rows with
                        // new_type 1 to 4 never show it.
                        if ("1".equals(list.get(position).getIs_top())) {//是否置顶
                            holder.image_top.setVisibility(View.VISIBLE);
                        }
                        ALaDingUtils.getInstance().imageLoadData(context, list.get(position).getCover_url().get(0), holder.image_big_photo);
                        break;
                    default:
                        break;
                }
            } else if (type == 3) {//专题
                // Same ordering rule as the news branch, with isTopic narrowing the rl_ headers.
                // new_type 2 shares the big-image header with 5 there too.
                isTopic(holder, new_type);
                isVisibile(holder, new_type);
                switch (new_type) {
                    case 1://纯文字
                        // Topic rows fill the topic header (category, time, comment count) and
                        // then the same body views that news rows use, so create_time is formatted
                        // twice.
                        holder.tv_topic_text_type.setText(list.get(position).getCategory());
                        holder.tv_topic_text_time.setText(getDateToString(list.get(position).getCreate_time()));
                        holder.tv_topic_text_comment_num.setText(list.get(position).getComment());
                        holder.tv_info_one_content.setText(list.get(position).getTitle());
                        holder.tv_info_one_source.setText(list.get(position).getSource());
                        holder.tv_info_one_time.setText(getDateToString(list.get(position).getCreate_time()));
                        holder.tv_info_one_comment_num.setText(list.get(position).getComment());
                        holder.tv_info_one_browse_num.setText(list.get(position).getView());
                        break;
                    case 2://大图
                        // new_type 2 fills the same big-image header and body as 5; only its
                        // hot-badge rule differs.
                        holder.tv_topic_big_image_type.setText(list.get(position).getCategory());
                        holder.tv_topic_big_image_time.setText(getDateToString(list.get(position).getCreate_time()));
                        holder.tv_topic_big_image_comment_num.setText(list.get(position).getComment());
                        holder.tv_info_five_content.setText(list.get(position).getTitle());
                        holder.tv_info_five_source.setText(list.get(position).getSource());
                        holder.tv_info_five_time.setText(getDateToString(list.get(position).getCreate_time()));
                        holder.tv_info_five_comment_num.setText(list.get(position).getComment());
                        holder.tv_info_five_browse_num.setText(list.get(position).getView());
                        // In this case the hot badge is hidden only when heat is exactly "0".
                        // INVISIBLE keeps its space in the layout.
                        if ("0".equals(list.get(position).getHeat())) {//是否热门
                            holder.image_hot.setVisibility(View.INVISIBLE);
                        } else {
                            holder.image_hot.setVisibility(View.VISIBLE);
                        }
                        if ("1".equals(list.get(position).getIs_top())) {//是否置顶
                            holder.image_top.setVisibility(View.VISIBLE);
                        }
                        ALaDingUtils.getInstance().imageLoadData(context, list.get(position).getCover_url().get(0), holder.image_big_photo);
                        break;
                    case 3://缩略图
                        if ("1".equals(list.get(position).getHeat())) {//是否热门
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
                        ALaDingUtils.getInstance().imageLoadData(context, list.get(position).getCover_url().get(0), holder.image_three);
                        break;
                    case 4://三图
                        if ("1".equals(list.get(position).getHeat())) {//是否热门
                            holder.image_hot.setVisibility(View.VISIBLE);
                        }
                        holder.tv_topic_three_image_type.setText(list.get(position).getCategory());
                        holder.tv_topic_three_image_time.setText(getDateToString(list.get(position).getCreate_time()));
                        holder.tv_topic_three_image_comment_num.setText(list.get(position).getComment());
                        holder.tv_info_four_content.setText(list.get(position).getTitle());
                        holder.tv_info_four_source.setText(list.get(position).getSource());
                        holder.tv_info_four_time.setText(getDateToString(list.get(position).getCreate_time()));
                        holder.tv_info_four_comment_num.setText(list.get(position).getComment());
                        holder.tv_info_four_browse_num.setText(list.get(position).getView());
                        // As in the news branch, fewer than three cover URLs stop the row at the
                        // first missing index.
                        ALaDingUtils.getInstance().imageLoadData(context, list.get(position).getCover_url().get(0), holder.image_one_photo);
                        ALaDingUtils.getInstance().imageLoadData(context, list.get(position).getCover_url().get(1), holder.image_two_photo);
                        ALaDingUtils.getInstance().imageLoadData(context, list.get(position).getCover_url().get(2), holder.image_three_photo);
                        break;
                    case 5:
                        // Topic new_type 5 matches news new_type 5 apart from the topic header,
                        // showing the hot badge only for exactly "1".
                        holder.tv_topic_big_image_type.setText(list.get(position).getCategory());
                        holder.tv_topic_big_image_time.setText(getDateToString(list.get(position).getCreate_time()));
                        holder.tv_topic_big_image_comment_num.setText(list.get(position).getComment());
                        holder.tv_info_five_content.setText(list.get(position).getTitle());
                        holder.tv_info_five_source.setText(list.get(position).getSource());
                        holder.tv_info_five_time.setText(getDateToString(list.get(position).getCreate_time()));
                        holder.tv_info_five_comment_num.setText(list.get(position).getComment());
                        holder.tv_info_five_browse_num.setText(list.get(position).getView());
                        if ("1".equals(list.get(position).getHeat())) {//是否热门
                            holder.image_hot.setVisibility(View.VISIBLE);
                        }
                        if ("1".equals(list.get(position).getIs_top())) {//是否置顶
                            holder.image_top.setVisibility(View.VISIBLE);
                        }
                        ALaDingUtils.getInstance().imageLoadData(context, list.get(position).getCover_url().get(0), holder.image_big_photo);

                        break;
                    default:
                        break;
                }
            } else {
                // Types other than 1 and 3 ignore new_type's layouts and always use the big-image
                // body.
                isVisibile(holder, 5);//显示大图
                // Text always goes to the "five" group, matching the ll_item5 body chosen just
                // above.
                holder.tv_info_five_content.setText(list.get(position).getTitle());
                holder.tv_info_five_source.setText(list.get(position).getSource());
                holder.tv_info_five_time.setText(getDateToString(list.get(position).getCreate_time()));
                holder.tv_info_five_comment_num.setText(list.get(position).getComment());
                holder.tv_info_five_browse_num.setText(list.get(position).getView());
                if (type == 4) {//图片
                    // Picture posts load the cover from getFengMian rather than from the URL list.
                    ALaDingUtils.getInstance().imageLoadData(context, (list.get(position).getFengMian()), holder.image_big_photo);
                    // The count is the size of the cover list plus "图": six URLs show "6图", and an
                    // empty list shows "0图" without throwing.
                    holder.tv_image_num.setText(list.get(position).getCover_url().size() + "图");
                    holder.tv_image_num.setVisibility(View.VISIBLE);
                } else if (type == 2) {//视频
                    // Video posts show the duration text built from time_long and the play icon
                    // before the cover loads. An empty cover list therefore throws with both
                    // badges already visible.
                    holder.tv_image_num.setVisibility(View.VISIBLE);
                    holder.tv_image_num.setText(Utils.getInstance().getSecondChangeMinute(list.get(position).getTime_long()));
                    holder.image_video.setVisibility(View.VISIBLE);
                    ALaDingUtils.getInstance().imageLoadData(context, list.get(position).getCover_url().get(0), holder.image_big_photo);
                } else {
                    // Any other type hides both badges as INVISIBLE, which, unlike the GONE reset,
                    // keeps their space in the layout.
                    holder.image_video.setVisibility(View.INVISIBLE);
                    holder.tv_image_num.setVisibility(View.INVISIBLE);
                }
                // On this path only the exact string "0" hides the hot badge; null, "1" or any
                // other value shows it.
                if ("0".equals(list.get(position).getHeat())) {//是否热门
                    holder.image_hot.setVisibility(View.INVISIBLE);

                } else {
                    holder.image_hot.setVisibility(View.VISIBLE);

                }
                if ("1".equals(list.get(position).getIs_top())) {//是否置顶
                    holder.image_top.setVisibility(View.VISIBLE);

                } else {
                    // This repeats the GONE from the reset at the top, so only "1" shows the top
                    // badge.
                    holder.image_top.setVisibility(View.GONE);
                }

            }
        } catch (Exception e) {

        }
        // Returned even when the try block stopped early, so the row can mix new values with those
        // left from the item it last displayed.
        return convertView;
    }


    /**
     * Caches every view getView touches. Only image_line2 is filled by ButterKnife through the
     * generated binder. The rest are assigned by findViewById in getView right after construction,
     * so they are null until then.
     */
    static final class ViewHolder {
        @BindView(R.id.image_line2)
        ImageView image_line2;
        /**
         * The one, three, four and five text groups belong to the ll_item1, ll_item3, ll_item4 and
         * ll_item5 bodies. tv_image_num is the picture-count or video-duration badge.
         */
        TextView tv_info_one_content, tv_info_one_source, tv_info_one_time, tv_info_one_comment_num, tv_info_one_browse_num,
                tv_info_three_content, tv_info_three_source, tv_info_three_time, tv_info_three_comment_num, tv_info_three_browse_num,
                tv_info_four_content, tv_info_four_source, tv_info_four_time, tv_info_four_comment_num, tv_info_four_browse_num,
                tv_info_five_content, tv_info_five_source, tv_info_five_time, tv_info_five_comment_num, tv_info_five_browse_num,
                tv_image_num;//图片显示

        //布局
        LinearLayout ll_item1, ll_item3, ll_item4, ll_item5;

        /**
         * Each header style exists twice. The ll_ copy serves non-topic rows and is narrowed by
         * isNews, and the rl_ copy serves type 3 topic rows and is narrowed by isTopic. isType
         * decides which set is shown at all.
         */
        LinearLayout ll_topic_text_layout;//专题类型布局；图文
        RelativeLayout rl_topic_text_layout;

        LinearLayout ll_topic_samll_image_layout;
        RelativeLayout rl_topic_samll_image_layout;

        LinearLayout ll_topic_three_image_layout;
        RelativeLayout rl_topic_three_image_layout;

        LinearLayout ll_topic_big_image_layout;
        RelativeLayout rl_topic_big_image_layout;


        TextView tv_topic_text_type, tv_topic_text_time, tv_topic_text_comment_num,
                tv_topic_samll_image_type, tv_topic_samll_image_time, tv_topic_samll_image_comment_num,
                tv_topic_three_image_type, tv_topic_three_image_time, tv_topic_three_image_comment_num,
                tv_topic_big_image_type, tv_topic_big_image_time, tv_topic_big_image_comment_num;

        /**
         * image_three is the thumbnail body's picture, and image_one_photo, image_two_photo and
         * image_three_photo form the three-image body. image_big_photo is the big-image body, and
         * image_hot, image_top and image_video are badges set per row.
         */
        ImageView image_one_photo, image_two_photo, image_three_photo, image_three,
                image_big_photo, image_hot, image_top, image_video;//视频图片

        /**
         * The view passed in must contain R.id.image_line2, since the generated binder treats it
         * as required.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Treats time as whole seconds, so "90" becomes 90000 ms before formatting in the default time
     * zone. A null or non-numeric string throws NumberFormatException, which getView's catch
     * absorbs. A new formatter is built on each call.
     */
    public String getDateToString(String time) {
        long lcc_time = Long.valueOf(time) * 1000L;
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(lcc_time);
        return sdr.format(date);
    }

    /**
     * Shows exactly one body for values 1 to 5, with 2 and 5 both choosing ll_item5. Any other
     * value changes nothing, so a recycled row keeps the body of the item it last showed.
     */
    public void isVisibile(ViewHolder holder, int type) {
        switch (type) {
            case 1://纯文字
                holder.ll_item1.setVisibility(View.VISIBLE);
                holder.ll_item3.setVisibility(View.GONE);
                holder.ll_item4.setVisibility(View.GONE);
                holder.ll_item5.setVisibility(View.GONE);
                break;
            case 2://大图
                holder.ll_item1.setVisibility(View.GONE);
                holder.ll_item3.setVisibility(View.GONE);
                holder.ll_item4.setVisibility(View.GONE);
                holder.ll_item5.setVisibility(View.VISIBLE);
                break;
            case 3://缩略图
                holder.ll_item1.setVisibility(View.GONE);
                holder.ll_item3.setVisibility(View.VISIBLE);
                holder.ll_item4.setVisibility(View.GONE);
                holder.ll_item5.setVisibility(View.GONE);
                break;
            case 4://三图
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
            default:
                break;
        }
    }

    /**
     * Narrows the ll_ header set to a single entry for new_type 1, 2, 3, 4 or 5, and leaves the rl_
     * set untouched. 2 and 5 share the big-image header.
     */
    public void isNews(ViewHolder holder, int type) {
        switch (type) {
            case 1://纯文字
                holder.ll_topic_text_layout.setVisibility(View.VISIBLE);
                holder.ll_topic_samll_image_layout.setVisibility(View.GONE);
                holder.ll_topic_three_image_layout.setVisibility(View.GONE);
                holder.ll_topic_big_image_layout.setVisibility(View.GONE);
                break;
            case 3://缩略图
                holder.ll_topic_text_layout.setVisibility(View.GONE);
                holder.ll_topic_samll_image_layout.setVisibility(View.VISIBLE);
                holder.ll_topic_three_image_layout.setVisibility(View.GONE);
                holder.ll_topic_big_image_layout.setVisibility(View.GONE);
                break;
            case 4://三图
                holder.ll_topic_text_layout.setVisibility(View.GONE);
                holder.ll_topic_samll_image_layout.setVisibility(View.GONE);
                holder.ll_topic_three_image_layout.setVisibility(View.VISIBLE);
                holder.ll_topic_big_image_layout.setVisibility(View.GONE);
                break;
            case 2://大图
            case 5:
                holder.ll_topic_text_layout.setVisibility(View.GONE);
                holder.ll_topic_samll_image_layout.setVisibility(View.GONE);
                holder.ll_topic_three_image_layout.setVisibility(View.GONE);
                holder.ll_topic_big_image_layout.setVisibility(View.VISIBLE);
                break;
            // Outside 1 to 5, the ll_ headers keep whatever isType set, which for non-topic rows
            // is all four visible.
            default:
                break;
        }
    }

    /**
     * Mirrors isNews for the rl_ headers of topic rows and leaves the ll_ set hidden as isType
     * left it. 2 and 5 share the big-image header, and any other value leaves all four rl_ headers
     * visible as isType opened them.
     */
    public void isTopic(ViewHolder holder, int type) {
        switch (type) {
            case 1://纯文字
                holder.rl_topic_text_layout.setVisibility(View.VISIBLE);
                holder.rl_topic_samll_image_layout.setVisibility(View.GONE);
                holder.rl_topic_three_image_layout.setVisibility(View.GONE);
                holder.rl_topic_big_image_layout.setVisibility(View.GONE);
                break;
            case 3://缩略图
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
            case 2://大图
            case 5:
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
     * Chooses the header set that isNews or isTopic then narrow. Type 3 shows the line image and
     * all four rl_ headers and hides the ll_ set, and every other type does the reverse. Calling
     * it after them would undo their choice.
     */
    public void isType(ViewHolder holder, int type) {
        if (type == 3) {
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

}
