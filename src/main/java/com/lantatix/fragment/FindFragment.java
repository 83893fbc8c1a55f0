/*
 * Shows a tabbed, paged list of find items under a banner carousel. setListener wires the
 * callbacks, starts the carousel timer, and sends the banner request and the first list request.
 * Replies come back through onSuccess and are routed by access id to adverProcessData or
 * processShowData. list_data_all is the one list the adapter shows: tab changes, order or filter
 * changes and pull-to-refresh clear it and reset nPage, while scrolling to the bottom appends the
 * next page. The last page received for each tab is kept, so returning to a tab can redisplay it
 * without a request, and jumpFind lets the main screen open a given sub-tab.
 */
package com.lantatix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.IdRes;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.beldelix.Utils;
import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;
import cn.com.beldelix.log.NLog;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.RequestParams;
import com.lantatix.adapter.find.FindShowAdapter;
import com.lantatix.adapter.home.viewpager.HomeViewPagerAdapter;
import com.lantatix.adapter.home.viewpager.ViewPagerHandlerUtils;
import com.lantatix.app.R;
import com.lantatix.app.Utils.MainUtils;
import com.lantatix.base.BaseFragment;
import com.lantatix.base.User;
import com.lantatix.bean.adver.FinAdverBean;
import com.lantatix.bean.adver.HomeAdvertisementBean;
import com.lantatix.bean.find.FindShowBean;
import com.lantatix.bean.find.FindShowListBean;
import com.lantatix.find.film.FilmFestivalActivity;
import com.lantatix.find.search.FindSearchTypeAcitivty;
import com.lantatix.fragment.utils.FindFragmentUtils;
import com.lantatix.fragment.utils.HomeFragmentUtils;
import com.lantatix.interfaceclass.JumpFindInterface;
import com.lantatix.interfaceclass.find.menu.MainFromFindMenuInterface;
import com.lantatix.login.utils.LoginUtils;
import com.lantatix.utils.ALaDingUtils;
import com.lantatix.utils.listview.MyListView;
import com.lantatix.utils.listview.MyViewPager;
import com.lantatix.utils.listview.SpinerPopWindow;
import com.lantatix.utils.listview.transparent.ScrollBottomScrollView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Also serves as the listener for tab changes, scroll-to-bottom, list item clicks, main-screen
 * jumps and menu filter results, all registered in setListener.
 */
public class FindFragment extends BaseFragment implements MainFromFindMenuInterface
          ,JumpFindInterface, RadioGroup.OnCheckedChangeListener, ScrollBottomScrollView.OnScrollBottomListener ,AdapterView.OnItemClickListener{
     MyListView list_find_news;
     ScrollBottomScrollView scroll_find_all;
      private PtrClassicFrameLayout rotate_header_update_layout;
      HorizontalScrollView h_scroll;
      RadioGroup radioGroup;

    RelativeLayout rl_find_viewpage;

    private MyViewPager  viewPager_find;

    ViewGroup  ll_find_viewGroup;

    /**
     * setListener creates this in addListViewData before the banner request is sent, so it exists
     * by the time the page listener below uses it.
     */
    private ViewPagerHandlerUtils handlerUtils;

    //相当于指针
    private ImageView[] indicator_imgs;


    Unbinder unbinder;


    /**
     * Null means the next reply or cached page builds a new adapter over list_data_all and sets it
     * on the list.
     */
    private FindShowAdapter findShowAdapter;

    /**
     * Pages start at 1. Every change of tab, order or filter resets this to 1, except that showing
     * a tab's cached page restores that page's number; it only advances after a full page.
     */
    int nPage = 1;

    /**
     * Current tab index as a string, "0" for the all tab through "6". It is sent as type_id, and
     * once parsed it also indexes list_data_page.
     */
    String strSelelctType = "0";
    /**
     * Order code sent with each request: empty until chosen, then "1" or "2" from the drop-down,
     * or whatever mainFromFindMenu passes.
     */
    String strOrderType = "";
    /**
     * Filter id from the find menu, sent as the id parameter and kept for later pages and tab
     * changes.
     */
    String strFindType = "";
    /** Set while jumpFind checks a sub-tab. */
    boolean isJump;

    SpinerPopWindow mSpinerPopWindow;

    @BindView(R.id.rl_find_type_layout)
    RelativeLayout rl_find_type_layout;

    @BindView(R.id.rl_find_search)
    RelativeLayout rl_find_search;


    /**
     * The latest page as received or restored from the cache; srollToBottom checks its size to
     * decide whether another page exists.
     */
    private List<FindShowListBean.DataBean> list_data_only;
    /**
     * Last page received for tab indexes 0 to 5, written by saveLastData and read by getLastData;
     * tab 6 has no slot.
     */
    private List<FindShowListBean.DataBean> list_data_only0;
    private List<FindShowListBean.DataBean> list_data_only1;
    private List<FindShowListBean.DataBean> list_data_only2;
    private List<FindShowListBean.DataBean> list_data_only3;
    private List<FindShowListBean.DataBean> list_data_only4;
    private List<FindShowListBean.DataBean> list_data_only5;


    /**
     * Handed to FindShowAdapter and then changed in place, so the adapter only sees changes after
     * notifyDataSetChanged.
     */
    private List<FindShowListBean.DataBean> list_data_all;

    private List<FindShowListBean.DataBean> list_data_onlyLast;

    /**
     * Page number recorded for each tab index when that tab's page was cached; its 7 slots cover
     * indexes 0 to 6.
     */
    private int[] list_data_page = new int[7];


    /**
     * Order choice from the drop-down: position 0 sets order "1" and any other position sets "2".
     * The list is then cleared and page 1 is requested again with the current tab and filter.
     * Nulling the adapter makes processShowData build a fresh one.
     */
    public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            mSpinerPopWindow.dismiss();
            if ( position == 0 ){
                strOrderType = "1";
            } else {
                strOrderType = "2";
            }
            nPage = 1;
            list_data_all.clear();
            if ( findShowAdapter != null ){
                findShowAdapter.notifyDataSetChanged();
            }
            findShowAdapter = null;
            requestFindShowData(nPage,strSelelctType ,strOrderType,strFindType);
        }
    };


    @Override
    public View initView(LayoutInflater inflater) {
        // The inflated view is kept in the field and reused, so the lookups run only on the first
        // call.
        if (view == null) {
            view = View.inflate(context, R.layout.find_fragment, null);
            list_find_news = (MyListView) view.findViewById(R.id.list_find_news);
            scroll_find_all = (ScrollBottomScrollView) view.findViewById(R.id.scroll_find_all);
            rotate_header_update_layout = (PtrClassicFrameLayout)view.findViewById(R.id.rotate_header_update_layout);
            h_scroll = (HorizontalScrollView) view.findViewById(R.id.h_scroll);
            radioGroup = (RadioGroup) view.findViewById(R.id.radioGroup);
            rl_find_viewpage = (RelativeLayout) view.findViewById(R.id.rl_find_viewpage);
            viewPager_find = (MyViewPager) view.findViewById(R.id.viewPager_find);
            ll_find_viewGroup = (ViewGroup) view.findViewById(R.id.ll_find_viewGroup);

        }
        ViewGroup parent = (ViewGroup) view.getParent();
        //判断view是否有父布局，如果有，则清除掉父亲布局里的自己
        if (parent != null) {
            //把自己从父布局缓存中移除
            parent.removeView(view);
        }
        return view;
    }

    @Override
    public void initData() {
        setListener();
    }

    @Override
    public void setListener() {

        //调用设置主界面跳转到发现的回调函数
        MainUtils.setJumpFind(this);

        //调用设置，发现界面加载回调函数
        FindFragmentUtils.setFindMenuClick(this);

        //登录成功的回调
        LoginUtils.getInstance();
        LoginUtils.setMyLogBack(this);


        // Must exist before any request goes out, because processShowData and every reset path add
        // to it or clear it.
        list_data_all = new ArrayList<>();

        updateAddClick( scroll_find_all ,rotate_header_update_layout);
        //下滑监听实现
        viewPager_find.MyViewPager(rotate_header_update_layout,scroll_find_all );

        scroll_find_all.registerOnScrollViewScrollToBottom(this);//添加滚动到底部监听

        //滚动到顶部并启动轮播图
        addListViewData();

        //主界面的跳转
        if (Utils.isStringContent(User.strFindType) ) {
            // A jump word left in User.strFindType selects its sub-tab first, and the check below
            // then skips the default request, so only one page-1 request is sent.
            jumpFind( User.strFindType );
        }

        requestFindAdverData();


        // The first request sends an empty type rather than strSelelctType; a jump word has sent its
        // sub-tab's own.
        if (!Utils.isStringContent(User.strFindType)) {
            requestFindShowData(nPage ,"" ,strOrderType,strFindType);
        }

        list_find_news.setOnItemClickListener(this);

        rl_find_search.setOnClickListener( this );
        //menu选择点击
        rl_find_type_layout.setOnClickListener( this );


        radioGroup.setOnCheckedChangeListener(this);

        List<String> stringList = new ArrayList<>();
        stringList.add("最新");
        stringList.add("最热");
        // The drop-down has two entries, and itemClickListener maps their positions to order
        // codes.
        mSpinerPopWindow = new SpinerPopWindow<String>(context,stringList ,itemClickListener);

    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.rl_find_search:
                ALaDingUtils.getInstance().Intent( context ,FindSearchTypeAcitivty.class ,null);
                break;
            case R.id.rl_find_type_layout:
                // Only the all tab opens the order drop-down, at twice the button's width; any
                // other tab passes its index to the main screen's find menu.
                if ( "0".equals(strSelelctType)){
                    mSpinerPopWindow.setWidth(rl_find_type_layout.getWidth() * 2);
                    mSpinerPopWindow.showAsDropDown(rl_find_type_layout);
                } else {
                    MainUtils.doCallFindMenuMethod(Integer.valueOf(strSelelctType) ,"");
                }
                break;
        }
    }


    /**
     * 发现列表数据
     */
    public void requestFindShowData( int page ,String strType ,String strOrder ,String strFindType ){
        RequestParams paramsFindTicketBean = ALaDingUtils.requestGetParams();
        paramsFindTicketBean.addBodyParameter("type_id",strType);
        paramsFindTicketBean.addBodyParameter("page",String.valueOf(page));
        paramsFindTicketBean.addBodyParameter("order",strOrder);
        paramsFindTicketBean.addBodyParameter("id",strFindType);
        FindShowBean temp = new FindShowBean();
        // The reply arrives in onSuccess, which routes it by access id. One that comes after another
        // tab was chosen is dropped, so it is neither shown nor cached under that tab.
        final String strRequestTab = strSelelctType;
        EncapsulationHttpClient.obtain(context, temp, EncapsulationHttpClient.whileWanted(this, () -> strRequestTab.equals(strSelelctType)))
                .moreSend(paramsFindTicketBean);
    }

    /**
     * 发现轮播图数据
     */
    public void requestFindAdverData(){
        RequestParams paramsFindTicketBean = ALaDingUtils.requestPostParams();
        FinAdverBean temp = new FinAdverBean();
        // The banner reply goes to onSuccess with no tab check, unlike list requests, so it is
        // applied whichever tab is showing.
        EncapsulationHttpClient.obtain(context, temp, this).moreSend(paramsFindTicketBean);
    }


    @Override
    public void onSuccess(Response temp) {
        super.onSuccess(temp);
        switch (temp.getAccessId()) {
            case R.id.find_adver:
                adverProcessData((String)temp.getResponseInfo().result);
                break;
            case R.id.find_show_list:
                processShowData(( String) temp.getResponseInfo().result);
                break;
        }
    }



    private void adverProcessData( String result ){//返回字符串
        ALaDingUtils.getInstance().outLogContent( "广告" ,"=="+result);

        FinAdverBean temp = new FinAdverBean();
        temp  = JSON.parseObject( result ,FinAdverBean.class);
        initPageAdapter( temp.getData().getBanner() );
    }


    public void processShowData( String result ){//返回字符串
        ALaDingUtils.getInstance().outLogContent( "发现列表" ,"=="+result);
        // list_data_only ends up empty when the reply has no items, which stops srollToBottom from
        // paging. Items are appended, so page 2 lands below page 1, and only a non-empty page is
        // cached for the current tab.
        FindShowListBean temp = JSON.parseObject( result ,FindShowListBean.class );
        list_data_only = new ArrayList<>();
        if ( temp.getData() != null && temp.getData().size() > 0 ){
            list_data_only = temp.getData();
            list_data_all.addAll( temp.getData());
            saveLastData( temp.getData());
        }
        // The adapter is null after a tab, order or filter change, so a new one is built over
        // list_data_all; otherwise the existing one is only notified.
        if ( findShowAdapter == null ){
            findShowAdapter = new FindShowAdapter(context ,list_data_all );
            list_find_news.setAdapter(findShowAdapter);
        } else {
            findShowAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 是否还有数据
     * @return
     */
    public boolean isLoadData( List<FindShowListBean.DataBean>  loadList ){
        boolean isLoad = false;
        int nData =loadList.size();
        // A page counts as full when it has at least PAGE_SIZE items. For instance, with a page
        // size of 10, 10 items allow another page and 7 items end paging.
        if ( nData < ALaDingUtils.PAGE_SIZE ){
            Log.v("数据","不足10个:" + nData);
            isLoad = false;
        } else {
            Log.v("数据","满足10条");
            isLoad = true;
        }
        return  isLoad;
    }


    /**
     * 滚动到顶部，让轮播图获得焦点并开始自动轮播
     */
    public void addListViewData(){
        scroll_find_all.smoothScrollTo(0, 0);
        list_find_news.setFocusable(false);
        rl_find_viewpage.setFocusable(true);
        rl_find_viewpage.setFocusableInTouchMode(true);
        rl_find_viewpage.requestFocus();

        // Message 1 after 5000 ms starts the auto-advance. The page listener later sends 1 again
        // when scrolling goes idle, 2 when the user drags, and 4 with the selected position as
        // arg1.
        handlerUtils = new ViewPagerHandlerUtils(viewPager_find);
        handlerUtils.sendEmptyMessageDelayed(1, 5000);
    }


    /**
     * 填充ViewPager适配器
     *
     */
    private void initPageAdapter(List<HomeAdvertisementBean.DataBean.BannerBean> pics) {
        List<View> views = new ArrayList<View>();
        LayoutInflater inflater = LayoutInflater.from(context);
        // One item view per banner entry; the adapter receives the views and the entries in the
        // same order.
        for (int i = 0; i < pics.size(); i++) {

            View view = inflater.inflate(R.layout.viewpager_home_item, null);

            views.add(view);
        }

        HomeViewPagerAdapter adapter = new HomeViewPagerAdapter(context, views ,pics);
        viewPager_find.setAdapter(adapter);
        initPointer( pics );
    }


    /**
     * 初始化圆点引导
     *
     */
    private void initPointer( List<HomeAdvertisementBean.DataBean.BannerBean> pics) {

        // 载入指示点
        indicator_imgs = new ImageView[ pics.size()];

        // 载入指示点并添加数据
        ll_find_viewGroup.removeAllViews();
        // The dots are rebuilt on each banner reply: 25 by 25 pixels with a 10-pixel left margin,
        // and only the first starts focused.
        for (int i = 0; i < pics.size(); i++) {
            ImageView imgView = new ImageView(context);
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

            ll_find_viewGroup.addView(indicator_imgs[i]);
        }

        // Registered only after the dots exist, because page changes index into indicator_imgs.
        viewPager_find.setOnPageChangeListener(new GuidePageChangeListener());
    }



    /**
     * 轮播图翻页监听
     *
     */
    public class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {

            switch (state) {
                case ViewPager.SCROLL_STATE_IDLE:
                    handlerUtils.sendEmptyMessageDelayed(1, 5000);
                    break;

                case ViewPager.SCROLL_STATE_DRAGGING:
                    handlerUtils.sendEmptyMessage(2);
                    break;

                default:
                    break;
            }

        }

        /**
         * 当前页面被滑动时调用
         */
        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {

        }

        /**
         * 当新页面被选中时调用，切换指示点并通知轮播
         */
        @Override
        public void onPageSelected(int position) {

            // 更改指示点图片
            setPointColor(position);

            handlerUtils.sendMessage(Message.obtain(handlerUtils,
                    4, position, 0));

        }
    }


    /**
     * 设置指示点
     *
     * @param postion
     */
    public void setPointColor(int postion) {
        // 更改指示点图片

        for (int i = 0; i < indicator_imgs.length; i++) {
            // Positions are reduced modulo the dot count, so a position past the banner count
            // still maps to a dot; with 3 dots, position 7 lights dot 1.
            int posi =  postion % indicator_imgs.length;

            if (i == posi) {
                indicator_imgs[posi].setBackgroundResource(R.drawable.page_indicator_focused);
            } else {
                indicator_imgs[i].setBackgroundResource(R.drawable.page_indicator_unfocused);
            }
        }
    }




    /**
     * 下拉刷新数据
     */
    @Override
    public void updateData() {
        // Refresh keeps the existing adapter and notifies it of the cleared list, and the reply
        // then appends page 1 into that same list.
        nPage = 1;
        list_data_all.clear();
        if ( findShowAdapter != null ){
            findShowAdapter.notifyDataSetChanged();
        }
        requestFindShowData(nPage,strSelelctType,strOrderType,strFindType);
    }



    /**
     * 上拉加载数据
     */
    @Override
    public void srollToBottom() {
        // Another page is requested only when the last page received was full; an empty or short
        // page, or no page yet, stops paging. For example, with a page size of 10, page 2
        // returning 10 items moves nPage to 3.
        if ( list_data_only != null && isLoadData( list_data_only) ){
            nPage++;
            requestFindShowData(nPage,strSelelctType,strOrderType,strFindType);
        }
    }


    /**
     * 发现界面列表，点击监听事件，跳转到详情界面
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // One fixed item id opens FilmFestivalActivity. Any other item opens its detail screen,
        // through the authentication jump when is_spend is "1". position indexes list_data_all,
        // the adapter's data.
        if ( !"1354".equals(list_data_all.get(position).getId())) {
            if ("1".equals(list_data_all.get(position).getIs_spend())) {
                HomeFragmentUtils.getInstance().homeHotFindAuthenticationJump( context, list_data_all.get(position).getId());
            } else {
                HomeFragmentUtils.getInstance().homeHotFindJump(context ,list_data_all.get(position).getId());
            }
        } else {
            ALaDingUtils.getInstance().Intent( context , FilmFestivalActivity.class ,null);
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView layouts to the returned view; onDestroyView releases them through
        // this unbinder.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * 选择发现界面所选状态
     * @param group
     * @param checkedId
     */
    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Every tab change starts from an empty list at page 1 with a fresh adapter; the cached
        // page or the network reply then refills it.
        list_data_all.clear();
        if ( findShowAdapter != null ){
            findShowAdapter.notifyDataSetChanged();
        }
        findShowAdapter = null;
        nPage = 1;
        // Radio ids map to tab indexes "0" to "6"; an id outside these leaves the previous index
        // in place.
        switch ( checkedId ){
            case R.id.radio_all:
                strSelelctType = "0";
                break;
            case R.id.radio_show:
                strSelelctType = "1";
                break;
            case R.id.radio_tourism:
                strSelelctType = "2";
                break;
            case R.id.radio_exhibition:
                strSelelctType = "3";
                break;
            case R.id.radio_match:
                strSelelctType = "4";
                break;
            case R.id.radio_film:
                strSelelctType = "5";
                break;
            case R.id.radio_program:
                strSelelctType = "6";
                break;
        }

        // The banner is shown only on the all tab.
        if ( checkedId == R.id.radio_all ){
            rl_find_viewpage.setVisibility(View.VISIBLE);
        } else {
            rl_find_viewpage.setVisibility(View.GONE);
        }

        scroll_find_all.smoothScrollTo(0, 0);

        // A cached page for the tab is shown without a network request; otherwise page 1 is
        // fetched. A jump's sub-tab is loaded by isJumpDataType's own request.
        if ( !isJump && getLastData() != null && getLastData().size() > 0){
            showLastData();
            ALaDingUtils.logTestInput("缓存不为空");
        } else if ( !isJump ) {
            requestFindShowData(nPage,strSelelctType ,strOrderType,strFindType);
            ALaDingUtils.logTestInput("请求网络");
        }

        // The checked button is scrolled to sit about width / 4.5 from the strip's left edge; with
        // width 900 the offset is 200, so a button at left 650 scrolls the strip to 450.
        int RadiobuttonId = group.getCheckedRadioButtonId();
        //根据ID获取RadioButton的实例
        RadioButton bt = (RadioButton)group.findViewById(RadiobuttonId);
        group.indexOfChild(bt);
        int nPosition =  (int)(width / 4.5);
        // Posted: a sub-tab checked as the tab is built (a jump) is placed only once the strip is laid out.
        h_scroll.post(() -> h_scroll.smoothScrollTo( bt.getLeft() - nPosition ,0));

        if ( checkedId == R.id.radio_program ){
            list_find_news.setAdapter(null);
        }
    }


    //分块存储不同updata的数据

    public void saveLastData( List<FindShowListBean.DataBean> temp ){
        // Records the current page number for the tab, then keeps the reply's own list as that
        // tab's cached page, replacing the one before. Tab "6" gets a page number but no list, so
        // getLastData returns null for it and it is always fetched again.
        list_data_page[Integer.parseInt(strSelelctType)] = nPage;
        switch ( strSelelctType ){
            case "0":
                list_data_only0 = new ArrayList<>();
                list_data_only0 = temp;
                break;
            case "1":
                list_data_only1 = new ArrayList<>();
                list_data_only1 = temp;
                break;
            case "2":
                list_data_only2 = new ArrayList<>();
                list_data_only2 = temp;
                break;
            case "3":
                list_data_only3 = new ArrayList<>();
                list_data_only3 = temp;
                break;
            case "4":
                list_data_only4 = new ArrayList<>();
                list_data_only4 = temp;
                break;
            case "5":
                list_data_only5 = new ArrayList<>();
                list_data_only5 = temp;
                break;
        }

    }


    /**
     * Also sets list_data_onlyLast as a side effect, and showLastData reads that field, so
     * showLastData must follow a getLastData call for the same tab.
     */
    public List<FindShowListBean.DataBean> getLastData(){
        switch ( strSelelctType ){
            case "0":
                list_data_onlyLast = list_data_only0;
                break;
            case "1":
                list_data_onlyLast = list_data_only1;
                break;
            case "2":
                list_data_onlyLast = list_data_only2;
                break;
            case "3":
                list_data_onlyLast = list_data_only3;
                break;
            case "4":
                list_data_onlyLast = list_data_only4;
                break;
            case "5":
                list_data_onlyLast = list_data_only5;
                break;
            default:
                list_data_onlyLast = null;
                break;
        }
        if ( list_data_onlyLast != null ){
            ALaDingUtils.logTestInput("获取" + strSelelctType + "大小" + list_data_onlyLast.size());
        }
        return  list_data_onlyLast;
    }


    /**
     * Restores the tab's saved page number so further scrolling continues after the cached page.
     * For example, tab "2" cached at page 3 asks for page 4 next if that page was full. Only that
     * one cached page is shown, not the pages before it.
     */
    public void showLastData(){
        list_data_only = new ArrayList<>();
        list_data_only = list_data_onlyLast;
        nPage = list_data_page[Integer.parseInt(strSelelctType)];
        ALaDingUtils.logTestInput("大小" + list_data_onlyLast.size());
        if ( list_data_only != null && list_data_only.size() > 0 ){
            list_data_all.addAll( list_data_only);
        }
        if ( findShowAdapter == null ){
            findShowAdapter = new FindShowAdapter(context ,list_data_all );
            list_find_news.setAdapter(findShowAdapter);
        } else {
            findShowAdapter.notifyDataSetChanged();
        }
    }





    @Override
    public void jumpFind( String strType ) {//点击发现
        // The radio listener resets the list, type and banner for the sub-tab that isJumpDataType
        // checks (cleared first, so it always changes), and isJumpDataType requests its page alone.
        radioGroup.setOnCheckedChangeListener(null);
        radioGroup.clearCheck();
        radioGroup.setOnCheckedChangeListener(this);
        // RadioGroup.check calls the listener before returning, so isJump is still true inside
        // onCheckedChanged and is cleared right after.
        isJump = true;
        isJumpDataType( strType );
        isJump = false;
    }

    public void isJumpDataType( String strType ){
        scroll_find_all.smoothScrollTo(0, 0);
        // Each word checks its sub-tab and requests page 1 with that tab's type. "find" selects
        // the all tab but sends an empty type, as the first load does. Any other word only scrolls
        // to the top.
        if ( "show".equals(strType)) {
            radioGroup.check(R.id.radio_show);
            requestFindShowData(1, "1",strOrderType ,strFindType);
        } else if ( "film".equals(strType)) {
            radioGroup.check(R.id.radio_film);
            requestFindShowData(1, "5",strOrderType ,strFindType);
        } else if ( "tourism".equals(strType)) {
            radioGroup.check(R.id.radio_tourism);
            requestFindShowData(1, "2",strOrderType ,strFindType);
        } else if ( "match".equals(strType)) {
            radioGroup.check(R.id.radio_match);
            requestFindShowData(1, "4",strOrderType ,strFindType);
        } else if ( "find".equals(strType)) {
            radioGroup.check(R.id.radio_all);
            requestFindShowData(1, "",strOrderType ,strFindType);
        }
    }


    //发现主界面菜单的点击
    @Override
    public void mainFromFindMenu(String strContent ,String strOrder ) {//筛选后返回结果
        // The new filter and order replace the current ones for this and every later request; the
        // selected tab does not change.
        strFindType = strContent;
        strOrderType = strOrder;
        nPage = 1;
        list_data_all.clear();
        if ( findShowAdapter != null ){
            findShowAdapter.notifyDataSetChanged();
        }
        findShowAdapter = null;
        requestFindShowData(nPage,strSelelctType,strOrderType ,strFindType);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only logs the result code; the result itself is not acted on here.
        NLog.t( "展厅" + resultCode );
    }
}
