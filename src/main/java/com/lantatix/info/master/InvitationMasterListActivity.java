/*
 * Shows a paged list of users who can be invited to answer a topic, on two tabs: the master
 * ranking and contact-book friends. setListener reads the topic id and loads page 1 of the
 * ranking. A tab change or a login callback resets the page counter, the accumulated rows, the
 * adapter and the clicked position, then requests page 1 of the checked tab again. A list reply is
 * parsed in processData, which appends each page to list_master_all. A row click stores its
 * position in fPosition, and a successful invite reply marks that row as invited.
 */
package com.lantatix.info.master;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.widget.ListView;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.dialog.CustomProgress;
import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;
import cn.com.beldelix.log.NLog;
import cn.com.beldelix.toast.MyToast;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.RequestParams;
import com.lantatix.adapter.info.master.InvitationMasterListAdapter;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.base.User;
import com.lantatix.bean.info.FriendsListBean;
import com.lantatix.bean.info.InviteGambitBean;
import com.lantatix.bean.info.MasterListBean;
import com.lantatix.interfaceclass.CommentLikeInterface;
import com.lantatix.interfaceclass.LoginBackInterFace;
import com.lantatix.login.utils.LoginUtils;
import com.lantatix.my.PersonalInfoActivity;
import com.lantatix.utils.ALaDingUtils;

import java.util.ArrayList;
import java.util.List;

/*******************************************************************************
 * 类 描 述 ：邀请的达人列表
 *******************************************************************************/
public class InvitationMasterListActivity extends BaseActivity implements LoginBackInterFace,
        CommentLikeInterface, RadioGroup.OnCheckedChangeListener {

    /**
     * 数据集
     */
    List<MasterListBean.MasterBean> list_master_all;
    /**
     * Holds only the most recently received page. addMoreData reads its size to decide whether to
     * request the next page.
     */
    List<MasterListBean.MasterBean> list_master_only;
    /**
     * 自定义适配器
     */
    InvitationMasterListAdapter adapter;
    /**
     * 列表
     */
    @BindView(R.id.list_master)
    ListView list_master;
    /**
     * 页数
     */
    int nPage = 1;
    /**
     * 话题ID
     */
    private String strTopicID;
    /**
     * 获取点击的position
     */
    int fPosition;
    @BindView(R.id.radio_group_master)
    RadioGroup radio_group_master;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invitation_master_list_layout);
        // Binding has to happen before initView, because setListener uses list_master and
        // radio_group_master, which stay null until they are bound.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        setTitleName("邀请达人榜");
        setListener();
    }

    @Override
    public void setListener() {
        LoginUtils.setLogBack(this);
        // getStringExtra gives null if the extra is absent. The topic id is sent as news_id in
        // every request this screen makes.
        strTopicID = getIntent().getStringExtra("topicID");
        list_master.setOnScrollListener(this);
        radio_group_master.setOnCheckedChangeListener(this);
        // The list is created before the first request, so processData always has a list to append
        // to.
        list_master_all = new ArrayList<>();
        requestMasterData(nPage);
    }

    /**
     * 单选
     *
     * @param group     组
     * @param checkedId 选中的ID
     */
    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // The reset runs before the switch. The page goes back to 1, old rows are dropped, a null
        // adapter makes processData build a new one, and -1 stops a late invite reply from marking
        // a row of the new list.
        nPage = 1;
        list_master_all.clear();
        adapter = null;
        fPosition = -1;
        switch (checkedId) {
            case R.id.rbtn_master:
                requestMasterData(nPage);
                break;
            case R.id.rbtn_address_book:
                //通讯录好友列表
                requestFriendsData(nPage);
                break;
        }
    }

    /**
     * 达人榜接口请求
     */
    public void requestMasterData(int page) {
        // CustomProgress.show returns the dialog, which is stored back into dialogCP. The request
        // is sent only while that dialog is showing, and processData dismisses it.
        dialogCP = CustomProgress.show(context, "正在请求数据中...", true, null, dialogCP);
        if (dialogCP.isShowing()) {
            RequestParams params = ALaDingUtils.requestGetParams();
            //页数
            params.addBodyParameter("page", String.valueOf(page));
            //登陆用户ID
            params.addBodyParameter("is_login_uid", User.strUID);
            //话题Id
            params.addBodyParameter("news_id", strTopicID);
            MasterListBean temp = new MasterListBean();
            EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
        }
    }

    /**
     * 好友列表接口请求
     */
    public void requestFriendsData(int page) {
        dialogCP = CustomProgress.show(context, "正在请求数据中...", true, null, dialogCP);
        if (dialogCP.isShowing()) {
            RequestParams params = ALaDingUtils.requestGetParams();
            //登陆用户ID
            params.addBodyParameter("is_login_uid", User.strUID);
            //页数
            params.addBodyParameter("page", String.valueOf(page));
            //话题Id
            params.addBodyParameter("news_id", strTopicID);
            //手机通讯录
            FriendsListBean temp = new FriendsListBean();
            // Uses the same parameters as the ranking request, but the reply is read as a
            // FriendsListBean.
            EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
        }
    }

    /**
     * 点击提交邀请请求
     */
    public void requestInviteGambit(String strSelectUID) {
        // The invite is sent with POST parameters, while the two list loads use GET parameters.
        RequestParams params = ALaDingUtils.requestPostParams();
        params.addBodyParameter("news_id", strTopicID);
        params.addBodyParameter("is_login_uid", User.strUID);
        params.addBodyParameter("uid", strSelectUID);
        InviteGambitBean temp = new InviteGambitBean();
        EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
    }

    @Override
    public void onSuccess(Response temp) {
        // The access id of the reply chooses which handler parses the raw string result. Any other
        // id is ignored.
        switch (temp.getAccessId()) {
            case R.id.master_list:
                //达人榜，好友列表
                processData((String) temp.getResponseInfo().result);
                break;
            case R.id.invite_gambit:
                followProcessData((String) temp.getResponseInfo().result);
                break;
            default:
                break;
        }
    }

    /**
     * 邀请回答json数据处理
     */
    private void followProcessData(String result) {
        NLog.t("邀请回答==" + result);
        InviteGambitBean temp = JSON.parseObject(result, InviteGambitBean.class);
        // The toast is shown for every reply. Only code 200 changes the row.
        if (200 == temp.getCode()) {
            // fPosition is set in likeClick before the request and reset to -1 when the list is
            // cleared, so a reply for rows that are gone marks nothing.
            if (null != adapter && fPosition >= 0 && fPosition < list_master_all.size()) {
                list_master_all.get(fPosition).setIs_invite(1);
                adapter.notifyDataSetChanged();
            }
        }
        MyToast.getToast(context, temp.getInfo()).show();
    }

    /**
     * Json数据处理
     */
    private void processData(String result) {
        NLog.t("达人榜==好友==" + result);
        //达人榜
        MasterListBean temp = JSON.parseObject(result, MasterListBean.class);
        if (200 == temp.getCode()) {
            // A fresh empty list is set on each code-200 reply, so a page without data gives
            // addMoreData a size of 0.
            list_master_only = new ArrayList<>();
            if (null != temp.getData() && temp.getData().size() > 0) {
                //满足有数据的条件下，当前页添加数据
                list_master_only = temp.getData();
                // For example, if page 1 returns 10 rows and page 2 returns 10 rows,
                // list_master_all holds 20 rows and list_master_only holds 10.
                list_master_all.addAll(list_master_only);
            }
            //全部满足有数据的情况下，第一次访问或者无数据重新访问，实例化Adapter或刷新
            if (list_master_all.size() > 0) {
                // The adapter is null on the first page and after every reset. Later pages only
                // need a refresh, because the adapter shows this same list instance.
                if (null == adapter) {
                    adapter = new InvitationMasterListAdapter(context, list_master_all, this);
                    list_master.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
            } else {
                // When no rows exist at all, the list is detached from any adapter and adapter
                // stays null.
                list_master.setAdapter(null);
            }
        }
        // The dialog is dismissed after every list reply, including replies whose code is not 200.
        CustomProgress.dialogDismiss(dialogCP);
    }

    @Override
    public void likeClick(int position) {

    }

    @Override
    public void likeClick(String strType, int position) {
        // The position is stored before the login check, so the invite reply later updates the row
        // that was clicked.
        fPosition = position;
        if (null != User.userDataBean) {
            //登录的前提下
            if ("invite".equals(strType)) {
                //邀请回答
                requestInviteGambit(list_master_all.get(position).getUid());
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
    public void addMoreData() {
        //添加更多
        if (ALaDingUtils.isLoadData(list_master_only.size())) {
            // The counter is increased before the request, so the page that is asked for follows
            // the last one loaded for the checked tab.
            nPage = nPage + 1;
            switch (radio_group_master.getCheckedRadioButtonId()) {
                case R.id.rbtn_master:
                    //达人榜
                    requestMasterData(nPage);
                    break;
                case R.id.rbtn_address_book:
                    //通讯录好友列表
                    requestFriendsData(nPage);
                    break;
            }
        }
    }

    @Override
    public void loginBack(String strType) {
        super.loginBack(strType);
        // After login this reloads the checked tab from page 1.
        list_master_all.clear();
        nPage = 1;
        adapter = null;
        fPosition = -1;
        switch (radio_group_master.getCheckedRadioButtonId()) {
            case R.id.rbtn_master:
                requestMasterData(nPage);
                break;
            case R.id.rbtn_address_book:
                requestFriendsData(nPage);
                break;
        }
    }
}
