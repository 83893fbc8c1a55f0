/*
 * Runs a search entry screen with a query box and search button, four hot-search slots and a grid
 * of past searches. Each time the screen resumes, it sends a hot-search request and a history
 * request through EncapsulationHttpClient, with this activity as the callback. onSuccess routes
 * each reply by its access id to a parser that fills the slots or rebuilds the grid adapter from
 * list_history. The button, the hot slots, the history cells and a non-empty Done, Search or Send
 * keyboard action all end in jumpNextList. jumpNextList opens the details screen only when the
 * text passes Utils.isStringContent, and otherwise shows a toast.
 */
package com.lantatix.info.search;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.Utils;
import cn.com.beldelix.dialog.CustomProgress;
import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;
import cn.com.beldelix.toast.MyToast;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.RequestParams;
import com.lantatix.adapter.search.SearchHistoryAdapter;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.base.User;
import com.lantatix.bean.home.search.HotSearchBean;
import com.lantatix.bean.search.ClearSearchHistoryBean;
import com.lantatix.bean.search.SearchHistoryBean;
import com.lantatix.info.utils.InfoUtils;
import com.lantatix.utils.ALaDingUtils;

import java.util.ArrayList;
import java.util.List;

public class InfoSearchTypeAcitivty extends BaseActivity implements TextView.OnEditorActionListener {
    @BindView(R.id.edit_query_news)
    EditText edit_query_news;
    @BindView(R.id.tv_hot_search_one)
    TextView tv_hot_search_one;
    @BindView(R.id.tv_hot_search_two)
    TextView tv_hot_search_two;
    @BindView(R.id.tv_hot_search_three)
    TextView tv_hot_search_three;
    @BindView(R.id.tv_hot_search_four)
    TextView tv_hot_search_four;
    @BindView(R.id.rl_hot_search_one)
    RelativeLayout rl_hot_search_one;
    @BindView(R.id.rl_hot_search_two)
    RelativeLayout rl_hot_search_two;
    @BindView(R.id.rl_hot_search_three)
    RelativeLayout rl_hot_search_three;
    @BindView(R.id.rl_hot_search_four)
    RelativeLayout rl_hot_search_four;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.rl_clear_history)
    RelativeLayout rl_clear_history;
    @BindView(R.id.gridview_search_history)
    GridView gridview_search_history;
    /**
     * Backs the history grid's adapter. onItemClick indexes it by grid position, so it must be the
     * same list the current adapter was built from. It stays null until a history reply with code
     * 200 arrives.
     */
    List<SearchHistoryBean.DataBean> list_history;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_search_type_layout);
        // Binding must come after setContentView, because the generated binder looks the views up
        // in the inflated layout. It must also come before initView, which uses the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        setListener();
    }

    @Override
    public void setListener() {
        // The activity itself receives grid item clicks and view clicks, and onItemClick and
        // onClick below override the base handlers.
        gridview_search_history.setOnItemClickListener(this);
        rl_clear_history.setOnClickListener(this);
        rl_hot_search_one.setOnClickListener(this);
        rl_hot_search_two.setOnClickListener(this);
        rl_hot_search_three.setOnClickListener(this);
        rl_hot_search_four.setOnClickListener(this);
        tv_search.setOnClickListener(this);
        edit_query_news.setOnEditorActionListener(this);
        clickBlank();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // These run on every resume, not only on first creation, so both lists are requested again
        // whenever the screen returns to the front.
        requestHotSearchData();
        requestSearchHistoryData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // The grid position indexes list_history directly, which holds because the adapter was
        // built over that same list.
        jumpNextList(list_history.get(position).getKeyword());
    }

    /**
     * 获取搜索历史
     */
    public void requestSearchHistoryData() {
        // The uid is read from the static User.strUID when this method is called.
        RequestParams params = ALaDingUtils.requestGetParams();
        params.addBodyParameter("uid", User.strUID);
        SearchHistoryBean temp = new SearchHistoryBean();
        EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
    }

    /**
     * 清空搜索历史
     */
    public void requestClearSearchHistoryData() {
        RequestParams params = ALaDingUtils.requestDeleteParams();
        params.addBodyParameter("uid", User.strUID);
        ClearSearchHistoryBean temp = new ClearSearchHistoryBean();
        EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
    }

    /**
     * 热搜
     */
    public void requestHotSearchData() {
        // The request is sent only if the progress dialog is showing after this call. processData
        // is where that dialog is dismissed.
        dialogCP = CustomProgress.show(context, "正在请求数据中...", true, null, dialogCP);
        if (dialogCP.isShowing()) {
            RequestParams params = new RequestParams();
            params.addBodyParameter("access_token", "YOUR_ACCESS_TOKEN");
            params.addBodyParameter("method", "POST");
            params.addBodyParameter("type", "0");
            HotSearchBean temp = new HotSearchBean();
            EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
        }
    }

    @Override
    public void onSuccess(Response temp) {
        // The access id selects which parser reads the raw result string. Ids not listed here are
        // ignored.
        switch (temp.getAccessId()) {
            case R.id.hot_search://热搜
                processData((String) temp.getResponseInfo().result);
                break;
            case R.id.clear_search_history://清空搜索历史
                clearHistoryProcessData((String) temp.getResponseInfo().result);
                break;
            case R.id.search_history://获取搜索记录
                historyProcessData((String) temp.getResponseInfo().result);
                break;
            default:
                break;
        }
    }

    private void historyProcessData(String temp) {
        ALaDingUtils.getInstance();
        ALaDingUtils.outLogContent("搜索历史", "==" + temp);
        SearchHistoryBean strData = JSON.parseObject(temp, SearchHistoryBean.class);
        // Only code 200 replaces the list and the adapter. Any other code leaves the grid showing
        // what it had.
        if (200 == strData.getCode()) {
            list_history = new ArrayList<>();
            list_history = strData.getData();
            SearchHistoryAdapter adapter = new SearchHistoryAdapter(context, list_history);
            gridview_search_history.setAdapter(adapter);
        }
    }

    private void clearHistoryProcessData(String temp) {
        ALaDingUtils.getInstance();
        ALaDingUtils.outLogContent("清空历史", "==" + temp);
        ClearSearchHistoryBean strData = JSON.parseObject(temp, ClearSearchHistoryBean.class);
        // The grid is emptied only after the server confirms with code 200. A fresh empty list
        // keeps list_history and the adapter in step, so later grid positions cannot point at
        // removed entries.
        if (200 == strData.getCode()) {
            list_history = new ArrayList<>();
            SearchHistoryAdapter adapter = new SearchHistoryAdapter(context, list_history);
            gridview_search_history.setAdapter(adapter);
        }
    }

    private void processData(String temp) {
        ALaDingUtils.getInstance();
        ALaDingUtils.outLogContent("评论", "==" + temp);
        HotSearchBean strData = new HotSearchBean();
        strData = JSON.parseObject(temp, HotSearchBean.class);
        // Entries 0 to 3 fill the four slots in order. Missing entries leave their slots as they
        // were, and any extra entries are not shown.
        int count = (strData == null || strData.getData() == null) ? 0 : strData.getData().size();
        if (count > 0) tv_hot_search_one.setText(strData.getData().get(0));
        if (count > 1) tv_hot_search_two.setText(strData.getData().get(1));
        if (count > 2) tv_hot_search_three.setText(strData.getData().get(2));
        if (count > 3) tv_hot_search_four.setText(strData.getData().get(3));
        // The dialog shown by requestHotSearchData is dismissed here, after the slots are filled.
        ALaDingUtils.dialogDismiss(dialogCP);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Starts empty. Any id not listed below leaves it empty and still passes it on to
        // jumpNextList.
        String strContent = "";
        switch (v.getId()) {
            case R.id.tv_search://搜索
                strContent = edit_query_news.getText().toString();
                break;
            case R.id.rl_hot_search_one://搜索
                // A hot slot searches for whatever text its label currently shows. A slot that the
                // last reply did not fill submits its earlier text.
                strContent = tv_hot_search_one.getText().toString();
                break;
            case R.id.rl_hot_search_two://搜索
                strContent = tv_hot_search_two.getText().toString();
                break;
            case R.id.rl_hot_search_three://搜索
                strContent = tv_hot_search_three.getText().toString();
                break;
            case R.id.rl_hot_search_four://搜索
                strContent = tv_hot_search_four.getText().toString();
                break;
            case R.id.rl_clear_history:
                requestClearSearchHistoryData();
                // This returns rather than breaks, so clearing history never falls through to a
                // search.
                return;
            default:
                break;
        }
        jumpNextList(strContent);
    }

    public void jumpNextList(String strContent) {
        // The same check guards every search path. Text it rejects gets a toast instead of the
        // details screen.
        if (Utils.isStringContent(strContent)) {
            InfoUtils.getInstance().jumpJumpSearchDetails(context, strContent);
        } else {
            MyToast.getToast(context, "搜索内容不能为空").show();
        }
    }

    @Override
    public void editInputRealizationData() {
        super.editInputRealizationData();
        jumpNextList(edit_query_news.getText().toString());
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        Log.v("输出", "actionId" + actionId + "=======6");
        // IME_NULL is also what a hardware Enter key reports. This case falls through to return
        // false, so default handling still runs.
        if (actionId == EditorInfo.IME_NULL) {
            editInputAnyAnythingData();
        } else if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_SEND) {
            // The keyboard is hidden before the text is checked, so it closes even when the
            // empty-text toast is shown.
            hideSoftKeyboard(v.getWindowToken());
            if (Utils.isStringContent(v.getText().toString())) {
                editInputRealizationData();
            } else {
                MyToast.getToast(context, "搜索内容不能为空").show();
            }
            // Returning true marks these actions as handled, so the editor does no further default
            // processing for them.
            return true;
        }
        return false;
    }
}
