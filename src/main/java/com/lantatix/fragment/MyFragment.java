/*
 * Runs the user's "my" page: it inflates and caches a layout, sends every row's clicks to one
 * handler, fills the header from the static User login state, and shows an animated QR-code
 * overlay. initView finds most views by hand, and onCreateView binds the six annotated fields
 * through ButterKnife. setListener, called from initData, needs both sets of fields to be
 * non-null. onResume, jumpType, loginBack and myloginBack all go through addMyInfoData. That
 * method sets qrCodeEncoder and strID, which the QR click depends on. onClick acts only while
 * User.userDataBean is non-null and otherwise shows a login hint dialog.
 */
package com.lantatix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.beldelix.Utils;
import cn.com.beldelix.log.NLog;

import com.lantatix.app.R;
import com.lantatix.base.BaseFragment;
import com.lantatix.base.User;
import com.lantatix.interfaceclass.JumpInterface;
import com.lantatix.login.utils.LoginUtils;
import com.lantatix.my.ApplyAdmissionActivity;
import com.lantatix.my.EventInvitationActivity;
import com.lantatix.my.GiveFeedbackActivity;
import com.lantatix.my.MyConcernActivity;
import com.lantatix.my.MyFriendActivity;
import com.lantatix.my.MyIntegralActivity;
import com.lantatix.my.MyNewsActivity;
import com.lantatix.my.MyOrderActivity;
import com.lantatix.my.MyPurseActivity;
import com.lantatix.my.MyServiceCenterActivity;
import com.lantatix.my.MyShippingAddressActivity;
import com.lantatix.my.MyTopicActivity;
import com.lantatix.my.PersonalSetActivity;
import com.lantatix.my.SystemSettingActivity;
import com.lantatix.my.PersonalInfoActivity;
import com.lantatix.my.utils.MyUtils;
import com.lantatix.utils.ALaDingUtils;
import com.qingmei2.library.encode.QRCodeEncoder;

/**
 * 我的
 */
public class MyFragment extends BaseFragment implements View.OnClickListener, JumpInterface {
	/**
	 * A fresh animation is loaded on each show or hide click. clickImageViewVisibile and
	 * clickImageView then attach listeners to these fields, so each must be assigned before its
	 * method is called.
	 */
	Animation animationVisibile;
	Animation animationGone;

	ImageView image_me_photo;
	ImageView iv_my_set;
	TextView tv_user_name;
	/**
	 * Assigned by ButterKnife in onCreateView, not in initView. Clicking it opens the points
	 * screen.
	 */
	@BindView(R.id.tv_user)
	TextView tv_user;
	//等级
	TextView tv_grade_num;
	TextView tv_me_login;

	/**
	 * Set in onCreateView and used once in onDestroyView, so each bind is matched by exactly one
	 * unbind.
	 */
	Unbinder unbinder;

	//我的页面的。
	RelativeLayout rl_my_info;
	@BindView(R.id.rl_personal_setting)
	RelativeLayout rl_personal_setting;
	RelativeLayout rl_my_concern;
	RelativeLayout rl_my_purse;
	RelativeLayout rl_my_order;
	RelativeLayout rl_event_invitation;
	RelativeLayout rl_my_topic;
	RelativeLayout rl_shipping_address;
	RelativeLayout rl_customer_service_cente;
	RelativeLayout rl_apply_admission;
	RelativeLayout rl_complaints_and_suggestions;
	RelativeLayout rl_my_friend;

	@BindView(R.id.rl_my_community)
	RelativeLayout rl_my_community;

	@BindView(R.id.rl_my_news)
	RelativeLayout rl_my_news;

	//二维码
	@BindView(R.id.image_qr_code)
	ImageView image_qr_code;
	/**
	 * Stays null until addMyInfoData sees a logged-in user with a uid. onClick treats null as "not
	 * logged in" for the QR row.
	 */
	private QRCodeEncoder qrCodeEncoder;
	@BindView(R.id.rl_qr_code_image)
	RelativeLayout rl_qr_code_image;
	RelativeLayout rl_my_qr_code;
	/**
	 * Derived as User.strUID plus 100000. For example, uid "25" gives "100025", which is encoded
	 * as "chat,100025".
	 */
	String strID;


	@Override
	public View initView(LayoutInflater inflater) {
		// The inflated tree is cached in the view field, so later calls reuse it and the
		// references found here stay valid.
		if (view == null) {
			view = View.inflate(context, R.layout.my_fragment, null);
			iv_my_set = (ImageView) view.findViewById(R.id.iv_my_set);

			tv_user_name = (TextView) view.findViewById(R.id.tv_user_name);
			tv_grade_num = (TextView) view.findViewById(R.id.tv_grade_num);
			//个人设置的
			image_me_photo = (ImageView) view.findViewById(R.id.image_me_photo);
			tv_me_login = (TextView) view.findViewById(R.id.tv_me_login);
			rl_my_info = (RelativeLayout) view.findViewById(R.id.rl_my_info);
			rl_my_concern = (RelativeLayout) view.findViewById(R.id.rl_my_concern);
			rl_my_order = (RelativeLayout) view.findViewById(R.id.rl_my_order);
			rl_event_invitation = (RelativeLayout) view.findViewById(R.id.rl_event_invitation);
			rl_my_purse = (RelativeLayout) view.findViewById(R.id.rl_my_purse);
			rl_my_topic = (RelativeLayout) view.findViewById(R.id.rl_my_topic);
			rl_shipping_address = (RelativeLayout) view.findViewById(R.id.rl_shipping_address);
			rl_customer_service_cente = (RelativeLayout) view.findViewById(R.id.rl_customer_service_cente);
			rl_apply_admission = (RelativeLayout) view.findViewById(R.id.rl_apply_admission);
			rl_complaints_and_suggestions = (RelativeLayout) view.findViewById(R.id.rl_complaints_and_suggestions);
			rl_my_friend = (RelativeLayout) view.findViewById(R.id.rl_my_friend);
			//我的二维码的
			rl_my_qr_code = (RelativeLayout) view.findViewById(R.id.rl_my_qr_code);

		}
		// A reused view may still be attached to a previous container, and Android rejects adding
		// a child that already has a parent, so it is detached first.
		ViewGroup parent = (ViewGroup) view.getParent();
		//复用的view先从旧的父布局中移除
		if (parent != null) {
			parent.removeView(view);
		}
		return view;
	}

	@Override
	public void initData() {
		//注册点击事件
		setListener();

	}

	/**
	 * Every field used here must be non-null. That covers the views found in initView and the
	 * ButterKnife fields, so this needs both initView and the bind in onCreateView to have run. It
	 * also registers this fragment with LoginUtils and MyUtils for login and logout callbacks.
	 */
	@Override
	public void setListener() {
		//退出二维码
		image_qr_code.setOnClickListener(this);
		rl_qr_code_image.setOnClickListener(this);
		//我的二维码
		rl_my_qr_code.setOnClickListener(this);
		rl_my_community.setOnClickListener(this);
		image_me_photo.setOnClickListener(this);
		iv_my_set.setOnClickListener(this);
		rl_my_info.setOnClickListener(this);
		rl_personal_setting.setOnClickListener(this);
		rl_my_concern.setOnClickListener(this);
		rl_my_purse.setOnClickListener(this);
		rl_my_order.setOnClickListener(this);
		tv_user.setOnClickListener(this);
		rl_event_invitation.setOnClickListener(this);
		rl_my_topic.setOnClickListener(this);
		rl_shipping_address.setOnClickListener(this);
		rl_customer_service_cente.setOnClickListener(this);
		rl_apply_admission.setOnClickListener(this);
		rl_complaints_and_suggestions.setOnClickListener(this);
		rl_my_friend.setOnClickListener(this);
		rl_my_news.setOnClickListener(this);

		//登录注册的返回
		LoginUtils.setLogBack(this);
		LoginUtils.setMyLogBack(this);
		//退出登录的返回
		MyUtils.setMapLuckBack(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The header is refreshed on resume only while logged in. The logged-out reset in
		// addMyInfoData is not reached from here.
		if (User.userDataBean != null) {
			getUserData();
			addMyInfoData();
			//链接融云
			connectRongServer(User.strToken);
		}
	}

	@Override
	public void onClick(View v) {
		// The login check wraps every case, including closing the QR overlay. While logged out,
		// any registered view only brings up the login hint.
		if (User.userDataBean != null) {
			switch (v.getId()) {
				// The exit animation starts here, and its listener hides the overlay only when the
				// animation ends.
				case R.id.rl_qr_code_image:
					//加载移除的动画
					animationGone = AnimationUtils.loadAnimation(context, com.lidroid.xutils.R.anim.dialog_exit);
					rl_qr_code_image.startAnimation(animationGone);
					//判断退出的动画结束没
					clickImageView();
					break;
				case R.id.rl_apply_admission:
					//申请入驻
					ALaDingUtils.getInstance().Intent(context, ApplyAdmissionActivity.class, null);
					break;
				case R.id.rl_my_qr_code://我的二维码
					// A null encoder means addMyInfoData has not yet seen a valid uid, so the
					// login hint is shown instead of the QR code.
					if (qrCodeEncoder == null) {
						ALaDingUtils.getInstance().dialogLoginHint(context,this);
						break;
					}
					qrCodeEncoder.createQrCode2ImageView("chat," + strID, image_qr_code, R.drawable.ic_launcher);
					// The overlay is made visible before the enter animation starts, so the
					// animation is drawn on a shown view.
					rl_qr_code_image.setVisibility(View.VISIBLE);
					//加载显示的动画
					animationVisibile = AnimationUtils.loadAnimation(context, com.lidroid.xutils.R.anim.dialog_enter);
					rl_qr_code_image.startAnimation(animationVisibile);
					//判断动画结束没
					clickImageViewVisibile();
					break;
				case R.id.rl_my_order:
					//我的订单
					ALaDingUtils.getInstance().Intent(context, MyOrderActivity.class, null);
					break;
				case R.id.rl_event_invitation:
					//活动邀请
					ALaDingUtils.getInstance().Intent(context, EventInvitationActivity.class, null);
					break;
				case R.id.rl_my_topic:
					//我的话题
					ALaDingUtils.getInstance().Intent(context, MyTopicActivity.class, null);
					break;
				case R.id.rl_shipping_address:
					//收货地址
					ALaDingUtils.getInstance().Intent(context, MyShippingAddressActivity.class, null);
					break;
				case R.id.rl_customer_service_cente://客服中心
					ALaDingUtils.getInstance().Intent(context, MyServiceCenterActivity.class, null);
					break;
				case R.id.rl_complaints_and_suggestions:
					//投诉与建议
					ALaDingUtils.getInstance().Intent(context, GiveFeedbackActivity.class, null);
					break;
				case R.id.rl_my_news:
					//我的消息
					ALaDingUtils.getInstance().Intent(context, MyNewsActivity.class, null);
					break;
				case R.id.iv_my_set:
					//设置中心
					ALaDingUtils.getInstance().Intent(context, SystemSettingActivity.class, null);
					break;
				// Unlike the other rows, this one builds the Intent itself and starts it through
				// the fragment.
				case R.id.image_me_photo:
					//个人信息
					Intent intent = new Intent(context, PersonalInfoActivity.class);
					startActivity(intent);
					break;
				case R.id.rl_personal_setting:
					//个人设置
					ALaDingUtils.getInstance().Intent(context, PersonalSetActivity.class, null);
					break;
				case R.id.tv_user:
					//我的积分
					ALaDingUtils.getInstance().Intent(context, MyIntegralActivity.class, null);
					break;
				case R.id.rl_my_purse://钱包
					ALaDingUtils.getInstance().Intent(context, MyPurseActivity.class, null);
					break;
				case R.id.rl_my_concern://我的关注
					ALaDingUtils.getInstance().Intent(context, MyConcernActivity.class, null);
					break;
				case R.id.rl_my_friend://我的好友
					ALaDingUtils.getInstance().Intent(context, MyFriendActivity.class, null);
					break;
				case R.id.rl_my_community://我的社区
					// Passes the static User.strUID and the tag "my" instead of opening an
					// activity class directly.
					MyUtils.getInstance().jumpMyCommunityActivity(context, User.strUID, "my");
					break;
				default:
					break;
			}
		} else {
			ALaDingUtils.getInstance().dialogLoginHint(context,this);
		}
	}

	//按钮显示的点击动画
	public void clickImageViewVisibile() {
		// During the animation, the overlay, the QR image and the QR row are made unclickable, so
		// repeated taps cannot restart it halfway. They become clickable again in onAnimationEnd.
		animationVisibile.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				rl_qr_code_image.setClickable(false);
				image_qr_code.setClickable(false);
				rl_my_qr_code.setClickable(false);

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				//动画效果结束了才可以再次点击
				rl_qr_code_image.setClickable(true);
				image_qr_code.setClickable(true);
				rl_my_qr_code.setClickable(true);

			}
		});
	}

	//按钮消失的点击动画
	public void clickImageView() {
		animationGone.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				rl_qr_code_image.setClickable(false);
				image_qr_code.setClickable(false);
				rl_my_qr_code.setClickable(false);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				//动画效果结束了才可以再次点击
				rl_qr_code_image.setClickable(true);
				image_qr_code.setClickable(true);
				rl_my_qr_code.setClickable(true);
				// The overlay is set to GONE only after the exit animation finishes; hiding it
				// earlier would cut the animation off.
				rl_qr_code_image.setVisibility(View.GONE);

			}
		});
	}

	public void addMyInfoData() {
		// Both a bean and a non-empty uid are required. Otherwise the else branch resets the
		// header to its logged-out state.
		if (User.userDataBean != null && Utils.isStringContent(User.userDataBean.getUid())) {
			//加载头像
			ALaDingUtils.getInstance().imageLoadRoundData(context, User.userDataBean.getAvatar(), image_me_photo);
			// Score goes into tv_user_name, level into tv_grade_num and nickname into tv_me_login.
			tv_user_name.setText(User.userDataBean.getScore());
			tv_grade_num.setText(User.userDataBean.getLevel());
			tv_me_login.setText(User.userDataBean.getNickname());
			rl_my_info.setClickable(false);
			//我的二维码
			qrCodeEncoder = new QRCodeEncoder(getActivity());
			// This parses User.strUID, not the bean's uid checked above. A non-numeric value
			// throws NumberFormatException.
			strID = String.valueOf(Integer.valueOf(User.strUID) + 100000);
		} else {
			// Restores the default avatar and name, clears score and level, and makes the info row
			// clickable again.
			image_me_photo.setBackgroundResource(R.drawable.my_user_imageview);
			rl_my_info.setClickable(true);
			tv_me_login.setText(R.string.user_name);
			tv_user_name.setText("");
			tv_grade_num.setText("");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = super.onCreateView(inflater, container, savedInstanceState);
		// Binding happens after the superclass returns the root view. Until then, the six
		// annotated fields are null.
		unbinder = ButterKnife.bind(this, rootView);
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clears the six bound fields. Calling it a second time on the same unbinder throws.
		unbinder.unbind();
	}

	@Override
	public void jumpType() {
		// This is the JumpInterface callback, and it refreshes the header only while logged in.
		if (User.userDataBean != null) {
			addMyInfoData();
		}
	}

	//登录注册成功返回
	@Override
	public void loginBack(String strType) {
		// Refreshes unconditionally. addMyInfoData chooses between the logged-in and logged-out
		// display.
		super.loginBack(strType);
		NLog.t("测试");
		addMyInfoData();
	}

	//登录的成功返回
	@Override
	public void myloginBack(String strType) {
		super.myloginBack(strType);
		addMyInfoData();
		NLog.t("测试2");
	}


}
