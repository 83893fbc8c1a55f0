package com.lantatix.my;

import android.os.Bundle;
import android.widget.TextView;

import cn.com.beldelix.http.Response;

import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.base.User;

/**
 * 我的积分：显示当前登录用户的积分和等级
 */
public class MyIntegralActivity extends BaseActivity {
    private TextView tv_my_integral;//积分
    private TextView tv_my_level;//等级

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_integral_layout);
        initView();
    }

    @Override
    public void initView() {
        tv_my_integral = (TextView) findViewById(R.id.tv_my_integral);
        tv_my_level = (TextView) findViewById(R.id.tv_my_level);
        setListener();
    }

    @Override
    public void setListener() {
        setTitleName("我的积分");
        // 入口只在已登录时可点(MyFragment)，这里再判断一次
        if (User.userDataBean != null) {
            tv_my_integral.setText("积分：" + User.userDataBean.getScore());
            tv_my_level.setText("等级：" + User.userDataBean.getLevel());
        }
    }

    /**
     * 本页面没有接口请求
     */
    @Override
    public void onSuccess(Response temp) {
    }
}
