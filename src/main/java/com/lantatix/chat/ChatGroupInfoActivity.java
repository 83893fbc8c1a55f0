/*
 * Shows the details of one discussion group, whose id arrives in the starting intent as groupID,
 * and lets the user share it, view its QR code, open member, notice and management screens, join
 * or quit. On each onResume the activity sends a post request through EncapsulationHttpClient.
 * onSuccess routes the reply by access id to processData, which fills the views, builds the member
 * grid list and uses is_join and rank to choose the visible buttons and the isGM flag. Quitting
 * goes through a confirm dialog: quiteGroup shows it, transferOKIntreface receives the
 * confirmation, requestQuitGroupData sends the request, and on success quitProcessData finishes
 * every screen held in user.contextList. strGroupID, strGroupName and list_group_member_all are
 * shared between these callbacks, so taps that read them depend on an earlier reply.
 */
package com.lantatix.chat;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.Utils;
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
import com.lantatix.bean.chat.QutiGroupBean;
import com.lantatix.home.JoinGroupActivity;
import com.lantatix.my.PersonalInfoActivity;
import com.lantatix.utils.ALaDingUtils;
import com.lantatix.utils.listview.MyGridView;
import com.lantatix.utils.listview.SpinerPopWindow;
import com.qingmei2.library.encode.QRCodeEncoder;

import java.util.ArrayList;
import java.util.List;

/**
 * 讨论组信息
 */
public class ChatGroupInfoActivity extends  BaseActivity{


    @BindView(R.id.gridview_chat_group_mumber)
    MyGridView gridview_chat_group_mumber;
    @BindView(R.id.rl_qr_code_layout)
    RelativeLayout rl_qr_code_layout;
    @BindView(R.id.image_qr_code)
    ImageView image_qr_code;
    @BindView(R.id.image_group_photo)
    ImageView image_group_photo;
    @BindView(R.id.rl_qr_code_image)
    RelativeLayout rl_qr_code_image;
    @BindView(R.id.rl_supervice_group_member_layout)
    RelativeLayout rl_supervice_group_member_layout;
    //公告
    @BindView(R.id.tv_notice_content)
    TextView tv_notice_content;
    //所有群成员
    @BindView(R.id.tv_chat_group_mumber)
    TextView tv_chat_group_mumber;
    //免打扰
    @BindView(R.id.image_prohibit_getting_messages)
    ImageView image_prohibit_getting_messages;
    //群简介
    @BindView(R.id.tv_group_introduce_content)
    TextView tv_group_introduce_content;
    //群公告
    @BindView(R.id.rl_notice_layout)
    RelativeLayout rl_notice_layout;
    //退出群
    @BindView(R.id.btn_quit_group)
    Button btn_quit_group;
    @BindView(R.id.btn_apply_join_group)
    Button btn_apply_join_group;
    //聊天记录
    @BindView(R.id.rl_chat_history)
    RelativeLayout rl_chat_history;
    //群号
    @BindView(R.id.tv_group_code)
    TextView tv_group_code;
    @BindView(R.id.ll_notice_layout)
    LinearLayout ll_notice_layout;
    @BindView(R.id.scroll_chat_info)
    ScrollView scroll_chat_info;
    //是否是管理员
    boolean isGM = false;
    /**
     * Loaded again each time the QR code is opened or closed; clickImageViewVisibile and
     * clickImageView attach their listeners to whichever instance these fields hold at that
     * moment.
     */
    Animation animationVisibile, animationGone;
    //数据
    List<ChatGroupInfoBean.DataBean.UserBean>list_group_member_all;
    //二维码
    private QRCodeEncoder qrCodeEncoder;
    List<String>stringList;
    /**
     * Read from the intent in setListener, then sent as id or gid in both requests, put in both
     * share links and passed as groupID to the group screens this one opens.
     */
    private String strGroupID;
    SpinerPopWindow mSpinerPopWindow;
    //弹出菜单：第一项分享，其余退出群
    public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            mSpinerPopWindow.dismiss();
            if (position == 0) {
                // Unlike the title-bar share in onClick, this link carries the user's nickname as
                // name, and openShare gets the nickname as its title. Each part goes through
                // Uri.encode, so spaces or & in an id or name cannot split the query.
                String strURL = "http://share.example/mob/Fenxiang/index.html?id=" + Uri.encode(strGroupID) + "&name=" + Uri.encode(User.userDataBean.getNickname()) + "&uid=" + Uri.encode(User.strUID);
                openShare(strURL, User.userDataBean.getNickname());
            } else {
                quiteGroup();
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_group_info_layout);
        ButterKnife.bind(this);
        // initView runs after ButterKnife.bind, so the view fields used by setListener are already
        // filled.
        initView();
    }
    @Override
    public void initView() {
        stringList = new ArrayList<>();
        setListener();
    }

    @Override
    public void setListener() {
        setTitleName("");
        setTitleRightName("分享");
        rl_chat_history.setOnClickListener(this);
        rl_notice_layout.setOnClickListener(this);
        rl_qr_code_layout.setOnClickListener(this);
        rl_qr_code_image.setOnClickListener(this);
        btn_quit_group.setOnClickListener(this);
        btn_apply_join_group.setOnClickListener(this);
        rl_supervice_group_member_layout.setOnClickListener(this);
        gridview_chat_group_mumber.setOnItemClickListener(this);
        // Read here, before onResume runs, because onResume needs it for the first request.
        strGroupID = getIntent().getStringExtra("groupID");
    }

    @Override
    protected void onResume() {
        // Requesting on every resume refreshes members, notice and rank when the user returns from
        // the member, notice, join or management screens.
        super.onResume();
        //请求数据
        requestGroupData(strGroupID);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // Each grid cell is a UserBean: a type without content marks a real member, and the
        // appended placeholder cells carry "add" or "delete". position indexes straight into
        // list_group_member_all, which processData gives to the adapter, so the grid and the list
        // share one order.
        if (!Utils.isStringContent(list_group_member_all.get(position).getType())) {
            //个人信息
            Intent intent = new Intent(context, PersonalInfoActivity.class);
            intent.putExtra("uid", list_group_member_all.get(position).getUid());
            startActivity(intent);
        } else if ("delete".equals(list_group_member_all.get(position).getType())) {
            //删除用户
            Intent intent = new Intent(context, DeleteChatGroupMemberActivity.class);
            intent.putExtra("groupID", strGroupID);
            startActivity(intent);
        }else if ("add".equals(list_group_member_all.get(position).getType())) {
            //添加用户
            Intent intent = new Intent(context, AddGroupMemberActivity.class);
            intent.putExtra("groupID", strGroupID);
            startActivity(intent);
        }
    }
    /**
     * Only shows the confirm dialog; the DialogBean comes back through transferOKIntreface, where
     * the type "quite" starts the quit request.
     */
    public void quiteGroup() {
        DialogBean temp = new DialogBean();
        temp.setContent("是否退出该群?");
        temp.setType("quite");
        DialogUtils.getInstance().showSpareDialog(context, temp, this);
    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_title_right:
                // strGroupName is set in processData only when the reply's group name has content.
                String strURL = "http://share.example/mob/Fenxiang/index.html?id=" + Uri.encode(strGroupID) + "&name=" + Uri.encode(strGroupName) + "&uid=" + Uri.encode(User.strUID);
                openShare(strURL, strGroupName);

                break;

            case R.id.rl_qr_code_layout:
                //查看二维码
                rl_qr_code_image.setVisibility(View.VISIBLE);
                // The layer is made visible before its enter animation starts;
                // clickImageViewVisibile needs animationVisibile to be assigned here first.
                animationVisibile = AnimationUtils.loadAnimation(context, com.lidroid.xutils.R.anim.dialog_enter);
                rl_qr_code_image.startAnimation(animationVisibile);
                clickImageViewVisibile();

                break;
            case R.id.rl_supervice_group_member_layout:
                //群管理
                Intent intent = new Intent(context, ManageGroupActivity.class);
                intent.putExtra("groupID", strGroupID);
                startActivity(intent);
                break;
            case R.id.btn_quit_group:
                //退出群
                quiteGroup();

                break;
            case R.id.rl_qr_code_image:
                //点击外面关闭二维码
                animationGone = AnimationUtils.loadAnimation(context, com.lidroid.xutils.R.anim.dialog_exit);
                rl_qr_code_image.startAnimation(animationGone);
                clickImageView();
                break;
            case R.id.btn_apply_join_group:
                //申请加入群
                user.contextList.clear();
                user.contextList.add(context);
                Intent intent_join_group = new Intent(context, JoinGroupActivity.class);
                intent_join_group.putExtra("groupID", strGroupID);
                startActivity(intent_join_group);
                break;
            case R.id.rl_notice_layout:
                String strIsGM;
                // The notice list receives the admin flag as the string "1" or "0", not as a
                // boolean.
                if (isGM) {
                    strIsGM="1";
                } else {
                    strIsGM="0";
                }
                //群公告
                Intent intent_notice = new Intent(context, ChatGroupNoticeListActivity.class);
                intent_notice.putExtra("groupID", strGroupID);
                intent_notice.putExtra("isGM", strIsGM);

                startActivity(intent_notice);
                break;
        }
    }


    public void clickImageViewVisibile() {
        // Both views become unclickable while the animation runs and clickable again when it ends,
        // so a tap cannot start the exit animation partway through the enter one.
        animationVisibile.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                rl_qr_code_image.setClickable(false);
                image_qr_code.setClickable(false);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //动画结束时的监听
                rl_qr_code_image.setClickable(true);
                image_qr_code.setClickable(true);
            }
        });
    }
    public void clickImageView() {
        animationGone.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                rl_qr_code_image.setClickable(false);
                image_qr_code.setClickable(false);


            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //动画结束时的监听
                rl_qr_code_image.setClickable(true);
                image_qr_code.setClickable(true);
                // The layer is hidden only here, after the exit animation has finished.
                rl_qr_code_image.setVisibility(View.GONE);
            }
        });
    }
    @Override
    public void requestGroupData(String strID) {
        // The request is sent only if the progress dialog reports that it is showing. processData
        // dismisses the dialog at its end, whatever the reply code.
        dialogCP = CustomProgress.show(context, "正在请求数据中...", true, null);
        if (dialogCP.isShowing()) {
            RequestParams params = ALaDingUtils.requestPostParams();
            params.addBodyParameter("id", strID);
            params.addBodyParameter("is_login_uid", User.strUID);
            ChatGroupInfoBean temp = new ChatGroupInfoBean();
            // The reply does not come from this call; it arrives later through onSuccess.
            EncapsulationHttpClient.obtain(context,
                    temp, this).moreSend(params);
        }
    }

    /**
     * 退出群
     * @param strID
     */
    public void requestQuitGroupData(String strID) {
        // Identifies the user by open_id, not by the uid sent in requestGroupData, and the group
        // by gid; no progress dialog is shown for this request.
        RequestParams params = ALaDingUtils.requestPostParams();
        params.addBodyParameter("open_id", User.strOpenID);
        params.addBodyParameter("gid", strID);

        QutiGroupBean temp = new QutiGroupBean();
        EncapsulationHttpClient.obtain(context,
                temp, this).moreSend(params);
    }
    @Override
    public void onSuccess(Response temp) {
        // The access id tells which request answered; any other id falls to default and is
        // ignored.
        switch (temp.getAccessId()) {
            case R.id.chat_group_memeber:
                //群成员列表
                processData((String) temp.getResponseInfo().result);
                break;
            case R.id.quit_group:
                //退出群
                quitProcessData(((String) temp.getResponseInfo().result).toString());
                break;
            default:
                break;
        }
    }
    private void processData(String result) {
        ALaDingUtils.getInstance().outLogContent("群成员列表", "==" + result);
        ChatGroupInfoBean temp = JSON.parseObject(result,
                ChatGroupInfoBean.class);
        // The views change only when code is 200 and data is present. On any other reply the old
        // contents stay, but the progress dialog is still dismissed below.
        if (200 == temp.getCode() && temp.getData() != null) {
            //获取数据成功
            list_group_member_all = new ArrayList<>();
            // The server's member list is used as it stands, so the placeholder cells added below
            // go straight onto it.
            list_group_member_all = temp.getData().getUser();
            tv_group_code.setText(temp.getData().getAldrid());
            // When is_join is "0", only the join button shows, the notice block and title-bar
            // share are hidden, and no add cell is appended.
            if ("0".equals(temp.getData().getIs_join())) {
                btn_apply_join_group.setVisibility(View.VISIBLE);
                btn_quit_group.setVisibility(View.GONE);
                ll_notice_layout.setVisibility(View.GONE);
                tv_title_right.setVisibility(View.INVISIBLE);
            }else {
                //加号
                ChatGroupInfoBean.DataBean.UserBean userBean = new ChatGroupInfoBean.DataBean.UserBean();
                // Any other is_join value gets an add cell after the real members, which
                // onItemClick routes to AddGroupMemberActivity.
                userBean.setType("add");
                list_group_member_all.add(userBean);
                btn_apply_join_group.setVisibility(View.GONE);
                btn_quit_group.setVisibility(View.VISIBLE);
            }
            ChatGroupMemberAdapter adapter = new ChatGroupMemberAdapter(context, list_group_member_all, width);
            gridview_chat_group_mumber.setAdapter(adapter);
            tv_chat_group_mumber.setText("群成员" + "(" + list_group_member_all.size() + "人" + ")");
            if (Utils.isStringContent(temp.getData().getGroup())) {
                // The share title joins group and qun with a dash, so "Chat" and "12" give
                // "Chat-12", while the page title shows the group alone.
                strGroupName = temp.getData().getGroup()+"-"+ temp.getData().getQun();
                tv_title.setText(temp.getData().getGroup());
            }
            ALaDingUtils.getInstance().imageLoadRoundData(context, temp.getData().getGroup_avatar(), image_group_photo);
            //讨论组最新公告
            tv_notice_content.setText(temp.getData().getBoard());
            //讨论组简介
            tv_group_introduce_content.setText(temp.getData().getIntroduction());
            //免打扰
            if ("0".equals(temp.getData().getIs_push())) {
                // is_push "0" shows the close image; any other value, including null, shows open.
                image_prohibit_getting_messages.setBackgroundResource(R.drawable.close);
            } else {
                image_prohibit_getting_messages.setBackgroundResource(R.drawable.open);
            }
            //二维码
            qrCodeEncoder = new QRCodeEncoder(this);
            // The QR code holds "group," followed by the same aldrid shown as the group number,
            // with R.drawable.ic_launcher passed to the encoder.
            qrCodeEncoder.createQrCode2ImageView("group," + temp.getData().getAldrid(), image_qr_code, R.drawable.ic_launcher);

            // rank "2" shows group management, appends a delete cell after the add cell and sets
            // isGM, which onClick forwards to the notice list; any other rank hides management and
            // clears isGM.
            if ("2".equals(temp.getData().getRank())) {
                //管理员权限
                //减号
                rl_supervice_group_member_layout.setVisibility(View.VISIBLE);
                ChatGroupInfoBean.DataBean.UserBean userBean1 = new ChatGroupInfoBean.DataBean.UserBean();
                userBean1.setType("delete");
                // The "delete" cell is appended after the adapter is set, so the adapter is told.
                list_group_member_all.add(userBean1);
                adapter.notifyDataSetChanged();
                isGM = true;
            } else {
                rl_supervice_group_member_layout.setVisibility(View.GONE);
                isGM = false;
            }
            // Moves the scroll view back to the top after the content has changed.
            scroll_chat_info.smoothScrollTo(0, 0);
        }
        // Reached for every parsed reply, so the dialog closes whether or not the reply succeeded.
        CustomProgress.dialogDismiss(dialogCP);
    }
    /**
     * 退出群
     * @param result
     */
    private void quitProcessData(String result) {
        ALaDingUtils.getInstance().outLogContent("退出群", "==" + result);
        QutiGroupBean temp = new QutiGroupBean();
        temp = JSON.parseObject(result,
                QutiGroupBean.class);
        // On code 200 this screen is added to contextList and every screen in the list is
        // finished, this one included.
        if (200 == temp.getCode()) {
        //返回最顶层
        user.contextList.add(context);
        for (int i=0;i<user.contextList.size();i++)
        {
            ((Activity)user.contextList.get(i)).finish();
        }
        }
        // The server's info text is shown, even when the screens are already finishing.
        MyToast.getToast(context, temp.getInfo()).show();
    }

    @Override
    public void transferOKIntreface(DialogBean temp) {
        super.transferOKIntreface(temp);
        // Only the "quite" dialog type leads to the quit request; the base class call above
        // receives every confirmation first.
        if ("quite".equals(temp.getType())) {
            //退出群
            requestQuitGroupData(strGroupID);
        }
    }

    
}
