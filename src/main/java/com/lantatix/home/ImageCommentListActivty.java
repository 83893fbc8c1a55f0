/*
 * Shows a paged list of comments for one news item, identified by the "news_id" extra, and lets
 * the user like a comment or open a commenter's profile. setListener sends the first page request,
 * and onSuccess routes each response by its access id either to processData, which appends rows to
 * commentsALLList, or to likeProcessData, which updates one row. When scrolling stops with the
 * last row visible, the next page is requested. updateData, or activity result 1101 for request
 * 1100, clears the rows and restarts from page 1. The fields page, commentsList and positionLike
 * carry state from each request to its asynchronous response.
 */
package com.lantatix.home;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;
import cn.com.beldelix.toast.MyToast;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.RequestParams;
import com.lantatix.adapter.home.comment.CommentListAdapter;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.base.User;
import com.lantatix.bean.comment.CommentInfoBean;
import com.lantatix.bean.home.comment.HomeCommentLikeBean;
import com.lantatix.bean.home.list.HomeHotTopicsBean;
import com.lantatix.fragment.utils.HomeFragmentUtils;
import com.lantatix.interfaceclass.CommentLikeInterface;
import com.lantatix.interfaceclass.LoginBackInterFace;
import com.lantatix.login.utils.LoginUtils;
import com.lantatix.my.PersonalInfoActivity;
import com.lantatix.utils.ALaDingUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ImageCommentListActivty extends BaseActivity
        implements CommentLikeInterface, AdapterView.OnItemClickListener, LoginBackInterFace,
        TextView.OnEditorActionListener, AbsListView.OnScrollListener{
    private ListView list_comment;//评论列表数据
    private PtrClassicFrameLayout mPtrFrame;
    /**
     * Next page to request. It starts at 1, and processData advances it only when a response
     * brings at least one comment.
     */
    int page = 1;//页数
    /**
     * The last page received. The scroll handler checks its size to decide whether another page
     * exists, and replaces it with an empty list once a request is sent.
     */
    List<HomeHotTopicsBean> commentsList;
    //获取到的全部评论
    List<HomeHotTopicsBean> commentsALLList;
    CommentListAdapter adapter;
    String strCommentID;//新闻ID
    /**
     * Index into commentsALLList of the comment whose like request is pending; likeProcessData
     * applies the server's answer to this row.
     */
    int positionLike;//点赞位置
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_comment_list_layout);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        list_comment = (ListView)findViewById(R.id.list_comment);
        mPtrFrame = (PtrClassicFrameLayout)findViewById(R.id.rotate_header_list_view_comment);
        setListener();
    }

    @Override
    public void setListener() {
        setTitleName("评论");
        LoginUtils.setMyLogBack(this);
        clickBlank();
        list_comment.setOnScrollListener(this);
        strCommentID = getIntent().getStringExtra("news_id");
        page = 1;
        updateAddClick(mPtrFrame);
        // Created before the first request so that processData has a list to append to when the
        // response arrives.
        commentsALLList = new ArrayList<>();
        requestCommentListData(strCommentID, User.strUID, page);
        list_comment.setOnItemClickListener(this);
    }

    /**
     * @describe 评论列表数据请求
     * */
    public void requestCommentListData(String strCommentID, String strUID, int page){
        // Sends news_id, uid and page as POST body fields; the result comes back through onSuccess
        // rather than as a return value.
        RequestParams params = ALaDingUtils.requestPostParams();
        params.addBodyParameter("news_id", strCommentID);
        params.addBodyParameter("uid", strUID);
        params.addBodyParameter("page", String.valueOf(page));
        CommentInfoBean temp = new CommentInfoBean();
        EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
    }

    @Override
    public void onSuccess(Response temp) {
        // Each response is routed by the access id it carries; responses with any other id are
        // ignored.
        switch (temp.getAccessId()){
            case R.id.comment_list:
                processData((String) temp.getResponseInfo().result);
                break;
            case R.id.news_comment_like:
                likeProcessData((String) temp.getResponseInfo().result);
                break;
        }
    }

    // 点赞成功后的提示
    private void likeProcessData(String result) {
        ALaDingUtils.getInstance();
        ALaDingUtils.outLogContent("点赞", "==" + result);
        HomeCommentLikeBean temp = JSON.parseObject(result, HomeCommentLikeBean.class);
        // The server's info message is shown whatever the code; only code 200 changes the liked
        // row.
        MyToast.getToast(context, temp.getInfo()).show();
        if (temp.getCode() == 200){
            // like_num is stored as a string, so it is parsed, incremented and written back: "4"
            // becomes 5 and is stored as "5". is_like is then set to "1" so the row shows as
            // liked.
            int commentLikeNum = Integer.valueOf(commentsALLList.get(positionLike).getLike_num())+1;
            commentsALLList.get(positionLike).setLike_num(""+commentLikeNum);
            commentsALLList.get(positionLike).setIs_like("1");
            adapter.notifyDataSetChanged();
        }
    }

    private void processData(String result) {
        ALaDingUtils.getInstance();
        ALaDingUtils.outLogContent("评论话题列表", "==" + result);
        CommentInfoBean temp = new CommentInfoBean();
        temp = JSON.parseObject(result, CommentInfoBean.class);
        // Defaults to an empty list when the response has no comments, so the size check below and
        // the scroll handler never see null.
        commentsList = new ArrayList<>();
        if (temp.getData().getComments()!=null){
            commentsList = temp.getData().getComments();
        }
        // page advances only on a non-empty page, so an empty response leaves the same page number
        // for the next request.
        if (commentsList.size()>0){//数据不为空
            page++;
            commentsALLList.addAll(commentsList);
        }
        // The adapter is created once, on the first response. Later responses only notify it,
        // because it already holds commentsALLList.
        if (adapter==null){
            adapter = new CommentListAdapter(context, commentsALLList, this);
            list_comment.setAdapter(adapter);
        }else{
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch(scrollState){
            // 当不滚动时
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                // 判断滚动到底部
                Log.v("","滚动底部");
                // Reacts only when scrolling comes to rest with the last item visible.
                if(view.getLastVisiblePosition() == (view.getCount() - 1)){
                    // A full page means more may follow. Right after sending, commentsList is
                    // replaced by an empty list, which is shorter than a page, until processData
                    // stores the new page. Repeated idle events at the bottom therefore send no
                    // duplicate requests.
                    if (commentsList != null && isLoadData(commentsList)){
                        requestCommentListData(strCommentID, User.strUID, page);
                        commentsList = new ArrayList<>();
                    }
                }
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    /**
     * @describe 判断是否加载数据
     * @param loadList 请求最新列表数据
     * @return boolean
     * */
    public boolean isLoadData(List<HomeHotTopicsBean> loadList){
        // Returns false when the page held fewer than PAGE_SIZE rows, meaning the server has
        // nothing more. For example, if PAGE_SIZE were 10, a page of 7 stops loading and a page of
        // 10 allows the next.
        boolean result = true;
        int nData = loadList.size();
        if (nData < ALaDingUtils.PAGE_SIZE){//不足10条，说明没有更多数据
            Log.v("数据", "不足10个:"+nData);
            result = false;
        } else{//满10条，继续加载下一页
            Log.v("数据", "满足10条");
        }
        return result;
    }

    @Override
    public void updateData() {
        super.updateData();
        updateCommmentListData();
    }

    /**
     * Resets to page 1 and empties the rows, notifying the adapter first so that stale comments
     * are not shown while the fresh first page loads.
     */
    public void updateCommmentListData(){
        page = 1;
        if (commentsALLList!=null){
            commentsALLList.clear();
            if (adapter!=null){
                adapter.notifyDataSetChanged();
            }
        } else{
            commentsALLList = new ArrayList<>();
        }
        requestCommentListData(strCommentID, User.strUID, page);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes commentsALLList directly, which matches the list because the adapter
        // displays that same list.
        HomeFragmentUtils.getInstance().homeNewsCommentListJump(context, commentsALLList.get(position), strCommentID);
    }

    /**
     * @describe 请求评论点赞数据
     * */
    public void requestCommentLikeData(String strCommentID, String strCID){
        // Sends the logged-in open_id with the news id and the comment id; the reply is handled in
        // likeProcessData.
        RequestParams params = ALaDingUtils.requestPostParams();
        params.addBodyParameter("open_id", User.strOpenID);
        params.addBodyParameter("type", "2");
        params.addBodyParameter("news_id", strCommentID);
        params.addBodyParameter("cid", strCID);
        HomeCommentLikeBean temp = new HomeCommentLikeBean();
        EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
    }

    @Override
    public void likeClick(int position) {
        // Recorded before sending so that the asynchronous reply knows which row to update.
        positionLike = position;
        requestCommentLikeData(strCommentID, commentsALLList.get(position).getId());
    }

    @Override
    public void likeClick(String strType, int position) {
        // Only the "image" type opens the commenter's profile, passing their uid; other types do
        // nothing.
        if ("image".equals(strType)){
            Intent intent = new Intent(context, PersonalInfoActivity.class);
            intent.putExtra("uid", commentsALLList.get(position).getUid());
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 1100:
                // Result 1101 for request 1100 reloads the list from page 1, the same reset that
                // updateCommmentListData performs.
                if (resultCode == 1101) {
                    page = 1;
                    if (commentsALLList!=null){
                        commentsALLList.clear();
                        if (adapter!=null){
                            adapter.notifyDataSetChanged();
                        }
                    } else{
                        commentsALLList = new ArrayList<>();
                    }
                    requestCommentListData(strCommentID, User.strUID, page);
                }
                break;
        }
    }
}
