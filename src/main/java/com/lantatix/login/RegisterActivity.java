/*
 * Registers an account by phone number in three server steps: send a code, check the code, then
 * register. A click on the code button validates the phone and requests a code. A click on
 * register validates the form and has the server check the code; only a passing check leads to
 * register(). onSuccess maps each reply by access id to a processData step: 0 for code sent, 1 for
 * code checked and 2 for registered. phone, pwd and identifying_code are captured on click and
 * reused by the later requests. On success the phone and password go back to the caller as result
 * extras.
 */
package com.lantatix.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.beldelix.button.CountDownButtonHelper;
import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;
import cn.com.beldelix.log.NLog;
import cn.com.beldelix.toast.MyToast;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.RequestParams;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.bean.my.IdentifyingCodeBean;
import com.lantatix.bean.my.RegisterBean;
import com.lantatix.bean.my.RegisterListBean;
import com.lantatix.bean.my.TestIdentifyingCodeBean;
import com.lantatix.bean.my.TestIdentifyingCodeListBean;
import com.lantatix.utils.ALaDingUtils;
import com.lantatix.utils.phone.PhoneFormatCheckUtils;

public class RegisterActivity extends BaseActivity {
    EditText et_register_phone;
    EditText et_register_pwd;
    ImageView iv_register_open_or_close;
    EditText et_register_identifying_code;
    Button bt_register;
    Button tv_identifying_code;
    RelativeLayout rl_btn_back;
    TextView tv_title;
    TextView tv_title_right;
    EditText et_register_pwd_again;


    private IdentifyingCodeBean temp;
    private String phone;
    private String pwd;
    private String identifying_code;
    private String info1;
    private String info;



    /**
     * Holds the code from the most recent code-check reply.
     */
    private int code1;
    private int code2;
    private RegisterBean registerBean;
    private String pwd_again;
    private TestIdentifyingCodeBean testIdentifyingCodeBean;


    TextView tv_right;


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
        tv_identifying_code = (Button) findViewById(R.id.tv_identifying_code);
        rl_btn_back = (RelativeLayout) findViewById(R.id.rl_btn_back);
        tv_title = (TextView) findViewById(io.rong.imkit.R.id.tv_title);
        tv_title_right = (TextView) findViewById(R.id.tv_title_right);
        // tv_right and tv_title_right point to the same view.
        tv_right = (TextView) findViewById(R.id.tv_title_right);
        et_register_pwd_again = (EditText) findViewById(R.id.et_register_pwd_again);
        setListener();
    }

    @Override
    public void setListener() {
        tv_title.setOnClickListener(this);
        rl_btn_back.setOnClickListener(this);
        bt_register.setOnClickListener(this);
        tv_title.setText("注册");
        // The right title slot is hidden, and it gets no click listener here.
        tv_title_right.setVisibility(View.INVISIBLE);
        tv_identifying_code.setOnClickListener(this);
    }

    //    发送验证码
    public void sendIdentifyingCode() {
        // Needs phone to be set by the click handler first. It posts the number as account with
        // type "mobile" and action "config".
        RequestParams params = ALaDingUtils.requestPostParams();
        params.addBodyParameter("account", phone);
        params.addBodyParameter("type", "mobile");
        params.addBodyParameter("action", "config");
        IdentifyingCodeBean identifyingCodeBean = new IdentifyingCodeBean();
        EncapsulationHttpClient.getData(context, identifyingCodeBean, this).moreSend(params);
    }


    /**
     * Asks the server to check the entered code for this phone; a 200 reply in processData step 1
     * starts register().
     */
    public void testIdentifyingCodeData() {
        RequestParams params = ALaDingUtils.requestPostParams();
        params.addBodyParameter("mobile", phone);
        params.addBodyParameter("verify", identifying_code);

        testIdentifyingCodeBean = new TestIdentifyingCodeBean();
        EncapsulationHttpClient.getData(context, testIdentifyingCodeBean, this).moreSend(params);
    }

    /**
     * 注册
     */
    public void register() {
        // The phone number is sent as the nickname as well as the mobile, together with the
        // checked code.
        RequestParams params = ALaDingUtils.requestPostParams();
        params.addBodyParameter("nickname", phone);//用户昵称
        params.addBodyParameter("password", pwd);//密码
        params.addBodyParameter("mobile", phone);//注册手机号码
        params.addBodyParameter("reg_verify", identifying_code);//验证码
        registerBean = new RegisterBean();
        EncapsulationHttpClient.getData(context, registerBean, this).moreSend(params);
    }


    @Override
    public void onSuccess(Response temp) {
        // Turns each access id into a processData step number; any other id is ignored.
        switch (temp.getAccessId()) {
            case R.id.identifying_code:
                processData(temp.getResponseInfo().result.toString(), 0);
                break;
            case R.id.register:
                processData(temp.getResponseInfo().result.toString(), 2);
                break;
            case R.id.test_identifying_code:
                processData(temp.getResponseInfo().result.toString(), 1);
                break;

        }
    }


    /**
     * The step number chooses which bean the JSON is parsed into and what follows.
     */
    private void processData(String result, int code) {
        switch (code) {
            case 0:
                NLog.i("登录信息", result);
                IdentifyingCodeBean temp = JSON.parseObject(result, IdentifyingCodeBean.class);
                // A code of 200 starts a countdown on the send button with the values 60 and 1;
                // when it ends, the button reads "重新发送" again.
                if (temp.getCode() == 200) {
                    CountDownButtonHelper helper = new CountDownButtonHelper(tv_identifying_code, "已发送", 60, 1);
                    helper.setOnFinishListener(new CountDownButtonHelper.OnFinishListener() {
                        @Override
                        public void finish() {
                            tv_identifying_code.setText("重新发送");
                        }
                    });
                    helper.start();
                }
                // The server's info text is shown for both success and failure.
                MyToast.getToast(context, temp.getInfo()).show();
                break;
            case 1:
                TestIdentifyingCodeListBean testIdentifyingCodeListBean = JSON.parseObject(result, TestIdentifyingCodeListBean.class);
                info = testIdentifyingCodeListBean.getInfo();
                code1 = testIdentifyingCodeListBean.getCode();
                // Only 200 moves on to register(); any other code shows the info text and stops
                // the flow.
                if (code1 == 200) {
                    register();
                } else {
                    MyToast.getToast(context, info).show();
                }
                break;
            case 2:
                NLog.i("注册", result);
                RegisterListBean registerListBean = JSON.parseObject(result, RegisterListBean.class);
                // The message is shown before the code is checked, so failures are reported too.
                MyToast.getToast(context, registerListBean.getInfo()).show();
                if (registerListBean.getCode() == 200) {
                    Intent intent = new Intent();
                    intent.putExtra("phone",phone);
                    intent.putExtra("pwd",pwd);
                    // Returns the phone and password that LoginActivity reads under request code 1
                    // to prefill its form.
                    setResult(RESULT_OK,intent);
                    finish();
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
            // The phone must be non-empty and pass PhoneFormatCheckUtils before a code is
            // requested.
            case R.id.tv_identifying_code:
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
            case R.id.bt_register:

                // All four fields are read on every click. The checks run in order: phone present,
                // phone format, password present, passwords equal. The code itself is not checked
                // here and is left to the server check.
                phone = et_register_phone.getText().toString();
                identifying_code = et_register_identifying_code.getText().toString();
                pwd = et_register_pwd.getText().toString();
                pwd_again = et_register_pwd_again.getText().toString();//第二次输入的密码
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(context, "手机号不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    boolean chinaPhoneLegal = PhoneFormatCheckUtils.isChinaPhoneLegal(phone);
                    if (chinaPhoneLegal) {
                        {
                            if (TextUtils.isEmpty(pwd)) {
                                Toast.makeText(context, "密码不能为空", Toast.LENGTH_SHORT).show();
                            }else {
                                if (pwd.equals(pwd_again)){
                                    testIdentifyingCodeData();
                                } else {
                                    Toast.makeText(context, "两次密码必须一致", Toast.LENGTH_SHORT).show();
                                }
                            }

                        }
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
