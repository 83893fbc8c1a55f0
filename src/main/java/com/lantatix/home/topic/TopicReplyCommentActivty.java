/*
 * Shows a single comment on a topic: a WebView page with the comment itself, a paged list of
 * replies under it, a reply input, two like controls and a jump to the next comment. setListener
 * reads topicID, commentID and title from the intent and loads the page. The first time the page
 * finishes loading, it requests the reply list and the comment info. Every request goes out
 * through EncapsulationHttpClient with this activity as the callback, and onSuccess routes each
 * response by its access id to one parser. Paging lives in nPage, list_comment_all (every row
 * loaded) and list_comment_only (the last page). Posting, deleting or a refresh result from a
 * child screen resets these and reloads page 1 plus the info.
 */
package com.lantatix.home.topic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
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
import cn.com.beldelix.dialog.DialogUtils;
import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;
import cn.com.beldelix.log.NLog;
import cn.com.beldelix.toast.MyToast;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.RequestParams;
import com.lantatix.adapter.info.TopicReplyCommentAdapter;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.base.User;
import com.lantatix.bean.comment.CommentBean;
import com.lantatix.bean.comment.ExhibitionCommentBean;
import com.lantatix.bean.home.comment.HomeCommentLikeBean;
import com.lantatix.bean.home.comment.NewsCommentsBean;
import com.lantatix.bean.home.list.HomeHotTopicsBean;
import com.lantatix.bean.home.topic.TopicReplyCommentDeleteBean;
import com.lantatix.bean.home.topic.TopicReplyDetailsInfoBean;
import com.lantatix.info.topic.NewTopicCommentReplyActivity;
import com.lantatix.info.utils.InfoUtils;
import com.lantatix.interfaceclass.CommentLikeInterface;
import com.lantatix.my.GiveFeedbackActivity;
import com.lantatix.my.PersonalInfoActivity;
import com.lantatix.utils.ALaDingUtils;
import com.lantatix.utils.listview.MyListView;
import com.lantatix.utils.listview.transparent.ScrollBottomScrollView;

import java.util.ArrayList;
import java.util.List;

public class TopicReplyCommentActivty extends BaseActivity implements CommentLikeInterface, ScrollBottomScrollView.OnScrollBottomListener{
    String strShareURL,strTitle,strCommentID,strTopicID;
    @BindView(R.id.image_comment_like)
    ImageView image_comment_like;
    @BindView(R.id.rl_comment_like)
    RelativeLayout rl_comment_like;
    @BindView(R.id.rl_comment_number)
    RelativeLayout rl_comment_number;
    @BindView(R.id.tv_show_comment_num)
    TextView tv_show_comment_num;
    @BindView(R.id.tv_comment_number)
    TextView tv_comment_number;
    @BindView(R.id.tv_like_number)
    TextView tv_like_number;
    @BindView(R.id.web_topic_comment_details)
    WebView web_topic_comment_details;
    @BindView(R.id.list_reply_comment)
    MyListView list_reply_comment;
    @BindView(R.id.scoll_reply_comment)
    ScrollBottomScrollView scoll_reply_comment;
    @BindView(R.id.edit_topic_reply_comment)
    EditText edit_topic_reply_comment;
    @BindView(R.id.rl_topic_like)
    RelativeLayout rl_topic_like;
    @BindView(R.id.image_topic_like)
    ImageView image_topic_like;
    @BindView(R.id.tv_topic_like_num)
    TextView tv_topic_like_num;
    @BindView(R.id.rl_topic_report)
    RelativeLayout rl_topic_report;
    @BindView(R.id.rl_next_topic)
    RelativeLayout rl_next_topic;

    /**
     * Next page to request. Starts at 1 and only advances when a page actually returns rows.
     */
    private int nPage=1;
    /**
     * list_comment_all backs the adapter and keeps growing across pages; list_comment_only holds
     * just the latest page and is null until the first page arrives.
     */
    List<HomeHotTopicsBean> list_comment_all,list_comment_only;
    TopicReplyCommentAdapter adapter;
    /**
     * Row index recorded by likeClick. The like response and the delete confirmation both read it
     * later to know which row they apply to.
     */
    private int positionLike;
    /**
     * "item" sends the like response to the tapped row; any other value updates the fixed like bar
     * for the shown comment.
     */
    String strLikeType;
    TopicReplyDetailsInfoBean detailsInfoBean;
    /**
     * Local copy of the server like count, bumped right after a successful like before the
     * refreshed info arrives.
     */
    private int like_num;
    /**
     * Id of the following comment taken from the info response. The next-comment button does
     * nothing while it is empty.
     */
    private String strCommentNextID;
    /**
     * Keeps the initial list and info requests to the first onPageFinished. Later reloads of the
     * page would otherwise trigger them again.
     */
    private boolean isPageLoaded;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.topic_reply_comment_layout);
        // Binding has to come before initView, because setListener uses the bound views straight
        // away.
        ButterKnife.bind(this);
        initView();
    }
    @Override
    public void initView() {
        setListener();
    }
    @Override
    public void setListener() {
        setTitleName("评论详情");
        setTitleRightShare();
        rl_btn_right.setOnClickListener(this);
        rl_comment_number.setOnClickListener(this);
        rl_comment_like.setOnClickListener(this);
        rl_topic_like.setOnClickListener(this);
        rl_topic_report.setOnClickListener(this);
        rl_next_topic.setOnClickListener(this);
        // Reaching the bottom of the scroll view calls srollToBottom, which decides whether to
        // fetch another page.
        scoll_reply_comment.registerOnScrollViewScrollToBottom(this);

        edit_topic_reply_comment.setOnEditorActionListener(this);//编辑输入框
        list_reply_comment.setOnItemClickListener(this);//跳转点击二级评论详情
        // The extras are read before the URLs are built. A missing extra becomes the text "null"
        // in the concatenation.
        strTopicID = getIntent().getStringExtra("topicID");
        strCommentID = getIntent().getStringExtra("commentID");
        strTitle = getIntent().getStringExtra("title");
        initWebData(web_topic_comment_details);
        String strDetailsURL = "https://app.example/Mob/news/gambit_detail_pinglun.html?news_id="+strTopicID+"&pid="+strCommentID;
        // The share link uses the same topic and comment ids plus two extra query parameters.
        strShareURL = "http://app.example/Mob/news/gambit_detail_pinglun.html?news_id="+strTopicID+"&pid="+strCommentID+"&phone_type=1&is_app=1";

        // Page scripts reach clickIndex and clickTitle through the name "AndroidWebView".
        web_topic_comment_details.addJavascriptInterface(new JsInterface(context), "AndroidWebView");
        web_topic_comment_details.setWebViewClient( new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) { //页面加载完成
                super.onPageFinished(view, url);
                // commentProcessData reloads this page, which fires onPageFinished again. The flag
                // stops that reload from sending a duplicate list request, since that code path
                // requests the data itself.
                if(!isPageLoaded){
                    isPageLoaded = true;
                    requestCommentListData(strCommentID,nPage);
                    requestCommentInfoData(strCommentID);
                }
            }
        });
        web_topic_comment_details.loadUrl(strDetailsURL);

        // Has to exist before processData appends the first page to it.
        list_comment_all = new ArrayList<>();

        clickBlank();
    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Shares the detail page's share link under the title passed in the intent.
            case R.id.rl_btn_right:
                openShare(strShareURL,strTitle);//分享
                break;
            case R.id.rl_comment_number:
                // Jumps to the bottom of the scroll view, where the reply list ends.
                scoll_reply_comment.fullScroll(ScrollView.FOCUS_DOWN);//弹到底部
                break;
            // Both like controls send the same request for the shown comment. "like" makes
            // likeProcessData take the fixed-bar branch. A guest is shown a login prompt instead.
            case R.id.rl_topic_like:
                if(User.userDataBean != null){
                    strLikeType = "like";
                    requestCommentLikeData(strTopicID,strCommentID);
                }else {
                    ALaDingUtils.getInstance().dialogLoginHint(context,this);
                }

                break;
            case R.id.rl_topic_report:
                ALaDingUtils.getInstance().Intent(context, GiveFeedbackActivity.class,null);
                break;
            case R.id.rl_comment_like:
                if(User.userDataBean != null){
                    strLikeType = "like";
                    requestCommentLikeData(strTopicID,strCommentID);
                }else {
                    ALaDingUtils.getInstance().dialogLoginHint(context,this);
                }
                break;
            // Opens the next comment in a new instance and finishes this one, so paging through
            // comments does not stack screens.
            case R.id.rl_next_topic://去下一页
                if(Utils.isStringContent(strCommentNextID)){
                    Intent intent = new Intent(context,TopicReplyCommentActivty.class);
                    intent.putExtra("topicID",strTopicID);
                    intent.putExtra("commentID",strCommentNextID);
                    intent.putExtra("title",strTitle);
                    startActivity(intent);
                    finish();
                }
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Hands the tapped row to the reply screen as a Serializable. Request code 0x42
            // together with result 0x43 triggers the refresh in onActivityResult.
            super.onItemClick(parent, view, position, id);
            Intent intent = new Intent(context,TopicReplyCommentReplyActivity.class);//跳转回复
            Bundle bundle = new Bundle();
            bundle.putSerializable("reply",list_comment_all.get(position));
            intent.putExtras(bundle);
            intent.putExtra("topicID",strTopicID);
            startActivityForResult(intent, 0x42);
    }
    @Override
    public void editInputRealizationData() {
        super.editInputRealizationData();
        // Posts whatever is typed in the reply box through gotoComment.
        gotoComment();
    }
    /**
     * Sends pid and uid; the reply is parsed into the same bean type by infoProcessData.
     */
    public void requestCommentInfoData(String strCommentID){
        RequestParams params = ALaDingUtils.requestPostParams();
        params.addBodyParameter("pid", strCommentID);
        params.addBodyParameter("uid", User.strUID);
        TopicReplyDetailsInfoBean temp = new TopicReplyDetailsInfoBean();
        EncapsulationHttpClient.obtain(context,temp,this).moreSend(params);
    }
    public void requestCommentListData(String strCommentID, int page){
        // The list request only goes out if the progress dialog reports that it is showing.
        // processData closes the dialog once the response arrives.
        dialogCP = CustomProgress.show(context, "正在请求数据中...", true, null, dialogCP);
        if(dialogCP.isShowing()){
            RequestParams params = ALaDingUtils.requestPostParams();
            params.addBodyParameter("uid", User.strUID);
            params.addBodyParameter("page", String.valueOf(page));
            params.addBodyParameter("pid", strCommentID);
            ExhibitionCommentBean temp = new ExhibitionCommentBean();
            EncapsulationHttpClient.obtain(context,temp,this).moreSend(params);
        }
    }
    /**
     * strLikeType and, for a row like, positionLike must be set before this call, because the
     * response is matched to the UI through them.
     */
    public void requestCommentLikeData(String topicID,String commentID){//点赞
        RequestParams params = ALaDingUtils.requestPostParams();
        params.addBodyParameter("open_id", User.strOpenID);
        params.addBodyParameter("type", "2");
        params.addBodyParameter("news_id", topicID);
        params.addBodyParameter("cid", commentID);
        HomeCommentLikeBean temp = new HomeCommentLikeBean();
        EncapsulationHttpClient.obtain(context,temp,this).moreSend(params);
    }
    public void gotoComment() {
        //跟帖评论
        if(Utils.isStringContent(edit_topic_reply_comment.getText().toString())){
            requestCommentData(strCommentID,edit_topic_reply_comment.getText().toString());
        }else {
            MyToast.getToast(context, "评论内容不能为空").show();
        }
    }
    /**
     * Posts the text with the topic as id and this comment as pid, so it becomes a reply under the
     * shown comment.
     */
    public void requestCommentData(String strCommentID,String strContent){
        NLog.t("评论=="+strCommentID);
        NLog.t("话题"+strTopicID+"==评论=="+strCommentID);
        RequestParams params = ALaDingUtils.requestGetParams();
        params.addBodyParameter("id", strTopicID);
        params.addBodyParameter("pid", strCommentID);
        params.addBodyParameter("open_id", User.strOpenID);
        params.addBodyParameter("content", strContent);
        NewsCommentsBean temp = new NewsCommentsBean();
        EncapsulationHttpClient.obtain(context,temp,this).moreSend(params);
    }
    public void requestCommentDeleteData(String commentID){
        RequestParams params = ALaDingUtils.requestPostParams();
        params.addBodyParameter("open_id", User.strOpenID);
        params.addBodyParameter("id", commentID);
        TopicReplyCommentDeleteBean temp = new TopicReplyCommentDeleteBean();
        EncapsulationHttpClient.obtain(context,temp,this).moreSend(params);
    }
    @Override
    public void onSuccess(Response temp) {
        // Each case casts the result to String. Access ids not listed here are ignored.
        switch (temp.getAccessId()){
            case R.id.exhibition_comment://评论列表
                processData((String)temp.getResponseInfo().result);
                break;

            case R.id.news_comment://评论话题
                commentProcessData((String)temp.getResponseInfo().result);
                break;

            case R.id.news_comment_like://点赞
                likeProcessData((String)temp.getResponseInfo().result);
                break;

            case R.id.reply_details://评论主题详情
                infoProcessData((String)temp.getResponseInfo().result);
                break;

                case R.id.reply_delete://删除评论
                    deleteProcessData((String)temp.getResponseInfo().result);
                break;
        }
    }

    private void deleteProcessData(String result) {
        ALaDingUtils.getInstance().outLogContent("评论删除","=="+result);
        TopicReplyCommentDeleteBean temp = JSON.parseObject(result,TopicReplyCommentDeleteBean.class);
        // On success, empties the list and drops the adapter, so the next processData binds a
        // fresh adapter from page 1; the info is re-requested too. The server message is shown
        // whether or not the delete worked.
        if(temp.getCode()==200){
            nPage=1;
            list_comment_all.clear();
            if(adapter != null) adapter.notifyDataSetChanged();
            adapter = null;
            requestCommentListData(strCommentID,nPage);
            requestCommentInfoData(strCommentID);
        }
        MyToast.getToast(context, temp.getInfo()).show();
    }

    private void infoProcessData(String result) {
        NLog.t("详情信息=="+result);
        // The topic id from the server replaces the one from the intent, and the next-comment id
        // is cached for the next button.
        detailsInfoBean = JSON.parseObject(result,TopicReplyDetailsInfoBean.class);
        if(detailsInfoBean.getCode()==200){
            strTopicID = detailsInfoBean.getData().getNews_id();
            strCommentNextID = detailsInfoBean.getData().getNext();

            // The like count drives two labels. With 5, one shows "5赞" and the other "5". With 0,
            // the first shows "0赞" while the second shows only the word.
            like_num = detailsInfoBean.getData().getLike_num();
            tv_like_number.setText(like_num+"赞");
            if(like_num>0){
                tv_topic_like_num.setText(""+like_num);
            }else {
                tv_topic_like_num.setText("赞");
            }
            tv_comment_number.setText("评论"+detailsInfoBean.getData().getComment_num());
            // "1" means the current user has already liked the comment, which selects the
            // highlighted icons and the red border.
            if("1".equals(detailsInfoBean.getData().getIs_like())){
                image_comment_like.setBackgroundResource(R.drawable.discuss_icon_dzh_select);
                image_topic_like.setBackgroundResource(R.drawable.discuss_icon_dzh_select);
                rl_topic_like.setBackgroundResource(R.drawable.red_round_line_border);
            }else {
                image_comment_like.setBackgroundResource(R.drawable.discuss_icon_dz_normal);
                image_topic_like.setBackgroundResource(R.drawable.discuss_icon_dz_normal);
                rl_topic_like.setBackgroundResource(R.drawable.gray_black_round_line_border);
            }
        }
    }

    private void commentProcessData(String result) {
        NLog.t("评论=="+result);
        CommentBean temp = JSON.parseObject(result,CommentBean.class);
        if(temp.getCode() == 200){
            // The reload does not repeat the list request because isPageLoaded is already set. The
            // scroll targets a point below the web content.
            web_topic_comment_details.reload();
            scoll_reply_comment.smoothScrollTo(0,web_topic_comment_details.getHeight()+180);
            nPage=1;
            list_comment_all.clear();
            if(adapter != null) adapter.notifyDataSetChanged();
            adapter = null;
            requestCommentListData(strCommentID,nPage);
            requestCommentInfoData(strCommentID);
            // The input is cleared only on success, so text from a failed post stays in the box.
            edit_topic_reply_comment.setText("");
        }
        MyToast.getToast(context,temp.getInfo()).show();
    }

    private void likeProcessData(String result) {
        NLog.t("点赞=="+result);
        HomeCommentLikeBean temp = JSON.parseObject(result,HomeCommentLikeBean.class);
        // The server message is shown before the code is checked, so it appears on failure too.
        MyToast.getToast(context,temp.getInfo()).show();
        if(temp.getCode()==200){
            if("item".equals(strLikeType)){//每个评论显示的点赞
                // The row count is stored as a string. "4" is parsed, incremented to 5 and written
                // back as "5", and the row is marked liked without any new request.
                int commentLikeNum= Integer.valueOf(list_comment_all.get(positionLike).getLike_num())+1;
                list_comment_all.get(positionLike).setLike_num(commentLikeNum+"");
                list_comment_all.get(positionLike).setIs_like("1");
                adapter.notifyDataSetChanged();
            }else {//下方固定的评论点赞
                // Bumps the count and icons at once and keeps the cached bean in step. The info is
                // then re-requested so the server's numbers replace the local ones.
                like_num++;
                if(detailsInfoBean != null && detailsInfoBean.getData() != null){
                    detailsInfoBean.getData().setIs_like("1");
                    detailsInfoBean.getData().setLike_num(like_num);
                }
                tv_topic_like_num.setText(""+like_num);
                image_comment_like.setBackgroundResource(R.drawable.discuss_icon_dzh_select);
                image_topic_like.setBackgroundResource(R.drawable.discuss_icon_dzh_select);
                rl_topic_like.setBackgroundResource(R.drawable.red_round_line_border);
                requestCommentInfoData(strCommentID);
            }
        }
    }

    private void processData(String result) {
        NLog.t("话题回答的评论列表=="+result);
        ExhibitionCommentBean temp = JSON.parseObject(result,ExhibitionCommentBean.class);
        if(200 == temp.getCode()){
            // A fresh list for each page lets srollToBottom judge the last page size; null data
            // counts as an empty page.
            list_comment_only = new ArrayList<>();
            if(temp.getData() != null){
                list_comment_only = temp.getData();
            }
            // Trace: page 1 returns 10 rows, so nPage becomes 2 and the full list holds 10. Page 2
            // returns 3, so nPage becomes 3 and the full list holds 13. An empty page leaves nPage
            // as it was.
            if(list_comment_only.size()>0){
                nPage++;
                list_comment_all.addAll(list_comment_only);
            }
            // A null adapter after a reset means a new one is built and attached; otherwise the
            // shared list has grown in place and only needs notifying.
            if(adapter == null){
                adapter = new TopicReplyCommentAdapter(context,list_comment_all,this,2, User.strUID);
                list_reply_comment.setAdapter(adapter);
            }else {
                adapter.notifyDataSetChanged();
            }

            // The badge shows how many rows have been loaded so far, not a server total, and hides
            // when none are loaded.
            if(list_comment_all.size()>0){
                tv_show_comment_num.setVisibility(View.VISIBLE);
                tv_show_comment_num.setText(""+list_comment_all.size());
            }else {
                tv_show_comment_num.setVisibility(View.INVISIBLE);
            }
        }
        // Closed on every outcome, including a non-200 code.
        CustomProgress.dialogDismiss(dialogCP);
    }
    @Override
    public void srollToBottom() {
        // Before the first page arrives there is nothing to judge, so no load starts.
        if (list_comment_only == null)
            return;
        // Only a full last page suggests that more rows remain.
        if(isLoadData(list_comment_only.size())){
            requestCommentListData(strCommentID,nPage);
        }
    }
    /**
     * A page counts as full when it holds at least PAGE_SIZE rows. With a PAGE_SIZE of 10, 10 rows
     * load more and 9 stop.
     */
    public boolean isLoadData(int nData)
    {
        boolean isLoad = false;
        if(nData < ALaDingUtils.PAGE_SIZE){
            isLoad = false;
            Log.v("数据","不足10个:"+nData);
        }else {
            isLoad = true;
            Log.v("数据","满足10条");
        }
        return isLoad;
    }
    //------------------在webView中自定义与h5交互的本地类------------------
    private class JsInterface {
        private Context mContext;

        public JsInterface(Context context) {
            mContext = context;
        }

        @JavascriptInterface
        public void clickIndex(String position,String imageURL) {//点击图片
            image(position,imageURL);
        }

        @JavascriptInterface
        public void clickTitle() {//点击标题
            finishBack(null);
        }
    }
    /**
     * With an image URL, opens the image browser on the list built from imageURL, starting at the
     * parsed position. Without one, "0" opens the new-reply screen with request 202, and any other
     * value leaves the screen.
     */
    private void image(String position,String imageURL) {
        //跳转到大图
        if(Utils.isStringContent(imageURL)){
            InfoUtils.getInstance().jumpImageBrowseActivity(context,
                    Utils.getInstance().stringToList(imageURL), Integer.valueOf(position));
        }else {
            if("0".equals(position)){
                Intent intent = new Intent(context,NewTopicCommentReplyActivity.class);
                intent.putExtra("topicID",strTopicID);
                intent.putExtra("topicTitle",strTitle);
                startActivityForResult(intent,202);
            }else {
                finishBack(null);
            }
        }
    }

    /**
     * Required by CommentLikeInterface; this screen only acts on the overload that takes a type
     * string.
     */
    @Override
    public void likeClick(int position) {//评论占位
    }

    @Override
    public void likeClick(String strType, int position) {
        // Recorded for every type, so a later delete confirmation still knows which row was
        // tapped.
        positionLike = position;
        if("like".equals(strType)){
            // "item" sends the like response to the row branch of likeProcessData.
            strLikeType = "item";
            requestCommentLikeData(strTopicID,list_comment_all.get(position).getId());
        }else if("image".equals(strType)){//跳转个人信息
            Intent intent = new Intent(context,PersonalInfoActivity.class);
            intent.putExtra("uid",list_comment_all.get(position).getUid());
            startActivity(intent);
        }else if ("reply".equals(strType)){//跳转回复
            Intent intent = new Intent(context,TopicReplyCommentReplyActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("reply",list_comment_all.get(position));
            intent.putExtras(bundle);
            intent.putExtra("topicID",strTopicID);
            startActivityForResult(intent,0x42);
            overridePendingTransition(com.lidroid.xutils.R.anim.bottom_from_top_anim, com.lidroid.xutils.R.anim.anim_no);
        }else if("delete".equals(strType)){//删除评论
            DialogBean temp = new DialogBean();
            temp.setContent("是否删除该评论？");
            temp.setType("delete");
            DialogUtils.getInstance().showSpareDialog(context,temp,this);
        }
    }

    @Override
    public void transferOKIntreface(DialogBean temp) {//删除评论
        super.transferOKIntreface(temp);
        if("delete".equals(temp.getType())){
            // Deletes the row recorded by the most recent likeClick.
            requestCommentDeleteData(list_comment_all.get(positionLike).getId());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
        // Since && binds tighter than ||, this matches either pair: 0x42/0x43 from the reply
        // screen, or 202/203 from the new-reply screen.
        if( requestCode == 0x42 && resultCode ==0x43 || requestCode == 202 && resultCode == 203){//刷新评论列表
            nPage=1;
            list_comment_all.clear();
            if(adapter != null) adapter.notifyDataSetChanged();
            adapter = null;
            requestCommentListData(strCommentID,nPage);
            requestCommentInfoData(strCommentID);
        }

    }

    @Override
    public void finishBack(View view) {
        // Closes the progress dialog before finishing, so it does not stay attached to a closed
        // window. Result 203 is the same code this screen treats as a refresh after request 202.
        CustomProgress.dialogDismiss(dialogCP);
        setResult(203);//刷新
        finish();
        overridePendingTransition( com.lidroid.xutils.R.anim.slide_in_from_left,com.lidroid.xutils.R.anim.slide_out_to_right);
    }
}
