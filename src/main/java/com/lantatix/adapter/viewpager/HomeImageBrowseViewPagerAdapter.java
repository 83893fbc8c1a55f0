/*
 * A pager adapter that shows a fixed list of prebuilt page views as an endlessly wrapping
 * carousel. Each page is loaded with the image URL at the same index. getCount reports
 * Integer.MAX_VALUE, and instantiateItem folds any position onto the view list by modulo. For this
 * reason mList must be non-empty and list_image_url must have at least as many entries as mList.
 * The same View objects are reused whenever their index comes round again.
 */
package com.lantatix.adapter.viewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lantatix.app.R;
import com.lantatix.utils.ALaDingUtils;

import java.util.List;

public class HomeImageBrowseViewPagerAdapter extends PagerAdapter {

    private List<android.view.View> mList;
    private List<String> list_image_url;
    private Context context;

    public HomeImageBrowseViewPagerAdapter(Context context,
                                           List<android.view.View> list,
                                           List<String> list_image_url) {
        mList = list;
        this.list_image_url = list_image_url;
        this.context = context;
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(android.view.View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The position is folded onto the view list: with 3 views, position 7 gives 1. If the
        // remainder is negative, the size is added, so -1 becomes 2.
        int i = position % mList.size();
        if (i < 0) {
            i = i + mList.size();
        }
        ImageView imageView = (ImageView) mList.get(i).findViewById(R.id.image_map_viewpager);
        String link = list_image_url.get(i);
        ALaDingUtils.getInstance().imageLoadData(context, link, imageView);
        // The view is detached first because a reused page may still be attached, and addView
        // rejects a child that already has a parent.
        container.removeView(mList.get(i));
        container.addView(mList.get(i));
        return mList.get(i);
    }

    /**
     * This loads through Glide directly rather than through the ALaDingUtils helper used in
     * instantiateItem.
     */
    public void imageLoad(String url, ImageView imageView) {
        Glide.with(context).load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)	//缓存原始和转换后的图片
                .into(imageView);
    }
}
