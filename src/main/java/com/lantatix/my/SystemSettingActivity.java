/*
 * Shows the system-settings menu, where each row opens another screen. A test row appears only for
 * a fixed set of user IDs, and the log-out button appears only while user data is loaded.
 * Confirming log-out clears the static login state on User, hands that empty state to
 * SaveLoginUserData, notifies others through a callback and an EventBus event, and closes the
 * screen.
 */
package com.lantatix.my;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.Utils;
import cn.com.beldelix.dialog.DialogBean;
import cn.com.beldelix.http.Response;

import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.base.LoginMessageEvent;
import com.lantatix.base.User;
import com.lantatix.interfaceclass.JumpInterface;
import com.lantatix.my.utils.MyUtils;
import com.lantatix.utils.ALaDingUtils;

import org.greenrobot.eventbus.EventBus;

public class SystemSettingActivity extends BaseActivity {


    RelativeLayout rl_btn_back;
    TextView tv_title;
    TextView tv_title_right;
    RelativeLayout rl_bank_safe, rl_about_alding, rl_conceal, rl_all_use;
    Button bt_log_out;
    @BindView(R.id.rl_all_test)
    RelativeLayout rl_all_test;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_setting);
        // Must run before initView, because initView and setListener use rl_all_test, which only
        // this binding assigns.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        rl_btn_back = (RelativeLayout) findViewById(R.id.rl_btn_back);
        tv_title = (TextView) findViewById(io.rong.imkit.R.id.tv_title);
        tv_title_right = (TextView) findViewById(R.id.tv_title_right);
        rl_bank_safe = (RelativeLayout) findViewById(R.id.rl_bank_safe);
        rl_about_alding = (RelativeLayout) findViewById(R.id.rl_about_alding);
        rl_conceal = (RelativeLayout) findViewById(R.id.rl_conceal);
        rl_all_use = (RelativeLayout) findViewById(R.id.rl_all_use);

        bt_log_out = (Button) findViewById(R.id.bt_log_out);
        setListener();
        // User.strUID is passed as the argument to equals, so a null UID simply hides the test
        // row, as does any UID outside the list.
        if("1082".equals(User.strUID)||"1083".equals(User.strUID)||"1084".equals(User.strUID)||"1085".equals(User.strUID)||
                "1087".equals(User.strUID)||"909".equals(User.strUID)||"908".equals(User.strUID)||"907".equals(User.strUID)||
                "907".equals(User.strUID)
        ){
            rl_all_test.setVisibility(View.VISIBLE);
        }else{
            rl_all_test.setVisibility(View.GONE);
        }
    }

    @Override
    public void setListener() {
        rl_btn_back.setOnClickListener(this);
        bt_log_out.setOnClickListener(this);
        rl_bank_safe.setOnClickListener(this);
        rl_about_alding.setOnClickListener(this);
        rl_conceal.setOnClickListener(this);
        rl_all_use.setOnClickListener(this);
        rl_all_test.setOnClickListener(this);
        tv_title.setText("系统设置");
        tv_title_right.setVisibility(View.INVISIBLE);
        // Visibility is decided once at setup; an invisible button receives no clicks, and the
        // getUid call in onClick depends on that.
        if (User.userDataBean != null) {
            bt_log_out.setVisibility(View.VISIBLE);
        } else {
            bt_log_out.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onSuccess(Response temp) {
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_btn_back:
                finishBack(view);
                break;
            case R.id.rl_bank_safe:    //银行卡安全
                ALaDingUtils.getInstance().Intent(context, BankSafeActivity.class, null);
                break;
            case R.id.rl_about_alding:    //关于阿拉丁
                ALaDingUtils.getInstance().Intent(context, AboutActivity.class, null);
                break;
            case R.id.rl_conceal:    //隐私条款
                ALaDingUtils.getInstance().Intent(context, ConcealActivity.class, null);
                break;
            case R.id.rl_all_use:    //用户协议
                ALaDingUtils.getInstance().Intent(context, AllUserActivity.class, null);
                break;
            case R.id.rl_all_test:
                ALaDingUtils.getInstance().Intent(context, MyTestActivity.class, null);
                break;
            case R.id.bt_log_out:    //退出登录

                // Only a UID with content opens the confirmation dialog, and this activity is
                // passed as its callback target.
                if (Utils.isStringContent(User.userDataBean.getUid())) {
                    ALaDingUtils.getInstance().dialogOnlyContentHint(context, "是否确定退出登录？", this);
                }
                break;
        }
    }

    /**
     * 跳转碎片
     */
    public void jumpFragment(JumpInterface jumpFragment) {
        jumpFragment.jumpType();

    }

    @Override
    public void transferOKIntreface(DialogBean temp) {
        super.transferOKIntreface(temp);
        User.userDataBean = null;
        User.strUID = "";
        User.strOpenID = "";
        User.strToken = "";
        ALaDingUtils.getInstance().SaveLoginUserData(context, User.userDataBean);
        MyUtils.doCallMapLuckBackMethod();
        LoginMessageEvent messageEvent=new LoginMessageEvent();
        messageEvent.setStrType("quiteLogin");
        // Subscribers to LoginMessageEvent on the default bus get this event and can tell it apart
        // by the type string "quiteLogin".
        EventBus.getDefault().post(messageEvent);
        finish();

    }

}
