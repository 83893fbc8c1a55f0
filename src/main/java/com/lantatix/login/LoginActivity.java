/*
 * Signs a user in, either with a phone number and password posted to the server, or through QQ or
 * WEIXIN OAuth via UMShareAPI followed by a token login. Clicks validate input and then call
 * login() or start doOauthVerify. authListener then asks for the profile, and authGetInfoListener
 * stores the openid, name, icon and sex in fields before calling thirdPartyLogin. onSuccess routes
 * each server reply by access id to progressData or thirdPartyLoginProgressData. The shared
 * progress dialog dialogCP is shown before each step and dismissed by the listeners or the reply
 * handlers. The register screen is started for a result so that its phone and password can prefill
 * the fields.
 */
package com.lantatix.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.beldelix.dialog.CustomProgress;
import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;
import cn.com.beldelix.log.NLog;
import cn.com.beldelix.toast.MyToast;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.RequestParams;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.base.LoginMessageEvent;
import com.lantatix.base.User;
import com.lantatix.bean.UserDataBean;
import com.lantatix.bean.login.ThirdPartyLoginBean;
import com.lantatix.bean.my.LoginBean;
import com.lantatix.login.utils.LoginUtils;
import com.lantatix.my.ForgetPwdActivity2;
import com.lantatix.utils.ALaDingUtils;
import com.lantatix.utils.phone.PhoneFormatCheckUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LoginActivity extends BaseActivity {
    EditText et_login_phone;
    EditText et_login_pwd;
    ImageView iv_login_open_or_close;
    Button btn_login;
    TextView tv_forget_pwd;

    RelativeLayout rl_btn_back;
    ImageView image_wx_login;//微信登录
    ImageView image_qq_login;
    ImageView iv_wb_login;

    private String phone;
    private String pwd;
    /**
     * Never assigned in this class, so login() always sends its initial value as jpush_id.
     */
    private String regId = "";
    /**
     * Filled in setListener and sent as uuid by login().
     */
    String strDeviceID;//获取手机唯一标识


    /**
     * Profile values are filled by authGetInfoListener and forwarded to BindPhoneActivity when the
     * account has no uid. strLogginType is set at click time, "5" for WEIXIN and "4" for QQ,
     * before OAuth starts.
     */
    String strLoginToken, strUserName, strImageURL, strSexID, strLogginType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        initView();
    }

    @Override
    public void initView() {
        et_login_phone = (EditText) findViewById(R.id.et_login_phone);
        et_login_pwd = (EditText) findViewById(R.id.et_login_pwd);
        iv_login_open_or_close = (ImageView) findViewById(R.id.iv_login_open_or_close);
        btn_login = (Button) findViewById(R.id.btn_login);
        tv_forget_pwd = (TextView) findViewById(R.id.tv_forget_pwd);
        rl_btn_back = (RelativeLayout) findViewById(R.id.rl_btn_back);
        tv_title = (TextView) findViewById(io.rong.imkit.R.id.tv_title);
        image_wx_login = (ImageView) findViewById(R.id.image_wx_login);
        image_qq_login = (ImageView) findViewById(R.id.image_qq_login);
        iv_wb_login = (ImageView) findViewById(R.id.image_wb_login);
        // Called last so that every view is bound before listeners are attached.
        setListener();
    }

    @Override
    public void setListener() {
        // getDeviceId can return null or throw, for example when the phone-state permission is
        // missing; both cases fall back to Settings.Secure.ANDROID_ID.
        try {
            TelephonyManager mTelephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (mTelephony.getDeviceId() != null) {
                strDeviceID = mTelephony.getDeviceId();
            } else {
                strDeviceID = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        } catch (Exception e) {
            strDeviceID = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        setTitleName("登陆");
        setTitleRightName("注册");
        tv_title.setOnClickListener(this);
        tv_title_right.setOnClickListener(this);
        rl_btn_back.setOnClickListener(this);
        tv_forget_pwd.setOnClickListener(this);
        btn_login.setOnClickListener(this);
        image_wx_login.setOnClickListener(this);
        image_qq_login.setOnClickListener(this);
        iv_wb_login.setOnClickListener(this);
        clickBlank();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_btn_back:
                finishBack(view);
                break;
            // Request code 1 is matched in onActivityResult to prefill the phone and password
            // returned by RegisterActivity.
            case R.id.tv_title_right: {
                Intent intent = new Intent(context, RegisterActivity.class);
                startActivityForResult(intent, 1);
            }
            break;
            case R.id.btn_login:
                phone = et_login_phone.getText().toString();
                pwd = et_login_pwd.getText().toString();
                // Both fields must be non-empty, and then the phone must pass
                // PhoneFormatCheckUtils. An empty password shows the empty-field toast, and a
                // badly formed number shows the format toast; only input that passes both checks
                // reaches login().
                if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(pwd)) {
                    boolean chinaPhoneLegal = PhoneFormatCheckUtils.isChinaPhoneLegal(phone);
                    if (chinaPhoneLegal) {
                        login();
                    } else {
                        MyToast.getToast(context, "手机号码不正确，请输入11-12位手机号码。").show();
                    }
                } else {
                    MyToast.getToast(context, "手机号或密码不能为空，请重新输入。").show();
                }
                break;
            case R.id.tv_forget_pwd:
                ALaDingUtils.getInstance().Intent(context, ForgetPwdActivity2.class, null);
                break;
            case R.id.image_wx_login:
                // WEIXIN login goes ahead only when the app is available; otherwise an error
                // dialog is shown and no dialog or auth is started.
                if (ALaDingUtils.isWeixinAvilible(context)) {
                    dialogCP = CustomProgress.show(context, "正在请求数据中...", true, null);
                    if (dialogCP.isShowing()) {
                        // The type is recorded before OAuth because authGetInfoListener later
                        // passes strLogginType to thirdPartyLogin.
                        strLogginType = "5";
                        UMShareAPI.get(context).doOauthVerify(LoginActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                    }
                } else{
                    ALaDingUtils.getInstance().dialogError(context,"请安装微信应用");
                }
                break;
            case R.id.image_qq_login:
                // The QQ path has no install check and goes straight to OAuth, recording type "4".
                dialogCP = CustomProgress.show(context, "正在请求数据中...", true, null);
                if (dialogCP.isShowing()){
                    strLogginType = "4";
                    UMShareAPI.get(context).doOauthVerify(LoginActivity.this, SHARE_MEDIA.QQ, authListener);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Posts the username, password, jpush_id and uuid. onSuccess hands the R.id.login reply to
     * progressData, which dismisses dialogCP.
     */
    public void login() {
        dialogCP = CustomProgress.show(context, "正在请求数据中...", true, null);
        // The request is sent only while the progress dialog is showing.
        if (dialogCP.isShowing()) {
            RequestParams params = ALaDingUtils.requestPostParams();
            params.addBodyParameter("username", phone);
            params.addBodyParameter("password", pwd);
            params.addBodyParameter("jpush_id", regId);
            params.addBodyParameter("uuid", strDeviceID);
            LoginBean temp = new LoginBean();
            EncapsulationHttpClient.getData(context, temp, this).moreSend(params);
        }
    }

    /**
     * Any dialog left from the OAuth step is dismissed first, so only one dialogCP is live. The
     * parameter strLoginToken shadows the field of the same name.
     */
    public void thirdPartyLogin(String strLoginToken, String strLoginType) {
        CustomProgress.dialogDismiss(dialogCP);
        dialogCP = CustomProgress.show(context, "正在请求数据中...", true, null);
        if (dialogCP.isShowing()) {
            RequestParams params = ALaDingUtils.requestPostParams();
            params.addBodyParameter("token", strLoginToken);
            params.addBodyParameter("type", strLoginType);
            ALaDingUtils.logTestInput(strLoginToken + "===" + strLoginType);
            EncapsulationHttpClient.getData(context, new ThirdPartyLoginBean(), this).moreSend(params);
        }
    }

    @Override
    public void onSuccess(Response temp) {
        // Replies with any other access id are ignored.
        switch (temp.getAccessId()) {
            case R.id.login:
                progressData(temp.getResponseInfo().result.toString());
                break;
            case R.id.third_party_login :
                thirdPartyLoginProgressData(temp.getResponseInfo().result.toString());
                break;
        }
    }

    private void thirdPartyLoginProgressData(String result) {
        ALaDingUtils.outLogContent("第三方登录", "==" + result);
        // That literal message is stripped from the raw reply before JSON parsing, then the result
        // is read as a ThirdPartyLoginBean.
        ThirdPartyLoginBean temp = JSON.parseObject(result.replaceAll("用户 Id 不能为空", ""), ThirdPartyLoginBean.class);
        // A code of 200 with no data, or with uid "0", means the third-party account has no linked
        // user. The context list is reset to this activity, and BindPhoneActivity is opened with
        // the saved profile fields; this screen stays open.
        if (200 == temp.getCode() && (temp.getData() == null || "0".equals(temp.getData().getUid()))) {
            user.contextList.clear();
            user.contextList.add(context);
            Intent intent = new Intent(context, BindPhoneActivity.class);
            intent.putExtra("token",strLoginToken);
            intent.putExtra("name",strUserName);
            intent.putExtra("image",strImageURL);
            intent.putExtra("sex",strSexID);
            intent.putExtra("loginType",strLogginType);
            startActivity(intent);


        } else if (200 == temp.getCode() && temp.getData() != null && !"0".equals(temp.getData().getUid())){
            // 登录成功返回数据处理
            UserDataBean  dataBean = temp.getData();
            // The account is saved through SaveLoginUserData, the login callback runs, and the
            // screen closes.
            dataBean.setChat(false);
            ALaDingUtils.getInstance().SaveLoginUserData(context, dataBean);
            LoginUtils.doCallLogBackMethod("");//登录回调方法
            clickBlank();
            hideSoftKeyboard();
            finish();

        } else{
            // Any code other than 200 shows the server's info text.
            MyToast.getToast(context, temp.getInfo()).show();
        }
        // Reached on every branch, so the dialog never outlives the reply.
        CustomProgress.dialogDismiss(dialogCP);

    }

    private void progressData(String result) {
        ALaDingUtils.outLogContent("登录信息", result);
        // Success is judged only by a non-null data object, not by the response code.
        LoginSuccessBean temp = JSON.parseObject(result, LoginSuccessBean.class);
        if (temp.getData() != null) {
            // The static User fields are updated first, so code reading User right after login
            // sees the new uid, open id and token.
            User.userDataBean = temp.getData();
            User.strUID = User.userDataBean.getUid();
            User.strOpenID = User.userDataBean.getOpen_id();
            User.strToken = User.userDataBean.getRtoken();
            UserDataBean  dataBean = temp.getData();
            dataBean.setChat(false);
            ALaDingUtils.getInstance().SaveLoginUserData(context, dataBean);
            LoginUtils.doCallLogBackMethod("");//登录回调方法
            // Unlike the third-party path, this path also runs the second login callback and posts
            // a LoginMessageEvent.
            LoginUtils.doCallMyLogBackMethod("");//登录回调方法
            clickBlank();
            hideSoftKeyboard();

            //会调用EventBus
            LoginMessageEvent messageEvent = new LoginMessageEvent();
            messageEvent.setStrType("login");
            // The event is posted before finish(), while this activity is still registered, so its
            // own onMessageEvent also receives it.
            EventBus.getDefault().post(messageEvent);
            finish();
        } else {
            MyToast.getToast(context, temp.getInfo()).show();
        }
        CustomProgress.dialogDismiss(dialogCP);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Prefills only when RegisterActivity returned RESULT_OK with extras; other results leave
        // the fields unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK){
            if (data != null){
                String phone = data.getStringExtra("phone");
                String pwd = data.getStringExtra("pwd");
                et_login_phone.setText(phone);
                et_login_pwd.setText(pwd);
            }
        }
        // Every result, including the register result, is forwarded so that UMShareAPI can finish
        // its OAuth flow.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so events reach this screen only while it is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onMessageEvent(LoginMessageEvent event){
        NLog.t("接受消息login" +event.getStrType());
    }


    /**
     * 授权回调接口
     */
    UMAuthListener authListener = new UMAuthListener() {
        // Dismisses the click-time dialog once the auth screen takes over.
        @Override
        public void onStart(SHARE_MEDIA platform) {
            CustomProgress.dialogDismiss(dialogCP);
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // After auth, the same platform's profile is requested through authGetInfoListener;
            // other platforms do nothing.
            CustomProgress.dialogDismiss(dialogCP);
            switch (platform) {
                case QQ:
                    UMShareAPI.get(LoginActivity.this).getPlatformInfo(LoginActivity.this, SHARE_MEDIA.QQ, authGetInfoListener);
                    break;
                case WEIXIN:
                    UMShareAPI.get(LoginActivity.this).getPlatformInfo(LoginActivity.this, SHARE_MEDIA.WEIXIN, authGetInfoListener);
                    break;
            }

        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            CustomProgress.dialogDismiss(dialogCP);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            CustomProgress.dialogDismiss(dialogCP);
        }
    };

    UMAuthListener authGetInfoListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            switch (platform) {
                case QQ:
                    // The QQ openid becomes the login token. A gender of "男" maps to sex "0", and
                    // anything else maps to "1".
                    strLoginToken = data.get("openid");
                    strUserName = data.get("screen_name");
                    strImageURL = data.get("iconurl");
                    if ("男".equals(data.get("gender"))){
                        strSexID = "0";
                    } else {
                        strSexID = "1";
                    }
                    thirdPartyLogin(strLoginToken,strLogginType);
                    break;
                case WEIXIN:
                    // For WEIXIN, a gender of "1" maps to sex "1", and anything else maps to "0".
                    strLoginToken = data.get("openid");
                    strUserName = data.get("screen_name");
                    strImageURL = data.get("iconurl");
                    if ("1".equals(data.get("gender"))){
                        strSexID = "1";
                    } else {
                        strSexID = "0";
                    }
                    thirdPartyLogin(strLoginToken,strLogginType);
                    break;
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // A failed profile request logs the message, clears the dialog and asks the user to
            // retry.
            ALaDingUtils.logTestInput(t.getMessage());
            CustomProgress.dialogDismiss(dialogCP);
            MyToast.getToast(context, "获取用户信息失败，请重试。").show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {

        }
    };
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases UMShareAPI when the screen is destroyed.
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets UMShareAPI save its own state with the activity's state.
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }
}
