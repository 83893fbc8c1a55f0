/*
 * Screen that binds a phone number to a third-party login. setListener reads the third-party
 * token, login type, name, avatar URL and sex from the launching Intent; the user then requests a
 * verification code and submits phone, password and code. Every request goes through
 * EncapsulationHttpClient with this activity as callback, and onSuccess routes each response by
 * access id to its parser. A successful bind triggers a third-party login with the same token and
 * type. A successful login saves the user data, runs the login callback and finishes every
 * activity in user.contextList, including this one; dialogCP is shared across requests.
 */
package com.lantatix.login;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.Utils;
import cn.com.beldelix.button.CountDownButtonHelper;
import cn.com.beldelix.dialog.CustomProgress;
import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;
import cn.com.beldelix.log.NLog;
import cn.com.beldelix.toast.MyToast;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.RequestParams;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.bean.UserDataBean;
import com.lantatix.bean.login.BindPhoneBean;
import com.lantatix.bean.login.ThirdPartyLoginBean;
import com.lantatix.bean.my.IdentifyingCodeBean;
import com.lantatix.login.utils.LoginUtils;
import com.lantatix.utils.ALaDingUtils;
import com.lantatix.utils.phone.PhoneFormatCheckUtils;

/**
 * 功能描述：绑定手机界面
 **/
public class BindPhoneActivity extends BaseActivity {

    /**
     * ButterKnife's generated ViewBinder assigns these fields directly, which is why they are not
     * private.
     */
    @BindView(R.id.edit_register_phone)
    EditText edit_register_phone;

    @BindView(R.id.edit_register_identifying_code)
    EditText edit_register_identifying_code;

    @BindView(R.id.btn_identifying_code)
    Button btn_identifying_code;

    @BindView(R.id.edit_register_pwd)
    EditText edit_register_pwd;

    @BindView(R.id.btn_bind_phone)
    Button btn_bind_phone;


    /**
     * Filled from Intent extras in setListener and later sent with the bind request; token and
     * type are reused for the follow-up login. An extra that is absent leaves its field null.
     */
    private String strToken;
    private String strLoginType;
    private String strName;
    private String strImageURL;
    private String strSex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bind_phone_layout);
        // Binding must follow setContentView so the views exist, and must precede initView, which
        // uses the fields.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        setListener();
    }

    @Override
    public void setListener() {
        //设置界面可点击空白处隐藏键盘
        clickBlank();
        setTitleName("绑定手机号");

        strToken = getIntent().getStringExtra("token");
        strLoginType = getIntent().getStringExtra("loginType");
        strName = getIntent().getStringExtra("name");
        strImageURL = getIntent().getStringExtra("image");
        strSex = getIntent().getStringExtra("sex");
        NLog.t(strLoginType + "\n" + strName + "\n" + strSex + "\n" + strImageURL);

        //设置按钮监听
        btn_bind_phone.setOnClickListener(this);
        // Both buttons report to this activity's onClick, which switches on the view id.
        btn_identifying_code.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_identifying_code:         //点击获取验证码
                getPhoneIdentifyCode();
                break;
            case R.id.btn_bind_phone:             //点击绑定手机
                bindPhone();
                break;
            default:
                break;
        }
    }

    /**
     * 功能：点击获取验证码
     */
    public void getPhoneIdentifyCode() {
        // The phone check runs in two steps. Empty input shows the "cannot be empty" toast.
        // Non-empty input that fails isChinaPhoneLegal shows the format toast. Only a number that
        // passes both checks is sent.
        if (Utils.isStringContent(edit_register_phone.getText().toString())) {
            boolean chinaPhoneLegal = PhoneFormatCheckUtils.isChinaPhoneLegal(edit_register_phone.getText().toString());
            if (chinaPhoneLegal) {
                sendIdentifyingCode(edit_register_phone.getText().toString());
            } else {
                MyToast.getToast(context, "手机号码不正确，请输入11-12位手机号码。").show();
            }
        } else {
            MyToast.getToast(context, "手机号码不能为空。").show();
        }
    }

    /**
     * 功能：获取验证码
     *
     * @param strPhone
     */
    public void sendIdentifyingCode(String strPhone) {
        // Any earlier dialog is dismissed first so dialogCP always refers to the single dialog
        // currently shown.
        CustomProgress.dialogDismiss(dialogCP);
        dialogCP = CustomProgress.show(context, "正在请求数据中...", true, null);
        // The request is sent only if the new dialog actually reports showing.
        if (dialogCP.isShowing()) {
            RequestParams params;
            params = ALaDingUtils.requestPostParams();
            params.addBodyParameter("account", strPhone);
            params.addBodyParameter("type", "mobile");//账号类型
            params.addBodyParameter("action", "config");//操作类型


            IdentifyingCodeBean identifyingCodeBean = new IdentifyingCodeBean();
            // The reply comes back to onSuccess on this activity, which passes it to
            // identifyingProgressData under the identifying_code id.
            EncapsulationHttpClient.getData(context, identifyingCodeBean, this).moreSend(params);
        }
    }

    /**
     * 功能：绑定手机号
     */
    public void bindPhone() {
        String strUserName = edit_register_phone.getText().toString();
        String strPassWord = edit_register_pwd.getText().toString();
        String strIdentify = edit_register_identifying_code.getText().toString();

        // The checks run in a fixed order: phone and password present, then code present, then
        // phone format. The first failing check chooses the toast, and only input passing all
        // three reaches the network.
        if (Utils.isStringContent(strUserName) && Utils.isStringContent(strPassWord)) {
            if (Utils.isStringContent(strIdentify)) {

                if (PhoneFormatCheckUtils.isChinaPhoneLegal(strUserName)) {
                    requestBindPhoneData(strUserName, strPassWord, strIdentify);
                } else {
                    MyToast.getToast(context, "手机号码不正确，请输入11-12位手机号码。").show();
                }

            } else {
                MyToast.getToast(context, "验证码不能为空。").show();
            }
        } else {
            MyToast.getToast(context, "手机号或密码不能为空，请重新输入。").show();
        }

    }




    /**
     * 功能：请求绑定手机号网络数据
     *
     * @param strUserName
     * @param strPassWord
     * @param strIdentifyCode
     */
    public void requestBindPhoneData(String strUserName, String strPassWord, String strIdentifyCode) {
        // Same dialog handling as sendIdentifyingCode; this dialog stays open through the
        // follow-up login when the bind succeeds.
        CustomProgress.dialogDismiss(dialogCP);
        dialogCP = CustomProgress.show(context, "正在请求数据中...", true, null);
        if (dialogCP.isShowing()) {
            RequestParams params;
            params = ALaDingUtils.requestPostParams();
            params.addBodyParameter("mobile", strUserName);
            params.addBodyParameter("password", strPassWord);
            params.addBodyParameter("verify", strIdentifyCode);
            params.addBodyParameter("token", strToken);
            params.addBodyParameter("type", strLoginType);
            params.addBodyParameter("nickname", strName);
            params.addBodyParameter("path" , strImageURL.replace("http://", "https://"));
            params.addBodyParameter("sex" , strSex);
            BindPhoneBean temp = new BindPhoneBean();
            EncapsulationHttpClient.getData(context, temp, this).moreSend(params);
        }
    }

    /**
     * 第三方登录
     */
    public void thirdPartyLogin(String strLoginToken, String strLoginType) {

        // No dialog is opened here because it runs while the bind request's dialog is still
        // showing; thirdPartyLoginProgressData dismisses it.
        RequestParams params = ALaDingUtils.requestPostParams();
        params.addBodyParameter("token", strLoginToken);
        params.addBodyParameter("type", strLoginType);
        ALaDingUtils.logTestInput(strLoginType);
        EncapsulationHttpClient.getData(context, new ThirdPartyLoginBean(), this).moreSend(params);
    }



    @Override
    public void onSuccess(Response temp) {
        // Each case hands the raw result text to its parser; access ids not listed are ignored.
        switch (temp.getAccessId()) {
            case R.id.bind_phone:                   //绑定手机
                progressData(temp.getResponseInfo().result.toString());
                break;
            case R.id.identifying_code:             //验证码
                identifyingProgressData(temp.getResponseInfo().result.toString());
                break;
            case R.id.third_party_login:            //第三方登陆
                thirdPartyLoginProgressData(temp.getResponseInfo().result.toString());
                break;
            default:
                break;
        }
    }

    /**
     * 功能：验证码信息解析
     */
    private void identifyingProgressData(String result) {
        NLog.i("验证码", result);
        final IdentifyingCodeBean temp = JSON.parseObject(result, IdentifyingCodeBean.class);
        // Only code 200 starts the countdown on the code button, and its finish listener sets the
        // button text to "重新发送".
        if (200 == temp.getCode()) {
            CountDownButtonHelper helper = new CountDownButtonHelper(btn_identifying_code, "已发送", 60, 1);
            helper.setOnFinishListener(new CountDownButtonHelper.OnFinishListener() {
                @Override
                public void finish() {
                    btn_identifying_code.setText("重新发送");
                }
            });
            helper.start();
        }
        // The server's info message is shown whether or not the code was 200, and the dialog is
        // closed in both cases.
        MyToast.getToast(context, temp.getInfo()).show();
        CustomProgress.dialogDismiss(dialogCP);
    }

    /**
     * 功能：绑定手机信息解析
     */
    private void progressData(String result) {
        NLog.i("绑定", result);

        final BindPhoneBean temp = JSON.parseObject(result, BindPhoneBean.class);

        // Success needs both code 200 and non-null data. In that case the dialog is left open and
        // the login request follows. Otherwise the dialog is closed and the server's message
        // shown.
        if (200 == temp.getCode() && temp.getData() != null) {
            thirdPartyLogin(strToken, strLoginType);
        } else {
            CustomProgress.dialogDismiss(dialogCP);
            MyToast.getToast(context, temp.getInfo()).show();
        }
    }

    /**
     * 功能：第三方登录信息解析
     *
     * @param result
     */
    private void thirdPartyLoginProgressData(String result) {
        NLog.i("第三方登录", "==" + result);
        // The text "用户 Id 不能为空" is stripped from the raw response before it is parsed.
        final ThirdPartyLoginBean temp = JSON.parseObject(result.replaceAll("用户 Id 不能为空",""), ThirdPartyLoginBean.class);

        // A login counts only with code 200, data present and a uid other than "0"; any other
        // reply just shows the server's message.
        if (200 == temp.getCode() && temp.getData() != null && !"0".equals(temp.getData().getUid())) {
            UserDataBean dataBean = temp.getData();
            dataBean.setChat(false);
            ALaDingUtils.getInstance().SaveLoginUserData(context, dataBean);
            LoginUtils.doCallLogBackMethod("");
            hideSoftKeyboard();
            // This activity is added to the list before the loop, so it is finished along with
            // every activity already registered there.
            user.contextList.add(context);
            for (int i = 0; i < user.contextList.size(); i++) {
                ((Activity) user.contextList.get(i)).finish();
            }
        } else {
            MyToast.getToast(context, temp.getInfo()).show();
        }
        // The dialog opened by the bind request is closed here on both branches.
        CustomProgress.dialogDismiss(dialogCP);
    }
}
