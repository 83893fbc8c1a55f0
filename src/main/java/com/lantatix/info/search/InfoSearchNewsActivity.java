/*
 * Searches news by title and shows the results as a paged list that can be filtered by category. A
 * query comes from the launching intent, the search button or the keyboard's search action. The
 * category comes from a radio group, and more pages load when the list stops scrolled to its last
 * row. Each request posts the title, category id, page and user id. The reply reaches onSuccess,
 * and processData appends it to list_news_all, which the adapter shows. Any new query, new
 * category or refresh first clears the list, drops the adapter and resets nPage to 1.
 */
package com.lantatix.info.search;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.lantatix.adapter.home.scrollview.HomeListNewsAdapter;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.base.User;
import com.lantatix.bean.home.list.HomeHotNewsBean;
import com.lantatix.bean.info.search.InfoSearchBean;
import com.lantatix.fragment.utils.InfoFragmentUtils;
import com.lantatix.utils.ALaDingUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯分类下的搜索资讯
 */

public class InfoSearchNewsActivity extends BaseActivity implements AbsListView.OnScrollListener,RadioGroup.OnCheckedChangeListener, AdapterView.OnItemClickListener{

    @BindView(R.id.h_scroll_info_search)
    HorizontalScrollView h_scroll_info_search;
    @BindView(R.id.edit_query_news)
    EditText edit_search_list;//搜索内容
    @BindView(R.id.list_search_news)
    ListView list_search_news;//资讯列表
    @BindView(R.id.rotate_header_search)
    PtrClassicFrameLayout rotate_header_search;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.radio_group_info_search)
    RadioGroup radio_group_info_search;
    @BindView(R.id.rl_no_news)
    RelativeLayout rl_no_news;

    /**
     * list_news_only holds only the most recent page. list_news_all holds every page loaded since
     * the last reset and is the adapter's backing list.
     */
    List<HomeHotNewsBean> list_news_only;
    List<HomeHotNewsBean> list_news_all;
    HomeListNewsAdapter listNewsAdapter;
    @BindView(R.id.radio_search_all)
    RadioButton radio_search_all;

    /**
     * An empty id is sent as category_id when the "all" button is selected. nPage is the next page
     * to ask for, not the last page received.
     */
    String strSelectTypeID="";//资讯类型id
    String strSearchContent="";
    int nPage=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info_search_news_layout);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        //资讯的搜索内容列表数据展示
        setListener();
    }

    @Override
    public void setListener() {
        // This list must exist before the first request, because processData appends to it and
        // onItemClick reads from it.
        list_news_all=new ArrayList<>();
        updateAddClick(rotate_header_search);//刷新执行方法
        list_search_news.setOnItemClickListener(this);//Item点击事件
        tv_search.setOnClickListener(this);
        //首次进入获取所有
        strSearchContent=getIntent().getStringExtra("content");
        // A search runs on entry only if the intent carried non-empty "content". Otherwise the
        // list stays empty until the user searches.
        if (Utils.isStringContent(strSearchContent)){
            edit_search_list.setText(strSearchContent);
            requestInofSearchListData(strSearchContent,strSelectTypeID,nPage);
        }
        radio_group_info_search.setOnCheckedChangeListener( this);
        list_search_news.setOnScrollListener(this);//设置滑动监听
        edit_search_list.setOnEditorActionListener(this);
        clickBlank();//点击空白隐藏键盘
    }

    //获取搜索之后的资讯列表
    public void requestInofSearchListData(String strContent,String strType,int nPage){
        // The request is sent only when the progress dialog is showing. processData dismisses the
        // dialog once the reply has been handled.
        dialogCP=CustomProgress.show(context,"正在请求数据中...",true,null);
        if (dialogCP.isShowing()){
            RequestParams params=new RequestParams();
            params.addBodyParameter("access_token", "YOUR_ACCESS_TOKEN");
            params.addBodyParameter("method","POST");
            params.addBodyParameter("title",strContent);
            params.addBodyParameter("category_id",strType);
            params.addBodyParameter("page",String.valueOf(nPage));
            params.addBodyParameter("uid", User.strUID);
            InfoSearchBean temp = new InfoSearchBean();
            // The call is asynchronous. Results come back through onSuccess on this activity,
            // which is passed as the callback.
            EncapsulationHttpClient.obtain(context,  temp, this).moreSend(params);
        }
    }

    @Override
    public void onSuccess(Response temp) {
        // Only replies with access id R.id.info_search are parsed. Any other id is ignored.
        switch (temp.getAccessId()) {
            case R.id.info_search://资讯搜索列表
                String result= (String) temp.getResponseInfo().result;
                processData(result);
                break;
        }
    }

    //解析数据方法
    private void processData(String result) {
        ALaDingUtils.getInstance();
        ALaDingUtils.outLogContent("资讯搜索列表", "=="+result);
        InfoSearchBean temp=new InfoSearchBean();
        // A null data array counts as an empty page and is not treated as an error.
        temp=JSON.parseObject(result,InfoSearchBean.class);
        list_news_only=new ArrayList<>();

        if (temp.getData()!=null){
            list_news_only=temp.getData();
        }

        // The page counter moves forward only when a page returned items. For example, a first
        // page of 10 items sets nPage to 2 and list_news_all to 10 items, while an empty reply
        // leaves nPage unchanged.
        if (list_news_only.size()>0){
            nPage++;
            list_news_all.addAll(list_news_only);
        }

        //判断资讯列表是否为空
        if (list_news_all.size()<=0){
            rl_no_news.setVisibility(View.VISIBLE);
        }else {
            rl_no_news.setVisibility(View.GONE);
        }

        // The reset paths set the adapter to null, so the first page after a reset builds a fresh
        // adapter. Later pages only notify the existing one.
        if (listNewsAdapter==null) {
            listNewsAdapter = new HomeListNewsAdapter(context, list_news_all);
            list_search_news.setAdapter(listNewsAdapter);
        } else {
            listNewsAdapter.notifyDataSetChanged();
        }
        ALaDingUtils.dialogDismiss(dialogCP);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        InfoFragmentUtils.getInstance().openDifferentView(context,list_news_all,position);//跳转资讯详情界面
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        int RadiobuttonId = group.getCheckedRadioButtonId();
        RadioButton bt = (RadioButton) group.findViewById(RadiobuttonId);//通过id找当前控件
        group.indexOfChild(bt);
        // The checked button is scrolled so it sits toward the middle of the horizontal strip,
        // offset by width divided by 4.5.
        h_scroll_info_search.smoothScrollTo(bt.getLeft() - (int)(width/4.5), 0);//使当前控件位于中间
        // initSelectData resets strSelectTypeID to "", so it must run before the switch that
        // assigns the new category. Calling it after the switch would always send the "all"
        // category.
        initSelectData();
        switch (checkedId) {
            case R.id.radio_search_all:
                strSelectTypeID="";
                break;
            case R.id.radioRecommend:
                strSelectTypeID="1";
                break;
            case R.id.radioA:
                strSelectTypeID="2";
                break;
            case R.id.radioB:
                strSelectTypeID="3";
                break;
            case R.id.radioC:
                strSelectTypeID="4";
                break;
            case R.id.radioD:
                strSelectTypeID="5";
                break;
            case R.id.radioE:
                strSelectTypeID="6";
                break;
            case R.id.radioF:
                strSelectTypeID="7";
                break;
            case R.id.radioG:
                strSelectTypeID="8";
                break;
            case R.id.radioH:
                strSelectTypeID="9";
                break;
            case R.id.radioI:
                strSelectTypeID="10";
                break;
            case R.id.radioJ:
                strSelectTypeID="11";
                break;
            case R.id.radioK:
                strSelectTypeID="12";
                break;
        }
        // nPage was just reset to 1, so switching category always reloads from the first page
        // using the last submitted search text.
        requestInofSearchListData(strSearchContent,strSelectTypeID,nPage);//获取全部内容
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        //滚动到底部发出请求--listView滑动到底部
        if (scrollState == SCROLL_STATE_IDLE) {
            Log.v("", "滚动底部");
            // Another page is requested only when the last row is visible and the previous page
            // was full. A shorter page is taken as the end of the results.
            if (view.getLastVisiblePosition() == (view.getCount() - 1) && list_news_only != null && isLoadData(list_news_only)) {
                // Paging uses the committed strSearchContent, so edits that were never submitted
                // do not affect the next page.
                requestInofSearchListData(strSearchContent,strSelectTypeID,nPage);
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
    }

    //判断是否有剩余数据
    public boolean isLoadData(List<HomeHotNewsBean> loadList) {
        // The list is full when its size is at least ALaDingUtils.PAGE_SIZE. Any smaller page,
        // including an empty one, returns false and stops further paging.
        boolean result = true;
        int nData = loadList.size();
        if (nData < ALaDingUtils.PAGE_SIZE) {
            result = false;
            Log.v("数据", "不足10个:" + nData);
        } else {
            Log.v("数据", "满足10条");
        }
        return result;
    }

    //软键盘输入时间处理
    @Override
    public void editInputRealizationData() {
        // Clearing the list and then notifying blanks the old rows right away, before the new
        // first page arrives.
        list_news_all.clear();
        if (listNewsAdapter!=null) listNewsAdapter.notifyDataSetChanged();
        listNewsAdapter=null;
        nPage=1;
        strSearchContent=edit_search_list.getText().toString();
        requestInofSearchListData(strSearchContent, strSelectTypeID, nPage);
    }

    public void initSelectData(){
        // Besides resetting the paging state, this sets the category back to "all". Callers that
        // want a specific category must set strSelectTypeID after calling it.
        list_news_all.clear();
        if (listNewsAdapter!=null) listNewsAdapter.notifyDataSetChanged();
        listNewsAdapter=null;
        nPage=1;
        strSelectTypeID="";
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.tv_search:
                strSearchContent=edit_search_list.getText().toString();
                if (Utils.isStringContent(strSearchContent)) {
                    initSelectData();
                    // If "all" is already selected, the request is sent here. Otherwise checking
                    // the button fires onCheckedChanged, which sends the request, so only one
                    // request goes out either way.
                    if (radio_search_all.isChecked()){
                        requestInofSearchListData(strSearchContent, strSelectTypeID, nPage);
                    }else{
                        radio_search_all.setChecked(true);
                    }
                }else {
                    MyToast.getToast(context,"搜索内容不能为空").show();
                }
                break;
        }
    }

    @Override
    public void updateData() {//刷新
        super.updateData();
        // A refresh keeps the current search text and category and reloads only from page 1.
        list_news_all.clear();
        if (listNewsAdapter!=null) listNewsAdapter.notifyDataSetChanged();
        listNewsAdapter=null;
        nPage=1;
        requestInofSearchListData(strSearchContent, strSelectTypeID, nPage);
    }

    //软键盘点击搜按钮
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        Log.v("输出", "actionId" + actionId + "=======6");
        // The search, send and done keyboard actions all start a new search with the edited text,
        // and empty input shows a toast instead.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_SEND||actionId == EditorInfo.IME_ACTION_DONE ) {
            hideSoftKeyboard(v.getWindowToken());
            if (Utils.isStringContent(v.getText().toString())){
                editInputRealizationData();//editText输入完成事件
            }else{
                MyToast.getToast(context,"搜索内容不能为空").show();
            }

            // Returning true consumes these actions, so the editor does not also run its default
            // handling.
            return true;
        }
        // IME_NULL is passed to editInputAnyAnythingData, and the method still returns false for
        // it.
        if (actionId == EditorInfo.IME_NULL) {//按的其他符号
            editInputAnyAnythingData();
        }
        return false;
    }

}
