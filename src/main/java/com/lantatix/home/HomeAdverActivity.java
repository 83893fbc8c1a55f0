/*
 * Shows an advertisement page in a WebView whose address ends with the "H5ID" intent extra, and
 * lets the title bar's right button share that address with the "shareTitle" extra as title.
 * initView sets up the view, loads the page, wires the share button, then calls getPhoneData.
 * requestClickListenertData builds a JSON click record through HomeUtils and sends it through
 * EncapsulationHttpClient, and responses go straight to the base onSuccess.
 */
package com.lantatix.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;

import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.bean.adver.ClickListenerBean;
import com.lantatix.home.utils.HomeUtils;
import com.lantatix.login.utils.LoginUtils;

/**
 * 类描述：广告页面
 */
public class HomeAdverActivity extends BaseActivity {
    private WebView web_home_adver;
    String strAdverUrl;
    private String strH5ID, strShareTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_adver_layout);
        initView();
    }

    @Override
    public void initView() {
        LoginUtils.setMyLogBack(this);
        web_home_adver = (WebView) findViewById(R.id.web_home_adver);
        setTitleName("广告");
        setStateColor(ContextCompat.getColor(context,com.lidroid.xutils.R.color.red_title_bg),true,false);
        Intent intent = getIntent();
        strH5ID = intent.getStringExtra("H5ID");
        strShareTitle = intent.getStringExtra("shareTitle");

        // Starting at 50 percent with a wide viewport and overview mode fits the page to the
        // screen width; built-in zoom lets the user enlarge it.
        web_home_adver.setInitialScale(50);
        WebSettings webSettings = web_home_adver.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Without an H5ID extra, string concatenation appends the text "null".
        strAdverUrl = "http://ads.example/mob/adv/advdetails/id/" + strH5ID;
        Log.v("输出h5", "地址==" + strAdverUrl);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        web_home_adver.setWebViewClient(new WebViewClient());
        web_home_adver.loadUrl(strAdverUrl);

        setListener();

        getPhoneData();
    }

    @Override
    public void setListener() {
        setTitleRightShare();
        rl_btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the built address, not the WebView's current page, so later navigation is
                // not reflected.
                openShare(strAdverUrl, strShareTitle);
            }
        });


    }

    /**
     * 请求广告访问点击状态
     *
     * @param strID       推荐页面编号
     * @param strUID      用户编号
     * @param strType     类型
     * @param strStartTim 开始时间
     * @param strEndTime  结束时间
     */
    public void requestClickListenertData(String strID, String strUID, String strType, String strStartTim, String strEndTime) {
        // HomeUtils takes type before uid, the reverse of this method's parameter order.
        String strJson = HomeUtils.getInstance().getClickListenerJson(context, strID, strType, strUID, strStartTim, strEndTime);
        ClickListenerBean temp = new ClickListenerBean();
        EncapsulationHttpClient.obtain(context, temp, this).send(strJson);
    }

    @Override
    public void onSuccess(Response temp) {
        super.onSuccess(temp);
    }
}
