/*
 * Shows the event-invitation screen, which only sets its title and reveals the no-news
 * placeholder. onCreate must inflate the layout and run ButterKnife.bind before initView, because
 * setListener uses the rl_no_news field that the binding fills in.
 */
package com.lantatix.my;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.http.Response;

import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;

public class EventInvitationActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate and null before that.
     */
    @BindView(R.id.rl_no_news)
    RelativeLayout rl_no_news;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_invitation);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        setListener();
    }

    @Override
    public void setListener() {
        setTitleName("活动邀请");
        rl_no_news.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_btn_back:
                finishBack(view);
                break;
        }
    }

    @Override
    public void onSuccess(Response temp) {

    }
}
