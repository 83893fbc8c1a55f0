/*
 * Loads the user's orders in one request, posting the user id, and shows them in a list. The view
 * is set up in order: onCreate inflates the layout and binds the hint view, initView finds the
 * list, and setListener sets the title and sends the request. The reply arrives in onSuccess and
 * is handled by processData. There is no paging or refresh.
 */
package com.lantatix.my;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.RequestParams;
import com.lantatix.adapter.my.MyOrderAdapter;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.base.User;
import com.lantatix.bean.my.OrderBean;
import com.lantatix.utils.ALaDingUtils;

/**
 * 我的订单
 */

public class MyOrderActivity extends BaseActivity {

    //无数据提示
    @BindView(R.id.rl_no_news)
    RelativeLayout rl_no_news;

    //订单列表
    ListView list_order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        // Looked up by hand because this field is not bound; it must run after setContentView.
        list_order = (ListView) findViewById(R.id.list_order);
        setListener();
    }

    @Override
    public void setListener() {
        setTitleName("我的订单");
        getOrderListData();
    }

    public void getOrderListData() {
        RequestParams params = ALaDingUtils.requestPostParams(); //请求header
        params.addBodyParameter("uid", User.strUID);
        OrderBean myOrderBean = new OrderBean();
        EncapsulationHttpClient.getData(context, myOrderBean, this).moreSend(params);
    }

    @Override
    public void onSuccess(final Response temp) {
        // Every reply that reaches here is parsed as an order list, without checking its access
        // id.
        processData((String) temp.getResponseInfo().result);
    }

    /**
     * Only code 200 changes the screen; any other code leaves the list and hint as they were, with
     * no message.
     */
    public void processData(String result) {
        OrderBean temp = JSON.parseObject(result, OrderBean.class);
        if (temp.getCode() == 200) {
            list_order.setAdapter(new MyOrderAdapter(context, temp.getData()));
            // Null or empty data shows the no-data hint over the new, empty adapter; otherwise the
            // hint is hidden.
            rl_no_news.setVisibility(temp.getData() == null || temp.getData().isEmpty() ? View.VISIBLE : View.GONE);
        }
    }


}
