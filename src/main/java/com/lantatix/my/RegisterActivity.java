/*
 * Registers a new account by phone number in two server round trips. A tap on the register button
 * checks the phone locally and asks the server to verify the typed SMS code. Only a verified code
 * (server code 200) leads to the local password checks and then the registration request itself. A
 * separate tap on the code label asks the server to send a code. Every request passes this
 * activity as its callback, and onSuccess routes each reply by access id into processData. A
 * successful registration saves the phone, returns phone and password to the caller with RESULT_OK
 * and closes the screen.
 */
package com.lantatix.my;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.bean.my.IdentifyingCodeBean;
import com.lantatix.bean.my.RegisterBean;
import com.lantatix.bean.my.RegisterListBean;
import com.lantatix.bean.my.TestIdentifyingCodeBean;
import com.lantatix.bean.my.TestIdentifyingCodeListBean;
import com.lantatix.utils.phone.PhoneFormatCheckUtils;

public class RegisterActivity extends BaseActivity {
    TextView tv_identifying_code;
    RelativeLayout rl_btn_back;
    TextView tv_title;
    TextView tv_title_right;
    TextView tv_right;
    EditText et_register_phone, et_register_pwd, et_register_identifying_code, et_register_pwd_again;
    ImageView iv_register_open_or_close;
    /**
     * Filled from the inputs in onClick and read again when replies arrive, so processData and
     * register use the values captured at the tap, not whatever the fields hold by then.
     */
    private String phone, pwd, identifying_code, info, info1, pwd_again;
    Button bt_register;
    private TestIdentifyingCodeBean testIdentifyingCodeBean;
    private IdentifyingCodeBean temp;
    /**
     * Last result codes parsed from the verify and register replies; 200 means success in both.
     */
    private int code1, code2;
    private RegisterBean registerBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        initView();
    }

    @Override
    public void initView() {
        et_register_phone = (EditText) findViewById(R.id.et_register_phone);
        et_register_pwd = (EditText) findViewById(R.id.et_register_pwd);
        iv_register_open_or_close = (ImageView) findViewById(R.id.iv_register_open_or_close);
        et_register_identifying_code = (EditText) findViewById(R.id.et_register_identifying_code);
        bt_register = (Button) findViewById(R.id.bt_register);
        tv_identifying_code = (TextView) findViewById(R.id.tv_identifying_code);
        rl_btn_back = (RelativeLayout) findViewById(R.id.rl_btn_back);
        tv_title = (TextView) findViewById(io.rong.imkit.R.id.tv_title);
        tv_title_right = (TextView) findViewById(R.id.tv_title_right);
        tv_right = (TextView) findViewById(R.id.tv_title_right);
        et_register_pwd_again = (EditText) findViewById(R.id.et_register_pwd_again);
        // Must come after all lookups, since setListener dereferences tv_title, rl_btn_back,
        // bt_register and tv_identifying_code.
        setListener();
    }

    @Override
    public void setListener() {
        tv_title.setOnClickListener(this);
        rl_btn_back.setOnClickListener(this);
        bt_register.setOnClickListener(this);
        tv_title.setText("注册");
        tv_title_right.setVisibility(View.INVISIBLE);
        tv_identifying_code.setOnClickListener(this);
    }

    /**
     * Sends the phone with type "mobile" and action "config"; the reply reaches onSuccess, which
     * hands it to processData mode 0, where nothing is parsed.
     */
    public void sendIdentifyingCode() {
        RequestParams params = new RequestParams();
        params.addBodyParameter("access_token", "YOUR_ACCESS_TOKEN");
        params.addBodyParameter("method", "POST");
        params.addBodyParameter("account", phone);
        params.addBodyParameter("type", "mobile");
        params.addBodyParameter("action", "config");
        IdentifyingCodeBean identifyingCodeBean = new IdentifyingCodeBean();
        EncapsulationHttpClient.getData(context, identifyingCodeBean, this).moreSend(params);
    }

    /**
     * Asks the server to check the typed code for the typed phone; this is the first step of
     * registration, and its reply (mode 1) decides whether register() runs at all.
     */
    public void testIdentifyingCodeData() {
        RequestParams params = new RequestParams();
        params.addBodyParameter("access_token", "YOUR_ACCESS_TOKEN");
        params.addBodyParameter("method", "POST");
        params.addBodyParameter("mobile", phone);
        params.addBodyParameter("verify", identifying_code);
        testIdentifyingCodeBean = new TestIdentifyingCodeBean();
        EncapsulationHttpClient.getData(context, testIdentifyingCodeBean, this).moreSend(params);
    }

    /**
     * The phone number doubles as nickname, and reg_verify repeats the code the verify step
     * already accepted.
     */
    public void register() {
        RequestParams params = new RequestParams();
        params.addBodyParameter("access_token", "YOUR_ACCESS_TOKEN");
        params.addBodyParameter("method", "POST");
        params.addBodyParameter("nickname", phone);
        params.addBodyParameter("password", pwd);
        params.addBodyParameter("mobile", phone);
        params.addBodyParameter("reg_verify", identifying_code);

        registerBean = new RegisterBean();
        EncapsulationHttpClient.getData(context, registerBean, this).moreSend(params);
    }

    @Override
    public void onSuccess(Response temp) {
        // Maps each reply's access id to a processData mode: identifying_code gives 0,
        // test_identifying_code gives 1, register gives 2, and any other id is ignored. The result
        // is cast to String, so a non-String body would throw ClassCastException.
        switch (temp.getAccessId()) {
            case R.id.identifying_code:
                processData(((String) temp.getResponseInfo().result).toString(), 0);
                break;
            case R.id.test_identifying_code:
                processData(((String) temp.getResponseInfo().result).toString(), 1);
                break;
            case R.id.register:
                processData(((String) temp.getResponseInfo().result).toString(), 2);
                break;

        }
    }

    @Override
    public void onFailure(HttpException error, String msg, int accessId) {
        super.onFailure(error, msg, accessId);
        // Any failed request, whatever the step, shows this same generic toast after the base
        // handling.
        Toast.makeText(context, "失败了", Toast.LENGTH_SHORT).show();
        Log.d("budui", "error::" + error + "::msg::" + msg + "accessId::" + accessId);
    }

    /**
     * code is the mode chosen in onSuccess: 0 send code, 1 verify code, 2 register.
     */
    private void processData(String result, int code) {

        switch (code) {
            case 0:

                break;
            case 1:
                TestIdentifyingCodeListBean testIdentifyingCodeListBean = JSON.parseObject(result, TestIdentifyingCodeListBean.class);
                info = testIdentifyingCodeListBean.getInfo();
                code1 = testIdentifyingCodeListBean.getCode();
                // Passwords are checked only here, after the server has accepted the code. For
                // example, code 200 with pwd "abc" and pwd_again "abd" shows the mismatch toast
                // and sends no register request, while an empty pwd stops before the comparison.
                if (code1 == 200) {
                    Toast.makeText(context, info, Toast.LENGTH_SHORT).show();
                    if (TextUtils.isEmpty(pwd)) {
                        Toast.makeText(context, "密码不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        if (pwd.equals(pwd_again)) {
                            register();
                        } else {
                            Toast.makeText(context, "两次密码必须一致", Toast.LENGTH_SHORT).show();
                        }
                    }

                } else {
                    // Any code other than 200 is reported as a wrong code; the server's info text
                    // is shown only on success.
                    Toast.makeText(context, "验证码错误", Toast.LENGTH_SHORT).show();
                }
                break;
            case 2:
                RegisterListBean registerListBean = JSON.parseObject(result, RegisterListBean.class);
                info1 = registerListBean.getInfo();
                code2 = registerListBean.getCode();
                Log.d("duide", "info1::" + info1);
                if (code2 == 200) {
                    Toast.makeText(context, "注册成功", Toast.LENGTH_SHORT).show();
                    //保存手机号码（密码不存）
                    SharedPreferences sp = getSharedPreferences("user_info", MODE_PRIVATE);
                    // commit writes synchronously, so the phone is stored before finish runs
                    // below.
                    sp.edit().putString("user_phone", phone).commit();
                    Intent intent = new Intent();
                    intent.putExtra("phone", phone);
                    intent.putExtra("pwd", pwd);
                    // The starting activity receives phone and pwd as extras under RESULT_OK; on a
                    // failed registration no result is set and the screen stays open.
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Toast.makeText(context, "注册失败", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_btn_back:
                finishBack(view);
                break;
            case R.id.bt_register:
                // All four inputs are read at tap time even though only the phone is checked here;
                // the passwords are validated only after the code-check reply arrives.
                phone = et_register_phone.getText().toString();
                identifying_code = et_register_identifying_code.getText().toString();
                pwd = et_register_pwd.getText().toString();
                pwd_again = et_register_pwd_again.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(context, "手机号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // The format is checked locally first, so an empty or badly formatted number
                    // never reaches the server.
                    boolean chinaPhoneLegal = PhoneFormatCheckUtils.isChinaPhoneLegal(phone);
                    if (chinaPhoneLegal) {
                        // the code's check replies in processData, which goes on from there
                        testIdentifyingCodeData();
                    } else {
                        Toast.makeText(context, "请输入正确手机号", Toast.LENGTH_SHORT).show();
                    }
                }


                break;
            case R.id.tv_identifying_code:
                // Only the phone is needed to request a code; the other fields are not read here.
                phone = et_register_phone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(context, "手机号不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    boolean chinaPhoneLegal = PhoneFormatCheckUtils.isChinaPhoneLegal(phone);
                    if (chinaPhoneLegal) {
                        sendIdentifyingCode();
                    } else {
                        Toast.makeText(context, "请输入正确手机号", Toast.LENGTH_SHORT).show();

                    }
                }

                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
