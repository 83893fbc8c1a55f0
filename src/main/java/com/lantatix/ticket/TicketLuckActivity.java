/*
 * Shows an advert page for one ticket draw in a WebView and hands off to TicketBigLuckActivity
 * when the page's script asks. setListener builds page and share URLs from the "ticket_time_id"
 * extra and User.strUID, registers the AndroidWebView bridge, and loads the page. The title's
 * share button reloads the page and opens sharing with the share URL. The script's
 * showTicketFromJs call reaches jsData, which starts the next screen and closes this one.
 */
package com.lantatix.ticket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.base.User;

/**
 * 广告页，由js跳转到抽奖、问答、投票
 * */

public class TicketLuckActivity extends BaseActivity {
    @BindView(R.id.web_ticket_luck)
    WebView web_ticket_luck;
    String strLuckID, strShareUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ticket_luck_layout);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        setListener();
    }

    @Override
    public void setListener() {
        setTitleRightShare();
        rl_btn_right.setOnClickListener(this);
        setTitleName("广告");
        // A missing extra is concatenated into both URLs as the text "null".
        strLuckID = getIntent().getStringExtra("ticket_time_id");
        // The share URL differs from the page URL only by the leading is_share=0 parameter.
        strShareUrl = "https://tickets.example/Mob/WebActivity/adv.html?is_share=0&ticket_time_id=" + strLuckID + "&share_uid=" + User.strUID + "&uid=" + User.strUID;
        String strWebUrl = "https://tickets.example/Mob/WebActivity/adv.html?ticket_time_id=" + strLuckID + "&share_uid=" + User.strUID + "&uid=" + User.strUID;
        web_ticket_luck.setInitialScale(80);
        web_ticket_luck.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        WebSettings webSettings = web_ticket_luck.getSettings();
        web_ticket_luck.addJavascriptInterface(new JsInterface(context), "AndroidWebView");//添加js监听 这样html就能调用客户端
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);  //支持通过JS打开新窗口
        webSettings.setBuiltInZoomControls(true);  //显示缩放按钮
        webSettings.setUseWideViewPort(true);  //支持双击缩放
        webSettings.setLoadWithOverviewMode(true);
        web_ticket_luck.setWebViewClient(new WebViewClient());
        web_ticket_luck.loadUrl(strWebUrl);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_btn_right:
                // Reloads the page first, then opens sharing for strShareUrl under the title 抽奖.
                web_ticket_luck.reload();
                openShare(strShareUrl, "抽奖");
                break;
        }
    }

    //js回来的数据
    public void jsData(int type, String name) {
        String path = name == null ? "" : name;
        if (!path.startsWith("/")) {
            path = "/" + path;
        }
        String strWebURL = "https://tickets.example" + path;
        Intent intent = new Intent(context, TicketBigLuckActivity.class);
        intent.putExtra("ticketURL", strWebURL);
        // Only 1, 2 and 3 set a type extra; any other value leaves it unset, and the next screen
        // titles that Q&A, the same as "1".
        switch (type) {
            case 1:
                intent.putExtra("type", "1");
                break;
            case 2:
                intent.putExtra("type", "2");
                break;
            case 3:
                intent.putExtra("type", "3");
                break;
        }
        // finish removes this advert from the back stack, so going back from the next screen skips
        // it.
        startActivity(intent);
        finish();
    }

    private class JsInterface {
        private Context mContext;

        public JsInterface(Context context) {
            this.mContext = context;
        }

        @JavascriptInterface
        public void showTicketFromJs(int param01, String param02) {
            jsData(param01, param02);
        }

    }
}
