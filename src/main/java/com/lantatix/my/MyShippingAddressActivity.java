/*
 * Collects a shipping address from five text fields and posts it to the server, closing the screen
 * once the server reports success. onCreate inflates the layout and calls initView, which binds
 * the views and then calls setListener. A save tap copies and validates the field text, then calls
 * saveShippingAddress with this activity as the callback, and onSuccess passes the reply text to
 * processData.
 */
package com.lantatix.my;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.beldelix.Utils;
import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.RequestParams;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.base.User;
import com.lantatix.bean.my.SaveShippingAddressBean;

public class MyShippingAddressActivity extends BaseActivity {
	RelativeLayout rl_btn_back;
	TextView tv_title, tv_title_right;
	EditText et_receiver_name;
	EditText et_receiver_phone;
	EditText et_postcode;
	EditText et_address;
	EditText et_home_address;
	Button bt_save;
	/**
	 * These five strings are filled by onClick and read by saveShippingAddress, so they hold the
	 * text from the latest save tap.
	 */
	private String name;
	private String phone;
	private String postcode;
	private String address;
	private String home_address;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_shipping_address);
		initView();
	}

	@Override
	public void initView() {
		rl_btn_back = (RelativeLayout) findViewById(R.id.rl_btn_back);
		tv_title = (TextView) findViewById(io.rong.imkit.R.id.tv_title);
		tv_title_right = (TextView) findViewById(R.id.tv_title_right);
		et_receiver_name = (EditText) findViewById(R.id.et_receiver_name);
		et_receiver_phone = (EditText) findViewById(R.id.et_receiver_phone);
		et_postcode = (EditText) findViewById(R.id.et_postcode);
		et_address = (EditText) findViewById(R.id.et_address);
		et_home_address = (EditText) findViewById(R.id.et_home_address);
		bt_save = (Button) findViewById(R.id.bt_save);
		// This runs only after every view is bound, because setListener uses bt_save, tv_title and
		// tv_title_right.
		setListener();
	}

	@Override
	public void setListener() {
		bt_save.setOnClickListener(this);
		tv_title.setText("收货地址");
		tv_title_right.setVisibility(View.INVISIBLE);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.bt_save:
			// The text is captured before validation because saveShippingAddress reads these
			// members, not the views, so it sends exactly what was checked.
			name = et_receiver_name.getText().toString();
			phone = et_receiver_phone.getText().toString();
			postcode = et_postcode.getText().toString();
			address = et_address.getText().toString();
			home_address = et_home_address.getText().toString();
			// Checks run in a fixed order: login, receiver, phone, postcode, region, then detailed
			// address. The first failure shows its toast and stops, so each tap shows at most one
			// message. TextUtils.isEmpty rejects only zero-length text, so input made of spaces
			// passes.
			if(Utils.isStringContent(User.strUID)){
				if(!TextUtils.isEmpty(name)){
					if(!TextUtils.isEmpty(phone)){
						if(!TextUtils.isEmpty(postcode)){
							if(!TextUtils.isEmpty(address)){
								if(!TextUtils.isEmpty(home_address)){
									saveShippingAddress();
								}else{
									Toast.makeText(context, "详细地址不能为空", Toast.LENGTH_SHORT).show();
								}
							}else{
								Toast.makeText(context, "所在区域不能为空", Toast.LENGTH_SHORT).show();
							}
						}else{
							Toast.makeText(context, "邮编不能为空", Toast.LENGTH_SHORT).show();
						}
					}else{
						Toast.makeText(context, "手机号不能为空", Toast.LENGTH_SHORT).show();
					}
				}else{
					Toast.makeText(context, "收货人不能为空", Toast.LENGTH_SHORT).show();
				}
			}else{
				Toast.makeText(context, "请先登陆", Toast.LENGTH_SHORT).show();
			}
			break;
		}
	}
	
	/**
	 * 保存地址
	 */
	public void saveShippingAddress(){
		RequestParams params = new RequestParams();
		params.addBodyParameter("access_token", "YOUR_ACCESS_TOKEN");
		params.addBodyParameter("method", "POST");
		params.addBodyParameter("open_id", User.strOpenID);
		params.addBodyParameter("name", name);
		params.addBodyParameter("phone_number", phone);
		params.addBodyParameter("postcode", postcode);
		// The region field (et_address) is sent as "region", and the detailed-address field
		// (et_home_address) is sent as "address".
		params.addBodyParameter("region", address);
		params.addBodyParameter("address", home_address);
		SaveShippingAddressBean saveShippingAddressBean = new SaveShippingAddressBean();
		// Passing this as the callback routes the server reply to onSuccess.
		EncapsulationHttpClient.obtain(context, saveShippingAddressBean, this).moreSend(params);
	}
	
	@Override
	public void onSuccess(Response temp) {
		processData((String) temp.getResponseInfo().result);
	}
	
	/**
	 * 保存成功后关闭页面，失败时提示并留在本页
	 */
	public void processData(String result){
		SaveShippingAddressBean temp = JSON.parseObject(result, SaveShippingAddressBean.class);
		// Only code 200 closes the activity. Any other code shows the server's info text and
		// leaves the entered values in place.
		if (temp.getCode() == 200) {
			finish();
		} else {
			Toast.makeText(context, temp.getInfo(), Toast.LENGTH_SHORT).show();
		}
	}
	
	
}
