/*
 * Shows a group's management screen: its member count, whether joining needs admin approval, and
 * entries to set admins and edit group info. setListener stores the group id from the intent.
 * onResume fetches the group's state each time the screen comes back, so changes made on the
 * screens it opens are shown on return. The join row opens a two-choice dialog whose callbacks
 * post the new check value. onSuccess routes both replies by access id to parsers that update the
 * join label and dismiss the progress dialog.
 */
package com.lantatix.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.dialog.CustomProgress;
import cn.com.beldelix.dialog.DialogBean;
import cn.com.beldelix.dialog.DialogUtils;
import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.RequestParams;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.base.User;
import com.lantatix.bean.chat.GroupManageBean;
import com.lantatix.bean.chat.SetJoinGroupBean;
import com.lantatix.utils.ALaDingUtils;

public class ManageGroupActivity extends BaseActivity {
	//设置管理成员
	@BindView(R.id.rl_set_manage_member)
	RelativeLayout rl_set_manage_member;
	//设置加入群
	@BindView(R.id.rl_set_join_group)
	RelativeLayout rl_set_join_group;
	//修改群信息
	@BindView(R.id.rl_edit_group_info)
	RelativeLayout rl_edit_group_info;
	
	//成员人数
	@BindView(R.id.tv_manage_member_num)
	TextView tv_manage_member_num;
	//是否需要管理员验证
	@BindView(R.id.tv_manage_group_join)
	TextView tv_manage_group_join;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.manage_group_layout);
		ButterKnife.bind(this);
		initView();
	}
	@Override
	public void initView() {
		setListener();
	}
	@Override
	public void setListener() {
		setTitleName("管理群");
		rl_set_manage_member.setOnClickListener(this);
		rl_set_join_group.setOnClickListener(this);
		rl_edit_group_info.setOnClickListener(this);
		// The group id must be stored here, before onResume runs, because onResume sends it with
		// the first request.
		strGroupID=getIntent().getStringExtra("groupID");
	}
	@Override
	protected void onResume() {
	super.onResume();
	// Requesting here rather than in onCreate refreshes the counts after returning from the admin
	// or edit screens.
	requestGroupData(strGroupID);
	}
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		//设置管理成员
		case R.id.rl_set_manage_member:
			Intent intent=new Intent(context, SetManageGroupMemberActivity.class);
			intent.putExtra("groupID", strGroupID);
			startActivity(intent);
			break;
		//设置加入群
		case R.id.rl_set_join_group:
			// The type "join" is what the dialog callbacks test to tell this dialog apart from
			// others.
			DialogBean temp=new DialogBean();
			temp.setType("join");
			temp.setContent("需管理员验证");
			temp.setName("允许所有人加入该群");
			DialogUtils.getInstance().showSpareTwoItemDialog(context, temp, this);
			break;
		case R.id.rl_edit_group_info:
			Intent intent2=new Intent(context, EditGroupInfoActivity.class);
			intent2.putExtra("groupID", strGroupID);
			startActivity(intent2);
		default:
			break;
		}
	}
	@Override
	public void requestGroupData(String strID) {
		dialogCP = CustomProgress.show(context, "正在请求数据中...",
				true, null);
		// The request is only sent while the progress dialog is up; the parsers dismiss it once
		// the reply arrives.
		if (dialogCP.isShowing()) {
			RequestParams params = ALaDingUtils.requestGetParams();
			params.addBodyParameter("id", strID);
			params.addBodyParameter("open_id", User.strOpenID);
			GroupManageBean temp=new GroupManageBean();
			EncapsulationHttpClient.obtain(context, temp, this)
					.moreSend(params);
		}
	}
	public void requestSetJoinGroupData(String strID,String strCheck){
		dialogCP = CustomProgress.show(context, "正在请求数据中...",
				true, null);
		if (dialogCP.isShowing()) {
			RequestParams params = ALaDingUtils.requestPostParams();
			params.addBodyParameter("check", strCheck);
			params.addBodyParameter("id", strID);
			params.addBodyParameter("open_id", User.strOpenID);
			SetJoinGroupBean temp=new SetJoinGroupBean();
			EncapsulationHttpClient.obtain(context, temp, this)
					.moreSend(params);
		}
	}
	@Override
	public void onSuccess(Response temp) {
		switch (temp.getAccessId()) {
		case R.id.manage_group:
			processData(temp.getResponseInfo().result.toString());
			break;
		case R.id.set_join_group:
			checkProcessData(temp.getResponseInfo().result.toString());
			break;
		default:
			break;
		}
	}
	private void processData(String result) {
		ALaDingUtils.getInstance();
		ALaDingUtils.outLogContent("管理群", "==" + result);
		GroupManageBean temp=new GroupManageBean();
		temp=JSON.parseObject(result, GroupManageBean.class);
		if (200==temp.getCode()) {
			if (temp.getData()!=null) {
				// Shows current over maximum members; for example, current 12 and people 50 give
				// "12/50".
				tv_manage_member_num.setText(temp.getData().getCurrent()+"/"+temp.getData().getPeople());
				// A check of "0" means anyone may join; any other value, including null, is shown
				// as needing admin verification.
				if ("0".equals(temp.getData().getCheck())) {
					tv_manage_group_join.setText("允许所有人加入该群");
				}else{
					tv_manage_group_join.setText("需要管理员验证");
				}
			}
		}
		
		// Dismissed outside the code check, so the spinner goes away even when the reply reports a
		// failure.
		CustomProgress.dialogDismiss(dialogCP);
	}
	private void checkProcessData(String result) {
		ALaDingUtils.getInstance();
		ALaDingUtils.outLogContent("管理群", "==" + result);
		SetJoinGroupBean temp=new SetJoinGroupBean();
		temp=JSON.parseObject(result, SetJoinGroupBean.class);
		if (200==temp.getCode()) {
			if (temp.getData()!=null) {
				if ("0".equals(temp.getData().getCheck())) {
					tv_manage_group_join.setText("允许所有人加入该群");
				}else{
					tv_manage_group_join.setText("需要管理员验证");
				}
			}
		}
		CustomProgress.dialogDismiss(dialogCP);
	}
	@Override
	public void transferOKIntreface(DialogBean temp) {
		super.transferOKIntreface(temp);
		if ("join".equals(temp.getType())) {
			// Confirming sends check "1", which the parsers then show as needing admin
			// verification.
			requestSetJoinGroupData(strGroupID, "1");
		}
	}
	@Override
	public void transferFinishIntreface(DialogBean temp) {
		super.transferFinishIntreface(temp);
		if ("join".equals(temp.getType())) {
			// This callback sends check "0", which the parsers show as open to everyone.
			requestSetJoinGroupData(strGroupID, "0");
		}
	}
}
