/*
 * Pages through full-size images with one prebuilt view per URL, each view holding a PhotoView.
 * instantiateItem loads the URL at the same index into that view and wires its touches to a
 * SaveImageInterface. A long press passes the index and the path, and a tap passes the index and
 * "finish". mList and list_image_url are read by one index, so the URL list needs at least as many
 * entries as the view list.
 */
package com.lantatix.adapter.home.viewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import cn.com.beldelix.Utils;
import cn.com.beldelix.imageview.zoom.PhotoView;

import com.lantatix.app.R;
import com.lantatix.interfaceclass.SaveImageInterface;
import com.lantatix.utils.ALaDingUtils;

import java.util.List;

/*
 *含义：主页图片浏览的ViewPager适配器---关于图片浏览栏目的图片适配器
 */
public class HomeImageBrowseViewPagerAdapter extends PagerAdapter {
    private List<View> mList;
    private List<String> list_image_url;//图片路径的集合
    private Context context;
    SaveImageInterface imageInterface;

    public HomeImageBrowseViewPagerAdapter(Context context, List<View> list, List<String> list_image_url, SaveImageInterface imageInterface) {
        this.mList = list;
        this.list_image_url = list_image_url;
        this.context = context;
        this.imageInterface = imageInterface;
    }

    @Override
    public int getCount() {
        // The page count equals the number of views, so positions already fall in 0..size-1 and
        // the wrap below leaves them as they are.
        return mList.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        int finalPosition = position % mList.size();
        if (finalPosition < 0) {
            finalPosition = finalPosition + mList.size();
        }
        PhotoView image_view_browse = (PhotoView) mList.get(finalPosition).findViewById(R.id.image_browse_viewpager);
        //加载图片
        final String strPath = list_image_url.get(finalPosition);
        // When Utils.isStringContent rejects the path, no load starts and the view keeps whatever
        // it showed before.
        if (Utils.isStringContent(strPath)) {
            ALaDingUtils.getInstance().imageLoadData(context, strPath, image_view_browse);
        }

        final int finalPosition1 = finalPosition;
        image_view_browse.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The index and path are taken from the values captured when the page was built.
                imageInterface.saveImageData(finalPosition1, strPath);
                // Returning true consumes the long press so no click follows it.
                return true;
            }
        });

        image_view_browse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap sends the fixed text "finish" in the path slot, and the callback has to
                // tell it apart from a real path.
                imageInterface.saveImageData(finalPosition1, "finish");
            }
        });
        // Removing the view first detaches it if it is still in the container, because Android's
        // addView rejects a child that already has a parent.
        container.removeView(mList.get(finalPosition));
        container.addView(mList.get(finalPosition));
        return mList.get(finalPosition);
    }

}
