/*
 * Search screen that takes a keyword from the text box, from one of four hot-search slots or from
 * a tapped history entry, and passes it to jumpNextList. jumpNextList opens the search details for
 * non-empty text and shows an empty-input toast otherwise. onCreate binds the views and registers
 * this activity as the click, item-click and editor-action listener. Each onResume sends the
 * hot-search and history requests again. Their replies come back through onSuccess, which routes
 * them by access id to processData, historyProcessData or clearHistoryProcessData. list_history is
 * shared by the history handlers and onItemClick, and stays null until a history or clear response
 * succeeds.
 */
package com.lantatix.home.search;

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
import com.lantatix.home.utils.HomeUtils;
import com.lantatix.utils.ALaDingUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述：搜索界面
 */
public class HomeSearchTypeAcitivty extends BaseActivity implements TextView.OnEditorActionListener {

    /** 搜索输入框 */
    @BindView(R.id.edit_query_news)
    EditText edit_query_news;
    /** 热门搜索内容 */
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
    /** 搜索历史记录 */
    @BindView(R.id.gridview_search_history)
    GridView gridview_search_history;

    /** 搜索历史提供者 */
    List<SearchHistoryBean.DataBean> list_history;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_search_type_layout);
        // Binding must follow setContentView so the ids resolve in the inflated layout, and must
        // precede initView, which dereferences the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        setListener();
    }

    @Override
    public void setListener() {
        // The activity itself is the listener for all of these views; onClick tells them apart by
        // view id.
        gridview_search_history.setOnItemClickListener(this);
        //热搜时的点击事件
        rl_clear_history.setOnClickListener(this);
        rl_hot_search_one.setOnClickListener(this);
        rl_hot_search_two.setOnClickListener(this);
        rl_hot_search_three.setOnClickListener(this);
        rl_hot_search_four.setOnClickListener(this);
        rl_clear_history.setOnClickListener(this);
        tv_search.setOnClickListener(this);

        edit_query_news.setOnEditorActionListener(this);
        clickBlank();
    }

    /**
     * 功能描述：进入该界面时的数据请求
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run on every resume, not only the first, so the hot list and the history
        // are reloaded each time the screen returns to the front.
        requestHotSearchData();
        requestSearchHistoryData();
    }

    /**
     * 功能描述：事件控制
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Starts empty, so an id not matched below reaches jumpNextList with no text and gets the
        // empty-input toast.
        String strContent = "";
        switch (v.getId()) {
            //搜索
            case R.id.tv_search:
                strContent = edit_query_news.getText().toString();
                break;
            //热门搜索内容数据传递
            case R.id.rl_hot_search_one:
                strContent = tv_hot_search_one.getText().toString();
                break;
            case R.id.rl_hot_search_two:
                strContent = tv_hot_search_two.getText().toString();
                break;
            case R.id.rl_hot_search_three:
                strContent = tv_hot_search_three.getText().toString();
                break;
            case R.id.rl_hot_search_four:
                strContent = tv_hot_search_four.getText().toString();
                break;
            //清空搜索历史
            case R.id.rl_clear_history:
                requestClearSearchHistoryData();
                // Returns early because clearing history sends a request rather than a search, and
                // must not reach jumpNextList.
                return;
            default:
                break;
        }
        jumpNextList(strContent);
    }

    /**
     * 功能描述：搜索历史单击事件
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // position indexes list_history because the adapter on the grid is built from that same
        // list.
        jumpNextList(list_history.get(position).getKeyword());
    }

    /**
     * 功能描述：热搜请求数据
     */
    public void requestHotSearchData() {
        // A dialog left from an earlier request is dismissed before a new one is shown. This
        // dialog is dismissed in processData, once the hot-search response arrives.
        dialogCP = CustomProgress.show(context, "正在请求数据中...", true, null, dialogCP);
        // The request goes out only if the dialog is showing; otherwise nothing is sent and the
        // hot slots keep their current text.
        if (dialogCP.isShowing()) {
            RequestParams params = new RequestParams();
            params.addBodyParameter("access_token", "YOUR_ACCESS_TOKEN");
            params.addBodyParameter("method", "POST");
            params.addBodyParameter("type", "0");
            params.addBodyParameter("uid", User.strUID);
            HotSearchBean temp = new HotSearchBean();
            EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
        }
    }

    /**
     * 功能描述：搜索历史的请求数据
     */
    public void requestSearchHistoryData() {
        // Base parameters come from ALaDingUtils, and only the current User.strUID is added. The
        // reply arrives in historyProcessData.
        RequestParams params = ALaDingUtils.requestGetParams();
        params.addBodyParameter("uid", User.strUID);
        SearchHistoryBean temp = new SearchHistoryBean();
        EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
    }

    /**
     * 功能描述：清空搜索历史的请求数据
     */
    public void requestClearSearchHistoryData() {
        RequestParams params = ALaDingUtils.requestDeleteParams();
        params.addBodyParameter("uid", User.strUID);
        ClearSearchHistoryBean temp = new ClearSearchHistoryBean();
        // The reply is handled in clearHistoryProcessData. The grid is emptied only after the
        // server confirms, not when the request is sent.
        EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
    }

    /**
     * 功能描述：成功返回的数据
     */
    @Override
    public void onSuccess(Response temp) {
        // The access id identifies which request this reply answers. Each result is read as a JSON
        // String and parsed by the matching handler, and unknown ids are ignored.
        switch (temp.getAccessId()) {
            case R.id.clear_search_history:
                clearHistoryProcessData((String) temp.getResponseInfo().result);
                break;
            case R.id.hot_search:
                processData((String) temp.getResponseInfo().result);
                break;
            case R.id.search_history:
                historyProcessData((String) temp.getResponseInfo().result);
                break;
            default:
                break;
        }
    }

    /**
     * 功能描述：搜索历史的数据处理
     */
    private void historyProcessData(String result) {
        ALaDingUtils.getInstance();
        ALaDingUtils.outLogContent("搜索历史", "==" + result);
        SearchHistoryBean temp = JSON.parseObject(result, SearchHistoryBean.class);
        //服务器数据获取成功
        if (200 == temp.getCode()) {
            list_history = new ArrayList<>();
            // The list from the response replaces list_history, and a new adapter is built over it
            // so grid positions match onItemClick's lookups. Any code other than 200 leaves the
            // old list and grid as they were.
            list_history = temp.getData();
            SearchHistoryAdapter adapter = new SearchHistoryAdapter(context, list_history);
            gridview_search_history.setAdapter(adapter);
        }
    }

    /**
     * 功能描述：清空搜索历史的数据处理
     */
    private void clearHistoryProcessData(String result) {
        ALaDingUtils.getInstance();
        ALaDingUtils.outLogContent("清空历史", "==" + result);
        ClearSearchHistoryBean temp = JSON.parseObject(result, ClearSearchHistoryBean.class);
        // On code 200 the grid gets a fresh empty list, so the history disappears without another
        // history request. list_history is replaced too, so onItemClick sees the same empty list.
        if (200 == temp.getCode()) {
            list_history = new ArrayList<>();
            SearchHistoryAdapter adapter = new SearchHistoryAdapter(context, list_history);
            gridview_search_history.setAdapter(adapter);
        }
    }

    /**
     * 功能描述：热搜的数据处理
     */
    private void processData(String result) {
        ALaDingUtils.getInstance();
        ALaDingUtils.outLogContent("评论", "==" + result);
        // data fills the four hot-search slots in order only when it holds at least four entries.
        // Each entry is cast to CharSequence.
        HotSearchBean temp = JSON.parseObject(result, HotSearchBean.class);
        // Dismissed right after parsing and before the size check, so the progress dialog closes
        // even when fewer than four entries arrive and the slots stay unchanged.
        ALaDingUtils.dialogDismiss(dialogCP);
        if (temp == null || temp.getData() == null || temp.getData().size() < 4) {
            return;
        }
        /** 热门搜索的数据绑定 */
        tv_hot_search_one.setText((CharSequence) temp.getData().get(0));
        tv_hot_search_two.setText((CharSequence) temp.getData().get(1));
        tv_hot_search_three.setText((CharSequence) temp.getData().get(2));
        tv_hot_search_four.setText((CharSequence) temp.getData().get(3));
    }

    /**
     * 功能描述：分装跳转的请求数据
     */
    public void jumpNextList(String strContent) {
        // Utils.isStringContent decides what counts as a usable keyword. Every search path here
        // passes through this check before the details screen opens.
        if (Utils.isStringContent(strContent)) {
            HomeUtils.getInstance().jumpJumpSearchDetails(context, strContent);
        } else {
            MyToast.getToast(context, "搜索内容不能为空").show();
        }
    }

    /**
     * 功能描述：软键盘搜索按钮的点击事件
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        Log.v("输出", "actionId" + actionId + "=======6");
        boolean flag = false;
        // Returning true marks the action as consumed.
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The keyboard is hidden for all three actions, whether or not the text is empty.
            hideSoftKeyboard(v.getWindowToken());
            if (Utils.isStringContent(v.getText().toString())) {
                // The text is checked here and again inside jumpNextList, reached through
                // editInputRealizationData. v is edit_query_news, the only view given this
                // listener, so both checks read the same text.
                editInputRealizationData();
            } else {
                MyToast.getToast(context, "搜索内容不能为空").show();
            }
            // For example, pressing the keyboard's search key with an empty box shows the toast
            // and still returns true, so the key goes no further.
            flag = true;
        } else if (actionId == EditorInfo.IME_NULL) {
            // Here flag stays false, so default handling continues.
            editInputAnyAnythingData();
        }
        return flag;
    }

    @Override
    public void editInputRealizationData() {
        super.editInputRealizationData();
        // Reads the box again rather than reusing the text onEditorAction checked; both come from
        // edit_query_news.
        jumpNextList(edit_query_news.getText().toString());
    }
}
