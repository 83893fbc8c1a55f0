/*
 * Shows one topic, passed in the intent as a HomeHotTopicsBean, above a paged list of its
 * comments. The user can post a comment and like the topic or any comment. Each server call builds
 * RequestParams and sends them through EncapsulationHttpClient with this activity as the callback.
 * onSuccess routes each response by its access id to a parser that updates shared fields. Pages
 * accumulate in commentsALLList, with page holding the next page number and isLoadingList blocking
 * overlapping list requests; scrolling to the bottom loads more, while posting or updateData
 * reloads from page 1.
 */
package com.lantatix.home;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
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
import cn.com.beldelix.toast.MyToast;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.RequestParams;
import com.lantatix.adapter.home.comment.CommentListAdapter;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.base.User;
import com.lantatix.bean.comment.CommentBean;
import com.lantatix.bean.comment.CommentInfoBean;
import com.lantatix.bean.comment.ExhibitionCommentBean;
import com.lantatix.bean.comment.ExhibitionReplyCommentBean;
import com.lantatix.bean.home.comment.HomeCommentLikeBean;
import com.lantatix.bean.home.list.HomeHotTopicsBean;
import com.lantatix.interfaceclass.CommentLikeInterface;
import com.lantatix.interfaceclass.LoginBackInterFace;
import com.lantatix.login.LoginActivity;
import com.lantatix.login.utils.LoginUtils;
import com.lantatix.utils.ALaDingUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题列表页面
 */
public class HomeGambitListActivty extends BaseActivity implements  CommentLikeInterface , LoginBackInterFace , TextView.OnEditorActionListener , AbsListView.OnScrollListener{

    @BindView(R.id.tv_comment_num) TextView tv_comment_num;
    @BindView(R.id.tv_comment_browse_num) TextView tv_comment_browse_num;
    @BindView(R.id.edit_comment) EditText edit_comment;//评论的输入
    @BindView(R.id.rl_btn_like) RelativeLayout rl_btn_like;//点赞按钮
    @BindView(R.id.tv_comment_reply_number) TextView tv_comment_reply_number; //回复数量

    /**
     * Header views for the topic itself; they are found in initView with findViewById rather than
     * bound.
     */
    TextView tv_evaluate_name,tv_evaluate_content,tv_comment_time,tv_like_num;
    ImageView image_user_evaluate;

    private ListView list_comment;//回复列表
    CommentListAdapter adapter;

    private PtrClassicFrameLayout mPtrFrame;// 刷新类

    /**
     * strNewsID stays null when the intent has no "newsID" extra, and is passed as-is to the
     * comment and like requests. strCommentID is the topic id, sent as pid.
     */
    String strNewsID,strCommentID;//新闻ID ，发表评论的id
    /**
     * Set to "click" for a topic like or "item" for a comment like before the request goes out;
     * likeProcessData reads it to decide which count to raise.
     */
    String strLikeType;

    HomeHotTopicsBean hotTopicsBean;
    /**
     * Holds only the most recently parsed page; the scroll handler checks its size to decide
     * whether another page can exist.
     */
    List<HomeHotTopicsBean> commentsList ;//评论信息列表

    /**
     * Accumulates every loaded page; it is the list handed to the adapter and the one likeClick
     * indexes into.
     */
    List<HomeHotTopicsBean> commentsALLList ;//只用来保存评论信息列表
    int positionLike;//点赞第几条的数据
    /**
     * The comment row being liked; its like_num is raised in place when the like response arrives.
     */
    HomeHotTopicsBean likeBean;//点赞的那条数据
    /**
     * True from sending a list request until a list response is parsed; it keeps the scroll
     * handler from requesting the same page twice.
     */
    boolean isLoadingList;//评论列表请求中

    /**
     * Next page to request; it starts at 1 and advances only when a response brings at least one
     * comment.
     */
    int page =1;//页码 ；


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comment_list_layout);
        ButterKnife.bind(this);

        initView();
    }

    @Override
    public void initView() {

        tv_evaluate_name =  (TextView)findViewById(R.id.tv_evaluate_name) ;
        tv_evaluate_content =  (TextView)findViewById(R.id.tv_evaluate_content) ;
        tv_comment_time =  (TextView)findViewById(R.id.tv_comment_time) ;
        tv_like_num =  (TextView)findViewById(R.id.tv_like_num) ;

        image_user_evaluate = (ImageView)findViewById(R.id.image_user_evaluate);

        list_comment = (ListView)findViewById(R.id.list_comment);

        mPtrFrame = (PtrClassicFrameLayout) findViewById(R.id.rotate_header_list_view_comment); // 下拉刷新

        edit_comment = (EditText)findViewById(R.id.edit_comment);
        setListener();
    }

    @Override
    public void setListener() {
        setTitleName("评论详情");
        clickBlank();
        LoginUtils.setMyLogBack(this);//如果是游客 设置登录回调

        list_comment.setOnScrollListener(this);//滚动监听 底部加载下一页

        rl_btn_like.setOnClickListener(this);//点赞按钮

        // The "Comment" extra is required: its id becomes strCommentID, which every list, comment
        // and topic-like request uses.
        hotTopicsBean = (HomeHotTopicsBean) getIntent().getSerializableExtra("Comment");
        if (getIntent().getStringExtra("newsID") != null) {
            strNewsID = getIntent().getStringExtra("newsID");
        }

        strCommentID = hotTopicsBean.getId();

        page = 1;//初始化页码

        updateAddClick(mPtrFrame);//添加点击 刷新

        // Fills the header from the intent bean first, so the topic shows before the list response
        // arrives.
        addTopicData(hotTopicsBean);//显示话题信息

        requestCommentListData(strCommentID , page);//请求评论信息 列表数据

        // The list that parsed pages append to; it has to exist before the first list response is
        // handled.
        commentsALLList = new ArrayList<>();

        edit_comment.setOnEditorActionListener(this);//设置键盘 输入完毕 按钮的回调

        LoginUtils.setLogBack(this); // 设置登录监听器
    }

    //发表评论
    public void requestCommentData(String strNewsID , String strCommentID , String strContent){
        // Posts the input text against the topic: the topic id goes out as pid, together with the
        // news id and the current user id.
        RequestParams params =  ALaDingUtils.requestPostParams();

        params.addBodyParameter("new_id", strNewsID);//新闻的id 评论信息
        params.addBodyParameter("pid", strCommentID);//评论的id num
        params.addBodyParameter("uid", User.strUID);//用户id num
        params.addBodyParameter("comment", strContent);//评论的内容 String
        CommentBean mCommentBean = new CommentBean();
        EncapsulationHttpClient.obtain(context, mCommentBean, this).moreSend(params);
    }

    //评论方信息 列表数据
    public void requestCommentListData(String strCommentID  , int page){
        // The flag is raised before sending, so a bottom scroll during the request does not queue
        // the same page again.
        RequestParams params =  ALaDingUtils.requestPostParams();
        isLoadingList = true;
        params.addBodyParameter("page", String.valueOf(page));
        params.addBodyParameter("pid", strCommentID);//评论的id  话题ID num
        params.addBodyParameter("uid", User.strUID);//用户id num
        ExhibitionCommentBean mCommentBean = new ExhibitionCommentBean();
        EncapsulationHttpClient.obtain(context, mCommentBean, this).moreSend(params);
    }

    public void addTopicData(HomeHotTopicsBean temp){
        tv_comment_num.setText(temp.getComment());//话题的回复数
        tv_comment_browse_num.setText(temp.getView());//话题 观看数

        tv_evaluate_name.setText(temp.getNickname());
        String strContent = "";
        // The description wins whenever Utils.isStringContent accepts it; for example, a bean with
        // an empty description and content "hello" shows "hello".
        if (Utils.isStringContent(temp.getDescription())) { //如果描述里有 显示描述
            strContent = temp.getDescription();
        } else {
            strContent = temp.getContent();
        }

        tv_comment_reply_number.setText(temp.getReply_count());//话题回复数量

        tv_evaluate_content.setText(strContent);
        // The creation time is shown as month-day hour:minute, for example "03-07 14:05".
        tv_comment_time.setText(ALaDingUtils.getInstance().getDateToString(temp.getCreate_time(), "MM-dd HH:mm"));
        tv_like_num.setText(temp.getLike_num());

        String strPath = "";
        // The same preference applies to the avatar: avatar128 first, then avatar.
        if ( Utils.isStringContent(temp.getAvatar128())) {
            strPath = temp.getAvatar128();
        } else {
            strPath = temp.getAvatar();
        }
        ALaDingUtils.getInstance().imageLoadRoundData(context,strPath,image_user_evaluate);
    }

    @Override
    public void onSuccess(Response temp) {
        // Responses are told apart only by access id; any id not listed here is ignored.
        switch (temp.getAccessId()) {
            case R.id.comment_list:
                processData(((String) temp.getResponseInfo().result).toString());
                break;
            case R.id.exhibition_comment:
                exhibitionProcessData(((String) temp.getResponseInfo().result).toString());
                break;
            case R.id.exhibition_reply_comment:
                exhibitionReplyProcessData(((String) temp.getResponseInfo().result).toString());
                break;
            case R.id.comment:
                commentProcessData(((String) temp.getResponseInfo().result).toString());
                break;
            case R.id.news_comment_like:
                likeProcessData(((String) temp.getResponseInfo().result).toString());
                break;
        }
    }

    //点赞的处理数据
    private void likeProcessData(String result){
        // The server's info text is shown as a toast before the local count is updated.
        ALaDingUtils.getInstance().outLogContent("点赞", "==" + result);
        HomeCommentLikeBean mCommentLikeBean = JSON.parseObject(result, HomeCommentLikeBean.class);
        MyToast.getToast(context, mCommentLikeBean.getInfo()).show();

        // A topic like only raises the header label: like_num "5" is shown as 6, and hotTopicsBean
        // itself keeps "5".
        if ("click".equals(strLikeType)) { //点击
            int likeNum = Integer.valueOf(hotTopicsBean.getLike_num()) + 1;
            tv_like_num.setText("" + likeNum);
        } else {
            // A comment like writes the new count back into likeBean: "3" becomes "4". The adapter
            // is then notified so the row redraws.
            int commentLikeNum = Integer.valueOf(likeBean.getLike_num()) + 1;
            likeBean.setLike_num("" + commentLikeNum);
            adapter.notifyDataSetChanged();
        }

    }

    //评论信息的处理数据
    private void exhibitionProcessData(String result){
        ALaDingUtils.getInstance().outLogContent("评论话题列表", "==" + result);
        ExhibitionCommentBean mCommentBean = new ExhibitionCommentBean();
        mCommentBean = JSON.parseObject(result, ExhibitionCommentBean.class);
        isLoadingList = false;
        // Each response starts a fresh page list. A missing data field counts as an empty page, so
        // page does not advance and the scroll check sees zero items.
        commentsList = new ArrayList<>();
        //返回的数据可能为空
        if (mCommentBean.getData() != null) {
            commentsList = mCommentBean.getData();
        }
        // For example, with page 1 and ten comments returned, page becomes 2 and commentsALLList
        // grows by ten; an empty page changes neither.
        if (commentsList.size() > 0) {
            page++;//页码添加1
            commentsALLList.addAll(commentsList);
        }

        // The adapter is created on the first list response; later pages only notify it, because
        // their comments were appended to commentsALLList.
        if (adapter == null) {
            adapter = new CommentListAdapter(context, commentsALLList,this);
            list_comment.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

    }

    //评论回复信息的处理数据
    private void exhibitionReplyProcessData(String result){
        ALaDingUtils.getInstance().outLogContent("评论", "==" + result);
        ExhibitionReplyCommentBean mCommentBean = new ExhibitionReplyCommentBean();
        mCommentBean = JSON.parseObject(result, ExhibitionReplyCommentBean.class);

        // A reply reloads the list from page 1, so the new reply appears in its server order. The
        // input is then cleared.
        updateCommmentListData();//回复 其他人评论 刷新评论界面

        MyToast.getToast(context,mCommentBean.getInfo()).show();
        edit_comment.setText("");
    }

    //发表评论的处理数据
    private void commentProcessData(String result){
        ALaDingUtils.getInstance().outLogContent("评论", "==" + result);
        CommentBean mCommentBean = new CommentBean();
        mCommentBean = JSON.parseObject(result, CommentBean.class);

        // A new comment triggers the same full reload as a reply. After that, the server's message
        // is toasted and the input emptied.
        updateCommmentListData();//发表评论 刷新评论界面

        MyToast.getToast(context,mCommentBean.getInfo()).show();
        edit_comment.setText("");
    }

    //评论话题的处理数据
    private void processData(String result){
        ALaDingUtils.getInstance().outLogContent("评论话题列表", "==" + result);
        CommentInfoBean mCommentInfoBean = new CommentInfoBean();
        mCommentInfoBean = JSON.parseObject(result, CommentInfoBean.class);
        isLoadingList = false;
        commentsList = new ArrayList<>();

        // Same paging rules as exhibitionProcessData, except that the comments sit under
        // data.comments in this response.
        if (mCommentInfoBean.getData().getComments() != null) { //评论信息
            commentsList = mCommentInfoBean.getData().getComments();
        }

        if (commentsList.size() > 0) {
            page++;//页码添加1
            commentsALLList.addAll(commentsList);
        }
        if (adapter == null) {
            adapter = new CommentListAdapter(context, commentsALLList,this);
            list_comment.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 当滚动时调用
     *
     * @param firstVisibleItem 当前能看见的第一个列表项ID（从0开始）
     * @param visibleItemCount 当前能看见的列表项个数（小半个也算）
     * @param totalItemCount 列表项共数
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
    /**
     * 滚动状态改变时调用
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // 当不滚动时
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            // Only a scroll that has come to rest is considered, and only when the last row shown
            // is the list's last item.
            Log.v("", "滚动底部");
            // 判断是否滚动到底部
            if (view.getLastVisiblePosition() == view.getCount() - 1) {
                // All three checks must pass. If the last page had ten items and page is now 2,
                // reaching the bottom requests page 2. A short page stops further requests until a
                // reload.
                if (!isLoadingList && commentsList != null && isLoadData(commentsList)){
                    requestCommentListData(strCommentID,page);//加载下一页
                }
            }
        }
    }

    //上一页满10条时才加载下一页
    public boolean isLoadData(List<HomeHotTopicsBean> loadList) {

        // A page shorter than ALaDingUtils.PAGE_SIZE is taken as the last one; were PAGE_SIZE 10,
        // a page of 7 returns false and one of 10 returns true.
        int nData = loadList.size();

        if (nData < ALaDingUtils.PAGE_SIZE) {
            Log.v("数据", "不足10个:" + nData);
            return false;

        } else {
            Log.v("数据", "满足10条");
            return true;
        }
    }


    @Override
    public void updateData() {
        super.updateData();

        // After the base refresh, the comment list is rebuilt from page 1.
        updateCommmentListData();

    }

    /**
     * 更新话题列表
     */
    public void updateCommmentListData() {
        // Resets paging and empties the accumulated list in place, so the reloaded first page
        // replaces the old rows instead of being appended after them.
        page = 1;
        // The null branch covers a call made before setListener has created the list.
        if (commentsALLList != null) {
            commentsALLList.clear();
        } else {
            commentsALLList = new ArrayList<>();
        }
        requestCommentListData(strCommentID, page);
    }

    //软键盘上的 发布
    @Override
    public void editInputRealizationData(){
        super.editInputRealizationData();
        // The keyboard's publish action posts the comment through the same path as gotoComment.
        gotoComment();
    }

    //Dialog 确认回调 跳转登录
    @Override
    public void transferOKIntreface(DialogBean temp) {
        super.transferOKIntreface(temp);
        // Confirming the dialog opens LoginActivity.
        ALaDingUtils.getInstance().Intent(context, LoginActivity.class, null);
    }

    //登录成功后的 回调
    @Override
    public void loginBack(String strType) {
        // After a successful login, the user data is fetched again.
        getUserData();
    }

    //去发送评论
    public void gotoComment(){
        // Input rejected by Utils.isStringContent sends no request and only shows the "cannot be
        // empty" toast.
        if (Utils.isStringContent(edit_comment.getText().toString())){
            requestCommentData(strNewsID , strCommentID , edit_comment.getText().toString());
        }else {
            MyToast.getToast(context, "评论内容不能为空").show();
        }
    }


    //点赞点击事件的回调
    @Override
    public void likeClick(int position) {
        // position indexes commentsALLList. The type and the row are stored first so the response
        // raises that comment's count, and the comment's own id is sent as cid.
        strLikeType = "item";
        positionLike = position;
        likeBean = commentsALLList.get(position);
        requestCommentLikeData(strNewsID,commentsALLList.get(position).getId());
    }

    /**
     * The two-argument like callback does nothing here; list likes arrive through likeClick(int).
     */
    @Override
    public void likeClick(String strType, int position) {

    }

    //点赞请求数据
    public void requestCommentLikeData(String strCommentID , String strCID){
        // The first argument, despite its name, is sent as news_id and the second as cid, along
        // with the user's open_id and a fixed type of "2".
        RequestParams params =  ALaDingUtils.requestPostParams();
        params.addBodyParameter("open_id", User.strOpenID);
        params.addBodyParameter("type", "2");
        params.addBodyParameter("news_id", strCommentID);
        params.addBodyParameter("cid", strCID);
        HomeCommentLikeBean mCommentLikeBean = new HomeCommentLikeBean();
        EncapsulationHttpClient.obtain(context, mCommentLikeBean, this).moreSend(params);
    }

    /**
     * 重写 onclick
     * @param v
     */
    @Override
    public void onClick(View v) {
        // The base class handles the click first. The like button then likes the topic itself,
        // using the topic id as cid.
        super.onClick(v);
        switch (v.getId()){
            case R.id.rl_btn_like: //点赞按钮
                strLikeType = "click";
                requestCommentLikeData(strNewsID,strCommentID);
                break;
        }
    }
}
