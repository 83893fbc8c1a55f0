/*
 * Shows a user's follow and fan lists as two swipeable pages under a tab strip. setListener reads
 * the "uid" extra, picks the own or other-user labels by comparing it with the signed-in user id,
 * and creates one PersonalFollowAndFansFragment per label with that uid and the page index. The
 * tab strip and the ViewPager adapter are then wired to the same fragment list.
 */
package com.lantatix.my.personal;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.lantatix.app.R;
import com.lantatix.base.BaseFragmentActivity;
import com.lantatix.base.User;
import com.lantatix.my.personal.fragment.PersonalFollowAndFansFragment;

import java.util.ArrayList;

/** 个人关注和粉丝*/
public class PersonalFollowAndFansActivity extends BaseFragmentActivity {

    /**悬浮栏*/
    @BindView(R.id.tab_layout)              SlidingTabLayout tab_layout;
    /**列表*/
    @BindView(R.id.list_personal)           ViewPager list_personal;

    /**
     * otherUserTabs labels another user's lists; ownTabs labels the signed-in user's own lists.
     */
    private String[] otherUserTabs = {"TA的关注","TA的粉丝"};
    private String[] ownTabs = {"关注","粉丝"};

    private ArrayList<Fragment> mFragmentList;
    private ViewpagerAdapter adapter;
    private String[] tab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personal_follow_and_fans_layout);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        /**设置状态栏颜色*/
        setStateColor(ContextCompat.getColor(context, R.color.white), false, true);
        setListener();
    }

    @Override
    public void setListener() {
        // A missing uid extra leaves the id empty, and the fragments receive that empty id.
        String strSelelctID = "";
        if(getIntent().getStringExtra("uid") != null){
            strSelelctID = getIntent().getStringExtra("uid");
        }

        // Only an exact match with the signed-in id selects the own labels.
        if(User.strUID.equals(strSelelctID)){
            tab = ownTabs;
        }else{
            tab = otherUserTabs;
        }
        mFragmentList = new ArrayList<>();
        // Page i gets index i, so the fragment order follows the label order.
        for (int i=0;i<tab.length;i++){
            mFragmentList.add(PersonalFollowAndFansFragment.getInstance(strSelelctID,i));
        }
        adapter = new ViewpagerAdapter(getSupportFragmentManager());

        //绑定标签栏与页面
        tab_layout.setViewPager(list_personal,tab,PersonalFollowAndFansActivity.this,mFragmentList);

        // The adapter's count is the fragment list size, which is two here.
        list_personal.setAdapter(adapter);
        list_personal.setCurrentItem(0);
    }

    @Override
    public void updateData() {
        super.updateData();
    }

    @Override
    public void addMoreData() {

    }

    public class ViewpagerAdapter extends FragmentPagerAdapter {

        public ViewpagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position){
            // Titles come from otherUserTabs regardless of which label set was chosen.
            return otherUserTabs[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Fragments are created once in setListener and reused here; the adapter never builds
            // new ones.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

    }
}
