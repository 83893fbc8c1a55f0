/*
 * Lets a logged-in user ask to join the group given by the "groupID" extra by sending a
 * verification message typed into edit_join_group. Tapping the title-bar send button checks the
 * text and login state before requestJoinGroupData posts the request. onSuccess then passes the
 * join_group response to processData, which closes the stacked activities and shows a
 * confirmation.
 */
package com.lantatix.home;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.Utils;
import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;
import cn.com.beldelix.toast.MyToast;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.RequestParams;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.base.User;
import com.lantatix.bean.home.group.JoinGroupBean;
import com.lantatix.utils.ALaDingUtils;

public class JoinGroupActivity extends BaseActivity {
    @BindView(R.id.edit_join_group) EditText edit_join_group;//申请反馈信息
    private String strGroupID = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.join_group_layout);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        setListener();
    }

    @Override
    public void setListener() {
        setTitleName("申请验证");
        setTitleRightName("发送");
        tv_title_right.setOnClickListener(this);
        // getStringExtra returns null when the extra is absent, and that null replaces the
        // empty-string default.
        strGroupID = getIntent().getStringExtra("groupID");
        clickBlank();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.tv_title_right://发送
                // Empty content shows a toast. A null userDataBean is treated as not logged in, so
                // a login prompt is shown instead of sending.
                if (Utils.isStringContent(edit_join_group.getText().toString())){
                    if (User.userDataBean != null){
                        requestJoinGroupData(strGroupID, edit_join_group.getText().toString());
                    } else{
                        ALaDingUtils.getInstance().dialogLoginHint(context, this);
                    }
                } else{
                    MyToast.getToast(context, "验证内容不能为空").show();
                }
                break;
        }
    }

    /**
     * @describe 请求申请加入该群的请求
     * */
    public void requestJoinGroupData(String strID, String strContent){
        // Posts open_id, gid and content; the reply arrives through onSuccess.
        RequestParams params = ALaDingUtils.requestPostParams();
        params.addBodyParameter("open_id", User.strOpenID);
        params.addBodyParameter("gid", strID);
        params.addBodyParameter("content", strContent);
        JoinGroupBean temp = new JoinGroupBean();
        EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
    }

    @Override
    public void onSuccess(Response temp) {
        switch (temp.getAccessId()){
            case R.id.join_group://申请加群成功
                processData(temp.getResponseInfo().result.toString());
                break;
        }
    }

    private void processData(String result) {
        ALaDingUtils.getInstance();
        ALaDingUtils.outLogContent("群成员列表", "==" + result);
        JoinGroupBean bean = JSON.parseObject(result, JoinGroupBean.class);
        // This activity is added to the shared user.contextList, and then every entry is finished,
        // closing this screen together with those recorded before it. Each entry must be an
        // Activity, or the cast throws.
        user.contextList.add(context);
        for (int i=0;i<user.contextList.size();i++){
            ((Activity)user.contextList.get(i)).finish();
        }
        MyToast.getToast(context, "申请消息已提交,等待群主审核通过。").show();
    }
}
