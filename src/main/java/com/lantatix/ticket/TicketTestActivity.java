/*
 * Opens a ticket-grabbing page in a WebView for the category named by the "ticket_type" extra.
 * showTitle reads that extra into strTicketType and sets a matching title. setListener then
 * appends the same value to the page URL, so showTitle must run before loadUrl.
 */
package com.lantatix.ticket;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;

public class TicketTestActivity extends BaseActivity {

    String strTicketType;
    @BindView(R.id.web_grab_ticket)
    WebView web_grab_ticket;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ticket_fragment_layout);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        setListener();
    }

    @Override
    public void setListener() {
        showTitle();
        web_grab_ticket.setInitialScale(80);
        WebSettings webSettings = web_grab_ticket.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);  //支持通过JS打开新窗口
        webSettings.setBuiltInZoomControls(true);  //显示缩放按钮
        webSettings.setUseWideViewPort(true);  //支持双击缩放
        webSettings.setLoadWithOverviewMode(true);
        // No WebViewClient is set here, unlike the other ticket screens, so navigation follows the
        // WebView's default handling.
        web_grab_ticket.loadUrl("http://tickets.example/Mob/WebActivity/yumiao?type=" + strTicketType);
    }

    public void showTitle() {
        String strTitleName = "";
        strTicketType = getIntent().getStringExtra("ticket_type");
        // Integer.valueOf throws NumberFormatException for a missing or non-numeric extra; a
        // number outside 1 to 6 leaves the title empty.
        switch (Integer.valueOf(strTicketType)) {
            case 1:
                strTitleName = "演出";
                break;
            case 2:
                strTitleName = "旅游";
                break;
            case 3:
                strTitleName = "会展";
                break;
            case 4:
                strTitleName = "赛事";
                break;
            case 5:
                strTitleName = "电影";
                break;
            case 6:
                strTitleName = "栏目";
                break;
        }
        setTitleName(strTitleName);
    }

}
