/*
 * Shows one work passed in through the "bean" intent extra: its cover, name, details, director,
 * star and up to three tags, under a title bar with a share button. onCreate sets the layout and
 * calls initView, which looks up the views, calls setListener to set up the title bar and share
 * link, and only then fills the views from the bean. The title bar follows the scroll view,
 * because initScrollData hands it the title image and the inherited viewH height. A tap on the
 * right title button shares strShareURL with the work name as title.
 */
package com.lantatix.find.film;

import android.annotation.TargetApi;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.bean.home.find.HotFindDetailsBean;
import com.lantatix.utils.listview.transparent.ScrollBottomScrollView;

public class WorkDetailsActivity extends BaseActivity {

    private ImageView image_title;
    private ImageView ivCover;//封面
    private ScrollBottomScrollView mScrollView;
    private RelativeLayout rLayoutTitle;//标题
    private TextView tvMovieName;//电影名字
    private TextView tvSynopsis;//简介
    private TextView tvDirector;//导演
    private TextView tvStar;//主演
    private TextView tvIntroduce;//作者说信息
    private TextView tvTag1, tvTag2, tvTag3;

    private HotFindDetailsBean.Data.Work1Bean bean;//传值bean
    private String strShareURL;//绑定分享url
    private String strTitle;//分享title

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        setContentView(R.layout.act_workdetails);
        initView();
    }


    @Override
    public void initView() {
        // The extra is null when the caller put none; the fill block below is then skipped and
        // strTitle stays null for sharing.
        bean = (HotFindDetailsBean.Data.Work1Bean) getIntent().getSerializableExtra("bean");
        ivCover = (ImageView) findViewById(R.id.act_workdetails_iv);
        image_title = (ImageView) findViewById(R.id.image_title);
        mScrollView = (ScrollBottomScrollView) findViewById(R.id.act_workdetails_sv);
        // rl_title is looked up inside the act_workdetails_rlayout container, so the title bar of
        // this screen's header is the one found.
        rLayoutTitle = (RelativeLayout) findViewById(R.id.act_workdetails_rlayout).findViewById(R.id.rl_title);
        tvMovieName = (TextView) findViewById(R.id.act_workdetails_tvmoviename);
        tvSynopsis = (TextView) findViewById(R.id.act_workdetails_tvsynopsis);
        tvDirector = (TextView) findViewById(R.id.act_workdetails_tvdirector);
        tvStar = (TextView) findViewById(R.id.act_workdetails_tvstar);
        tvIntroduce = (TextView) findViewById(R.id.act_workdetails_tvintroduce);
        tvTag1 = (TextView) findViewById(R.id.act_workdetails_tag1);
        tvTag2 = (TextView) findViewById(R.id.act_workdetails_tag2);
        tvTag3 = (TextView) findViewById(R.id.act_workdetails_tag3);

        // Must stay after the lookups, since setListener hands ivCover to initTitle.
        setListener();

        if (bean != null) {
            String url = bean.getCover();
            Glide.with(getApplicationContext()).load(url).into(ivCover);
            // Kept as the share title that onClick passes to openShare.
            strTitle = bean.getWork_name();
            tvMovieName.setText(bean.getWork_name());//电影名
            tvSynopsis.setText(bean.getDetails());//简介
            tvDirector.setText(bean.getDirector());//导演
            tvStar.setText(bean.getStar());//主演
            tvIntroduce.setText(bean.getDetails());//作者说

            // A tag counts as absent when null or empty, and its view is then GONE so it takes no
            // space; for example tag1 "" and tag2 "Drama" leave only tvTag2 shown.
            boolean tag1bool = (bean.getTag1() == null || "".equals(bean.getTag1()));
            tvTag1.setText(tag1bool ? "" : bean.getTag1());
            tvTag1.setVisibility(tag1bool ? View.GONE : View.VISIBLE);

            boolean tag2bool = (bean.getTag2() == null || "".equals(bean.getTag2()));
            tvTag2.setText(tag2bool ? "" : bean.getTag2());
            tvTag2.setVisibility(tag2bool ? View.GONE : View.VISIBLE);

            boolean tag3bool = (bean.getTag3() == null || "".equals(bean.getTag3()));
            tvTag3.setText(tag3bool ? "" : bean.getTag3());
            tvTag3.setVisibility(tag3bool ? View.GONE : View.VISIBLE);
        }
    }


    @TargetApi(23)
    @Override
    public void setListener() {
        // The share link is a fixed string and does not change with the bean being shown.
        strShareURL = "http://share.example/mob/group/groupDetailvip_zuopin?group_id=1354&work_id=1";//绑定分享url
        setTitleRightShare();
        // rl_btn_right comes from BaseActivity, and its clicks reach onClick below.
        rl_btn_right.setOnClickListener(this);
        initTitle(ivCover);
        getTitleHeight(true);

    }

    // 初始化方法改变滑动监听初始值
    @Override
    public void initScrollData() {
        super.initScrollData();
        // viewH is inherited from BaseActivity and is read only after super.initScrollData has
        // run.
        mScrollView.initStateColor(this, image_title, viewH);
    }

    /**
     * Paints the title bar red_text and sets its background alpha, clamping negatives to 0, so -40
     * gives fully transparent while 120 is used as is.
     */
    private void setAnyBarAlpha(int mAlpha) {
        rLayoutTitle.setBackgroundColor(getResources().getColor(R.color.red_text));
        if (mAlpha < 0) {
            rLayoutTitle.getBackground().setAlpha(0);
        } else {
            rLayoutTitle.getBackground().setAlpha(mAlpha);
        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the right title button is handled here, after the base class has seen the click.
        switch (v.getId()) {
            case R.id.rl_btn_right:
                openShare(strShareURL, strTitle);
                break;
        }
    }
}
