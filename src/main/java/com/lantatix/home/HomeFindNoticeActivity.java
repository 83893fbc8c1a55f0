/*
 * Shows a single announcement page in a WebView. The page address is built from the "findID"
 * intent extra. onCreate sets the layout, binds the view and then runs initView, which calls
 * setListener to set the title, configure the WebView and start the load.
 */
package com.lantatix.home;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.log.NLog;

import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;

/**
 * 发现页面 公告详情
 */
public class HomeFindNoticeActivity extends BaseActivity {

    @BindView(R.id.web_home_find_notice) WebView web_home_find_notice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.home_find_notice_layout);
        // Binding must happen before initView, because setListener uses web_home_find_notice
        // straight away.
        ButterKnife.bind(this);

        initView();
    }

    @Override
    public void initView() {

        setListener();
    }

    @Override
    public void setListener() {
        setTitleName("公告详情");

        NLog.t(getIntent().getStringExtra("findID"));
        // Uri.encode escapes the id, so characters such as spaces or '&' cannot break the query
        // string.
        String strWebURL = "http://ticket.example/mob/Group/groupannouncement.html?id=" + Uri.encode(getIntent().getStringExtra("findID")) ;
        // The page opens at 80 percent of its scale; wide viewport and overview mode below then
        // fit wider pages to the screen.
        web_home_find_notice.setInitialScale(80);
        WebSettings webSettings=web_home_find_notice.getSettings();
        webSettings.setJavaScriptEnabled(true);  //支持JavaScript脚本
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持JavaScript通过新窗口打开
        webSettings.setBuiltInZoomControls(true); // 设置显示缩放按钮
        webSettings.setUseWideViewPort(true); // 支持宽视口
        webSettings.setLoadWithOverviewMode(true); // 缩小内容以适应屏幕宽度
        // The load comes last, so the first page is fetched with the settings above already
        // applied.
        web_home_find_notice.loadUrl(strWebURL);
    }

}
