/*
 * Runs a keyword search screen with an "all" tab and five single-type tabs (tickets, news,
 * discovery, topics, dynamics), chosen through a RadioGroup. The all tab sends one request, and
 * its combined response fills five separate lists. Each single-type tab sends a paged request and
 * shows its rows in the shared list_search_type. Every request replaces one shared progress
 * dialog, and onSuccess routes each response by access id to a parser that builds or refreshes an
 * adapter and then dismisses that dialog. initCheckData is the common reset-and-search step behind
 * tab changes, pull-down refresh and keyboard search, and bottom-reached callbacks request the
 * next page while the last page was full.
 */
package com.lantatix.home.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.Utils;
import cn.com.beldelix.dialog.CustomProgress;
import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;
import cn.com.beldelix.log.NLog;
import cn.com.beldelix.toast.MyToast;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.RequestParams;
import com.lantatix.adapter.find.FindShowAdapter;
import com.lantatix.adapter.home.scrollview.HomeListNewsAdapter;
import com.lantatix.adapter.home.search.HomeSearchDynamicAdapter;
import com.lantatix.adapter.ticket.GrabTicketAdapter;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.base.User;
import com.lantatix.bean.find.FindShowListBean;
import com.lantatix.bean.home.list.HomeHotNewsBean;
import com.lantatix.bean.home.search.HomeSearchBean;
import com.lantatix.bean.home.search.HomeSearchDynamicBean;
import com.lantatix.bean.home.search.HomeSearchFindBean;
import com.lantatix.bean.home.search.HomeSearchInfoBean;
import com.lantatix.bean.home.search.HomeSearchTicketBean;
import com.lantatix.bean.home.search.HomeSearchTopicBean;
import com.lantatix.bean.my.MyPersonalHomePageBean;
import com.lantatix.bean.ticket.GrabTicketBean;
import com.lantatix.fragment.utils.HomeFragmentUtils;
import com.lantatix.fragment.utils.InfoFragmentUtils;
import com.lantatix.home.HomeSearchDynamicActivity;
import com.lantatix.home.topic.HomeTopicActivty;
import com.lantatix.info.utils.InfoUtils;
import com.lantatix.interfaceclass.GrabTicketInterface;
import com.lantatix.interfaceclass.ImageBrowseInterface;
import com.lantatix.interfaceclass.PersonalCommentInterface;
import com.lantatix.ticket.TicketLuckActivity;
import com.lantatix.utils.ALaDingUtils;
import com.lantatix.utils.listview.MyListView;
import com.lantatix.utils.listview.transparent.ScrollBottomScrollView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索界面展示
 */

public class HomeSearchNewsActivity extends BaseActivity implements ScrollBottomScrollView.OnScrollBottomListener,RadioGroup.OnCheckedChangeListener,AdapterView.OnItemClickListener,GrabTicketInterface,PersonalCommentInterface,ImageBrowseInterface {

    @BindView(R.id.edit_query_news)
    EditText edit_search_list; //输入框

    @BindView(R.id.list_search_ticket)
    MyListView list_search_ticket; //抢票列表
    @BindView(R.id.list_search_news)
    MyListView list_search_news; //资讯列表
    @BindView(R.id.list_search_find)
    MyListView list_search_find; //发现列表
    @BindView(R.id.list_search_topic)
    MyListView list_search_topic; //话题列表
    @BindView(R.id.list_search_dynamic)
    MyListView list_search_dynamic; //动态列表


    @BindView(R.id.scroll_search_all) ScrollBottomScrollView scroll_search_all;
    @BindView(R.id.rotate_header_search) PtrClassicFrameLayout rotate_header_search;

    @BindView(R.id.tv_search) TextView tv_search;


    @BindView(R.id.radio_group_search) RadioGroup radio_group_search;
    @BindView(R.id.radio_search_all) RadioButton radio_search_all;
    @BindView(R.id.radio_search_ticket) RadioButton radio_search_ticket;
    @BindView(R.id.radio_search_info) RadioButton radio_search_info;
    @BindView(R.id.radio_search_find) RadioButton radio_search_find;
    @BindView(R.id.radio_search_topic) RadioButton radio_search_topic;
    @BindView(R.id.radio_search_dynamic) RadioButton radio_search_dynamic;

    @BindView(R.id.list_search_type) ListView list_search_type;
    @BindView(R.id.rotate_header_search_type) PtrClassicFrameLayout rotate_header_search_type;
    @BindView(R.id.rl_search_all) RelativeLayout rl_search_all;
    @BindView(R.id.rl_search_type) RelativeLayout rl_search_type;

    /**
     * Filled by processData for the all tab. onItemClick and ticketClick index these lists by row
     * position, so they must be the same lists the all-tab adapters were built over.
     */
    List<GrabTicketBean.DataBean.ListBean> list_search_ticket_data; //票数据列表
    private List<HomeHotNewsBean> list_search_news_data; //资讯数据列表
    private List<FindShowListBean.DataBean> list_search_group_data;
    private List<HomeHotNewsBean> list_search_topic_data; //话题数据列表
    List<MyPersonalHomePageBean.DataBean> list_search_dynamic_data; //动态数据列表

    /**
     * The *_only lists hold just the most recent page of a single-type tab. Their size decides
     * whether addMoreData and srollToBottom request another page; a page with no items leaves them
     * empty, which stops paging.
     */
    List<HomeHotNewsBean> list_news_only; //资讯数据
    List<FindShowListBean.DataBean> list_find_only; //发现数据

    List<GrabTicketBean.DataBean.ListBean> list_ticket_only; //抢票数据

    List<HomeHotNewsBean> list_topic_only; //话题数据
    List<MyPersonalHomePageBean.DataBean> list_dynamic_only; //我的动态数据

    /**
     * The *_all lists accumulate every page for the current keyword and tab. The per-tab adapters
     * are constructed with these same instances, so initCheckData clears them in place instead of
     * replacing them.
     */
    List<GrabTicketBean.DataBean.ListBean> list_ticket_all; //抢票数据
    List<HomeHotNewsBean> list_news_all; //资讯数据
    List<FindShowListBean.DataBean> list_find_all; //发现数据
    List<HomeHotNewsBean> list_topic_all; //话题数据
    List<MyPersonalHomePageBean.DataBean> list_dynamic_all; //我的动态数据

    /**
     * Each adapter stays null until the first non-empty page of its tab arrives. initCheckData
     * nulls all five, so the next search creates a fresh adapter and attaches it to
     * list_search_type.
     */
    GrabTicketAdapter ticketAdapter; //抢票适配器
    HomeListNewsAdapter newsAdapter; //资讯适配器
    FindShowAdapter  findAdapter; //发现适配器
    HomeListNewsAdapter topicAdater; //话题适配器
    HomeSearchDynamicAdapter dynamicAdapter; //动态适配器

    /**
     * Page number of the current single-type search, shared across tabs. initCheckData resets it
     * to 1, and the paging methods increment it before each next-page request.
     */
    int nPage = 1;
    /** Keyword of the search shown; pages after the first keep it even if the box is edited. */
    String strSearchContent = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_search_news_layout);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        setListener();
    }

    @Override
    public void setListener() {

        updateAddClick(scroll_search_all, rotate_header_search);
        updateAddClick(rotate_header_search_type);

        scroll_search_all.smoothScrollTo(0, 0);

        tv_search.setOnClickListener(this);

        list_search_news.setOnItemClickListener(this);
        list_search_find.setOnItemClickListener(this);
        list_search_topic.setOnItemClickListener(this);
        list_search_dynamic.setOnItemClickListener(this);

        list_search_type.setOnItemClickListener(this);
        list_search_type.setOnScrollListener(this);
        // A keyword passed in the "content" extra is put in the box and searched at once through
        // the all-tab request. That request does not go through initCheckData and does not touch
        // the accumulating lists created below.
        if(Utils.isStringContent(getIntent().getStringExtra("content"))){
            edit_search_list.setText(getIntent().getStringExtra("content"));
            requestHomeSearchListData(getIntent().getStringExtra("content")); //请求数据
        }

        radio_group_search.setOnCheckedChangeListener(this);

        //输入框点击空白处，关闭所有键盘
        clickBlank();
        // These lists must exist before any tab change or editor search runs, because
        // initCheckData and the single-type parsers clear and append to them and would throw on
        // null.
        list_ticket_all = new ArrayList<>();
        list_news_all = new ArrayList<>();
        list_find_all = new ArrayList<>();
        list_topic_all = new ArrayList<>();
        list_dynamic_all = new ArrayList<>();
    }

    /**
     * 获取所有类型信息
     */
    public void requestHomeSearchListData(String strContent) {
        // Only one progress dialog exists at a time: the previous one is dismissed and a new one
        // is shown. The request goes out only if the new dialog reports itself showing, and the
        // parser for the response dismisses it again.
        CustomProgress.dialogDismiss(dialogCP);//关闭之前打开的进度框
        dialogCP = CustomProgress.show(context, "正在请求数据中...", true, null);
        if (dialogCP.isShowing()) {
            // Unlike the paged requests, the all-tab request builds its parameters itself, adds
            // the user's uid and sends no page number, so the all tab gets a single result set.
            RequestParams params = new RequestParams();
            params.addBodyParameter("access_token", "YOUR_ACCESS_TOKEN");
            params.addBodyParameter("method", "GET");
            params.addBodyParameter("keyword", strContent);
            params.addBodyParameter("uid", User.strUID);

            // Without a known location the coordinates are sent as "0" and "0" rather than left
            // out.
            if (myLocation != null) {
                params.addBodyParameter("longitude", String.valueOf(myLocation.getLongitude()));
                params.addBodyParameter("latitude", String.valueOf(myLocation.getLatitude()));
            } else {
                params.addBodyParameter("longitude", "0");
                params.addBodyParameter("latitude", "0");
            }

            HomeSearchBean temp = new HomeSearchBean();
            EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
        }
    }

    /**
     * 获取抢票信息
     */
    public void requestHomeSearchTicketData(String strContent,int page) {
        // Uses the same dialog handling as requestHomeSearchListData. Of the paged searches, only
        // the ticket search also sends the location.
        CustomProgress.dialogDismiss(dialogCP);//关闭之前打开的进度框
        dialogCP = CustomProgress.show(context, "正在请求数据中...", true, null);
        if (dialogCP.isShowing()) {
            RequestParams params = ALaDingUtils.requestGetParams();
            params.addBodyParameter("keyword", strContent);
            params.addBodyParameter("page", String.valueOf(page));

            if (myLocation != null) {
                params.addBodyParameter("longitude", String.valueOf(myLocation.getLongitude()));
                params.addBodyParameter("latitude", String.valueOf(myLocation.getLatitude()));
            } else {
                params.addBodyParameter("longitude", "0");
                params.addBodyParameter("latitude", "0");
            }

            // The bean instance passed here sets what the response is parsed into; each request
            // method uses a different bean class, and onSuccess tells the responses apart by
            // access id.
            HomeSearchTicketBean temp = new HomeSearchTicketBean();
            EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
        }
    }

    /**
     * 获取资讯信息
     */
    public void requestHomeSearchInfoData(String strContent,int page) {
        // Common parameters come from ALaDingUtils.requestGetParams, with keyword and page added.
        // The find, topic and dynamic requests below differ from this one only in the bean class.
        CustomProgress.dialogDismiss(dialogCP);//关闭之前打开的进度框
        dialogCP = CustomProgress.show(context, "正在请求数据中...", true, null);
        if (dialogCP.isShowing()) {
            RequestParams params = ALaDingUtils.requestGetParams();
            params.addBodyParameter("keyword", strContent);
            params.addBodyParameter("page", String.valueOf(page));

            HomeSearchInfoBean temp = new HomeSearchInfoBean();
            EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
        }
    }

    /**
     * 获取发现信息
     */
    public void requestHomeSearchFindData(String strContent,int page) {
        CustomProgress.dialogDismiss(dialogCP);//关闭之前打开的进度框
        dialogCP = CustomProgress.show(context, "正在请求数据中...", true, null);
        if (dialogCP.isShowing()) {
            RequestParams params = ALaDingUtils.requestGetParams();
            params.addBodyParameter("keyword", strContent);
            params.addBodyParameter("page", String.valueOf(page));

            HomeSearchFindBean temp = new HomeSearchFindBean();
            EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
        }
    }

    /**
     * 获取话题信息
     */
    public void requestHomeSearchTopicData(String strContent,int page) {
        CustomProgress.dialogDismiss(dialogCP);//关闭之前打开的进度框
        dialogCP = CustomProgress.show(context, "正在请求数据中...", true, null);
        if (dialogCP.isShowing()) {
            RequestParams params = ALaDingUtils.requestGetParams();
            params.addBodyParameter("keyword", strContent);
            params.addBodyParameter("page", String.valueOf(page));

            HomeSearchTopicBean temp = new HomeSearchTopicBean();
            EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
        }
    }

    /**
     * 获取动态信息
     */
    public void requestHomeSearchDynamicData(String strContent,int page) {
        CustomProgress.dialogDismiss(dialogCP);//关闭之前打开的进度框
        dialogCP = CustomProgress.show(context, "正在请求数据中...", true, null);
        if (dialogCP.isShowing()) {
            RequestParams params = ALaDingUtils.requestGetParams();
            params.addBodyParameter("keyword", strContent);
            params.addBodyParameter("page", String.valueOf(page));

            HomeSearchDynamicBean temp = new HomeSearchDynamicBean();
            EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
        }
    }

    /**
     * 加载成功时回调数据
     */
    @Override
    public void onSuccess(Response temp) {
        // Each access id maps to one parser, and every parser reads the raw body as a String. An
        // id not listed falls to default, and nothing dismisses the progress dialog on that path.
        switch (temp.getAccessId()){
            case R.id.home_search:
                processData((String) temp.getResponseInfo().result);
                break;
            case R.id.home_search_ticket:
                ticketProcessData((String) temp.getResponseInfo().result);
                break;
            case R.id.home_search_info:
                infoProcessData((String) temp.getResponseInfo().result);
                break;
            case R.id.home_search_find:
                findProcessData((String) temp.getResponseInfo().result);
                break;
            case R.id.home_search_topic:
                topicProcessData((String) temp.getResponseInfo().result);
                break;
            case R.id.home_search_dynamic:
                dynamicProcessData((String) temp.getResponseInfo().result);
                break;
            default:break;
        }
    }

    /**
     * Parses the all-tab response and gives each of the five all-tab lists a new adapter over its
     * section. A null section keeps whatever adapter that list had before, and a null result or a
     * missing data object only dismisses the dialog. The *_data fields are replaced here, so later
     * clicks resolve positions against what is displayed.
     */
    private void processData(String result) {
        ALaDingUtils.getInstance().outLogContent("搜索资讯列表","=="+result);

        HomeSearchBean temp = JSON.parseObject(result, HomeSearchBean.class);
        if (temp == null || temp.getData() == null) {
            CustomProgress.dialogDismiss(dialogCP);
            return;
        }
        if (temp.getData().getTicket() !=null){
            list_search_ticket_data = new ArrayList<>();
            list_search_ticket_data = temp.getData().getTicket();
            // This local ticketAdapter is distinct from the field of the same name used by the
            // ticket tab, so the all tab leaves that tab's adapter state untouched.
            GrabTicketAdapter ticketAdapter = new GrabTicketAdapter(context, list_search_ticket_data, this);
            list_search_ticket.setAdapter(ticketAdapter);
        }
        if (temp.getData().getNews() !=null){
            list_search_news_data = temp.getData().getNews();
            HomeListNewsAdapter dapter_list = new HomeListNewsAdapter(context, list_search_news_data);
            list_search_news.setAdapter(dapter_list);
        }
        if (temp.getData().getGroup() !=null){
            list_search_group_data = temp.getData().getGroup();
            FindShowAdapter adapter_find = new FindShowAdapter(context, list_search_group_data);
            list_search_find.setAdapter(adapter_find);
        }
        if (temp.getData().getGambit() !=null){
            list_search_topic_data = temp.getData().getGambit();
            HomeListNewsAdapter dapter_list = new HomeListNewsAdapter(context, list_search_topic_data);
            list_search_topic.setAdapter(dapter_list);
        }
        if (temp.getData().getDynamic() !=null){
            list_search_dynamic_data = new ArrayList<>();
            list_search_dynamic_data = temp.getData().getDynamic();
            HomeSearchDynamicAdapter homeSearchDynamicAdapter = new HomeSearchDynamicAdapter(context, list_search_dynamic_data, width,this,this);
            list_search_dynamic.setAdapter(homeSearchDynamicAdapter);
        }

        CustomProgress.dialogDismiss(dialogCP);
    }

    /**
     * 成功加载数据回调数据
     * @param result 数据
     */
    private void ticketProcessData(String result) {
        // Handles one page of the ticket tab. On code 200 the page is appended to list_ticket_all,
        // and the adapter is created on the first non-empty page and only notified after that.
        // Example: page 1 with 10 items creates the adapter over 10 rows; page 2 with 4 items
        // grows the list to 14 and calls notifyDataSetChanged. Any other code shows the server's
        // info text as a toast and leaves the lists unchanged.
        NLog.i("抢票", "==" + result);

        HomeSearchTicketBean temp = JSON.parseObject(result, HomeSearchTicketBean.class);
        if(200 == temp.getCode()){
            // Reset to an empty list first, so an empty page leaves list_ticket_only at size 0 and
            // isLoadData then stops further paging.
            list_ticket_only = new ArrayList<>();
            if (temp.getData() != null && temp.getData().size()>0){
                list_ticket_only = temp.getData();
                list_ticket_all.addAll(list_ticket_only);
            }
            // If every page so far was empty, no adapter is created and list_search_type stays
            // without one, as initCheckData left it.
            if (list_ticket_all.size()>0){
                if (ticketAdapter == null) {
                    ticketAdapter = new GrabTicketAdapter(context, list_ticket_all, this);
                    list_search_type.setAdapter(ticketAdapter);
                } else {
                    ticketAdapter.notifyDataSetChanged();
                }
            }
        }else {
            MyToast.getToast(context,temp.getInfo()).show();
        }
        CustomProgress.dialogDismiss(dialogCP);
    }

    /**
     * Same steps as ticketProcessData, for the news tab, over list_news_only, list_news_all and
     * newsAdapter.
     */
    private void infoProcessData(String result) {
        NLog.i("资讯", "==" + result);

        HomeSearchInfoBean temp = JSON.parseObject(result, HomeSearchInfoBean.class);

        if(200 == temp.getCode()){
            list_news_only = new ArrayList<>();
            if (temp.getData() != null && temp.getData().size()>0){
                list_news_only = temp.getData();
                list_news_all.addAll(list_news_only);
            }
            if (list_news_all.size()>0){
                if (newsAdapter == null) {
                    newsAdapter = new HomeListNewsAdapter(context, list_news_all);
                    list_search_type.setAdapter(newsAdapter);
                } else {
                    newsAdapter.notifyDataSetChanged();
                }
            }
        }else {
            MyToast.getToast(context,temp.getInfo()).show();
        }
        CustomProgress.dialogDismiss(dialogCP);
    }

    /**
     * 成功加载数据回调数据
     * @param result 数据
     */
    private void findProcessData(String result) {
        // Same steps as ticketProcessData, for the discovery tab, over list_find_only,
        // list_find_all and findAdapter.
        NLog.i("发现", "==" + result);

        HomeSearchFindBean temp = JSON.parseObject(result, HomeSearchFindBean.class);
        if(200 == temp.getCode()){
            list_find_only = new ArrayList<>();
            if (temp.getData() != null && temp.getData().size()>0){
                list_find_only = temp.getData();
                list_find_all.addAll(list_find_only);
            }
            if (list_find_all.size()>0){
                if (findAdapter == null){
                    findAdapter = new FindShowAdapter(context, list_find_all);
                    list_search_type.setAdapter(findAdapter);
                }else {
                    findAdapter.notifyDataSetChanged();
                }
            }
        }else {
            MyToast.getToast(context,temp.getInfo()).show();
        }
        CustomProgress.dialogDismiss(dialogCP);
    }

    /**
     * 成功加载数据回调数据
     * @param result 数据
     */
    private void topicProcessData(String result) {
        // Same steps as ticketProcessData, for the topic tab, over list_topic_only, list_topic_all
        // and topicAdater.
        NLog.i("话题", "==" + result);

        HomeSearchTopicBean temp = JSON.parseObject(result, HomeSearchTopicBean.class);
        if(200 == temp.getCode()){
            list_topic_only = new ArrayList<>();
            if (temp.getData() != null && temp.getData().size()>0){
                list_topic_only = temp.getData();
                list_topic_all.addAll(list_topic_only);
            }
            if (list_topic_all.size()>0){
                if (topicAdater == null){
                    topicAdater = new HomeListNewsAdapter(context, list_topic_all);
                    list_search_type.setAdapter(topicAdater);
                }else {
                    topicAdater.notifyDataSetChanged();
                }
            }
        }else {
            MyToast.getToast(context,temp.getInfo()).show();
        }
        CustomProgress.dialogDismiss(dialogCP);
    }

    /**
     * Same steps as ticketProcessData, for the dynamic tab, over list_dynamic_only,
     * list_dynamic_all and dynamicAdapter.
     */
    private void dynamicProcessData(String result) {
        NLog.i("社区", "==" + result);

        HomeSearchDynamicBean temp = JSON.parseObject(result, HomeSearchDynamicBean.class);
        if(200 == temp.getCode()){
            list_dynamic_only = new ArrayList<>();
            if (temp.getData() != null && temp.getData().size()>0){
                list_dynamic_only = temp.getData();
                list_dynamic_all.addAll(list_dynamic_only);
            }
            if (list_dynamic_all.size()>0){
                if (dynamicAdapter == null){
                    dynamicAdapter = new HomeSearchDynamicAdapter(context, list_dynamic_all, width,this,this);
                    list_search_type.setAdapter(dynamicAdapter);
                }else {
                    dynamicAdapter.notifyDataSetChanged();
                }
            }
        }else {
            MyToast.getToast(context,temp.getInfo()).show();
        }
        CustomProgress.dialogDismiss(dialogCP);
    }

    /**
     * ListView顶部下拉，加载数据
     */
    @Override
    public void updateData() {
        // Pull-down refresh restarts the search for the checked tab from page 1, using the box's
        // current text.
        super.updateData();
        initCheckData();
    }

    /**
     * 加载各个不同的列表数据
     */
    public void initCheckData() {
        // All five accumulators are cleared, not just the current tab's, so switching tabs starts
        // from an empty list; the per-case clears below repeat this for the selected tab.
        list_ticket_all.clear();
        list_news_all.clear();
        list_find_all.clear();
        list_topic_all.clear();
        list_dynamic_all.clear();

        ticketAdapter = null; //抢票适配器
        newsAdapter = null; //资讯适配器
        findAdapter = null; //发现适配器
        topicAdater = null; //话题适配器
        dynamicAdapter = null;
        // Detaching the adapter empties list_search_type at once, so the previous tab's rows are
        // not shown while the new request is in flight or if it returns nothing.
        list_search_type.setAdapter(null);

        nPage = 1;
        // Captured at the same point where nPage resets, so the page number and the keyword always
        // describe the same search.
        strSearchContent = edit_search_list.getText().toString();

        // Example: with the topic tab checked and "abc" typed, the lists are cleared, nPage is 1
        // and requestHomeSearchTopicData("abc", 1) is sent. With the all tab checked, the single
        // combined request goes out. No empty-text check happens here, so a tab change with an
        // empty box still sends an empty keyword.
        switch (radio_group_search.getCheckedRadioButtonId()) {
            case R.id.radio_search_all:
                requestHomeSearchListData(edit_search_list.getText().toString());
                break;
            case R.id.radio_search_info:
                list_news_all.clear();
                requestHomeSearchInfoData(edit_search_list.getText().toString(),nPage);
                break;
            case R.id.radio_search_find:
                list_find_all.clear();
                requestHomeSearchFindData(edit_search_list.getText().toString(),nPage);
                break;
            case R.id.radio_search_topic:
                list_topic_all.clear();
                requestHomeSearchTopicData(edit_search_list.getText().toString(),nPage);
                break;
            case R.id.radio_search_dynamic:
                list_dynamic_all.clear();
                requestHomeSearchDynamicData(edit_search_list.getText().toString(),nPage);
                break;
            case R.id.radio_search_ticket:
                list_ticket_all.clear();
                requestHomeSearchTicketData(edit_search_list.getText().toString(),nPage);
                break;
            default: break;
        }
    }

    /**
     * 判断是否加载更多数据
     */
    @Override
    public void addMoreData() {
        // Next-page rule, shared with srollToBottom: the checked tab's last page must exist and
        // hold at least PAGE_SIZE items. Example: page 1 came back full, so nPage becomes 2 and
        // the request is sent with strSearchContent; after a short page, nothing is sent. The all
        // tab falls to default and never pages.
        NLog.t("加载更多");

        switch (radio_group_search.getCheckedRadioButtonId()) {
            case R.id.radio_search_info:
                if (list_news_only != null && isLoadData(list_news_only.size())) {
                    nPage++;
                    requestHomeSearchInfoData(strSearchContent,nPage);
                }
                break;
            case R.id.radio_search_find:
                if (list_find_only != null && isLoadData(list_find_only.size())) {
                    nPage++;
                    requestHomeSearchFindData(strSearchContent,nPage);
                }
                break;
            case R.id.radio_search_topic:
                if (list_topic_only != null && isLoadData(list_topic_only.size())) {
                    nPage++;
                    requestHomeSearchTopicData(strSearchContent,nPage);
                }
                break;
            case R.id.radio_search_dynamic:
                if (list_dynamic_only != null && isLoadData(list_dynamic_only.size())) {
                    nPage++;
                    requestHomeSearchDynamicData(strSearchContent,nPage);
                }
                break;
            case R.id.radio_search_ticket:
                if (list_ticket_only != null && isLoadData(list_ticket_only.size())) {
                    nPage++;
                    requestHomeSearchTicketData(strSearchContent,nPage);
                }
                break;
            default: break;
        }
    }

    /**
     * 判断数量，是否加载更多
     * @param size 数据的数量
     * @return true数量满足，进行下一页请求
     */
    public boolean isLoadData(int size){
        // Returns true only when size is at least ALaDingUtils.PAGE_SIZE, taken as a sign that
        // more results may follow; the log lines only report which branch ran.
        boolean b = false;
        if (size < ALaDingUtils.PAGE_SIZE){
            Log.v("数据", "不足10个:" + size);
        }else {
            Log.v("数据", "满足10条");
            b = true;
        }
        return b;
    }

    //进入内容界面
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The if-chain handles the all tab's lists, identified by which list fired, and indexes
        // the *_data fields from processData. The switch handles list_search_type and indexes the
        // *_all lists; it acts only when a single-type tab is checked, and the all-tab lists are
        // hidden then, so a click takes one path.
        if(adapterView == list_search_news){
            InfoFragmentUtils.getInstance().openDifferentView(context,list_search_news_data,position);
        }else if(adapterView == list_search_find){
            HomeFragmentUtils.getInstance().findShowJump(context,list_search_group_data.get(position).getIs_spend(),list_search_group_data.get(position).getId());
        }else if(adapterView == list_search_topic){
            InfoFragmentUtils.getInstance().openDifferentView(context,list_search_topic_data,position);
        }else if(adapterView == list_search_dynamic){
            // The selected dynamic reaches HomeSearchDynamicActivity through the static
            // User.personalBean, not through the intent.
            Intent intent = new Intent(context,HomeSearchDynamicActivity.class);
            User.personalBean = list_search_dynamic_data.get(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("details", list_search_dynamic_data.get(position));
            startActivity(intent);
        }

        // Ticket-tab rows have no case here, because actions on ticket rows arrive through
        // ticketClick. The topic tab opens HomeTopicActivty with the id and title as extras,
        // unlike the all tab's topic list, which goes through openDifferentView.
        switch (radio_group_search.getCheckedRadioButtonId()) {
            case R.id.radio_search_info:
                InfoFragmentUtils.getInstance().openDifferentView(context,list_news_all,position);
                break;
            case R.id.radio_search_find:
                HomeFragmentUtils.getInstance().findShowJump(context,list_find_all.get(position).getIs_spend(),list_find_all.get(position).getId());
                break;
            case R.id.radio_search_topic:
                Intent intent = new Intent(context, HomeTopicActivty.class);
                intent.putExtra("H5ID",list_topic_all.get(position).getId());
                intent.putExtra("title",list_topic_all.get(position).getTitle());
                context.startActivity(intent);
                break;
            case R.id.radio_search_dynamic:
                NLog.t("被点击");
                Intent intent1 = new Intent(context, HomeSearchDynamicActivity.class);
                User.personalBean = list_dynamic_all.get(position);
                startActivity(intent1);
                break;
            default: break;
        }

        NLog.t(radio_group_search.getCheckedRadioButtonId() + "");
        NLog.t(radio_search_dynamic + "");
    }

    /**
     * 选择不同的栏目界面
     * @param group 集合
     * @param checkedId id
     */
    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        int RadiobuttonId = group.getCheckedRadioButtonId();
        RadioButton bt = (RadioButton) group.findViewById(RadiobuttonId);
        int childIndex = group.indexOfChild(bt);

        // The all tab shows rl_search_all and its five lists and hides rl_search_type; any other
        // tab does the reverse. Either way initCheckData runs next, so each tab change resets
        // paging and searches again with the box's current text.
        if(checkedId == R.id.radio_search_all){
            rl_search_all.setVisibility(View.VISIBLE);
            rl_search_type.setVisibility(View.GONE);

            list_search_ticket.setVisibility(View.VISIBLE);
            list_search_news.setVisibility(View.VISIBLE);
            list_search_find.setVisibility(View.VISIBLE);
            list_search_topic.setVisibility(View.VISIBLE);
            list_search_dynamic.setVisibility(View.VISIBLE);
        }else {
            rl_search_all.setVisibility(View.GONE);
            rl_search_type.setVisibility(View.VISIBLE);

            list_search_ticket.setVisibility(View.GONE);
            list_search_news.setVisibility(View.GONE);
            list_search_find.setVisibility(View.GONE);
            list_search_topic.setVisibility(View.GONE);
            list_search_dynamic.setVisibility(View.GONE);
        }

        initCheckData();
        //childIndex相当于用户选择了第几个button
    }

    /**
     * 数据实现回调
     */
    @Override
    public void editInputRealizationData() {
        // Reached from onEditorAction after a non-empty keyboard search. It searches on whichever
        // tab is checked, whereas tv_search switches to the all tab first.
        super.editInputRealizationData();
        initCheckData();
    }

    /**
     * 判断点击的输入法中的动作
     * @return true，已处理该动作
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Done, send and search actions are consumed (true is returned) after the keyboard is
        // hidden, and an empty box only shows a toast. IME_NULL, which comes from an Enter key
        // press, goes to editInputAnyAnythingData, and false is returned, so that event is not
        // marked handled.
        Log.v("输出", "actionId" + actionId + "=======6");
        //点击输入法中的搜索提交数据，数据不为空，请求数据
        boolean b = false;
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideSoftKeyboard(v.getWindowToken());
            if (Utils.isStringContent(v.getText().toString())) {
                editInputRealizationData();
            } else {
                MyToast.getToast(context, "搜索内容不能为空").show();
            }
            b = true;
        }else if (actionId == EditorInfo.IME_NULL){
            editInputAnyAnythingData();
        }
        return b;
    }

    /**
     * With non-empty text, the search button always moves to the all tab. If that tab was not
     * already checked, setChecked also fires onCheckedChanged with its own reset and request. If
     * it was already checked, no change event fires, so the direct request is what performs the
     * search.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.tv_search:
                if (Utils.isStringContent(edit_search_list.getText().toString())) {
                    radio_search_all.setChecked(true);
                    requestHomeSearchListData(edit_search_list.getText().toString());
                } else {
                    MyToast.getToast(context, "搜索内容不能为空").show();
                }
                break;
            default: break;
        }
    }

    /**
     * 点击中签人
     * @param position  点击的选项位置
     */
    @Override
    public void ticketClick(String strType,int position) {

        // Only the "luck" action is handled, and it needs a logged-in user with a non-empty
        // strUID; otherwise a login prompt is shown. The position indexes the list the tab shows.
        if ("luck".equals(strType)) {
            if(Utils.isStringContent(User.strUID)){
                Intent intent_luck = new Intent(context, TicketLuckActivity.class);
                // Example: on the ticket tab a tap on row 3 reads list_ticket_all.get(3); on the
                // all tab the same row reads list_search_ticket_data, the list behind the all-tab
                // ticket adapter.
                intent_luck.putExtra("ticket_time_id",(radio_search_all.isChecked() ? list_search_ticket_data : list_ticket_all).get(position).getTicket_time_id());
                startActivity(intent_luck);
            }else {
                ALaDingUtils.getInstance().dialogLoginHint(context,this);
            }
        }

    }

    /**
     * Required by PersonalCommentInterface; this screen takes no action on these callbacks.
     */
    @Override
    public void personalComment(String strType,int position) {
    }

    /**
     * 滑动到屏幕底部，加载下一页
     */
    @Override
    public void srollToBottom() {
        // Bottom-reached callback of ScrollBottomScrollView.OnScrollBottomListener. It applies the
        // same next-page rule as addMoreData, so a change to one should be mirrored in the other,
        // and on the all tab it pages nothing.
        NLog.t("加载更多");

        switch (radio_group_search.getCheckedRadioButtonId()) {
            case R.id.radio_search_info:
                if (list_news_only != null && isLoadData(list_news_only.size())) {
                    nPage++;
                    requestHomeSearchInfoData(strSearchContent,nPage);
                }
                break;
            case R.id.radio_search_find:
                if (list_find_only != null && isLoadData(list_find_only.size())) {
                    nPage++;
                    requestHomeSearchFindData(strSearchContent,nPage);
                }
                break;
            case R.id.radio_search_topic:
                if (list_topic_only != null && isLoadData(list_topic_only.size())) {
                    nPage++;
                    requestHomeSearchTopicData(strSearchContent,nPage);
                }
                break;
            case R.id.radio_search_dynamic:
                if (list_dynamic_only != null && isLoadData(list_dynamic_only.size())) {
                    nPage++;
                    requestHomeSearchDynamicData(strSearchContent,nPage);
                }
                break;
            case R.id.radio_search_ticket:
                if (list_ticket_only != null && isLoadData(list_ticket_only.size())) {
                    nPage++;
                    requestHomeSearchTicketData(strSearchContent,nPage);
                }
                break;
            default: break;
        }
    }

    /**
     * 进入图片预览界面
     * @param position 点击的位置
     * @param url    多图数组
     * @param strPath 点击的图片
     */
    @Override
    public void clickImageBrowse(int position, String strPath, List<String> url) {
        // Opens the image browser over the whole url list, starting at position.
        InfoUtils.getInstance().jumpImageBrowseActivity(context,url,position);
    }
}
