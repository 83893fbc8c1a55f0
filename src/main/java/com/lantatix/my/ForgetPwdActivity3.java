/*
 * Final step of password recovery: takes a new password twice and posts it with the phone number
 * passed from ForgetPwdActivity2. setListener reads that number from the intent, onClick checks
 * the two fields and reSetPwd sends them. processData then either shows the server's error or
 * opens LoginActivity and closes this screen.
 */
package com.lantatix.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.RequestParams;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.bean.my.ForgetPwdBean;
import com.lantatix.login.LoginActivity;
import com.lantatix.utils.ALaDingUtils;

public class ForgetPwdActivity3 extends BaseActivity {

	EditText et_forget_pwd_new;

	EditText et_forget_pwd_new_again;

	RelativeLayout rl_btn_back;

	TextView tv_title;

	TextView tv_title_right;

	private String phone;

	private String pwd;

	private String pwd_agein;

	Button bt_finish;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forget_pwd3);
		initView();
	}

	@Override
	public void initView() {

		rl_btn_back = (RelativeLayout) findViewById(R.id.rl_btn_back);
		tv_title = (TextView) findViewById(io.rong.imkit.R.id.tv_title);
		tv_title_right = (TextView) findViewById(R.id.tv_title_right);

		et_forget_pwd_new = (EditText) findViewById(R.id.et_forget_pwd_new);
		et_forget_pwd_new_again = (EditText) findViewById(R.id.et_forget_pwd_new_again);

		bt_finish = (Button) findViewById(R.id.bt_finish);
		setListener();

	}

	@Override
	public void setListener() {

		Intent intent = getIntent();
		// getExtras must be non-null, so this activity relies on being started with a Bundle; if
		// the "phone" key is absent, phone stays null.
		phone = intent.getExtras().getString("phone", null);
		rl_btn_back.setOnClickListener(this);
		bt_finish.setOnClickListener(this);
		tv_title.setText("忘记密码");
		tv_title_right.setVisibility(View.INVISIBLE);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_btn_back:
			finishBack(v);
			break;
		case R.id.bt_finish:
			pwd = et_forget_pwd_new.getText().toString();
			pwd_agein = et_forget_pwd_new_again.getText().toString();

			// The only checks are non-empty and equal: "abc" and "abc" pass, while "abc" and "abd"
			// give the mismatch toast.
			if (!TextUtils.isEmpty(pwd)) {
				if (pwd.equals(pwd_agein)) {

					reSetPwd();
				} else {
					Toast.makeText(context, "两次密码必须一致", 0).show();
				}
			} else {
				Toast.makeText(context, "密码不能为空", 0).show();
			}

			break;

		default:
			break;
		}

	}

	/**
	 * reSetPwd 忘记密码重置密码
	 */
	public void reSetPwd() {
		RequestParams params = ALaDingUtils.requestPostParams();
		// 请求字段名（password）：新密码
		// 请求字段名（mobile）：手机号

		params.addBodyParameter("password", pwd);
		params.addBodyParameter("mobile", phone);

		ForgetPwdBean forgetPwdBean = new ForgetPwdBean();

		EncapsulationHttpClient.obtain(context,forgetPwdBean , this).moreSend(params);
	}

	@Override
	public void onSuccess(Response temp) {

		// There is no access id check, so every successful reply on this screen is read as the
		// reset result.
		processData((String) temp.getResponseInfo().result);

	}

	/**
	 * processData 处理业务逻辑
	 */
	private void processData(String result) {

		ForgetPwdBean temp = JSON.parseObject(result, ForgetPwdBean.class);
		// A non-200 code shows the server's info and returns, leaving the user on this screen to
		// try again.
		if (temp.getCode() != 200) {
			Toast.makeText(context, temp.getInfo(), 0).show();
			return;
		}
		Toast.makeText(context, "密码重置成功", 0).show();
		// finish() after opening login removes this screen from the back stack.
		ALaDingUtils.getInstance().Intent(context, LoginActivity.class, null);
		finish();

	}

}
