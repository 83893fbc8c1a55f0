/*
 * Feeds a banner pager that can scroll on and on. getCount reports Integer.MAX_VALUE, and
 * instantiateItem maps each position by modulo onto one prebuilt view and the banner at the same
 * index. Each page loads the banner's logo, or shows the launcher icon as background when there is
 * none. A tap routes by the banner's isjob and is_spend values through HomeFragmentUtils.
 * bannerList needs at least as many entries as mList, and an empty mList makes the modulo divide
 * by zero.
 */
package com.lantatix.adapter.home.viewpager;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.com.beldelix.Utils;

import com.lantatix.app.R;
import com.lantatix.bean.adver.HomeAdvertisementBean;
import com.lantatix.fragment.utils.HomeFragmentUtils;
import com.lantatix.utils.ALaDingUtils;

import java.util.List;

/*
 *含义：主页的ViewPager适配器---关于广告的滚动栏目的图片适配器
 */
public class HomeViewPagerAdapter extends PagerAdapter {
    private List<View> mList;
    private Context context;
    private List<HomeAdvertisementBean.DataBean.BannerBean> bannerList;
    Intent intent;

    public HomeViewPagerAdapter(Context context, List<View> list, List<HomeAdvertisementBean.DataBean.BannerBean> bannerList) {
        this.mList = list;
        this.bannerList = bannerList;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The huge count lets the pager keep moving forward, while the real content repeats every
        // mList.size() positions.
        return Integer.MAX_VALUE;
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
        // With 3 views, position 7 gives 1. Java's % keeps the sign of its left operand, so -1
        // would give -1, which the next step lifts to 2.
        int finalPosition = position % mList.size();
        if (finalPosition < 0) {
            finalPosition = finalPosition + mList.size();
        }
        View page = mList.get(finalPosition);
        // With fewer views than live pages, a view may still show a neighbouring page; this page
        // then gets a view of its own from the same layout.
        if (page.getParent() != null) {
            page = View.inflate(context, R.layout.viewpager_home_item, null);
        }
        ImageView image_view = (ImageView) page.findViewById(R.id.image_home_viewpager);

        //加载图片
        String strPath = bannerList.get(finalPosition).getLogo();
        if (Utils.isStringContent(strPath)) {
            ALaDingUtils.getInstance().imageLoadData(context, strPath, image_view);
        } else {
            // With no logo, the launcher icon is set as the background rather than as the image.
            image_view.setBackgroundResource(R.drawable.ic_launcher);
        }
        final int finalPosition1 = finalPosition;
        //点击图片进入的详情
        image_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An isjob of "0" or "1" opens the advert detail by id and title. An isjob of "2"
                // opens the group page, through the authentication path unless is_spend is "0".
                // Any other isjob, including null, makes the tap do nothing, since equals is
                // called on the literals.
                if ("0".equals(bannerList.get(finalPosition1).getIsjob()) || "1".equals(bannerList.get(finalPosition1).getIsjob())) {
                    //跳转到广告详情
                    HomeFragmentUtils.getInstance().homeJumpAdver(context, bannerList.get(finalPosition1).getId(), bannerList.get(finalPosition1).getTitle());
                } else if ("2".equals(bannerList.get(finalPosition1).getIsjob())) {
                    if ("0".equals(bannerList.get(finalPosition1).getIs_spend())) {//不需要团队认证
                        HomeFragmentUtils.getInstance().homeHotFindJump(context, bannerList.get(finalPosition1).getGroup_id());
                    } else {//需要认证
                        HomeFragmentUtils.getInstance().homeHotFindAuthenticationJump(context, bannerList.get(finalPosition1).getGroup_id());
                    }
                }
            }
        });
        // Pages that are mList.size() apart share one view when they are not live at once; the view
        // has no parent here, as one still attached was replaced above.
        container.addView(page);
        return page;
    }

}
