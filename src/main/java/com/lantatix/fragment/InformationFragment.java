/*
 * Shows a news feed split into twelve tabs chosen by a radio group, above a rotating banner and a
 * horizontal list of masters with follow buttons. Picking a tab maps it to a load code from 1 to
 * 12, empties the shared row list, and then either shows that tab's cached first page or posts a
 * request. Replies come back through onSuccess, which dispatches by access id to parsers that fill
 * list_news_all and the adapters. The fields nPage, nLoadCode and nUpdateCode are shared by the
 * tab-change, refresh, scroll-to-bottom and activity-result paths, and another page is asked for
 * only when the last one came back full. ButterKnife binds part of the views in onCreateView,
 * initView finds the rest by id, and the EventBus registration made in initData is removed in
 * onDestroy.
 */
package com.lantatix.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.beldelix.Utils;
import cn.com.beldelix.dialog.CustomProgress;
import cn.com.beldelix.dialog.DialogBean;
import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;
import cn.com.beldelix.listview.HorizontalListView;
import cn.com.beldelix.log.NLog;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.RequestParams;
import com.lantatix.adapter.home.viewpager.HomeViewPagerAdapter;
import com.lantatix.adapter.home.viewpager.ViewPagerHandlerUtils;
import com.lantatix.adapter.info.InfoListNewsAdapter;
import com.lantatix.adapter.info.master.InfoListTopicAdapter;
import com.lantatix.adapter.info.master.InfoMasterHorizontalAdapter;
import com.lantatix.app.R;
import com.lantatix.app.Utils.MainUtils;
import com.lantatix.base.BaseFragment;
import com.lantatix.base.LoginMessageEvent;
import com.lantatix.base.User;
import com.lantatix.bean.adver.HomeAdvertisementBean;
import com.lantatix.bean.adver.InfoAdverBean;
import com.lantatix.bean.home.list.HomeHotNewsBean;
import com.lantatix.bean.info.MasterListBean;
import com.lantatix.bean.info.list.InfoListBean;
import com.lantatix.bean.info.topic.TopicPersonalInfoBean;
import com.lantatix.bean.my.FollowPersonalBean;
import com.lantatix.fragment.utils.InfoFragmentUtils;
import com.lantatix.info.master.MasterListActivity;
import com.lantatix.info.search.InfoSearchTypeAcitivty;
import com.lantatix.info.topic.FindTopicActivity;
import com.lantatix.info.topic.TopicSelectTypeAcitivity;
import com.lantatix.info.topic.answer.WaitAnswerListActivity;
import com.lantatix.interfaceclass.CommentLikeInterface;
import com.lantatix.interfaceclass.JumpFindInterface;
import com.lantatix.login.LoginActivity;
import com.lantatix.login.utils.LoginUtils;
import com.lantatix.my.MyTopicActivity;
import com.lantatix.my.PersonalInfoActivity;
import com.lantatix.utils.ALaDingUtils;
import com.lantatix.utils.listview.MyListView;
import com.lantatix.utils.listview.MyViewPager;
import com.lantatix.utils.listview.transparent.ScrollBottomScrollView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 信息
 */

public class InformationFragment extends BaseFragment implements
		AbsListView.OnScrollListener, ScrollBottomScrollView.OnScrollBottomListener,
		AdapterView.OnItemClickListener, RadioGroup.OnCheckedChangeListener, JumpFindInterface,
		CommentLikeInterface {

	/**
	 * Set to null on a tab change, so the next reply or cache read builds a fresh adapter.
	 * Otherwise processData only notifies it.
	 */
	InfoListNewsAdapter dapter_list;
	HorizontalScrollView h_info_scroll;
	MyListView list_info_news;
	ScrollBottomScrollView scroll_info;
	private PtrClassicFrameLayout rotate_header_info_layout;
	RadioGroup radioGroup_info;

	HorizontalListView h_list_master;
	InfoMasterHorizontalAdapter horizontalAdapter;

	/**
	 * Request code for the question screen; onActivityResult reloads the list only when it returns
	 * together with resultTopicCode.
	 */
	int requestTopicCode = 101;
	int resultTopicCode = 102;

	/**
	 * One-based page number, sent as "page". Every reload path resets it to 1.
	 */
	int nPage = 1;
	/**
	 * Current tab code, sent as "id". It picks the cache slot in saveLastData and getLastData, and
	 * 12 is the topic tab with its own click and paging rules.
	 */
	int nLoadCode = 1;
	/**
	 * Sent as "upParams". It is reset to 0 on a tab change or topic result, raised by 1 on each
	 * refresh, and raised by 5 whenever a bottom scroll finds no further page.
	 */
	int nUpdateCode = 0;
	/**
	 * Index into list_master_all of the last follow click, read by followProcessData when the
	 * reply arrives.
	 */
	int likePosition = 0;
	/**
	 * All rows shown by dapter_list. The adapter is built on this same list, so clearing it and
	 * notifying empties the screen.
	 */
	List<HomeHotNewsBean> list_news_all;
	/**
	 * Rows of the most recent page only. Its size decides whether scrolling to the bottom fetches
	 * another page.
	 */
	List<HomeHotNewsBean> list_news_only;

	/**
	 * Per-tab caches of the first page for tabs 1 to 11, filled by saveLastData.
	 */
	List<HomeHotNewsBean> list_news_only1;
	List<HomeHotNewsBean> list_news_only2;
	List<HomeHotNewsBean> list_news_only3;
	List<HomeHotNewsBean> list_news_only4;
	List<HomeHotNewsBean> list_news_only5;
	List<HomeHotNewsBean> list_news_only6;
	List<HomeHotNewsBean> list_news_only7;
	List<HomeHotNewsBean> list_news_only8;
	List<HomeHotNewsBean> list_news_only9;
	List<HomeHotNewsBean> list_news_only10;
	List<HomeHotNewsBean> list_news_only11;
	/**
	 * Set by getLastData and read by showLastData, so the two are called in that order.
	 */
	List<HomeHotNewsBean> list_news_onlyLast;

	@BindView(R.id.rl_info_search)
	RelativeLayout rl_info_search;

	/**
	 * 头部广播栏目
	 */
	RelativeLayout rl_info_viewpage;
	/**
	 * viewpager自定义
	 */
	private MyViewPager viewPager_info;

	/**
	 * Viewpager中小圆点图片
	 */
	private ImageView[] indicator_imgs;

	/**
	 * Viewpager中小圆点布局
	 */
	ViewGroup ll_info_viewGroup;
	// 广告轮播Handler工具类
	private ViewPagerHandlerUtils handlerUtils;

	@BindView(R.id.radioALL)
	RadioButton radio_ALL;
	@BindView(R.id.radioA)
	RadioButton radioa;
	@BindView(R.id.radioB)
	RadioButton radiob;
	@BindView(R.id.radioC)
	RadioButton radioc;
	@BindView(R.id.radioD)
	RadioButton radiod;
	@BindView(R.id.radioE)
	RadioButton radioe;
	@BindView(R.id.radioF)
	RadioButton radiof;
	@BindView(R.id.radioG)
	RadioButton radiog;
	@BindView(R.id.radioH)
	RadioButton radioh;
	@BindView(R.id.radioI)
	RadioButton radioi;
	@BindView(R.id.radioJ)
	RadioButton radioj;
	@BindView(R.id.radioK)
	RadioButton radiok;
	@BindView(R.id.list_info_topic)
	MyListView list_info_topic;
	private String strFollowType;
	@BindView(R.id.rl_look_master_more)
	RelativeLayout rl_look_master_more;
	@BindView(R.id.ll_topic_layout)
	LinearLayout ll_topic_layout;
	@BindView(R.id.ll_topic_info)
	LinearLayout ll_topic_info;
	@BindView(R.id.image_topic_photo)
	ImageView image_topic_photo;
	@BindView(R.id.tv_topic_name)
	TextView tv_topic_name;
	@BindView(R.id.rl_topic_answer)
	RelativeLayout rl_topic_answer;
	@BindView(R.id.rl_topic_question)
	RelativeLayout rl_topic_question;
	@BindView(R.id.rl_topic_find)
	RelativeLayout rl_topic_find;
	@BindView(R.id.tv_topic_personal_info)
	TextView tv_topic_personal_info;
	Intent intent;

	Unbinder unbinder;
	@BindView(R.id.rl_my_answer)
	RelativeLayout rl_my_answer;

	@Override
	public View initView(LayoutInflater inflater) {
		// The view is inflated and looked up only once and then reused on later calls.
		if (view == null) {
			view = View.inflate(context, R.layout.information_fragment, null);

			list_info_news = (MyListView) view.findViewById(R.id.list_info_news);
			scroll_info = (ScrollBottomScrollView) view
					.findViewById(R.id.scroll_info);
			rotate_header_info_layout = (PtrClassicFrameLayout) view
					.findViewById(R.id.rotate_header_info_layout);
			h_info_scroll = (HorizontalScrollView) view
					.findViewById(R.id.h_info_scroll);
			radioGroup_info = (RadioGroup) view
					.findViewById(R.id.radioGroup_info);
			h_list_master = (HorizontalListView) view
					.findViewById(R.id.h_list_master);

			rl_info_viewpage = (RelativeLayout) view
					.findViewById(R.id.rl_find_viewpage);
			viewPager_info = (MyViewPager) view
					.findViewById(R.id.viewPager_find);
			ll_info_viewGroup = (ViewGroup) view
					.findViewById(R.id.ll_find_viewGroup);
		}
		// A reused view may still be attached to its old container. Android refuses to add a view
		// that already has a parent, so it is detached before being returned.
		ViewGroup p = (ViewGroup) view.getParent();
		if (p != null) {
			p.removeView(view);
		}
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void initData() {
		// initData may run more than once, and EventBus rejects a second registration of the same
		// subscriber.
		if (EventBus.getDefault().isRegistered(this) == false) {
			EventBus.getDefault().register(this);
		}
		// 下拉刷新
		updateAddClick(scroll_info, rotate_header_info_layout);
		viewPager_info.MyViewPager(rotate_header_info_layout, scroll_info);
		setListener();
	}

	@Override
	public void setListener() {
		h_list_master.isHorizonTalSliding(h_list_master, scroll_info);
		// Registers this fragment for jump requests (jumpFind) and for login callbacks.
		MainUtils.setJumpFind(this);
		LoginUtils.getInstance().setMyLogBack(this);
		// 让轮播区域获取焦点
		rl_info_viewpage.setFocusable(true);
		rl_info_viewpage.setFocusableInTouchMode(true);
		rl_info_viewpage.requestFocus();

		scroll_info.registerOnScrollViewScrollToBottom(this);
		scroll_info.smoothScrollTo(0, 20);
		radioGroup_info.setOnCheckedChangeListener(this);
		list_info_news.setOnItemClickListener(this);
		list_info_topic.setOnItemClickListener(this);
		// All of these clicks go to onClick below.
		image_topic_photo.setOnClickListener(this);
		rl_topic_find.setOnClickListener(this);
		rl_info_search.setOnClickListener(this);
		rl_my_answer.setOnClickListener(this);
		rl_look_master_more.setOnClickListener(this);
		rl_topic_answer.setOnClickListener(this);
		rl_topic_question.setOnClickListener(this);
		// The first load always starts at page 1 of the current tab; a jump word's tab loads itself
		// through the radio listener below.
		nPage = 1;
		if (!Utils.isStringContent(User.strFindType)) {
			requestHomeData(nLoadCode, nPage, "", "", nUpdateCode);
		}

		// Masters and banners are requested for every starting tab, not only tab 12.
		requestMasterData();
		requestInfoAdverData();
		// list_news_all has to exist before any tab change or reply reaches onCheckedChanged or
		// processData, since both add to it or clear it.
		list_news_all = new ArrayList<HomeHotNewsBean>();
		handlerUtils = new ViewPagerHandlerUtils(viewPager_info);
		// 5秒后向轮播Handler发送消息1
		handlerUtils.sendEmptyMessageDelayed(1, 5000);

		// Checking a radio button for a pending jump fires onCheckedChanged, and that call loads
		// the tab.
		if (Utils.isStringContent(User.strFindType)) {
			isJumpDataType(User.strFindType);
		}
		startTouchSlide();
	}

	/**
	 * 达人榜
	 */
	public void requestMasterData() {
		// GET request carrying the logged-in uid. The reply is parsed in masterProcessData after
		// onSuccess dispatches it.
		RequestParams params = ALaDingUtils.requestGetParams();
		params.addBodyParameter("is_login_uid", User.strUID);
		MasterListBean temp = new MasterListBean();
		EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
	}

	/**
	 * 初始化轮播自定义的Adapter
	 */
	private void initPageAdapter(final List<HomeAdvertisementBean.DataBean.BannerBean> bannerList) {
		// One page view is inflated per banner, so the pager has exactly as many pages as the dots
		// that initPointer builds.
		List<View> list = new ArrayList<View>();
		LayoutInflater inflater = LayoutInflater.from(context);
		for (int i = 0; i < bannerList.size(); i++) {
			View item = inflater.inflate(R.layout.viewpager_home_item, null);
			list.add(item);
		}
		HomeViewPagerAdapter adapter = new HomeViewPagerAdapter(context, list,
				bannerList);
		viewPager_info.setAdapter(adapter);
		initPointer(bannerList);
	}

	/**
	 * 初始化轮播小圆点
	 */
	private void initPointer(final List<HomeAdvertisementBean.DataBean.BannerBean> bannerList) {
		// Makes one 25 by 25 dot per banner with a 10 pixel left margin, and only the first starts
		// highlighted.
		indicator_imgs = new ImageView[bannerList.size()];
		// Old dots are removed so that reloading banners does not append a second row.
		ll_info_viewGroup.removeAllViews();
		for (int i = 0; i < bannerList.size(); i++) {
			ImageView imgView = new ImageView(context);
			LinearLayout.LayoutParams params_linear = new LinearLayout.LayoutParams(
					25, 25);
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
			ll_info_viewGroup.addView(indicator_imgs[i]);
		}
		// The listener is attached only after the dots exist, because setPointColor indexes
		// indicator_imgs.
		viewPager_info.setOnPageChangeListener(new GuidePageChangeListener());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = super.onCreateView(inflater, container,
				savedInstanceState);
		// Binds only after BaseFragment has produced the root view. The unbinder is kept for
		// onDestroyView.
		unbinder = ButterKnife.bind(this, rootView);
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();
	}

	/**
	 * ViewPager标签页改变监听类
	 */
	public class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
		@Override
		public void onPageScrollStateChanged(int state) {
			// State 0 is ViewPager's idle state and 1 its dragging state. Settling (2) sends
			// nothing.
			switch (state) {
			case 0:
				// 空闲中，5秒后向轮播Handler发送消息1
				handlerUtils.sendEmptyMessageDelayed(1, 5000);
				break;
			case 1:
				NLog.t("viewpager正在滑动");
				// 开始滑动，向轮播Handler发送消息2
				handlerUtils.sendEmptyMessage(2);
				break;
			}
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		}

		@Override
		public void onPageSelected(int position) {
			setPointColor(position);
			// 把当前页位置以消息4发给轮播Handler
			handlerUtils.sendMessage(Message.obtain(handlerUtils, 4,
					position, 0));
		}

	}

	/**
	 * Highlights one dot and clears the rest. The page index is reduced modulo the number of dots,
	 * so the dots repeat once per round of banners.
	 */
	public void setPointColor(int position) {
		for (int i = 0; i < indicator_imgs.length; i++) {
			// Example: with 3 dots, page 7 gives 7 % 3 = 1, so the second dot lights. With no dots
			// the loop body never runs, so no division by zero occurs.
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

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// The checked button is read from the group and used only to scroll the tab strip.
		int RadiobuttonId = group.getCheckedRadioButtonId();
		RadioButton bt = (RadioButton) group.findViewById(RadiobuttonId);
		group.indexOfChild(bt);
		// The scroll runs after layout so that getLeft is valid. Example: width 1080 gives 1080 /
		// 4.5 = 240, so a button at left 600 scrolls the strip to 360.
		h_info_scroll.post(() -> h_info_scroll.smoothScrollTo(bt.getLeft() - (int) (width / 4.5), 0));
		scroll_info.smoothScrollTo(0, 20);

		// The old adapter is notified while it still holds the emptied list and is then dropped,
		// so stale rows vanish before any new data arrives.
		list_news_all.clear();
		if (dapter_list != null) {
			dapter_list.notifyDataSetChanged();
		}
		dapter_list = null;
		nPage = 1;
		nUpdateCode = 0;
		// radioALL maps to 1, radioA to radioK map to 2 to 12, and checkRdioButton holds the
		// reverse map. An unknown id keeps the previous code.
		switch (checkedId) {
		case R.id.radioALL:
			nLoadCode = 1;
			break;
		case R.id.radioA:
			nLoadCode = 2;
			break;
		case R.id.radioB:
			nLoadCode = 3;
			break;
		case R.id.radioC:
			nLoadCode = 4;
			break;
		case R.id.radioD:
			nLoadCode = 5;
			break;
		case R.id.radioE:
			nLoadCode = 6;
			break;
		case R.id.radioF:
			nLoadCode = 7;
			break;
		case R.id.radioG:
			nLoadCode = 8;
			break;
		case R.id.radioH:
			nLoadCode = 9;
			break;
		case R.id.radioI:
			nLoadCode = 10;
			break;
		case R.id.radioJ:
			nLoadCode = 11;
			break;
		case R.id.radioK:
			nLoadCode = 12;
			break;

		default:
			break;
		}
		nLoadCode = Integer.valueOf(nLoadCode);
		// The banner is shown only on tab 1.
		if (checkedId == R.id.radioALL) {
			rl_info_viewpage.setVisibility(View.VISIBLE);
		} else {
			rl_info_viewpage.setVisibility(View.GONE);
		}

		// Tab 12 has no cache slot, so it always requests, and it also refreshes masters and the
		// personal row.
		if (checkedId == R.id.radioK) {
			requestMasterData();
			requestTopicPersonalInfoData();
			requestHomeData(nLoadCode, nPage, "", "", nUpdateCode);
			list_info_news.setDividerHeight(0);
		} else {
			list_info_topic.setVisibility(View.GONE);
			ll_topic_layout.setVisibility(View.GONE);
			list_info_news.setDividerHeight(1);
			// For tabs 1 to 11 a cached first page is shown without any request. nPage stays 1, so
			// the next bottom scroll asks for page 2.
			if (getLastData() != null && getLastData().size() > 0) {
				showLastData();
				NLog.t("缓存不为空");
			} else {
				requestHomeData(nLoadCode, nPage, "", "", nUpdateCode);
				NLog.t("没有缓存,刷新");
			}
		}
	}

	@Override
	public void updateData() {
		super.updateData();
		// A refresh keeps the current tab and the adapter, so processData notifies the existing
		// adapter instead of creating one.
		nPage = 1;
		if (list_news_all != null) {
			list_news_all.clear();
			if (dapter_list != null) {
				dapter_list.notifyDataSetChanged();
			}
		} else {
			// Covers a refresh that arrives before setListener has created the list.
			list_news_all = new ArrayList<HomeHotNewsBean>();
		}
		nUpdateCode = nUpdateCode + 1;
		requestHomeData(nLoadCode, nPage, "", "", nUpdateCode);
		int nChackID = radioGroup_info.getCheckedRadioButtonId();
		if (nChackID == R.id.radioK) {
			requestTopicPersonalInfoData();
			requestMasterData();
		}
	}

	/**
	 * Holds the two rows that addTopicShowData lifts out of page 1 on tab 12, shown in
	 * list_info_topic.
	 */
	List<HomeHotNewsBean> list_topic_two = new ArrayList<HomeHotNewsBean>();

	@Override
	public void onItemClick(AdapterView<?> parent, View view, final int position,
			long id) {
		// On tab 12 the position indexes whichever list backs the clicked view. Other tabs pass
		// the whole row list to the shared opener.
		if (12 == nLoadCode) {
			if (parent == list_info_topic) {
				InfoFragmentUtils.getInstance().infoTopicCommentListJump(
						context, list_topic_two.get(position).getId(),
						list_topic_two.get(position).getTitle());
			} else {
				InfoFragmentUtils.getInstance().infoTopicCommentListJump(
						context, list_news_all.get(position).getId(),
						list_news_all.get(position).getTitle());
			}
		} else {
			InfoFragmentUtils.getInstance().openDifferentView(context,
					list_news_all, position);
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.rl_my_answer:
			ALaDingUtils.getInstance().Intent(context, MyTopicActivity.class,
					null);
			break;
		case R.id.image_topic_photo: {
			Intent intent = new Intent(context, PersonalInfoActivity.class);
			intent.putExtra("uid", User.strUID);
			context.startActivity(intent);
			break;
		}
		case R.id.rl_topic_answer:
			ALaDingUtils.getInstance().Intent(context,
					WaitAnswerListActivity.class, null);
			break;
		case R.id.rl_topic_question:
			// A null userDataBean is treated as logged out. Then a prompt is shown with this
			// fragment as its callback.
			if (null != User.userDataBean) {
				// Started for a result with requestTopicCode, which onActivityResult matches.
				Intent intent = new Intent(context, TopicSelectTypeAcitivity.class);
				((Activity) context).startActivityForResult(intent, requestTopicCode);
			} else {
				ALaDingUtils.getInstance().dialogOnlyContentHint(context,
						"是否登录？", this);
			}
			break;
		case R.id.rl_topic_find:
			ALaDingUtils.getInstance().Intent(context,
					FindTopicActivity.class, null);
			break;
		case R.id.rl_look_master_more: {
			Intent intent = new Intent(context, MasterListActivity.class);
			startActivity(intent);
			break;
		}
		case R.id.btn_info_topic_comment:
			ALaDingUtils.getInstance().Intent(context,
					FindTopicActivity.class, null);
			break;
		case R.id.rl_info_search:
			ALaDingUtils.getInstance().Intent(context,
					InfoSearchTypeAcitivty.class, null);
			break;
		}
	}

	@Override
	public void transferOKIntreface(DialogBean temp) {
		super.transferOKIntreface(temp);
		ALaDingUtils.getInstance().Intent(context, LoginActivity.class, null);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
			Log.v("", "滚动底部");
			// This listener and srollToBottom use the same load-more rule. A page is requested
			// only when the list's last item is visible after scrolling stops.
			if (view.getLastVisiblePosition() == view.getCount() - 1) {
				// On tab 12 the count also includes the two lifted topic rows, so it is the last
				// page's size plus list_topic_two's size.
				if (nLoadCode != 12 && isLoadData(list_news_only.size())) {
					nPage++;
					requestHomeData(nLoadCode, nPage, "", "", nUpdateCode);
				} else {
					if (nLoadCode == 12
							&& isLoadData(list_news_only.size()
									+ list_topic_two.size())) {
						nPage++;
						requestHomeData(nLoadCode, nPage, "", "", nUpdateCode);
					} else {
						// No page is fetched; only the update code rises by 5.
						nUpdateCode += 5;
					}
				}
			}
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}

	@Override
	public void srollToBottom() {
		// 滚动到底部，加载更多
		// 非话题状态下以及显示满10条数据
		if (nLoadCode != 12 && isLoadData(list_news_only.size())) {
			nPage++;
			requestHomeData(nLoadCode, nPage, "", "", nUpdateCode);
		} else {
			if (nLoadCode == 12
					&& isLoadData(list_news_only.size() + list_topic_two.size())) {
				nPage++;
				requestHomeData(nLoadCode, nPage, "", "", nUpdateCode);
			} else {
				nUpdateCode += 5;
			}
		}
	}

	/**
	 * 是否加载更多
	 * 
	 * @param nData
	 * @return
	 */
	public boolean isLoadData(int nData) {
		boolean bIsLoad = false;
		// A page that comes back exactly full counts as having more. An empty next page then gives
		// size 0 and stops paging.
		if (nData < ALaDingUtils.PAGE_SIZE) {
			Log.v("数据", "不足10个:" + nData);
			bIsLoad = false;
		} else {
			Log.v("数据", "满足10条");
			bIsLoad = true;
		}
		return bIsLoad;
	}

	/**
	 * 话题数据
	 */
	public void addTopicShowData() {
		if (12 == nLoadCode) {
			// Only page 1 of tab 12 with at least two rows is split. Example: rows [a, b, c] give
			// topics [a, b] and news [c].
			if (nPage == 1 && list_news_all.size() >= 2) {
				list_topic_two = new ArrayList<HomeHotNewsBean>();
				list_topic_two.add(list_news_all.get(0));
				list_topic_two.add(list_news_all.get(1));
				// Index 1 is removed before index 0, so removing the first row does not shift the
				// second out of place.
				list_news_all.remove(1);
				list_news_all.remove(0);
				InfoListTopicAdapter topicAdapter = new InfoListTopicAdapter(
						context, list_topic_two);
				list_info_topic.setAdapter(topicAdapter);
				ll_topic_layout.setVisibility(View.VISIBLE);
				list_info_topic.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * 请求资讯列表数据
	 */
	public void requestHomeData(int nID, int nPage, String strUserID,
			String strUID, int nUpdateCode) {
		// Any open progress dialog is replaced, and the request is sent only if the new dialog is
		// showing.
		ALaDingUtils.dialogDismiss(dialogCP);
		dialogCP = CustomProgress.show(context, "正在请求数据中...", true, null,
				dialogCP);
		if (dialogCP.isShowing()) {
			RequestParams params = ALaDingUtils.requestPostParams();
			// The parameters nPage and nUpdateCode shadow the fields of the same name. Every
			// caller passes empty strings for both user ids.
			params.addBodyParameter("id", String.valueOf(nID));
			params.addBodyParameter("uid", strUID);
			params.addBodyParameter("user_id", strUserID);
			params.addBodyParameter("page", String.valueOf(nPage));
			params.addBodyParameter("upParams", String.valueOf(nUpdateCode));
			params.addBodyParameter("devicetype", "android");
			InfoListBean temp = new InfoListBean();
			// A reply that comes after another tab was chosen is dropped, so it is neither shown
			// nor cached under that tab.
			EncapsulationHttpClient.obtain(context, temp, EncapsulationHttpClient.whileWanted(this, () -> nID == nLoadCode))
					.moreSend(params);
		}
	}

	/**
	 * 资讯广播栏目
	 */
	public void requestInfoAdverData() {
		RequestParams params = ALaDingUtils.requestPostParams();
		InfoAdverBean temp = new InfoAdverBean();
		EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
	}

	/**
	 * 关注、取消关注
	 */
	public void requestFollowPersonal(String strMethodType, String strID) {
		// Built without the shared parameter helper. The method is "POST" to follow or "DELETE" to
		// unfollow, mid is the current user, and follow_who is the master.
		RequestParams params = new RequestParams();
		params.addBodyParameter("access_token",
				"YOUR_ACCESS_TOKEN");
		params.addBodyParameter("method", strMethodType);
		params.addBodyParameter("mid", User.strUID);
		params.addBodyParameter("device", "android");
		params.addBodyParameter("follow_who", strID);
		FollowPersonalBean temp = new FollowPersonalBean();
		EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
	}

	/**
	 * 获取话题个人信息
	 */
	public void requestTopicPersonalInfoData() {
		// GET request for the current user's topic summary.
		RequestParams params = ALaDingUtils.requestGetParams();
		params.addBodyParameter("uid", User.strUID);
		TopicPersonalInfoBean temp = new TopicPersonalInfoBean();
		EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
	}

	/**
	 * 数据请求成功返回
	 */
	@Override
	public void onSuccess(final Response temp) {
		super.onSuccess(temp);
		// Each response's result is cast to a String before parsing. Access ids not listed here
		// are ignored.
		switch (temp.getAccessId()) {
		case R.id.info_list:
			processData((String) temp.getResponseInfo().result);
			break;
		case R.id.info_adver:
			adverProcessData((String) temp.getResponseInfo().result);
			break;
		case R.id.master_list:
			masterProcessData((String) temp.getResponseInfo().result);
			break;
		case R.id.follow:
			followProcessData((String) temp.getResponseInfo().result);
			break;
		case R.id.topic_personal_info:
			topicPersonalInfoProcessData((String) temp.getResponseInfo().result);
			break;
		}
	}

	private void topicPersonalInfoProcessData(String result) {
		NLog.t("话题个人信息==" + result);
		TopicPersonalInfoBean temp = JSON.parseObject(result,
				TopicPersonalInfoBean.class);
		// Nothing changes unless the code is 200. The info row is visible only when a user is
		// logged in.
		if (200 == temp.getCode()) {
			if (null != User.userDataBean) {
				ll_topic_info.setVisibility(View.VISIBLE);
			} else {
				ll_topic_info.setVisibility(View.GONE);
			}
			// Integer.valueOf throws on a non-numeric count. Example: likes "3" and views "40"
			// give "回答获得3赞·40人阅读", while likes "0" give "赞·40人阅读".
			if (Utils.isStringContent(temp.getData().getFabulous_num())
					&& Integer.valueOf(temp.getData().getFabulous_num()) > 0) {
				tv_topic_personal_info.setText("回答获得"
						+ temp.getData().getFabulous_num() + "赞·"
						+ temp.getData().getView_num() + "人阅读");
			} else {
				tv_topic_personal_info.setText("赞·"
						+ temp.getData().getView_num() + "人阅读");
			}

			tv_topic_name.setText(temp.getData().getNickname());
			ALaDingUtils.getInstance().imageLoadRoundData(context,
					temp.getData().getAvatar128(), image_topic_photo);
		}
	}

	private void followProcessData(String result) {
		Log.i("关注", "==" + result);
		FollowPersonalBean bean = JSON.parseObject(result,
				FollowPersonalBean.class);
		if (200 != bean.getCode()) {
			return;
		}
		// Once the reply reports success, the flag follows strFollowType of the last request.
		// Any type other than "DELETE" marks the master as followed.
		if (!"DELETE".equals(strFollowType)) {
			list_master_all.get(likePosition).setIs_follow(1);
		} else {
			list_master_all.get(likePosition).setIs_follow(0);
		}
		// The adapter shares list_master_all, so notifying it redraws the changed follow button.
		horizontalAdapter.notifyDataSetChanged();

	}

	List<MasterListBean.MasterBean> list_master_all;

	private void masterProcessData(String result) {
		NLog.t("达人榜==" + result);
		MasterListBean temp = JSON.parseObject(result, MasterListBean.class);

		if (200 == temp.getCode()) {
			// The list is replaced by the reply's data, and a new adapter is built with this
			// fragment as its callback, which leads clicks to likeClick.
			list_master_all = new ArrayList<MasterListBean.MasterBean>();
			list_master_all = temp.getData();
			horizontalAdapter = new InfoMasterHorizontalAdapter(context,
					list_master_all, this);
			if (null != horizontalAdapter) {
				h_list_master.setAdapter(horizontalAdapter);
			} else {
				h_list_master.setAdapter(null);
			}

		}
	}

	private void processData(String result) {
		ALaDingUtils.getInstance().outLogContent("资讯列表", "==" + result);
		InfoListBean temp = JSON.parseObject(result, InfoListBean.class);
		// Starts from an empty page, so a reply without rows gives size 0, which stops later
		// paging.
		list_news_only = new ArrayList<HomeHotNewsBean>();

		if (temp.getData().getZiXun() != null) {
			list_news_only = temp.getData().getZiXun();
			// Caches the first page under the tab that is current when the response arrives.
			if (nPage == 1) {
				saveLastData(temp.getData().getZiXun());
			}
		}

		if (list_news_only.size() > 0) {
			// Rows are appended, so page 2 and later extend the rows already shown.
			list_news_all.addAll(list_news_only);
		}

		// Has to run after the append and before the adapter step, so on tab 12 the two topic rows
		// leave the news list before it is drawn.
		addTopicShowData();

		if (dapter_list == null) {
			dapter_list = new InfoListNewsAdapter(context, list_news_all);
			list_info_news.setAdapter(dapter_list);
		} else {
			dapter_list.notifyDataSetChanged();
		}
		// The dialog opened by requestHomeData closes only here, after a list reply is handled.
		ALaDingUtils.dialogDismiss(dialogCP);
	}

	private void adverProcessData(String result) {
		ALaDingUtils.getInstance().outLogContent("广告", "==" + result);
		HomeAdvertisementBean temp = new HomeAdvertisementBean();
		temp = JSON.parseObject(result, HomeAdvertisementBean.class);
		// The banner list is handed straight to the pager and dot setup.
		initPageAdapter(temp.getData().getBanner());
	}

	/**
	 * Reverse of the mapping in onCheckedChanged. Checking a button fires onCheckedChanged, which
	 * loads the tab. If that button is already checked, no change fires and the cleared list gets
	 * no reload.
	 */
	public void checkRdioButton(int nLoadCode) {
		list_news_all.clear();
		dapter_list = null;
		nPage = 1;
		switch (nLoadCode) {
		case 1:
			radio_ALL.setChecked(true);
			break;
		case 2:
			radioa.setChecked(true);
			break;
		case 3:
			radiob.setChecked(true);
			break;
		case 4:
			radioc.setChecked(true);
			break;
		case 5:
			radiod.setChecked(true);
			break;
		case 6:
			radioe.setChecked(true);
			break;
		case 7:
			radiof.setChecked(true);
			break;
		case 8:
			radiog.setChecked(true);
			break;
		case 9:
			radioh.setChecked(true);
			break;
		case 10:
			radioi.setChecked(true);
			break;
		case 11:
			radioj.setChecked(true);
			break;
		case 12:
			radiok.setChecked(true);
			break;
		default:
			break;
		}
	}

	/**
	 * 保留数据
	 * 
	 * @param temp
	 */
	public void saveLastData(List<HomeHotNewsBean> temp) {
		// Stores the given reference, and each call replaces the previous one. It is called only
		// for page 1, so a tab's cache holds its first page. Tab 12 and unknown codes are not cached.
		switch (nLoadCode) {
		case 1:
			list_news_only1 = new ArrayList<HomeHotNewsBean>();
			list_news_only1 = temp;
			break;
		case 2:
			list_news_only2 = new ArrayList<HomeHotNewsBean>();
			list_news_only2 = temp;
			break;
		case 3:
			list_news_only3 = new ArrayList<HomeHotNewsBean>();
			list_news_only3 = temp;
			break;
		case 4:
			list_news_only4 = new ArrayList<HomeHotNewsBean>();
			list_news_only4 = temp;
			break;
		case 5:
			list_news_only5 = new ArrayList<HomeHotNewsBean>();
			list_news_only5 = temp;
			break;
		case 6:
			list_news_only6 = new ArrayList<HomeHotNewsBean>();
			list_news_only6 = temp;
			break;
		case 7:
			list_news_only7 = new ArrayList<HomeHotNewsBean>();
			list_news_only7 = temp;
			break;
		case 8:
			list_news_only8 = new ArrayList<HomeHotNewsBean>();
			list_news_only8 = temp;
			break;
		case 9:
			list_news_only9 = new ArrayList<HomeHotNewsBean>();
			list_news_only9 = temp;
			break;
		case 10:
			list_news_only10 = new ArrayList<HomeHotNewsBean>();
			list_news_only10 = temp;
			break;
		case 11:
			list_news_only11 = new ArrayList<HomeHotNewsBean>();
			list_news_only11 = temp;
			break;
		default:
			break;
		}
	}

	public List<HomeHotNewsBean> getLastData() {
		// Returns the slot for tabs 1 to 11, which stays null until that tab's first page has
		// arrived. Other codes leave the value from the previous call in place.
		switch (nLoadCode) {
		case 1:
			list_news_onlyLast = list_news_only1;
			break;
		case 2:
			list_news_onlyLast = list_news_only2;
			break;
		case 3:
			list_news_onlyLast = list_news_only3;
			break;
		case 4:
			list_news_onlyLast = list_news_only4;
			break;
		case 5:
			list_news_onlyLast = list_news_only5;
			break;
		case 6:
			list_news_onlyLast = list_news_only6;
			break;
		case 7:
			list_news_onlyLast = list_news_only7;
			break;
		case 8:
			list_news_onlyLast = list_news_only8;
			break;
		case 9:
			list_news_onlyLast = list_news_only9;
			break;
		case 10:
			list_news_onlyLast = list_news_only10;
			break;
		case 11:
			list_news_onlyLast = list_news_only11;
			break;
		default:
			break;
		}
		return list_news_onlyLast;
	}

	public void showLastData() {
		// The cached page becomes list_news_only, so paging goes on from its size.
		list_news_only = new ArrayList<HomeHotNewsBean>();
		list_news_only = list_news_onlyLast;
		ALaDingUtils.logTestInput("大小" + list_news_onlyLast.size());
		if (list_news_only.size() > 0) {
			list_news_all.addAll(list_news_only);
		}
		// Called only after onCheckedChanged has dropped the adapter, so a new one is always built
		// here.
		if (dapter_list == null) {
			dapter_list = new InfoListNewsAdapter(context, list_news_all);
			list_info_news.setAdapter(dapter_list);
		}
	}

	@Override
	public void likeClick(final int position) {
	}

	@Override
	public void likeClick(final String strType, final int position) {
		// The index is recorded before the request so that followProcessData can update the same
		// master.
		likePosition = position;
		// "image" opens the master's profile without a login check. "true" follows and "false"
		// unfollows, and both need a login.
		if ("image".equals(strType)) {
			Intent intent = new Intent(context, PersonalInfoActivity.class);
			intent.putExtra("uid", list_master_all.get(position).getUid());
			startActivity(intent);
		} else {
			if (isLogin()) {
				if ("true".equals(strType)) {
					strFollowType = "POST";
					requestFollowPersonal(strFollowType, list_master_all
							.get(position).getUid());
				} else if ("false".equals(strType)) {
					strFollowType = "DELETE";
					requestFollowPersonal(strFollowType, list_master_all
							.get(position).getUid());
				}
			}
		}
	}

	@Override
	public void touchSlidType(String strSlideType) {
		// An upward slide turns pull-to-refresh back on, and a left or right slide turns it off.
		// Any other value leaves it as it is.
		if ("up".equals(strSlideType)) {
			if (!rotate_header_info_layout.isEnabled()) {
				rotate_header_info_layout.setEnabled(true);
			}
		} else if ("right".equals(strSlideType)) {
			if (rotate_header_info_layout.isEnabled()) {
				rotate_header_info_layout.setEnabled(false);
			}
		} else if ("left".equals(strSlideType)) {
			if (rotate_header_info_layout.isEnabled()) {
				rotate_header_info_layout.setEnabled(false);
			}
		}
	}

	public void isJumpDataType(String strType) {
		// The page scrolls to the top for any jump, but only "topic" switches tabs. Checking
		// radiok fires onCheckedChanged, which loads tab 12.
		scroll_info.smoothScrollTo(0, 0);
		if ("topic".equals(strType)) {
			radiok.setChecked(true);
		}
	}

	@Override
	public void jumpFind(String strType) {
		isJumpDataType(strType);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// After a question is posted, the current tab reloads from page 1. The adapter is kept, so
		// processData notifies it.
		if (requestCode == requestTopicCode && resultCode == resultTopicCode) {
			nPage = 1;
			if (list_news_all != null) {
				list_news_all.clear();
			} else {
				list_news_all = new ArrayList<HomeHotNewsBean>();
			}
			nUpdateCode = 0;
			requestHomeData(nLoadCode, nPage, "", "", nUpdateCode);
		}
	}

	@Subscribe
	public void onMessageEvent(LoginMessageEvent temp) {
		// Both logging in and logging out trigger a full refresh of the current tab.
		if ("login".equals(temp.getStrType())
				|| "quiteLogin".equals(temp.getStrType())) {
			updateData();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Mirrors the registration made in initData.
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);// 解除注册
		}
	}
}
