package com.lantatix.home.topic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;
import cn.com.beldelix.toast.MyToast;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.RequestParams;
import com.lantatix.adapter.info.topic.TopicCommentAdapter;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.base.User;
import com.lantatix.bean.comment.CommentInfoBean;
import com.lantatix.bean.home.comment.HomeCommentLikeBean;
import com.lantatix.bean.home.list.HomeHotTopicsBean;
import com.lantatix.bean.my.FollowPersonalBean;
import com.lantatix.info.master.InvitationMasterListActivity;
import com.lantatix.info.topic.NewTopicCommentReplyActivity;
import com.lantatix.info.topic.RelayActivity;
import com.lantatix.interfaceclass.CommentLikeInterface;
import com.lantatix.interfaceclass.FollowInterface;
import com.lantatix.interfaceclass.PersonalCommentInterface;
import com.lantatix.my.PersonalInfoActivity;
import com.lantatix.utils.ALaDingUtils;
import com.lantatix.utils.listview.MyListView;
import com.lantatix.utils.listview.transparent.ScrollBottomScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题详情：H5显示话题内容，下面是回答列表(分页10条)；可回答、邀请回答、分享、转发、点赞和关注回答者。
 * 关闭时返回102，资讯页(请求码101)据此刷新。
 */
public class HomeTopicActivty extends BaseActivity implements CommentLikeInterface, FollowInterface, PersonalCommentInterface,
        ScrollBottomScrollView.OnScrollBottomListener {
    private WebView web_home_topic;//话题内容
    private MyListView list_topic_answer;//回答列表
    private ScrollBottomScrollView scroll_home_topic;
    private RelativeLayout rl_topic_answer;//我来回答
    private RelativeLayout rl_topic_invite;//邀请回答

    private String strTopicID = "", strTitle = "", strShareURL = "";
    private int nPage = 1;
    private List<HomeHotTopicsBean> list_answer_all, list_answer_only;
    private TopicCommentAdapter adapter;
    private int positionLike;
    private int resultTopicCode = 102;
    private int requestAnswerCode = 202;
    private int resultAnswerCode = 203;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_topic_layout);
        initView();
    }

    @Override
    public void initView() {
        web_home_topic = (WebView) findViewById(R.id.web_home_topic);
        list_topic_answer = (MyListView) findViewById(R.id.list_topic_answer);
        scroll_home_topic = (ScrollBottomScrollView) findViewById(R.id.scroll_home_topic);
        rl_topic_answer = (RelativeLayout) findViewById(R.id.rl_topic_answer);
        rl_topic_invite = (RelativeLayout) findViewById(R.id.rl_topic_invite);
        setListener();
    }

    @Override
    public void setListener() {
        strTopicID = getIntent().getStringExtra("H5ID");
        strTitle = getIntent().getStringExtra("title");
        setTitleName("话题");
        setTitleRightShare();
        rl_btn_right.setOnClickListener(this);
        rl_topic_answer.setOnClickListener(this);
        rl_topic_invite.setOnClickListener(this);
        list_topic_answer.setOnItemClickListener(this);
        scroll_home_topic.registerOnScrollViewScrollToBottom(this);

        initWebData(web_home_topic);
        web_home_topic.loadUrl("http://app.example/Mob/news/gambit_detail.html?news_id=" + strTopicID);
        strShareURL = "http://app.example/Mob/news/gambit_detail.html?news_id=" + strTopicID + "&phone_type=1&is_app=1";

        list_answer_all = new ArrayList<>();
        requestAnswerListData(nPage);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_btn_right://分享
                openShare(strShareURL, strTitle);
                break;
            case R.id.rl_topic_answer://回答
                if (User.userDataBean != null) {
                    Intent intent = new Intent(context, NewTopicCommentReplyActivity.class);
                    intent.putExtra("topicID", strTopicID);
                    intent.putExtra("topicTitle", strTitle);
                    startActivityForResult(intent, requestAnswerCode);
                } else {
                    ALaDingUtils.getInstance().dialogLoginHint(context, this);
                }
                break;
            case R.id.rl_topic_invite://邀请回答
                Intent intent = new Intent(context, InvitationMasterListActivity.class);
                intent.putExtra("topicID", strTopicID);
                startActivity(intent);
                break;
        }
    }

    /**
     * 进入某个回答的评论详情
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(context, TopicReplyCommentActivty.class);
        intent.putExtra("topicID", strTopicID);
        intent.putExtra("commentID", list_answer_all.get(position).getId());
        intent.putExtra("title", strTitle);
        startActivity(intent);
    }

    /**
     * 回答列表
     */
    public void requestAnswerListData(int page) {
        RequestParams params = ALaDingUtils.requestPostParams();
        params.addBodyParameter("news_id", strTopicID);
        params.addBodyParameter("uid", User.strUID);
        params.addBodyParameter("page", String.valueOf(page));
        CommentInfoBean temp = new CommentInfoBean();
        EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
    }

    /**
     * 从第一页重新加载回答
     */
    private void reloadAnswerList() {
        nPage = 1;
        list_answer_all.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        requestAnswerListData(nPage);
    }

    @Override
    public void onSuccess(Response temp) {
        switch (temp.getAccessId()) {
            case R.id.comment_list:
                processData((String) temp.getResponseInfo().result);
                break;
            case R.id.news_comment_like:
                likeProcessData((String) temp.getResponseInfo().result);
                break;
            case R.id.follow:
                followProcessData((String) temp.getResponseInfo().result);
                break;
        }
    }

    private void processData(String result) {
        ALaDingUtils.outLogContent("话题回答列表", "==" + result);
        CommentInfoBean temp = JSON.parseObject(result, CommentInfoBean.class);
        list_answer_only = new ArrayList<>();
        if (temp.getData() != null && temp.getData().getComments() != null) {
            list_answer_only = temp.getData().getComments();
        }
        if (list_answer_only.size() > 0) {
            nPage++;
            list_answer_all.addAll(list_answer_only);
        }
        if (adapter == null) {
            adapter = new TopicCommentAdapter(context, list_answer_all, width, this, this, this);
            list_topic_answer.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private void likeProcessData(String result) {
        HomeCommentLikeBean temp = JSON.parseObject(result, HomeCommentLikeBean.class);
        if (200 == temp.getCode()) {
            HomeHotTopicsBean answer = list_answer_all.get(positionLike);
            answer.setLike_num(String.valueOf(Integer.valueOf(answer.getLike_num()) + 1));
            answer.setIs_like("1");
            adapter.notifyDataSetChanged();
        }
        MyToast.getToast(context, temp.getInfo()).show();
    }

    private void followProcessData(String result) {
        FollowPersonalBean temp = JSON.parseObject(result, FollowPersonalBean.class);
        // 关注状态来自服务端，成功后重新加载列表
        if (200 == temp.getCode()) {
            reloadAnswerList();
        }
        MyToast.getToast(context, temp.getInfo()).show();
    }

    /**
     * 点赞回答
     */
    @Override
    public void likeClick(int position) {
        if (User.userDataBean == null) {
            ALaDingUtils.getInstance().dialogLoginHint(context, this);
            return;
        }
        positionLike = position;
        RequestParams params = ALaDingUtils.requestPostParams();
        params.addBodyParameter("open_id", User.strOpenID);
        params.addBodyParameter("type", "2");
        params.addBodyParameter("news_id", strTopicID);
        params.addBodyParameter("cid", list_answer_all.get(position).getId());
        HomeCommentLikeBean temp = new HomeCommentLikeBean();
        EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
    }

    /**
     * 点击头像进入个人信息
     */
    @Override
    public void likeClick(String strType, int position) {
        if ("image".equals(strType)) {
            Intent intent = new Intent(context, PersonalInfoActivity.class);
            intent.putExtra("uid", list_answer_all.get(position).getUid());
            startActivity(intent);
        }
    }

    /**
     * 回答下的转发(转发本话题)、评论、点赞
     */
    @Override
    public void personalComment(String strType, int position) {
        if ("forward".equals(strType)) {
            Intent intent = new Intent(context, RelayActivity.class);
            intent.putExtra("id", strTopicID);
            intent.putExtra("title", strTitle);
            intent.putStringArrayListExtra("image", new ArrayList<String>());//话题没有图片
            startActivity(intent);
        } else if ("comment".equals(strType)) {
            onItemClick(null, null, position, 0);
        } else if ("like".equals(strType)) {
            likeClick(position);
        }
    }

    /**
     * 关注/取消关注回答者，strType为当前状态："1"已关注，"0"未关注
     */
    @Override
    public void followClick(String strType, int position) {
        if (User.userDataBean == null) {
            ALaDingUtils.getInstance().dialogLoginHint(context, this);
            return;
        }
        RequestParams params = "1".equals(strType) ? ALaDingUtils.requestDeleteParams() : ALaDingUtils.requestPostParams();
        params.addBodyParameter("mid", User.userDataBean.getUid());
        params.addBodyParameter("follow_who", list_answer_all.get(position).getUid());
        FollowPersonalBean temp = new FollowPersonalBean();
        EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
    }

    /**
     * 滑到底部加载下一页(上一页满10条时)
     */
    @Override
    public void srollToBottom() {
        if (list_answer_only != null && list_answer_only.size() >= ALaDingUtils.PAGE_SIZE) {
            requestAnswerListData(nPage);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == requestAnswerCode && resultCode == resultAnswerCode) {//回答成功后刷新
            web_home_topic.reload();
            reloadAnswerList();
        }
    }

    @Override
    public void finish() {
        // 资讯页以101打开本页，收到102后刷新
        setResult(resultTopicCode);
        super.finish();
    }
}
