/*
 * Takes a feedback message and, when the text has content and the user is logged in, posts it with
 * the user's open id through EncapsulationHttpClient, with this activity as the callback. The
 * reply arrives in onSuccess, which routes it by access id to processData. A 200 code closes the
 * screen, and the server's info is toasted in every case. Tapping the title's right-hand item
 * opens the feedback record screen for a logged-in user.
 */
package com.lantatix.my;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import cn.com.beldelix.Utils;
import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;
import cn.com.beldelix.toast.MyToast;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.RequestParams;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.base.User;
import com.lantatix.bean.my.GiveFeedbackBean;
import com.lantatix.utils.ALaDingUtils;

/**
 * 意见反馈
 */
public class GiveFeedbackActivity extends BaseActivity {
	
	EditText et_give_commit;
	Button bt_commit;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_give_feedback);
		initView();
	}
	@Override
	public void initView() {
		et_give_commit = (EditText) findViewById(R.id.edit_give_commit);
		bt_commit = (Button) findViewById(R.id.bt_commit);
		// Listeners are attached only after both views are looked up, so bt_commit is non-null
		// here.
		setListener();
	}
	@Override
	public void setListener() {
		setTitleName("意见反馈");
		setTitleRightName("记录");
		clickBlank();
		bt_commit.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_title_right:
			if (isLogin()) {
				ALaDingUtils.getInstance().Intent(context, FeedBackRecordActivity.class, null);
			}
			break;
		case R.id.bt_commit:
			// Blank text gets the toast below and no request, and the login check is reached only
			// for text with content.
			if (Utils.isStringContent(et_give_commit.getText().toString())) {
				if (isLogin()) {
					commitGive();
				}
			}
			else
				Toast.makeText(context, "内容不能为空", Toast.LENGTH_SHORT).show();
			break;
		default:
			break;
		}
	}
	
	public void commitGive(){
		RequestParams params = new RequestParams();
		params.addBodyParameter("access_token", "YOUR_ACCESS_TOKEN");
		params.addBodyParameter("method", "POST");
		params.addBodyParameter("open_id", User.strOpenID);
		params.addBodyParameter("content", et_give_commit.getText().toString());
		GiveFeedbackBean giveFeedbackBean = new GiveFeedbackBean();
		// The response is delivered later to onSuccess rather than returned here.
		EncapsulationHttpClient
		.obtain(context, giveFeedbackBean, this)
		.moreSend(params);
	}
	
	@Override
	public void onSuccess(Response temp) {
		super.onSuccess(temp);
		switch (temp.getAccessId()) {
		case R.id.give_feed_back:
			processData((String) temp.getResponseInfo().result);
			break;

		default:
			break;
		}
	}
	
	private void processData(String result){
		GiveFeedbackBean temp = JSON.parseObject(result, 
				GiveFeedbackBean.class);
		// finish() does not return early, so the toast below still shows on success as well as on
		// any other code.
		if (200 == temp.getCode()) {
			finish();
		}
		MyToast.getToast(context, temp.getInfo()).show();
	}
}
