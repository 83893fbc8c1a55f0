/*
 * Shows the user's contacts page by page from the server and returns the tapped contact's nickname
 * to the caller. setListener creates the shared list and requests page 1 with the user's open id.
 * onSuccess passes replies tagged my_follow_people to peopleProcessData, which appends non-empty
 * pages and advances nPage. addMoreData then requests the page nPage names.
 */
package com.lantatix.my.personal;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.dialog.CustomProgress;
import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.RequestParams;
import com.lantatix.adapter.my.personal.MyContactAdapter;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.base.User;
import com.lantatix.bean.my.MyFollowPeopleBean;
import com.lantatix.utils.ALaDingUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 联系人列表
 */
public class MyFollowPeopleActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.list_follow)
    ListView list_follow;
    /**
     * The next page to request; it starts at 1 and rises by one only when a reply holds at least
     * one contact.
     */
    int nPage = 1;              //页数

    /**
     * list_people_all gathers every contact shown; list_people_only holds just the last page, is
     * empty when that page had none, and its size is what addMoreData checks.
     */
    private List<MyFollowPeopleBean.DataBean> list_people_all,list_people_only;
    private MyContactAdapter list_people_adapter;
    @BindView(R.id.edit_search_answer)
    EditText edit_search_answer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_follow_people_layout);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        setStateColor(ContextCompat.getColor(context, R.color.white),true,true);  //设置沉浸状态栏
        setTitleName("联系人");
        setListener();

    }

    @Override
    public void setListener() {
        list_follow.setOnScrollListener(this);
        list_follow.setOnItemClickListener(this);
        // Created before the first request because peopleProcessData appends to it.
        list_people_all = new ArrayList<>();
        requestMyFollowPeopleData(nPage);
    }


    /**
     * 获取联系人
     * @param nPage 页数
     */
    public void requestMyFollowPeopleData( int nPage) {
        // Any dialog still open is closed before a new one is shown, and the request goes out only
        // if the new dialog is showing.
        CustomProgress.dialogDismiss(dialogCP);
        dialogCP = CustomProgress.show(context,"正在请求数据中...", true, null);
        if(dialogCP.isShowing()){
            RequestParams params = ALaDingUtils.requestGetParams();
            // Contacts are requested for the open id in User.strOpenID. The activity itself is the
            // callback, so the reply comes back through onSuccess.
            params.addBodyParameter("open_id", User.strOpenID);
            params.addBodyParameter("page",String.valueOf(nPage));
            MyFollowPeopleBean myFollow = new MyFollowPeopleBean();
            EncapsulationHttpClient
                    .obtain(context, myFollow, this)
                    .moreSend(params);
        }
    }

    @Override
    public void onSuccess(Response temp) {
        super.onSuccess(temp);
        switch (temp.getAccessId()){
            case R.id.my_follow_people:
                peopleProcessData((String) temp.getResponseInfo().result);
                break;
        }
    }

    /**
     * 联系人
     * */
    private void peopleProcessData(String result) {
        ALaDingUtils.getInstance();
        ALaDingUtils.outLogContent("邀请人列表","=="+result);
        MyFollowPeopleBean myFollow = new MyFollowPeopleBean();
        myFollow = JSON.parseObject(result,MyFollowPeopleBean.class);
        list_people_only = new ArrayList<>();
        // Example: page 1 returns 20 contacts, so list_people_all holds 20 and nPage becomes 2; a
        // later empty page leaves both unchanged. A null data field is treated the same as an
        // empty page.
        if(myFollow.getData() != null &&  myFollow.getData().size()>0){  //判断数据是否为空
            list_people_only = myFollow.getData();
            nPage ++;
            list_people_all.addAll(list_people_only);
        }
        // The adapter is made once over list_people_all and set on the list; later pages only
        // notify it.
        if(list_people_adapter == null){
            list_people_adapter = new MyContactAdapter(context,list_people_all);
            list_follow.setAdapter(list_people_adapter);
        }else{
            list_people_adapter.notifyDataSetChanged();
        }
        CustomProgress.dialogDismiss(dialogCP);
    }

    @Override
    public void addMoreData() {
        // nPage already points at the next page after a successful load
        if(ALaDingUtils.isLoadData(list_people_only.size())){
            requestMyFollowPeopleData(nPage);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        // position indexes list_people_all, the list the adapter was built over. The nickname goes
        // back under "name" with result code 22.
        intent.putExtra("name",list_people_all.get(position).getReal_nickname());
        setResult(22,intent);
        finish();
    }
}
