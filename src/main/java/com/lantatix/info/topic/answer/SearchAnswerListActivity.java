/*
 * Runs a topic search screen in two modes that share one ListView. While the user types, each
 * non-blank text change requests a suggestion list, shown through ChangeSearchAnswerAdapter.
 * Pressing done, send or search on the keyboard starts a paged search, shown through
 * SearchAnswerAdapter. onSuccess routes each response by access id to searchProcessData or
 * processData, and both fall back to notDataLoading when nothing comes back. onItemClick picks its
 * data list by the type of adapter currently set, so the two lists must stay in step with the
 * adapter on screen.
 */
package com.lantatix.info.topic.answer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.Utils;
import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;
import cn.com.beldelix.log.NLog;
import cn.com.beldelix.toast.MyToast;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.RequestParams;
import com.lantatix.adapter.info.topic.ChangeSearchAnswerAdapter;
import com.lantatix.adapter.info.topic.SearchAnswerAdapter;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.base.User;
import com.lantatix.bean.info.topic.ChangeSearchAnswerListBean;
import com.lantatix.bean.info.topic.SearchAnswerListBean;
import com.lantatix.fragment.utils.InfoFragmentUtils;
import com.lantatix.info.topic.TopicSelectTypeAcitivity;
import com.lantatix.utils.ALaDingUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchAnswerListActivity extends BaseActivity {
    @BindView(R.id.list_search_answer)
    ListView list_search_answer;
    @BindView(R.id.edit_search_answer)
    EditText edit_search_answer;
    @BindView(R.id.tv_finish_search)
    TextView tv_finish_search;
    @BindView(R.id.tv_search_title)
    TextView tv_search_title;
    @BindView(R.id.tv_put_topic)
    TextView tv_put_topic;
    @BindView(R.id.rl_change_search_layout)
    RelativeLayout rl_change_search_layout;

    /**
     * The search-mode adapter; onEditorAction sets it to null on each new search so that
     * processData builds a fresh one.
     */
    SearchAnswerAdapter adapter;
    /**
     * Holds only the items of the latest search page; its size decides paging in addMoreData, and
     * a text change resets it to empty.
     */
    List<SearchAnswerListBean.DataBean.GambitBean> list_search_answer_only = new ArrayList<>();//实时搜索的列表
    /**
     * All search results loaded across pages for the current keyword; cleared when a new search
     * starts.
     */
    List<SearchAnswerListBean.DataBean.GambitBean> list_search_answer_all;
    /**
     * Suggestion items; each suggestion response replaces this reference with its own list.
     */
    List<ChangeSearchAnswerListBean.DataBean.GambitBean> list_change_search_answer_all;
    /**
     * Search page number; set back to 1 when a new search starts and on every non-blank text
     * change.
     */
    int nPage = 1; // 页码
    /**
     * Set by each request method before sending. It reflects the last request made.
     */
    private String strRequestType = ""; //请求列表类型

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_answer_list_layout);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        setStateColor(ContextCompat.getColor(context, R.color.white), false, true);
        openEditInput(edit_search_answer);
        clickBlank();
        setListener();
    }

    @Override
    public void setListener() {
        list_search_answer.setOnItemClickListener(this);
        tv_finish_search.setOnClickListener(this);
        tv_put_topic.setOnClickListener(this);
        list_search_answer.setOnScrollListener(this);
        edit_search_answer.setOnEditorActionListener(this);
        ListenerEdittextChange();
        // Both lists must exist before any response or text change, because the handlers clear and
        // append to them instead of creating them.
        list_change_search_answer_all = new ArrayList<>();
        list_search_answer_all = new ArrayList<>();
    }

    /**
     * 控件点击监听
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_finish_search:
                finishBack(tv_finish_search);
                break;
            case R.id.tv_put_topic:
                // A non-null User.userDataBean counts as logged in; otherwise a login prompt is
                // shown with this activity as its listener.
                if (User.userDataBean != null) {
                    Intent intent = new Intent(context, TopicSelectTypeAcitivity.class);
                    intent.putExtra("jumpType", "");
                    startActivity(intent);
                } else {
                    ALaDingUtils.getInstance().dialogOnlyContentHint(context, "是否登录？", this);
                }
                break;
        }
    }

    /**
     * 列表点击
     *
     * @param parent
     * @param view
     * @param position
     * @param id
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // Positions map into the list of the adapter the ListView currently shows.
        if (list_search_answer.getAdapter() instanceof ChangeSearchAnswerAdapter) {
            InfoFragmentUtils.getInstance().openTopic(context, list_change_search_answer_all.get(position).getId(), list_change_search_answer_all.get(position).getTitle());
        } else {
            // Any adapter other than the suggestion one, including no adapter, reads the
            // accumulated search list.
            InfoFragmentUtils.getInstance().openTopic(context, list_search_answer_all.get(position).getId(), list_search_answer_all.get(position).getTitle());
        }
    }

    /**
     * EditText改变时请求的列表，的接口
     */
    public void requestChangeSearchAnswerData(String strContent) {
        // A suggestion request sends only the keyword, with no page, so suggestions are never
        // paged.
        strRequestType = "change";
        RequestParams params = ALaDingUtils.requestGetParams();
        params.addBodyParameter("keyword", strContent);
        ChangeSearchAnswerListBean temp = new ChangeSearchAnswerListBean();
        EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
    }

    /**
     * 请求实时搜索列表的接口
     */
    public void requestSearchAnswerData(String strContent, int page) {
        // A search request sends the page and the keyword; the keyword comes from the caller.
        strRequestType = "search";
        RequestParams params = ALaDingUtils.requestGetParams();
        params.addBodyParameter("page", String.valueOf(page));
        params.addBodyParameter("keyword", strContent);
        SearchAnswerListBean temp = new SearchAnswerListBean();
        EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
    }

    @Override
    public void onSuccess(Response temp) {
        // Responses are dispatched only by access id, and super.onSuccess is not called here.
        switch (temp.getAccessId()) {
            case R.id.change_search_answer:// 根据输入变化列表接口
                searchProcessData((String) temp.getResponseInfo().result);
                break;
            case R.id.search_answer:  //根据输入之后回车键，实时搜索
                processData((String) temp.getResponseInfo().result);
                break;
        }
    }

    /**
     * EditText输入变化的数据
     *
     * @param result
     */
    private void searchProcessData(String result) {
        NLog.t("根据输入内容变化查看答题列表==" + result);
        ChangeSearchAnswerListBean temp = JSON.parseObject(result, ChangeSearchAnswerListBean.class);
        // A code other than 200 leaves both the list data and the views untouched.
        if (200 == temp.getCode()) { //请求成功
            // Empties the old list and then replaces the reference with the response list, or with
            // a new empty list when the response list is null.
            list_change_search_answer_all.clear();
            list_change_search_answer_all = temp.getData().getGambit() != null
                    ? temp.getData().getGambit()
                    : new ArrayList<ChangeSearchAnswerListBean.DataBean.GambitBean>();

            /** 判断是否有数据 */
            if (temp.getData().getGambit() != null && temp.getData().getGambit().size() > 0) {
                rl_change_search_layout.setVisibility(View.GONE);
                // A new local adapter is built for each suggestion response, so the search-mode
                // adapter field is not changed.
                ChangeSearchAnswerAdapter adapter = new ChangeSearchAnswerAdapter(context, list_change_search_answer_all);
                list_search_answer.setAdapter(adapter);
            } else {
                notDataLoading();
            }
        }
    }

    /**
     * EditText输入内容回车后数据
     *
     * @param result
     */
    private void processData(String result) {
        NLog.t("答题列表==" + result);
        SearchAnswerListBean temp = JSON.parseObject(result, SearchAnswerListBean.class);
        if (200 == temp.getCode()) { //请求成功
            // Reset for each response so its size reflects this page only; a page with no items
            // leaves it at size 0.
            list_search_answer_only = new ArrayList<>();
            if (temp.getData().getGambit() != null && temp.getData().getGambit().size() > 0) {
                list_search_answer_only = temp.getData().getGambit();
                // Example: the first page returns 10 items and the second returns 3, so 13 rows
                // are shown.
                list_search_answer_all.addAll(list_search_answer_only);
            }

            /** 判断是否有数据 */
            if (list_search_answer_all.size() > 0) {
                // After a new search the adapter is null, so the first page sets a fresh adapter,
                // which replaces any suggestion adapter; later pages only notify it.
                if (adapter == null) {
                    adapter = new SearchAnswerAdapter(context, list_search_answer_all);
                    list_search_answer.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
                rl_change_search_layout.setVisibility(View.GONE);
            } else {
                notDataLoading();
            }
        }
    }

    /**
     * 列表没有数据时显示布局
     */
    public void notDataLoading() {
        // The empty-result layout echoes the typed text only when the field has content, but the
        // adapter is cleared in every case.
        if (Utils.isStringContent(edit_search_answer.getText().toString())) {
            tv_search_title.setText(edit_search_answer.getText().toString());
            rl_change_search_layout.setVisibility(View.VISIBLE);
        }
        list_search_answer.setAdapter(null);
    }

    /**
     * 列表分页数据
     * 判断是否加载数据
     */
    @Override
    public void addMoreData() {
        // Paging follows the size of the latest search page; the trimmed field text is sent with
        // the raised page number.
        if (ALaDingUtils.isLoadData(list_search_answer_only.size())) {
            nPage++;
            requestSearchAnswerData(edit_search_answer.getText().toString().trim(), nPage);
        }
    }

    /**
     * 键盘监听
     *
     * @param v
     * @param actionId
     * @param event
     * @return
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        Log.v("输出", "actionId" + actionId + "=======6");
        // Returning true marks the action as handled.
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_SEARCH) {
            handled = true;
            hideSoftKeyboard(v.getWindowToken());
            // Blank text shows a toast and sends no request.
            if (Utils.isStringContent(v.getText().toString())) {
                nPage = 1;
                // The old adapter is notified after the clear so it stops showing stale rows
                // before it is dropped.
                list_search_answer_all.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                adapter = null;
                // Search mode uses a 10-pixel divider in the white_bg color, while suggestion mode
                // switches back to a 1-pixel gray line.
                list_search_answer.setDivider(ContextCompat.getDrawable(context, com.lidroid.xutils.R.color.white_bg));
                list_search_answer.setDividerHeight(10);
                // This request sends the text untrimmed, while addMoreData sends it trimmed.
                requestSearchAnswerData(edit_search_answer.getText().toString(), nPage);
                NLog.t("走你");
            } else {
                MyToast.getToast(context, "搜索内容不能为空").show();
            }
        } else if (actionId == EditorInfo.IME_NULL) {
            // IME_NULL hands off to editInputAnyAnythingData and still returns false.
            editInputAnyAnythingData();
        }
        return handled;
    }

    /**
     * 监听EditText输入变化
     */
    public void ListenerEdittextChange() {
        edit_search_answer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-blank edit resets the search paging state and asks for fresh suggestions
                // for the trimmed text.
                if (Utils.isStringContent(edit_search_answer.getText().toString().trim())) {
                    tv_finish_search.setTextColor(ContextCompat.getColor(context, com.lidroid.xutils.R.color.blue_text));
                    nPage = 1;
                    // Emptied so that paging checks made before the next search see a page of size
                    // 0.
                    list_search_answer_only = new ArrayList<>();
                    list_change_search_answer_all.clear();
                    // Only a suggestion adapter is removed here; a search adapter stays until a
                    // suggestion response replaces it or notDataLoading clears it.
                    if (list_search_answer.getAdapter() instanceof ChangeSearchAnswerAdapter) {
                        list_search_answer.setAdapter(null);
                    }
                    list_search_answer.setDivider(ContextCompat.getDrawable(context,R.color.gray_line));
                    list_search_answer.setDividerHeight(1);
                    requestChangeSearchAnswerData(edit_search_answer.getText().toString().trim());
                } else {
                    // Blank text only greys the finish button; no request is sent and the list is
                    // left as it is.
                    tv_finish_search.setTextColor(ContextCompat.getColor(context, com.lidroid.xutils.R.color.gray_hint));
                }
            }
        });
    }
}
