/*
 * Drives a home-page feed list whose rows use one of five layouts, chosen by each item's new_type.
 * getItemViewType turns that field into a zero-based type, and getViewTypeCount declares five
 * types so the list keeps a separate recycle pool per layout. getView inflates and tags a
 * type-specific holder for fresh rows, or reads it back for recycled ones. Image rows are then
 * filled through imageLoad, which hands a URL to Glide; in this code the URLs are fixed strings
 * rather than fields of the item.
 */
package com.lantatix.adapter.home.scrollview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lantatix.app.R;
import com.lantatix.base.MyBaseAdapter;
import com.lantatix.bean.home.list.HomeHotNewsBean;

import java.util.List;

/**
 * 首页Adapter  --- 首页列表
 */
public class HomeListAdapter extends MyBaseAdapter<HomeHotNewsBean> {
    public LayoutInflater inflater;
    /**
     * Must match the number of distinct values getItemViewType can return; items with new_type 1
     * through 5 map to types 0 through 4.
     */
    private final int VIWE_TYPE_COUNT = 5;

    public HomeListAdapter(Context context, List<HomeHotNewsBean> list) {
        HomeListAdapter.this.context = context;
        HomeListAdapter.this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getViewTypeCount() {
        return VIWE_TYPE_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        HomeHotNewsBean bean = list.get(position);
        // new_type is stored as text, so it is parsed here, and a null or non-numeric value makes
        // Integer.valueOf throw. Android expects the result to lie between 0 and
        // getViewTypeCount()-1, so only new_type values 1 to 5 are in range; for example "3" gives
        // type 2.
        int nType = Integer.valueOf(bean.getNew_type());
        return nType - 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only the holder matching this row's type is assigned below; the other four stay null and
        // are not dereferenced for this row.
        ViewHolder1 holder1 = null;
        ViewHolder2 holder2 = null;
        ViewHolder3 holder3 = null;
        ViewHolder4 holder4 = null;
        ViewHolder5 holder5 = null;

        // Adding one back turns the zero-based view type into the 1-to-5 case labels, so all three
        // switches work on the raw new_type value.
        int type = getItemViewType(position) + 1;
        // A fresh row gets the layout for its type and a new holder as its tag; types 3 and 4 both
        // inflate scroll_item4 but attach different holder classes.
        if (convertView == null) {
            switch (type) {
                case 1:
                    // 导入布局并赋值给convertview
                    convertView = inflater.inflate(R.layout.scroll_item1, null, false);
                    holder1 = new ViewHolder1();
                    holder1.imageview1 = (ImageView) convertView.findViewById(R.id.image_one_photo);

                    convertView.setTag(holder1);
                    break;
                case 2:
                    // 导入布局并赋值给convertview
                    convertView = inflater.inflate(R.layout.scroll_item3, null, false);
                    holder2 = new ViewHolder2();
                    holder2.imageview2 = (ImageView) convertView.findViewById(R.id.image_three);

                    convertView.setTag(holder2);
                    break;
                case 3:
                    // 导入布局并赋值给convertview
                    convertView = inflater.inflate(R.layout.scroll_item4, null, false);
                    holder3 = new ViewHolder3();
                    holder3.imageview1 = (ImageView) convertView.findViewById(R.id.image_one_photo);
                    holder3.imageview2 = (ImageView) convertView.findViewById(R.id.image_two_photo);
                    holder3.imageview3 = (ImageView) convertView.findViewById(R.id.image_three_photo);

                    convertView.setTag(holder3);
                    break;
                case 4:
                    // 导入布局并赋值给convertview
                    convertView = inflater.inflate(R.layout.scroll_item4, null, false);
                    holder4 = new ViewHolder4();

                    // 初始化控件Id
                    holder4.tv_info_three_content = (TextView) convertView.findViewById(R.id.tv_info_three_content);
                    holder4.tv_info_three_source = (TextView) convertView.findViewById(R.id.tv_info_three_source);
                    holder4.tv_info_three_time = (TextView) convertView.findViewById(R.id.tv_info_three_time);
                    holder4.tv_info_three_comment_num = (TextView) convertView.findViewById(R.id.tv_info_three_comment_num);
                    holder4.tv_info_three_browse_num = (TextView) convertView.findViewById(R.id.tv_info_three_browse_num);
                    holder4.image_one_photo = (ImageView) convertView.findViewById(R.id.image_one_photo);
                    holder4.image_two_photo = (ImageView) convertView.findViewById(R.id.image_two_photo);
                    holder4.image_three_photo = (ImageView) convertView.findViewById(R.id.image_three_photo);

                    convertView.setTag(holder4);
                    break;
                case 5:
                    // 导入布局并赋值给convertview
                    convertView = inflater.inflate(R.layout.scroll_item5, null, false);
                    holder5 = new ViewHolder5();

                    convertView.setTag(holder5);
                    break;
            }
        } else {
            // The list only passes back a convertView that was created for the same view type,
            // which is why each cast matches the holder class attached when that layout was
            // inflated.
            switch (type) {
                case 1:
                    // 取出holder
                    holder1 = (ViewHolder1) convertView.getTag();
                    break;
                case 2:
                    // 取出holder
                    holder2 = (ViewHolder2) convertView.getTag();
                    break;
                case 3:
                    // 取出holder
                    holder3 = (ViewHolder3) convertView.getTag();
                    break;
                case 4:
                    // 取出holder
                    holder4 = (ViewHolder4) convertView.getTag();
                    break;
                case 5:
                    // 取出holder
                    holder5 = (ViewHolder5) convertView.getTag();
                    break;
            }
        }

        // 判断加载图片
        switch (type) {
            // Only types 1 to 3 load images, and each passes a fixed URL to imageLoad on every
            // bind, so a recycled ImageView is given this row's picture again.
            case 1:
                String strUrl = "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1506665523467&di=6f1812743c87643e92035140075e830b&imgtype=0&src=http%3A%2F%2Fimg2.niutuku.com%2Fdesk%2F1212%2F2236%2F2236-ntk35334.jpg";
                imageLoad(strUrl, holder1.imageview1);
                break;
            case 2:
                String strUrl2 = "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1507260642&di=cbd2a1ad873012dccee4a751f14ff0d1&imgtype=jpg&er=1&src=http%3A%2F%2Fpic25.nipic.com%2F20121211%2F6608733_203700990000_2.jpg";
                imageLoad(strUrl2, holder2.imageview2);
                break;
            // Type 3 fills all three image slots of scroll_item4, then continues into the case 4
            // label, which only breaks.
            case 3:
                String strUrl3 = "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1506665983294&di=9376a30ff42f6ea42b90e68a9d3d69ee&imgtype=0&src=http%3A%2F%2Fzhidao.yxlady.com%2FUploads%2Fproblem_caina%2F1450539150538.jpg";
                String strUrl3_1 = "https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=1600457642,1908242537&fm=27&gp=0.jpg";
                String strUrl3_2 = "https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=1494626621,4016427638&fm=27&gp=0.jpg";
                imageLoad(strUrl3, holder3.imageview1);
                imageLoad(strUrl3_1, holder3.imageview2);
                imageLoad(strUrl3_2, holder3.imageview3);
            case 4:
                break;
            default:
                break;
        }


        return convertView;
    }


    /**
     * Shared loader for every image slot. Glide is tied to the adapter's context, and
     * DiskCacheStrategy.ALL keeps both the downloaded source and the resized result on disk, so
     * rows scrolled back into view can be served from cache.
     */
    public void imageLoad(String strUrl, ImageView imageView) {
        Glide.with(context)
                .load(strUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)//DiskCacheStrategy.ALL 使用DiskCacheStrategy.ALL 利用缓存
                .into(imageView);
    }

    /**
     * Holds the five text views and three image views looked up in scroll_item4 when a type 4 row
     * is first inflated.
     */
    static final class ViewHolder4 {
        TextView tv_info_three_content; // 内容
        TextView tv_info_three_source;  // 来源
        TextView tv_info_three_time;    // 时间
        TextView tv_info_three_comment_num; // 评论数
        TextView tv_info_three_browse_num;  // 浏览数
        ImageView image_one_photo;  // 图片1
        ImageView image_two_photo;  // 图片2
        ImageView image_three_photo;// 图片3
    }

    /**
     * Attached to type 5 rows; getView creates it without looking up any of these views.
     */
    static final class ViewHolder5 {
        TextView tv_info_content; // 内容
        TextView tv_info_source;  // 来源
        TextView tv_info_time;    // 时间
        TextView tv_info_comment_num; // 评论数
        TextView tv_info_browse_num;  // 浏览数
        ImageView image_big_photo;  // 图片
    }


    /**
     * Type 1 holder; only imageview1 is looked up, from image_one_photo in scroll_item1.
     */
    public class ViewHolder1 {
        public TextView text1;
        public ImageView imageview1;
    }

    /**
     * Type 2 holder; only imageview2 is looked up, from image_three in scroll_item3.
     */
    public class ViewHolder2 {
        public TextView text2;
        public ImageView imageview2;
    }


    /**
     * Type 3 holder; its three image views map to image_one_photo, image_two_photo and
     * image_three_photo in scroll_item4.
     */
    public class ViewHolder3 {
        public TextView text3;
        public ImageView imageview1;
        public ImageView imageview2;
        public ImageView imageview3;

    }
}
