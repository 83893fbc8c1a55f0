/*
 * Shows the paged list of notices for one group and lets a manager add or delete them. setListener
 * reads groupID and isGM from the intent, hides the add button when isGM is "0" and requests page
 * 1. Each response holding notices is appended to list_notice_all, which the adapter displays, and
 * nPage then advances. A refresh, a confirmed delete and a 201 result from the edit screen all
 * clear the list, reset nPage to 1 and request page 1 again. A delete goes through a confirmation
 * dialog, and its OK callback uses the position that noticeBack saved.
 */
package com.lantatix.chat;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.dialog.DialogBean;
import cn.com.beldelix.dialog.DialogUtils;
import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;
import cn.com.beldelix.log.NLog;
import cn.com.beldelix.toast.MyToast;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.RequestParams;
import com.lantatix.adapter.chat.ChatGroupNoticeAdapter;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.base.User;
import com.lantatix.bean.chat.ChatGroupNoticeListBean;
import com.lantatix.bean.chat.DeleteGroupNoticeBean;
import com.lantatix.interfaceclass.GroupNoticeInterface;
import com.lantatix.utils.ALaDingUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 群公告列表
 */

public class ChatGroupNoticeListActivity extends BaseActivity implements GroupNoticeInterface {

    @BindView(R.id.list_chat_group_notice)
    ListView list_chat_group_notice;
    @BindView(R.id.rotate_header_list_notice)
    PtrClassicFrameLayout rotateFragment;
    @BindView(R.id.rl_title_right)
    RelativeLayout rl_title_right;

    /**
     * This is the next page to request. It starts at 1 and advances only when a response holds at
     * least one notice.
     */
    int nPage = 1;
    /**
     * This is the request code for the edit screen. Only the result code nResultCode (201) coming
     * back from that screen triggers a reload.
     */
    final int nRequestCode = 100;
    final int nResultCode = 201;
    /**
     * Holds only the items of the most recent response, and addMoreData uses its size to decide
     * whether another page may exist. It is null until the first response arrives.
     */
    List<ChatGroupNoticeListBean.DataBean> list_notice_only;
    /**
     * Holds every page loaded so far, in arrival order. The adapter is built over this same list
     * object, so the list is cleared and refilled rather than replaced.
     */
    List<ChatGroupNoticeListBean.DataBean> list_notice_all;
    ChatGroupNoticeAdapter adapter;
    private String strGroupID;
    /**
     * This is the manager flag from the intent. A value of "0" hides the add button, and the flag
     * is also passed to the adapter.
     */
    String strIsGM;
    /**
     * Position of the notice chosen for deletion, kept until the dialog's OK callback reads it.
     */
    int nPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_group_notice_list_layout);
        ButterKnife.bind(this);
        initView();
    }

    public void initView(){
        setListener();
    }

    public void setListener(){
        setTitleName("群公告");
        rl_title_right.setOnClickListener(this);
        strGroupID = getIntent().getStringExtra("groupID");
        strIsGM = getIntent().getStringExtra("isGM");
        // Any value other than "0" shows the add button, including a missing extra (null).
        if("0".equals(strIsGM)){
            rl_title_right.setVisibility(View.INVISIBLE);
        }else{
            rl_title_right.setVisibility(View.VISIBLE);
        }
        updateAddClick(rotateFragment);
        // The list is created before the first request so that processData can append to it.
        list_notice_all = new ArrayList<>();
        list_chat_group_notice.setOnScrollListener(this);
        requestGroupNoticeData(strGroupID,nPage);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.rl_title_right:
                Intent intent = new Intent(context,EditNoticeActivity.class);
                intent.putExtra("type","add");
                intent.putExtra("groupID",strGroupID);
                // The editor is started for a result so that onActivityResult can reload the list
                // when it returns 201.
                startActivityForResult(intent,nRequestCode);
                break;
            default:

                break;
        }
    }

    /**
     * 获取群公告列表
     */
    public void requestGroupNoticeData(String strGroupID,int nPage){
        RequestParams params = ALaDingUtils.requestGetParams();
        params.addBodyParameter("rid",strGroupID);
        // The page number is sent as a string, for example "1" on the first load.
        params.addBodyParameter("page", String.valueOf(nPage));
        ChatGroupNoticeListBean temp = new ChatGroupNoticeListBean();
        EncapsulationHttpClient.obtain(context,temp,this).moreSend(params);
    }

    /**
     *  删除群公告
     */
    public void requestDeleteGroupNoticeData(String strGroupID){
        // Receives the id of a notice, taken from list_notice_all in transferOKIntreface. It is
        // sent as id together with the user's open id.
        RequestParams params = ALaDingUtils.requestPostParams();
        params.addBodyParameter("id",strGroupID);
        params.addBodyParameter("open_id", User.strOpenID);
        DeleteGroupNoticeBean temp = new DeleteGroupNoticeBean();
        EncapsulationHttpClient.obtain(context,temp,this).moreSend(params);
    }

    public void onSuccess(Response temp) {
        // Both requests report back to this one callback, and their responses are told apart by
        // access id.
        switch (temp.getAccessId()){
            case R.id.chat_group_notice:
                processData(temp.getResponseInfo().result.toString());
                break;
            case R.id.delete_group_notice:
                deleteProcessData(temp.getResponseInfo().result.toString());
                break;
            default:

                break;
        }
    }

    private void processData(String result){
        ALaDingUtils.getInstance().outLogContent("群公告列表","=="+result);
        ChatGroupNoticeListBean temp = JSON.parseObject(result,ChatGroupNoticeListBean.class);
        // A null data field is treated as an empty page. That leaves nPage and list_notice_all
        // unchanged but still refreshes the adapter.
        list_notice_only = new ArrayList<>();
        if(temp.getData() != null){
            list_notice_only = temp.getData();
        }
        // For example, with nPage at 1, a response of 10 notices appends all 10 and sets nPage to
        // 2.
        if(list_notice_only.size() > 0){
            nPage += 1;
            list_notice_all.addAll(list_notice_only);
        }
        // The adapter is created only once, over list_notice_all. Later pages need only
        // notifyDataSetChanged because they change that same list.
        if (adapter == null){
            adapter = new ChatGroupNoticeAdapter(context,list_notice_all,this,strIsGM);
            list_chat_group_notice.setAdapter(adapter);
        }else{
            adapter.notifyDataSetChanged();
        }
    }

    private void deleteProcessData(String result){
        ALaDingUtils.getInstance().outLogContent("群公告删除","=="+result);
        DeleteGroupNoticeBean temp = JSON.parseObject(result,DeleteGroupNoticeBean.class);
        // Only code 200 reloads the list from page 1. The toast with the server's info text is
        // shown in either case.
        if(200 == temp.getCode()){
            initSelectData();
            requestGroupNoticeData(strGroupID,nPage);
        }
        MyToast.getToast(context,temp.getInfo()).show();
    }

    /**
     * Reload entry point called through the base class; it drops all loaded notices and fetches
     * page 1 again.
     */
    public void updateData(){
        super.updateData();
        initSelectData();
        requestGroupNoticeData(strGroupID,nPage);
    }

    /**
     * The adapter is not notified here, so the cleared list shows on screen when the next response
     * calls notifyDataSetChanged.
     */
    public void initSelectData(){
        list_notice_all.clear();
        nPage = 1;
    }

    /**
     * The next page is requested only if the latest page was full, because a short page means the
     * end of the list was reached.
     */
    public void addMoreData(){
        super.addMoreData();
        if(isLoadData(list_notice_only)){
            requestGroupNoticeData(strGroupID,nPage);
        }
    }

    /**
     * Returns false when the page held fewer than ALaDingUtils.PAGE_SIZE items. For example, if
     * PAGE_SIZE is 10, a page of 7 items returns false and a page of 10 returns true.
     */
    public boolean isLoadData(List<ChatGroupNoticeListBean.DataBean> loadList){
        boolean isBool = true;
        int nData = loadList.size();
        if(nData < ALaDingUtils.PAGE_SIZE){
            isBool = false;
            Log.v("数据","不足10个:"+nData);
        }else{
            Log.v("数据","满足10条");
        }
        return isBool;
    }

    /**
     * Saves the tapped position and asks for confirmation. The delete itself happens in
     * transferOKIntreface after the user taps OK.
     */
    public void noticeBack(int position) {
        nPosition = position;
        DialogBean temp = new DialogBean();
        temp.setContent("是否确认删除该公告?");
        temp.setType("delete");
        DialogUtils.getInstance().showSpareDialog(context, temp, this);
    }

    @Override
    public void transferOKIntreface(DialogBean temp) {
        super.transferOKIntreface(temp);
        // Only dialogs of type "delete" act here. The notice is looked up by the saved position,
        // so list_notice_all must not change while the dialog is open.
        if("delete".equals(temp.getType())){
            requestDeleteGroupNoticeData(list_notice_all.get(nPosition).getId());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            // The list is reloaded only when the editor finishes with 201. Any other result leaves
            // the list as it is.
            case nRequestCode:
                switch (resultCode){
                    case nResultCode:
                        initSelectData();
                        requestGroupNoticeData(strGroupID,nPage);
                        NLog.t("走你");
                        break;
                    default:

                        break;
                }

                break;
            default:

                break;
        }
    }
}
