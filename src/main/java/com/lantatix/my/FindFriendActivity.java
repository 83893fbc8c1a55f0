/*
 * Looks up a user by an entered phone number and, if the current user does not yet follow them,
 * opens AddPhoneFriendActivity to add them. onClick checks a submit click for empty input and
 * phone format. requestGetPhoneUserInfoData then shows a progress dialog and posts the number. The
 * reply reaches onSuccess, and processData dismisses the dialog and either opens the add screen or
 * shows a toast. dialogCP connects the request with its reply handler.
 */
package com.lantatix.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.Utils;
import cn.com.beldelix.dialog.CustomProgress;
import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;
import cn.com.beldelix.toast.MyToast;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.RequestParams;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.base.User;
import com.lantatix.bean.my.GetPhoneUserInfoBean;
import com.lantatix.utils.ALaDingUtils;
import com.lantatix.utils.phone.PhoneFormatCheckUtils;

import java.util.ArrayList;
import java.util.List;

public class FindFriendActivity extends BaseActivity {

    @BindView(R.id.et_friend_phone)
    EditText et_friend_phone;
    @BindView(R.id.btn_add_friend_commit)
    Button btn_add_friend_commit;

    /**
     * Replaced by each reply, and only its first entry is read.
     */
    private List<GetPhoneUserInfoBean.DataBean> list_friends;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_friend);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        setListener();
        clickBlank();
    }

    @Override
    public void setListener() {
        setTitleName("添加通讯录成员");
        btn_add_friend_commit.setOnClickListener(this);
    }

    /**
     * 通过手机号码获取用户信息
     *
     * @param strPhone 电话
     */
    public void requestGetPhoneUserInfoData(String strPhone) {
        dialogCP = CustomProgress.show(context, "正在请求数据中...", true,
                null); //一开始让进度条显示
        // The request is sent only while the dialog is showing, so every request leaves a dialog
        // for processData to dismiss.
        if (dialogCP.isShowing()) {
            RequestParams params = new RequestParams();
            // Unlike the other requests here, these params start empty, so access_token and method
            // are added by hand.
            params.addBodyParameter("access_token", "YOUR_ACCESS_TOKEN");
            params.addBodyParameter("method", "POST");
            params.addBodyParameter("open_id", User.strOpenID);
            params.addBodyParameter("comment", strPhone); //搜索粉丝的手机号码或昵称
            GetPhoneUserInfoBean temp = new GetPhoneUserInfoBean();
            EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
        }
    }

    @Override
    public void onSuccess(Response temp) {
        super.onSuccess(temp);
        switch (temp.getAccessId()) {
            case R.id.get_phone_user_info:
                processData((String) temp.getResponseInfo().result);
                break;
            default:
                break;
        }
    }

    /**
     * 处理手机号码用户信息
     *
     * @param result
     */
    private void processData(String result) {
        // Dismissed first so the dialog closes on every branch below.
        CustomProgress.dialogDismiss(dialogCP);
        ALaDingUtils.outLogContent("获取手机号用户信息", "==" + result);
        GetPhoneUserInfoBean temp = JSON.parseObject(result, GetPhoneUserInfoBean.class);
        list_friends = new ArrayList<>();
        //判断是否返回了数据
        if (200 == temp.getCode() && (temp.getData() != null) && (temp.getData().size() > 0)) {
            list_friends = temp.getData();
            // Only the first match is used; a follow value of "0" opens the add screen, and any
            // other value, including null, gives the already-added toast.
            if ("0".equals(list_friends.get(0).getFollow())) {  //没关注进入添加好友界面
                Intent intent = new Intent(context,
                        AddPhoneFriendActivity.class);
                intent.putExtra("image_url", temp.getData().get(0).getAvatar128());
                intent.putExtra("username", temp.getData().get(0).getNickname());
                // The phone extra is re-read from the input field when the reply arrives; it is
                // not taken from the reply.
                intent.putExtra("phone", et_friend_phone.getText().toString());
                intent.putExtra("uid", temp.getData().get(0).getUid());
                intent.putExtra("addType", "add");  //加人是进入添加好友界面Intent.
                startActivity(intent);
                // After the add screen starts, contextList is reset to hold only this activity.
                user.contextList.clear();
                user.contextList.add(context);
            } else {
                MyToast.getToast(context, "你已添加过").show();
            }
        } else {
            MyToast.getToast(context, temp.getInfo()).show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add_friend_commit:
                // Non-empty is checked first, then phone format, and only a number that passes
                // both is sent.
                if (Utils.isStringContent(et_friend_phone.getText().toString())) {
                    boolean chinaPhoneLegal = PhoneFormatCheckUtils.isChinaPhoneLegal(et_friend_phone.getText().
                            toString());
                    if (chinaPhoneLegal) {
                        //执行通过电话搜索粉丝
                        requestGetPhoneUserInfoData(et_friend_phone.getText().toString());
                    } else {
                        MyToast.getToast(context,
                                "手机号码不正确，请输入11-12位手机号码。").show();
                    }
                } else {
                    MyToast.getToast(context, "手机号码不能为空。").show();
                }
                break;
            default:
                break;
        }
    }
}
