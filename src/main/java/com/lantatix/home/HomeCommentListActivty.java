/*
 * Shows one comment at the top of the screen and a paged list of its replies below it, and lets
 * the user like the comment or a reply and post a new reply. onCreate binds the views, then
 * initView and setListener fill the header from the "Comment" extra and request page 1. Every
 * network response comes back through onSuccess, which dispatches by access id to a parser. The
 * parsers update shared state: page, commentsList (the latest page) and commentsALLList (all
 * pages, the adapter's backing list). strLikeType and likeBean, set before a like request, decide
 * which row the like response updates.
 */
package com.lantatix.home;

import android.content.Intent;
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
import com.lantatix.bean.home.comment.NewsCommentsBean;
import com.lantatix.bean.home.list.HomeHotTopicsBean;
import com.lantatix.interfaceclass.CommentLikeInterface;
import com.lantatix.interfaceclass.LoginBackInterFace;
import com.lantatix.login.LoginActivity;
import com.lantatix.login.utils.LoginUtils;
import com.lantatix.my.PersonalInfoActivity;
import com.lantatix.utils.ALaDingUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论列表页
 */
public class HomeCommentListActivty extends BaseActivity implements CommentLikeInterface,LoginBackInterFace,TextView.OnEditorActionListener,AbsListView.OnScrollListener{
	/**
	 * 上啦加载相关的变量
	 */
	int page = 1;
	
	/**
	 * 锋利框架使用的变量
	 */
	private PtrClassicFrameLayout mPtrFrame;
	
	/**
	 * Header views looked up by hand in initView rather than bound by ButterKnife.
	 */
	TextView tv_evaluate_name,tv_evaluate_content,tv_comment_time;
	@BindView(R.id.tv_comment_reply_number)
	TextView tv_comment_reply_number;
	TextView tv_like_num;
	ImageView image_user_evaluate;
	@BindView(R.id.image_like)
	ImageView image_like;
	private ListView list_comment;
	CommentListAdapter adapter;
	/**你看的评论*/
	HomeHotTopicsBean hotTopicsBean;
	/**评论列表*/
	List<HomeHotTopicsBean> commentsList;
	/**
	 * Accumulates every loaded page and is the adapter's backing list; it is cleared in place on
	 * refresh, so the adapter keeps the same reference.
	 */
	List<HomeHotTopicsBean> commentsALLList;
	/**评论ID*/
	String strNewsID,strCommentID;
	/**点赞类型*/
	String strLikeType;
	/**点赞的Item*/
	int positionLike;
	/**
	 * Reply row captured when its like is sent; likeProcessData updates this object.
	 */
	HomeHotTopicsBean likeBean;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_comment_list_layout);
		// Binding must run before initView, because setListener uses rl_btn_like, which only the
		// binder assigns.
		ButterKnife.bind(this);
		initView();
	}
	@BindView(R.id.edit_comment)
	EditText edit_comment;
	@BindView(R.id.rl_btn_like)
	RelativeLayout rl_btn_like;
	@Override
	public void initView() {
		tv_evaluate_name = (TextView) findViewById(R.id.tv_evaluate_name);
		tv_evaluate_content = (TextView) findViewById(R.id.tv_evaluate_content);
		tv_comment_time = (TextView) findViewById(R.id.tv_comment_time);
		tv_like_num = (TextView) findViewById(R.id.tv_like_num);
		image_user_evaluate = (ImageView) findViewById(R.id.image_user_evaluate);
		list_comment = (ListView) findViewById(R.id.list_comment);
		// 绑定UI
		mPtrFrame = (PtrClassicFrameLayout) findViewById(R.id.rotate_header_list_view_comment);
		// Re-fetches the same view the binder already assigned to edit_comment.
		edit_comment = (EditText) findViewById(R.id.edit_comment);
		setListener();
	}
	
	@Override
	public void setListener() {
		setTitleName("评论详情");
		clickBlank();
		LoginUtils.setMyLogBack(this);
		list_comment.setOnScrollListener(this);
		// Clicks on the like area go to this activity's onClick, which handles rl_btn_like.
		rl_btn_like.setOnClickListener(this);
		/**获取评论数据*/
		hotTopicsBean = (HomeHotTopicsBean) getIntent().getSerializableExtra("Comment");
		// If no "newsID" extra is present, strNewsID stays null and is sent that way in comment
		// and like requests.
		if(getIntent().getStringExtra("newsID") != null){
			strNewsID = getIntent().getStringExtra("newsID");
		}
		// The shown comment's id is the parent id for the reply list and for new replies, and the
		// cid when the header itself is liked.
		strCommentID = hotTopicsBean.getId();
		/**初始化下拉刷新*/
		page = 1;
		// This runs after the collections are created; the response handlers append to this list,
		// so it has to exist by the time a reply arrives.
		updateAddClick(this.mPtrFrame);
		/**添加评论详情视图*/
		addTopicData(hotTopicsBean);
		/**请求评论列表*/
		requestCommentListData(strCommentID,page);
		/**初始化数据*/
		commentsALLList = new ArrayList<HomeHotTopicsBean>();
		edit_comment.setOnEditorActionListener(this);
		LoginUtils.setLogBack(this);
	}
	
	/**
	 * 请求评论数据
	 * 
	 * @param strNewsID 资讯ID
	 * @param strPID 评论ID
	 * @param strComment 评论内容
	 */
	public void requestCommentData(String strNewsID,String strPID,String strComment){
		RequestParams cp = ALaDingUtils.requestGetParams();
		cp.addBodyParameter("id", strNewsID);
		cp.addBodyParameter("pid", strPID);
		cp.addBodyParameter("open_id", User.strOpenID);
		cp.addBodyParameter("content", strComment);
		NewsCommentsBean tp = new NewsCommentsBean();
		EncapsulationHttpClient sucess = EncapsulationHttpClient.obtain(context, tp, this);
		sucess.moreSend(cp);
	}
	
	/**
	 * 请求评论列表数据
	 * 
	 * @param strPID
	 * @param pageNum
	 */
	public void requestCommentListData(String strPID,int pageNum){
		RequestParams cp = ALaDingUtils.requestPostParams();
		cp.addBodyParameter("page", String.valueOf(pageNum));
		cp.addBodyParameter("pid", strPID);
		cp.addBodyParameter("uid", User.strUID);
		ExhibitionCommentBean tp = new ExhibitionCommentBean();
		EncapsulationHttpClient sucess = EncapsulationHttpClient.obtain(context, tp, this);
		sucess.moreSend(cp);
	}
	
	/**
	 * 添加话题详情视图
	 * 
	 * @param temp 话题所有数据
	 */
	public void addTopicData(final HomeHotTopicsBean temp){
		// The listener captures temp, so each re-render through addTopicData replaces it with one
		// that uses the updated bean.
		image_user_evaluate.setOnClickListener(new View.OnClickListener() {// 头像点击事件
					@Override
					public void onClick(View arg0) {
						Intent intent = new Intent(context, PersonalInfoActivity.class);
						intent.putExtra("uid", temp.getUid());
						startActivity(intent);
					}
				});
		// Is_like "1" shows the selected icon; any other value, including null, shows the normal
		// one.
		if("1".equals(temp.getIs_like())){
			image_like.setBackgroundResource(R.drawable.detail_icon_help_select);
		}else{
			image_like.setBackgroundResource(R.drawable.detail_icon_help_normal);
		}
		tv_like_num.setText(temp.getLike_num());// 点赞数量
		tv_evaluate_name.setText(temp.getNickname());// 名字
		String strContent = "";
		// The description is preferred; content is used only when Utils.isStringContent rejects
		// the description.
		if(Utils.isStringContent(temp.getDescription())){
			strContent = temp.getDescription();
		}else{
			strContent = temp.getContent();
		}
		// This count comes from the passed bean; processData later overwrites it with the number
		// of loaded replies.
		tv_comment_reply_number.setText("回复数:"+temp.getReply_count());
		tv_evaluate_content.setText(strContent);// 话题内容
		tv_comment_time.setText(ALaDingUtils.getInstance().getDateToString(temp.getCreate_time(), "MM-dd HH:mm"));// 时间
		String strPath = "";
		if(Utils.isStringContent(temp.getAvatar128())){// 头像URL
			strPath = temp.getAvatar128();
		}else{
			strPath = temp.getAvatar();
		}
		ALaDingUtils.getInstance().imageLoadRoundData(context, strPath, image_user_evaluate);
	}
	
	@Override
	public void onSuccess(Response response) {
		// Access ids not listed here are ignored.
		switch (response.getAccessId()) {
		case R.id.comment_list:
			processData((String)response.getResponseInfo().result);
			break;
		case R.id.exhibition_comment:
			exhibitionProcessData((String)response.getResponseInfo().result);
			break;
		case R.id.news_comment:// 评论
			commentProcessData((String)response.getResponseInfo().result);
			break;
		case R.id.news_comment_like:// 点赞
			likeProcessData((String)response.getResponseInfo().result);
			break;
		case R.id.exhibition_reply_comment:// 评论
			exhibitionReplyProcessData((String)response.getResponseInfo().result);
			break;
		}
	}
	/**
	 * 点赞数据处理
	 * 
	 * @param result
	 */
	private void likeProcessData(String result) {
		ALaDingUtils.getInstance().outLogContent("点赞","=="+result);
		HomeCommentLikeBean cp = JSON.parseObject(result, HomeCommentLikeBean.class);
		MyToast.getToast(context, cp.getInfo()).show();
		// The toast shows the server's info whatever the code; counts change only on 200.
		if(cp.getCode() == 200){// 点赞成功
			if("click".equals(strLikeType)){
				// Like_num is parsed as an integer and written back as a string, e.g. "5" becomes
				// "6"; the header is then redrawn from the bean.
				int likeNum = Integer.valueOf(hotTopicsBean.getLike_num());
				likeNum++;
				hotTopicsBean.setLike_num(""+likeNum);
				hotTopicsBean.setIs_like("1");
				addTopicData(hotTopicsBean);
			}else{
				// The row liked is kept as likeBean, so a reload before the response cannot shift it.
				int commentLikeNum = Integer.valueOf(likeBean.getLike_num());
				commentLikeNum++;
				likeBean.setLike_num(""+commentLikeNum);
				likeBean.setIs_like("1");
				// The row object is shared with the adapter's list, so a redraw shows the new
				// count.
				adapter.notifyDataSetChanged();
			}
		}
	}
	
	/**
	 * 评论话题列表展览获取
	 * 
	 * @param result
	 */
	private void exhibitionProcessData(String result) {
		ALaDingUtils.getInstance().outLogContent("评论话题列表","=="+result);
		ExhibitionCommentBean cp = null;
		cp = JSON.parseObject(result, ExhibitionCommentBean.class);
		// commentsList becomes the new page, or stays empty when data is null, which later makes
		// isLoadData refuse another request.
		commentsList = new ArrayList<HomeHotTopicsBean>();
		if(cp.getData() != null){
			commentsList = cp.getData();
		}
		/**赋值数据*/
		if(commentsList.size() > 0){
			// page advances only on a non-empty page: if page 1 returns 10 rows, page becomes 2
			// and the full list holds 10; an empty reply leaves both unchanged.
			page ++;
			commentsALLList.addAll(commentsList);
		}
		/**绑定适配器*/
		if (adapter == null) {
			adapter = new CommentListAdapter(context, commentsALLList,this);
			list_comment.setAdapter(adapter);
		} else {
			adapter.notifyDataSetChanged();
		}
	}
	
	/**
	 * 展览评论
	 * 
	 * @param result
	 */
	private void exhibitionReplyProcessData(String result) {
		ALaDingUtils.getInstance().outLogContent("评论","=="+result);
		ExhibitionReplyCommentBean cp = new ExhibitionReplyCommentBean();
		cp = JSON.parseObject(result, ExhibitionReplyCommentBean.class);
		// After a reply is posted, the list reloads from page 1 so the new reply appears, and the
		// input is cleared.
		updateCommmentListData();// 刷新
		MyToast.getToast(context, cp.getInfo()).show();
		edit_comment.setText("");
	}
	
	/**
	 * 评论资讯
	 * 
	 * @param result
	 */
	private void commentProcessData(String result) {
		ALaDingUtils.getInstance().outLogContent("评论","=="+result);
		CommentBean cp = new CommentBean();
		cp = JSON.parseObject(result, CommentBean.class);
		updateCommmentListData();// 刷新
		MyToast.getToast(context, cp.getInfo()).show();
		edit_comment.setText("");
	}
	
	/**
	 * 数据处理
	 * 
	 * @param result
	 */
	private void processData(String result) {
		ALaDingUtils.getInstance().outLogContent("评论话题列表","=="+result);
		CommentInfoBean cp = new CommentInfoBean();
		cp = JSON.parseObject(result, CommentInfoBean.class);
		commentsList = new ArrayList<HomeHotTopicsBean>();
		// Same paging rules as exhibitionProcessData, but the rows are read from data.comments.
		if(cp.getData().getComments() != null){
			commentsList = cp.getData().getComments();
		}
		/**赋值数据*/
		if(commentsList.size() > 0){
			page ++;
			commentsALLList.addAll(commentsList);
		}
		/**绑定适配器*/
		if (adapter == null) {
			adapter = new CommentListAdapter(context, commentsALLList,this);
			list_comment.setAdapter(adapter);
		} else {
			adapter.notifyDataSetChanged();
		}
		// Shows how many replies are loaded, e.g. 20 after two pages of 10.
		tv_comment_reply_number.setText("回复数:"+commentsALLList.size());
	}
	
	
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// 当不滚动时
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
			// 判断是否滚动到底部
			Log.v("", "滚动底部");
			// The list is at the bottom when its last visible position is the final index, e.g. 9
			// of 10 rows.
			if (view.getLastVisiblePosition() == view.getCount() - 1) {
				// commentsList holds only the most recently received page, not the accumulated
				// list, and is empty while a page request is pending.
				boolean isFlag = commentsList != null && isLoadData(commentsList);
				if(isFlag){// 数据是否加载
					requestCommentListData(strCommentID,page);
					// With commentsList now empty, further idle events at the bottom send nothing
					// until the next reply arrives.
					commentsList = new ArrayList<HomeHotTopicsBean>();
				}
			}
		}
	}
	
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}
	
	/**
	 * 判断是否继续加载数据
	 * 
	 * @param loadList
	 */
	public boolean isLoadData(List<HomeHotTopicsBean> loadList){
		boolean isFlag = true;
		int nData = loadList.size();
		// A page shorter than PAGE_SIZE is treated as the last one. A page of exactly PAGE_SIZE
		// allows one more request; if that request returns nothing, page is left unchanged.
		if(nData < ALaDingUtils.PAGE_SIZE){
			isFlag = false;
			Log.v("数据", "不足10个:"+nData);
		}else{
			isFlag = true;
			Log.v("数据", "满足10条");
		}
		return isFlag;
	}
	
	@Override
	public void updateData() {
		super.updateData();
		updateCommmentListData();
	}
	
	/**
	 * 更新数据
	 */
	public void updateCommmentListData(){
		// Resets paging and clears the accumulated list in place before requesting page 1 again.
		page = 1;
		if(commentsALLList != null){
			commentsALLList.clear();
		}else{
			commentsALLList = new ArrayList<HomeHotTopicsBean>();
		}
		/**请求评论列表*/
		requestCommentListData(strCommentID,page);
	}
	
	@Override
	public void editInputRealizationData() {
		super.editInputRealizationData();
		gotoComment();
	}
	
	@Override
	public void transferOKIntreface(DialogBean temp) {
		super.transferOKIntreface(temp);
		// 跳转登录页面
		ALaDingUtils.getInstance().Intent(context, LoginActivity.class, null);
	}
	
	@Override
	public void loginBack(String strType) {
		getUserData();
	}
	
	public void gotoComment(){
		// Sends only text that Utils.isStringContent accepts, posting it under the shown comment
		// with strNewsID as the item id.
		if(Utils.isStringContent(edit_comment.getText().toString())){
			requestCommentData(strNewsID, strCommentID, edit_comment.getText().toString());
		}else{
			MyToast.getToast(context, "评论内容不能为空").show();
		}
	}
	@Override
	public void likeClick(int position) {// 点赞
		// The type and row are recorded before the request, because likeProcessData reads them
		// when the response arrives.
		strLikeType = "item";
		positionLike = position;
		likeBean = commentsALLList.get(position);
		requestCommentLikeData(strNewsID, commentsALLList.get(position).getId());
	}
	
	
	@Override
	public void likeClick(String strType,int position) {
		if("image".equals(strType)){
			Intent intent = new Intent(context, PersonalInfoActivity.class);
			intent.putExtra("uid", commentsALLList.get(position).getUid());
			startActivity(intent);
		}
	}
	
	/**
	 * 请求点赞数据
	 * 
	 * @param strCommentID
	 * @param strCID
	 */
	public void requestCommentLikeData(String strCommentID,String strCID){
		RequestParams cp = ALaDingUtils.requestPostParams();
		cp.addBodyParameter("open_id", User.strOpenID);
		cp.addBodyParameter("type", "2");// 点赞类型2，不要改
		// Both callers pass strNewsID into this parameter, and the comment or row id goes into
		// cid.
		cp.addBodyParameter("news_id", strCommentID);
		cp.addBodyParameter("cid", strCID);
		HomeCommentLikeBean tp = new HomeCommentLikeBean();
		EncapsulationHttpClient sucess = EncapsulationHttpClient.obtain(context, tp, this);
		sucess.moreSend(cp);
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.rl_btn_like:// 点赞
			// "click" tells likeProcessData to update the header comment rather than a row.
			strLikeType = "click";
			requestCommentLikeData(strNewsID,strCommentID);
			break;
		}
	}
	
	@Override
	public void finishBack(View view) {
		// Result code 1101 is returned to the caller before the screen closes with a slide
		// animation.
		setResult(1101);// 传递参数刷新
		finish();
		overridePendingTransition(com.lidroid.xutils.R.anim.slide_in_from_left, com.lidroid.xutils.R.anim.slide_out_to_right);
	}	
}
