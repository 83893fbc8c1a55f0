/*
 * Shows an about screen with the app name and its version name. onCreate sets the layout, binds
 * views, then fills them; the listener and response callbacks do nothing.
 */
package com.lantatix.my;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.Utils;
import cn.com.beldelix.http.Response;

import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.tv_version_name)
    TextView tv_version_name;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_1001alading_layout);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout; otherwise initView would see a null tv_version_name.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        setTitleName("关于1001阿拉丁");
        tv_version_name.setText("1001阿拉丁 "+ Utils.getInstance().getVersionName(context));
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onSuccess(Response info) {

    }
}
