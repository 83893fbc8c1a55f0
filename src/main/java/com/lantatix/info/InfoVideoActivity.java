/*
 * Shows one short video with its details and comments, and lets the user like, follow, share and
 * comment on it. Setup runs onCreate, then initView, then setListener, which reads the video id
 * and title from the launching intent and requests the video data. Every server call goes through
 * EncapsulationHttpClient with this activity as the callback. onSuccess routes each reply by its
 * access id to a handler that parses the JSON with fastjson and updates the views. Handlers share
 * state through fields: strFollowType picks follow or unfollow, list_comment and adapter back the
 * comment list, and positionLike links a comment-like request to its reply.
 */
package com.lantatix.info;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.Utils;
import cn.com.beldelix.dialog.DialogBean;
import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;
import cn.com.beldelix.log.NLog;
import cn.com.beldelix.toast.MyToast;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.RequestParams;
import com.lantatix.adapter.home.find.VedioCommentAdapter;
import com.lantatix.app.R;
import com.lantatix.base.GSYBaseActivityDetail;
import com.lantatix.base.User;
import com.lantatix.bean.adver.ClickListenerBean;
import com.lantatix.bean.comment.CommentBean;
import com.lantatix.bean.home.comment.HomeCommentLikeBean;
import com.lantatix.bean.home.comment.NewsCommentsBean;
import com.lantatix.bean.home.follow.FinishFollowNewsBean;
import com.lantatix.bean.home.follow.FollowNewsBean;
import com.lantatix.bean.home.list.HomeHotTopicsBean;
import com.lantatix.bean.info.InfoVideoBean;
import com.lantatix.bean.info.InfoVideoLikeBean;
import com.lantatix.home.utils.HomeUtils;
import com.lantatix.interfaceclass.CommentLikeInterface;
import com.lantatix.login.utils.LoginUtils;
import com.lantatix.my.PersonalInfoActivity;
import com.lantatix.utils.ALaDingUtils;
import com.lantatix.utils.video.SampleControlVideo;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 视频页面
 */
public class InfoVideoActivity  extends GSYBaseActivityDetail  implements TextView.OnEditorActionListener, CommentLikeInterface {

    @BindView(R.id.rl_btn_right)
    RelativeLayout rl_btn_right; // 分享页面

    @BindView(R.id.image_news_follow)
    ImageView image_news_follow; // 关注图标

    @BindView(R.id.image_content_bottom)
    ImageView image_content_bottom; // 简介展开图标

    @BindView(R.id.rl_image_content)
    RelativeLayout rl_image_content;// 视频简介按钮

    @BindView(R.id.rl_like_layout)
    RelativeLayout rl_like_layout; // 视频点赞

    @BindView(R.id.image_like)
    ImageView image_like; //视频点赞图片

    @BindView(R.id.tv_vedio_content)
    TextView tv_vedio_content; // 视频简介描述


    @BindView(R.id.rl_details_comment)
    RelativeLayout rl_details_comment;// 评论
    @BindView(R.id.rl_comment_follow)
    RelativeLayout rl_comment_follow; // 评论区域布局

    @BindView(R.id.edit_home_details)
    EditText edit_home_details; // 评论编辑框

    /**
     * These views are looked up by hand in initView rather than bound.
     */
    private ListView list_video_comment; // 评论列表

    private TextView tv_video_source; //信息来源

    private TextView tv_video_time; //短视频发布时间

    private TextView tv_video_comment_number; // 评论数量

    private TextView tv_video_zan_count; // 点赞数量

    private TextView tv_look_count; // 观看数量

    private TextView tv_vider_content; // 视频简介内容
    private TextView tv_vedio_title; // 视频标题

    /**
     * Replaced, not updated, on each processData call. The adapter built there wraps this same
     * list, and likeClick uses its positions as indexes into it.
     */
    List<HomeHotTopicsBean> list_comment; // 评论数据
    private PtrClassicFrameLayout mPtrFrame; // 下拉刷新

    /**
     * Empty until processData stores the server path. getGSYVideoOptionBuilder reads it, so a
     * builder made before the data arrives gets an empty URL.
     */
    private String strVedioUrl = ""; // 视频地址

    private String strStartTime; // 进入页面的时间

    // 跳转
    private String strVideoID; // 视频的id

    private String strTitle; // 视频标题

    VedioCommentAdapter adapter; // 视频评论适配器

    /**
     * "0" means not followed. onClick sends a follow request only for "0"; any other value,
     * including a null copied from the server in processData, sends an unfollow request.
     * followProcessData sets it to "1", and a successful unfollow sets it back to "0".
     */
    private String strFollowType = "0"; // 是否关注

    /**
     * 创建
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.info_vedio_layout);
        // Binding must come after setContentView because the views are looked up in the layout
        // just inflated; initView and setListener then rely on them.
        ButterKnife.bind(this);

        initView();

    }

    /**
     * 实例化组件
     */
    @Override
    public void initView() {

        // detailPlayer is inherited from the base class, and getGSYVideoPlayer returns this
        // instance.
        detailPlayer = (SampleControlVideo) findViewById(R.id.player_info);

        list_video_comment = (ListView) findViewById(R.id.list_video_comment);
        mPtrFrame = (PtrClassicFrameLayout) findViewById(R.id.rotate_header_list_view_info);

        tv_vedio_title = (TextView)  findViewById(R.id.tv_vedio_title);

        tv_video_source = (TextView)  findViewById(R.id.tv_video_source);
        tv_video_time = (TextView)  findViewById(R.id.tv_video_time);
        tv_video_comment_number = (TextView)  findViewById(R.id.tv_video_comment_number);
        tv_video_zan_count = (TextView)  findViewById(R.id.tv_video_zan_count);
        tv_look_count = (TextView)  findViewById(R.id.tv_look_count);
        tv_vider_content = (TextView)  findViewById(R.id.tv_vider_content);



        // Called last, so every view that setListener attaches to has already been found.
        setListener();
    }

    /**
     * 添加相应的事件
     */
    @Override
    public void setListener() {

        // 刷新和加载监听
        updateAddClick(mPtrFrame);

        // 首先初始化登录回调
        LoginUtils.setLogBack(this);

        strStartTime = Utils.getInstance().getTime();

        // Both extras are read before requestVideoData below, which needs the id. A missing extra
        // leaves its field null.
        strVideoID = getIntent().getStringExtra("videoID");
        strTitle = getIntent().getStringExtra("title");

        // The editor listener is this activity's onEditorAction, which submits the comment.
        edit_home_details.setOnEditorActionListener(this);

        // Each click goes to this activity's onClick, which passes it to the base class before its
        // own switch.
        rl_btn_right.setOnClickListener(this); // 分享
        rl_details_comment.setOnClickListener(this); // 评论
        rl_like_layout.setOnClickListener(this);// 点赞
        rl_comment_follow.setOnClickListener(this); // 关注
        rl_image_content.setOnClickListener(this); // 视频简介

        // 请求数据
        requestVideoData(strVideoID);


        clickBlank();

    }


    @Override
    public void onClick(View v) {

        super.onClick(v);

        switch (v.getId()) {
            case R.id.rl_comment_follow: // //关注

                // Follow needs a logged-in user. Without one, a login prompt is shown, and
                // transferOKIntreface later repeats the request according to the dialog type.
                if (User.userDataBean != null) {

                    if ("0".equals(strFollowType)) {
                        requestFollowData(strVideoID);
                    } else {
                        requestFinishFollowData(strVideoID);
                    }




                } else {
                    ALaDingUtils.getInstance().dialogLoginHint(context, this);
                }

                break;
            case R.id.rl_btn_right: // //分享


                // Builds the share page address from the video id plus fixed flags, then opens
                // sharing with the title taken from the intent.
                String strURL = "http://share.example/Mob/news/video.html?news_id=" + strVideoID
                        + "&phone_type=1&is_app=1";


                openShare(strURL, strTitle);

                break;

            case R.id.rl_image_content: // 视频简介

                // Toggles the description. If it is visible, it is hidden and the down arrow is
                // shown; if it is hidden, it is shown with the up arrow.
                if (tv_vedio_content.getVisibility() == View.VISIBLE) {

                    tv_vedio_content.setVisibility(View.GONE);
                    image_content_bottom.setBackgroundResource(R.drawable.bottom_black);

                } else {
                    image_content_bottom.setBackgroundResource(R.drawable.top_black);
                    tv_vedio_content.setVisibility(View.VISIBLE);
                }


                break;

            case R.id.rl_details_comment: // 评论
                openEditInput(edit_home_details);
                break;

            case R.id.rl_like_layout: // 视频点赞

                // Sent with no local check, so the server decides whether a repeated like
                // succeeds. The count changes only in videoLikeProcessData, on code 200.
                requestVideoLikeData(strVideoID);

                break;
            default:
                break;
        }


    }


    /**
     * 点击事件数据请求
     */
    public void requestClickListenertData(String strID,
                                          String strUID,
                                          String strType,
                                          String strStartTim,
                                          String strEndTime) {

        // Note the argument order: strType is passed before strUID, unlike this method's own
        // parameter order.
        String strJson =  HomeUtils.getInstance().getClickListenerJson(context,
                strID, strType, strUID, strStartTim, strEndTime);



        EncapsulationHttpClient.obtain(context, new ClickListenerBean(), this).send(strJson);

    }

    /**
     * 视频的获取
     *
     * @return
     */
    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {

        // A fresh ImageView on each call serves as the cover thumbnail, loaded from the same video
        // address.
        ImageView imageView = new ImageView(this);

        loadCover(imageView, strVedioUrl);

        // Caches while playing, allows touch gestures, keeps rotation manual and locks fullscreen.
        // The title is a single space rather than strTitle.
        return new GSYVideoOptionBuilder()
                .setThumbImageView(imageView)
                .setUrl(strVedioUrl)
                .setCacheWithPlay(true)
                .setVideoTitle(" ")
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setSeekRatio(1);
    }


    /**
     * 全屏按键
     */
    @Override
    public void clickForFullScreen() {

    }


    /**
     * 播放器
     *
     * @return
     */
    @Override
    public GSYBaseVideoPlayer getGSYVideoPlayer() {
        // Returns the player found in initView; it is null if initView has not run.
        return detailPlayer;
    }


    /**
     * Left empty, so this screen adds no work when the base class calls it.
     */
    @Override
    protected void updateData() {


    }


    /**
     * 视频点赞数据
     *
     * @param strVideoID
     */
    public void requestVideoLikeData(String strVideoID) {

        RequestParams params = ALaDingUtils.requestPostParams();
        params.addBodyParameter("news_id", strVideoID);
        params.addBodyParameter("open_id", User.strOpenID);
        params.addBodyParameter("type", "1"); // 说明类型 视频是 1 文章是 2

        InfoVideoLikeBean temp = new InfoVideoLikeBean();

        EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);


    }

    /**
     * 视频播放数据
     *
     * @param strVideoID
     */
    public void requestVideoData(String strVideoID) {

        // Also called after a successful comment, which reloads the whole page with the new
        // comment.
        RequestParams params = ALaDingUtils.requestPostParams();
        params.addBodyParameter("news_id", strVideoID);
        params.addBodyParameter("uid", User.strUID);

        InfoVideoBean temp = new InfoVideoBean();

        EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);


    }


    /**
     * 数据完成
     *
     * @param temp
     */
    @Override
    public void onSuccess(Response temp) {
        super.onSuccess(temp);
        // Each reply is routed by its access id. Ids not listed here get only the base class
        // handling.
        switch (temp.getAccessId()) {
            case R.id.info_video: // 视频播放列表
                processData((String) temp.getResponseInfo().result);

                break;
            case R.id.info_video_like: // 视频点赞
                videoLikeProcessData((String) temp.getResponseInfo().result);

                break;
            case R.id.news_comment_like: // 视频评论点赞
                likeProcessData((String) temp.getResponseInfo().result);

                break;

            case R.id.news_comment: // 视频评论
                commentProcessData((String) temp.getResponseInfo().result);

                break;
            case R.id.follow_news: // //关注

                followProcessData((String) temp.getResponseInfo().result);

                break;

            case R.id.finish_follow_news: // 取消关注

                // The unfollow reply is parsed twice, once for the toast and once for the code.
                // The star resets only on code 200.
                MyToast.getToast(context, JSON.parseObject((String) temp.getResponseInfo().result,
                        FinishFollowNewsBean.class).getInfo())
                        .show();



                if (JSON.parseObject((String) temp.getResponseInfo().result, FinishFollowNewsBean.class).getCode() == 200) {

                    strFollowType = "0";
                    image_news_follow.setBackgroundResource(R.drawable.home_comment_star);

                }

                break;

            default:
                break;
        }
    }


    /**
     * 评论成功
     *
     * @param result
     */
    private void commentProcessData(String result) {

        ALaDingUtils.getInstance().outLogContent("评论", "==" + result);

        CommentBean temp = JSON.parseObject(result, CommentBean.class);

        // On success the whole video is requested again, which rebuilds list_comment and the
        // adapter so the new comment appears. The toast and the cleared box happen whatever the
        // code.
        if (200 == temp.getCode()) {

            requestVideoData(strVideoID);

        }

        MyToast.getToast(context, temp.getInfo()).show();


        edit_home_details.setText("");

    }

    /**
     * 视频点赞成功
     *
     * @param result
     */
    private void videoLikeProcessData(String result) {

        ALaDingUtils.getInstance().outLogContent("视频点赞", "==" + result);

        InfoVideoLikeBean temp = JSON.parseObject(result, InfoVideoLikeBean.class);

        if (200 == temp.getCode()) {

            // The shown count plus one, so "12" becomes 13. The text must hold a plain integer, as
            // processData sets it from getFabulousCount; otherwise Integer.valueOf throws
            // NumberFormatException.
            int videoLike = Integer.valueOf(tv_video_zan_count.getText().toString().trim()) + 1;

            tv_video_zan_count.setText(videoLike + "");
            image_like.setBackgroundResource(R.drawable.detail_icon_help_select);

        }

        MyToast.getToast(context, temp.getInfo()).show();

    }

    /**
     * Set by likeClick when a comment like is sent, and read when the reply arrives. If a second
     * like is tapped before the first reply, both replies update the later position.
     */
    int positionLike;

    /**
     * 点赞成功之后
     *
     * @param result
     */
    private void likeProcessData(String result) {

        ALaDingUtils.getInstance().outLogContent("点赞", "==" + result);

        HomeCommentLikeBean temp = JSON.parseObject(result, HomeCommentLikeBean.class);

        MyToast.getToast(context, temp.getInfo()).show();

        if (temp.getCode() == 200) {

            // like_num must parse as an integer: "3" is stored back as "4", and
            // notifyDataSetChanged redraws the row.
            int commentLikeNum = Integer.valueOf(list_comment.get(positionLike).getLike_num()) + 1;


            list_comment.get(positionLike).setLike_num(commentLikeNum + "");

            adapter.notifyDataSetChanged();

        }


    }

    /**
     * 数据接口
     *
     * @param result
     */
    private void processData(String result) {

        NLog.i("视频播放列表", "==" + result);

        InfoVideoBean temp = JSON.parseObject(result, InfoVideoBean.class);

        // temp.getData() must be present, since every line below reads from it.
        strVedioUrl = temp.getData().getPath();

        // Player setup runs only when a path came back; the texts below are filled either way.
        if (Utils.isStringContent(strVedioUrl)) {
            initVedioData();
        }
        tv_vedio_content.setText(temp.getData().getDescription());
        tv_vedio_title.setText(temp.getData().getTitle());


        tv_vider_content.setText(temp.getData().getDescription());
        tv_video_source.setText(temp.getData().getSource());
        // create_time is formatted with the pattern MM-dd HH:mm, showing month, day, hour and
        // minute.
        tv_video_time.setText(ALaDingUtils.getInstance().getDateToString(temp.getData().getCreate_time(), "MM-dd HH:mm"));
        tv_video_zan_count.setText(temp.getData().getFabulousCount());

        tv_look_count.setText(temp.getData().getView());

        tv_video_comment_number.setText(temp.getData().getComment_num());

        // Starts as an empty list so the adapter never receives null. A null or empty server list
        // leaves it empty.
        list_comment = new ArrayList<HomeHotTopicsBean>();

        if (temp.getData().getComments() != null && temp.getData().getComments().size() > 0) {
            list_comment = temp.getData().getComments();
        }

        // A new adapter replaces the old one on each call, so positions from earlier rows now
        // refer to the new list.
        adapter = new VedioCommentAdapter(context, list_comment, this);
        list_video_comment.setAdapter(adapter);

        // Stored exactly as sent. Only "1" shows the filled star; any other value shows the video
        // as not followed.
        strFollowType = temp.getData().getFollow();

        if ("1".equals(temp.getData().getFollow())) {
            image_news_follow.setBackgroundResource(R.drawable.home_comment_star_select);
        } else {
            image_news_follow.setBackgroundResource(R.drawable.home_comment_star);
        }

        // A zan flag of "1" selects the pressed like icon; anything else shows the normal icon.
        if ("1".equals(temp.getData().getZan())) {
            image_like.setBackgroundResource(R.drawable.detail_icon_help_select);
        } else {
            image_like.setBackgroundResource(R.drawable.detail_icon_help_normal);
        }

    }


    /**
     * 点赞
     *
     * @param position
     */
    @Override
    public void likeClick(int position) {

        // The position must be stored before sending, because likeProcessData finds the comment by
        // it.
        positionLike = position;

        requestCommentLikeData(strVideoID, list_comment.get(position).getId());

    }

    /**
     * 图片点击事件
     *
     * @param strType  类型
     * @param position 位置
     */
    @Override
    public void likeClick(String strType, int position) {

        // Only the "image" type opens the commenter's profile, passing that comment's uid. Other
        // types are ignored.
        if ("image".equals(strType)) {

            // 跳转到个人中心页
            Intent intent = new Intent(context, PersonalInfoActivity.class);
            intent.putExtra("uid", list_comment.get(position).getUid());
            startActivity(intent);
        }

    }

    /**
     * 提交评论
     */
    public void gotoComment() {

        // Empty input only shows a toast; otherwise the same text is read again and sent.
        if (Utils.isStringContent(edit_home_details.getText().toString())) {
            requestCommentData(strVideoID, edit_home_details.getText().toString());

        } else {

            MyToast.getToast(context, "评论内容不能为空").show();

        }

    }

    /**
     * 评论请求
     *
     * @param strCommentID
     * @param strContent
     */
    public void requestCommentData(String strCommentID, String strContent) {

        // Uses requestGetParams, unlike the other requests, and sends the video id as "id" rather
        // than "news_id".
        RequestParams params = ALaDingUtils.requestGetParams();
        params.addBodyParameter("id", strCommentID);
        params.addBodyParameter("open_id", User.strOpenID);
        params.addBodyParameter("content", strContent);

        NewsCommentsBean temp = new NewsCommentsBean();

        EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);

    }

    /**
     * 评论点赞
     *
     * @param strCommentID
     * @param strCID
     */
    public void requestCommentLikeData(String strCommentID, String strCID) {

        RequestParams params = ALaDingUtils.requestPostParams();
        params.addBodyParameter("open_id", User.strOpenID);
        params.addBodyParameter("type", "2"); // 说明类型 视频是 1 文章是 2
        // news_id carries the video and cid the comment being liked.
        params.addBodyParameter("news_id", strCommentID);
        params.addBodyParameter("cid", strCID);

        HomeCommentLikeBean temp = new HomeCommentLikeBean();

        EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);

    }


    /**
     * 关注
     *
     * @param news_id
     */
    public void requestFollowData(String news_id) {

        RequestParams params = ALaDingUtils.requestPostParams();
        params.addBodyParameter("open_id", User.strOpenID);
        params.addBodyParameter("news_id", news_id);

        FollowNewsBean temp = new FollowNewsBean();

        EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);

    }

    /**
     * The body matches requestFollowData; only the bean passed to the client differs.
     */
    public void requestFinishFollowData(String news_id) {

        RequestParams params = ALaDingUtils.requestPostParams();
        params.addBodyParameter("open_id", User.strOpenID);
        params.addBodyParameter("news_id", news_id);

        FinishFollowNewsBean temp = new FinishFollowNewsBean();

        EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);

    }

    /**
     * 关注
     *
     * @param result
     */
    private void followProcessData(String result) {

        ALaDingUtils.getInstance().outLogContent("关注", "==" + result);

        FollowNewsBean temp = JSON.parseObject(result, FollowNewsBean.class);

        // On code 200 the state becomes "1", so the next tap on the follow area sends an unfollow.
        if (temp.getCode() == 200) {

            strFollowType = "1";

            image_news_follow.setBackgroundResource(R.drawable.home_comment_star_select);
        }


        MyToast.getToast(context, temp.getInfo()).show();

    }


    /**
     * 点击确定登录之后回调
     *
     * @param temp
     */
    @Override
    public void transferOKIntreface(DialogBean temp) {
        super.transferOKIntreface(temp);

        // After the login dialog is confirmed, its type chooses which follow request to repeat.
        // Other types get only the base class handling.
        if ("follow".equals(temp.getType())) {
            requestFollowData(strVideoID);
        } else if ("finish_follow".equals(temp.getType())) {
            requestFinishFollowData(strVideoID);
        }

    }

    /**
     * 按钮点击
     *
     * @param v
     * @param actionId
     * @param event
     * @return
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        switch (actionId) {
            case EditorInfo.IME_ACTION_DONE: // 完成
            case EditorInfo.IME_ACTION_SEND: // 发送
            case EditorInfo.IME_ACTION_SEARCH: // 搜索

                // The keyboard is hidden before the login check, so it closes whether or not the
                // comment is sent.
                hideSoftKeyboard();

                if (User.userDataBean != null) {

                    gotoComment();

                } else {
                    ALaDingUtils.getInstance().dialogLoginHint(context, this);
                }

                // Returning true consumes the action. Any other action returns false and keeps its
                // default handling.
                return true;
            default:
                return false;

        }

    }
}
