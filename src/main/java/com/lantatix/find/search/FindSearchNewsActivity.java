/*
 * Shows keyword search results as a list, filtered by a category radio group and loaded one page
 * at a time. Each way of starting a search (an intent extra, the keyboard action, the search
 * button, a category change or updateData) first sets the shared state nPage, strSearchContent,
 * strSelectTypeID and list_data_all, and then calls requestInofSearchListData. That method posts
 * keyword, type, page and uid. onSuccess passes find_search responses to processData, which
 * appends the page to list_data_all, moves nPage forward and either creates or refreshes the
 * adapter. When the list is scrolled to the bottom, the next page is requested only if the last
 * page returned was full. Setting findAdapter to null is what makes processData build a new
 * adapter.
 */
package com.lantatix.find.search;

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
import com.lantatix.adapter.find.FindShowAdapter;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.base.User;
import com.lantatix.bean.find.FindShowListBean;
import com.lantatix.bean.find.search.FindSearchBean;
import com.lantatix.find.film.FilmFestivalActivity;
import com.lantatix.fragment.utils.HomeFragmentUtils;
import com.lantatix.utils.ALaDingUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class FindSearchNewsActivity extends BaseActivity implements AbsListView.OnScrollListener,RadioGroup.OnCheckedChangeListener, AdapterView.OnItemClickListener{

    @BindView(R.id.edit_query_news)
    EditText      edit_search_list;
    @BindView(R.id.list_search_find)
    ListView      list_search_find;
    @BindView(R.id.rotate_header_search)
    PtrClassicFrameLayout rotate_header_search;
    @BindView(R.id.tv_search)
    TextView              tv_search;
    @BindView(R.id.radio_group_find_search)
    RadioGroup            radio_group_find_search;
    @BindView(R.id.rl_no_news)
    RelativeLayout        rl_no_news;
    @BindView(R.id.h_scroll_find_search)
    HorizontalScrollView h_scroll_find_search;
    @BindView(R.id.radio_all)
    RadioButton radio_all;
    private FindShowAdapter findAdapter;
    /**
     * Collects every page of the current search. The adapter reads this same list, so it is
     * cleared in place and never replaced.
     */
    private List<FindShowListBean.DataBean> list_data_all;
    /**
     * Holds only the most recent page and is used to decide whether another page exists. It stays
     * null until the first response arrives.
     */
    private List<FindShowListBean.DataBean> list_data_only;
    /**
     * Sent as type_id. An empty string means all categories.
     */
    String strSelectTypeID = "";
    String strSearchContent = "";
    /**
     * The next page to request. It starts at 1 and goes up only when a page comes back with data.
     */
    int nPage = 1;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.find_search_news_layout);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        setListener();
    }

    @Override
    public void setListener() {
        // The list must exist before any request is made, because processData appends to it.
        list_data_all = new ArrayList<>();
        updateAddClick(rotate_header_search);

        list_search_find.setOnItemClickListener(this);
        tv_search.setOnClickListener(this);
        // A keyword passed in through the "content" extra starts a search at once, with no
        // category and page 1.
        strSearchContent = getIntent().getStringExtra("content");
        if( Utils.isStringContent(strSearchContent) ){
            edit_search_list.setText(strSearchContent);
            requestInofSearchListData(strSearchContent,strSelectTypeID,nPage);
        }
        radio_group_find_search.setOnCheckedChangeListener(this);
        list_search_find.setOnScrollListener(this);
        edit_search_list.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                Log.v("输出","actionId"+actionId+"=======6");
                // Done, Send and Search start a new search; returning true consumes the action even
                // when the text is empty.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_SEARCH){
                    hideSoftKeyboard(v.getWindowToken());
                    if( Utils.isStringContent(v.getText().toString()) ){
                        editInputRealizationData();
                    }else{
                        MyToast.getToast(context,"搜索内容不能为空").show();
                    }
                    return true;
                }
                // IME_NULL is passed on unconsumed.
                if( actionId == EditorInfo.IME_NULL ){
                    editInputAnyAnythingData();
                }
                return false;
            }
        });
        clickBlank();
    }

    /**
     * 搜索数据信息
     * @param strContent
     * @param strType
     * @param nPage
     */
    public void requestInofSearchListData(String strContent,String strType,int nPage){
        // The request is sent only if the progress dialog reports that it is showing. processData
        // dismisses the dialog.
        dialogCP = CustomProgress.show(context, "正在请求数据中...", true, null);
        if (dialogCP.isShowing()) {
            RequestParams params = ALaDingUtils.requestPostParams();
            params.addBodyParameter("keyword", strContent);
            params.addBodyParameter("type_id", strType);
            params.addBodyParameter("page", String.valueOf(nPage));
            params.addBodyParameter("uid", User.strUID);

            FindSearchBean temp = new FindSearchBean();
            // The response is delivered back to this activity's onSuccess, with FindSearchBean
            // given as the response type.
            EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
        }
    }
    @Override
    public void onSuccess(Response temp) {
        // Responses with any other access id are ignored, and in that case the dialog is not
        // dismissed here.
        switch (temp.getAccessId()) {
            case R.id.find_search:
                processData((String)temp.getResponseInfo().result);
                break;
        }
    }

    /**
     * 处理服务器返回的数据
     * @param result
     */
    private void processData(String result){
        ALaDingUtils.getInstance().outLogContent("资讯搜索列表","=="+result);
        FindSearchBean temp = new FindSearchBean();
        temp = JSON.parseObject(result,FindSearchBean.class);
        // A fresh empty list is set for every response, so an empty or missing page leaves
        // list_data_only with size 0, and isLoadData then stops further paging.
        list_data_only = new ArrayList<>();
        if( temp.getData() != null && temp.getData().size() > 0 ){
            // Only a non-empty page advances nPage. For example, if page 1 returns data, the next
            // scroll load asks for page 2.
            nPage++;
            list_data_only = temp.getData();
            list_data_all.addAll(temp.getData());
        }
        // After a reset findAdapter is null, so a new adapter is built over list_data_all.
        // Otherwise the existing adapter already shares that list and only needs to be notified.
        if(findAdapter == null ){
            findAdapter = new FindShowAdapter(context,list_data_all);
            list_search_find.setAdapter(findAdapter);
        }else{
            findAdapter.notifyDataSetChanged();
        }
        ALaDingUtils.dialogDismiss(dialogCP);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        user.contextList.add(context);
        // The id is compared as a string with the constant on the left, so a null id goes to the
        // general jump. Only the matching id opens FilmFestivalActivity.
        if( !"1354".equals(list_data_all.get(position).getId()) ){
            HomeFragmentUtils.getInstance().findShowJump(context,list_data_all.get(position).getIs_spend(),list_data_all.get(position).getId());
        }else{
            ALaDingUtils.getInstance().Intent(context, FilmFestivalActivity.class,null);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        Log.v("走你","走你");
        int RadiobuttonId = group.getCheckedRadioButtonId();
        RadioButton bt = (RadioButton) group.findViewById(RadiobuttonId);
        group.indexOfChild(bt);
        // Scrolls the strip so the checked button sits width/4.5 to the right of the left edge.
        // For example, with width 1080 and the button's left at 600, the strip scrolls to 600 -
        // 240 = 360.
        h_scroll_find_search.smoothScrollTo(bt.getLeft()-(int)(width/4.5),0);
        // This resets the results, the page and the category to "". The switch then sets the new
        // category, and any id it does not match leaves "" (all).
        initSelectData();
        switch(checkedId){
            case R.id.radio_show://演出
                strSelectTypeID = "1";
                break;
            case R.id.radio_tourism://旅游
                strSelectTypeID = "2";
                break;
            case R.id.radio_exhibition://展览
                strSelectTypeID = "3";
                break;
            case R.id.radio_match://赛事
                strSelectTypeID = "4";
                break;
            case R.id.radio_film://电影
                strSelectTypeID = "5";
                break;
            case R.id.radio_program://节目
                strSelectTypeID = "6";
                break;
            case R.id.radio_all: //全部
                strSelectTypeID = "";
                break;
        }
        // This searches with the last submitted keyword in strSearchContent, not with whatever
        // text is in the edit field right now.
        requestInofSearchListData(strSearchContent,strSelectTypeID,nPage);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            Log.v("","滚动底部");
            //判断是否触底
            if (view.getLastVisiblePosition() == view.getCount() - 1) {
                //加载更多数据
                if( list_data_only != null && isLoadData(list_data_only) ){
                    requestInofSearchListData(strSearchContent,strSelectTypeID,nPage);
                }
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
    /**
     * Returns true only when the list holds at least PAGE_SIZE items.
     */
    public boolean isLoadData(List<FindShowListBean.DataBean> loadList){
        boolean isLoad;
        int nData = loadList.size();
        if( nData < ALaDingUtils.PAGE_SIZE ){
            Log.v("数据","不足10个:"+nData);
            isLoad = false;
        }else{
            Log.v("数据","满足10条");
            isLoad = true;
        }
        return isLoad;
    }

    @Override
    public void editInputRealizationData(){
        Log.v("走你","输出");
        list_data_all.clear();
        if( findAdapter != null ){
            findAdapter.notifyDataSetChanged();
        }
        findAdapter = null;
        nPage = 1;
        strSearchContent = edit_search_list.getText().toString();
        requestInofSearchListData(strSearchContent,strSelectTypeID,nPage);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch(v.getId()){
            case R.id.tv_search://搜索
                strSearchContent = edit_search_list.getText().toString();
                if( Utils.isStringContent(strSearchContent) ){
                    // The search button always goes back to the "all" category.
                    initSelectData();
                    // Checking radio_all fires onCheckedChanged, and that sends the request. If
                    // radio_all is already checked, no change event fires, so the request has to
                    // be sent directly.
                    if( !radio_all.isChecked() ){
                        radio_all.setChecked(true);
                    }else{//刷新
                        requestInofSearchListData(strSearchContent,strSelectTypeID,nPage);
                    }
                }else{
                    MyToast.getToast(context,"搜索内容不能为空").show();
                }
                break;
        }
    }
    /**
     * This is the shared reset. It empties the results, makes the next load create a new adapter,
     * and sets the page to 1 and the category to "".
     */
    public void initSelectData(){
        list_data_all.clear();
        if( findAdapter != null ){
            findAdapter.notifyDataSetChanged();
        }
        findAdapter = null;
        nPage = 1;
        strSelectTypeID = "";
    }
    @Override
    public void updateData() {
        super.updateData();
        list_data_all.clear();
        if( findAdapter != null ){
            findAdapter.notifyDataSetChanged();
        }
        findAdapter = null;
        nPage = 1;
        strSearchContent = edit_search_list.getText().toString();
        requestInofSearchListData(strSearchContent,strSelectTypeID,nPage);
    }
}
