/*
 * Shows the customer service page in a WebView, with JavaScript on, zoom controls, a wide viewport
 * and fit-to-width. It sends no requests of its own, so the response callback is empty.
 */
package com.lantatix.my;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.http.Response;

import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;

/**
 * 客服中心
 */

public class MyServiceCenterActivity extends BaseActivity {

    //webview
    @BindView(R.id.web_server_centre)
    WebView web_server_centre;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_service_center);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        setListener();
    }

    @Override
    public void setListener() {
        setTitleName("客服中心");
        // Starts the page at 80 percent scale.
        web_server_centre.setInitialScale(80);
        WebSettings settings = web_server_centre.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // With a plain WebViewClient set, links load inside this view instead of being handed to
        // another app.
        web_server_centre.setWebViewClient(new WebViewClient());
        web_server_centre.loadUrl("http://service.example/Mob/Settled/callcenter.html");

    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void onSuccess(final Response temp) {
    }

}
