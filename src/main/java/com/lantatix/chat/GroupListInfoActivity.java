/*
 * Shows a group's members in a grid and lets the user leave the group. onCreate binds the views,
 * and setListener reads the group name and id from the launching intent, then posts the detail
 * request. onSuccess routes each reply by its access id to a parser. The detail parser fills
 * userBeanList and builds the grid adapter from it, and tapping a member opens that member's page.
 * A quit reply closes this screen together with every activity held in user.contextList.
 */
package com.lantatix.chat;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;
import cn.com.beldelix.toast.MyToast;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.RequestParams;
import com.lantatix.adapter.home.group.HomeGroupAdapter;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.base.User;
import com.lantatix.bean.UserDataBean;
import com.lantatix.bean.chat.QutiGroupBean;
import com.lantatix.bean.home.group.HomeGroupDetailBean;
import com.lantatix.my.utils.MyUtils;
import com.lantatix.utils.ALaDingUtils;
import com.lantatix.utils.listview.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class GroupListInfoActivity extends BaseActivity implements AdapterView.OnItemClickListener{
	//退出该群
	@BindView(R.id.btn_quit_group)
	Button btn_quit_group;
	@BindView(R.id.gv_home_group)
	MyGridView gv_home_group;
	private String strTileName;
	private String strGroupID;
	List<UserDataBean> userBeanList;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.group_list_info_layout);
		// Binding must follow setContentView, since the views are looked up in the inflated
		// layout. It must also precede initView, whose listener setup uses the bound fields.
		ButterKnife.bind(this);
		initView();
	}
	@Override
	public void initView() {
		setListener();
	}
	@Override
	public void setListener() {
		btn_quit_group.setOnClickListener(this);
		setTitleName(this.getIntent().getStringExtra("groupName"));
		btn_quit_group.setOnClickListener(this);
		// strGroupID is kept in a field because the quit button later sends the same id.
		strGroupID=getIntent().getStringExtra("groupID");
		requestGroupData(strGroupID);
		gv_home_group.setOnItemClickListener(this);
	}
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.btn_quit_group:
			requestQuitGroupData(strGroupID);
			break;
		default:
			break;
		}
	}
	//群详情
	@Override
	public void requestGroupData(String strID) {
		RequestParams params = ALaDingUtils.requestPostParams();
		params.addBodyParameter("id", strID);
		HomeGroupDetailBean temp=new HomeGroupDetailBean();
		EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
	}
	//退出该群
	public void requestQuitGroupData(String strID){
		RequestParams params = ALaDingUtils.requestPostParams();
		params.addBodyParameter("open_id", User.userDataBean.getOpen_id());
		params.addBodyParameter("gid", strID);
		QutiGroupBean temp=new QutiGroupBean();
		EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
	}
	@Override
	public void onSuccess(Response temp) {
		switch (temp.getAccessId()) {
		case R.id.home_group_detail:
			processData(temp.getResponseInfo().result.toString());
			break;
		case R.id.quit_group:
			quitProcessData(temp.getResponseInfo().result.toString());
			break;
		default:
			break;
		}
	}
	//解析群成员列表
	private void processData(String result){
		ALaDingUtils.getInstance();
		ALaDingUtils.outLogContent("群成员列表", "=="+result);
		HomeGroupDetailBean temp=new HomeGroupDetailBean();
		temp=JSON.parseObject(result, HomeGroupDetailBean.class);
		// If the reply has no user list, the grid gets this empty list instead of null, so the
		// adapter and onItemClick have a list to index.
		userBeanList=new ArrayList<UserDataBean>();
		if (temp.getData().getUser()!=null) {
			userBeanList=temp.getData().getUser();
		}
		HomeGroupAdapter adapter=new HomeGroupAdapter(context, userBeanList);
		gv_home_group.setAdapter(adapter);
	}
	//退出群
	private void quitProcessData(String result){
		ALaDingUtils.getInstance();
		ALaDingUtils.outLogContent("退出群", "=="+result);
		QutiGroupBean temp=new QutiGroupBean();
		temp=JSON.parseObject(result, QutiGroupBean.class);
		//关闭当前页面及已记录的页面
		user.contextList.add(context);
		// This activity was appended just above, so the loop finishes it along with every
		// previously recorded page. It runs on any reply routed here with no code check, and the
		// toast afterwards shows the server's info text.
		for (int i = 0; i < user.contextList.size(); i++) {
			((Activity)user.contextList.get(i)).finish();
		}
		MyToast.getToast(context, temp.getInfo()).show();
	}
	//跳转到个人中心
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// position indexes userBeanList directly, which matches the grid because the adapter was
		// built from that same list.
		MyUtils.getInstance().jumpMyCommunityActivity(context, userBeanList.get(position).getUid(), "");
	}
	
}
