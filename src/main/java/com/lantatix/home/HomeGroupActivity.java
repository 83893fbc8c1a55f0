/*
 * Shows a group's member grid, its introduction and a join button. The group is identified by the
 * "groupID" and "groupName" intent extras. setListener sets the title and sends the group request.
 * processData then fills the grid from the parsed member list and keeps that list for item clicks.
 * The button opens JoinGroupActivity for the same group id, and tapping a member opens that
 * member's community page.
 */
package com.lantatix.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.Utils;
import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.RequestParams;
import com.lantatix.adapter.home.group.HomeGroupAdapter;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.bean.UserDataBean;
import com.lantatix.bean.home.group.HomeGroupDetailBean;
import com.lantatix.login.utils.LoginUtils;
import com.lantatix.my.utils.MyUtils;
import com.lantatix.utils.ALaDingUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 群成员列表
 */
public class HomeGroupActivity extends BaseActivity implements AdapterView.OnItemClickListener{

    @BindView(R.id.btn_apply_join_group) Button btn_apply_join_group;//加入群按钮

    private GridView gv_home_group;

    private TextView tv_title; //title

    private TextView tv_group_content;//群描述

    /**
     * Same list instance as the grid adapter's data, so onItemClick positions index into it
     * directly.
     */
    List<UserDataBean> userBeanList;//用户信息列表

    private String strGroupID = "";//群id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.home_group_layout);
        ButterKnife.bind(this);

        initView();
    }

    @Override
    public void initView() {
        gv_home_group = (GridView) findViewById(R.id.gv_home_group);

        // The title view is found by an id from a different package's R class, so the layout must
        // contain a view with that id.
        tv_title = (TextView) findViewById(io.rong.imkit.R.id.tv_title);

        tv_group_content = (TextView) findViewById(R.id.tv_group_content);

        setListener();
    }

    @Override
    public void setListener() {
        LoginUtils.setMyLogBack(this);

        btn_apply_join_group.setOnClickListener(this);
        tv_title.setText(getIntent().getStringExtra("groupName"));
        // Kept so the join button can forward the id without reading the intent again.
        strGroupID = getIntent().getStringExtra("groupID");

        gv_home_group.setOnItemClickListener(this);

        requestGroupData(getIntent().getStringExtra("groupID"));

        getPhoneData();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.btn_apply_join_group: //申请加入
                // Leaves user.contextList holding only this screen's context before the join
                // screen starts.
                user.contextList.clear();
                user.contextList.add(context);
                Intent mIntent = new Intent(context,JoinGroupActivity.class);
                mIntent.putExtra("groupID",strGroupID);
                startActivity(mIntent);
                break;
        }
    }

    //请求群成员信息
    @Override
    public void requestGroupData(String strID) {
        RequestParams params = ALaDingUtils.requestPostParams();
        // The group id is sent as the id body parameter; the response comes back through onSuccess
        // under the home_group_detail access id.
        params.addBodyParameter("id", strID);
        HomeGroupDetailBean mGroupBean = new HomeGroupDetailBean();
        EncapsulationHttpClient.obtain(context, mGroupBean, this).moreSend(params);
    }

    @Override
    public void onSuccess(Response temp) {
        switch (temp.getAccessId()) {
            case R.id.home_group_detail:
                processData(((String) temp.getResponseInfo().result).toString());
                break;
        }

    }

    private void processData(String result){
        ALaDingUtils.getInstance().outLogContent("群成员列表", "==" + result);
        HomeGroupDetailBean mGroupBean = new HomeGroupDetailBean();
        mGroupBean = JSON.parseObject(result, HomeGroupDetailBean.class);
        // A null member list from the server becomes an empty list, so the adapter and onItemClick
        // work on an empty grid.
        userBeanList = new ArrayList<>();
        if (mGroupBean.getData().getUser() != null) {
            userBeanList = mGroupBean.getData().getUser();
        }

        // A new adapter is built on every response, replacing any earlier grid contents.
        HomeGroupAdapter mGroupAdapter = new HomeGroupAdapter(context, userBeanList);
        gv_home_group.setAdapter(mGroupAdapter);

        // The introduction is written only when it has content; otherwise the layout's existing
        // text stays.
        if (Utils.isStringContent(mGroupBean.getData().getIntroduction())) {
            tv_group_content.setText(mGroupBean.getData().getIntroduction());
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Opens the tapped member's community page by uid, with an empty string as the second
        // value.
        MyUtils.getInstance().jumpMyCommunityActivity(context,userBeanList.get(position).getUid(),"");
    }
}
