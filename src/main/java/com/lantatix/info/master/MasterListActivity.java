/*
 * Shows the master ranking as a single list without paging. A logged-in user can follow or
 * unfollow a row, or open that user's profile. setListener requests the list once, and processData
 * replaces list_master_all with the reply's data and builds a new adapter. A click records the row
 * in fPosition and the method in strFollowType. When the follow reply reports code 200,
 * followProcessData sets that row's follow flag from strFollowType and refreshes the list.
 * loginBack clears the rows and requests the list again.
 */
package com.lantatix.info.master;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.dialog.CustomProgress;
import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;
import cn.com.beldelix.log.NLog;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.RequestParams;
import com.lantatix.adapter.info.master.MasterListAdapter;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.base.User;
import com.lantatix.bean.info.MasterListBean;
import com.lantatix.bean.my.FollowPersonalBean;
import com.lantatix.interfaceclass.CommentLikeInterface;
import com.lantatix.login.utils.LoginUtils;
import com.lantatix.my.PersonalInfoActivity;
import com.lantatix.utils.ALaDingUtils;

import java.util.ArrayList;
import java.util.List;

/*******************************************************************************
 * 类 描 述 ：达人榜
 *******************************************************************************/
public class MasterListActivity extends BaseActivity implements CommentLikeInterface {

    /**
     * 数据集
     */
    List<MasterListBean.MasterBean> list_master_all;
    /**
     * 自定义适配器
     */
    MasterListAdapter adapter;
    /**
     * 列表
     */
    @BindView(R.id.list_master)
    ListView list_master;
    /**
     * 获取点击的position
     */
    int fPosition;
    /**
     * 关注类型
     */
    private String strFollowType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.master_list_layout);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        setTitleName("达人榜");
        setListener();
    }

    @Override
    public void setListener() {
        LoginUtils.setLogBack(this);
        requestMasterData();
    }

    /**
     * 达人榜接口请求
     */
    public void requestMasterData() {
        // The request is sent only while the progress dialog is showing. processData dismisses the
        // dialog when the reply arrives.
        dialogCP = CustomProgress.show(context, "正在请求数据中...", true, null, dialogCP);
        if (dialogCP.isShowing()) {
            RequestParams params = ALaDingUtils.requestGetParams();
            //登陆用户ID
            params.addBodyParameter("is_login_uid", User.strUID);
            MasterListBean temp = new MasterListBean();
            EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
        }
    }

    /**
     * 关注接口请求
     *
     * @param strID 需要关注人的ID
     */
    public void requestFollowPersonal(String strMethodType, String strID) {
        // The follow request builds its parameters directly instead of using the shared GET
        // helper. It carries the method, the caller's id and the id of the user to follow.
        RequestParams params = new RequestParams();
        params.addBodyParameter("access_token", "YOUR_ACCESS_TOKEN");
        // strMethodType is the "POST" or "DELETE" value that likeClick set.
        params.addBodyParameter("method", strMethodType);
        params.addBodyParameter("mid", User.strUID);
        params.addBodyParameter("device", "android");
        params.addBodyParameter("follow_who", strID);
        FollowPersonalBean temp = new FollowPersonalBean();
        EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
    }

    @Override
    public void onSuccess(Response temp) {
        switch (temp.getAccessId()) {
            case R.id.master_list:
                processData((String) temp.getResponseInfo().result);
                break;
            case R.id.follow:
                followProcessData((String) temp.getResponseInfo().result);
                break;
            default:
                break;
        }
    }

    /**
     * 关注json数据处理
     */
    private void followProcessData(String result) {
        Log.i("关注", "==" + result);
        FollowPersonalBean bean = JSON.parseObject(result, FollowPersonalBean.class);
        // A reply with any code other than 200 leaves every row unchanged and shows no message.
        if (200 != bean.getCode()) {
            return;
        }
        // The row state follows strFollowType once the reply reports success. Anything other
        // than "DELETE" marks the row followed.
        if (!"DELETE".equals(strFollowType)) {
            //添加关注,刷新当前界面
            list_master_all.get(fPosition).setIs_follow(1);
        } else {
            //取消关注
            list_master_all.get(fPosition).setIs_follow(0);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Json数据处理
     */
    private void processData(String result) {
        NLog.t("达人榜==" + result);
        //达人榜
        MasterListBean temp = JSON.parseObject(result, MasterListBean.class);
        if (200 == temp.getCode()) {
            // The new empty list is replaced at once by the reply's data list. The adapter then
            // shows that same list, so later changes to is_follow appear after
            // notifyDataSetChanged.
            list_master_all = new ArrayList<>();
            list_master_all = temp.getData();
            
            // A new adapter is built on every code-200 reply, because each reply carries the whole
            // list.
            adapter = new MasterListAdapter(context, list_master_all, this);
            list_master.setAdapter(adapter);
        }
        // The dialog is dismissed for every list reply, whatever its code.
        CustomProgress.dialogDismiss(dialogCP);
    }
    
    @Override
    public void likeClick(int position) {

    }

    @Override
    public void likeClick(String strType, int position) {
        // The position is stored first, so followProcessData updates the row that was clicked.
        fPosition = position;
        if (null != User.userDataBean) {
            //登录的前提下
            if ("true".equals(strType)) {
                //POST
                strFollowType = "POST";
                requestFollowPersonal(strFollowType, list_master_all.get(position).getUid());
            } else if ("false".equals(strType)) {
                //DELETE
                strFollowType = "DELETE";
                requestFollowPersonal(strFollowType, list_master_all.get(position).getUid());
            } else if ("image".equals(strType)) {
                //个人资料界面(查看他人资料)
                Intent intent = new Intent(context, PersonalInfoActivity.class);
                intent.putExtra("uid", list_master_all.get(position).getUid());
                startActivity(intent);
            }
        } else {
            // Without a login, a prompt is shown with this activity as the callback, and loginBack
            // then reloads the list.
            ALaDingUtils.getInstance().dialogLoginHint(context, this);
        }
    }

    @Override
    public void loginBack(String strType) {
        super.loginBack(strType);
        // The rows are cleared and the adapter is dropped before the reload. processData then
        // replaces both when the new reply arrives.
        list_master_all.clear();
        adapter = null;
        requestMasterData();
    }
}
