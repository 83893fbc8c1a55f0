/*
 * Shows a ticket page (lottery, vote or Q&A) in a WebView and reacts to what that page reports
 * back. setListener titles the screen from the "type" extra and loads the "ticketURL" extra. It
 * attaches the AndroidWebView JavaScript bridge only when isAppPage accepts that URL. The page
 * calls showTicketFromJs, which passes its number to jsData to open the purse screen, close, or
 * reload.
 */
package com.lantatix.ticket;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.log.NLog;

import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.my.MyPurseActivity;
import com.lantatix.utils.ALaDingUtils;

/**
 * 抽奖、问答、投票
 * */

public class TicketBigLuckActivity extends BaseActivity {
    @BindView(R.id.web_ticket_luck)
    WebView web_ticket_luck;
    private String strURL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ticket_big_luck_layout);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {

        setListener();
    }

    @Override
    public void setListener() {
        // "3" titles the screen lottery and "2" vote; anything else, including "1" or a missing
        // extra, falls through to Q&A.
        if ("3".equals(getIntent().getStringExtra("type"))) {
            setTitleName("抽奖");
        } else if ("2".equals(getIntent().getStringExtra("type"))) {
            setTitleName("投票");
        } else {
            setTitleName("问答");
        }
        strURL = getIntent().getStringExtra("ticketURL");

        // The page opens at 80% zoom, and LOAD_NO_CACHE makes it come from the network on each
        // load rather than the cache.
        web_ticket_luck.setInitialScale(80);
        web_ticket_luck.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        WebSettings webSettings = web_ticket_luck.getSettings();
        // The AndroidWebView bridge is added only for https pages on the ticket host, so other
        // pages, or a page altered on its way over plain http, cannot reach jsData.
        if (isAppPage(strURL)) {
            web_ticket_luck.addJavascriptInterface(new JsInterface(context), "AndroidWebView");//添加js监听 这样html就能调用客户端
        }
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);  //支持通过JS打开新窗口
        webSettings.setBuiltInZoomControls(true);  //显示缩放按钮
        webSettings.setUseWideViewPort(true);  //支持双击缩放
        webSettings.setLoadWithOverviewMode(true);
        web_ticket_luck.setWebViewClient(new WebViewClient());
        web_ticket_luck.loadUrl(strURL);
    }

    private boolean isAppPage(String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        return "https".equalsIgnoreCase(scheme)
                && "tickets.example".equalsIgnoreCase(uri.getHost());
    }

    //js回来的数据
    public void jsData(int type) {
        NLog.t("==" + type);
        // 0 opens MyPurseActivity and closes this screen, 1 only closes it, 2 reloads the original
        // strURL; any other value is just logged.
        if (type == 0) {
            ALaDingUtils.getInstance().Intent(context, MyPurseActivity.class, null);
            finish();
        } else if (type == 1) {
            finish();
        } else if (type == 2) {
            //js回调不在主线程，WebView需在主线程操作
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    web_ticket_luck.loadUrl(strURL);
                    web_ticket_luck.reload();
                }
            });
        }
    }

    private class JsInterface {
        private Context mContext;

        public JsInterface(Context context) {
            this.mContext = context;
        }

        @JavascriptInterface
        public void showTicketFromJs(int param01) {
            jsData(param01);
        }

    }
}
