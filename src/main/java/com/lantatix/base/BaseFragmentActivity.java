package com.lantatix.base;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.lantatix.login.LoginActivity;
import com.lantatix.utils.ALaDingUtils;

/**
 * 装碎片的页面基类
 */
public class BaseFragmentActivity extends FragmentActivity {

    public Context context;
    /** 屏幕宽度（像素） */
    public int width;

    /** 这一轮消息里已经打开过登录页 */
    private boolean isOpenLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        width = getResources().getDisplayMetrics().widthPixels;
    }

    public void initView() {
    }

    public void setListener() {
    }

    /**
     * 下拉刷新
     */
    public void updateData() {
    }

    /**
     * 滑到底加载更多
     */
    public void addMoreData() {
    }

    /**
     * 读出保存的登录用户写入 User
     */
    public void getUserData() {
        ALaDingUtils.getInstance().getLoginUserData(context);
    }

    /**
     * 登录提示确定后，BaseFragment 和碎片自己可能都打开登录页：同一轮只打开一次
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        if (intent.getComponent() != null
                && LoginActivity.class.getName().equals(intent.getComponent().getClassName())) {
            if (isOpenLogin) {
                return;
            }
            isOpenLogin = true;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    isOpenLogin = false;
                }
            });
        }
        super.startActivityForResult(intent, requestCode, options);
    }

    /**
     * 状态栏颜色
     *
     * @param nColor       状态栏颜色
     * @param isFitsSystem 内容是否留出状态栏的位置
     * @param isDarkText   状态栏文字是否为深色
     */
    public void setStateColor(int nColor, boolean isFitsSystem, boolean isDarkText) {
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(nColor);
        }
        if (Build.VERSION.SDK_INT >= 23) {
            View decor = getWindow().getDecorView();
            int nFlags = decor.getSystemUiVisibility();
            if (isDarkText) {
                nFlags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                nFlags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(nFlags);
        }
        ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(isFitsSystem);
        }
    }
}
