/*
 * Shows the privacy screen with two switches, one for the community setting and one for the friend
 * setting. On start it requests both states by open_id and paints each switch from the reply.
 * Tapping a switch sends a separate status request for that setting, and its reply repaints only
 * that switch. Each request goes through EncapsulationHttpClient and returns through onSuccess,
 * which routes it by access id to one of three parsers. Each parser toasts the server's info on a
 * non-200 code and ends by dismissing the shared dialogCP.
 */
package com.lantatix.my;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.beldelix.dialog.CustomProgress;
import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;
import cn.com.beldelix.toast.MyToast;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.RequestParams;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.base.User;
import com.lantatix.bean.my.MyConcealBean;
import com.lantatix.bean.my.MyConcealPersonalStateBean;
import com.lantatix.bean.my.MyFriendStateBean;
import com.lantatix.utils.ALaDingUtils;

public class ConcealActivity extends BaseActivity {

	ImageView iv_look_me, iv_add_me;
	TextView tv_title, tv_title_right;
	/**
	 * The flags mirror the switch icons; both start false, Java's default for the unassigned one,
	 * until a reply sets them.
	 */
	boolean lookMeOn, addMeOn = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_conceal);

		initView();
	}

	@Override
	public void initView() {
		tv_title = (TextView) findViewById(io.rong.imkit.R.id.tv_title);
		tv_title_right = (TextView) findViewById(R.id.tv_title_right);
		iv_look_me = (ImageView) findViewById(R.id.iv_look_me);
		iv_add_me = (ImageView) findViewById(R.id.iv_add_me);
		setListener();
	}

	@Override
	public void setListener() {
		tv_title.setText("隐私");
		tv_title_right.setVisibility(View.INVISIBLE);
		iv_look_me.setOnClickListener(this);
		iv_add_me.setOnClickListener(this);
		// Loads the current state as soon as the listeners are attached.
		requestGetUserStateData();
	}

	/**
	 * Posts open_id, and the reply is handled by progressData. Any dialog still open is dismissed
	 * first so dialogCP tracks only the newest one, and nothing is sent unless the new dialog
	 * shows.
	 */
	public void requestGetUserStateData() {
		CustomProgress.dialogDismiss(dialogCP);
		dialogCP = CustomProgress
				.show(context, "正在请求数据中...", true, null);
		if (dialogCP.isShowing()) {
			RequestParams params = ALaDingUtils.requestPostParams();
			params.addBodyParameter("open_id", User.strOpenID);
			MyConcealBean temp = new MyConcealBean();
			EncapsulationHttpClient.getData(context, temp, this).moreSend(params);
		}
	}
  
	/**
	 * Posts the uid rather than open_id for the community switch; the reply goes to
	 * stateProgressData.
	 */
	public void requestGetPersonalStateData() {
		CustomProgress.dialogDismiss(dialogCP);
		dialogCP = CustomProgress
				.show(context, "正在请求数据中...", true, null);
		if (dialogCP.isShowing()) {
			RequestParams params = ALaDingUtils.requestPostParams();
			params.addBodyParameter("uid", User.strUID);
			MyConcealPersonalStateBean temp = new MyConcealPersonalStateBean();
			EncapsulationHttpClient.getData(context, temp, this).moreSend(params);
		}
	}
	/**
	 * Unlike the other two methods, this one builds GET parameters with open_id; the reply goes to
	 * friendProgressData.
	 */
	public void requestFriendStateData() {
		CustomProgress.dialogDismiss(dialogCP);
		dialogCP = CustomProgress
				.show(context, "正在请求数据中...", true, null);
		if (dialogCP.isShowing()) {
			RequestParams params = ALaDingUtils.requestGetParams();
			params.addBodyParameter("open_id", User.strOpenID);
			MyFriendStateBean temp = new MyFriendStateBean();
			EncapsulationHttpClient.getData(context, temp, this).moreSend(params);
		}
	}
	@Override
	public void onClick(View view) {
		// A tap does not flip the switch directly; the icon changes only when the server reply
		// arrives.
		switch (view.getId()) {
		case R.id.iv_look_me:// 社区
			requestGetPersonalStateData();
			break;
		case R.id.iv_add_me:// 好友
			requestFriendStateData();
			break;
		}
	}

	@Override
	public void onSuccess(Response temp) {
		switch (temp.getAccessId()) {
		case R.id.my_conceal:
			progressData(temp.getResponseInfo().result.toString());
			break;
		case R.id.my_personal_state:
			stateProgressData(temp.getResponseInfo().result.toString());
			break;
		case R.id.my_friend_state:
			friendProgressData(temp.getResponseInfo().result.toString());
			break;
		}
	}

	/**
	 * A field equal to "1" opens its switch; any other value, including null, closes it.
	 */
	private void progressData(String result) {
		ALaDingUtils.outLogContent("获取用户状态","=="+result);
		MyConcealBean temp = JSON.parseObject(result,
				MyConcealBean.class);
		if (200 == temp.getCode()) {
			if ("1".equals(temp.getData().getCommunity())) {
				iv_look_me.setBackgroundResource(R.drawable.open);
				lookMeOn = true;
			} else {
				iv_look_me.setBackgroundResource(R.drawable.close);
				lookMeOn = false;
			}
			
			if ("1".equals(temp.getData().getFriend())) {
				iv_add_me.setBackgroundResource(R.drawable.open);
				addMeOn = true;
			} else {
				iv_add_me.setBackgroundResource(R.drawable.close);
				addMeOn = false;
			}
		} else
			MyToast.getToast(context, temp.getInfo()).show();
		CustomProgress.dialogDismiss(dialogCP);
	}

	private void stateProgressData(String result) {
		ALaDingUtils.outLogContent("社区权限","=="+result);
		MyConcealPersonalStateBean temp = JSON.parseObject(result,
				MyConcealPersonalStateBean.class);
		if (200 == temp.getCode()) {
			// Here status "1" means open, and anything else means closed.
			if ("1".equals(temp.getData().getStatus())){
				iv_look_me.setBackgroundResource(R.drawable.open);
				lookMeOn=true;
			}else {
				iv_look_me.setBackgroundResource(R.drawable.close);
				lookMeOn=false;
			}
		} else
			MyToast.getToast(context, temp.getInfo()).show();
		CustomProgress.dialogDismiss(dialogCP);
	}

	private void friendProgressData(String result) {
		ALaDingUtils.outLogContent("好友权限","=="+result);
		MyFriendStateBean temp = JSON.parseObject(result,
				MyFriendStateBean.class);
		if (200 == temp.getCode()) {
			// For the friend switch the mapping is reversed: status "0" opens it, and any other
			// value, such as "1", closes it.
			if ("0".equals(temp.getData().getStatus())) {
				iv_add_me.setBackgroundResource(R.drawable.open);
				addMeOn = true;
			}else {
				iv_add_me.setBackgroundResource(R.drawable.close);
				addMeOn = false;
			}
		} else
			MyToast.getToast(context, temp.getInfo()).show();
		CustomProgress.dialogDismiss(dialogCP);
	}
}
