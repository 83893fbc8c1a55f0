/*
 * Shows the user's purse records as a paged list. requestMyPurseData posts open_id and a page
 * number, and onSuccess passes replies with the purse access id to progressData. Pages are
 * appended to list_purse_all, which backs the adapter, while list_purse_only holds the latest page
 * for the load-more check. updateData restarts at page 1 and addMoreData asks for the next page.
 * Unlike the news screen, there is no progress dialog.
 */
package com.lantatix.my;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.RequestParams;
import com.lantatix.adapter.my.money.MyPurseAdapter;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.base.User;
import com.lantatix.bean.my.MyPurseBean;
import com.lantatix.utils.ALaDingUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的钱包
 */

public class MyPurseActivity extends BaseActivity {

    //初始化页码
    int nPage = 1;

    //无数据提示
    @BindView(R.id.rl_no_news)
    RelativeLayout rl_no_news;

    /**
     * Created on the first non-empty page, then only notified when more rows are added.
     */
    MyPurseAdapter purseAdapter;
    /**
     * The latest page received, which isLoadData uses to decide whether another page may exist.
     */
    List<MyPurseBean.DataBean> list_purse_only;
    /**
     * Every loaded record in page order, shared with the adapter.
     */
    List<MyPurseBean.DataBean> list_purse_all;

    //list列表
    @BindView(R.id.list_my_purse)
    ListView list_my_purse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_purse);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        setListener();
    }

    @Override
    public void setListener() {
        setTitleName("我的钱包");
        list_my_purse.setOnScrollListener(this);
        // Created before the first request, because progressData appends into it.
        list_purse_all = new ArrayList<>();
        requestMyPurseData(nPage);
    }

    public void requestMyPurseData(int nPage) {
        RequestParams params = ALaDingUtils.requestPostParams(); //请求header
        params.addBodyParameter("open_id", User.strOpenID);
        params.addBodyParameter("page", String.valueOf(nPage));

        MyPurseBean mypurseBean = new MyPurseBean();
        EncapsulationHttpClient.getData(context, mypurseBean, this).moreSend(params);
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void onSuccess(final Response temp) {
        // Only the purse access id is handled; other replies are ignored.
        switch (temp.getAccessId()) {
            case R.id.my_purse:
                progressData((String) temp.getResponseInfo().result);
                break;
        }
    }

    /**
     * Appends a non-empty page on code 200 and shows the list. A non-200 code, null data or an
     * empty page shows the no-data hint instead. The page number is not changed here.
     */
    public void progressData(String result) {
        Log.i("我的钱包", "==" + result);
        MyPurseBean temp = JSON.parseObject(result, MyPurseBean.class);
        // All three conditions must hold; otherwise the else branch below shows the hint.
        if (200 == temp.getCode() && temp.getData() != null && temp.getData().size() > 0) {
            list_purse_only = new ArrayList<>();
            if (temp.getData() != null && temp.getData().size() > 0) {
                list_purse_only = temp.getData();
                list_purse_all.addAll(list_purse_only);
            }
            if (list_purse_all.size() > 0) {
                // The first page with data builds the adapter; later pages only refresh it, since
                // it already holds list_purse_all.
                if (purseAdapter == null) {
                    purseAdapter = new MyPurseAdapter(context, list_purse_all);
                    list_my_purse.setAdapter(purseAdapter);
                } else {
                    purseAdapter.notifyDataSetChanged();
                }
                rl_no_news.setVisibility(View.GONE);

            } else {
                rl_no_news.setVisibility(View.VISIBLE);
            }
        } else {
            rl_no_news.setVisibility(View.VISIBLE);
        }

    }

    //刷新数据
    @Override
    public void updateData() {
        super.updateData();
        // Restarts paging at page 1 and drops the loaded rows before asking again.
        nPage = 1;
        //清空集合
        list_purse_all.clear();
        requestMyPurseData(nPage);
    }

    //自实现加载更多方法
    @Override
    public void addMoreData() {
        // The next page is requested only when the last one was full, so nPage stays put after a
        // short page.
        if (isLoadData(list_purse_only)) {
            nPage++;
            requestMyPurseData(nPage);
        }
    }

    /**
     * 判断是否可以加载
     */
    public boolean isLoadData(List<MyPurseBean.DataBean> loadList) {
        boolean b;
        int nData = loadList.size();
        // Fewer than PAGE_SIZE items marks the last page; exactly PAGE_SIZE lets loading go on.
        if (nData < ALaDingUtils.PAGE_SIZE) {
            Log.v("数据", "不足10个:" + nData);
            b = false;
        } else {
            Log.v("数据", "满足10条");
            b = true;
        }
        return b;
    }
}
