/*
 * Shows the detail page for one exhibition hall, whose id arrives as the exhibition_id intent
 * extra, and handles following, ticket grabbing, sharing, comments and group entry from it.
 * onCreate binds views, initView looks up the rest, and setListener wires listeners and sends the
 * first detail request. Every request goes through EncapsulationHttpClient with this activity as
 * callback, and onSuccess routes each reply by its access id to a parser that fills adapters and
 * labels. Comments are paged: nPage, list_comment and commentAdapter are shared by the first-page
 * parser, the append parser, the scroll-to-bottom trigger and initData, which resets them before
 * each full reload.
 */
package com.lantatix.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.Utils;
import cn.com.beldelix.dialog.CustomProgress;
import cn.com.beldelix.dialog.DialogBean;
import cn.com.beldelix.dialog.DialogUtils;
import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;
import cn.com.beldelix.listview.HorizontalListView;
import cn.com.beldelix.toast.MyToast;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.RequestParams;
import com.lantatix.adapter.home.find.HotFindCommentAdapter;
import com.lantatix.adapter.home.find.HotFindMedioLibraryAdapter;
import com.lantatix.adapter.home.find.HotFindNewStateAdapter;
import com.lantatix.adapter.home.scrollview.HomeListHotGroupAdapter;
import com.lantatix.app.R;
import com.lantatix.app.Utils.MainUtils;
import com.lantatix.base.BaseActivity;
import com.lantatix.base.User;
import com.lantatix.bean.comment.NewsCommentListBean;
import com.lantatix.bean.find.FindCommentLikeBean;
import com.lantatix.bean.find.FindTicketBean;
import com.lantatix.bean.home.comment.HomeCommentLikeBean;
import com.lantatix.bean.home.find.HotFindDetailsAttributeBean;
import com.lantatix.bean.home.find.HotFindDetailsBean;
import com.lantatix.bean.home.find.HotFindDetailsInfoBean;
import com.lantatix.bean.home.find.HotFindFinishFollowbean;
import com.lantatix.bean.home.find.HotFindFollowbean;
import com.lantatix.bean.home.find.HotFindMedioLiraryBean;
import com.lantatix.bean.home.group.HomeIsJoinGroupBean;
import com.lantatix.bean.home.list.HomeHotNewsBean;
import com.lantatix.bean.home.list.HomeHotTopicsBean;
import com.lantatix.bean.home.list.HomeHotTroupeBean;
import com.lantatix.find.FindMediaLibraryActivty;
import com.lantatix.find.FindNewsListActivity;
import com.lantatix.find.FindTicketDetailsActivty;
import com.lantatix.find.utils.FindUtils;
import com.lantatix.fragment.utils.HomeFragmentUtils;
import com.lantatix.home.utils.HomeUtils;
import com.lantatix.info.utils.InfoUtils;
import com.lantatix.interfaceclass.CommentLikeInterface;
import com.lantatix.login.utils.LoginUtils;
import com.lantatix.my.ApplyAdmissionActivity;
import com.lantatix.my.PersonalInfoActivity;
import com.lantatix.utils.ALaDingUtils;
import com.lantatix.utils.listview.MyListView;
import com.lantatix.utils.listview.transparent.ScrollBottomScrollView;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页展厅详情页
 */

public class HomeHotFindActivity extends BaseActivity implements ScrollBottomScrollView.OnScrollBottomListener, CommentLikeInterface, AdapterView.OnItemClickListener {

    @BindView(R.id.tv_hot_find_new_state_num)
    TextView tv_hot_find_new_state_num;
    @BindView(R.id.rl_apply_admission)
    RelativeLayout rl_apply_admission;
    @BindView(R.id.tv_hot_find_comment_number)
    TextView tv_hot_find_comment_number;
    @BindView(R.id.tv_go_to_comment)
    TextView tv_go_to_comment;
    @BindView(R.id.checkbox_authentication)
    CheckBox checkbox_authentication;
    @BindView(R.id.rl_btn_right)
    RelativeLayout rl_btn_right;
    @BindView(R.id.tv_find_notice)
    TextView tv_find_notice;
    @BindView(R.id.rl_find_notice)
    RelativeLayout rl_find_notice;
    @BindView(R.id.rl_right_arrow_layout)
    RelativeLayout rl_right_arrow_layout;
    @BindView(R.id.btn_jump_ticiket)
    Button btn_jump_ticiket;
    /**
     * Type id of the loaded item, set in processData and passed on to the ticket details screen.
     */
    private String strTypeID;
    private TextView tv_hot_find_group_num, tv_hot_find_name, tv_director_name, tv_producer_name;
    private TextView tv_film_type, tv_film_time, tv_film_prove, tv_media_num, tv_exhibition_text;
    private Button btn_exhibition_open;//展示更多
    private HorizontalListView h_list_media_library, list_hot_find_group;//媒体库，群组
    private ScrollBottomScrollView scroll_find;//最外层滚动至底部
    private MyListView list_hot_find_new_state, list_hot_find_new_comment;//最新动态，最新评论
    Intent intent;
    private ImageView image_hot_find_photo;
    /**
     * strNoticeID stays null until a reply carries at least one announcement, and while it is null
     * the notice row does nothing on tap.
     */
    private String strID, strNoticeID;//展厅ID，公告ID
    private LinearLayout rl_medio_library_arrow_layout;
    private String strStartTime = "";
    /**
     * Next comment page to request. It starts at 1, rises by one for each reply that carries a
     * comment list, and goes back to 1 in initData; onSuccess also reads it to choose between
     * replacing and appending.
     */
    int nPage = 1;
    /**
     * strFindID and strFindTypeID come from the details reply and must both be non-empty before
     * sharing starts; strTitle is used by the share and by the ticket screen.
     */
    String strFindID, strFindTypeID, strTitle, strURL;
    HotFindDetailsAttributeBean attrBean;
    List<HomeHotNewsBean> list_new_state;//最新动态
    HotFindDetailsInfoBean infoBean;//详情bean
    List<String> list_image;//图片地址
    List<String> list_image_content;//图片内容
    List<HotFindMedioLiraryBean> list_medio_library;//媒体库列表
    List<HomeHotTroupeBean> list_group_count;//群组列表
    List<HomeHotTopicsBean> list_comment;//评论列表
    /**
     * Built in processData over list_comment; addProcessData and likeProcessData change that list
     * in place and then notify this adapter.
     */
    HotFindCommentAdapter commentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_hot_find_layout);
        // Must run before initView, because setListener reads bound fields such as rl_btn_right
        // and checkbox_authentication.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        // setListener, called at the end, uses these views, so all of them must be looked up
        // first.
        scroll_find = (ScrollBottomScrollView) findViewById(R.id.scroll_find);
        image_hot_find_photo = (ImageView) findViewById(R.id.image_hot_find_photo);
        tv_hot_find_name = (TextView) findViewById(R.id.tv_hot_find_name);
        tv_exhibition_text = (TextView) findViewById(R.id.tv_exhibition_text);
        btn_exhibition_open = (Button) findViewById(R.id.btn_exhibition_open);
        tv_director_name = (TextView) findViewById(R.id.tv_director_name);
        tv_producer_name = (TextView) findViewById(R.id.tv_producer_name);
        tv_film_type = (TextView) findViewById(R.id.tv_film_type);
        tv_film_time = (TextView) findViewById(R.id.tv_film_time);
        tv_film_prove = (TextView) findViewById(R.id.tv_film_prove);
        tv_media_num = (TextView) findViewById(R.id.tv_media_num);
        h_list_media_library = (HorizontalListView) findViewById(R.id.h_list_media_library);
        rl_medio_library_arrow_layout = (LinearLayout) findViewById(R.id.rl_medio_library_arrow_layout);
        tv_hot_find_group_num = (TextView) findViewById(R.id.tv_hot_find_group_num);
        list_hot_find_group = (HorizontalListView) findViewById(R.id.list_hot_find_group);
        list_hot_find_new_state = (MyListView) findViewById(R.id.list_hot_find_new_state);
        list_hot_find_new_comment = (MyListView) findViewById(R.id.list_hot_find_new_comment);
        setListener();
    }

    @Override
    public void setListener() {
        setTitleRightShare();
        LoginUtils.setMyLogBack(this);
        // Records the time at which the page was set up.
        strStartTime = Utils.getInstance().getTime();
        btn_exhibition_open.setOnClickListener(this);
        tv_media_num.setOnClickListener(this);
        rl_btn_right.setOnClickListener(this);
        btn_jump_ticiket.setOnClickListener(this);
        rl_find_notice.setOnClickListener(this);
        // Each horizontal list is handed the outer scroll view, and both vertical lists are made
        // non-focusable so they do not take focus inside it.
        h_list_media_library.isHorizonTalSliding(h_list_media_library, scroll_find);
        list_hot_find_group.isHorizonTalSliding(list_hot_find_group, scroll_find);
        list_hot_find_new_state.setFocusable(false);
        list_hot_find_new_comment.setFocusable(false);
        // One handler serves all four lists; onItemClick tells them apart by the parent's view id.
        list_hot_find_new_comment.setOnItemClickListener(this);
        list_hot_find_group.setOnItemClickListener(this);
        list_hot_find_new_state.setOnItemClickListener(this);
        h_list_media_library.setOnItemClickListener(this);
        rl_apply_admission.setOnClickListener(this);
        tv_go_to_comment.setOnClickListener(this);//    评论
        rl_right_arrow_layout.setOnClickListener(this);
        rl_medio_library_arrow_layout.setOnClickListener(this);
        scroll_find.smoothScrollTo(0, 0);
        // Reaching the bottom calls srollToBottom, which may request the next comment page.
        scroll_find.registerOnScrollViewScrollToBottom(this);
        checkbox_authentication.setOnClickListener(this);
        // The id read here is reused by every later request and screen jump; the detail request
        // goes out only after all listeners are wired.
        strID = getIntent().getStringExtra("exhibition_id");
        getPhoneData();
        requestDetailsData(strID, nPage);//详情
    }

    /**
     * 点击统计请求
     */
    public void requestClickListenertData(String strID, String strUID, String strType, String strStartTim, String strEndTime) {
        // The payload is built by HomeUtils and sent as a whole string with send, where the other
        // requests here build params and use moreSend.
        String strJson = HomeUtils.getInstance().getClickListenerJson(context, strID, strType, strUID, strStartTim, strEndTime);
        EncapsulationHttpClient.obtain(context, new NewsCommentListBean(), this).send(strJson);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The arrow and the media count label open the same media library screen with the same
            // extras.
            case R.id.rl_medio_library_arrow_layout:
                Intent intent = new Intent(context, FindMediaLibraryActivty.class);
                intent.putExtra("findID", strID);
                intent.putExtra("type", "free");
                startActivity(intent);
                break;
            case R.id.tv_media_num:
                Intent intent2 = new Intent(context, FindMediaLibraryActivty.class);
                intent2.putExtra("findID", strID);
                intent2.putExtra("type", "free");
                startActivity(intent2);
                break;
            case R.id.rl_btn_right://    分享
                // Sharing needs both ids from a parsed details reply; before that, or when the
                // reply had no details, the tap does nothing.
                if (Utils.isStringContent(strFindID) && Utils.isStringContent(strFindTypeID)) {
                    strURL = "http://share.example/mob/group/freegroup?type_id=" + strFindTypeID + "&g_id="
                            + strFindID + "&phone_type=1";
                    openShare(strURL, strTitle);
                }
                break;
            case R.id.btn_jump_ticiket://    抢票
                requestFindTicketData(strID);
                break;
            case R.id.btn_exhibition_open:
                exhibitionData();
                break;
            case R.id.checkbox_authentication://    关注
                // The checkbox has already toggled when the click arrives, so checked means the
                // user asked to follow and unchecked means unfollow.
                if (checkbox_authentication.isChecked()) {
                    requestFollowData(strID);
                } else requestFinishFollowData(strID);
                break;
            case R.id.rl_apply_admission://   授权合作
                ALaDingUtils.getInstance().Intent(context, ApplyAdmissionActivity.class, null);
                break;
            case R.id.rl_find_notice://    告示
                // Opens only when the details reply carried an announcement.
                if (Utils.isStringContent(strNoticeID)) {
                    Intent intent4 = new Intent(context, HomeFindNoticeActivity.class);
                    intent4.putExtra("findID", strNoticeID);
                    startActivity(intent4);
                }
                break;
            case R.id.tv_go_to_comment://    评论
                Intent intent5 = new Intent(context, HomeHotFindCommentActivity.class);
                intent5.putExtra("GID", strID);
                // Started for result with request code 21; onActivityResult reloads the page when
                // that screen returns 22.
                startActivityForResult(intent5, 21);
                break;
            case R.id.rl_right_arrow_layout:
                Intent intent3 = new Intent(context, FindNewsListActivity.class);
                intent3.putExtra("find_id", strID);
                startActivity(intent3);
                break;
            default:
                break;
        }
    }

    /**
     * 抢票请求
     */
    public void requestFindTicketData(String strID) {
        // The request is sent only while the progress dialog shows; ticketProcessData dismisses
        // it.
        dialogCP = CustomProgress.show(context, "正在请求数据中...", true, null);
        if (dialogCP.isShowing()) {
            RequestParams params = ALaDingUtils.requestGetParams();
            params.addBodyParameter("id", strID);
            params.addBodyParameter("open_id", User.strOpenID);
            FindTicketBean temp = new FindTicketBean();
            EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
        }
    }

    /**
     * 详情请求
     */
    public void requestDetailsData(String strID, int page) {
        // Uses the shared dialogCP field, which processData or addProcessData dismiss after
        // parsing. The same request serves page 1 and later pages, told apart only by the page
        // parameter.
        dialogCP = CustomProgress.show(context, "正在请求数据中...", true, null);
        if (dialogCP.isShowing()) {
            RequestParams params = ALaDingUtils.requestGetParams();
            params.addBodyParameter("id", strID);
            params.addBodyParameter("uid", User.strUID);
            params.addBodyParameter("page", String.valueOf(page));
            HotFindDetailsBean temp = new HotFindDetailsBean();
            EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
        }
    }

    /**
     * 关注请求
     */
    public void requestFollowData(String strGID) {
        // Follow sends GET params keyed id, while unfollow below sends POST params keyed gid;
        // neither shows a progress dialog.
        RequestParams params = ALaDingUtils.requestGetParams();
        params.addBodyParameter("id", strGID);
        params.addBodyParameter("open_id", User.strOpenID);
        HotFindFollowbean temp = new HotFindFollowbean();
        EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
    }

    /**
     * 取消关注请求
     */
    public void requestFinishFollowData(String strGID) {
        RequestParams params = ALaDingUtils.requestPostParams();
        params.addBodyParameter("gid", strGID);
        params.addBodyParameter("open_id", User.strOpenID);
        HotFindFinishFollowbean temp = new HotFindFinishFollowbean();
        EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
    }

    /**
     * 查询是否加入群聊请求
     */
    public void requestIsJoinQunData(String strGroupID) {
        // Closes any progress dialog still open before the membership check, which shows none of
        // its own.
        CustomProgress.dialogDismiss(dialogCP);
        RequestParams params = ALaDingUtils.requestPostParams();
        params.addBodyParameter("uid", User.strUID);
        params.addBodyParameter("qunid", strGroupID);
        HomeIsJoinGroupBean temp = new HomeIsJoinGroupBean();
        EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
    }

    @Override
    public void onSuccess(Response temp) {
        super.onSuccess(temp);
        // Replies are routed by access id; ids not listed are ignored.
        switch (temp.getAccessId()) {
            case R.id.hot_find_details://详情列表
                // Once a first page with comments has been parsed, nPage is past 1 and later
                // replies are appended; after initData it is 1 again and the reply replaces
                // everything.
                if (nPage > 1) addProcessData(((String) temp.getResponseInfo().result).toString());
                else processData(((String) temp.getResponseInfo().result).toString());
                break;
            case R.id.hot_find_follow://关注
                followProcessData(((String) temp.getResponseInfo().result).toString());
                break;
            case R.id.hot_find_finish_follow://取消关注
                finishFollowProcessData(((String) temp.getResponseInfo().result).toString());
                break;
            case R.id.news_comment_like://点赞
                likeProcessData((String) temp.getResponseInfo().result);
                break;
            case R.id.find_ticket://抢票
                ticketProcessData((String) temp.getResponseInfo().result);
                break;
            case R.id.is_join_group://查询是否加入群
                joinGroupProcessData((String) temp.getResponseInfo().result);
                break;
            default:
                break;
        }
    }

    private void joinGroupProcessData(String result) {
        ALaDingUtils.getInstance().outLogContent("是否加入群", "==" + result);
        HomeIsJoinGroupBean temp = JSON.parseObject(result, HomeIsJoinGroupBean.class);
        // strGroupID and strGroupName were set in onItemClick before the check was sent; a member
        // (is_join "1") goes through requestGroupData, anyone else through homeHotGroupJump.
        if ("1".equals(temp.getIs_join())) {
            requestGroupData(strGroupID);
        } else HomeFragmentUtils.getInstance().homeHotGroupJump(context, strGroupID, strGroupName);
    }

    private void addProcessData(String result) {
        ALaDingUtils.getInstance().outLogContent("展厅详情列表", "==" + result);
        HotFindDetailsBean temp = JSON.parseObject(result, HotFindDetailsBean.class);
        // A reply without a comment list leaves nPage and the list unchanged; the dialog is
        // dismissed either way.
        if (temp.getData().getPinglun() != null) {
            nPage++;
            list_comment.addAll(temp.getData().getPinglun());
            // The label counts the comments loaded so far: ten on page one plus ten appended shows
            // " 20".
            tv_hot_find_comment_number.setText(" " + (list_comment.size()));
            commentAdapter.notifyDataSetChanged();
        }
        CustomProgress.dialogDismiss(dialogCP);
    }

    private void ticketProcessData(String result) {
        ALaDingUtils.getInstance().outLogContent("抢票", "==" + result);
        FindTicketBean temp = JSON.parseObject(result, FindTicketBean.class);
        // Only code 200 opens the ticket details screen, passing the ticket's id and its
        // getVernve_id value; any other code shows a dialog typed "ticket", whose confirm is
        // handled in transferOKIntreface.
        if (temp.getCode() == 200) {//抢票成功
            Intent intent = new Intent(context, FindTicketDetailsActivty.class);
            intent.putExtra("typeID", strTypeID);
            intent.putExtra("findID", strID);
            intent.putExtra("title", strTitle);
            intent.putExtra("ticket_id", temp.getData().getTicket().getId());
            intent.putExtra("vid", temp.getData().getTicket().getVernve_id());
            startActivity(intent);
        } else {
            DialogBean dialogBean = new DialogBean();
            dialogBean.setContent("该项目的票已被抢完，您可选择参与其他互动");
            dialogBean.setType("ticket");
            DialogUtils.getInstance().showSpareDialog(context, dialogBean, this);
        }
        CustomProgress.dialogDismiss(dialogCP);
    }

    private void likeProcessData(String result) {
        ALaDingUtils.getInstance().outLogContent("点赞", "==" + result);
        HomeCommentLikeBean temp = JSON.parseObject(result, HomeCommentLikeBean.class);
        // The server's message is shown whatever the code.
        MyToast.getToast(context, temp.getInfo()).show();
        if (temp.getCode() == 200) {
            // positionLike was stored by likeClick before the request. like_num is a string, so it
            // is parsed, raised by one and written back, for example "4" becomes "5", and is_like
            // is set to "1".
            int commentLikeNum = Integer.valueOf(list_comment.get(positionLike).getLike_num()) + 1;
            list_comment.get(positionLike).setLike_num("" + commentLikeNum);
            list_comment.get(positionLike).setIs_like("1");
            commentAdapter.notifyDataSetChanged();
        }
    }

    private void followProcessData(String result) {
        // Any exception while parsing or updating is caught, unchecks the box and shows a
        // failure toast.
        try {
            ALaDingUtils.getInstance().outLogContent("关注展厅", "==" + result);
            HotFindFollowbean temp = JSON.parseObject(result, HotFindFollowbean.class);
            if (200 == temp.getCode()) {
                // On success the paging is reset and the whole page reloaded, so the follower
                // count in the checkbox text comes back from the server.
                initData();
                requestDetailsData(strID, nPage);
                checkbox_authentication.setChecked(true);
            } else {
                // A non-200 reply unchecks the box, undoing the toggle made by the tap.
                checkbox_authentication.setChecked(false);
            }
            MyToast.getToast(context, temp.getInfo()).show();
        } catch (Exception e) {
            checkbox_authentication.setChecked(false);
            MyToast.getToast(context, "关注失败").show();
        }
    }

    private void finishFollowProcessData(String result) {
        ALaDingUtils.getInstance().outLogContent("取消关注展厅", "==" + result);
        HotFindFinishFollowbean temp = JSON.parseObject(result, HotFindFinishFollowbean.class);
        // Only code 200 resets paging, reloads and confirms the unchecked state; other codes only
        // show the message.
        if (200 == temp.getCode()) {
            initData();
            requestDetailsData(strID, nPage);
            checkbox_authentication.setChecked(false);
        }
        MyToast.getToast(context, temp.getInfo()).show();
    }

    private void processData(String result) {
        ALaDingUtils.getInstance().outLogContent("展厅详情列表", "==" + result);
        HotFindDetailsBean temp = JSON.parseObject(result, HotFindDetailsBean.class);
        //详情信息
        infoBean = new HotFindDetailsInfoBean();
        attrBean = new HotFindDetailsAttributeBean();
        if (temp.getData().getXiangqing() != null && temp.getData().getAttr() != null) {
            infoBean = temp.getData().getXiangqing();
            strTypeID = temp.getData().getXiangqing().getType_id();
            attrBean = temp.getData().getAttr();
            strTitle = temp.getData().getXiangqing().getTitle();
            strFindID = temp.getData().getXiangqing().getId();
            strFindTypeID = temp.getData().getXiangqing().getType_id();
            // Only the first announcement is used, both for the notice text and for the id the
            // notice row opens.
            if (temp.getData().getAnnouncement() != null && temp.getData().getAnnouncement().size() > 0) {
                strNoticeID = temp.getData().getAnnouncement().get(0).getId();
                tv_find_notice.setText(temp.getData().getAnnouncement().get(0).getTitle());
            }
            hotFindInfo(infoBean, attrBean);
        }

        //媒体库
        list_medio_library = new ArrayList<HotFindMedioLiraryBean>();
        // Videos are used when there is at least one; otherwise the image list, and with neither
        // the list stays empty and the label reads "图片0".
        if (temp.getData().getVideo() != null && temp.getData().getVideo().size() > 0) {
            list_medio_library = temp.getData().getVideo();
        } else if (temp.getData().getImage() != null) {
            list_medio_library = temp.getData().getImage();
        }
        tv_media_num.setText("图片" + list_medio_library.size());
        HotFindMedioLibraryAdapter medioLibraryAdapter = new HotFindMedioLibraryAdapter(context, list_medio_library);
        h_list_media_library.setAdapter(medioLibraryAdapter);
        // 填充图片信息
        list_image = new ArrayList<String>();
        list_image_content = new ArrayList<String>();
        for (int i = 0; i < list_medio_library.size(); i++) {
            list_image.add(list_medio_library.get(i).getAddress());
            list_image_content.add("");
        }
        //群聊
        list_group_count = new ArrayList<HomeHotTroupeBean>();
        if (temp.getData().getGroup_count() != null) {
            list_group_count = temp.getData().getGroup_count();
        }
        tv_hot_find_group_num.setText("群组" + list_group_count.size());
        HomeListHotGroupAdapter groupAdapter = new HomeListHotGroupAdapter(context, list_group_count);
        list_hot_find_group.setAdapter(groupAdapter);

        //最新动态
        list_new_state = new ArrayList<HomeHotNewsBean>();
        if (temp.getData().getNew_() != null) {
            list_new_state = temp.getData().getNew_();
        }
        HotFindNewStateAdapter newStateAdapter = new HotFindNewStateAdapter(context, list_new_state);
        list_hot_find_new_state.setAdapter(newStateAdapter);
        // The count is the sum of three server counts, not the size of list_new_state: news_count
        // 3, gambit_count 2 and dynamic_count 5 show "(10)".
        int stateNum = temp.getData().getNews_count() + temp.getData().getGambit_count() + temp.getData().getDynamic_count();
        tv_hot_find_new_state_num.setText("(" + stateNum + ")");

        //最新评论
        list_comment = new ArrayList<HomeHotTopicsBean>();
        // nPage moves past 1 only when comments are present, which also makes later replies
        // append; with no list the label keeps its old text and the adapter gets an empty list.
        if (temp.getData().getPinglun() != null) {
            list_comment = temp.getData().getPinglun();
            nPage++;
            tv_hot_find_comment_number.setText(" " + temp.getData().getPinglun().size());
        }
        // The adapter gets this activity as its CommentLikeInterface, so like taps and "image"
        // taps come back to the two likeClick methods.
        commentAdapter = new HotFindCommentAdapter(context, list_comment, this);
        list_hot_find_new_comment.setAdapter(commentAdapter);
        CustomProgress.dialogDismiss(dialogCP);
    }

    /**
     * 加载详情信息
     */
    public void hotFindInfo(HotFindDetailsInfoBean infoBean, HotFindDetailsAttributeBean attrBean) {
        ALaDingUtils.getInstance().imageLoadData(context, infoBean.getLogo(), image_hot_find_photo);
        tv_hot_find_name.setText(infoBean.getTitle());
        tv_exhibition_text.setText(infoBean.getDetail());
        checkbox_authentication.setText(infoBean.getLike_num() + "人");
        // type_id chooses which attribute fields fill the four info lines and with which labels;
        // an id outside "1" to "5" leaves them untouched. Types "2" and "4" fill three lines and
        // hide the fourth with INVISIBLE, which keeps its space.
        if ("1".equals(infoBean.getType_id())) {
            tv_director_name.setText("导演: " + attrBean.getField2());
            tv_producer_name.setText("制作人: " + attrBean.getField1());
            tv_film_type.setText(attrBean.getJvmu() + " |  " + attrBean.getField4() + "分钟");
            tv_film_time.setText("首演时间: " + attrBean.getField5() + " | 国家: " + attrBean.getField6());
        } else if ("2".equals(infoBean.getType_id())) {
            tv_director_name.setText("所属地区: " + attrBean.getField2());
            tv_producer_name.setText("开团时间: " + attrBean.getField3());
            tv_film_type.setText("类型: " + attrBean.getJvmu());
            tv_film_time.setVisibility(View.INVISIBLE);
        } else if ("3".equals(infoBean.getType_id())) {//展览
            tv_director_name.setText("所在地区: " + attrBean.getField2());
            tv_producer_name.setText("展览日期: " + attrBean.getField3());
            tv_film_type.setText("展览场馆 " + attrBean.getField4());
            tv_film_time.setText("展览类型: " + attrBean.getJvmu());
        } else if ("4".equals(infoBean.getType_id())) {//赛事
            tv_director_name.setText("比赛时间: " + attrBean.getField2());
            tv_producer_name.setText("赛事类型: " + attrBean.getField3());
            tv_film_type.setText("比赛场馆: " + attrBean.getJvmu());
            tv_film_time.setVisibility(View.INVISIBLE);
        } else if ("5".equals(infoBean.getType_id())) {
            tv_director_name.setText("导演: " + attrBean.getField2());
            tv_producer_name.setText("主演: " + attrBean.getField3());
            tv_film_type.setText(attrBean.getJvmu() + "|" + attrBean.getField4() + "分钟");
            tv_film_time.setText("首演时间: " + attrBean.getField5() + " | 国家: " + attrBean.getField6());
        }
        // The checkbox mirrors the server's is_like flag; any value but "1" shows it unchecked.
        if ("1".equals(infoBean.getIs_like())) checkbox_authentication.setChecked(true);
        else checkbox_authentication.setChecked(false);
    }

    public void hotFindGroupData() {

    }

    /**
     * 关于展览
     */
    public void exhibitionData() {
        // setCompoundDrawables draws a drawable only within its bounds, so both arrows are given
        // bounds from their minimum size before use.
        Drawable topDrawable = getResources().
                getDrawable(R.drawable.top_black);
        topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(),
                topDrawable.getMinimumHeight());

        Drawable bottomDrawable = getResources().
                getDrawable(R.drawable.bottom_black);
        bottomDrawable.setBounds(0, 0, bottomDrawable.getMinimumWidth(),
                bottomDrawable.getMinimumHeight());
        // Five lines counts as collapsed: it expands to ten with the up arrow, and any other max
        // line count collapses back to five with the down arrow.
        if (tv_exhibition_text.getMaxLines() == 5) {
            tv_exhibition_text.setMaxLines(10);
            btn_exhibition_open.setCompoundDrawables(null, null,
                    topDrawable, null);
            btn_exhibition_open.setText(R.string.close_context);
        } else {
            tv_exhibition_text.setMaxLines(5);
            btn_exhibition_open.setCompoundDrawables(null, null, bottomDrawable,
                    null);
            btn_exhibition_open.setText(R.string.open_context);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.h_list_media_library:
                InfoUtils.getInstance().jumpImageBrowseActivity(context, list_image, position);
                break;
            case R.id.list_hot_find_group://群组
                // The id and display name ("group_name - title") are kept in fields because the
                // join check reply is handled later in joinGroupProcessData.
                strGroupID = list_group_count.get(position).getId();
                strGroupName = list_group_count.get(position).getGroup_name() + " - " + list_group_count.get(position).getTitle();
                // Needs both logged-in user data and an IM client instance; otherwise a login
                // prompt is shown and no request is sent.
                if (User.userDataBean != null && RongIM.getInstance() != null) {
                    requestIsJoinQunData(strGroupID);
                } else {
                    ALaDingUtils.getInstance().dialogLoginHint(context, this);
                }
                break;
            case R.id.list_hot_find_new_state://最新动态
                HomeFragmentUtils.getInstance().jumpFindDetailActivity(context, list_new_state.get(position).getId(),
                        "state", list_new_state.get(position).getTitle());
                break;
            case R.id.list_hot_find_new_comment:
                FindUtils.getInstance().findCommentListJump(context, list_comment.get(position), "find", strID);
                break;
            default:
                break;
        }
    }

    @Override
    public void likeClick(int position) {
        // Stored in a field because likeProcessData reads it when the reply arrives; a second tap
        // before that reply overwrites it.
        positionLike = position;
        requestCommentLikeData(list_comment.get(position).getId());
    }

    int positionLike;

    @Override
    public void likeClick(String strType, int position) {
        // Only the "image" type is handled, opening that commenter's profile by uid; other types
        // are ignored.
        if ("image".equals(strType)) {
            Intent intent = new Intent(context, PersonalInfoActivity.class);
            intent.putExtra("uid", list_comment.get(position).getUid());
            startActivity(intent);
        }
    }

    public void requestCommentLikeData(String strCommentID) {
        RequestParams params = ALaDingUtils.requestGetParams();
        params.addBodyParameter("id", strCommentID);
        params.addBodyParameter("uid", User.strUID);
        FindCommentLikeBean temp = new FindCommentLikeBean();
        EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
    }

    @Override
    public void transferOKIntreface(DialogBean temp) {
        super.transferOKIntreface(temp);
        // Only the sold-out dialog built in ticketProcessData is typed "ticket". Confirming it
        // adds this activity to the shared context list, finishes every activity in that list,
        // then asks the main screen to switch to "ticket".
        if ("ticket".equals(temp.getType())) {
            user.contextList.add(context);
            for (int i = 0; i < user.contextList.size(); i++) {
                ((Activity) user.contextList.get(i)).finish();
            }
            MainUtils.doCalljumpFragmentMethod("ticket");
        }
    }

    @Override
    public void srollToBottom() {
        // Another page is requested only while the last page loaded was full.
        if (nPage > 1 && isLoadData(list_comment.size() - (nPage - 2) * 10)) {
            // Worked example: with nPage 3 and 20 comments, 20 - (3 - 2) * 10 = 10 counts as the
            // last page, so the next page is requested if 10 reaches PAGE_SIZE; with 17 comments
            // only 7 remain and loading stops. With nPage 1 no page with comments has loaded, so
            // nothing is requested.
            requestDetailsData(strID,nPage);
        }
    }

    public boolean isLoadData(int nData) {
        // Returns true only when the count is at least PAGE_SIZE; zero or negative counts return
        // false.
        if (nData < ALaDingUtils.PAGE_SIZE) {
            Log.v("数据", "不足10个:" + nData);
            return false;
        } else {
            Log.v("数据", "满足10条");
            return true;
        }
    }

    public void initData() {
        // Must run before each full reload: page 1 makes onSuccess call processData, which
        // rebuilds the lists, and clearing list_comment drops the old comments.
        nPage = 1;
        list_comment.clear();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result of 22 for request 21, or 55 for request 54, leads to the same reset and full
        // reload.
        if (requestCode == 21 && resultCode == 22) {//评论页成功后刷新当前页面
            initData();
            requestDetailsData(strID, nPage);
        } else if (requestCode == 54 && resultCode == 55) {
            initData();
            requestDetailsData(strID, nPage);
        }
    }
}
