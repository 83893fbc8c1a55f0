/*
 * Drives the ticket screen: a banner carousel, six fixed ticket entries, a ticket list filtered by
 * type, a lottery WebView overlay and a city label. setListener, run from initData, wires the
 * click and check listeners and starts the ticket, banner and lottery requests through
 * EncapsulationHttpClient with this fragment as callback; prize exchange is requested later from a
 * dialog. onSuccess routes each reply by its access id to a parser that updates the views. strType
 * holds the ticket type shown and list_ticket_all the rows behind ticketAdapter; a type change or
 * a refresh resets both and refills them. ButterKnife.bind in onCreateView must set the bound
 * views before setListener dereferences them, and onDestroyView nulls them again.
 */
package com.lantatix.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.IdRes;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.beldelix.Utils;
import cn.com.beldelix.dialog.DialogBean;
import cn.com.beldelix.dialog.DialogUtils;
import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;
import cn.com.beldelix.log.NLog;
import cn.com.beldelix.toast.MyToast;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.RequestParams;
import com.lantatix.adapter.home.scrollview.HomeListHotGambitAdapter;
import com.lantatix.adapter.home.viewpager.HomeViewPagerAdapter;
import com.lantatix.adapter.home.viewpager.ViewPagerHandlerUtils;
import com.lantatix.adapter.ticket.GrabTicketAdapter;
import com.lantatix.app.R;
import com.lantatix.base.BaseFragment;
import com.lantatix.base.User;
import com.lantatix.bean.adver.GrabTicketAdverBean;
import com.lantatix.bean.adver.HomeAdvertisementBean;
import com.lantatix.bean.ticket.GrabTicketBean;
import com.lantatix.bean.ticket.LuckDrawBean;
import com.lantatix.bean.ticket.TicketExchangeBean;
import com.lantatix.home.CityListActivity;
import com.lantatix.interfaceclass.GrabTicketInterface;
import com.lantatix.login.utils.LoginUtils;
import com.lantatix.ticket.TicketLuckActivity;
import com.lantatix.ticket.TicketTestActivity;
import com.lantatix.ticket.search.TicketSearchTypeAcitivty;
import com.lantatix.utils.ALaDingUtils;
import com.lantatix.utils.listview.MyListView;
import com.lantatix.utils.listview.transparent.ScrollBottomScrollView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 抢票界面
 */

public class GrabTicketFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener, GrabTicketInterface {
    //banner轮播
    HorizontalScrollView h_grab_ticket_scroll;

    private ViewPager viewPager_grab_ticket;
    private ImageView[] indicator_imgs;//底部导航栏图片数组
    ViewGroup ll_grab_ticket_viewGroup;
    RelativeLayout rl_grab_ticket_viewpage;
    /**
     * Timer for the carousel, created with the ViewPager it drives; setListener and
     * GuidePageChangeListener send it messages 1, 2 and 4.
     */
    private ViewPagerHandlerUtils handlerUtils;

    //listView热门话题适配器
    HomeListHotGambitAdapter gambitAdapter;

    int nLoadCode = 1;
    int nUpdateCode = 0;
    /**
     * Request code used when opening CityListActivity; onActivityResult only takes a city when the
     * activity returns with cityResultCode (21).
     */
    int cityRequestCode = 20;
    int cityResultCode = 21;

    Intent intent;
    GrabTicketAdapter ticketAdapter;
    /**
     * Rows of the ticket list; the same list object is handed to GrabTicketAdapter, so the
     * positions passed to ticketClick index it directly.
     */
    List<GrabTicketBean.DataBean.ListBean> list_ticket_all;
    /**
     * Ticket type sent to the server: "3", "2" or "1" as chosen by the radio group, starting at
     * "3".
     */
    private String strType;

    int likePosition;
    //--------------------

    @BindView(R.id.radioGroup_grab_ticket)
    RadioGroup radioGroup_grab_ticket;


    @BindView(R.id.rl_grab_ticket_search)
    RelativeLayout rl_grab_ticket_search;
    @BindView(R.id.rl_ticket1)
    RelativeLayout rl_ticket1;
    @BindView(R.id.rl_ticket2)
    RelativeLayout rl_ticket2;
    @BindView(R.id.rl_ticket3)
    RelativeLayout rl_ticket3;
    @BindView(R.id.rl_ticket4)
    RelativeLayout rl_ticket4;
    @BindView(R.id.rl_ticket5)
    RelativeLayout rl_ticket5;
    @BindView(R.id.rl_ticket6)
    RelativeLayout rl_ticket6;

    @BindView(R.id.tv_city_location)
    TextView tv_city_location;

    /********************/
    @BindView(R.id.web_ticket)
    WebView web_ticket;
    @BindView(R.id.rl_web_ticket_layout)
    RelativeLayout rl_web_ticket_layout;
    /********************/

    @BindView(R.id.tv_not_data)
    TextView tv_not_data;

    @BindView(R.id.list_ticket)
    MyListView list_ticket;
    @BindView(R.id.rotate_header_grab_ticket_layout)
    PtrClassicFrameLayout ptrFragmentGranTicket;
    @BindView(R.id.scroll_ticket)
    ScrollBottomScrollView scroll_ticket;
    //-------------------




    Unbinder unbinder;

    @Override
    public View initView(LayoutInflater inflater) {
        // The inflated view is kept across calls, so the three carousel views are looked up only
        // the first time.
        if (view == null) {

            view = View.inflate(context, R.layout.grab_ticket_fragment, null);
            h_grab_ticket_scroll = (HorizontalScrollView) view.findViewById(R.id.h_grab_ticket_scroll);


            rl_grab_ticket_viewpage = (RelativeLayout) view.findViewById(R.id.rl_grab_ticket_viewpage);
            viewPager_grab_ticket = (ViewPager) view.findViewById(R.id.viewPager_grab_ticket);
            ll_grab_ticket_viewGroup = (ViewGroup) view.findViewById(R.id.ll_grab_ticket_viewGroup);
        }
        // A reused view may still be attached to the previous container; Android refuses to add a
        // view that already has a parent, so it is detached first.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }

        return view;
    }

    @Override
    public void initData() {
        setListener();
    }

    /**
     * Does all setup for the screen and assumes the ButterKnife fields are bound, since it calls
     * methods on them without null checks.
     */
    @Override
    public void setListener() {
        LoginUtils.getInstance();
        LoginUtils.setMyLogBack(this);


        getPhoneData();

        // The list exists before updateData or ticketClick can read it.
        list_ticket_all = new ArrayList<>();
        radioGroup_grab_ticket.setOnCheckedChangeListener(this);
        tv_city_location.setOnClickListener(this);
        rl_ticket1.setOnClickListener(this);
        rl_ticket2.setOnClickListener(this);
        rl_ticket3.setOnClickListener(this);
        rl_ticket4.setOnClickListener(this);
        rl_ticket5.setOnClickListener(this);
        rl_ticket6.setOnClickListener(this);
        rl_grab_ticket_search.setOnClickListener(this);
        rl_web_ticket_layout.setOnClickListener(this);

        updateAddClick(scroll_ticket, ptrFragmentGranTicket);
        //广告banner加载
        requestGrabTicketAdverData();

        handlerUtils = new ViewPagerHandlerUtils(viewPager_grab_ticket);
        // Starts the carousel timer: message 1 is posted after 5000 ms, and
        // onPageScrollStateChanged posts it again with the same delay each time scrolling settles.
        handlerUtils.sendEmptyMessageDelayed(1, 5000);
        requestLuckDrawData();

        WebSettings webSettings = web_ticket.getSettings();
        // 启用支持javascript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        // Exposes JsInterface to the page under the name AndroidWebView, so page script can call
        // showInfoFromJs to hide the lottery overlay.
        web_ticket.addJavascriptInterface(new JsInterface(context), "AndroidWebView");

        // Loading is posted to the view's queue and checks web_ticket again, because the fields
        // may have been unbound by the time it runs; the page address carries the user id.
        web_ticket.post(new Runnable() {
            @Override
            public void run() {
                if (web_ticket != null) {
                    web_ticket.loadUrl("https://www.example/Mob/WebActivity/indexluckdraw.html?uid=" + User.strUID);
                }
            }
        });

        //抢票数据请求
        strType = "3";
        requestGrabTicketData(strType);

        //获取位置
        getPhoneData();
        // The stored city is shown with every 市 removed, e.g. 北京市 becomes 北京; when phoneDataBean
        // is null or its city is empty, the label keeps its layout text.
        if (phoneDataBean != null && Utils.isStringContent(phoneDataBean.getCity())) {
            tv_city_location.setText(phoneDataBean.getCity().replace("市", ""));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Each of the six fixed entries opens TicketTestActivity with its own ticket_type, "1" for
        // rl_ticket1 up to "6" for rl_ticket6.
        switch (v.getId()) {
            case R.id.rl_ticket1: {
                //此处为原生跳转方式
                Intent intent = new Intent(context, TicketTestActivity.class);
                intent.putExtra("ticket_type", "1");
                startActivity(intent);
                break;
            }
            case R.id.rl_ticket2: {
                Intent intent = new Intent(context, TicketTestActivity.class);
                intent.putExtra("ticket_type", "2");
                startActivity(intent);
                break;
            }
            case R.id.rl_ticket3: {
                Intent intent = new Intent(context, TicketTestActivity.class);
                intent.putExtra("ticket_type", "3");
                startActivity(intent);
                break;
            }
            case R.id.rl_ticket4: {
                Intent intent = new Intent(context, TicketTestActivity.class);
                intent.putExtra("ticket_type", "4");
                startActivity(intent);
                break;
            }
            case R.id.rl_ticket5: {
                Intent intent = new Intent(context, TicketTestActivity.class);
                intent.putExtra("ticket_type", "5");
                startActivity(intent);
                break;
            }
            case R.id.rl_ticket6: {
                Intent intent = new Intent(context, TicketTestActivity.class);
                intent.putExtra("ticket_type", "6");
                startActivity(intent);
                break;
            }
            // A tap on the overlay hides it when it is visible; any other state is left alone.
            case R.id.rl_web_ticket_layout:
                if (rl_web_ticket_layout.getVisibility() == View.VISIBLE) {
                    rl_web_ticket_layout.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_city_location:
                intent = new Intent(context, CityListActivity.class);
                // The result arrives in onActivityResult, which matches this request code.
                startActivityForResult(intent, cityRequestCode);
                break;
            case R.id.rl_grab_ticket_search:
                ALaDingUtils.getInstance().Intent(context, TicketSearchTypeAcitivty.class, null);
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

        // Reads the group's current selection rather than checkedId; the exchange button matches
        // no case, so strType keeps the previous list type.
        switch (group.getCheckedRadioButtonId()) {
            case R.id.radio_luck_draw:
                strType = "3";
                break;
            case R.id.radio_vote:
                strType = "2";
                break;
            case R.id.radio_interlocution:
                strType = "1";
                break;
        }

        // For a list type the old rows are cleared and the adapter is told before it is dropped,
        // so the list shows empty until ticketProcessData builds a new adapter from the reply.
        if (group.getCheckedRadioButtonId() != R.id.radio_exchange) {
            if (list_ticket_all != null) {
                list_ticket_all.clear();
            } else {
                list_ticket_all = new ArrayList<>();
            }
            if (ticketAdapter != null) {
                ticketAdapter.notifyDataSetChanged();
            }

            ticketAdapter = null;
            requestGrabTicketData(strType);

        } else {
            DialogBean temp = new DialogBean();
            temp.setType("exchange");
            temp.setName("请输入奖品兑换码");
            DialogUtils.getInstance().showSpareEditTextDialog(context, temp, this);
            //兑换不是列表类型，选中回到当前类型，再点兑换还能打开
            group.setOnCheckedChangeListener(null);
            // The listener is detached while the previous button is re-checked, so this re-check
            // does not rerun onCheckedChanged and request the list again; e.g. strType "2"
            // restores radio_vote, and any value other than "1" or "2" restores radio_luck_draw.
            group.check("1".equals(strType) ? R.id.radio_interlocution : "2".equals(strType) ? R.id.radio_vote : R.id.radio_luck_draw);
            group.setOnCheckedChangeListener(this);
        }
    }

    //抢票数据
    public void requestGrabTicketData(String strType) {
        // Sends open_id, position and type; when no location is known both coordinates go as "0".
        // If building or sending the request throws, the empty-data text is shown instead.
        try {
            RequestParams params = ALaDingUtils.requestPostParams();

            params.addBodyParameter("open_id", User.strOpenID);
            if (myLocation != null) {
                params.addBodyParameter("longitude", String.valueOf(myLocation.getLongitude()));
                params.addBodyParameter("latitude", String.valueOf(myLocation.getLatitude()));
            } else {
                params.addBodyParameter("longitude", "0");
                params.addBodyParameter("latitude", "0");
            }
            params.addBodyParameter("type", strType);

            GrabTicketBean temp = new GrabTicketBean();
            // The reply is handled in onSuccess, where the grab_ticket case parses it.
            EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
        } catch (Exception e) {
            e.printStackTrace();
            if (tv_not_data != null) {
                tv_not_data.setVisibility(View.VISIBLE);
            }
        }
    }

    //奖品兑换
    public void requestExchangeData(String strCode) {
        // Called from transferOKIntreface with the code typed into the exchange dialog; onSuccess
        // shows the reply's info text as a toast.
        RequestParams params = ALaDingUtils.requestPostParams();
        params.addBodyParameter("open_id", User.strOpenID);
        params.addBodyParameter("uid", User.strUID);
        params.addBodyParameter("code", strCode);

        TicketExchangeBean temp = new TicketExchangeBean();
        EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
    }

    //发送广告轮播条数据请求
    public void requestGrabTicketAdverData() {
        // Carries only the common POST parameters; adverProcessData builds the banner pages from
        // the reply.
        RequestParams params = ALaDingUtils.requestPostParams();

        GrabTicketAdverBean temp = new GrabTicketAdverBean();
        EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
    }

    //抽奖显示数据请求
    public void requestLuckDrawData() {
        // Sends the user id; luckProcessData uses the reply code to show or hide
        // rl_web_ticket_layout.
        RequestParams params = ALaDingUtils.requestPostParams();
        params.addBodyParameter("uid", User.strUID);

        LuckDrawBean temp = new LuckDrawBean();
        EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
    }

    @Override
    public void onSuccess(Response temp) {
        super.onSuccess(temp);

        // Dispatches on the response's access id, and each case parses the raw result string with
        // fastjson into its bean; ids with no case do nothing here after the base class has seen
        // them.
        switch (temp.getAccessId()) {
            case R.id.grab_ticket:
                ticketProcessData(temp.getResponseInfo().result);
                break;
            case R.id.ticket_adver:
                adverProcessData(temp.getResponseInfo().result);
                break;
            case R.id.luck_draw:
                luckProcessData(temp.getResponseInfo().result);
                break;
            case R.id.ticket_exchange:
                TicketExchangeBean exchange = JSON.parseObject(temp.getResponseInfo().result, TicketExchangeBean.class);
                MyToast.getToast(context, exchange.getInfo()).show();
                break;
        }
    }

    //抢票数据
    private void ticketProcessData(String result) {
        ALaDingUtils.getInstance().outLogContent("抢票", "==" + result);
        GrabTicketBean temp = JSON.parseObject(result, GrabTicketBean.class);
        // Rows replace the list only when the code is 200 and the list is non-empty, and a fresh
        // adapter is built each time instead of notifying the old one. Any other reply, including
        // 200 with no rows, shows the empty-data text and leaves list_ticket_all as it was.
        if (200 == temp.getCode() && temp.getData().getList() != null && temp.getData().getList().size() > 0) {
            list_ticket_all = new ArrayList<>();
            list_ticket_all = temp.getData().getList();
            ticketAdapter = new GrabTicketAdapter(context, list_ticket_all, this);
            list_ticket.setAdapter(ticketAdapter);

            tv_not_data.setVisibility(View.GONE);
        } else {
            tv_not_data.setVisibility(View.VISIBLE);
        }
    }

    //广告条数据
    private void adverProcessData(String result) {
        ALaDingUtils.getInstance().outLogContent("广告", "==" + result);
        HomeAdvertisementBean temp = JSON.parseObject(result, HomeAdvertisementBean.class);
        // The banner list goes straight to initPageAdapter, which builds one page and one dot per
        // entry.
        initPageAdapter(temp.getData().getBanner());
    }

    //抽奖显示判断
    private void luckProcessData(String result) {
        ALaDingUtils.getInstance().outLogContent("是否显示抽奖", "==" + result);
        LuckDrawBean temp = JSON.parseObject(result, LuckDrawBean.class);
        // Code 200 shows the overlay only when a user id is set, any other code hides it, and 200
        // without a user id leaves its visibility unchanged. The null checks cover replies that
        // arrive after the views were unbound.
        if (200 == temp.getCode()) {
            if (Utils.isStringContent(User.strUID) && rl_web_ticket_layout != null) {
                rl_web_ticket_layout.setVisibility(View.VISIBLE);
            }
        } else {
            if (rl_web_ticket_layout != null) {
                rl_web_ticket_layout.setVisibility(View.GONE);
            }
        }
    }

    //Banner图界面数据适配器
    private void initPageAdapter(List<HomeAdvertisementBean.DataBean.BannerBean> bannerList) {

        // One inflated page per banner, so the page list and the banner list line up one to one by
        // position.
        List<View> list = new ArrayList<>();
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < bannerList.size(); i++) {
            View item = inflater.inflate(R.layout.viewpager_home_item, null);
            list.add(item);
        }

        HomeViewPagerAdapter adapter = new HomeViewPagerAdapter(context, list, bannerList);
        viewPager_grab_ticket.setAdapter(adapter);

        initPointer(bannerList);

    }

    //初始化导航点
    private void initPointer(List<HomeAdvertisementBean.DataBean.BannerBean> bannerList) {
        // The dot array is rebuilt to the banner count and the old dots are removed first, so a
        // repeated banner reply does not pile up indicators.
        indicator_imgs = new ImageView[bannerList.size()];
        ll_grab_ticket_viewGroup.removeAllViews();

        //向指示器布局中加入导航点布局
        for (int i = 0; i < bannerList.size(); i++) {
            ImageView imgView = new ImageView(context);
            // Each dot is 25 by 25 pixels with a 10-pixel left gap; the first starts focused to
            // match page 0.
            LinearLayout.LayoutParams params_linear = new LinearLayout.LayoutParams(25, 25);
            params_linear.setMargins(10, 0, 0, 0);
            imgView.setLayoutParams(params_linear);
            indicator_imgs[i] = imgView;

            if (i == 0) {
                indicator_imgs[i]
                        .setBackgroundResource(R.drawable.page_indicator_focused);
            } else {
                indicator_imgs[i]
                        .setBackgroundResource(R.drawable.page_indicator_unfocused);
            }

            ll_grab_ticket_viewGroup.addView(indicator_imgs[i]);
        }

        // The page listener is attached only after the dots exist, since it indexes
        // indicator_imgs.
        viewPager_grab_ticket.setOnPageChangeListener(new GuidePageChangeListener());
    }

    public class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

        /**
         * On each page change the matching dot is lit, and message 4 carries the new position to
         * handlerUtils in arg1.
         */
        @Override
        public void onPageSelected(int position) {

            setPointColor(position);

            handlerUtils.sendMessage(Message.obtain(handlerUtils, 4, position, 0));

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // A drag start sends message 2, and the idle state posts message 1 again after 5000
            // ms, the same delay setListener first used.
            switch (state) {
                case 1: // 手势滑动中
                    NLog.t("viewpager正在滑动");
                    handlerUtils.sendEmptyMessage(2);
                    break;
                case 2: // 界面切换中

                    break;
                case 0: // 滑动结束，即切换完毕或者加载完毕
                    handlerUtils.sendEmptyMessageDelayed(1, 5000);
                    break;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding runs on the view the base class returns, so the @BindView fields point into that
        // layout.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields; callbacks that can run later, such as the WebView post and
        // luckProcessData, check for null because of this.
        unbinder.unbind();
    }

    /**
     * Positions past the last dot wrap round: with 3 dots, position 7 gives 7 % 3 = 1, so dot 1 is
     * focused and dots 0 and 2 are unfocused. With no dots the loop body never runs, so the modulo
     * is never taken.
     */
    public void setPointColor(int position) {
        for (int i = 0; i < indicator_imgs.length; i++) {
            int posi = position % indicator_imgs.length;
            if (i == posi) {
                indicator_imgs[posi]
                        .setBackgroundResource(R.drawable.page_indicator_focused);

            } else {
                indicator_imgs[i]
                        .setBackgroundResource(R.drawable.page_indicator_unfocused);
            }
        }
    }

    /**
     * Reloads the current type: it clears the rows, notifies the old adapter so the list empties
     * at once, then drops the adapter so ticketProcessData builds a new one. Unlike
     * onCheckedChanged it expects list_ticket_all to exist, which setListener ensures.
     */
    @Override
    public void updateData() {
        super.updateData();
        list_ticket_all.clear();
        if (ticketAdapter != null) {
            ticketAdapter.notifyDataSetChanged();
        }
        ticketAdapter = null;
        requestGrabTicketData(strType);
    }

    //H5调用原生方法
    public void jsData() {
        //js回调不在主线程，View需在主线程操作
        rl_web_ticket_layout.post(new Runnable() {
            @Override
            public void run() {
                // Posting to the view runs this on the main thread; the overlay becomes INVISIBLE
                // and keeps its space, unlike the GONE used by onClick and luckProcessData.
                rl_web_ticket_layout.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Bridge registered with the WebView in setListener; it forwards page calls to the enclosing
     * fragment.
     */
    private class JsInterface {
        private Context mContext;

        public JsInterface(Context context) {
            mContext = context;
        }
        /**
         * 供html调用的方法
         */
        @JavascriptInterface
        public void showInfoFromJs(String name) {

            // The string sent by the page is not used; any call hides the overlay through jsData.
            jsData();
        }
    }

    @Override
    public void ticketClick(String strType, int position) {
        // Only the "luck" click type is handled. A user with a non-empty strUID opens
        // TicketLuckActivity with that row's ticket_time_id; otherwise a login prompt is shown
        // with this fragment as its callback.
        if ("luck".equals(strType)) {
            if (Utils.isStringContent(User.strUID)) {
                Intent intent = new Intent(context, TicketLuckActivity.class);
                intent.putExtra("ticket_time_id", list_ticket_all.get(position).getTicket_time_id());
                startActivity(intent);
            } else {
                ALaDingUtils.getInstance().dialogLoginHint(context, this);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Both codes must match, request 20 and result 21; the chosen name is read from the "city"
        // extra and shown as is.
        if (requestCode == cityRequestCode && resultCode == cityResultCode) {
            tv_city_location.setText(data.getStringExtra("city"));
        }
    }

    @Override
    public void transferOKIntreface(DialogBean temp) {
        super.transferOKIntreface(temp);
        // Only a confirm from the exchange dialog is handled; its content, the code the user
        // typed, is sent by requestExchangeData.
        if ("exchange".equals(temp.getType())) {
            requestExchangeData(temp.getContent());
        }
    }
}
