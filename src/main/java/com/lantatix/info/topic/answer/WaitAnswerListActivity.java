/*
 * Shows a paged list of topics waiting for answers, fetched from a server page by page. onCreate
 * binds the views, initView sets up the refresh layout and status colour, and setListener
 * registers listeners, creates the accumulating list and requests page 1. Each response reaches
 * onSuccess and is parsed in processData, which appends the page to list_wait_answer_all and shows
 * it through one adapter that is reused across pages. updateData goes back to page 1 with an empty
 * list, and addMoreData requests the next page only when isLoadData accepts the size of the last
 * page. Row taps open topic details, and the answer callback opens the reply screen when a user is
 * logged in or shows a login prompt otherwise.
 */
package com.lantatix.info.topic.answer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.dialog.CustomProgress;
import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;
import cn.com.beldelix.log.NLog;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.RequestParams;
import com.lantatix.adapter.info.topic.WaitAnswerAdapter;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.base.User;
import com.lantatix.bean.info.topic.WaitAnswerListBean;
import com.lantatix.fragment.utils.InfoFragmentUtils;
import com.lantatix.info.topic.NewTopicCommentReplyActivity;
import com.lantatix.interfaceclass.ItemClickInterface;
import com.lantatix.utils.ALaDingUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 等待答复
 */

public class WaitAnswerListActivity extends BaseActivity implements ItemClickInterface {

    @BindView(R.id.rotate_header_search)
    PtrClassicFrameLayout ptr_layout;       //刷新
    @BindView(R.id.list_wait_answer)
    ListView list_wait_answer;              //列表
    @BindView(R.id.rl_answer_layout)
    RelativeLayout rl_answer_layout;        //输入框
    WaitAnswerAdapter adapter;              //适配器
    /**
     * Page sent with the next request; updateData resets it to 1 and addMoreData increments it.
     */
    int nPage = 1;                          //页码
    /**
     * Items from the latest successful response only; its size decides whether addMoreData asks
     * for another page.
     */
    List<WaitAnswerListBean.DataBean.GambitBean> list_wait_answer_only;     //本页数据
    /**
     * Every page appended in order; the adapter holds this same list, and click positions index
     * into it.
     */
    List<WaitAnswerListBean.DataBean.GambitBean> list_wait_answer_all;      //所有数据


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wait_answer_list_layout);
        // Must run after setContentView so the views exist, and before initView, which uses them.
        ButterKnife.bind(this);

        initView();
    }

    @Override
    public void initView() {
        updateAddClick(ptr_layout);

        setStateColor(ContextCompat.getColor(context, R.color.white), false, true);

        setListener();
    }

    @Override
    public void setListener() {
        rl_answer_layout.setOnClickListener(this);
        list_wait_answer.setOnItemClickListener(this);
        // The activity itself listens for all three events; onClick and onItemClick call the base
        // versions first.
        list_wait_answer.setOnScrollListener(this);
        //创建数据
        list_wait_answer_all = new ArrayList<>();
        //请求数据
        requestWaitAnswerData(nPage);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_answer_layout:             //答复搜索框
                ALaDingUtils.getInstance().Intent(context, SearchAnswerListActivity.class, null);
                break;
            default:
                break;
        }
    }

    /**
     * 条目点击
     */

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        //话题详情
        InfoFragmentUtils.getInstance().openTopic(context, list_wait_answer_all.get(position).getId(), list_wait_answer_all.get(position).getTitle());
    }

    /**
     * 给服务器发送消息
     */

    public void requestWaitAnswerData(int page) {
        dialogCP = CustomProgress.show(context, "正在请求数据中...", true, null);
        // The request is sent only if the progress dialog is showing; processData dismisses it.
        if (dialogCP.isShowing()) {
            RequestParams params = ALaDingUtils.requestGetParams();
            params.addBodyParameter("page", String.valueOf(page));
            WaitAnswerListBean temp = new WaitAnswerListBean();
            // this is passed as the callback, so the result comes back through onSuccess.
            EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
        }
    }

    /**
     * 收到服务器发送消息
     *
     * @param temp
     */

    @Override
    public void onSuccess(Response temp) {
        // Responses are routed by access id; only wait_answer is parsed, and other ids are ignored
        // here.
        switch (temp.getAccessId()) {
            case R.id.wait_answer:
                processData((String) temp.getResponseInfo().result);
                break;
            default:
                break;
        }
    }

    /**
     * 收到数据
     *
     * @param result
     */

    private void processData(String result) {
        NLog.t("答题列表==" + result);
        WaitAnswerListBean temp = JSON.parseObject(result, WaitAnswerListBean.class);
        // On any code other than 200 the lists and adapter stay as they were, but the dialog is
        // still dismissed below.
        if (200 == temp.getCode()) {
            // Reset to empty so a page with no items leaves size 0 for addMoreData.
            list_wait_answer_only = new ArrayList<>();
            if (temp.getData().getGambit() != null && temp.getData().getGambit().size() > 0) {
                list_wait_answer_only = temp.getData().getGambit();
                list_wait_answer_all.addAll(list_wait_answer_only);
            }
            //赋值数据
            if (list_wait_answer_all.size() > 0) {
                // The adapter is built once with the shared list; later pages only notify.
                // Example: page 1 brings 10 items and creates the adapter, then page 2 brings 5,
                // the list grows to 15 and notifyDataSetChanged redraws it.
                if (adapter == null) {
                    adapter = new WaitAnswerAdapter(context, list_wait_answer_all, this);
                    list_wait_answer.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
            } else {
                // When nothing has accumulated, for example after a refresh that returns no items,
                // the adapter is removed so no stale rows remain.
                list_wait_answer.setAdapter(null);
                adapter = null;
            }
        }
        CustomProgress.dialogDismiss(dialogCP);
    }

    /**
     * 刷新
     */

    @Override
    public void updateData() {
        super.updateData();
        nPage = 1;
        // Clearing before the request makes page 1 replace the old rows instead of being appended
        // after them.
        list_wait_answer_all.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        requestWaitAnswerData(nPage);
    }

    /**
     * 加载更多
     */

    @Override
    public void addMoreData() {
        // When isLoadData rejects the last page's count, nPage stays unchanged and no request is
        // made.
        boolean isLoadData = ALaDingUtils.isLoadData(list_wait_answer_only.size());
        if (isLoadData) {
            nPage++;
            requestWaitAnswerData(nPage);
        }
    }

    /**
     * 点击回答
     *
     * @param strType
     * @param position
     */

    @Override
    public void itemClick(String strType, int position) {
        if ("answer".equals(strType)) {
            // A non-null User.userDataBean is treated as a logged-in user.
            if (null != User.userDataBean) {
                Intent intent = new Intent(context, NewTopicCommentReplyActivity.class);
                intent.putExtra("answer", "answer");
                // The extras carry the id and title of the tapped row, read from the accumulated
                // list.
                intent.putExtra("topicID", list_wait_answer_all.get(position).getId());
                intent.putExtra("topicTitle", list_wait_answer_all.get(position).getTitle());
                startActivity(intent);
            } else {
                ALaDingUtils.getInstance().dialogLoginHint(context, this);
            }
        } else if ("uninterested".equals(strType)) {
            // The row is removed from the local list only; no request is sent.
            list_wait_answer_all.remove(position);
            adapter.notifyDataSetChanged();
        }
    }
}
