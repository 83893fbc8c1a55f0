/*
 * Shows the signed-in user's feedback records as a paged list with pull-to-refresh and load-more.
 * onCreate binds the views and reaches setListener, which registers listeners and requests page 1.
 * Each reply arrives in onSuccess, and processData appends it to list_record_all and updates the
 * adapter and the empty-state view. updateData restarts from page 1, and addMoreData asks for the
 * next page only while the last reply filled a whole page. nPage, list_record_all and
 * list_record_only are shared by all of these, and list_record_all must exist before the first
 * reply.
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
import com.lantatix.adapter.my.MyFeedBackRecordAdapter;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.base.User;
import com.lantatix.bean.my.MyFeedBackRecordBean;
import com.lantatix.utils.ALaDingUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class FeedBackRecordActivity extends BaseActivity {

    @BindView(R.id.list_record)
    ListView list_record;

    @BindView(R.id.rl_no_news)
    RelativeLayout rl_no_news;

    @BindView(R.id.rotate_header_list_record)
    PtrClassicFrameLayout ptrFragmentRecord;

    /**
     * Created on the first reply that leaves list_record_all non-empty and bound to that same list
     * instance, so later changes need only notifyDataSetChanged.
     */
    MyFeedBackRecordAdapter recordAdapter;

    //当前页数，初始都是第一页
    int nPage = 1;

    //所有数据集合
    List<MyFeedBackRecordBean.DataBean> list_record_all;

    //当前请求到的数据结合，用于判断是否还有更多
    List<MyFeedBackRecordBean.DataBean> list_record_only;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feed_back_record_layout);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        setListener();
    }

    @Override
    public void setListener() {
        setTitleName("反馈记录");

        updateAddClick(ptrFragmentRecord);

        list_record.setOnScrollListener(this); //设置监听
        // Must be created before requestMyrecordData runs, because processData appends every reply
        // to this list.
        list_record_all = new ArrayList<MyFeedBackRecordBean.DataBean>();
        list_record.setOnItemClickListener(this);
        requestMyrecordData(nPage);
    }

    /**
     * 获取我的反馈记录信息
     *
     * @param nPage 当前请求的页
     */
    public void requestMyrecordData(int nPage) {
        RequestParams params = ALaDingUtils.requestPostParams();
        params.addBodyParameter("open_id", User.strOpenID);
        params.addBodyParameter("page", String.valueOf(nPage));

        MyFeedBackRecordBean temp = new MyFeedBackRecordBean();
        EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
    }

    @Override
    public void onSuccess(Response temp) {
        super.onSuccess(temp);
        switch (temp.getAccessId()) {
            case R.id.my_feed_back_record:
                processData((String) temp.getResponseInfo().result);
                break;
            default:
                break;
        }
    }

    private void processData(String result) {
        Log.i("反馈记录", "==" + result);
        MyFeedBackRecordBean temp = JSON.parseObject(result, MyFeedBackRecordBean.class);
        // Reset on every reply; when the data is null or empty it stays empty, which makes
        // isLoadData return false and stops further paging.
        list_record_only = new ArrayList<MyFeedBackRecordBean.DataBean>();
        if (temp.getData() != null && temp.getData().size() > 0) {
            list_record_only = temp.getData();
            list_record_all.addAll(list_record_only);
        }

        // Tests the running total rather than this reply, so an empty later page keeps the earlier
        // rows on screen and the empty view hidden.
        if (list_record_all.size() > 0) {
            if (recordAdapter == null) {
                recordAdapter = new MyFeedBackRecordAdapter(context, list_record_all);
                list_record.setAdapter(recordAdapter);
            } else {
                recordAdapter.notifyDataSetChanged();
            }
            rl_no_news.setVisibility(View.GONE);
        } else {
            rl_no_news.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateData() {//下拉刷新，从第一页重新请求
        super.updateData();
        nPage = 1;
        // Cleared in place and the adapter notified at once, so the list empties before page 1
        // arrives and the adapter keeps the same list instance.
        list_record_all.clear();
        if (recordAdapter != null) {
            recordAdapter.notifyDataSetChanged();
        }
        requestMyrecordData(nPage);
    }

    @Override
    public void addMoreData() {//滑到底自动加载，页数+1
        if (isLoadData(list_record_only)) {
            nPage++;
            requestMyrecordData(nPage);
        }
    }

    /**
     * 判断是否要请求数据
     */
    public boolean isLoadData(List<MyFeedBackRecordBean.DataBean> loadList) {
        boolean isLoad = true;
        int nData = loadList.size();
        // Example: if PAGE_SIZE were 10, a reply of 7 rows gives false and no request follows,
        // while exactly 10 rows gives true and nPage goes up by one.
        if (nData < ALaDingUtils.PAGE_SIZE) {//数据少于10.则不进行下拉加载更多
            Log.v("数据", "不足10个:" + nData);
            isLoad = false;
        } else {//进行加载更多
            Log.v("数据", "满足10条");
            isLoad = true;
        }
        return isLoad;
    }
}
