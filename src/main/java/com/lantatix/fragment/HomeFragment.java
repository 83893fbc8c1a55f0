/*
 * Drives the app's home page: it inflates and caches one layout, then loads the home list and the
 * advertisement data over HTTP and fills a banner pager, several lists and a rolling headline view
 * from the replies. Every request goes through EncapsulationHttpClient with this fragment as the
 * callback, and onSuccess routes each reply by its access id to a parser that builds adapters and
 * stores the parsed lists in fields. Those lists, together with likePosition and the chosen
 * group's id and name, are shared state that later clicks and replies read, so each must be set
 * before the click or reply that uses it. A refresh raises nUpdateCode and repeats both loads,
 * while the headline Timer and the ButterKnife unbinder are released in onDestroy and
 * onDestroyView.
 */
package com.lantatix.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.beldelix.Utils;
import cn.com.beldelix.dialog.CustomProgress;
import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;
import cn.com.beldelix.listview.HorizontalListView;
import cn.com.beldelix.listview.winning.WinningBean;
import cn.com.beldelix.listview.winning.WinningInterface;
import cn.com.beldelix.listview.winning.WinningTimeTaskScroll;
import cn.com.beldelix.log.NLog;
import cn.com.beldelix.scrollview.ObservableScrollView;
import cn.com.beldelix.toast.MyToast;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.RequestParams;
import com.lantatix.adapter.home.scrollview.HomeListHotFindAdapter;
import com.lantatix.adapter.home.scrollview.HomeListHotGambitAdapter;
import com.lantatix.adapter.home.scrollview.HomeListHotGroupAdapter;
import com.lantatix.adapter.home.scrollview.HomeListNewsAdapter;
import com.lantatix.adapter.home.viewpager.HomeViewPagerAdapter;
import com.lantatix.adapter.home.viewpager.ViewPagerHandlerUtils;
import com.lantatix.app.R;
import com.lantatix.app.Utils.MainUtils;
import com.lantatix.base.BaseFragment;
import com.lantatix.base.User;
import com.lantatix.bean.adver.HomeAdvertisementBean;
import com.lantatix.bean.home.comment.HomeCommentLikeBean;
import com.lantatix.bean.home.group.HomeIsJoinGroupBean;
import com.lantatix.bean.home.list.HomeHotFindBean;
import com.lantatix.bean.home.list.HomeHotNewsBean;
import com.lantatix.bean.home.list.HomeHotTopicsBean;
import com.lantatix.bean.home.list.HomeHotTroupeBean;
import com.lantatix.bean.home.list.HomeListBean;
import com.lantatix.fragment.utils.HomeFragmentUtils;
import com.lantatix.home.CityListActivity;
import com.lantatix.home.HomeChatGroupListActivity;
import com.lantatix.home.search.HomeSearchTypeAcitivty;
import com.lantatix.interfaceclass.CommentLikeInterface;
import com.lantatix.login.utils.LoginUtils;
import com.lantatix.my.ApplyAdmissionActivity;
import com.lantatix.my.MyNewsActivity;
import com.lantatix.utils.ALaDingUtils;
import com.lantatix.utils.listview.MyListView;
import com.lantatix.utils.listview.MyViewPager;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class HomeFragment extends BaseFragment implements
        View.OnTouchListener, CommentLikeInterface, WinningInterface,
        ObservableScrollView.ScrollViewListener, AdapterView.OnItemClickListener {
    @BindView(R.id.rl_my_news)
    RelativeLayout rl_my_news;

    @BindView(R.id.rl_home_search)
    RelativeLayout rl_home_search;

    @BindView(R.id.rl_search_layout)
    RelativeLayout rl_search_layout;

    @BindView(R.id.tv_city_location)
    TextView tv_city_location;

    @BindView(R.id.rl_jump_find)
    RelativeLayout rl_jump_find;

    @BindView(R.id.btn_spread)
    Button btn_spread;

    @BindView(R.id.rl_jump_group)
    RelativeLayout rl_jump_group;

    @BindView(R.id.rl_jump_topic)
    RelativeLayout rl_jump_topic;

    /**
     * Pull-to-refresh frame, handed both to updateAddClick and to the pager in setListener.
     */
    private PtrClassicFrameLayout mPtrFrame;
    private LinearLayout ll_home_show, ll_home_film, ll_home_tourism, ll_home_match, ll_home_grab_ticket;
    private MyViewPager viewPager;
    ViewGroup ll_map_viewGroup;
    /**
     * One dot per banner, rebuilt by initPointer on every advert load; setPointColor indexes it by
     * pager position modulo its length.
     */
    private ImageView[] indicator_imgs;
    //热发现
    List<HomeHotFindBean> hotFindList;

    //热群组
    List<HomeHotTroupeBean> groupList;

    //热点话题
    List<HomeHotTopicsBean> gambitList;

    //新闻列表
    List<HomeHotNewsBean> newsList;

    //广告图标
    private ImageView image_adver, image_adver_two;

    //中间的广告数据
    List<HomeAdvertisementBean.DataBean.LogoBean> list_logo_all;

    //定义Handler管理类
    private ViewPagerHandlerUtils handlerUtils;

    MyListView list_home_news;

    RelativeLayout rl_viewpage;
    ScrollView scroll_main;
    HorizontalListView list_hot_find;
    HorizontalListView list_hot_group;
    MyListView list_hot_gambit;
    HomeListHotGambitAdapter gambitAdapter;
    Intent intent;
    /**
     * Sent as upParams with each home-list request: 0 for the first load, then raised once per
     * updateData, so the first refresh sends 1.
     */
    int nUpdateCode = 0;
    /**
     * The city picker is started with request code 20, and onActivityResult only accepts its
     * answer when it comes back with result code 21.
     */
    int cityRequestCode = 20, cityResultCode = 21;
    /**
     * Index into gambitList of the topic whose like request is in flight; likeClick writes it and
     * likeProcessData reads it when the reply arrives.
     */
    int likePosition;
    private ListView list_home_winning;
    /**
     * Timer currently driving the headline scroller; it is replaced on every home-list load and
     * cancelled in onDestroy.
     */
    private Timer winningTimer;
    /**
     * Root view kept across calls, so initView inflates the layout at most once per fragment
     * instance.
     */
    public View view;
    RelativeLayout rl_title_home_bg;//标题图层
    /**
     * Taken from the banner container's layout params, this is the scroll distance over which the
     * title background reaches full opacity.
     */
    int titleHeight;
    @Override
    public View initView(LayoutInflater inflater) {
        // Only the first call inflates and looks up views; later calls reuse the same tree and the
        // same field values.
        if (view == null) {
            view = View.inflate(context, R.layout.fragment_home_page, null);
            rl_title_home_bg = (RelativeLayout) view.findViewById(R.id.rl_title_home_bg);
            mPtrFrame = (PtrClassicFrameLayout) view.findViewById(R.id.rotate_header_list_view_frame);
            scroll_main = (ScrollView) view.findViewById(R.id.scroll_main);
            list_home_news = (MyListView) view.findViewById(R.id.list_home_news);
            rl_viewpage = (RelativeLayout) view.findViewById(R.id.rl_viewpage);
            viewPager = (MyViewPager) view.findViewById(R.id.viewPager);
            ll_map_viewGroup = (ViewGroup) view.findViewById(R.id.ll_map_viewGroup);
            list_hot_find = (HorizontalListView) view.findViewById(R.id.list_hot_find);
            list_hot_group = (HorizontalListView) view.findViewById(R.id.list_hot_group);
            list_hot_gambit = (MyListView) view.findViewById(R.id.list_hot_gambit);
            image_adver = (ImageView) view.findViewById(R.id.image_adver);
            image_adver_two = (ImageView) view.findViewById(R.id.image_adver_two);
            list_home_winning = (ListView) view.findViewById(R.id.list_home_winning);
            ll_home_show = (LinearLayout) view.findViewById(R.id.ll_home_show);
            ll_home_film = (LinearLayout) view.findViewById(R.id.ll_home_film);
            ll_home_tourism = (LinearLayout) view.findViewById(R.id.ll_home_tourism);
            ll_home_match = (LinearLayout) view.findViewById(R.id.ll_home_match);
            ll_home_grab_ticket = (LinearLayout) view.findViewById(R.id.ll_home_grab_ticket);
        }
        // A cached view can still be attached under a container from an earlier creation, and
        // Android refuses to add a view that already has a parent, so it is detached before being
        // returned.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        return view;
    }

    @Override
    public void initData() {
        // initData only forwards to setListener, so all wiring and the first data requests start
        // from there.
        setListener();

    }

    @Override
    public void setListener() {
        // setListener dereferences the ButterKnife-bound fields such as rl_my_news and
        // tv_city_location, so those must already be bound when it runs.
        updateAddClick(scroll_main, mPtrFrame);
        // MyViewPager here is a method on the pager that receives the refresh frame and the scroll
        // view.
        viewPager.MyViewPager(mPtrFrame, scroll_main);
        // The title layer's background starts fully transparent and fades in over the banner's
        // height as the page scrolls.
        rl_title_home_bg.setBackgroundColor(Color.argb(0, 253, 145, 91));
        titleHeight = rl_viewpage.getLayoutParams().height;
        ((ObservableScrollView) scroll_main).setScrollViewListener(this);
        // addListViewData creates handlerUtils, which GuidePageChangeListener uses, so it must run
        // before any banner page change can arrive.
        addListViewData();
        // Every list and clickable view reports to this fragment, so onItemClick and onClick tell
        // them apart only by the view id.
        list_home_news.setOnItemClickListener(this);
        list_hot_find.setOnItemClickListener(this);
        list_hot_group.setOnItemClickListener(this);
        list_hot_gambit.setOnItemClickListener(this);
        image_adver.setOnClickListener(this);
        image_adver_two.setOnClickListener(this);
        ll_home_show.setOnClickListener(this);
        ll_home_film.setOnClickListener(this);
        ll_home_tourism.setOnClickListener(this);
        ll_home_match.setOnClickListener(this);
        ll_home_grab_ticket.setOnClickListener(this);
        rl_my_news.setOnClickListener(this);
        rl_home_search.setOnClickListener(this);
        rl_jump_find.setOnClickListener(this);
        rl_jump_group.setOnClickListener(this);
        rl_jump_topic.setOnClickListener(this);
        tv_city_location.setOnClickListener(this);
        rl_search_layout.setOnClickListener(this);
        btn_spread.setOnClickListener(this);
        viewPager.setOnTouchListener(this);//viewPager触摸事件监听
        getPhoneData();
        if (phoneDataBean != null
                && Utils.isStringContent(phoneDataBean.getCity())) {
            // String.replace removes every "市" character from the stored city before it is shown;
            // the label keeps its layout text when phoneDataBean is null or the city has no
            // content.
            tv_city_location.setText(phoneDataBean.getCity().replace("市", ""));
        }
        list_hot_find.isHorizonTalSliding(list_hot_find,scroll_main);
        list_hot_group.isHorizonTalSliding(list_hot_group,scroll_main);
        //加载首页数据
        requestHomeData(nUpdateCode);
        //加载广告数据
        requestHomeAdverData();
        getPhoneData();
        //登录融云服务器
        connectRongServer(User.strToken);
        // The fragment registers itself with LoginUtils for both login callbacks; myloginBack
        // below reloads the user data once a login completes.
        LoginUtils.setLogBack(this);
        LoginUtils.getInstance();
        LoginUtils.setMyLogBack(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Most cases only set the static User.strFindType and ask MainUtils to switch fragments,
        // so the target page learns its type from that shared value; grab_ticket passes its type
        // directly and leaves strFindType as it was.
        switch (v.getId()) {
            case R.id.rl_jump_find://跳转到发现页
                User.strFindType = "find";
                MainUtils.doCalljumpFragmentMethod(User.strFindType);
                break;
            case R.id.rl_jump_group:
                //跳转到群组
                ALaDingUtils.getInstance().Intent(context, HomeChatGroupListActivity.class, null);
                break;
            case R.id.image_adver:
                openAdverLogo(0);
                break;
            case R.id.image_adver_two:
                openAdverLogo(1);
                break;
            case R.id.rl_jump_topic://跳转到话题页
                User.strFindType = "topic";
                MainUtils.doCalljumpFragmentMethod(User.strFindType);
                break;
            case R.id.btn_spread:
                //加入战队
                ALaDingUtils.getInstance().Intent(context, ApplyAdmissionActivity.class, null);
                break;
            case R.id.ll_home_show://跳转到演出页
                User.strFindType = "show";
                MainUtils.doCalljumpFragmentMethod(User.strFindType);
                break;
            case R.id.ll_home_film:
                //跳转到电影页
                User.strFindType = "film";
                MainUtils.doCalljumpFragmentMethod(User.strFindType);
                break;
            case R.id.ll_home_tourism:
                //跳转到观光页
                User.strFindType = "tourism";
                MainUtils.doCalljumpFragmentMethod(User.strFindType);
                break;
            case R.id.ll_home_match:
                //跳转到赛事页
                User.strFindType = "match";
                MainUtils.doCalljumpFragmentMethod(User.strFindType);
                break;
            case R.id.ll_home_grab_ticket:
                //跳转到抢票页
                MainUtils.doCalljumpFragmentMethod("grab_ticket");
                break;
            case R.id.rl_my_news:
                //跳转到我的消息
                ALaDingUtils.getInstance().Intent(context, MyNewsActivity.class, null);
                break;
            case R.id.tv_city_location:
                //跳转到城市列表
                intent = new Intent(context, CityListActivity.class);
                // startActivityForResult ties the pick to cityRequestCode, and the chosen city
                // comes back through onActivityResult.
                startActivityForResult(intent, cityRequestCode);

                break;
            case R.id.rl_home_search://全局搜索
                ALaDingUtils.getInstance().Intent(context, HomeSearchTypeAcitivty.class, null);

                break;
        }
    }

    /**
     * Opens the logo advert at index type, 0 for image_adver and 1 for image_adver_two. It does
     * nothing until the advert reply has set list_logo_all, and a logo whose isjob is neither "0"
     * nor "2" is ignored. With isjob "2", an is_spend of "0" opens the plain group page and any
     * other value opens the authenticated one.
     */
    public void openAdverLogo(int type) {
        if (list_logo_all != null) {
            if ("0".equals(list_logo_all.get(type).getIsjob())) {
                HomeFragmentUtils.getInstance().homeJumpAdver(context, list_logo_all.get(type).getId(), list_logo_all.get(type).getTitle());
            } else if ("2".equals(list_logo_all.get(type).getIsjob())) {
                if ("0".equals(list_logo_all.get(type).getIs_spend())) {
                    HomeFragmentUtils.getInstance().homeHotFindJump(context, list_logo_all.get(type).getGroup_id());
                } else {
                    HomeFragmentUtils.getInstance().homeHotFindAuthenticationJump(context, list_logo_all.get(type).getGroup_id());
                }
            }
        }

    }

    /**
     * 加载首页数据
     *
     * @param nUpdateCode
     */
    public void requestHomeData(int nUpdateCode) {
        // The request is only sent while the progress dialog is showing; processData or
        // requestIsJoinQunData closes the dialog again.
        dialogCP = CustomProgress.show(context, "正在请求数据中...", true, null);
        if (dialogCP.isShowing()) {
            RequestParams params = ALaDingUtils.requestPostParams();
            params.addBodyParameter("uid", User.strUID);
            // The refresh counter goes out as text, so the first load sends "0" and the first
            // refresh sends "1".
            params.addBodyParameter("upParams", String.valueOf(nUpdateCode));
            params.addBodyParameter("devicetype", "android");
            HomeListBean temp = new HomeListBean();
            // The bean passed to obtain sets the type of the request, and the reply comes back
            // through onSuccess with a matching access id.
            EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
        }

    }

    /**
     * 广告数据
     */
    public void requestHomeAdverData() {
        // The advert request carries only the default POST parameters from requestPostParams, with
        // no user id or counter.
        RequestParams params = ALaDingUtils.requestPostParams();
        HomeAdvertisementBean temp = new HomeAdvertisementBean();
        EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
    }

    /**
     * 请求是否加入了群组
     *
     * @param strGroupID
     */
    public void requestIsJoinQunData(String strGroupID) {

        // Closes any progress dialog still open from a home-list load before asking whether the
        // user is in the group.
        CustomProgress.dialogDismiss(dialogCP);
        RequestParams params = ALaDingUtils.requestPostParams();
        params.addBodyParameter("uid", User.strUID);
        params.addBodyParameter("qunid", strGroupID);
        HomeIsJoinGroupBean temp = new HomeIsJoinGroupBean();
        EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
    }

    @Override
    public void onSuccess(Response temp) {
        super.onSuccess(temp);
        // The base class sees every reply first; replies whose access id matches none of these
        // four cases stop there.
        switch (temp.getAccessId()) {
            case R.id.home_list://首页
                processData((String) temp.getResponseInfo().result);
                break;
            case R.id.home_adver://首页广告
                adverProcessData((String) temp.getResponseInfo().result);
                break;
            case R.id.is_join_group://是否加入群组
                groupProcessData((String) temp.getResponseInfo().result);
                break;
            case R.id.news_comment_like://新闻评论点赞
                likeProcessData((String) temp.getResponseInfo().result);
                break;
        }
    }

    /**
     * 处理点赞数据
     *
     * @param result
     */
    private void likeProcessData(String result) {
        ALaDingUtils.getInstance().outLogContent("点赞", "==" + result);
        HomeCommentLikeBean temp = JSON.parseObject(result, HomeCommentLikeBean.class);
        MyToast.getToast(context, temp.getInfo()).show();
        if (temp.getCode() == 200) {//点赞OK
            // The like count is stored as a string, so it is parsed, raised by one and written
            // back: "12" becomes "13", and is_like becomes "1".
            int likeNum = Integer.valueOf(gambitList.get(likePosition).getLike_num()) + 1;
            gambitList.get(likePosition).setLike_num(likeNum + "");
            gambitList.get(likePosition).setIs_like("1");
            if (gambitAdapter!=null){
                gambitAdapter.notifyDataSetChanged();
            }


        }
    }

    /**
     * 处理是否加入群组
     *
     * @param result
     */
    private void groupProcessData(String result) {
        ALaDingUtils.getInstance().outLogContent("是否加入群", "==" + result);
        HomeIsJoinGroupBean temp = JSON.parseObject(result, HomeIsJoinGroupBean.class);

        // strGroupID and strGroupName were set by the hot-group click that started this request; a
        // reply of "1" opens the group through requestGroupData, and any other value goes to the
        // group's page.
        if ("1".equals(temp.getIs_join())) {//已加入
           requestGroupData(strGroupID);

        } else {
            HomeFragmentUtils.getInstance().homeHotGroupJump(context, strGroupID, strGroupName);
        }
    }

    /**
     * 处理首页列表数据
     *
     * @param result
     */
    private void processData(String result) {
        ALaDingUtils.getInstance().outLogContent("首页列表", "==" + result);
        HomeListBean temp = JSON.parseObject(result, HomeListBean.class);
        // Each list falls back to an empty ArrayList when the reply leaves it out, so the adapters
        // and later item clicks never receive null.
        newsList = new ArrayList<HomeHotNewsBean>();
        if (temp.getData().getNews() != null) {
            newsList = temp.getData().getNews();
        }

        HomeListNewsAdapter adapter = new HomeListNewsAdapter(context, newsList);
        list_home_news.setAdapter(adapter);
        Log.v("热门", "==" + (temp.getData().getGroup() == null ? 0 : temp.getData().getGroup().size()));
        // News and hot-find ids are appended to User.test_list on every load; nothing here clears
        // that list, so a refresh adds the same ids again.
        for (int nCode = 0; nCode < newsList.size(); nCode++) {
            User.test_list.add(newsList.get(nCode).getId());
        }

        hotFindList = new ArrayList<HomeHotFindBean>();
        if (temp.getData().getGroup() != null) {
            hotFindList = temp.getData().getGroup();
        }
        for (int nCode = 0; nCode < hotFindList.size(); nCode++) {
            User.test_list.add(hotFindList.get(nCode).getId());
        }

        groupList = new ArrayList<HomeHotTroupeBean>();
        if (temp.getData().getQunzu() != null) {
            groupList = temp.getData().getQunzu();
        }
        gambitList = new ArrayList<HomeHotTopicsBean>();
        if (temp.getData().getGambit() != null) {
            gambitList = temp.getData().getGambit();
        }

        HomeListHotFindAdapter findAdapter = new HomeListHotFindAdapter(context, hotFindList);
        list_hot_find.setAdapter(findAdapter);

        HomeListHotGroupAdapter groupAdapter = new HomeListHotGroupAdapter(context, groupList);
        list_hot_group.setAdapter(groupAdapter);

        // Kept in a field so likeProcessData can refresh it after a like; the adapter also gets
        // this fragment as its callback.
        gambitAdapter = new HomeListHotGambitAdapter(context, gambitList, this);
        list_hot_gambit.setAdapter(gambitAdapter);
        // The dialog is closed only after all four adapters are in place.
        CustomProgress.dialogDismiss(dialogCP);

        // Headlines become WinningBeans that carry only text and id, in reply order; the scroller
        // is handed this fragment as its WinningInterface.
        List<WinningBean> list_winning = new ArrayList<>();
        for (int nCode = 0; nCode < temp.getData().getHeadline().size(); nCode++) {
            WinningBean wingingBean = new WinningBean();
            wingingBean.setStrContent(temp.getData().getHeadline().get(nCode).getText());
            wingingBean.setStrID(temp.getData().getHeadline().get(nCode).getId());
            list_winning.add(wingingBean);
        }
        // Each load cancels the last load's Timer and starts one that runs the headline scroller
        // 150 ms after start and then every 150 ms.
        if (winningTimer != null) {
            winningTimer.cancel();
        }
        winningTimer = new Timer();
        winningTimer.schedule(new WinningTimeTaskScroll(context, list_home_winning, list_winning, this), 150, 150);


    }

    /**
     * 广告数据处理
     *
     * @param result
     */
    private void adverProcessData(String result) {
        ALaDingUtils.getInstance().outLogContent("首页广告", "==" + result);
        HomeAdvertisementBean temp = new HomeAdvertisementBean();
        temp = JSON.parseObject(result, HomeAdvertisementBean.class);
        Log.v("广告数据", "" + temp.getData().getBanner().size());
        Log.v("广告数据", "" + temp.getData().getLogo().size());
        // Banners feed the pager and its dots, and the first two logos go to the two advert
        // images, so the reply needs at least two logos.
        initPageAdapter(temp.getData().getBanner());
        // The logo list is kept for openAdverLogo, which looks the tapped advert up by index.
        list_logo_all = new ArrayList<>();
        list_logo_all = temp.getData().getLogo();
        ALaDingUtils.getInstance().imageLoadFilletData(context, temp.getData().getLogo().get(0).getLogo(), 4, image_adver);
        ALaDingUtils.getInstance().imageLoadFilletData(context, temp.getData().getLogo().get(1).getLogo(), 4, image_adver_two);
    }

    /**
     * 首页数据显示
     */
    public void addListViewData() {

        // A focusable list inside the scroll view can pull the page down to itself, so focus moves
        // to the banner container and the view scrolls back to 0,0 to keep the page at its top.
        list_home_news.setFocusable(false);
        rl_viewpage.setFocusable(true);
        rl_viewpage.setFocusableInTouchMode(true);
        rl_viewpage.requestFocus();
        scroll_main.smoothScrollTo(0, 0);

        //初始化handler管理工具类
        handlerUtils = new ViewPagerHandlerUtils(viewPager);
        //让handler循环执行
        handlerUtils.sendEmptyMessageDelayed(1, 5000);

    }


    /**
     * 初始化图片集合的适配器方法 作用：让viewpager加载轮播的图片
     */
    private void initPageAdapter(List<HomeAdvertisementBean.DataBean.BannerBean> bannerList) {
        // One item view is inflated per banner without a parent; the adapter receives both lists,
        // so views and banners are matched by index.
        List<View> list = new ArrayList<View>();
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int nCode = 0; nCode < bannerList.size(); nCode++) {
            View item = inflater.inflate(R.layout.viewpager_home_item, null);
            list.add(item);
        }
        HomeViewPagerAdapter adapter = new HomeViewPagerAdapter(context, list, bannerList);
        viewPager.setAdapter(adapter);

        initPointer(bannerList);
    }

    /**
     * 根据图片集合的长度进行设置点的样式
     */
    private void initPointer(List<HomeAdvertisementBean.DataBean.BannerBean> bannerList) {
        // Rebuilds the dots for each advert load and clears the old ones first, so a refresh never
        // shows two sets; setting a new page listener replaces the one from the previous load.
        indicator_imgs = new ImageView[bannerList.size()];
        // 把ll_map_viewGroup中所有的子view移除
        ll_map_viewGroup.removeAllViews();
        for (int i = 0; i < bannerList.size(); i++) {

            ImageView imgView = new ImageView(context);
            // Each dot is 25 by 25 pixels with a 10-pixel gap to its left.
            LinearLayout.LayoutParams params_linear = new LinearLayout.LayoutParams(25, 25);
            params_linear.setMargins(10, 0, 0, 0);
            imgView.setLayoutParams(params_linear);
            indicator_imgs[i] = imgView;
            if (i == 0) {
                // 第一个点位设置为选中状态
                indicator_imgs[i].setBackgroundResource(R.drawable.page_indicator_focused);
            } else {
                indicator_imgs[i].setBackgroundResource(R.drawable.page_indicator_unfocused);
            }

            // 把各个点位添加进ll_map_viewgroup中, 方便显示
            ll_map_viewGroup.addView(indicator_imgs[i]);
        }

        // 给各个图片添加滑动事件(viewPager提供的), 实现内容和指示条联动
        viewPager.setOnPageChangeListener(new GuidePageChangeListener());
    }

    @Override
    public void backWinning(String strID, String strTitle) {
        // A tapped headline comes back with its id and text and opens the detail page under the
        // "hotFind" type.
        HomeFragmentUtils.getInstance().jumpInfoDetailActivity(context, strID, "hotFind", strTitle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife.bind fills the @BindView fields from the root view, and the returned
        // Unbinder is what onDestroyView releases.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound fields; a second call on the same Unbinder throws, but each
        // onCreateView stores a fresh one.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        // Timer.cancel stops its background thread from running more scroll tasks once the
        // fragment is destroyed, and clearing the field lets a later load start a new Timer.
        if (winningTimer != null) {
            winningTimer.cancel();
            winningTimer = null;
        }
        super.onDestroy();
    }

    /**
     * Set in onCreateView and used once in onDestroyView.
     */
    Unbinder unbinder;

    public class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Highlights the matching dot and hands the new position to the handler as arg1 of
            // message 4.
            setPointColor(position);
            handlerUtils.sendMessage(Message.obtain(handlerUtils, 4, position, 0));


        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // State 0 (idle) queues message 1 again after 5000 ms, and state 1 (dragging) sends
            // message 2 at once; state 2 (settling) is not handled.
            switch (state) {
                case 0:
                    handlerUtils.sendEmptyMessageDelayed(1, 5000);
                    break;
                case 1:
                    NLog.t("viewpager正在滑动");
                    handlerUtils.sendEmptyMessage(2);
                    break;

            }
        }
    }

    /**
     * 轮播时相应点位控制条颜色改变
     *
     * @param nCode
     */
    public void setPointColor(int nCode) {
        // The dot index is position modulo the dot count, so with five dots position 7 highlights
        // dot 2 and all other dots are set unfocused.
        for (int i = 0; i < indicator_imgs.length; i++) {
            // With no dots the loop never runs, so the modulo never divides by zero.
            int posi = nCode % indicator_imgs.length;
            if (i == posi) {
                indicator_imgs[posi].setBackgroundResource(R.drawable.page_indicator_focused);
            } else {
                indicator_imgs[i].setBackgroundResource(R.drawable.page_indicator_unfocused);
            }

        }
    }

    //上次触摸的坐标
    int mDownX = 180;
    /**
     * Both start at 180, so the first move is measured against that point rather than a real
     * touch-down; each move then stores the new position.
     */
    int mDownY = 180;

    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        // Background alpha grows linearly from 0 at the top to 255 at titleHeight. For example,
        // with titleHeight 200 and y 100, alpha is 127. Past titleHeight alpha is 255.
        if (y<=titleHeight){
            // y is cast to float before the division; in integer arithmetic 100 / 200 would give 0
            // and the background would stay clear until y reached titleHeight.
            float scale = (float) y / titleHeight;
            float alpha = (255 * scale);
             rl_title_home_bg.setBackgroundColor(Color.argb((int) alpha, 253, 145, 91));  //根据滑动距离修改标题栏背景颜色
        } else {
            rl_title_home_bg.setBackgroundColor(Color.argb(255, 253, 145, 91));
        }


    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        switch (parent.getId()) {
            case R.id.list_home_news://新闻列表
                HomeFragmentUtils.getInstance().homeNewsJump(context, intent, newsList, position, "hotFind");
                break;
            case R.id.list_hot_find://热发现列表
                // An is_project of "1" opens the authenticated page, and any other value,
                // including null, opens the plain one.
                if ("1".equals(hotFindList.get(position).getIs_project())) {//0未认证  1已认证
                    HomeFragmentUtils.getInstance().homeHotFindAuthenticationJump(context, hotFindList.get(position).getId());
                } else {
                    HomeFragmentUtils.getInstance().homeHotFindJump(context, hotFindList.get(position).getId());
                }

                break;
            case R.id.list_hot_group://热群组列表
                // The id and a "name - title" label are stored in fields before the request
                // because groupProcessData reads them when the reply arrives; without user data or
                // a RongIM instance, a login prompt is shown instead.
                strGroupID = groupList.get(position).getId();
                strGroupName = groupList.get(position).getGroup_name() + " - " + groupList.get(position).getTitle();
                if (User.userDataBean != null && RongIM.getInstance() != null) {
                    //加入群组
                    requestIsJoinQunData(strGroupID);
                } else {
                    ALaDingUtils.getInstance().dialogLoginHint(context, this);
                }

                break;
            case R.id.list_hot_gambit://热点话题
                HomeFragmentUtils.getInstance().homeCommentListJump(context, gambitList.get(position), "comment", gambitList.get(position).getId());
                break;
        }
    }

    @Override
    public void updateData() {
        super.updateData();
        // The counter is raised before the request, so every refresh sends a new upParams value;
        // the advert request is repeated unchanged.
        ++nUpdateCode;
        requestHomeData(nUpdateCode);
        //加载广告数据
        requestHomeAdverData();
    }

    /**
     * 获取城市回调方法
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match, so a cancelled pick or any other result leaves the label
        // unchanged; the new text is the "city" extra.
        if (requestCode == cityRequestCode && resultCode == cityResultCode) {
            tv_city_location.setText(data.getStringExtra("city"));
        }
    }

    /**
     * 新闻评论点赞
     *
     * @param strCommentID
     */
    public void requestCommentLikeData(String strCommentID) {
        RequestParams params = ALaDingUtils.requestPostParams();
        params.addBodyParameter("open_id", User.strOpenID);
        params.addBodyParameter("type", "1");
        params.addBodyParameter("news_id", strCommentID);
        HomeCommentLikeBean temp = new HomeCommentLikeBean();
        EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
    }

    @Override
    public void likeClick(int nCode) {
        // The position is stored before the request because likeProcessData needs it to find the
        // topic to update when the reply comes back.
        likePosition = nCode;
        requestCommentLikeData(gambitList.get(nCode).getId());
    }

    @Override
    public void myloginBack(String strType) {
        super.myloginBack(strType);
        getUserData();
    }

    /**
     * The two-argument form is empty here; only likeClick with a single position sends a like.
     */
    @Override
    public void likeClick(String str, int nCode) {

    }

    @Override
    public void touchSlidType(String strSlideType) {
        super.touchSlidType(strSlideType);
        NLog.t(strSlideType);
    }

    /**
     * 记录viewpager上的触摸移动位置
     *
     * @param v
     * @param event
     * @return
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns false so the ViewPager still handles every touch itself; the move case only
        // records the latest coordinates.
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                int moveX = (int) event.getX();
                int moveY = (int) event.getY();
                if (Math.abs(moveX - mDownX) > Math.abs(moveY - mDownY)) {
                }
                mDownX = moveX;
                mDownY = moveY;

                break;
            case MotionEvent.ACTION_UP:
                NLog.t("抬起");
                break;


        }

        return false;
    }
}
