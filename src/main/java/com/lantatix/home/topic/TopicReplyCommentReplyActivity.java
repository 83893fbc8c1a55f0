/*
 * Shows one comment on a topic as a header and pages through the replies to it. The user can
 * reply, like, delete, or open an author's profile. onCreate binds the views, then initView and
 * setListener read the topic id and the header comment from the Intent, render the header and
 * request page 1. Every request goes through EncapsulationHttpClient with this activity as
 * callback, and onSuccess sends each response by access id to a handler. Fields such as nPage,
 * list_comment_all, adapter, strLikeType, positionLike and isDelete are written before a request
 * and read when its response arrives.
 */
package com.lantatix.home.topic;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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
import com.lantatix.interfaceclass.CommentLikeInterface;
import com.lantatix.my.PersonalInfoActivity;
import com.lantatix.utils.ALaDingUtils;

import java.util.ArrayList;
import java.util.List;

public class TopicReplyCommentReplyActivity extends BaseActivity implements CommentLikeInterface,AbsListView.OnScrollListener {

	/**
	 * Each bound field below is filled by ButterKnife.bind in onCreate and is null before that
	 * call.
	 */
	@BindView(R.id.rl_btn_right)//右边按钮
	RelativeLayout rl_btn_right;
	@BindView(R.id.list_reply)//对话的回复列表
	ListView list_reply;
	@BindView(R.id.tv_spot)//第一个回复框的小圆点
	TextView tv_spot;
	@BindView(R.id.tv_evaluate_name)//第一个回复框的评论框的名字
	TextView tv_evaluate_name;
	@BindView(R.id.tv_evaluate_content)//第一个回复框的评论框的内容
	TextView tv_evaluate_content;
	@BindView(R.id.tv_like_num)//第一个回复框的点赞数量
	TextView tv_like_num;
	@BindView(R.id.image_user_evaluate)//第一个回复框的用户头像
	ImageView image_user_evaluate;
	@BindView(R.id.rl_btn_like)//第一个点赞点击区域
	RelativeLayout rl_btn_like;
	@BindView(R.id.image_like)//第一个回复框的点赞图片
	ImageView image_like;
	@BindView(R.id.tv_comment_reply_number)//第一个回复框的回复数量
	TextView tv_comment_reply_number;
	@BindView(R.id.edit_reply)//回复输入框
	EditText edit_reply;
	@BindView(io.rong.imkit.R.id.tv_title)//标题
	TextView tv_title;
	@BindView(R.id.tv_comment_delete)//第一个回复框的删除按钮
	TextView tv_comment_delete;
	
	/**
	 * This id is read from the "topicID" extra and sent as the topic id with likes and new
	 * replies.
	 */
	private String strTopicID;//话题ID
	
	//当前页的评论
	List<HomeHotTopicsBean> list_comment_only;
	//全部评论
	List<HomeHotTopicsBean> list_comment_all;
	//回复的适配器
	TopicReplyCommentAdapter adapter;
	//当前页数
	private int nPage = 1;
	//回复的那个资讯信息
	HomeHotTopicsBean replyBean;
	
	/**
	 * This is set to "title" or "item" just before a like request, and likeProcessData uses it to
	 * choose whether the header or row positionLike gets the extra like.
	 */
	private String strLikeType;
	/**
	 * This is set before a delete dialog is shown: "item" makes a successful delete reload the
	 * list, and any other value finishes the screen.
	 */
	private String isDelete;//用于处理删除的数据
	private int positionLike;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.topic_reply_comment_reply_layout);
		// Binding must come before initView, because initView and setListener use the bound views.
		ButterKnife.bind(this);
		initView();
	}

	@Override
	public void initView() {
		tv_title.setText("评论详情");
		// INVISIBLE hides the right button but keeps its space in the title bar.
		rl_btn_right.setVisibility(View.INVISIBLE);
		// The list is created before setListener runs, because processData appends to it when the
		// first page arrives.
		list_comment_all = new ArrayList<>();
		setListener();//监听
	}
	
	@Override
	public void setListener() {
		tv_comment_delete.setOnClickListener(this);//删除按钮的点击
		list_reply.setOnScrollListener(this);//列表的滑动监听
		edit_reply.setOnEditorActionListener(this);//键盘点击监听
		strTopicID = getIntent().getStringExtra("topicID");//获取点击回复的话题ID
		// The header comment must arrive as a Serializable "reply" extra, and its id is the parent
		// id used for every list request.
		replyBean = (HomeHotTopicsBean) getIntent().getSerializableExtra("reply");
		addShowData(replyBean);//添加要显示的信息
		requestCommentListData(replyBean.getId(),nPage);//第一次请求数据
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.tv_comment_delete://删除
			// This marks the pending delete as the header's, so a successful delete finishes the
			// screen.
			isDelete = "title";
			DialogBean temp = new DialogBean();
			temp.setContent("是否删除该评论？");
			temp.setType("delete");
			temp.setId(replyBean.getId());
			// Nothing is deleted yet; the request is sent only when the dialog calls
			// transferOKIntreface with this bean.
			DialogUtils.getInstance().showSpareDialog(context, temp, this);
			break;
		default:
			break;
		}
	}
	
	/**
	 * 编辑框监听
	 */
	@Override
	public void editInputRealizationData() {
		super.editInputRealizationData();
		// This is reached from the input box's keyboard action and submits the typed text as a
		// reply.
		gotoComment();//评论话题
	}
	
	/**
	 * 请求评论点赞信息
	 * type 2 评论
	 * @param topicID 话题ID
	 * @param commentID 评论ID
	 */
	public void requestCommentLikeData(String topicID,String commentID) {
		RequestParams params = ALaDingUtils.requestPostParams();
		params.addBodyParameter("open_id", User.strOpenID);
		params.addBodyParameter("type", "2");
		params.addBodyParameter("news_id", topicID);
		params.addBodyParameter("cid", commentID);
		HomeCommentLikeBean temp = new HomeCommentLikeBean();
		EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
	}
	
	/**
	 * 请求评论删除接口
	 * @param commentID 评论ID
	 */
	public void requestCommentDeleteData(String commentID) {
		RequestParams params = ALaDingUtils.requestPostParams();
		params.addBodyParameter("open_id", User.strOpenID);
		params.addBodyParameter("id", commentID);
		TopicReplyCommentDeleteBean temp = new TopicReplyCommentDeleteBean();
		EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
	}
	
	/**
	 * 评论
	 */
	public void gotoComment() {
		//评论
		if (Utils.isStringContent(edit_reply.getText().toString())) {
			// The reply's parent is the header comment, so the new reply belongs to the list being
			// shown.
			requestCommentData(replyBean.getId(),edit_reply.getText().toString());
		}
		else {
			MyToast.getToast(context, "评论内容不能为空").show();
		}
	}
	
	/**
	 * 请求评论接口
	 * @param strCommentID 评论ID
	 * @param strContent 评论内容
	 */
	public void requestCommentData(String strCommentID,String strContent) {
		RequestParams params = ALaDingUtils.requestGetParams();
		params.addBodyParameter("id", strTopicID);
		params.addBodyParameter("pid", strCommentID);
		params.addBodyParameter("open_id", User.strOpenID);
		params.addBodyParameter("content", strContent);
		NewsCommentsBean temp = new NewsCommentsBean();
		EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
	}
	
	/**
	 * 请求评论列表信息
	 * @param strCommentID 评论ID
	 * @param page 页数
	 */
	public void requestCommentListData(String strCommentID,int page) {
		// The request is sent only if the progress dialog returned by CustomProgress.show is
		// showing, and processData dismisses it.
		dialogCP = CustomProgress.show(context, "正在请求数据中...", true, null, dialogCP);
		if (dialogCP.isShowing()) {
			RequestParams params = ALaDingUtils.requestPostParams();
			params.addBodyParameter("uid", User.strUID);
			// Pages start at 1, and nPage only grows when a page returns rows.
			params.addBodyParameter("page", String.valueOf(page));
			params.addBodyParameter("pid", strCommentID);
			ExhibitionCommentBean temp = new ExhibitionCommentBean();
			EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
		}
	}
	
	/**
	 * 成功返回数据
	 */
	@Override
	public void onSuccess(Response temp) {
		// Each request bean carries an access id, and a response whose id is not listed here is
		// ignored.
		switch (temp.getAccessId()) {
		case R.id.exhibition_comment://评论列表数据
			processData((String)temp.getResponseInfo().result);
			break;
		case R.id.news_comment://评论
			commentProcessData((String)temp.getResponseInfo().result);
			break;
		case R.id.news_comment_like://点赞数据
			likeProcessData((String)temp.getResponseInfo().result);
			break;
		case R.id.reply_delete://评论删除
			deleteProcessData((String)temp.getResponseInfo().result);
			break;
		default:
			break;
		}
	}
	
	/**
	 * 处理评论删除
	 * @param result
	 */
	private void deleteProcessData(String result) {
		ALaDingUtils.getInstance().outLogContent("评论删除", "=="+result);
		TopicReplyCommentDeleteBean temp = JSON.parseObject(result, TopicReplyCommentDeleteBean.class);
		// On any code other than 200, nothing changes except the toast with the server's message.
		if (temp.getCode() == 200) {
			if ("item".equals(isDelete)) {
				nPage = 1;
				list_comment_all.clear();
				if (adapter != null) adapter.notifyDataSetChanged();
				// Dropping the adapter makes processData build a new one for the fresh page 1
				// instead of notifying the old one.
				adapter = null;
				requestCommentListData(replyBean.getId(),nPage);
			}else {
				// Result 67 is the same code finishBack sets, so the caller receives one code both
				// after the header is deleted and after going back.
				setResult(67);
				finish();
				overridePendingTransition(com.lidroid.xutils.R.anim.anim_no, com.lidroid.xutils.R.anim.top_from_bottom_anim);
			}
		}
		MyToast.getToast(context, temp.getInfo()).show();
	}

	/**
	 * 处理评论
	 * @param result
	 */
	private void commentProcessData(String result) {
		ALaDingUtils.getInstance().outLogContent("评论", "=="+result);
		CommentBean temp = JSON.parseObject(result, CommentBean.class);
		// On success, paging is reset and page 1 is loaded again from the server, rather than the
		// reply being inserted locally.
		if (temp.getCode() == 200) {
			nPage = 1;
			list_comment_all.clear();
			if (adapter != null) adapter.notifyDataSetChanged();
			adapter = null;
			requestCommentListData(replyBean.getId(),nPage);
		}
		MyToast.getToast(context, temp.getInfo()).show();
		// The input is cleared whether or not the reply was accepted.
		edit_reply.setText("");
	}

	/**
	 * 处理点赞数据
	 * @param result
	 */
	private void likeProcessData(String result) {
		NLog.t("点赞=="+result);
		HomeCommentLikeBean temp = JSON.parseObject(result, HomeCommentLikeBean.class);
		MyToast.getToast(context, temp.getInfo()).show();
		// strLikeType picks the target to update, and any value other than "item", including null,
		// updates the header.
		if (temp.getCode() == 200) {
			//表明要对item进行点赞
			if ("item".equals(strLikeType)) {
				//点赞数据加1
				int commentLikeNum = Integer.valueOf(list_comment_all.get(positionLike).getLike_num());
				// like_num is stored as text, so "4" is parsed, raised to 5 and written back as
				// "5"; a non-numeric value makes Integer.valueOf throw.
				commentLikeNum += 1;
				list_comment_all.get(positionLike).setLike_num(""+commentLikeNum);
				list_comment_all.get(positionLike).setIs_like("1");
				//刷新适配器
				adapter.notifyDataSetChanged();
			}
			else {
				//对标题进行点赞
				replyBean.setIs_like("1");
				//点赞数据加1
				int commentLikeNum = Integer.valueOf(replyBean.getLike_num());
				commentLikeNum += 1;
				replyBean.setLike_num(""+commentLikeNum);
				//刷新显示
				addShowData(replyBean);
			}
		}
	}

	/**
	 * 解析数据
	 * @param result
	 */
	private void processData(String result) {
		NLog.i("话题回答的评论列表", "=="+result);
		ExhibitionCommentBean temp = JSON.parseObject(result, ExhibitionCommentBean.class);
		if (200 == temp.getCode()) {
			// The page is reset to an empty list each time, so a response without data counts as a
			// zero-row page for isLoadData.
			list_comment_only = new ArrayList<>();
			if (temp.getData() != null) {
				list_comment_only = temp.getData();
			}
			if (list_comment_only.size() > 0) {
				// For example, page 1 returns rows, so nPage becomes 2 and the next addMoreData
				// asks for page 2; an empty page leaves nPage unchanged.
				nPage ++;
				list_comment_all.addAll(list_comment_only);
			}
			if (adapter == null) {
				adapter = new TopicReplyCommentAdapter(context, list_comment_all,this,3,User.strUID);
				list_reply.setAdapter(adapter);
			}
			else {
				adapter.notifyDataSetChanged();
			}
			// The count is the total loaded so far, so two pages of 10 rows show "评论详情(20)".
			tv_title.setText("评论详情(" + list_comment_all.size() + ")");
		}
		// The dialog is dismissed even when the code is not 200.
		CustomProgress.dialogDismiss(dialogCP);
	}
	
	/**
	 * 向上滑动加载数据
	 */
	@Override
	public void addMoreData() {
		super.addMoreData();
		// The size of the last page received decides whether to send another request, which
		// requires processData to have run at least once.
		if (isLoadData(list_comment_only.size())) {
			requestCommentListData(replyBean.getId(),nPage);
		}
	}
	
	/**
	 * 判断是否要加载更多数据
	 * @param nData 上一次获得的数据条数
	 * @return true加载,false不加载
	 */
	public boolean isLoadData(int nData) {
		boolean isEnough = true;
		// A page shorter than PAGE_SIZE counts as the last one, so a page of exactly PAGE_SIZE
		// rows still triggers one more request that may return none.
		if (nData < ALaDingUtils.PAGE_SIZE) {
			Log.v("数据","不足10个:"+nData);
			isEnough = false;
		}
		else {
			Log.v("数据","满足10条");
			isEnough = true;
		}
		return isEnough;
	}
	
	/**
	 * 显示回复信息,根据自己的UID加载删除按钮
	 * @param topicsBean 话题的评论的其中一条
	 */
	public void addShowData(HomeHotTopicsBean topicsBean) {
		// The delete button is shown only when the logged-in UID equals the comment author's UID.
		if (User.strUID.equals(topicsBean.getUid())) {
			tv_comment_delete.setVisibility(View.VISIBLE);
		}else {
			tv_comment_delete.setVisibility(View.INVISIBLE);
		}
		//名字
		tv_evaluate_name.setText(topicsBean.getNickname());
		//内容
		tv_evaluate_content.setText(topicsBean.getContent().replaceAll("\n", "").replaceAll("&nbsp;"," "));
		//点赞的点击事件
		rl_btn_like.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				likeClick(0);
			}
		});
		//头像点击
		image_user_evaluate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				likeClick(1);
			}
		});
		//头像
		ALaDingUtils.getInstance().imageLoadRoundData(context, topicsBean.getAvatar128(), image_user_evaluate);
		// Only an is_like of "1" shows the liked color and icon; any other value, including null,
		// shows the normal state.
		if ("1".equals(topicsBean.getIs_like())) {
			tv_like_num.setTextColor(ContextCompat.getColor(context, com.lidroid.xutils.R.color.red_title_text));
			image_like.setBackgroundResource(R.drawable.detail_icon_help_select);
		}
		else {
			tv_like_num.setTextColor(ContextCompat.getColor(context, com.lidroid.xutils.R.color.black_text));
			image_like.setBackgroundResource(R.drawable.detail_icon_help_normal);
		}
		tv_like_num.setText(topicsBean.getLike_num());
		//评论数量的显示消失
		tv_comment_reply_number.setVisibility(View.INVISIBLE);
		
		//小圆点的显示消失
		tv_spot.setVisibility(View.INVISIBLE);
	}
	
	/**
	 * 标题的点赞(0)或头像点击
	 * @param position
	 */
	@Override
	public void likeClick(int position) {
		// Any position other than 0 opens the header author's profile instead of liking.
		if (position == 0) {
			strLikeType = "title";
			//请求点赞
			requestCommentLikeData(strTopicID, replyBean.getId());
		}
		//点击头像
		else {
			Intent intent = new Intent(context, PersonalInfoActivity.class);
			intent.putExtra("uid", replyBean.getUid());
			startActivity(intent);
		}
	}
	
	@Override
	public void likeClick(String strType, int position) {
		// The row index must be valid in list_comment_all, and a type other than the three below
		// does nothing.
		if ("like".equals(strType)) {
			strLikeType = "item";
			// The position is stored so that likeProcessData raises the count on this same row
			// when the response arrives.
			positionLike = position;
			//请求点赞
			requestCommentLikeData(strTopicID, list_comment_all.get(position).getId());
		}
		else if ("image".equals(strType)) {
			Intent intent = new Intent(context, PersonalInfoActivity.class);
			intent.putExtra("uid", list_comment_all.get(position).getUid());
			startActivity(intent);
		}
		//删除
		else if ("delete".equals(strType)) {
			// This marks the delete as a row's, so success reloads the list instead of finishing
			// the screen.
			isDelete = "item";
			DialogBean temp = new DialogBean();
			temp.setContent("是否删除该评论？");
			temp.setType("delete");
			temp.setId(list_comment_all.get(position).getId());
			DialogUtils.getInstance().showSpareDialog(context, temp, this);
		}
	}
	
	@Override
	public void transferOKIntreface(DialogBean temp) {
		super.transferOKIntreface(temp);
		// Both delete dialogs use the type "delete" and carry the chosen comment's id, so this one
		// branch serves the header and the rows alike.
		if ("delete".equals(temp.getType())) {
			requestCommentDeleteData(temp.getId());
		}
	}
	
	/**
	 * 点击返回
	 */
	@Override
	public void finishBack(View view) {
		// Going back reports the same result and exit animation as deleting the header comment.
		setResult(67);
		finish();
		overridePendingTransition(com.lidroid.xutils.R.anim.anim_no, com.lidroid.xutils.R.anim.top_from_bottom_anim);
	}
}
