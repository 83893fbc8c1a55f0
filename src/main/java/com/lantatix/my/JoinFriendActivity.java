/*
 * Sends a request carrying a typed message for the phone number passed in the launching intent's
 * "phone" extra. Tapping the title's right-hand "发送" item posts open_id, mobile and message, and
 * the reply arrives in onSuccess, which routes it by access id to processData. On code 200 this
 * activity joins user.contextList, every activity in that list is finished and a sent notice is
 * toasted. On any other code the server's info is shown.
 */
package com.lantatix.my;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;
import cn.com.beldelix.toast.MyToast;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.RequestParams;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.base.User;
import com.lantatix.bean.my.VerificationFriendBean;
import com.lantatix.utils.ALaDingUtils;

/**
 * 申请验证
 */
public class JoinFriendActivity extends BaseActivity {
	
	@BindView(R.id.edit_join_group)
	EditText edit_join_group;
	private String  strPhone = "";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.join_group_layout);
		// Binding must follow setContentView so edit_join_group can be found in the inflated
		// layout.
		ButterKnife.bind(this);
		initView();
	}
	@Override
	public void initView() {
		setListener();
	}
	
	@Override
	public void setListener() {
		setTitleName("申请验证");
		setTitleRightName("发送");
		tv_title_right.setOnClickListener(this);
		// getStringExtra yields null when the extra is absent, and that value is sent as mobile
		// unchanged.
		strPhone = getIntent().getStringExtra("phone");
		clickBlank();
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.tv_title_right:
			requestJoinGroupData(strPhone);
			break;
		}
	}
	
	public void requestJoinGroupData(String strPhone){
		RequestParams   params = ALaDingUtils.requestPostParams();
	    params.addBodyParameter("open_id", User.strOpenID);
	    params.addBodyParameter("mobile", strPhone);
	    params.addBodyParameter("message", edit_join_group.getText().toString());
	    VerificationFriendBean temp = new VerificationFriendBean();
		EncapsulationHttpClient
		.obtain(context, temp, this)
		.moreSend(params);
	}
	@Override
	public void onSuccess(Response temp) {
		switch (temp.getAccessId()) {
		case R.id.verfication_friend:
			processData(((String) temp.getResponseInfo().result).toString());
			break;
		}
	}
	private void processData(String result){
		ALaDingUtils.getInstance().outLogContent("添加好友", "==" + result);
		VerificationFriendBean temp = JSON.parseObject(result, 
				VerificationFriendBean.class);
		if (200 == temp.getCode()) {
			// Adding this activity first means the loop below closes it together with the others
			// already listed. Each entry is cast to Activity, so the list must hold only
			// activities.
			user.contextList.add(context);
			for(int i = 0; i<user.contextList.size();i++)
				((Activity) user.contextList.get(i)).finish();
			MyToast.getToast(context, "消息已发送。").show();
		}
		else
			MyToast.getToast(context, temp.getInfo()).show();
	}
}
