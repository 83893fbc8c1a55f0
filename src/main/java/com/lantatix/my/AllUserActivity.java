/*
 * Shows general settings: a back button, a push toggle and a row that reports and clears the app
 * cache. Butter Knife binds one view and initView finds four with findViewById; setListener then
 * wires clicks, shows the cache size and sets the toggle icon. Clearing goes through a
 * confirmation dialog, whose OK callback, matched by the "clear" type, empties the cache and
 * resets the label to "0MB".
 */
package com.lantatix.my;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.data.DataCleanManager;
import cn.com.beldelix.dialog.DialogBean;
import cn.com.beldelix.dialog.DialogUtils;
import cn.com.beldelix.http.Response;

import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;

/**
 * 通用设置界面
 */
public class AllUserActivity extends BaseActivity {

    @BindView(R.id.rl_clear_cache)
    RelativeLayout rl_clear_cache;
    RelativeLayout rl_btn_back;
    ImageView iv_dis_allow_push;
    TextView tv_title;
    TextView tv_cache_big;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_user);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        rl_btn_back= (RelativeLayout) findViewById(R.id.rl_btn_back);
        // The title view id is taken from the io.rong.imkit R class, not the app's own R.
        tv_title= (TextView) findViewById(io.rong.imkit.R.id.tv_title);
        tv_cache_big= (TextView) findViewById(R.id.tv_cache_big);
        iv_dis_allow_push= (ImageView) findViewById(R.id.iv_dis_allow_push);
        setListener();
    }

    @Override
    public void setListener() {
        tv_title.setText("通用");
        rl_btn_back.setOnClickListener(this);
        rl_clear_cache.setOnClickListener(this);
        iv_dis_allow_push.setOnClickListener(this);
        tv_cache_big.setOnClickListener(this);
        try {
            tv_cache_big.setText(DataCleanManager.getTotalCacheSize(context));

        } catch (Exception e) {

            // If computing the cache size throws, the label shows "0MB" instead of staying blank.
            tv_cache_big.setText("0MB");
        }
        // This is the same toggle as the click handler: a false flag shows the open icon and
        // stores true, and a true flag shows the close icon and stores false, so each setup of the
        // screen flips the flag.
        if (!user.isFlag()) {
            iv_dis_allow_push.setBackgroundResource(R.drawable.open);
            user.setFlag(true);
        } else {
            iv_dis_allow_push.setBackgroundResource(R.drawable.close);
            user.setFlag(false);
        }
    }

    @Override
    public void onSuccess(Response info) {

    }

    @Override
    public void onClick(View v) {
        // tv_cache_big is given this listener in setListener but has no case here, so its clicks
        // do nothing.
        switch (v.getId()){
            case R.id.iv_dis_allow_push:
                if (!user.isFlag()) {
                    iv_dis_allow_push.setBackgroundResource(R.drawable.open);
                    user.setFlag(true);
                } else {
                    iv_dis_allow_push.setBackgroundResource(R.drawable.close);
                    user.setFlag(false);
                }
                break;
            case R.id.rl_clear_cache:    //      清除应用缓存
                DialogBean temp = new DialogBean();
                temp.setContent("是否清除应用缓存?");
                // The type string is how transferOKIntreface recognises this dialog's
                // confirmation.
                temp.setType("clear");
                DialogUtils.getInstance().showSpareDialog(context, temp, this);
                break;
            case R.id.rl_btn_back:
                finishBack(v);
                break;


        }
    }
    // 确认对话框后清除应用缓存
    @Override
    public void transferOKIntreface(DialogBean temp) {
        super.transferOKIntreface(temp);
        if ("clear".equals(temp.getType())) {
            tv_cache_big.setText("0MB");
            DataCleanManager.clearAllCache(context);
        }
    }
}
