/*
 * Shows one news item in a WebView, with its comments listed beneath, and handles posting
 * comments, liking them, following or unfollowing the item, and sharing it. setListener reads the
 * H5ID and H5Title extras and loads the detail page. When the page finishes loading, it requests
 * the comment list. Every server reply comes back through onSuccess, which switches on the
 * response's access id and passes the JSON text to a parser for that request. processData rebuilds
 * list_comment and the adapter, and sets the follow star and strFollowType, which onClick later
 * reads to choose between follow and unfollow. A successful follow or unfollow, a posted comment
 * and a 1100/1101 activity result all reload the list.
 */
package com.lantatix.find;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.Utils;
import cn.com.beldelix.dialog.CustomProgress;
import cn.com.beldelix.dialog.DialogBean;
import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;
import cn.com.beldelix.log.NLog;
import cn.com.beldelix.toast.MyToast;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.RequestParams;
import com.lantatix.adapter.home.comment.CommentListAdapter;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.base.User;
import com.lantatix.bean.adver.ClickListenerBean;
import com.lantatix.bean.comment.CommentBean;
import com.lantatix.bean.comment.NewsCommentListBean;
import com.lantatix.bean.home.comment.HomeCommentLikeBean;
import com.lantatix.bean.home.follow.FinishFollowNewsBean;
import com.lantatix.bean.home.follow.FollowNewsBean;
import com.lantatix.bean.home.list.HomeHotTopicsBean;
import com.lantatix.fragment.utils.HomeFragmentUtils;
import com.lantatix.home.utils.HomeUtils;
import com.lantatix.info.utils.InfoUtils;
import com.lantatix.interfaceclass.CommentLikeInterface;
import com.lantatix.login.utils.LoginUtils;
import com.lantatix.my.PersonalInfoActivity;
import com.lantatix.utils.ALaDingUtils;
import com.lantatix.utils.listview.MyListView;

import java.util.ArrayList;
import java.util.List;

public class FindDetailsActivity extends BaseActivity implements CommentLikeInterface, AdapterView.OnItemClickListener, TextView.OnEditorActionListener {
    /**
     * Index into list_comment of the comment whose like was last sent; set by likeClick and read
     * by likeProcessData when the reply arrives.
     */
    int positionLike;
    @BindView(R.id.edit_home_details)
    EditText edit_home_details;
    @BindView(R.id.rl_comment_number)
    RelativeLayout rl_comment_number;
    @BindView(R.id.rl_comment_follow)
    RelativeLayout rl_comment_follow;
    @BindView(R.id.rl_comment_share)
    RelativeLayout rl_comment_share;
    @BindView(R.id.scollview_web)
    ScrollView scollview_web;
    @BindView(R.id.tv_comment_number)
    TextView tv_comment_number;
    @BindView(R.id.image_news_follow)
    ImageView image_news_follow;
    @BindView(R.id.tv_show_comment_num)
    TextView tv_show_comment_num;
    @BindView(R.id.rl_comment_layout)
    RelativeLayout rl_comment_layout;
    @BindView(R.id.rl_no_data)
    RelativeLayout rl_no_data;

    CommentListAdapter adapter;
    /**
     * Armed by every layout pass and by gotoComment. While true, a tap on the comment count
     * scrolls to the bottom once and clears the flag; processData also clears it after a refresh.
     */
    boolean isScrollBottom = false;
    private WebView web_home_details;
    private MyListView list_home_details;
    /**
     * Null until the first comment-list reply; processData replaces it on every reply rather than
     * appending.
     */
    private List<HomeHotTopicsBean> list_comment;
    /**
     * Built in setListener from strH5ID; both the share row and the title-bar button pass it to
     * openShare.
     */
    private String strShareURL;
    String strH5ID, strTitle;
    private String strStartTime = "";
    /**
     * "0" makes the follow button send a follow request, and any other value sends an unfollow. It
     * is overwritten from getCunZai in each comment-list reply.
     */
    private String strFollowType = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.find_details_layout);
        // Binding must happen before initView, because setListener attaches listeners to the bound
        // views.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        // These two views are looked up by hand rather than by the binder, so unbinding does not
        // clear them.
        web_home_details = (WebView) findViewById(R.id.web_home_details);
        list_home_details = (MyListView) findViewById(R.id.list_home_details);
        setListener();
    }

    @Override
    public void setListener() {
        setTitleName("资讯详情");
        setTitleRightShare();
        rl_btn_right.setOnClickListener(this);
        strStartTime = Utils.getInstance().getTime();
        getPhoneData();

        list_home_details.setOnItemClickListener(this);
        rl_comment_follow.setOnClickListener(this);
        rl_comment_share.setOnClickListener(this);
        Intent intent = getIntent();
        // This id drives every request below and is embedded in both the page URL and the share
        // URL.
        strH5ID = intent.getStringExtra("H5ID");
        strTitle = intent.getStringExtra("H5Title");

        String strDetailUrl = "https://news.example/mob/news/group_post_detail?id=" + strH5ID + "&phone_type=0";
        // The share URL uses the same id query as the page URL and adds an is_app flag.
        strShareURL = "http://news.example/mob/news/group_post_detail?id=" + strH5ID + "&phone_type=0&is_app=1";

        Log.v("输出h5", "地址==" + strDetailUrl);

        // Starts at 80 percent scale; the wide-viewport and overview-mode settings below then fit
        // the page to the screen width.
        web_home_details.setInitialScale(80);
        final WebSettings webSettings = web_home_details.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Page script can call clickIndex on the object named AndroidWebView to open the image
        // browser.
        web_home_details.addJavascriptInterface(new JsInterface(context), "AndroidWebView");
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);//设定支持viewport
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        web_home_details.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                requestCommentListData(strH5ID, User.strUID, 1);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }
        });
        web_home_details.loadUrl(strDetailUrl);

        clickBlank();
        LoginUtils.setLogBack(this);
        edit_home_details.setOnEditorActionListener(this);
        rl_comment_number.setOnClickListener(this);
        // Each layout pass posts a task that arms isScrollBottom, so after any layout change the
        // next tap on the comment count scrolls down once.
        scollview_web.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                scollview_web.post(new Runnable() {
                    @Override
                    public void run() {
                        isScrollBottom = true;
                    }
                });
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_comment_follow:
                // Without a logged-in user, a login prompt is shown. Otherwise the stored
                // strFollowType decides whether to follow or unfollow.
                if (User.userDataBean != null) {
                    if ("0".equals(strFollowType)) {
                        requestFollowData(strH5ID);
                    } else {
                        requestFinishFollowData(strH5ID);
                    }
                } else {
                    ALaDingUtils.getInstance().dialogLoginHint(context, this);
                }
                break;
            case R.id.rl_comment_share:
                openShare(strShareURL, strTitle);
                break;
            case R.id.rl_btn_right:
                openShare(strShareURL, strTitle);
                break;
            case R.id.rl_comment_number:
                // Scrolls only when a layout pass or a posted comment has armed the flag. Clearing
                // it means a second tap does nothing until the next layout.
                if (isScrollBottom) {
                    scollview_web.fullScroll(View.FOCUS_DOWN);
                    isScrollBottom = false;
                }
                break;
            default:
                break;
        }
    }

    /**
     * 请求点击详情
     *
     * @param strID
     * @param strUID
     * @param strStartTim
     * @param strEndTime
     */

    public void requestClickListenertData(String strID, String strUID, String strStartTim, String strEndTime) {
        // Sends visit statistics for this item with the fixed type "news" and the given start and
        // end times.
        String strJson = HomeUtils.getInstance().getClickListenerJson(context, strID, "news", strUID, strStartTim, strEndTime);
        EncapsulationHttpClient.obtain(context, new ClickListenerBean(), this).send(strJson);
    }


    /**
     * 动态详情评论列表
     */
    public void requestCommentListData(String strCommentID, String strUID, int page) {
        // The comment area is made visible before the request, whatever the reply turns out to be.
        rl_comment_layout.setVisibility(View.VISIBLE);
        // The current dialogCP is handed to show and replaced by its result. The request is sent
        // only if that dialog is showing; processData dismisses it.
        dialogCP = CustomProgress.show(context, "正在请求数据中...", true, null, dialogCP);
        if (dialogCP.isShowing()) {
            RequestParams params = ALaDingUtils.requestPostParams();
            params.addBodyParameter("uid", strUID);
            params.addBodyParameter("new_id", strCommentID);
            NewsCommentListBean temp = new NewsCommentListBean();
            EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
        }
    }

    /**
     * 添加评论
     */
    public void requestCommentData(String strCommentID, String strUID, String strContent) {
        RequestParams params = ALaDingUtils.requestPostParams();
        params.addBodyParameter("new_id", strCommentID);
        params.addBodyParameter("uid", strUID);
        params.addBodyParameter("comment", strContent);
        CommentBean temp = new CommentBean();
        EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
    }

    /**
     * 关注
     *
     * @param news_id
     */
    public void requestFollowData(String news_id) {
        // Follow and unfollow send identical parameters, keyed on the open id rather than the uid
        // that the comment requests use; only the bean passed to the client differs.
        RequestParams params = ALaDingUtils.requestPostParams();
        params.addBodyParameter("open_id", User.strOpenID);
        params.addBodyParameter("news_id", news_id);
        FollowNewsBean temp = new FollowNewsBean();
        EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
    }

    /**
     * 取消关注
     *
     * @param news_id
     */
    public void requestFinishFollowData(String news_id) {
        RequestParams params = ALaDingUtils.requestPostParams();
        params.addBodyParameter("open_id", User.strOpenID);
        params.addBodyParameter("news_id", news_id);
        FinishFollowNewsBean temp = new FinishFollowNewsBean();
        EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
    }

    /**
     * 请求评论点赞
     *
     * @param strCommentID
     * @param strCID
     */
    public void requestCommentLikeData(String strCommentID, String strCID) {
        RequestParams params = ALaDingUtils.requestPostParams();
        params.addBodyParameter("open_id", User.strOpenID);
        params.addBodyParameter("type", "2");
        params.addBodyParameter("news_id", strCommentID);
        params.addBodyParameter("cid", strCID);
        HomeCommentLikeBean temp = new HomeCommentLikeBean();
        EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
    }

    @Override
    public void onSuccess(Response temp) {
        // Each reply is routed by the access id on the Response, and its raw result is cast to a
        // String of JSON before parsing. Ids not listed are ignored.
        switch (temp.getAccessId()) {
            case R.id.quit_clickl_listener:
                NLog.i("数据统计", (String) temp.getResponseInfo().result);
                break;
            case R.id.comment_list:
                processData((String) temp.getResponseInfo().result);
                break;
            case R.id.comment:
                commentProcessData((String) temp.getResponseInfo().result);
                break;

            case R.id.follow_news:
                followProcessData((String) temp.getResponseInfo().result);
                break;
            case R.id.finish_follow_news:
                // The reply is parsed twice, once for the toast text and once for the code. A 200
                // reloads the comment list, which also redraws the follow star.
                FinishFollowNewsBean temp1 = JSON.parseObject((String) temp.getResponseInfo().result, FinishFollowNewsBean.class);
                MyToast.getToast(context, temp1.getInfo()).show();
                if (JSON.parseObject((String) temp.getResponseInfo().result, FinishFollowNewsBean.class).getCode() == 200) {
                    requestCommentListData(strH5ID, User.strUID, 1);
                }
                break;
            case R.id.news_comment_like:
                likeProcessData((String) temp.getResponseInfo().result);
                break;
            default:
                break;
        }
    }

    /**
     * 点赞
     *
     * @param result
     */
    private void likeProcessData(String result) {
        ALaDingUtils.getInstance().outLogContent("点赞", "==" + result);
        HomeCommentLikeBean temp = JSON.parseObject(result, HomeCommentLikeBean.class);
        MyToast.getToast(context, temp.getInfo()).show();
        if (temp.getCode() == 200) {
            // The like count is held as a string, so it is parsed, incremented and written back;
            // for example, "4" becomes "5". A non-numeric count makes Integer.valueOf throw
            // NumberFormatException.
            int commentLikeNum = Integer.valueOf(list_comment.get(positionLike).getLike_num()).intValue() + 1;
            list_comment.get(positionLike).setLike_num(commentLikeNum + "");
            list_comment.get(positionLike).setIs_like("1");
            // Only the local item changes, and the list is redrawn without a new request.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 关注
     *
     * @param result
     */
    private void followProcessData(String result) {
        ALaDingUtils.getInstance().outLogContent("关注", "==" + result);
        FollowNewsBean temp = JSON.parseObject(result, FollowNewsBean.class);
        // On success the list is reloaded rather than the star being toggled here, because
        // processData sets both the star and strFollowType from the reply.
        if (temp.getCode() == 200) {
            requestCommentListData(strH5ID, User.strUID, 1);
        }
        MyToast.getToast(context, temp.getInfo()).show();
    }


    /**
     * 评论
     *
     * @param result
     */
    private void commentProcessData(String result) {
        ALaDingUtils.getInstance().outLogContent("评论", "==" + result);
        CommentBean temp = JSON.parseObject(result, CommentBean.class);
        // The list reload and the clearing of the input happen whatever the reply's code is.
        requestCommentListData(strH5ID, User.strUID, 1);
        MyToast.getToast(context, temp.getInfo()).show();
        edit_home_details.setText("");
    }

    /**
     * 评论话题列表
     *
     * @param result
     */
    private void processData(String result) {
        ALaDingUtils.getInstance().outLogContent("评论话题列表", "==" + result);
        NewsCommentListBean temp = JSON.parseObject(result, NewsCommentListBean.class);
        // An empty list and adapter are installed first, so a non-200 reply or a null comment list
        // leaves the list empty rather than showing old comments.
        list_comment = new ArrayList<>();
        adapter = new CommentListAdapter(context, list_comment, this);
        list_home_details.setAdapter(adapter);
        if (200 == temp.getCode()) {
            if (temp.getData().getComments() != null) {
                list_comment = temp.getData().getComments();
                adapter = new CommentListAdapter(context, list_comment, this);
                list_home_details.setAdapter(adapter);
            }
            // The number shown is the size of the returned list; for example, 3 comments give "3"
            // on the badge and "评论数:3". With no comments, the badge is hidden and the no-data
            // layout is shown, while tv_comment_number keeps its earlier text.
            if (temp.getData().getComments() != null && temp.getData().getComments().size() > 0) {
                tv_show_comment_num.setVisibility(View.VISIBLE);
                tv_show_comment_num.setText(temp.getData().getComments().size() + "");
            } else {
                tv_show_comment_num.setVisibility(View.GONE);
            }
            if (temp.getData().getComments() != null && temp.getData().getComments().size() > 0) {
                tv_comment_number.setText("评论数:" + temp.getData().getComments().size());
                rl_no_data.setVisibility(View.GONE);
            } else {
                rl_no_data.setVisibility(View.VISIBLE);
            }
            if (isScrollBottom) {
                isScrollBottom = false;
            }
            // "1" selects the filled star. The same value is stored in strFollowType, so the next
            // tap on the follow button unfollows.
            strFollowType = temp.getData().getCunZai();
            if ("1".equals(temp.getData().getCunZai())) {
                image_news_follow.setBackgroundResource(R.drawable.home_comment_star_select);
            } else {
                image_news_follow.setBackgroundResource(R.drawable.home_comment_star);
            }
        }
        // Dismissed for every reply that reaches this parser, whatever its code.
        CustomProgress.dialogDismiss(dialogCP);
    }

    @Override
    public void editInputRealizationData() {
        super.editInputRealizationData();
        // Overrides the base activity's input hook so that submitting from the keyboard posts the
        // comment.
        gotoComment();
    }

    /**
     * 发表评论
     */
    public void gotoComment() {
        if (Utils.isStringContent(edit_home_details.getText().toString())) {
            // Arms the scroll flag, so the next tap on the comment count jumps to the bottom after
            // posting.
            isScrollBottom = true;
            requestCommentData(strH5ID, User.strUID, edit_home_details.getText().toString());
        } else {
            MyToast.getToast(context, "评论内容不能为空").show();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Uses position to index list_comment directly; processData always builds the list and the
        // adapter together, so the indexes match.
        HomeFragmentUtils.getInstance().homeNewsCommentListJump(context, list_comment.get(position), strH5ID);
    }

    @Override
    public void transferOKIntreface(DialogBean temp) {
        super.transferOKIntreface(temp);
        // After a confirmation dialog, its type string chooses follow or unfollow. Any other type
        // gets only the base handling.
        if ("follow".equals(temp.getType())) {
            requestFollowData(strH5ID);
        } else if ("finish_follow".equals(temp.getType())) {
            requestFinishFollowData(strH5ID);
        }
    }

    @Override
    public void likeClick(int position) {
        // Stored so likeProcessData can update this row when the reply comes back.
        positionLike = position;
        requestCommentLikeData(strH5ID, list_comment.get(position).getId());
    }

    @Override
    public void likeClick(String strType, int position) {
        // Only the "image" type is handled; it opens the commenter's profile using their uid.
        if ("image".equals(strType)) {
            Intent intent = new Intent(context, PersonalInfoActivity.class);
            intent.putExtra("uid", list_comment.get(position).getUid());
            startActivity(intent);
        }
    }

    /**
     * Methods marked with JavascriptInterface can be called from page script, and those calls run
     * on a WebView background thread, not the main thread.
     */
    private class JsInterface {
        private Context mContext;

        public JsInterface(Context context) {
            mContext = context;
        }

        @JavascriptInterface
        public void clickIndex(String position, String imageURL) {
            image(position, imageURL);

        }


    }

    private void image(String position, String imageURL) {
        // position arrives from page script as text and is parsed with Integer.valueOf, so a
        // non-numeric value throws. imageURL is turned into a list before the browser opens, and
        // an empty imageURL does nothing.
        if (Utils.isStringContent(imageURL)) {
            InfoUtils.getInstance().jumpImageBrowseActivity(context, Utils.getInstance().stringToList(imageURL), Integer.valueOf(position));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this exact request and result code pair reloads the comment list.
        if (requestCode == 1100 && resultCode == 1101) {
            requestCommentListData(strH5ID, User.strUID, 1);
        }

    }
}
