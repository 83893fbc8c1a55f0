/*
 * Shows one phone contact from the intent extras and offers one action on it. When the "addType"
 * extra is "add", pressing the row opens JoinFriendActivity with the phone number. Otherwise it
 * posts a follow request for the contact's uid, and the row is visible only when "is_friend" is
 * "0". A reply with code 200 finishes every activity stored in the shared user.contextList, this
 * one included; the reply's info text is shown as a toast either way.
 */
package com.lantatix.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;
import cn.com.beldelix.toast.MyToast;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.RequestParams;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.base.User;
import com.lantatix.bean.my.FollowPersonalBean;
import com.lantatix.utils.ALaDingUtils;

/**
 * 手机通讯录好友添加
 */
public class AddPhoneFriendActivity extends BaseActivity {
    @BindView(R.id.image_personal)
    ImageView image_personal;
    @BindView(R.id.tv_contacts_name)
    TextView tv_contacts_name;
    @BindView(R.id.rl_add_friends)
    RelativeLayout rl_add_friends;
    @BindView(R.id.image_blue_add)
    ImageView image_blue_add;
    @BindView(R.id.tv_add_friend)
    TextView tv_add_friend;

    private String strPhone;
    private String strAddType;
    private String strFollowUID;
    private String strIsFriend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_phone_friend_layout);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        setListener();
    }

    @Override
    public void setListener() {
        rl_add_friends.setOnClickListener(this);

        // The extras are read here rather than in onCreate, so strPhone, strAddType and
        // strFollowUID, which onClick depends on, are set only once setListener has run.
        strPhone = getIntent().getStringExtra("phone");
        tv_contacts_name.setText(getIntent().getStringExtra("username"));
        strAddType = getIntent().getStringExtra("addType");
        strFollowUID = getIntent().getStringExtra("uid");

        // Any addType other than "add", including a missing extra (null), takes the follow branch.
        if(!"add".equals(strAddType)){

            //如果不为添加好友，就是关注好友，就查询是否为朋友关系
            strIsFriend = getIntent().getStringExtra("is_friend");
            // Only the exact string "0" shows the button, so a missing "is_friend" extra hides it;
            // INVISIBLE keeps the row's layout space.
            if("0".equals(strIsFriend)){
                //如果为关注好友，就准备发送好有关注消息
                rl_add_friends.setVisibility(View.VISIBLE);
            }else {
                //关注就隐藏按钮
                rl_add_friends.setVisibility(View.INVISIBLE);
            }
            // Resource id 0 clears the background, removing the plus icon that the add branch
            // shows.
            image_blue_add.setBackgroundResource(0);
            tv_add_friend.setText("同意");
        }else {
            image_blue_add.setBackgroundResource(R.drawable.blue_add);
            tv_add_friend.setText("添加");
        }

        ALaDingUtils.getInstance().imageLoadRoundData(context,getIntent().getStringExtra("image_url"),image_personal);
    }

    //关注好友
    public void requestFollowPersonal(String strUID) {
        RequestParams params = ALaDingUtils.requestPostParams();
        // The caller's uid comes from the static User.userDataBean, which must be set before this
        // request is built.
        params.addBodyParameter("mid", User.userDataBean.getUid());
        params.addBodyParameter("follow_who", strUID);
        FollowPersonalBean temp = new FollowPersonalBean();
        EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
    }

    @Override
    public void onSuccess(Response temp) {
        super.onSuccess(temp);
        // Only responses tagged with the R.id.follow access id are handled here; others get only
        // the base class handling above.
        switch (temp.getAccessId()) {
            //同意作为好友添加
            case R.id.follow:
                processData((String) temp.getResponseInfo().result);
                break;
        }
    }

    private void processData(String result) {
        ALaDingUtils.outLogContent("同意好友添加", "==" + result);
        FollowPersonalBean temp = JSON.parseObject(result, FollowPersonalBean.class);
        if (200 == temp.getCode()) {
            // Adding this activity before the loop makes it finish together with the listed
            // screens; a list holding one earlier activity ends with both finished.
            user.contextList.add(context);
            for(int i = 0;i<user.contextList.size();i++){
                ((Activity)user.contextList.get(i)).finish();
            }

        }
        // Shown for success and failure codes alike, so on failure the server's info text is the
        // only feedback.
        MyToast.getToast(context, temp.getInfo()).show();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.rl_add_friends:
                if("add".equals(strAddType)){
                    // Registering this screen in the shared list lets code that later finishes the
                    // listed activities, as processData does, close it too.
                    user.contextList.add(context);
                    //点击按钮携带信息跳转到下一个添加页面
                    Intent mIntent = new Intent(context,JoinFriendActivity.class);
                    mIntent.putExtra("phone",strPhone);
                    startActivity(mIntent);
                }else {
                    //同意作为好友添加
                    requestFollowPersonal(strFollowUID);
                }
                break;
        }
    }
}
