/*
 * Shows one topic, its paged comments and an input box, and talks to the server through
 * EncapsulationHttpClient with this activity as callback; onSuccess routes each response by access
 * id to a parser for that request kind. The topic from the intent fills the header, strType
 * selects between the "find" endpoints (pid, gid, open_id) and the news endpoints, and page holds
 * the next page to fetch. The list parsers append each page to commentsALLList, which backs the
 * adapter, and advance page only for non-empty pages; reaching the last row asks for more only if
 * the last page was full. Posting a comment reloads from page one, and likes target either the
 * header topic or the row stored in positionLike.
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
 * 类描述：评论列表
 */
public class CommentListActivty extends BaseActivity implements CommentLikeInterface, LoginBackInterFace, TextView.OnEditorActionListener, AbsListView.OnScrollListener {
    private PtrClassicFrameLayout mPtrFrame;

    private ListView list_comment;

    /**
     * Header views for the topic, filled by addTopicData.
     */
    TextView tv_evaluate_name, tv_evaluate_content, tv_comment_time, tv_like_num;
    ImageView image_user_evaluate;
    @BindView(R.id.edit_comment)
    EditText edit_comment;

    /**
     * Next page to request; reset to 1 on every reload and raised by the list parsers only when a
     * page brings rows.
     */
    int page = 1;
    HomeHotTopicsBean hotTopicsBean;
    /**
     * strType "find" selects the exhibition endpoints; strGID comes from the "findID" extra and
     * stays null without it; strLikeType is "click" for the header like and "item" for a row like,
     * read back by likeProcessData.
     */
    String strCommentID, strType, strGID, strLikeType;
    /**
     * commentsList is the last page received and drives the load-more check; commentsALLList
     * gathers all pages, is handed to the adapter when it is built, and later pages are added to
     * this same list before notifyDataSetChanged.
     */
    List<HomeHotTopicsBean> commentsList;
    List<HomeHotTopicsBean> commentsALLList;

    CommentListAdapter adapter;

    @BindView(R.id.rl_btn_like)
    RelativeLayout rl_btn_like;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comment_list_layout);
        // Must run before initView, since setListener calls rl_btn_like, which is only set by the
        // binder.
        ButterKnife.bind(this);

        initView();
    }

    @Override
    public void initView() {
        tv_evaluate_name = (TextView) findViewById(R.id.tv_evaluate_name);
        tv_evaluate_content = (TextView) findViewById(R.id.tv_evaluate_content);
        tv_comment_time = (TextView) findViewById(R.id.tv_comment_time);
        tv_like_num = (TextView) findViewById(R.id.tv_like_num);

        image_user_evaluate = (ImageView) findViewById(R.id.image_user_evaluate);

        list_comment = (ListView) findViewById(R.id.list_comment);
        mPtrFrame = (PtrClassicFrameLayout) findViewById(R.id.rotate_header_list_view_comment);
        edit_comment = (EditText) findViewById(R.id.edit_comment);
        setListener();
    }

    @Override
    public void setListener() {
        setTitleName("话题详情");
        LoginUtils.setMyLogBack(this);
        clickBlank();


        list_comment.setOnScrollListener(this);
        rl_btn_like.setOnClickListener(this);

        // The "Comment" extra is required: the getId call and addTopicData dereference it.
        hotTopicsBean = (HomeHotTopicsBean) getIntent().getSerializableExtra("Comment");
        strType = getIntent().getStringExtra("type");

        if (getIntent().getStringExtra("findID") != null) {
            strGID = getIntent().getStringExtra("findID");
        }

        strCommentID = hotTopicsBean.getId();
        page = 1;
        updateAddClick(mPtrFrame);
        addTopicData(hotTopicsBean);
        // The reply is handled later in onSuccess; its parser appends to commentsALLList, which is
        // created just below.
        requestCommentListData(strCommentID, User.strUID, page, strType);//获取列表数据

        commentsALLList = new ArrayList<>();
        edit_comment.setOnEditorActionListener(this);

        LoginUtils.setLogBack(this);

    }

    /**
     * 请求评论话题数据
     *
     * @param strCommentID 活动或咨询评论id
     * @param strUID       用户编号
     * @param strContent   评论内容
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
     * 请求评论回复动态话题数据
     *
     * @param strCommentID 活动或咨询评论id
     * @param strUID       用户编号
     * @param strContent   评论内容
     */
    public void requestReplyCommentData(String strCommentID, String strGID, String strUID, String strContent) {
        // For "find" topics the text goes as a reply whose pid is the topic id and gid the findID
        // extra, with the user given by open id rather than uid.
        RequestParams params = ALaDingUtils.requestPostParams();
        params.addBodyParameter("gid", strGID);
        params.addBodyParameter("pid", strCommentID);
        params.addBodyParameter("open_id", strUID);
        params.addBodyParameter("content", strContent);

        ExhibitionReplyCommentBean temp = new ExhibitionReplyCommentBean();
        EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
    }

    /**
     * 请求评论话题列表数据
     *
     * @param strCommentID 资讯评论id
     * @param strUID       用户编号
     * @param page         页数
     * @param strType      评论类型
     */
    public void requestCommentListData(String strCommentID, String strUID, int page, String strType) {
        // The page number is sent as text; "find" topics send the id as pid with an
        // ExhibitionCommentBean, other topics as news_id with a CommentInfoBean.
        RequestParams params = ALaDingUtils.requestPostParams();
        params.addBodyParameter("uid", strUID);
        params.addBodyParameter("page", String.valueOf(page));

        if ("find".equals(strType)) {
            params.addBodyParameter("pid", strCommentID);
            ExhibitionCommentBean temp = new ExhibitionCommentBean();
            EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
        } else {
            params.addBodyParameter("news_id", strCommentID);
            CommentInfoBean temp = new CommentInfoBean();
            EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
        }

    }

    /**
     * 输出话题详情数据
     *
     * @param temp 活动或资讯详情对象
     */
    public void addTopicData(HomeHotTopicsBean temp) {
        tv_evaluate_name.setText(temp.getNickname());
        String strContent;
        // Description wins over content, and below the 128 avatar over the plain one, whenever
        // Utils.isStringContent accepts it.
        if (Utils.isStringContent(temp.getDescription())) {
            strContent = temp.getDescription();
        } else {
            strContent = temp.getContent();
        }
        tv_evaluate_content.setText(strContent);

        tv_comment_time.setText(ALaDingUtils.getInstance().getDateToString(temp.getCreate_time(), "MM-dd HH:mm"));
        tv_like_num.setText(temp.getLike_num());

        String strPath;
        if (Utils.isStringContent(temp.getAvatar128())) {
            strPath = temp.getAvatar128();
        } else {
            strPath = temp.getAvatar();
        }
        ALaDingUtils.getInstance().imageLoadRoundData(context, strPath, image_user_evaluate);
    }

    @Override
    public void onSuccess(Response temp) {
        // Every parser gets the raw result cast to String; ids not listed here are ignored.
        switch (temp.getAccessId()) {

            case R.id.comment://评论
                commentProcessData((String) temp.getResponseInfo().result);
                break;
            case R.id.comment_list://话题评论列表
                processData((String) temp.getResponseInfo().result);
                break;
            case R.id.exhibition_comment://动态话题评论列表
                exhibitionProcessData((String) temp.getResponseInfo().result);
                break;
            case R.id.exhibition_reply_comment://动态回复评论
                exhibitionReplyProcessData((String) temp.getResponseInfo().result);
                break;
            case R.id.news_comment_like://点赞
                likeProcessData((String) temp.getResponseInfo().result);
                break;

            default:
                break;
        }
    }

    private void likeProcessData(String result) {
        // The server's info text is toasted whatever the code; counts change only when the code is
        // 200.
        ALaDingUtils.getInstance().outLogContent("点赞", "==" + result);
        HomeCommentLikeBean temp = JSON.parseObject(result, HomeCommentLikeBean.class);
        MyToast.getToast(context, temp.getInfo()).show();
        if (temp.getCode() == 200) {
            if ("click".equals(strLikeType)) {
                // Header like: the shown count is the topic's like_num plus one, so "7" shows 8; a
                // like_num that is not an integer string makes Integer.valueOf throw.
                int likeNum = Integer.valueOf(hotTopicsBean.getLike_num()) + 1;
                tv_like_num.setText(likeNum + "");
            } else {
                // Row like: positionLike, set in likeClick, picks the row, whose like_num is
                // incremented, written back as text and redrawn through the adapter.
                int commentLikeNum = Integer.valueOf(commentsALLList.get(positionLike).getLike_num()) + 1;
                commentsALLList.get(positionLike).setLike_num(commentLikeNum + "");
                adapter.notifyDataSetChanged();
            }
        }


    }

    /**
     * Parses one exhibition comment page; a null data field counts as an empty page, so page stays
     * and nothing is appended, yet the adapter is still built or refreshed. The adapter is created
     * on the first response only.
     */
    private void exhibitionProcessData(String result) {
        ALaDingUtils.getInstance().outLogContent("评论话题列表", "==" + result);
        ExhibitionCommentBean temp = new ExhibitionCommentBean();

        temp = JSON.parseObject(result, ExhibitionCommentBean.class);
        commentsList = new ArrayList<>();

        if (temp.getData() != null) {
            commentsList = temp.getData();
        }

        if (commentsList.size() > 0) {
            page++;
            commentsALLList.addAll(commentsList);
        }

        if (adapter == null) {
            adapter = new CommentListAdapter(context, commentsALLList, this);
            list_comment.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private void exhibitionReplyProcessData(String result) {
        ALaDingUtils.getInstance().outLogContent("评论", "==" + result);
        ExhibitionReplyCommentBean temp = new ExhibitionReplyCommentBean();

        temp = JSON.parseObject(result, ExhibitionReplyCommentBean.class);
        // Reloads from page one so the new reply shows up.
        updateCommmentListData();

        MyToast.getToast(context, temp.getInfo()).show();
        edit_comment.setText("");
    }

    /**
     * 显示评论数据
     *
     * @param result 字符
     */
    private void commentProcessData(String result) {
        ALaDingUtils.getInstance().outLogContent("评论", "==" + result);
        CommentBean temp = new CommentBean();

        temp = JSON.parseObject(result, CommentBean.class);
        // Reloads from page one so the new comment shows up; the info toast and clearing of the
        // input happen whatever the response code.
        updateCommmentListData();

        MyToast.getToast(context, temp.getInfo()).show();
        edit_comment.setText("");
    }

    /**
     * 显示评论列表数据
     *
     * @param result 结果数据
     */
    private void processData(String result) {
        // Same flow as exhibitionProcessData, but rows sit under data.comments, and a null at
        // either level counts as an empty page.
        ALaDingUtils.getInstance().outLogContent("评论话题列表", "==" + result);
        CommentInfoBean temp = new CommentInfoBean();

        temp = JSON.parseObject(result, CommentInfoBean.class);
        commentsList = new ArrayList<>();

        if (temp.getData() != null && temp.getData().getComments() != null) {
            commentsList = temp.getData().getComments();
        }

        if (commentsList.size() > 0) {
            page++;
            commentsALLList.addAll(commentsList);
        }

        if (adapter == null) {
            adapter = new CommentListAdapter(context, commentsALLList, this);
            list_comment.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    //List滚动判断Item是否在最底部---------start-------------
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

        // Loads more only when scrolling stops with the last row visible and the last page was
        // full; with a PAGE_SIZE of 10, a page of 10 allows another request while a page of 7 ends
        // paging.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) { //当停止滚动时
            Log.v("", "滚动底部");
            if (view.getLastVisiblePosition() == (view.getCount() - 1)) { //当滚动到最后一行
                if (commentsList != null && isLoadData(commentsList)) {
                    requestCommentListData(strCommentID, User.strUID, page, strType);
                    // Emptying commentsList right after sending makes further idle events fail the
                    // size check until the response sets it again, so one arrival at the bottom
                    // sends one request.
                    commentsList = new ArrayList<>();
                }
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    /**
     * 判断是否能加载数据
     *
     * @param loadList 显示的数据
     * @return true可以加载
     */
    public boolean isLoadData(List<HomeHotTopicsBean> loadList) {
        // True only when the list holds at least PAGE_SIZE items; the log lines only report the
        // count.
        boolean isLoad = false;
        int nData = loadList.size();
        if (nData < ALaDingUtils.PAGE_SIZE) {
            Log.v("数据", "不足10个:" + nData);
        } else {
            Log.v("数据", "满足10条");
            isLoad = true;
        }
        return isLoad;
    }
    //List滚动判断Item是否在最底部---------end-------------

    @Override
    public void updateData() {
        // After the base update, reloads comments from page one.
        super.updateData();
        updateCommmentListData();
    }

    /**
     * 更新评论列表
     */
    public void updateCommmentListData() {
        // Starting at page one and clearing the gathered rows keeps the reload from appending the
        // same rows again; the null branch covers a call before setListener creates the list.
        page = 1;

        if (commentsALLList != null) {
            commentsALLList.clear();
        } else
            commentsALLList = new ArrayList<>();
        requestCommentListData(strCommentID, User.strUID, page, strType);//获取列表数据
    }

    /**
     * 发送按钮事件
     */
    @Override
    public void editInputRealizationData() {
        // After the base handling, the send action posts the input as comment or reply.
        super.editInputRealizationData();
        gotoComment();
    }

    @Override
    public void transferOKIntreface(DialogBean temp) {
        super.transferOKIntreface(temp);
        // After the base handling, opens LoginActivity.
        ALaDingUtils.getInstance().Intent(context, LoginActivity.class, null);
    }

    @Override
    public void loginBack(String strType) {
        getUserData();
    }

    /**
     * 回复评论
     */
    public void gotoComment() {
        // Empty input only gives a toast; otherwise "find" topics reply with the open id and
        // strGID, other topics comment with the uid.
        if (Utils.isStringContent(edit_comment.getText().toString())) {
            if ("find".equals(strType)) {
                requestReplyCommentData(strCommentID, strGID, User.strOpenID, edit_comment.getText().toString());
            } else {
                requestCommentData(strCommentID, User.strUID, edit_comment.getText().toString());
            }
        } else {
            MyToast.getToast(context, "评论内容不能为空").show();
        }
    }

    /**
     * Row of the pending row like, read back by likeProcessData; a second like before the first
     * reply overwrites it.
     */
    int positionLike;
    @Override
    public void likeClick(int position) {
        positionLike = position;
        strLikeType = "item";
        // Row likes send type "2" with the row's id as cid, while the header like in onClick sends
        // type "1" with an empty cid; both pass strGID as news_id, null when no findID extra was
        // given.
        requestCommentLikeData(strGID, commentsALLList.get(position).getId(), "2");
    }

    @Override
    public void likeClick(String strType, int position) {

    }

    public void requestCommentLikeData(String strCommentID, String strCID, String strType) {
        RequestParams params = ALaDingUtils.requestPostParams();
        // The user is identified by open id, whatever strType is.
        params.addBodyParameter("open_id", User.strOpenID);
        params.addBodyParameter("type", strType);
        params.addBodyParameter("news_id", strCommentID);
        params.addBodyParameter("cid", strCID);

        HomeCommentLikeBean temp = new HomeCommentLikeBean();
        EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
    }

    @Override
    public void onClick(View v) {
        // Only the like button is handled after the base call; other ids do nothing here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_btn_like:
                strLikeType = "click";
                requestCommentLikeData(strGID, "", "1");
                break;

            default:
                break;
        }
    }
}
