package com.lantatix.my;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.com.beldelix.http.Response;

import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;

/**
 * 申请入驻(授权合作/加入战队)：H5申请页
 */
public class ApplyAdmissionActivity extends BaseActivity {
    private WebView web_apply_admission;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.apply_admission_layout);
        initView();
    }

    @Override
    public void initView() {
        web_apply_admission = (WebView) findViewById(R.id.web_apply_admission);
        setListener();
    }

    @Override
    public void setListener() {
        setTitleName("申请入驻");
        web_apply_admission.getSettings().setJavaScriptEnabled(true);
        // 链接在本页面内打开
        web_apply_admission.setWebViewClient(new WebViewClient());
        web_apply_admission.loadUrl("http://service.example/Mob/Settled/index.html");
    }

    /**
     * 本页面没有接口请求
     */
    @Override
    public void onSuccess(Response temp) {
    }
}
