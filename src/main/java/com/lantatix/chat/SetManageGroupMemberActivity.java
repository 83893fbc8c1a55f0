/*
 * Lists a group's members in a grid so an admin can be appointed or removed. setListener reads the
 * group id from the intent and requests the member list. processData stores that list in
 * list_group_member_all, builds the grid adapter from it and shows the admin count. Tapping a
 * member opens a one-item dialog whose type and uid the confirm callback uses to send the set or
 * cancel request. A successful reply to either triggers a fresh member request, so the grid and
 * count reflect the change.
 */
package com.lantatix.chat;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.dialog.CustomProgress;
import cn.com.beldelix.dialog.DialogBean;
import cn.com.beldelix.dialog.DialogUtils;
import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;
import cn.com.beldelix.toast.MyToast;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.RequestParams;
import com.lantatix.adapter.chat.ChatGroupMemberAdapter;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.base.User;
import com.lantatix.bean.chat.ChatGroupInfoBean;
import com.lantatix.bean.chat.FinishGroupManageMemberBean;
import com.lantatix.bean.chat.SetGroupManageMemberBean;
import com.lantatix.utils.ALaDingUtils;

import java.util.ArrayList;
import java.util.List;

public class SetManageGroupMemberActivity extends BaseActivity {
	//管理员人数
	@BindView(R.id.tv_manage_member_num)
	TextView tv_manage_member_num;
	@BindView(R.id.gridview_chat_group_mumberp)
	GridView gridview_chat_group_mumberp;
	
	
	/**
	 * Null until the first member reply; the grid has no items before then, so item clicks only
	 * arrive after it is set.
	 */
	List<ChatGroupInfoBean.DataBean.UserBean> list_group_member_all;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.set_chat_group_manage_member_layout);
		ButterKnife.bind(this);
		initView();
	}
	@Override
	public void initView() {
		setTitleName("设置管理员");
		setListener();
	}
	@Override
	public void setListener() {
		gridview_chat_group_mumberp.setOnItemClickListener(this);
		strGroupID=getIntent().getStringExtra("groupID");
		requestGroupData(strGroupID);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		super.onItemClick(parent, view, position, id);
		DialogBean temp=new DialogBean();
		// A rank of "3" offers removal of the admin role, and a rank other than "2" or "3" offers
		// appointment. A member with rank "2" gets no dialog.
		if ("3".equals(list_group_member_all.get(position).getRank())) {
			temp.setType("finish");
			temp.setContent("取消管理员");
			// The member's uid travels in the dialog bean so transferOKIntreface can send it
			// without looking the list up again.
			temp.setId(list_group_member_all.get(position).getUid());
			DialogUtils.getInstance().showSpareOnlyItemDialog(context, temp, this);
		}else if(!"2".equals(list_group_member_all.get(position).getRank())&&!"3".equals(list_group_member_all.get(position).getRank())){
			temp.setType("set");
			temp.setContent("设置为管理员");
			temp.setId(list_group_member_all.get(position).getUid());
			DialogUtils.getInstance().showSpareOnlyItemDialog(context, temp, this);
		}
	}
	@Override
	public void requestGroupData(String strID) {
		dialogCP = CustomProgress.show(context, "正在请求数据中...",
				true, null);
		// The member request is only sent while the progress dialog shows; processData dismisses
		// it.
		if (dialogCP.isShowing()) {
			RequestParams params = ALaDingUtils.requestPostParams();
			params.addBodyParameter("id", strID);
			params.addBodyParameter("is_login_uid", User.strUID);
			ChatGroupInfoBean temp=new ChatGroupInfoBean();
			EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
		}
	}
	/**
	 * Set and cancel requests show no progress dialog of their own; the refresh that follows a
	 * success does.
	 */
	public void requestSetGroupManageMemberData(String strUID,String strGID){
		RequestParams params = ALaDingUtils.requestPostParams();
		params.addBodyParameter("open_id", User.strOpenID);
		params.addBodyParameter("uid", strUID);
		params.addBodyParameter("id", strGID);
		SetGroupManageMemberBean temp=new SetGroupManageMemberBean();
		EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
	}
	public void requestFinishGroupManageMemberData(String strUID,String strGID){
		RequestParams params = ALaDingUtils.requestPostParams();
		params.addBodyParameter("open_id", User.strOpenID);
		params.addBodyParameter("uid", strUID);
		params.addBodyParameter("id", strGID);
		FinishGroupManageMemberBean temp=new FinishGroupManageMemberBean();
		EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
	}
	@Override
	public void onSuccess(Response temp) {
		switch (temp.getAccessId()) {
		case R.id.chat_group_memeber:
			processData(temp.getResponseInfo().result.toString());
			break;
		case R.id.finish_group_manage_member:
			finishProcessData(temp.getResponseInfo().result.toString());
			break;
		case R.id.set_group_manage_member:
			setProcessData(temp.getResponseInfo().result.toString());
			break;
		default:
			break;
		}
	}
	private void processData(String result) {
		ALaDingUtils.getInstance();
		ALaDingUtils.outLogContent("群成员列表", "==" + result);
		ChatGroupInfoBean temp=new ChatGroupInfoBean();
		temp=JSON.parseObject(result, ChatGroupInfoBean.class);
		if (200==temp.getCode()) {
			if (temp.getData()!=null) {
				list_group_member_all=new ArrayList<ChatGroupInfoBean.DataBean.UserBean>();
				// The server's user list replaces the empty list just created, so the adapter and
				// onItemClick index the same list the grid shows.
				list_group_member_all=temp.getData().getUser();
				ChatGroupMemberAdapter adapter=new ChatGroupMemberAdapter(context, list_group_member_all, width);
				gridview_chat_group_mumberp.setAdapter(adapter);
				// Shows admins over total members; for example, a manager_num of 2 with 15 users
				// in the list gives "2/15".
				tv_manage_member_num.setText(temp.getData().getManager_num()+"/"+list_group_member_all.size());
			}
		}
		
		CustomProgress.dialogDismiss(dialogCP);
	}
	private void setProcessData(String result){
		ALaDingUtils.getInstance();
		ALaDingUtils.outLogContent("设置管理员", "==" + result);
		SetGroupManageMemberBean temp=new SetGroupManageMemberBean();
		temp=JSON.parseObject(result, SetGroupManageMemberBean.class);
		// Only a 200 code refreshes the list; the toast shows the server's info either way.
		if (200==temp.getCode()) {
			requestGroupData(strGroupID);
		}
		MyToast.getToast(context, temp.getInfo()).show();
	}
	private void finishProcessData(String result){
		ALaDingUtils.getInstance();
		ALaDingUtils.outLogContent("取消管理员", "==" + result);
		FinishGroupManageMemberBean temp=new FinishGroupManageMemberBean();
		temp=JSON.parseObject(result, FinishGroupManageMemberBean.class);
		if (200==temp.getCode()) {
			requestGroupData(strGroupID);
		}
		MyToast.getToast(context, temp.getInfo()).show();
	}
	@Override
	public void transferOKIntreface(DialogBean temp) {
		super.transferOKIntreface(temp);
		// The type set in onItemClick picks the request, and the dialog's id is the tapped
		// member's uid.
		if ("set".equals(temp.getType())) {
			requestSetGroupManageMemberData(temp.getId(), strGroupID);
		}else if("finish".equals(temp.getType())){
			requestFinishGroupManageMemberData(temp.getId(), strGroupID);
		}
	}
}
