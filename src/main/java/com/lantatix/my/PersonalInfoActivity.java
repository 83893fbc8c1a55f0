/*
 * Shows a user's profile: either the signed-in user or the uid passed in the launching intent.
 * After the views are bound, setListener wires the clicks, picks the uid, sets visibility for an
 * own profile versus another user's, and requests the profile. onSuccess routes each server reply
 * by access id to a parser, which fills the views or acts on the result. A title-bar menu offers
 * alias editing or friend deletion, each through a dialog whose confirm callback,
 * transferOKIntreface, sends the matching request. strSelectUID and dataBean are the state shared
 * across these steps.
 */
package com.lantatix.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.Utils;
import cn.com.beldelix.dialog.DialogBean;
import cn.com.beldelix.dialog.DialogUtils;
import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;
import cn.com.beldelix.toast.MyToast;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.RequestParams;
import com.lantatix.adapter.my.PersonalStateAdapter;
import com.lantatix.adapter.my.personal.PersonalTopicAdapter;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.base.User;
import com.lantatix.bean.chat.UpdateFriendBean;
import com.lantatix.bean.my.FollowPersonalBean;
import com.lantatix.bean.my.MyFriendsBean;
import com.lantatix.bean.my.MyHomeBean;
import com.lantatix.my.personal.MyCommunityActivity;
import com.lantatix.my.utils.MyUtils;
import com.lantatix.utils.ALaDingUtils;
import com.lantatix.utils.listview.MyGridView;
import com.lantatix.utils.listview.SpinerPopWindow;
import com.qingmei2.library.encode.QRCodeEncoder;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人资料页面
 */
public class PersonalInfoActivity extends BaseActivity {

    // 个人头像
    @BindView(R.id.image_group_photo)
    ImageView image_group_photo;
    // 姓名
    @BindView(R.id.tv_personal_name)
    TextView tv_personal_name;
    // 地址
    @BindView(R.id.tv_personal_address)
    TextView tv_personal_address;
    // 性别
    @BindView(R.id.tv_personal_sex)
    TextView tv_personal_sex;
    // 用户编号
    @BindView(R.id.tv_personal_code)
    TextView tv_personal_code;
    // 签名
    @BindView(R.id.tv_personal_sign)
    TextView tv_personal_sign;
    // 添加好友、发送聊天信息按钮
    @BindView(R.id.btn_add_friend)
    Button btn_add_friend;
    // 小的二维码
    @BindView(R.id.image_small_qr_code)
    ImageView image_small_qr_code;
    // 大的二维码
    @BindView(R.id.image_big_qr_code)
    ImageView image_big_qr_code;
    // 箭头
    @BindView(R.id.rl_right_arrow)
    RelativeLayout rl_right_arrow;
    // 话题布局
    @BindView(R.id.rl_personal_topic_layout)
    RelativeLayout rl_personal_topic_layout;
    // 动态布局
    @BindView(R.id.rl_personal_state_layout)
    RelativeLayout rl_personal_state_layout;
    // 二维码布局
    @BindView(R.id.rl_qr_code_layout)
    RelativeLayout rl_qr_code_layout;
    // 用户动态状态
    @BindView(R.id.gridview_personal_state)
    MyGridView gridview_personal_state;
    // 用户话题数据
    @BindView(R.id.gridview_personal_topic)
    MyGridView gridview_personal_topic;
    // 跳转个人中心
    @BindView(R.id.rl_jump_personal)
    RelativeLayout rl_jump_personal;
    // 滚动视图
    @BindView(R.id.scroll_personal_info)
    ScrollView scroll_personal_info;

    /**
     * Drop-down menu opened from the title-bar right text; itemClickListener handles its two
     * entries by position.
     */
    SpinerPopWindow mSpinerPopWindow;
    private QRCodeEncoder qrCodeEncoder;
    /**
     * Uid of the profile being shown. It is set once in setListener and reused by every request
     * and navigation.
     */
    String strSelectUID;
    /**
     * Latest profile data. It starts as an empty DataBean and is replaced only by a successful
     * profile response.
     */
    MyHomeBean.DataBean dataBean;

    /**
     * setContentView must run before ButterKnife.bind, since binding looks the annotated views up
     * in that layout, and initView then relies on those bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personal_info_layout);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        setListener();
    }

    @Override
    public void setListener() {
        setTitleRightName("更多");
        clickBlank();
        // Assigned before any click can arrive, so the null check in onClick's add-friend case
        // passes even before the profile reply replaces this bean.
        dataBean = new MyHomeBean.DataBean();
        rl_personal_topic_layout.setOnClickListener(this);
        tv_title_right.setOnClickListener(this);
        rl_jump_personal.setOnClickListener(this);
        btn_add_friend.setOnClickListener(this);
        image_big_qr_code.setOnClickListener(this);
        rl_qr_code_layout.setOnClickListener(this);
        image_small_qr_code.setOnClickListener(this);
        gridview_personal_state.setOnItemClickListener(this);
        gridview_personal_topic.setOnItemClickListener(this);
        qrCodeEncoder = new QRCodeEncoder(this);
        // When Utils.isStringContent rejects the uid extra, the page falls back to the signed-in
        // user's uid, so launching without that extra shows one's own profile.
        if (Utils.isStringContent(getIntent().getStringExtra("uid"))) {
            strSelectUID = getIntent().getStringExtra("uid");
        } else {
            strSelectUID = User.strUID;
        }
        // An own profile hides the menu trigger and the add-friend button and shows the QR block.
        // Another user's profile shows both and makes the QR block INVISIBLE, which keeps its
        // layout space, unlike GONE.
        if (strSelectUID.equals(User.strUID)) {
            tv_title_right.setVisibility(View.GONE);
            btn_add_friend.setVisibility(View.GONE);
            rl_qr_code_layout.setVisibility(View.VISIBLE);
        } else {
            tv_title_right.setVisibility(View.VISIBLE);
            btn_add_friend.setVisibility(View.VISIBLE);
            rl_qr_code_layout.setVisibility(View.INVISIBLE);
        }
        // The reply to this request reaches processData, which may change the title-right
        // visibility and button text set just above.
        requestPersonalInfoData(strSelectUID);
        // Item order matters: itemClickListener treats position 0 as alias editing and any other
        // position as deletion.
        List<String> stringList = new ArrayList<String>();
        stringList.add("修改备注");
        stringList.add("删除好友");
        mSpinerPopWindow = new SpinerPopWindow(context, stringList, itemClickListener);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_title_right:
                // The menu is sized to twice the trigger's width; for example, a 90 px title text
                // gives a 180 px menu.
                mSpinerPopWindow.setWidth(tv_title_right.getWidth() * 2);
                mSpinerPopWindow.showAsDropDown(tv_title_right);
                break;
            // The two QR cases swap visibility, so tapping the visible image hides it and shows
            // the other; each case acts only while its own image is visible.
            case R.id.image_small_qr_code:
                if (image_small_qr_code.getVisibility() == View.VISIBLE) {
                    image_small_qr_code.setVisibility(View.GONE);
                    image_big_qr_code.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.image_big_qr_code:
                if (image_big_qr_code.getVisibility() == View.VISIBLE) {
                    image_big_qr_code.setVisibility(View.GONE);
                    image_small_qr_code.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btn_add_friend:
                if (dataBean != null) {
                    // The path is chosen by the button's current text, which processData sets from
                    // R.string.add_friend or R.string.put_chat_info. Only text equal to this
                    // literal takes the add path; any other text opens a chat.
                    if ("添加好友".equals(btn_add_friend.getText().toString())) {
                        Intent intent = new Intent(context, AddPhoneFriendActivity.class);
                        intent.putExtra("image_url", dataBean.getAvatar());
                        intent.putExtra("username", dataBean.getNickname());
                        intent.putExtra("phone", dataBean.getMobile());
                        intent.putExtra("uid", dataBean.getUid());
                        intent.putExtra("addType", "add");
                        startActivity(intent);
                    } else {
                        // The chat path repackages the profile as a friends-list bean, putting the
                        // profile avatar into the avatar128 field that getTwoChatData receives.
                        MyFriendsBean.DataBean temp = new MyFriendsBean.DataBean();
                        temp.setNickname(dataBean.getNickname());
                        temp.setUid(dataBean.getUid());
                        temp.setAvatar128(dataBean.getAvatar());
                        getTwoChatData(context, temp);
                    }
                }

                break;
            case R.id.rl_jump_personal:
                MyUtils.getInstance().jumpMyCommunityActivity(context, strSelectUID, "");
                break;
            case R.id.rl_personal_topic_layout:
                Intent intent = new Intent(context, MyTopicActivity.class);
                intent.putExtra("uid", strSelectUID);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Navigation ignores the tapped position: any state item opens MyCommunityActivity and any
     * topic item opens MyTopicActivity, both for strSelectUID. The community screen gets the uid
     * under the key "UID", while the topic screen uses "uid".
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        switch (parent.getId()) {
            case R.id.gridview_personal_state:
                Intent intent = new Intent(context, MyCommunityActivity.class);
                intent.putExtra("UID", strSelectUID);
                intent.putExtra("jumpType", "my");
                startActivity(intent);
                break;
            case R.id.gridview_personal_topic:
                Intent topicIntent = new Intent(context, MyTopicActivity.class);
                topicIntent.putExtra("uid", strSelectUID);
                startActivity(topicIntent);
                break;
            default:
                break;
        }
    }

    /**
     * 获取用户主页数据
     */
    public void requestPersonalInfoData(String strSelectUID) {
        // The parameter shadows the field of the same name. Along with the viewed uid, the
        // signed-in user's uid is sent as is_login_uid.
        RequestParams params = ALaDingUtils.requestPostParams();
        params.addBodyParameter("uid", strSelectUID);
        params.addBodyParameter("is_login_uid", User.strUID);
        MyHomeBean temp = new MyHomeBean();
        EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
    }

    /**
     * 修改备注
     */
    public void requestUpdateData(String strSelectUID, String strContent) {
        RequestParams params = ALaDingUtils.requestPostParams();
        params.addBodyParameter("uid", strSelectUID);
        params.addBodyParameter("open_id", User.strOpenID);
        params.addBodyParameter("alias", strContent);
        UpdateFriendBean temp = new UpdateFriendBean();
        EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
    }

    /**
     * 好友关系操作（如删除好友）
     */
    public void requestFollowPersonal(String strMethodType, String strUID) {
        // Unlike the other two requests, these params are built directly rather than through
        // ALaDingUtils.requestPostParams. mid is the signed-in user and follow_who is the profile
        // being acted on.
        RequestParams params = new RequestParams();
        params.addBodyParameter("access_token", "YOUR_ACCESS_TOKEN");
        params.addBodyParameter("method", strMethodType);
        params.addBodyParameter("mid", User.userDataBean.getUid());
        params.addBodyParameter("device", "android");
        params.addBodyParameter("follow_who", strUID);
        FollowPersonalBean temp = new FollowPersonalBean();
        EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
    }

    @Override
    public void onSuccess(Response temp) {
        // Replies are routed by access id, and a reply whose id matches none of these cases is
        // ignored. Each parser receives the raw result text.
        switch (temp.getAccessId()) {
            case R.id.follow:
                finishFollowProcessData(temp.getResponseInfo().result.toString());
                break;
            case R.id.my_home:
                processData(temp.getResponseInfo().result.toString());
                break;
            case R.id.update_friend:
                updateFriendProcessData(temp.getResponseInfo().result.toString());
                break;
            default:
                break;
        }
    }

    /**
     * 修改备注解析
     */
    private void updateFriendProcessData(String result) {
        Log.i("备注", "==" + result);
        UpdateFriendBean temp = JSON.parseObject(result, UpdateFriendBean.class);
        // Code 200 counts as success: the page scrolls to the top and the profile is requested
        // again, so the views reload with the new alias. Any other code shows the server's info
        // message.
        if (200 == temp.getCode()) {
            scroll_personal_info.smoothScrollTo(0, 0);
            requestPersonalInfoData(strSelectUID);
        } else {
            MyToast.getToast(context, temp.getInfo()).show();
        }
    }

    /**
     * 删除好友结果解析
     */
    private void finishFollowProcessData(String result) {
        Log.i("删除好友", "==" + result);
        FollowPersonalBean temp = JSON.parseObject(result, FollowPersonalBean.class);
        // Only code 200 acts: it marks User.strIsDeleteFriend, returns result code 55 to the
        // caller and finishes, and the toast is shown after finish() is called. Other codes show
        // nothing.
        if (200 == temp.getCode()) {
            User.strIsDeleteFriend = "delete";
            setResult(55);
            finish();
            MyToast.getToast(context, temp.getInfo()).show();
        }
    }

    /**
     * 根据网络返回数据，组装到布局
     */
    private void processData(String result) {
        ALaDingUtils.getInstance().outLogContent("个人资料", "==" + result);
        MyHomeBean temp = JSON.parseObject(result, MyHomeBean.class);
        // Requires both code 200 and non-null data. Otherwise the server's info message is toasted
        // and the views keep their earlier content.
        if (temp.getCode() == 200 && temp.getData() != null) {
            dataBean = temp.getData();
            ALaDingUtils.getInstance().imageLoadRoundData(context, temp.getData().getAvatar(), image_group_photo);
            tv_personal_name.setText(temp.getData().getNickname());
            // Sex "1" shows one label; any other value, including null, shows the other.
            if ("1".equals(temp.getData().getSex()))
                tv_personal_sex.setText("男");
            else
                tv_personal_sex.setText("女");
            tv_personal_address.setText(temp.getData().getAddress());
            tv_personal_code.setText(temp.getData().getAldid());
            tv_personal_sign.setText(temp.getData().getSignature());
            PersonalStateAdapter stateAdapter = new PersonalStateAdapter(context, temp.getData()
                    .getCommunity_cover());
            gridview_personal_state.setAdapter(stateAdapter);

            PersonalTopicAdapter topicAdapter = new PersonalTopicAdapter(context, temp.getData()
                    .getGambit_cover());
            gridview_personal_topic.setAdapter(topicAdapter);
            // The big QR image encodes "chat," followed by the aldid (for example, aldid 1024
            // gives "chat,1024"), with the launcher drawable passed in.
            qrCodeEncoder.createQrCode2ImageView("chat," + temp.getData().getAldid(),
                    image_big_qr_code, R.drawable.ic_launcher);
            // is_follow "1" shows the menu and switches the button to the chat label. Otherwise
            // only another user's profile is changed, hiding the menu and setting the add-friend
            // label; an own profile keeps the state from setListener.
            if ("1".equals(temp.getData().getIs_follow())) {
                tv_title_right.setVisibility(View.VISIBLE);
                btn_add_friend.setText(R.string.put_chat_info);
            } else {
                if (!strSelectUID.equals(User.strUID)) {
                    tv_title_right.setVisibility(View.GONE);
                    btn_add_friend.setText(R.string.add_friend);
                }
            }
        } else {
            MyToast.getToast(context, temp.getInfo()).show();
        }
    }

    /**
     * 修改备注弹出输入框
     */
    public void updateFriendData() {
        // The "update" type is what transferOKIntreface and transferFinishIntreface check to
        // recognise this dialog.
        DialogBean temp = new DialogBean();
        temp.setType("update");
        temp.setName("请输入备注名");
        DialogUtils.getInstance().showSpareEditTextDialog(context, temp, this);
    }

    /**
     * 删除好友弹出对话框
     */
    public void deleteFriend() {
        // Tagged "delete" so the confirm callback sends the DELETE follow request for
        // strSelectUID.
        DialogBean dialogBean = new DialogBean();
        dialogBean.setContent("是否删除好友?");
        dialogBean.setType("delete");
        DialogUtils.getInstance().showSpareDialog(context, dialogBean, this);
    }

    /**
     * 弹出窗选项的点击监听
     */
    public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

        // Closes the menu first. Then position 0 opens alias editing, and every other position
        // opens the delete confirmation.
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
            mSpinerPopWindow.dismiss();
            if (position == 0) {
                updateFriendData();
            } else {
                deleteFriend();
            }

        }
    };

    /**
     * Confirm handler for both dialogs, told apart by type. An empty alias only shows a toast and
     * sends nothing. A non-empty alias toggles the soft keyboard with HIDE_NOT_ALWAYS before the
     * update request is sent.
     */
    @Override
    public void transferOKIntreface(DialogBean temp) {
        super.transferOKIntreface(temp);
        if ("update".equals(temp.getType())) {
            if (Utils.isStringContent(temp.getContent())) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                requestUpdateData(strSelectUID, temp.getContent());
            } else {
                MyToast.getToast(context, "请输入备注内容").show();
            }
        } else if ("delete".equals(temp.getType())) {
            requestFollowPersonal("DELETE", strSelectUID);
        }
    }

    /**
     * When the alias dialog closes, the page scrolls back to the top and the soft keyboard is
     * toggled; other dialog types get only the base handling.
     */
    @Override
    public void transferFinishIntreface(DialogBean temp) {
        super.transferFinishIntreface(temp);
        if ("update".equals(temp.getType())) {
            scroll_personal_info.smoothScrollTo(0, 0);
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
