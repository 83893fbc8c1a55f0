/*
 * Shows ticket-grabbing details in a WebView and sends the user on from there. setListener reads
 * the typeID, findID, title, vid and ticket_id extras, builds the page and share URLs, configures
 * the WebView and loads the page. Page script calls back through the AndroidWebView object into
 * jsData, which opens a follow-up activity chosen by type. The share and jump buttons are handled
 * in onClick. All three paths read the fields that setListener fills.
 */
package com.lantatix.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.log.NLog;

import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.base.User;
import com.lantatix.ticket.TicketLuckActivity;

//发现票详情
public class FindTicketDetailsActivty extends BaseActivity {
    @BindView(R.id.web_find_ticket_details)
    WebView web_find_ticket_details;
    @BindView(R.id.btn_jump_ticiket)
    Button btn_jump_ticiket;
    /**
     * These are filled once from Intent extras in setListener. A missing extra stays null and
     * shows up as the text "null" when joined into a URL.
     */
    private String strTypeID, strFindID, strVID, strTitle, strTicketID, strShareURL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.find_ticket_detail_layout);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        setListener();
    }


    @Override
    public void setListener() {
        setTitleName("抢票详情");
        setTitleRightShare();
        btn_jump_ticiket.setOnClickListener(this);
        rl_btn_right.setOnClickListener(this);
        strTypeID = getIntent().getStringExtra("typeID");
        strFindID = getIntent().getStringExtra("findID");
        strTitle = getIntent().getStringExtra("title");
        strVID = getIntent().getStringExtra("vid");
        strTicketID = getIntent().getStringExtra("ticket_id");

        // The share URL leaves out the user's open id. For example, typeID 3 and findID 7 give
        // ...ticketDetail?type_id=3&g_id=7. The loaded URL then adds
        // &open_id=<User.strOpenID>&phone_type=1&ticket_id=<ticket id>.
        strShareURL = "https://app.example/mob/chat_group_bg/ticketDetail?type_id=" + strTypeID + "&g_id="
                + strFindID;

        String strWebUrl =strShareURL+ "&open_id=" + User.strOpenID + "&phone_type=1&ticket_id=" + strTicketID;

        // 80 starts the page at 80 percent zoom.
        web_find_ticket_details.setInitialScale(80);
        WebSettings webSettings = web_find_ticket_details.getSettings();
        // This is registered before loadUrl so that page script can reach JsInterface as
        // AndroidWebView on the first load.
        web_find_ticket_details.addJavascriptInterface(new JsInterface(context), "AndroidWebView");
        //AndroidWebView为web的别名

        webSettings.setJavaScriptEnabled(true);
        //不使用缓存
        web_find_ticket_details.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        //自动打开
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置支持缩放
        webSettings.setBuiltInZoomControls(true);
        //设置此属性，可任意比例缩放
        webSettings.setUseWideViewPort(true);
        //设置此属性，可任意比例缩放
        webSettings.setLoadWithOverviewMode(true);

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        web_find_ticket_details.setWebViewClient(new WebViewClient());

        web_find_ticket_details.loadUrl(strWebUrl);
    }


    //网页通过JS回调，按type跳转
    public void jsData(int type, String name) {
        // Types 1 and 2 open FindAuthenticationActivity with type "0" or "1". Types 3 and 4 open
        // FindSeatAndAddressDetailsActivity with type "0" or "1" plus the typeID, findID and vid
        // values. Any other type is only logged.
        NLog.t("抢票" + type);
        switch (type) {
            case 1:
                Intent intent = new Intent(context, FindAuthenticationActivity.class);
                intent.putExtra("type", "0");
                intent.putExtra("group_id", strFindID);
                startActivity(intent);
                break;
            case 2:
                intent = new Intent(context, FindAuthenticationActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("group_id", strFindID);
                startActivity(intent);
                break;
            case 3:
                intent = new Intent(context, FindSeatAndAddressDetailsActivity.class);
                intent.putExtra("type", "0");
                intent.putExtra("typeID", strTypeID);

                intent.putExtra("findID", strFindID);
                intent.putExtra("vid", strVID);
                startActivity(intent);
                break;
            case 4:
                intent = new Intent(context, FindSeatAndAddressDetailsActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("typeID", strTypeID);
                intent.putExtra("findID", strFindID);
                intent.putExtra("vid", strVID);
                startActivity(intent);
                break;

        }

    }


    private class JsInterface {
        private Context mContext;

        public JsInterface(Context context) {
            this.mContext = context;
        }

        /**
         * Only annotated methods are visible to page script. Calls arrive on a WebView thread, not
         * the main thread.
         */
        @JavascriptInterface
        public void showFindTicketFromJs(int type,String name) {
            jsData(type,name);
        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_btn_right:
                // This shares strShareURL, which lacks the open_id and ticket_id parts of the
                // loaded page URL.
                openShare(strShareURL, strTitle);

                break;
            case R.id.btn_jump_ticiket:
                Intent infoIntent = new Intent(context, TicketLuckActivity.class);
                infoIntent.putExtra("ticket_time_id", strTicketID);
                startActivity(infoIntent);
                break;

        }
    }
}
