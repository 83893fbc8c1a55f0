/*
 * Builds the discovery screen: an expert list, a paged list of selected topics inside a scroll
 * view that reports reaching its bottom, two entry rows and a radio group of topic types.
 * setListener wires the listeners and sends the first expert and topic requests; onSuccess routes
 * each reply by access id to the matching parser. Topic pages pile up in list_selected_answer_all,
 * while list_selected_answer_only keeps the latest page for the paging check in srollToBottom.
 * Follow clicks store row and method in fields the follow reply reads back, and checking a type
 * button opens TopicTypeListAcitivity.
 */
package com.lantatix.info.topic;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.dialog.CustomProgress;
import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;
import cn.com.beldelix.log.NLog;
import cn.com.beldelix.radiogroup.MultiLineRadioGroup;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.RequestParams;
import com.lantatix.adapter.info.topic.FindTopicExpertAdapter;
import com.lantatix.adapter.info.topic.FindTopicSelectedAdapter;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.base.User;
import com.lantatix.bean.info.topic.ExpertListBean;
import com.lantatix.bean.info.topic.SelectedTopicBean;
import com.lantatix.bean.my.FollowPersonalBean;
import com.lantatix.fragment.utils.InfoFragmentUtils;
import com.lantatix.info.topic.answer.SearchAnswerListActivity;
import com.lantatix.interfaceclass.FollowInterface;
import com.lantatix.my.PersonalInfoActivity;
import com.lantatix.utils.ALaDingUtils;
import com.lantatix.utils.listview.MyListView;
import com.lantatix.utils.listview.transparent.ScrollBottomScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：发现界面
 */
public class FindTopicActivity extends BaseActivity implements MultiLineRadioGroup.OnCheckedChangeListener,
        ScrollBottomScrollView.OnScrollBottomListener, FollowInterface {

    @BindView(R.id.list_expert)
    MyListView list_expert;
    @BindView(R.id.scroll_find_topic)
    ScrollBottomScrollView scroll_find_topic;
    @BindView(R.id.list_selected)
    MyListView list_selected;
    @BindView(R.id.rl_answer_layout)
    RelativeLayout rl_answer_layout;
    @BindView(R.id.rl_expert_layout)
    RelativeLayout rl_expert_layout;
    @BindView(R.id.radio_group_select_type)
    MultiLineRadioGroup radio_group_select_type;

    /**
     * Rebuilt on every expert reply, unlike selectedAdapter, which is created once and then only
     * notified.
     */
    private FindTopicExpertAdapter expertAdapter;
    private FindTopicSelectedAdapter selectedAdapter;

    /**
     * Row in list_expert_all of the last follow click; the follow reply updates that row.
     */
    private int nPositionFollow;
    /**
     * Topic page last requested, starting at 1 and raised only in srollToBottom; the expert
     * request always asks for page 1 regardless.
     */
    private int nPage = 1;
    /**
     * Type code sent to TopicTypeListAcitivity; starts at "13", the same code rbtn_show sets, and
     * is overwritten on each check of a listed button.
     */
    private String strSelectType = "13";

    /**
     * Replaced, not appended, by each expert reply; follow positions index into it.
     */
    private List<ExpertListBean.DataBean.ExpertBean> list_expert_all;
    /**
     * The first holds every topic loaded so far and backs the list and item clicks; the second
     * holds only the latest page and is null until the first topic reply.
     */
    private List<SelectedTopicBean.DataBean.GambitBean> list_selected_answer_all, list_selected_answer_only;

    private String strFollowPersonal;//"POST"代表关注 "DELETE"代表取消关注

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.find_topic_layout);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        setStateColor(ContextCompat.getColor(context, R.color.white), false, true);
        setListener();
    }


    @Override
    public void setListener() {
        radio_group_select_type.setOnCheckedChangeListener(this);
        scroll_find_topic.registerOnScrollViewScrollToBottom(this);//scrollview滚动到底部
        rl_answer_layout.setOnClickListener(this);
        rl_expert_layout.setOnClickListener(this);
        list_selected.setOnItemClickListener(this);

        // Only the topic list is created here; list_expert_all is assigned from the first expert
        // reply.
        list_selected_answer_all = new ArrayList<>();

        // The expert request is sent without showing the dialog; the topic request below shows it.
        requestWaitAnswerData();
        requestSelectedAnswerData(nPage);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the two entry rows are handled here; other clicks reach just the base class.
        switch (v.getId()) {
            case R.id.rl_answer_layout://待回答
                ALaDingUtils.getInstance().Intent(context, SearchAnswerListActivity.class, null);
                break;
            case R.id.rl_expert_layout://专家团
                ALaDingUtils.getInstance().Intent(context, ExpertListActivity.class, null);
                break;
        }
    }

    /**
     * 功能描述：单条话题跳转到评论列表
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // The position indexes list_selected_answer_all, the same list the topic adapter was built
        // with.
        InfoFragmentUtils.getInstance().infoTopicCommentListJump(context,
                list_selected_answer_all.get(position).getId(), list_selected_answer_all.get(position).getTitle());
    }

    /**
     * 功能描述：获取专家的数据
     */
    public void requestWaitAnswerData() {
        RequestParams params = ALaDingUtils.requestGetParams();
        // Fixed at page 1, so this returns the same first expert page however far the topics have
        // paged.
        params.addBodyParameter("page", "1");
        params.addBodyParameter("is_login_uid", User.strUID);
        ExpertListBean temp = new ExpertListBean();
        EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
    }

    /**
     * 功能描述：选中的话题的数据
     */
    public void requestSelectedAnswerData(int page) {
        // Sent only while the progress dialog shows; selectedProcessData and processData both
        // dismiss it.
        dialogCP = CustomProgress.show(context, "正在请求数据中...", true, null, dialogCP);
        if (dialogCP.isShowing()) {
            RequestParams params = ALaDingUtils.requestGetParams();
            params.addBodyParameter("page", String.valueOf(page));
            SelectedTopicBean temp = new SelectedTopicBean();
            EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
        }
    }

    /**
     * 功能描述：设置关注人的信息
     */
    public void requestFollowPersonal(String strMethodType, String strfollow) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("access_token", "YOUR_ACCESS_TOKEN");
        params.addBodyParameter("method", strMethodType);
        params.addBodyParameter("device", device);
        params.addBodyParameter("mid", User.strUID);
        params.addBodyParameter("follow_who", strfollow);
        FollowPersonalBean temp = new FollowPersonalBean();
        EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
    }

    @Override
    public void onSuccess(Response temp) {
        // Any other access id is ignored.
        switch (temp.getAccessId()) {
            case R.id.expert_list://获取专家的数据
                processData((String) temp.getResponseInfo().result);
                break;
            case R.id.follow://关注好友
                followPeoplePocessData((String) temp.getResponseInfo().result);
                break;
            case R.id.selected_topic://精选话题
                selectedProcessData((String) temp.getResponseInfo().result);
                break;
        }
    }

    /**
     * 功能描述：精选话题的数据处理
     */
    private void selectedProcessData(String result) {
        NLog.t("编辑精选话题==" + result);
        SelectedTopicBean temp = JSON.parseObject(result, SelectedTopicBean.class);
        if (200 == temp.getCode()) {
            // The only-list is replaced by every page, so an empty page ends the paging.
            list_selected_answer_only = new ArrayList<>();
            // The adapter is created or notified only when this page held topics; an empty page
            // leaves the list as it was.
            if (temp.getData().getGambit() != null && temp.getData().getGambit().size() > 0) {
                if (temp.getData().getGambit() != null && temp.getData().getGambit().size() > 0) {
                    list_selected_answer_only = temp.getData().getGambit();
                    list_selected_answer_all.addAll(list_selected_answer_only);
                }
                if (list_selected_answer_all.size() > 0) {
                    // Example: a first page of 10 creates the adapter on list_selected_answer_all;
                    // a second page of 10 appends to make 20 rows and only notifies.
                    if (selectedAdapter == null) {
                        selectedAdapter = new FindTopicSelectedAdapter(context, list_selected_answer_all);
                        list_selected.setAdapter(selectedAdapter);
                    } else {
                        selectedAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
        // Dismissed whatever the reply code, so the dialog does not stay up on an error reply.
        CustomProgress.dialogDismiss(dialogCP);
    }

    /**
     * 功能描述：展示专家的数据
     */
    private void processData(String result) {
        NLog.t("专家团==" + result);
        ExpertListBean temp = JSON.parseObject(result, ExpertListBean.class);
        if (200 == temp.getCode()) {
            if (temp.getData().getExpert() != null && temp.getData().getExpert().size() > 0) {
                // The new reply replaces the old list outright, so follow positions refer to the
                // newest reply.
                list_expert_all = temp.getData().getExpert();
                // Example: 5 experts take the constructor with "2", while 1 expert takes the plain
                // one; the "2" argument is passed through as given.
                if (temp.getData().getExpert().size() >= 2) {//只显示两个
                    expertAdapter = new FindTopicExpertAdapter(context, list_expert_all, "2", this);
                } else {
                    expertAdapter = new FindTopicExpertAdapter(context, list_expert_all, this);
                }
                list_expert.setAdapter(expertAdapter);
            }
        }
        // The same shared dialog is dismissed here, so whichever reply is handled first closes it.
        CustomProgress.dialogDismiss(dialogCP);
    }


    /**
     * 功能描述：设置关注人的信息的数据
     * 参数以及返回值说明：strFollowPersonal POST 是关注 DELETE 是取消关注
     */
    private void followPeoplePocessData(String result) {
        Log.i("关注人", "==" + result);
        FollowPersonalBean temp = JSON.parseObject(result, FollowPersonalBean.class);
        if (200 == temp.getCode()) {
            // Both branches set the flag on the clicked row and then notify the adapter so the
            // list reflects the new flag.
            if ("DELETE".equals(strFollowPersonal)) {//取消关注
                list_expert_all.get(nPositionFollow).setIs_follow("0");
                expertAdapter.notifyDataSetChanged();
            } else {
                list_expert_all.get(nPositionFollow).setIs_follow("1");
                expertAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 功能描述：当scrollview滚动到底部时加载更多数据
     */
    @Override
    public void srollToBottom() {
        // The null check covers a bottom scroll that comes before the first topic reply.
        if (list_selected_answer_only != null
                && ALaDingUtils.isLoadData(list_selected_answer_only.size())) {//判断是否还可以请求数据  数量满足PAGE个数才会去翻页 否则不会去翻页
            // nPage is raised before sending so the request asks for the next page; the expert
            // list is fetched again as page 1 alongside it.
            nPage += 1;
            requestWaitAnswerData();
            requestSelectedAnswerData(nPage);
        }
    }

    /**
     * 功能描述：(专家团)关注点击
     * 参数以及返回值说明:strType 0 -> 没有被关注的状态 1 -> 关注状态 image是专家图像的点击
     */
    @Override
    public void followClick(String strType, int position) {

        // Saved before the request because followPeoplePocessData looks the row up from this field
        // and strFollowPersonal.
        nPositionFollow = position;
        if ("0".equals(strType)) {//关注
            strFollowPersonal = "POST";
            requestFollowPersonal(strFollowPersonal, list_expert_all.get(nPositionFollow).getUid());
        } else if ("1".equals(strType)) {//取消关注
            strFollowPersonal = "DELETE";
            requestFollowPersonal(strFollowPersonal, list_expert_all.get(nPositionFollow).getUid());
        } else if ("image".equals(strType)) {//跳转到专家的详情
            Intent intent = new Intent(context, PersonalInfoActivity.class);
            intent.putExtra("uid", list_expert_all.get(position).getUid());
            startActivity(intent);
        }
    }

    /**
     * 功能描述：单选的监听器
     */
    @Override
    public void onCheckedChanged(MultiLineRadioGroup group, int checkedId) {
        // An id not listed leaves strSelectType at its previous value, yet the jump below still
        // happens.
        switch (checkedId) {
            case R.id.rbtn_show://演唱会
                strSelectType = "13";
                break;
            case R.id.rbtn_exhibition://展览
                strSelectType = "17";
                break;
            case R.id.rbtn_tourism://度假
                strSelectType = "14";
                break;
            case R.id.rbtn_sport://运动
                strSelectType = "15";
                break;
            case R.id.rbtn_film://电影
                strSelectType = "16";
                break;
            case R.id.rbtn_diet://味蕾
                strSelectType = "18";
                break;
        }
        jumpData();//跳转到话题列表的界面
    }

    /**
     * 功能描述：跳转到具体的列表  根据点击的Tab进行头部的跳转
     */
    public void jumpData() {
        // The screen opened receives the type code under the key "typeCode".
        Intent intent = new Intent(context, TopicTypeListAcitivity.class);
        intent.putExtra("typeCode", strSelectType);
        startActivity(intent);
    }

    /**
     * Adds nothing to the base class's onPause.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }


}
