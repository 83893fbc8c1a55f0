/*
 * Shows the user's messages as a paged list with pull-to-refresh. requestMyNewsData posts open_id
 * and a page number, and onSuccess routes each reply by its access id to processData (list pages)
 * or deleteProcessData (deletions). Pages are appended to list_news_all, which the adapter shares,
 * while list_news_only keeps only the latest page so addMoreData can tell whether another page may
 * exist. A long press deletes a message and reloads from page 1; a tap opens a screen chosen by
 * the message type.
 */
package com.lantatix.my;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.dialog.CustomProgress;
import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;
import cn.com.beldelix.toast.MyToast;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.RequestParams;
import com.lantatix.adapter.my.MyNewsAdapter;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.base.User;
import com.lantatix.bean.my.DeleteNewsBean;
import com.lantatix.bean.my.MyNewsBean;
import com.lantatix.home.topic.HomeTopicActivty;
import com.lantatix.utils.ALaDingUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的消息界面
 */


public class MyNewsActivity extends BaseActivity implements AdapterView.OnItemLongClickListener, AdapterView.OnItemClickListener {

    //初始化页码
    int nPage = 1;

    //无消息提示
    @BindView(R.id.rl_no_news)
    RelativeLayout rl_no_news;

    //ListView
    @BindView(R.id.list_news)
    ListView list_news;
    /**
     * Created on the first non-empty page and reused after that; deleteProcessData sets it back to
     * null so the next page 1 builds a fresh adapter.
     */
    MyNewsAdapter newsAdapter;
    /**
     * The page most recently received, which addMoreData passes to isLoadData to decide whether to
     * ask for the next page.
     */
    List<MyNewsBean.DataBean> list_news_only;
    /**
     * Every loaded message in page order. The adapter is built on this same list, so list
     * positions from item clicks index straight into it.
     */
    List<MyNewsBean.DataBean> list_news_all;

    //下拉刷新控件
    @BindView(R.id.rotate_header_list_news)
    PtrClassicFrameLayout rotate_header_list_news;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_news_layout);
        // setContentView must come first so the bound views exist, and binding must finish before
        // initView touches them.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        setTitleName("我的消息");
        updateAddClick(rotate_header_list_news);
        setListener();

    }

    @Override
    public void setListener() {
        list_news.setOnScrollListener(this);
        // The list must exist before the first request below, because processData appends the
        // reply into it.
        list_news_all = new ArrayList<>();
        list_news.setOnItemClickListener(this);
        list_news.setOnItemLongClickListener(this); //设置消息长按点击
        requestMyNewsData(nPage); //网络请求数据

    }

    //请求消息消息列表数据
    public void requestMyNewsData(int nPage) {
        // The request is sent only while the progress dialog is showing; processData dismisses it
        // once a list reply is handled.
        dialogCP = CustomProgress.show(context, "正在请求数据中...", true, null, dialogCP);
        if (dialogCP.isShowing()) {
            RequestParams params = ALaDingUtils.requestPostParams(); //请求header
            params.addBodyParameter("open_id", User.strOpenID);
            params.addBodyParameter("page", String.valueOf(nPage));
            MyNewsBean temp = new MyNewsBean();
            EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
        }
    }

    //请求删除消息数据
    public void requestDeleteMyNewsData(String strID) {

        // Deleting shows no progress dialog; the reply is handled in deleteProcessData.
        RequestParams params = ALaDingUtils.requestPostParams(); //请求header
        params.addBodyParameter("open_id", User.strOpenID);
        params.addBodyParameter("id", strID);

        DeleteNewsBean temp = new DeleteNewsBean();
        EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);

    }

    @Override
    public void onSuccess(final Response temp) {
        super.onSuccess(temp);
        // Replies are told apart by access id; any other id is ignored here.
        switch (temp.getAccessId()) {
            case R.id.my_news:
                processData((String) temp.getResponseInfo().result);
                break;
            case R.id.delete_news:
                deleteProcessData((String) temp.getResponseInfo().result);
                break;
        }
    }


    /**
     * On code 200 the whole list is reloaded from page 1 rather than removing the single item
     * locally. The server's info text is shown as a toast whether or not the delete worked.
     */
    private void deleteProcessData(String result) {
        Log.i("删除消息", "==" + result);
        MyNewsBean temp = JSON.parseObject(result, MyNewsBean.class);
        if (200 == temp.getCode()) {
            nPage = 1;
            list_news_all.clear();
            // The adapter still holds the list that was just cleared, so it is told at once and
            // does not show rows that are gone.
            if (newsAdapter != null) {
                newsAdapter.notifyDataSetChanged();
            }
            // With no adapter, processData will create one and call setAdapter again when page 1
            // arrives.
            newsAdapter = null;
            requestMyNewsData(nPage);
        }
        MyToast.getToast(context, temp.getInfo()).show();

    }

    /**
     * On code 200 the page is appended and the list or the empty hint is shown. For example, a
     * second page of PAGE_SIZE items after a full first page gives 2 × PAGE_SIZE rows, refreshed
     * through notifyDataSetChanged. On any other code the page number is rolled back and the
     * server's info text is shown.
     */
    private void processData(String result) {
        Log.i("我的消息", "==" + result);
        MyNewsBean temp = JSON.parseObject(result, MyNewsBean.class);
        if (200 == temp.getCode()) {

            // Starting from an empty list means a missing or empty page leaves list_news_only
            // empty, so isLoadData returns false and paging stops.
            list_news_only = new ArrayList<>();
            if (temp.getData() != null && temp.getData().size() > 0) {
                list_news_only = temp.getData();
                list_news_all.addAll(list_news_only);
            }

            if (list_news_all.size() > 0) {
                if (newsAdapter == null) {
                    newsAdapter = new MyNewsAdapter(context, list_news_all);
                    list_news.setAdapter(newsAdapter);
                } else {
                    newsAdapter.notifyDataSetChanged();
                }
                rl_no_news.setVisibility(View.GONE);
            } else {
                rl_no_news.setVisibility(View.VISIBLE);
            }
        } else {
            // Undoes the increment from addMoreData so the failed page is asked for again. For
            // example, a failed page 3 sets nPage back to 2, and the next addMoreData requests 3
            // again. Page 1 is never decremented.
            if (nPage > 1) {
                nPage--;
            }
            MyToast.getToast(context, temp.getInfo()).show();
        }
        // Reached on both success and error codes, so the dialog from requestMyNewsData is closed
        // either way.
        CustomProgress.dialogDismiss(dialogCP);

    }

    //刷新数据
    @Override
    public void updateData() {
        // Pull-to-refresh restarts at page 1. The adapter is kept, so processData only notifies it
        // when the new page arrives.
        super.updateData();
        nPage = 1;
        //清空集合
        list_news_all.clear();
        if (newsAdapter != null) {
            newsAdapter.notifyDataSetChanged();
        }
        requestMyNewsData(nPage);
    }

    //自实现加载更多方法
    @Override
    public void addMoreData() {
        // Another page is requested only when the last page was full.
        if (isLoadData(list_news_only)) {
            nPage++;
            requestMyNewsData(nPage);
        }
    }

    /**
     * 判断是否可以加载
     */
    public boolean isLoadData(List<MyNewsBean.DataBean> loadList) {
        boolean b;
        int nData = loadList.size();
        // A page with fewer than PAGE_SIZE items is taken as the last one. Exactly PAGE_SIZE items
        // means more may follow.
        if (nData < ALaDingUtils.PAGE_SIZE) {
            Log.v("数据", "不足10个:" + nData);
            b = false;
        } else {
            Log.v("数据", "满足10条");
            b = true;
        }
        return b;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) { //点击消息
        // Type "1" opens the friend screen with this sender's details and type "8" opens a topic
        // page by news id. Any other type does nothing on tap.
        if ("1".equals(list_news_all.get(position).getType())) { //添加好友
            Intent intent = new Intent(context, AddPhoneFriendActivity.class);
            intent.putExtra("image_url", list_news_all.get(position).getAvatar128());
            intent.putExtra("username", list_news_all.get(position).getNickname());
            intent.putExtra("is_friend", list_news_all.get(position).getIs_friend());
            intent.putExtra("phone", "000");
            intent.putExtra("uid", list_news_all.get(position).getUid());
            intent.putExtra("addType", "agree");
            startActivity(intent);

        } else if ("8".equals(list_news_all.get(position).getType())) {
            Intent intent = new Intent(context, HomeTopicActivty.class); //跳转H5页面
            intent.putExtra("H5ID", list_news_all.get(position).getNews_id());
            intent.putExtra("title", "");
            startActivity(intent);
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Sends the delete right away, with no confirmation. Returning true consumes the long
        // press, so onItemClick does not also fire for it.
        requestDeleteMyNewsData(list_news_all.get(position).getId());
        return true;
    }
}
