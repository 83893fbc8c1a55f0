/*
 * Shows a paged list of topics fetched from the server, filtered by text typed into a search
 * field, and returns the tapped topic's title to the calling screen. setListener builds the shared
 * list and sends the first request for page 1 with an empty search. Each reply reaches onSuccess,
 * and concernProcessData parses it, appends it to list_concern_all and advances nPage; addMoreData
 * then asks for the next page. Every text change resets nPage to 1, empties the list, drops the
 * adapter and searches again, while editBackGround switches the header between the title and the
 * search field.
 */
package com.lantatix.my.personal;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.dialog.CustomProgress;
import cn.com.beldelix.edittext.SoftKeyboardStateHelper;
import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;
import cn.com.beldelix.log.NLog;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.RequestParams;
import com.lantatix.adapter.my.personal.ConcernTopicAdapter;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.bean.my.personal.MyConcernBean;
import com.lantatix.utils.ALaDingUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题 可搜索并新建话题
 */

public class ConcernTopicActivity extends BaseActivity implements AdapterView.OnItemClickListener,SoftKeyboardStateHelper.SoftKeyboardStateListener{

    @BindView(R.id.list_follow)
    ListView list_follow;        //要关注的话题
    /**
     * The next page to request: it starts at 1, rises by one only when a reply brings at least one
     * topic, and goes back to 1 on every text change.
     */
    int nPage = 1;               //话题的页数
    /**
     * list_concern_all holds every topic shown for the current search text; list_concern_only
     * holds just the last parsed page and is empty when that page had none, and addMoreData checks
     * its size.
     */
    private List<MyConcernBean.DataBean.ConcernBean> list_concern_all,list_concern_only;
    private ConcernTopicAdapter concernAdapter ;
    @BindView(R.id.edit_search_topic)   EditText edit_search_topic;
    @BindView(R.id.rl_edit_title)RelativeLayout rl_edit_title;
    @BindView(R.id.rl_btn_edit_title)RelativeLayout rl_btn_edit_title;
    @BindView(R.id.image_btn_black)ImageView image_btn_black;
    @BindView(R.id.tv_clear_input)TextView tv_clear_input;

    /**
     * The current search text. It starts empty, so the first request sends empty keywords, and it
     * must be current before a request because the reply guard compares against it.
     */
    private String strSearchContent = "";   //搜索的内容

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.concern_topic_layout);
        // Binding comes before initView because setListener attaches listeners to the bound views.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        setStateColor(ContextCompat.getColor(context, R.color.white),true,true);  //设置沉浸状态栏
        getTitleHeight();
        setTitleName("选择话题");
        setListener();
    }

    @Override
    public void setListener() {
        // Watches the root layout for the soft keyboard opening and closing; both callbacks below
        // only log.
        SoftKeyboardStateHelper helper = new SoftKeyboardStateHelper(findViewById(R.id.ll_concern_layout));
        helper.addSoftKeyboardStateListener(this);
        list_follow.setOnScrollListener(this);
        list_follow.setOnItemClickListener(this);
        image_btn_black.setOnClickListener(this);               //点击搜索按钮
        rl_btn_edit_title.setOnClickListener(this);
        tv_clear_input.setOnClickListener(this);
        // The list must exist before the text watcher is attached and before the first request,
        // since afterTextChanged and concernProcessData both write to it.
        list_concern_all = new ArrayList<>();
        ListenerEdittextChange();
        requestConcernTopicData(strSearchContent,nPage);        //获取话题数据
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // All three ids call editBackGround, so the header button, the search button and the
        // clear-input text each just toggle between title mode and search mode.
        switch (v.getId()){
            case R.id.rl_btn_edit_title:
                editBackGround();
                break;
            case R.id.tv_clear_input:
                editBackGround();
                break;
            case R.id.image_btn_black:              //点击搜索按钮
                editBackGround();
                break;
        }
    }

    @Override
    public void finishBack(View view) {
        // Hides the keyboard for the search field before the base class handles the back action.
        closeEditInput(edit_search_topic);
        super.finishBack(view);
    }

    /**
     * 获取话题
     * @param content 搜索内容
     * @param nPage 页数
     */
    public void requestConcernTopicData(String content, int nPage) {
        // The current dialog is handed to show; the request goes out only if the returned dialog
        // is showing, and concernProcessData dismisses it once a reply is handled.
        dialogCP = CustomProgress.show(context,"正在请求数据中...", true, null, dialogCP);
        if(dialogCP.isShowing()){
            RequestParams params = ALaDingUtils.requestGetParams();
            params.addBodyParameter("keywords",content);     //搜索内容
            params.addBodyParameter("page",String.valueOf(nPage));
            MyConcernBean bean = new MyConcernBean();
            // A reply for an earlier text, or for a page already shown, is dropped: it would add
            // another search's topics to this list and move nPage on.
            EncapsulationHttpClient
                    .obtain(context, bean, EncapsulationHttpClient.whileWanted(this,
                            () -> content.equals(strSearchContent) && nPage == ConcernTopicActivity.this.nPage))
                    .moreSend(params);
        }
    }

    @Override
    public void onSuccess(Response temp) {
        super.onSuccess(temp);
        // Only replies tagged with R.id.concern are handled here; any other access id is left to
        // the base-class call above.
        switch (temp.getAccessId()){
            case R.id.concern:                           //话题
                concernProcessData((String) temp.getResponseInfo().result);
                break;
        }
    }

    /**
     * 话题
     * */
    private void concernProcessData(String result) {
        NLog.t("热门话题=="+result);
        // The empty bean is replaced by the parsed one. A reply with no topics leaves nPage and
        // list_concern_all unchanged.
        MyConcernBean bean = new MyConcernBean();
        bean = JSON.parseObject(result,MyConcernBean.class);
        list_concern_only = new ArrayList<>();
        // Example: page 1 returns 10 topics, so list_concern_all holds 10 and nPage goes from 1 to
        // 2; if page 2 is empty, list_concern_only ends empty and nPage stays 2.
        if(bean.getData().getConcern() != null  && bean.getData().getConcern().size()>0){  //判断数据是否为空
            list_concern_only = (bean).getData().getConcern();
            nPage ++;
            list_concern_all.addAll(list_concern_only);
        }
        // The adapter is built once per search over list_concern_all. afterTextChanged sets it to
        // null, so the first reply of a new search builds a fresh one and sets it on the list, and
        // later pages only notify it.
        if(concernAdapter == null){
            concernAdapter = new ConcernTopicAdapter(context,list_concern_all);
            list_follow.setAdapter(concernAdapter);
        }else{
            concernAdapter.notifyDataSetChanged();
        }
        // The progress dialog is closed on every handled reply, including an empty one.
        CustomProgress.dialogDismiss(dialogCP);
    }

    @Override
    public void addMoreData() {
        // nPage already points at the next page after a successful load
        if(ALaDingUtils.isLoadData(list_concern_only.size())){
            // Requests the next page with the same search text, so the reply guard keeps the
            // result as long as the text has not changed meanwhile.
            requestConcernTopicData(strSearchContent,nPage);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        Intent intent = new Intent();
        // position indexes list_concern_all, the list the adapter was built over. The title goes
        // back under "title" with result code 26, and finish closes the screen straight after.
        intent.putExtra("title",list_concern_all.get(position).getTitle());   //点击后返回点中的话题名字
        setResult(26, intent);      //成功传递话题名字
        finish();
    }

    /**
     * 输入框监听文字变化
     * */
    public void ListenerEdittextChange(){


        edit_search_topic.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit starts a new search from page 1: the old rows are cleared and shown as
                // empty first, then the adapter is dropped so the coming reply builds a new one.
                // Example: typing "ab" sends a request for "a" and then one for "ab"; if the "a"
                // reply arrives last, the guard drops it because strSearchContent is already "ab".
                nPage = 1;
                list_concern_all.clear();
                if(concernAdapter != null){
                    concernAdapter.notifyDataSetChanged();
                }
                concernAdapter = null;
                // strSearchContent is set before the request so the reply guard compares against
                // the new text.
                strSearchContent = s.toString();
                requestConcernTopicData(strSearchContent,nPage);
            }
        });

    }

    @Override
    public void onSoftKeyboardOpened(int keyboardHeightInPx) {
        NLog.t("打开");
    }

    @Override
    public void onSoftKeyboardClosed() {
        NLog.t("落下");
    }

    /**
     * 获取自定义头部高度
     * */
    public void getTitleHeight(){
        int statusBarHeight1 = -1;
        // Looks up the platform's status bar height by resource name; if no such resource is
        // found, the value stays -1.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight1 = getResources().getDimensionPixelSize(resourceId);
        }
        Log.e("-------", "状态栏-方法1:" + statusBarHeight1);

        RelativeLayout rl_search = (RelativeLayout) findViewById(R.id.rl_search);
        // The new params copy the current ones, then get the status bar height as the top margin
        // and 0 for the other three margins.
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(rl_search.getLayoutParams());
        relativeParams.setMargins(0, statusBarHeight1, 0, 0);
        rl_search.setLayoutParams(relativeParams);
    }

    /**
     * 点击键盘和文字的切换
     * */
    public void editBackGround(){
        // Switches between two header states. If the search row is hidden, it opens the keyboard,
        // shows the search row, hides the title button and sets a black status-bar background;
        // otherwise it does the reverse with a white background.
        if(rl_edit_title.getVisibility() != View.VISIBLE){  //打开键盘
            openEditInput(edit_search_topic);
            rl_edit_title.setVisibility(View.VISIBLE);
            rl_btn_edit_title.setVisibility(View.GONE);
            stateTextColor(false);
            setStateBackGround(ContextCompat.getColor(context, com.lidroid.xutils.R.color.black));
        }else if(rl_edit_title.getVisibility() == View.VISIBLE){    //取消输入
            // Reached when the search row is showing: hides the keyboard and brings the title
            // button back.
            closeEditInput(edit_search_topic);
            rl_edit_title.setVisibility(View.GONE);
            rl_btn_edit_title.setVisibility(View.VISIBLE);
            stateTextColor(true);
            setStateBackGround(ContextCompat.getColor(context, R.color.white));

        }

    }

}
