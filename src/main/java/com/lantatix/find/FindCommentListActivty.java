/*
 * Shows one topic or comment, passed in as the "Comment" intent extra, in a header, and pages in
 * its replies below it; the user can post a reply and like the header or any reply. setListener
 * reads the extras, fills the header and requests page 1; every server response comes back through
 * onSuccess and is sent to a parser by its access id. The list parsers append each non-empty page
 * to commentsALLList and advance page; scrolling to the bottom asks for the next page only when
 * the last batch was full. Before sending a like request, strLikeType and positionLike are set so
 * that likeProcessData knows whether to update the header or a list row.
 */
package com.lantatix.find;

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
import com.lantatix.adapter.find.comment.FindCommentListAdapter;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.base.User;
import com.lantatix.bean.comment.CommentBean;
import com.lantatix.bean.comment.ExhibitionReplyCommentBean;
import com.lantatix.bean.find.FindCommentBean;
import com.lantatix.bean.find.FindCommentLikeBean;
import com.lantatix.bean.find.FindCommentListBean;
import com.lantatix.bean.home.comment.HomeCommentLikeBean;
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
 * 评论列表
 */
public class FindCommentListActivty extends BaseActivity implements CommentLikeInterface, LoginBackInterFace,
		TextView.OnEditorActionListener, AbsListView.OnScrollListener {

	@BindView(R.id.tv_comment_reply_number)
	TextView tv_comment_reply_number;

	@BindView(R.id.edit_comment)
	EditText edit_comment;

	/**
	 * These header views are looked up by hand in initView rather than bound.
	 */
	TextView tv_evaluate_name;
	TextView tv_evaluate_content;
	TextView tv_comment_time;
	TextView tv_like_num;

	@BindView(R.id.rl_btn_like)
	RelativeLayout rl_btn_like;
	@BindView(R.id.image_like)
	ImageView image_like;
	ImageView image_user_evaluate;

	private ListView list_comment;

	private PtrClassicFrameLayout mPtrFrame;

	/**
	 * 评论集合
	 */
	List<FindCommentListBean.DataBean> commentsList;

	/**
	 * Holds every reply loaded so far across pages; the adapter is built on this same list object,
	 * so it is cleared in place and never replaced once the adapter exists.
	 */
	List<FindCommentListBean.DataBean> commentsALLList;

	FindCommentListAdapter adapter;

	/**
	 * Number of the next page to request; it starts at 1 and only moves on when a response brings
	 * at least one item.
	 */
	int page = 1;

	/**
	 * Id of the header topic, sent as "pid" when listing, liking or replying and as "new_id" when
	 * commenting.
	 */
	String strCommentID;
	/**
	 * 详情ID
	 */
	String strGID;

	/**
	 * 点赞类型
	 */
	String strLikeType;

	/**
	 * Header data taken from the intent; likeProcessData changes its like count and flag and
	 * redraws it.
	 */
	HomeHotTopicsBean hotTopicsBean;

	/**
	 * item点赞
	 */
	int positionLike;

	/**
	 * 页面标识
	 */
	String strType;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.comment_list_layout);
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
		setTitleName("评论详情");
		clickBlank();

		LoginUtils.setMyLogBack(this);
		list_comment.setOnScrollListener(this);
		rl_btn_like.setOnClickListener(this);
		hotTopicsBean = (HomeHotTopicsBean) getIntent().getSerializableExtra("Comment");

		strType = getIntent().getStringExtra("type");
		if (getIntent().getStringExtra("findID") != null) {
			strGID = getIntent().getStringExtra("findID");
		}
		// The "Comment" extra must be present, or getId on the null bean throws
		// NullPointerException.
		strCommentID = hotTopicsBean.getId();
		page = 1;
		updateAddClick(mPtrFrame);
		addTopicData(hotTopicsBean);
		// The page 1 request goes out before commentsALLList is created; processData adds to that
		// list when the response arrives.
		requestCommentListData(strCommentID, page);
		commentsALLList = new ArrayList<>();
		edit_comment.setOnEditorActionListener(this);

		LoginUtils.setLogBack(this);

	}

	/**
	 * Posts a plain comment on the topic, keyed by user id; its response is handled by
	 * commentProcessData.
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
	 * Posts a reply for the "find" screen type, keyed by detail id and open id; the response
	 * arrives as a FindCommentBean.
	 */
	public void requestReplyCommentData(String strCommentID, String strGID, String strContent) {
		RequestParams params = ALaDingUtils.requestPostParams();
		params.addBodyParameter("gid", strGID);
		params.addBodyParameter("pid", strCommentID);
		params.addBodyParameter("open_id", User.strOpenID);
		params.addBodyParameter("content", strContent);
		FindCommentBean temp = new FindCommentBean();
		EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
	}

	/**
	 * Fetches one page of replies under strCommentID for the current user; the page number is sent
	 * as a decimal string.
	 */
	public void requestCommentListData(String strCommentID, int page) {
		RequestParams params = ALaDingUtils.requestPostParams();
		params.addBodyParameter("uid", User.strUID);
		params.addBodyParameter("pid", strCommentID);
		params.addBodyParameter("page", String.valueOf(page));
		FindCommentListBean temp = new FindCommentListBean();
		EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
	}

	/**
	 * The click listener captures temp, so tapping the avatar opens the profile of the user who
	 * posted this topic.
	 */
	public void addTopicData(final HomeHotTopicsBean temp) {
		image_user_evaluate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, PersonalInfoActivity.class);
				intent.putExtra("uid", temp.getUid());
				startActivity(intent);
			}
		});
		tv_evaluate_name.setText(temp.getNickname());

		String strContent = "";
		// A non-empty description is shown in preference to the content; likewise the 128 avatar
		// is preferred over the plain avatar below.
		if (Utils.isStringContent(temp.getDescription())) {
			strContent = temp.getDescription();
		} else {
			strContent = temp.getContent();
		}
		tv_comment_reply_number.setText("回复数:" + temp.getReply_count());
		tv_evaluate_content.setText(strContent);

		tv_comment_time.setText(ALaDingUtils.getInstance().getDateToString(temp.getCreate_time(), "MM-dd HH:mm"));

		tv_like_num.setText(temp.getLike_num());

		String strPath = "";
		if (Utils.isStringContent(temp.getAvatar128())) {
			strPath = temp.getAvatar128();
		} else {
			strPath = temp.getAvatar();
		}

		// Only the string "1" counts as liked; null or any other value shows the normal icon.
		if ("1".equals(temp.getIs_like())) {
			image_like.setBackgroundResource(R.drawable.detail_icon_help_select);
		} else {
			image_like.setBackgroundResource(R.drawable.detail_icon_help_normal);
		}
		ALaDingUtils.getInstance().imageLoadRoundData(context, strPath, image_user_evaluate);
	}

	@Override
	public void onSuccess(Response temp) {
		// Each response is routed by the access id of its request to the matching parser; ids not
		// listed here are ignored.
		switch (temp.getAccessId()) {
		case R.id.find_comments:
			commentProcessData((String) temp.getResponseInfo().result);
			break;
		case R.id.find_comments_list:
			processData((String) temp.getResponseInfo().result);
			break;

		case R.id.news_comment_like:
			likeProcessData((String) temp.getResponseInfo().result);

			break;

		case R.id.exhibition_comment:
			exhibitionProcessData((String) temp.getResponseInfo().result);

			break;

		case R.id.exhibition_reply_comment:
			exhibitionReplyProcessData((String) temp.getResponseInfo().result);
			break;
		default:
			break;
		}
	}

	/**
	 * 点赞处理
	 * 
	 * @param result
	 */
	private void likeProcessData(String result) {
		ALaDingUtils.getInstance().outLogContent("点赞", "==" + result);
		HomeCommentLikeBean temp = JSON.parseObject(result, HomeCommentLikeBean.class);
		MyToast.getToast(context, temp.getInfo()).show();
		// The code is compared as a number here but as the string "200" in commentProcessData.
		if (temp.getCode() == 200) {
			if ("click".equals(strLikeType)) {
				// Example: a like count of "5" is parsed, raised to 6 and stored back as "6"; the
				// header is then marked liked and redrawn.
				int likeNum = Integer.valueOf(hotTopicsBean.getLike_num()) + 1;
				hotTopicsBean.setLike_num("" + likeNum);
				hotTopicsBean.setIs_like("1");
				addTopicData(hotTopicsBean);
			} else {
				// Uses the row index saved by likeClick, so positionLike must still point at the
				// same item when the response arrives.
				int commentLikeNum = Integer.valueOf(commentsALLList.get(positionLike).getLike_num()) + 1;
				commentsALLList.get(positionLike).setLike_num("" + commentLikeNum);
				commentsALLList.get(positionLike).setIs_like("1");
				adapter.notifyDataSetChanged();
			}
		}
	}

	/*
	 * 评论列表处理
	 */
	private void exhibitionProcessData(String result) {
		ALaDingUtils.getInstance().outLogContent("评论话题列表", "==" + result);
		FindCommentListBean temp = JSON.parseObject(result, FindCommentListBean.class);

		// commentsList keeps only the newest batch, and isLoadData reads it later; a null data
		// field counts as an empty batch.
		commentsList = new ArrayList<>();
		if (temp.getData() != null) {
			commentsList = temp.getData();
		}

		if (commentsList.size() > 0) {
			page++;
			commentsALLList.addAll(commentsList);
		}
		if (adapter == null) {
			adapter = new FindCommentListAdapter(context, commentsALLList, this);
			list_comment.setAdapter(adapter);
		} else {
			adapter.notifyDataSetChanged();
		}

	}

	/*
	 * 回复评论处理
	 */
	private void exhibitionReplyProcessData(String result) {
		ALaDingUtils.getInstance().outLogContent("评论", "==" + result);
		ExhibitionReplyCommentBean temp = new ExhibitionReplyCommentBean();
		temp = JSON.parseObject(result, ExhibitionReplyCommentBean.class);
		// The list is reloaded from page 1 whatever the reply response says, then the toast shows
		// its message and the input is emptied.
		updateCommmentListData();
		MyToast.getToast(context, temp.getInfo()).show();
		edit_comment.setText("");
	}

	private void commentProcessData(String result) {
		ALaDingUtils.getInstance().outLogContent("评论", "==" + result);
		FindCommentBean temp = JSON.parseObject(result, FindCommentBean.class);
		// The list is only reloaded on code "200"; the toast and the cleared input happen in every
		// case.
		if ("200".equals(temp.getCode())) {
			updateCommmentListData();
		}
		MyToast.getToast(context, temp.getInfo()).show();
		edit_comment.setText("");
	}

	/**
	 * 处理数据
	 * 
	 * @param result
	 */
	private void processData(String result) {
		ALaDingUtils.getInstance().outLogContent("评论话题列表", "==" + result);
		FindCommentListBean temp = JSON.parseObject(result, FindCommentListBean.class);

		commentsList = new ArrayList<>();
		if (temp.getData() != null) {
			commentsList = temp.getData();
		}

		// Example: page 1 returns ten items, so page becomes 2 and the next scroll request asks
		// for page 2; an empty batch leaves page unchanged.
		if (commentsList.size() > 0) {
			page++;
			commentsALLList.addAll(commentsList);
		}
		// The first response creates the adapter over commentsALLList; later responses only notify
		// it, since they change that same list.
		if (adapter == null) {
			adapter = new FindCommentListAdapter(context, commentsALLList, this);
			list_comment.setAdapter(adapter);
		} else {
			adapter.notifyDataSetChanged();
		}
		// The reply count label shows how many replies are loaded so far, which replaces the count
		// set from the header bean.
		tv_comment_reply_number.setText("回复数:" + commentsALLList.size());
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Acts only when scrolling stops with the last row visible, so each fling to the bottom
		// sends at most one request.
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
			Log.v("", "滚动底部");
			// 判断滚动到底部
			if (view.getLastVisiblePosition() == (view.getCount() - 1)) {
				if (isLoadData(commentsList)) {
					requestCommentListData(strCommentID, page);
				}

			}
		}

	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

	}

	/**
	 * A batch smaller than PAGE_SIZE is taken as the last page; only a full batch means more pages
	 * may follow.
	 */
	public boolean isLoadData(List<FindCommentListBean.DataBean> loadList) {
		boolean bFlag = false;
		int nData = loadList.size();
		if (nData < ALaDingUtils.PAGE_SIZE) {
			bFlag = false;
			Log.v("数据", "不足10个:" + nData);
		} else {
			bFlag = true;
			Log.v("数据", "满足10条");
		}
		return bFlag;
	}

	@Override
	public void updateData() {
		super.updateData();
		updateCommmentListData();
	}

	/**
	 * Resetting page to 1 and clearing the list in place makes the next response rebuild the list
	 * from the start while the adapter keeps its list object.
	 */
	public void updateCommmentListData() {
		page = 1;

		if (commentsALLList != null) {
			commentsALLList.clear();
		} else {
			commentsALLList = new ArrayList<FindCommentListBean.DataBean>();
		}
		requestCommentListData(strCommentID, page);
	}

	@Override
	public void editInputRealizationData() {
		super.editInputRealizationData();
		gotoComment();
	}

	/**
	 * Opens the login screen when the dialog's confirm action is taken.
	 */
	@Override
	public void transferOKIntreface(DialogBean temp) {
		super.transferOKIntreface(temp);
		ALaDingUtils.getInstance().Intent(context, LoginActivity.class, null);
	}

	@Override
	public void loginBack(String strType) {
		getUserData();
	}

	/**
	 * 去评论
	 */
	public void gotoComment() {
		// Text that fails Utils.isStringContent is not sent; a toast asks for content instead.
		if (Utils.isStringContent(edit_comment.getText().toString())) {
			// The "type" extra chooses the request: "find" sends a reply with the detail id,
			// anything else sends a comment with the user id.
			if ("find".equals(strType)) {
				requestReplyCommentData(strCommentID, strGID, edit_comment.getText().toString());
			} else {
				requestCommentData(strCommentID, User.strUID, edit_comment.getText().toString());
			}
		} else {
			MyToast.getToast(context, "评论内容不能为空").show();
		}
	}

	@Override
	public void likeClick(int position) {
		// The row and the "item" type are stored before the request so likeProcessData updates
		// this row rather than the header.
		positionLike = position;
		strLikeType = "item";
		requestCommentLikeData(commentsALLList.get(position).getId());

	}

	@Override
	public void likeClick(String strType, int position) {
		// Only the "image" action is handled; it opens the profile of the row's author.
		if ("image".equals(strType)) {
			Intent intent = new Intent(context, PersonalInfoActivity.class);
			intent.putExtra("uid", commentsALLList.get(position).getUid());
			startActivity(intent);
		}
	}

	/**
	 * 点赞
	 * 
	 * @param id
	 */
	public void requestCommentLikeData(String id) {
		RequestParams params = ALaDingUtils.requestGetParams();
		params.addBodyParameter("id", id);
		params.addBodyParameter("uid", User.strUID);
		FindCommentLikeBean temp = new FindCommentLikeBean();
		EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.rl_btn_like:
			// "click" makes likeProcessData raise the header's count instead of a row's.
			strLikeType = "click";
			requestCommentLikeData(hotTopicsBean.getId());
			break;
		}
	}

	@Override
	public void finishBack(View view) {
		super.finishBack(view);
		setResult(55);
	}
}
