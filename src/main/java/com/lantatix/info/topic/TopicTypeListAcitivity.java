/*
 * Shows a paged list of news items for one topic code and opens the topic comment list for a
 * tapped item. setListener reads an optional typeCode extra and requests page 1. onSuccess sends
 * each response with the info_list access id to processData, which parses it, appends its items to
 * the accumulated list and shows them through one adapter. addMoreData asks for the next page only
 * when the size of the latest page allows it.
 */
package com.lantatix.info.topic;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.dialog.CustomProgress;
import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;
import cn.com.beldelix.log.NLog;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.RequestParams;
import com.lantatix.adapter.info.InfoListNewsAdapter;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.bean.home.list.HomeHotNewsBean;
import com.lantatix.bean.info.list.InfoListBean;
import com.lantatix.fragment.utils.InfoFragmentUtils;
import com.lantatix.utils.ALaDingUtils;

import java.util.ArrayList;
import java.util.List;

public class TopicTypeListAcitivity extends BaseActivity {
    @BindView(R.id.list_topic_type)
    ListView list_topic_type;

    private InfoListNewsAdapter adapter;
    /**
     * Holds only the items of the most recent response; processData rebuilds it each time, and
     * addMoreData reads its size.
     */
    private List<HomeHotNewsBean> list_news_only; //文章
    /**
     * Every item loaded so far across pages; item clicks index into this list.
     */
    private List<HomeHotNewsBean> list_news_all;
    /**
     * Starts at 1 and is raised only in addMoreData, just before the next page is requested.
     */
    private int nPage = 1;// 页码
    /**
     * Topic code sent when the intent carries no typeCode extra.
     */
    private String strTypeCode = "13";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.topic_type_list_layout);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        setTitleName("话题精选");
        setStateColor(ContextCompat.getColor(context, com.lidroid.xutils.R.color.red_title_bg), true, false);
        setListener();
    }

    @Override
    public void setListener() {
        list_topic_type.setOnItemClickListener(this);
        list_topic_type.setOnScrollListener(this);
        // Must exist before the first response arrives, because processData appends into it rather
        // than creating it.
        list_news_all = new ArrayList<>();
        if (getIntent().getStringExtra("typeCode") != null) {
            strTypeCode = getIntent().getStringExtra("typeCode");
        }
        requestHomeData(nPage, strTypeCode);
    }

    /**
     * 列表点击监听
     *
     * @param parent
     * @param view
     * @param position
     * @param id
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // The position indexes list_news_all, the list the adapter was built on.
        InfoFragmentUtils.getInstance().infoTopicCommentListJump(context, list_news_all.get(position).getId(), list_news_all.get(position).getTitle());
    }

    /**
     * 请求新闻列表接口
     */
    public void requestHomeData(int nPage, String strTypeCode) {
        dialogCP = CustomProgress.show(context, "正在请求数据中...", true, null);
        // The request is sent only while the progress dialog reports it is showing; processData
        // dismisses the dialog once the response has been handled.
        if (dialogCP.isShowing()) {
            RequestParams params = ALaDingUtils.requestPostParams();
            params.addBodyParameter("id", "12");
            params.addBodyParameter("page", String.valueOf(nPage));
            params.addBodyParameter("topic", strTypeCode);
            params.addBodyParameter("devicetype", "android");
            InfoListBean temp = new InfoListBean();
            // The client is given this activity, and the parsed result comes back through
            // onSuccess.
            EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
        }
    }

    @Override
    public void onSuccess(Response temp) {
        super.onSuccess(temp);
        // Only the info_list access id is handled; any other id passes through after the base
        // handling.
        switch (temp.getAccessId()) {
            case R.id.info_list:
                processData((String) temp.getResponseInfo().result);
                break;
        }
    }

    /**
     * 资讯列表数据处理
     *
     * @param result
     */
    private void processData(String result) {
        NLog.t("资讯列表==" + result);
        InfoListBean temp = JSON.parseObject(result, InfoListBean.class);
        list_news_only = new ArrayList<>();
        // A null or empty ZiXun list adds nothing and leaves list_news_only empty, so its size is
        // 0 when addMoreData checks it.
        if (temp.getData().getZiXun() != null && temp.getData().getZiXun().size() > 0) {  //资讯列表
            list_news_only = temp.getData().getZiXun();
            list_news_all.addAll(list_news_only);
        }
        // Example: page 1 returns 10 items and page 2 returns 4, so list_news_all holds 14 and the
        // existing adapter is only notified.
        if (list_news_all.size() > 0) {
            // The adapter is created once, on the first non-empty result; later responses only
            // notify it of the appended items.
            if (adapter == null) {
                adapter = new InfoListNewsAdapter(context, list_news_all);
                list_topic_type.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        } else {
            // When no items have ever arrived, the list is left with no adapter.
            list_topic_type.setAdapter(null);
        }
        // The dialog opened in requestHomeData is dismissed only on this path, after a successful
        // response.
        CustomProgress.dialogDismiss(dialogCP);
    }

    @Override
    public void addMoreData() {
        super.addMoreData();
        // isLoadData is given the size of the latest page, and nPage advances only when it agrees,
        // so the next request uses the following page.
        if (ALaDingUtils.getInstance().isLoadData(list_news_only.size())) {
            nPage++;
            requestHomeData(nPage, strTypeCode);
        }
    }
}
