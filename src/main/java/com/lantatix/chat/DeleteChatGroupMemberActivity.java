/*
 * Lets the user remove members from a group, which is shown as a grid. The group id from the
 * intent is used to fetch the group info, and its user list fills the grid. Tapping a member opens
 * a confirmation dialog that carries that member's uid, and OK sends a delete request with the uid
 * and the group id. A delete answered with 200 fetches the group info again, so the grid is
 * rebuilt from the server's current list.
 */
package com.lantatix.chat;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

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
import com.lantatix.bean.chat.DeleteGroupMemberBean;
import com.lantatix.utils.ALaDingUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 群成员删除
 */

public class DeleteChatGroupMemberActivity extends BaseActivity{

    @BindView(R.id.gridview_chat_group_mumberp)
    GridView gridview_chat_group_mumberp;
    
    /**
     * Holds the members from the latest group-info response, and item taps index into it. It is
     * null until the first successful response.
     */
    List<ChatGroupInfoBean.DataBean.UserBean> list_group_member_all;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.delete_chat_group_member_layout);
        ButterKnife.bind(this);
        initView();
    }

    public void initView(){
        setTitleName("删除群成员");
        setListener();
    }

    public void setListener(){
        gridview_chat_group_mumberp.setOnItemClickListener(this);
        strGroupID = getIntent().getStringExtra("groupID");
        requestGroupData(strGroupID);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        DialogBean temp = new DialogBean();
        temp.setType("delete");
        temp.setContent("是否删除该成员");
        // The member's uid travels in the dialog bean, so the OK callback needs no saved position.
        temp.setId(list_group_member_all.get(position).getUid());
        DialogUtils.getInstance().showSpareDialog(context, temp, this);
    }

    /**
     * 群资料
     */
    public void requestGroupData(String strID){
        // The request is sent only while the progress dialog is showing, and processData dismisses
        // it afterwards.
        dialogCP = CustomProgress.show(context, "正在请求数据中...", true, null);
        if(dialogCP.isShowing()){
            RequestParams params = ALaDingUtils.requestPostParams();
            params.addBodyParameter("id",strID);
            params.addBodyParameter("is_login_uid", User.strUID);
            ChatGroupInfoBean temp = new ChatGroupInfoBean();
            EncapsulationHttpClient.obtain(context,temp,this).moreSend(params);
        }
    }

    /**
     * 删除群成员
     */
    public void requestDeleteGroupMemberData(String strUID,String strGID){
        // Sends the user's open id, the uid of the member to remove and the group id as gid.
        RequestParams params = ALaDingUtils.requestPostParams();
        params.addBodyParameter("open_id",User.strOpenID);
        params.addBodyParameter("uid",strUID);
        params.addBodyParameter("gid",strGID);
        DeleteGroupMemberBean temp = new DeleteGroupMemberBean();
        EncapsulationHttpClient.obtain(context,temp,this).moreSend(params);
    }

    public void onSuccess(Response temp) {
        switch (temp.getAccessId()){
            case R.id.chat_group_memeber:
                processData(temp.getResponseInfo().result.toString());
                break;
            case R.id.delete_group_member:
                deleteProcessData(temp.getResponseInfo().result.toString());
                break;
            default:

                break;
        }
    }

    private void processData(String result){
        ALaDingUtils.getInstance().outLogContent("群成员列表","=="+result);
        ChatGroupInfoBean temp = JSON.parseObject(result,ChatGroupInfoBean.class);
        // Only a 200 response with data replaces the list and sets a new adapter; otherwise the
        // grid keeps its old contents. The progress dialog is dismissed in every case.
        if(200 == temp.getCode()){
            if(temp.getData() != null){
                list_group_member_all = new ArrayList<>();
                list_group_member_all = temp.getData().getUser();
                // A new adapter is built on each response, so the grid always reflects the most
                // recent member list. The base class's width is passed to it.
                ChatGroupMemberAdapter adapter = new ChatGroupMemberAdapter(context,list_group_member_all,width);
                gridview_chat_group_mumberp.setAdapter(adapter);
            }

        }
        CustomProgress.dialogDismiss(dialogCP);
    }

    private void deleteProcessData(String result){
        ALaDingUtils.getInstance().outLogContent("删除群成员","=="+result);
        DeleteGroupMemberBean temp = JSON.parseObject(result,DeleteGroupMemberBean.class);
        // After a successful delete, the full member list is fetched again, which shows the
        // progress dialog again. The toast with the server's info text is shown whatever the code.
        if(200 == temp.getCode()){
            requestGroupData(strGroupID);
        }
        MyToast.getToast(context,temp.getInfo()).show();
    }

    /**
     * Only dialogs of type "delete" act here. They send the uid stored in the bean and this
     * screen's group id.
     */
    public void transferOKIntreface(DialogBean temp) {
        super.transferOKIntreface(temp);
        if("delete".equals(temp.getType())){
            requestDeleteGroupMemberData(temp.getId(),strGroupID);
        }
    }

}
