/*
 * Shows the account-security screen: on start it asks the server which of QQ, WeChat, Weibo and
 * phone are bound, and it paints each switch open or closed. Tapping an unbound QQ or WeChat
 * switch starts the UMeng OAuth flow. authListener then hands off to authGetInfoListener for the
 * profile, and thirdPartyLogin posts the openid to the server; tapping a bound switch posts an
 * unbind request instead. Each request goes out through EncapsulationHttpClient and comes back
 * through onSuccess, which routes it by access id to a parser that updates the switch and its
 * flag. strLoginType and strDeleteType carry the chosen platform and the bind-or-unbind mode
 * across these asynchronous callbacks, so onClick sets them before any flow starts.
 */
package com.lantatix.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.lantatix.bean.my.BingUserPhoneBean;
import com.lantatix.bean.my.FinishBindPhoneBean;
import com.lantatix.bean.my.MyUserInfoStateBean;
import com.lantatix.utils.ALaDingUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class BankSafeActivity extends BaseActivity {
    
    RelativeLayout rl_btn_back,rl_update_pwd;
    ImageView iv_qq, iv_wx, iv_wb, iv_phone;
    TextView tv_title, tv_title_right;
    /**
     * Each flag mirrors the open or closed icon of its switch, and for QQ and WeChat it decides in
     * onClick whether a tap binds or unbinds. All four start false, since unassigned boolean
     * fields default to false, until progressData sets them from the server.
     */
    boolean qqBound, wxBound, wbOn, phoneOn = false;
    /**
     * strLoginType is "1" for QQ and "2" for WeChat; it is set on tap and read later by
     * thirdPartyLogin and both result parsers. strDeleteType is "delete" only while unbinding,
     * which tells authListener not to fetch a profile.
     */
    String strLoginType, strLoginToken, strUserName, strImageURL, strSexID, strDeleteType;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_safe);
        
        // Runs after setContentView because findViewById needs the inflated layout.
        initView();
    }
    
    @Override
    public void initView() {

        rl_btn_back = (RelativeLayout) findViewById(R.id.rl_btn_back);
        tv_title = (TextView) findViewById(io.rong.imkit.R.id.tv_title);
        tv_title_right = (TextView) findViewById(R.id.tv_title_right);
        iv_qq = (ImageView) findViewById(R.id.iv_qq);
        iv_wx = (ImageView) findViewById(R.id.iv_wx);
        iv_wb = (ImageView) findViewById(R.id.iv_wb);
        iv_phone = (ImageView) findViewById(R.id.iv_phone);
        rl_update_pwd = (RelativeLayout) findViewById(R.id.rl_update_pwd);
        // Called last, once every view field is assigned, because it registers listeners on those
        // views and starts the status request.
        setListener();
    }
    
    @Override
    public void setListener() {
        tv_title.setText("账户安全");
        tv_title_right.setVisibility(View.INVISIBLE);
        rl_btn_back.setOnClickListener(this);
        iv_qq.setOnClickListener(this);
        iv_wx.setOnClickListener(this);
        iv_wb.setOnClickListener(this);
        iv_phone.setOnClickListener(this);
        rl_update_pwd.setOnClickListener(this);
        // Sent on every creation so the switches show the server state rather than the false
        // defaults.
        requestGetUserStateData();
    }
    
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        case R.id.rl_btn_back:
            finishBack(view);
            break;
        case R.id.iv_qq://QQ
            // Recorded before the OAuth flow so the later asynchronous callbacks and parsers know
            // the tap was for QQ.
            strLoginType = "1";
            if (!qqBound) {
                dialogCP = CustomProgress.show(context, "正在请求数据中...", true,
                        null);
                // The OAuth call is made only if the dialog actually showed; authListener.onStart
                // dismisses it again once the SDK takes over. Clearing strDeleteType lets
                // authListener.onComplete go on to fetch the profile.
                if (dialogCP.isShowing()) {
                    strDeleteType = "";
                    UMShareAPI.get(context).doOauthVerify(this,
                            SHARE_MEDIA.QQ,authListener);
                }

            }else {
                // Marks unbind mode, so the deleteOauth callback that unBindProgressData later
                // triggers on authListener does not start a profile fetch; the server receives
                // type "4" for QQ.
                strDeleteType="delete";
                requestUnBindData("4");
            }
            break;
        case R.id.iv_wx:// 微信
            strLoginType = "2";
            if (!wxBound) {
                // If WeChat is not installed, an error dialog is shown and neither a progress
                // dialog nor an OAuth call starts.
                if (ALaDingUtils.isWeixinAvilible(context)) {
                    
                    dialogCP = CustomProgress.show(context, "正在请求数据中...", true,
                            null);
                    if (dialogCP.isShowing()) {
                        strDeleteType = "";
                        UMShareAPI.get(context).doOauthVerify(this,
                                SHARE_MEDIA.WEIXIN,authListener);
                    }
                } else {
                    
                    ALaDingUtils.getInstance().dialogError(context,
                            "请安装微信应用");
                }
            }else {
                // Same unbind path as QQ, with server type "5"; strLoginType "2" makes
                // unBindProgressData clear the WeChat switch.
                strDeleteType="delete";
                requestUnBindData("5");
            }
            break;
        case R.id.iv_wb:// 微博
            // Weibo and phone taps only flip the local icon and flag; no request is sent for them
            // here.
            if (!wbOn) {
                iv_wb.setBackgroundResource(R.drawable.open);
                wbOn = true;
            } else {
                iv_wb.setBackgroundResource(R.drawable.close);
                wbOn = false;
            }
            break;
        case R.id.iv_phone:// 手机
            if (!phoneOn) {
                iv_phone.setBackgroundResource(R.drawable.open);
                phoneOn=true;
            } else {
                iv_phone.setBackgroundResource(R.drawable.close);
                phoneOn = false;
            }
            break;
        case R.id.rl_update_pwd://修改登录密码
            ALaDingUtils.getInstance().Intent(context,
                    UpdatePwdActivity.class, null);
            break;
        }
    }
    
    /**
     * Posts the user's uid, and onSuccess hands the reply to progressData. Like the other two
     * request methods, it first dismisses any dialog still open so dialogCP tracks only one
     * dialog, and it sends nothing if the new dialog fails to show.
     */
    public void requestGetUserStateData() {
        CustomProgress.dialogDismiss(dialogCP);
        dialogCP = CustomProgress
                .show(context, "正在请求数据中...", true, null);
        if (dialogCP.isShowing()) {
            RequestParams params = ALaDingUtils.requestPostParams();
            params.addBodyParameter("uid", User.strUID);
            MyUserInfoStateBean temp = new MyUserInfoStateBean();
            EncapsulationHttpClient.getData(context, temp, this)
                    .moreSend(params);
        }
    }
    
    /**
     * Posts the uid and the platform type ("4" for QQ, "5" for WeChat). The reply is handled by
     * unBindProgressData, which relies on strLoginType still holding the tapped platform.
     */
    public void requestUnBindData(String strType) {
        CustomProgress.dialogDismiss(dialogCP);
        dialogCP = CustomProgress
                .show(context, "正在请求数据中...", true, null);
        if (dialogCP.isShowing()) {
            RequestParams params = ALaDingUtils.requestPostParams();
            params.addBodyParameter("uid", User.strUID);
            params.addBodyParameter("type", strType);
            FinishBindPhoneBean temp = new FinishBindPhoneBean();
            EncapsulationHttpClient.getData(context, temp, this)
                    .moreSend(params);
        }
    }
    
    /**
     * Posts the OAuth openid as the token, the login type ("1" for QQ, "2" for WeChat) and the
     * uid; the reply reaches thirdPartyLoginProgressData. The parameters shadow the fields of the
     * same names, and the callers pass those fields.
     */
    public void thirdPartyLogin(String strLoginToken, String strLoginType) {
        CustomProgress.dialogDismiss(dialogCP);
        dialogCP = CustomProgress
                .show(context, "正在请求数据中...", true, null);
        if (dialogCP.isShowing()) {
            RequestParams params = ALaDingUtils.requestPostParams();
            params.addBodyParameter("token", strLoginToken);
            params.addBodyParameter("type", strLoginType);
            params.addBodyParameter("uid", User.strUID);
            BingUserPhoneBean temp = new BingUserPhoneBean();
            EncapsulationHttpClient.getData(context, temp, this)
                    .moreSend(params);
        }
    }
    
    @Override
    public void onSuccess(Response temp) {
        // Each response is identified by its access id and handed, as the raw result string, to
        // the parser for that request; ids not listed here are ignored.
        switch (temp.getAccessId()) {
        case R.id.my_user_state:
            progressData(temp.getResponseInfo().result.toString());
            break;
        case R.id.bingd_user:
            thirdPartyLoginProgressData(temp.getResponseInfo().result.toString());
            break;
        case R.id.unbind:
            unBindProgressData(temp.getResponseInfo().result.toString());
            break;
        }
    }
    
    /**
     * Serves both OAuth authorization in onClick and deleteOauth in unBindProgressData. Every
     * callback dismisses the progress dialog, so it never stays up after the SDK answers.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            CustomProgress.dialogDismiss(dialogCP);
        }
        
        @Override
        public void onComplete(SHARE_MEDIA platform, int action,
                               Map<String, String> data) {
            CustomProgress.dialogDismiss(dialogCP);
            // In bind mode a successful authorization is followed by a profile request for the
            // same platform; in unbind mode, after deleteOauth, nothing more happens.
            if(!"delete".equals(strDeleteType)) {
                switch (platform) {
                    case QQ:
                        UMShareAPI.get(BankSafeActivity.this).getPlatformInfo(BankSafeActivity.this,
                                SHARE_MEDIA.QQ,authGetInfoListener);
                        break;
                    case WEIXIN:
                        UMShareAPI.get(BankSafeActivity.this).getPlatformInfo(BankSafeActivity.this,
                                SHARE_MEDIA.WEIXIN,authGetInfoListener);
                        break;
                }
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
    
    /**
     * Receives the profile after authorization and turns it into the bind request.
     */
    UMAuthListener authGetInfoListener=new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }
        
        @Override
        public void onComplete(SHARE_MEDIA platform, int action,
                               Map<String, String> data) {
            switch (platform) {
                case QQ:
                    // openid becomes the token sent to the server; the name, avatar URL and sex
                    // are only kept in fields.
                    strLoginToken = data.get("openid");
                    strUserName = data.get("screen_name");
                    strImageURL = data.get("iconurl");
                    // QQ and WeChat report gender in different forms, so each branch maps its own
                    // value onto strSexID. Here a QQ value matching the literal gives "0", and
                    // anything else, including a missing value, gives "1".
                    if ("男".equals(data.get("gender"))){
                        strSexID="0";
                    }else {
                        strSexID="1";
                    }
                    thirdPartyLogin(strLoginToken,strLoginType);
                    break;
                case WEIXIN:
                    strLoginToken = data.get("openid");
                    strUserName = data.get("screen_name");
                    strImageURL = data.get("iconurl");
                    // WeChat gender "1" gives strSexID "1"; any other value, or none, gives "0",
                    // which is the opposite default from the QQ branch.
                    if ("1".equals(data.get("gender"))){
                        strSexID="1";
                    }else {
                        strSexID="0";
                    }
                    thirdPartyLogin(strLoginToken,strLoginType);
                    break;
            }
        }
        
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Profile fetch failures are logged and shown; the progress dialog was already
            // dismissed in authListener.
            ALaDingUtils.logTestInput(t.getMessage());
            MyToast.getToast(context, "获取用户信息失败，请重试。").show();
        }
        
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
        }
    };
    
    /**
     * On code 200 this also revokes the SDK authorization for the platform in strLoginType ("1"
     * means QQ, any other value means WeChat), closes that switch and clears its flag. The
     * server's info text is toasted in both outcomes, and the dialog is dismissed at the end.
     */
    private void unBindProgressData(String result) {
        ALaDingUtils.outLogContent("解绑","=="+result);
        FinishBindPhoneBean temp = JSON.parseObject(result,
                FinishBindPhoneBean.class);
        if (200 == temp.getCode()) {
            if("1".equals(strLoginType)) {
                // deleteOauth reports back through authListener; strDeleteType is "delete" at this
                // point, so its onComplete skips the profile fetch.
                UMShareAPI.get(context).deleteOauth(this,SHARE_MEDIA.QQ, authListener);
                iv_qq.setBackgroundResource(R.drawable.close);
                qqBound=false;
            }else {
                UMShareAPI.get(context).deleteOauth(this,SHARE_MEDIA.WEIXIN, authListener);
                iv_wx.setBackgroundResource(R.drawable.close);
                wxBound=false;
            }
            MyToast.getToast(context, temp.getInfo()).show();
        } else {
            MyToast.getToast(context, temp.getInfo()).show();
        }
        CustomProgress.dialogDismiss(dialogCP);
    }
    
    /**
     * On code 200 this opens the QQ switch when strLoginType is "1", and the WeChat switch
     * otherwise, and sets its flag. Any other code leaves the switches as they were, and in both
     * cases the server's info is toasted and the dialog dismissed.
     */
    private void thirdPartyLoginProgressData(String result) {
        ALaDingUtils.outLogContent("第三方绑定", "==" + result);
        BingUserPhoneBean temp = JSON.parseObject(result,
                BingUserPhoneBean.class);
        if (200 == temp.getCode()) {
            if ("1".equals(strLoginType)) {
                iv_qq.setBackgroundResource(R.drawable.open);
                qqBound = true;
            } else {
                iv_wx.setBackgroundResource(R.drawable.open);
                wxBound = true;
            }
            MyToast.getToast(context, temp.getInfo()).show();
        } else {
            MyToast.getToast(context, temp.getInfo()).show();
        }
        CustomProgress.dialogDismiss(dialogCP);
    }
    
    /**
     * Sets all four switches from the status reply: a field equal to "1" means open, and any other
     * value, null included, means closed. A non-200 code leaves every switch and flag unchanged
     * and shows the server's info instead.
     */
    private void progressData(String result) {
        ALaDingUtils.outLogContent("获取用户状态", "==" + result);
        MyUserInfoStateBean temp = JSON.parseObject(result,
                MyUserInfoStateBean.class);
        if (200 == temp.getCode()) {
            if ("1".equals(temp.getData().getQq_token())) {
                iv_qq.setBackgroundResource(R.drawable.open);
                qqBound = true;
            } else {
                iv_qq.setBackgroundResource(R.drawable.close);
                qqBound = false;
            }
            
            if ("1".equals(temp.getData().getWechat_token())) {
                iv_wx.setBackgroundResource(R.drawable.open);
                wxBound = true;
            } else {
                iv_wx.setBackgroundResource(R.drawable.close);
                wxBound = false;
            }
            
            if ("1".equals(temp.getData().getWeibo_token())) {
                iv_wb.setBackgroundResource(R.drawable.open);
                wbOn = true;
            } else {
                iv_wb.setBackgroundResource(R.drawable.close);
                wbOn = false;
            }
            
            if ("1".equals(temp.getData().getMobile())) {
                iv_phone.setBackgroundResource(R.drawable.open);
                phoneOn = true;
            } else {
                iv_phone.setBackgroundResource(R.drawable.close);
                phoneOn = false;
            }
        } else
            MyToast.getToast(context, temp.getInfo()).show();
        CustomProgress.dialogDismiss(dialogCP);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The SDK needs the activity result to complete the flow started by doOauthVerify and to
        // deliver it to authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the SDK's hold on this activity when it is destroyed.
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the SDK save its own state alongside the activity's.
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }
}
