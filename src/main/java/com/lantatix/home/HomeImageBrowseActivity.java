package com.lantatix.home;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.lantatix.app.R;
import com.lantatix.info.ImageBrowseActivity;

import java.util.List;

/**
 * 首页图集浏览：图片浏览之外显示当前图片的标题和评论数，点评论数进入图集的评论列表
 */
public class HomeImageBrowseActivity extends ImageBrowseActivity {
    private TextView tv_image_title;//当前图片的标题
    private List<String> list_image_title;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(R.layout.home_image_browse_layout);
    }

    @Override
    public void setListener() {
        super.setListener();
        tv_image_title = (TextView) findViewById(R.id.tv_image_title);
        list_image_title = getIntent().getStringArrayListExtra("image_url_content");
        TextView tv_comment_num = (TextView) findViewById(R.id.tv_comment_num);
        tv_comment_num.setText(getIntent().getStringExtra("comment") + "评论");
        tv_comment_num.setOnClickListener(this);
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager_image_browse);
        showTitle(viewPager.getCurrentItem());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTitle(position);
            }
        });
    }

    private void showTitle(int position) {
        tv_image_title.setText(list_image_title != null && position < list_image_title.size() ? list_image_title.get(position) : "");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_comment_num) {//评论列表
            Intent intent = new Intent(context, ImageCommentListActivty.class);
            intent.putExtra("news_id", getIntent().getStringExtra("GID"));
            startActivity(intent);
        }
    }
}
