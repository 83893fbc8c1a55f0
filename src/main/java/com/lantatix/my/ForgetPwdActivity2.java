/*
 * Second step of password recovery: the user requests a verification code for a phone number and
 * then submits that code for checking. The send-code button validates the number and calls
 * sendIdentifyingCode, and the next button calls testIdentifyingCodeData. Both show a progress
 * dialog and post through EncapsulationHttpClient, and onSuccess routes each reply by access id to
 * processData or processTestData. strPhoneNumber and identifying_code carry the user's input from
 * onClick into the requests. A verified code opens ForgetPwdActivity3 with the phone number.
 */
package com.lantatix.my;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.beldelix.button.CountDownButtonHelper;
import cn.com.beldelix.dialog.CustomProgress;
import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;
import cn.com.beldelix.log.NLog;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.bean.my.IdentifyingCodeBean;
import com.lantatix.bean.my.TestIdentifyingCodeBean;
import com.lantatix.utils.ALaDingUtils;
import com.lantatix.utils.phone.PhoneFormatCheckUtils;

public class ForgetPwdActivity2 extends BaseActivity {

	EditText et_forget_pwd_phone;

	EditText et_forget_pwd_identifying_code;

	RelativeLayout rl_btn_back;

	TextView tv_title;

	TextView tv_title_right;

	Button btn_identifying_code;

	Button bt_next;

	private String strPhoneNumber;

	private String identifying_code;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forget_pwd2);
		initView();
	}

	@Override
	public void initView() {
		// Views are looked up by hand after setContentView, and setListener must come after this
		// because it uses tv_title and the buttons.
		et_forget_pwd_phone = (EditText) findViewById(R.id.et_forget_pwd_phone);
		rl_btn_back = (RelativeLayout) findViewById(R.id.rl_btn_back);
		// The title id comes from the io.rong.imkit R class, so the layout must contain that id.
		tv_title = (TextView) findViewById(io.rong.imkit.R.id.tv_title);
		tv_title_right = (TextView) findViewById(R.id.tv_title_right);

		et_forget_pwd_identifying_code = (EditText) findViewById(R.id.et_forget_pwd_identifying_code);
		btn_identifying_code = (Button) findViewById(R.id.btn_identifying_code);

		bt_next = (Button) findViewById(R.id.bt_next);

		setListener();

	}

	@Override
	public void setListener() {
		tv_title.setText("忘记密码");
		tv_title_right.setVisibility(View.INVISIBLE);
		rl_btn_back.setOnClickListener(this);
		btn_identifying_code.setOnClickListener(this);
		bt_next.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_btn_back:
			finishBack(v);
			break;
		case R.id.bt_next:
			// Only the code is read here; the phone sent with it is strPhoneNumber as captured at
			// the last send-code click, or null if there has been none.
			identifying_code = et_forget_pwd_identifying_code.getText().toString();
			if (!TextUtils.isEmpty(identifying_code)) {
				testIdentifyingCodeData();
			} else {
				Toast.makeText(context, "验证码不能为空", 0).show();
			}

			break;
		case R.id.btn_identifying_code:

			// Trimmed before the checks, so surrounding spaces neither count as input nor reach
			// the request.
			strPhoneNumber = et_forget_pwd_phone.getText().toString().trim();
			if (!TextUtils.isEmpty(strPhoneNumber)) {
				//如果电话输入不为空，判断是否为电话格式
				boolean chinaPhoneLegal = PhoneFormatCheckUtils.isChinaPhoneLegal(strPhoneNumber);
				if (chinaPhoneLegal) {
					//发送验证码
					sendIdentifyingCode();
				}else {
					Toast.makeText(context, "请输入正确手机号", 0).show();
				}
			} else {
				Toast.makeText(context, "手机号不能为空", 0).show();
			}

			break;
		default:
			break;
		}
	}
	/**
	 * sendIdentifyingCode 忘记密码第一步输入号码后获取验证码
	 */
	public void sendIdentifyingCode() {
		// Any earlier dialog is dismissed and passed to show before a new one appears, and the
		// request goes out only if the new dialog is showing.
		CustomProgress.dialogDismiss(dialogCP);
		dialogCP = CustomProgress.show(context, "正在请求数据中...", true, null,
				dialogCP);

		if (dialogCP.isShowing()) {
			RequestParams params = ALaDingUtils.requestPostParams();
			// 发送验证码
			// 请求字段名（account）：账户名
			// 请求字段名（type）：账户类型
			// 请求字段名（action）：执行动作
			params.addBodyParameter("account", strPhoneNumber);
			params.addBodyParameter("type", "mobile");
			params.addBodyParameter("action", "member");

			IdentifyingCodeBean identifyingCodeBean = new IdentifyingCodeBean();

			EncapsulationHttpClient.getData(context, identifyingCodeBean, this).moreSend(params);
		}

	}
	/**
	 * testIdentifyingCodeData 验证验证码
	 */
	public void testIdentifyingCodeData() {
		CustomProgress.dialogDismiss(dialogCP);
		dialogCP = CustomProgress.show(context, "正在请求数据中...", true, null,
				dialogCP);

		if (dialogCP.isShowing()) {
			RequestParams params = ALaDingUtils.requestPostParams();
			// 请求字段名（mobile）：手机号
			// 请求字段名（verify）：验证码

			params.addBodyParameter("mobile", strPhoneNumber);
			// Pairs the phone from the send step with the code typed now, so the two are checked
			// together.
			params.addBodyParameter("verify", identifying_code);

			TestIdentifyingCodeBean testIdentifyingCodeBean = new TestIdentifyingCodeBean();

			EncapsulationHttpClient.getData(context, testIdentifyingCodeBean, this).moreSend(params);
		}

	}

	@Override
	public void onSuccess(Response temp) {//数据返回成功回调
		// Replies are routed by access id, and ids other than the two code requests are ignored.
		switch (temp.getAccessId()) {
		case R.id.identifying_code:

			processData((String) temp.getResponseInfo().result);
			break;
		case R.id.test_identifying_code:
			processTestData((String) temp.getResponseInfo().result);
			break;

		default:
			break;
		}

	}

	/**
	 * processData 处理业务逻辑
	 */
	private void processData(String result) {

		//去除加载框
		CustomProgress.dialogDismiss(dialogCP);
		NLog.t("发送验证码==" + result);

		IdentifyingCodeBean temp = JSON.parseObject(result, IdentifyingCodeBean.class);

		// On code 200 the button gets a countdown labelled 已发送 whose finish listener sets its text
		// to 重新发送; any other code shows the server's info.
		if (temp.getCode() == 200) {
			CountDownButtonHelper helper = new CountDownButtonHelper(btn_identifying_code, "已发送", 60, 1);
			helper.setOnFinishListener(new CountDownButtonHelper.OnFinishListener() {

				@Override
				public void finish() {
					btn_identifying_code.setText("重新发送");
				}
			});
			helper.start();
		} else {
			Toast.makeText(context, temp.getInfo(), 0).show();
		}

	}

	/**
	 * processTestData 处理业务逻辑
	 */
	private void processTestData(String result) {

		//去除加载框
		CustomProgress.dialogDismiss(dialogCP);
		NLog.t("验证验证码==" + result);

		TestIdentifyingCodeBean temp = JSON.parseObject(result, TestIdentifyingCodeBean.class);

		// Only a 200 reply moves on; the phone travels in a Bundle under "phone", which is the key
		// ForgetPwdActivity3 reads.
		if (temp.getCode() == 200) {
			Bundle bundle = new Bundle();
			bundle.putString("phone", strPhoneNumber);
			ALaDingUtils.getInstance().Intent(context, ForgetPwdActivity3.class, bundle);
		} else {
			Toast.makeText(context, temp.getInfo(), 0).show();
		}

	}

	@Override
	public void onFailure(HttpException error, String msg, int accessId) {//数据返回失败回调
		// After the base handling, every failure from either request shows the same network toast
		// and logs msg.
		super.onFailure(error, msg, accessId);
		Toast.makeText(context, "获取数据失败，请检查您的网络。", Toast.LENGTH_SHORT).show();

		Log.d("msg", msg);
	}
}
