/*
 * Shows a user's topics in one scrolling list, with a radio group switching between followed,
 * asked and answered topics, and fills four stats lines from a per-user summary request. For
 * another user the follow tab is hidden and no long-click actions are installed. A tab change,
 * refresh, delete, unfollow or compose result first calls initData to reset paging, then
 * isTopicType to request page nPage of the checked tab. onSuccess routes each response to a parser
 * that appends the page, advances nPage and builds or refreshes the adapter. Scrolling to the
 * bottom asks for more only after a full page.
 */
package com.lantatix.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.lantatix.adapter.my.topic.MyNewTopicAdapter;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.base.User;
import com.lantatix.bean.home.follow.FinishFollowNewsBean;
import com.lantatix.bean.home.list.HomeHotNewsBean;
import com.lantatix.bean.info.topic.TopicPersonalInfoBean;
import com.lantatix.bean.my.MyAnswerTopicBean;
import com.lantatix.bean.my.MyConcernTopicBean;
import com.lantatix.bean.my.MyTopicBean;
import com.lantatix.bean.my.topic.DeleteTopicBean;
import com.lantatix.fragment.utils.InfoFragmentUtils;
import com.lantatix.info.topic.TopicSelectTypeAcitivity;
import com.lantatix.interfaceclass.CommentLikeInterface;
import com.lantatix.utils.ALaDingUtils;
import com.lantatix.utils.listview.MyListView;
import com.lantatix.utils.listview.transparent.ScrollBottomScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的话题
 */

public class MyTopicActivity extends BaseActivity implements ScrollBottomScrollView.OnScrollBottomListener, CommentLikeInterface, RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.list_my_topic)
    MyListView list_my_topic;
    @BindView(R.id.radio_btn_my_follow_topic)
    RadioButton radio_btn_my_follow_topic;
    @BindView(R.id.radio_btn_my_put_topic)
    RadioButton radio_btn_my_put_topic;
    @BindView(R.id.radio_btn_my_answer_topic)
    RadioButton radio_btn_my_answer_topic;
    @BindView(R.id.radio_btn_my_follow_topic_line)
    RadioButton radio_btn_my_follow_topic_line;
    @BindView(R.id.radio_btn_my_put_topic_line)
    RadioButton radio_btn_my_put_topic_line;
    @BindView(R.id.radio_btn_my_answer_topic_line)
    RadioButton radio_btn_my_answer_topic_line;
    @BindView(R.id.radio_group_topic_type)
    RadioGroup radio_group_topic_type;
    @BindView(R.id.radio_group_topic_type_line)
    RadioGroup radio_group_topic_type_line;
    @BindView(R.id.tv_answer_read_num)
    TextView tv_answer_read_num;
    @BindView(R.id.tv_answer_read_num_month)
    TextView tv_answer_read_num_month;
    @BindView(R.id.tv_answer_like_num)
    TextView tv_answer_like_num;
    @BindView(R.id.tv_answer_like_num_month)
    TextView tv_answer_like_num_month;
    @BindView(R.id.radio_btn_my_topic_drafts)
    RadioButton radio_btn_my_topic_drafts;
    @BindView(R.id.radio_btn_my_topic_drafts_line)
    RadioButton radio_btn_my_topic_drafts_line;
    @BindView(R.id.scoll_my_topic)
    ScrollBottomScrollView scoll_my_topic;
    @BindView(R.id.tv_type_num)
    TextView tv_type_num;

    /**
     * The most recent page received. isLoadTopicData checks its size to decide whether another
     * page may exist.
     */
    List<HomeHotNewsBean> list_topic_only;
    /**
     * Every page loaded so far for the current tab. The adapter is built on this list, so initData
     * clears it in place, and click handlers index it by row position.
     */
    List<HomeHotNewsBean> list_topic_all;
    /**
     * Set to null by initData, so the next response builds a fresh adapter with the strSelectType
     * current at that time.
     */
    MyNewTopicAdapter topicAdapter;
    /**
     * The next page to request. It starts at 1 and rises by one after each non-empty page.
     */
    int nPage=1;

    String strSelectUID;    //要查看的用户

    private String strSelectType="follow"; //选择类型 关注----follow 提问----put 回答----answer 草稿----""


    /**
     * Request code for the compose screen. Only a result of resultTopicCode (3) triggers a reload
     * in onActivityResult.
     */
    int  requestTopicCode=2;      //发表话题
    int resultTopicCode=3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_topic);
        // Binding must come before initView, because setListener uses the bound views at once.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        setTitleName("我的话题");
        // Created before any request, so the parsers can always addAll into it.
        list_topic_all=new ArrayList<HomeHotNewsBean>();
        setListener();
    }

    @Override
    public void setListener() {
        scoll_my_topic.smoothScrollTo(0, 0);

        // Registered before the uid branch below, so any programmatic check in that branch already
        // reaches onCheckedChanged.
        radio_group_topic_type.setOnCheckedChangeListener(this);
        list_my_topic.setOnItemClickListener(this);
        scoll_my_topic.registerOnScrollViewScrollToBottom(this);

        // With no usable uid extra, the screen shows the logged-in user.
        if (Utils.isStringContent(getIntent().getStringExtra("uid"))) {
            strSelectUID = getIntent().getStringExtra("uid");
        } else {
            strSelectUID = User.strUID;
        }
        if (!strSelectUID.equals(User.strUID)) {       //若不是操作自己 则要隐藏相关按钮等
            tv_title.setText("他的话题");
            radio_btn_my_follow_topic.setVisibility(View.GONE);
            radio_btn_my_follow_topic_line.setVisibility(View.GONE);
            // Checking a radio button in the group fires onCheckedChanged. That handler resets
            // paging, sets the type to "put" and requests the asked-topics page, so this branch
            // needs no direct request.
            radio_btn_my_put_topic.setChecked(true);
            radio_btn_my_put_topic_line.setChecked(true);
            radio_btn_my_put_topic.setText(R.string.other_put_topic);
            radio_btn_my_answer_topic.setText(R.string.other_answer_topic);
        } else {
            setTitleRightName("提问");
            // Loads the follow list directly rather than through onCheckedChanged. strSelectType
            // keeps its initial "follow", and nPage is still 1.
            requestMyFollowTopicData(strSelectUID, nPage);

            list_my_topic.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    // The action depends on the checked tab. On the asked tab a long press offers
                    // delete, on the follow tab it offers unfollow, and on other tabs it does
                    // nothing.
                    if (radio_group_topic_type.getCheckedRadioButtonId() == R.id.radio_btn_my_put_topic) { //删除
                        deleteTopic(list_topic_all.get(position).getId());
                    } else if (radio_group_topic_type.getCheckedRadioButtonId() == R.id.radio_btn_my_follow_topic) {  //取消关注
                        finishFollowTopic(list_topic_all.get(position).getId());
                    }
                    // Returning true consumes the long press, so no item click follows it.
                    return true;
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // This uses the uid of the user being viewed, and runs on every resume.
        requestTopicPersonalInfoData();    //请求话题中心数据
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_title_right:
                // Opens topic-type selection tagged "myTopic". Its result comes back through
                // onActivityResult under requestTopicCode.
                intent=new Intent(context, TopicSelectTypeAcitivity.class);
                intent.putExtra("jumpType","myTopic");
                startActivityForResult(intent, requestTopicCode);
                break;
        }
    }

 @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
       // Runs before the switch. Page returns to 1 and the list empties, so the new tab starts
       // fresh. The adapter is nulled so it is rebuilt with the new strSelectType.
       initData();
        switch (checkedId) {
            case R.id.radio_btn_my_follow_topic:  //关注话题
                radio_btn_my_follow_topic_line.setChecked(true);
                tv_type_num.setText("我的收藏");
                strSelectType = "follow";
                break;
            case R.id.radio_btn_my_put_topic:   //提问话题
                tv_type_num.setText("我的提问");

                radio_btn_my_put_topic_line.setChecked(true);
                strSelectType = "put";
                break;
            case R.id.radio_btn_my_answer_topic:  //回答话题
                tv_type_num.setText("我的回答");

                radio_btn_my_answer_topic_line.setChecked(true);
                strSelectType = "answer";
                break;
            case R.id.radio_btn_my_topic_drafts: //草稿
                tv_type_num.setText("我的草稿");

                radio_btn_my_topic_drafts_line.setChecked(true);
                strSelectType = "";
                break;
        }
        // Sends the request for the tab just chosen, reading the checked id back from the group.
        isTopicType();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // Positions match list_topic_all because the adapter was built on that same list.
        InfoFragmentUtils.getInstance().infoTopicCommentListJump(context, list_topic_all.get(position).getId(), list_topic_all.get(position).getDescription());
    }

    //删除
    public void deleteTopic(String strID) {
        DialogBean temp = new DialogBean();
        temp.setContent("是否删除该话题？");
        temp.setType("delete");
        temp.setId(strID);
        // The dialog carries the type "delete" and the topic id. On confirm, transferOKIntreface
        // receives them back and sends the delete request.
        DialogUtils.getInstance().showSpareDialog(context, temp, this);
    }

    //取消关注
    public void finishFollowTopic(String strID) {
        DialogBean temp = new DialogBean();
        temp.setContent("是否取消关注该话题？");
        temp.setType("finish");
        temp.setId(strID);
        DialogUtils.getInstance().showSpareDialog(context, temp, this);
    }

    //请求话题个人中心数据
    public void requestTopicPersonalInfoData() {
        // Shows no progress dialog, so the stats refresh on each resume without blocking the list.
        RequestParams params = ALaDingUtils.requestGetParams();
        params.addBodyParameter("uid", strSelectUID);

        TopicPersonalInfoBean temp = new TopicPersonalInfoBean();
        EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
    }

    //请求我关注的话题
    public void requestMyFollowTopicData(String strSelectUID, int nPage) {
        // Each list request follows this pattern. The shared dialogCP is shown first, and the
        // request is sent only if the returned dialog reports it is showing. The parser dismisses
        // it after the response.
        dialogCP = CustomProgress.show(context, "正在请求数据中...", true, null, dialogCP);
        if (dialogCP.isShowing()) {
            RequestParams params = ALaDingUtils.requestPostParams();
            params.addBodyParameter("open_id", User.strOpenID);
            params.addBodyParameter("uid", strSelectUID);
            params.addBodyParameter("is_login_uid", User.strUID);
            // The page number is sent as a string. With nPage 2 the server receives "2".
            params.addBodyParameter("page", String.valueOf(nPage));
            MyConcernTopicBean temp = new MyConcernTopicBean();
            EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
        }
    }

    //请求我提的问
    public void requestMyPutTopicData(String strSelectUID, int nPage) {
        dialogCP = CustomProgress.show(context, "正在请求数据中...", true, null, dialogCP);
        if (dialogCP.isShowing()) {
            RequestParams params = ALaDingUtils.requestPostParams();
            params.addBodyParameter("uid", strSelectUID);
            params.addBodyParameter("is_login_uid", User.strUID);
            params.addBodyParameter("page", String.valueOf(nPage));
            MyTopicBean temp = new MyTopicBean();
            EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
        }
    }

    //删除话题
    public void requestDeleteTopicData(String strSelectUID) {
        dialogCP = CustomProgress.show(context, "正在请求数据中...", true, null, dialogCP);
        if (dialogCP.isShowing()) {
            RequestParams params = ALaDingUtils.requestPostParams();
            params.addBodyParameter("open_id", User.strOpenID);
            // The value arriving here is the topic id taken from the long-pressed row, carried
            // through the DialogBean, and sent under "id".
            params.addBodyParameter("id", strSelectUID);
            DeleteTopicBean temp = new DeleteTopicBean();
            EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
        }
    }

    //取消关注
    public void requestFinishFollowData(String news_id) {
        // No progress dialog here. The reload that follows a successful unfollow shows one.
        RequestParams params = ALaDingUtils.requestPostParams();
        params.addBodyParameter("open_id", User.strOpenID);
        params.addBodyParameter("news_id", news_id);

        FinishFollowNewsBean temp = new FinishFollowNewsBean();
        EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
    }

    //请求我回答的话题
    public void requestMyAnswerTopicData(String strSelectUID, int nPage) {
        dialogCP = CustomProgress.show(context, "正在请求数据中...", true, null, dialogCP);
        if (dialogCP.isShowing()) {
            RequestParams params = ALaDingUtils.requestPostParams();
            params.addBodyParameter("uid", strSelectUID);
            params.addBodyParameter("is_login_uid", User.strUID);
            params.addBodyParameter("page", String.valueOf(nPage));
            MyAnswerTopicBean temp = new MyAnswerTopicBean();
            EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
        }
    }

    @Override
    public void onSuccess(Response temp) {
        super.onSuccess(temp);
        // Routes by the response's access id. Each case casts the raw result to String and passes
        // it to the matching parser.
        switch (temp.getAccessId()) {
            case R.id.my_follow_topic:  //我关注的话题
                followProcessData((String) temp.getResponseInfo().result);
                break;
            case R.id.my_topic:    //我的话题
                processData((String) temp.getResponseInfo().result);
                break;
            case R.id.my_answer_topic:    //我回答的话题
                answerProcessData((String) temp.getResponseInfo().result);
                break;
            case R.id.delete_topic:
                deleteTopicProcessData((String) temp.getResponseInfo().result);
                break;
            case R.id.finish_follow_news:
                finishFollowProcessData((String) temp.getResponseInfo().result);
                break;
            case R.id.topic_personal_info:      //话题个人中心数据
                topicPersonalInfoProcessData((String) temp.getResponseInfo().result);
                break;
        }
    }

    // 处理话题个人中心数据
    private void topicPersonalInfoProcessData(String result) {
        NLog.t("话题个人信息==" + result);
        TopicPersonalInfoBean temp = JSON.parseObject(result, TopicPersonalInfoBean.class);
        // Counts arrive as strings. A non-empty count must be numeric for Integer.valueOf. Empty
        // or zero values show 0.
        if (200 == temp.getCode()) {
            if (Utils.isStringContent(temp.getData().getView_num()) && Integer.valueOf(temp.getData().getView_num()) > 0) {
                tv_answer_read_num.setText("回答获得" + temp.getData().getView_num() + "人阅读");
            } else {
                tv_answer_read_num.setText("回答获得0人阅读");
            }

            if (Utils.isStringContent(temp.getData().getView_num_month()) && Integer.valueOf(temp.getData().getView_num_month()) > 0) {
                tv_answer_read_num_month.setText("本月共" + temp.getData().getView_num_month() + "人浏览");
            } else {
                tv_answer_read_num_month.setText("本月共0人浏览");
            }

            if (Utils.isStringContent(temp.getData().getFabulous_num()) && Integer.valueOf(temp.getData().getFabulous_num()) > 0) {
                tv_answer_like_num.setText("回答获得" + temp.getData().getFabulous_num() + "人点赞");
            } else {
                tv_answer_like_num.setText("回答获得0人点赞");
            }

            if (Utils.isStringContent(temp.getData().getFabulous_num_month()) && Integer.valueOf(temp.getData().getFabulous_num_month()) > 0) {
                tv_answer_like_num_month.setText("本月共" + temp.getData().getFabulous_num_month() + "人点赞");
            } else {
                tv_answer_like_num_month.setText("本月共0人点赞");
            }
        }
    }

    // 处理话题删除的数据
    private void deleteTopicProcessData(String result) {
        NLog.t("删除话题==" + result);
        DeleteTopicBean temp = JSON.parseObject(result, DeleteTopicBean.class);
        // On success, reloads the current tab from page 1 so the deleted topic disappears. The
        // server's info text is toasted either way.
        if (temp.getCode() == 200) {
            initData();
            isTopicType();
        }
        CustomProgress.dialogDismiss(dialogCP);

        MyToast.getToast(context, temp.getInfo()).show();
    }

    //处理取消关注的数据
    private void finishFollowProcessData(String result) {
        NLog.t("取消关注==" + result);
        FinishFollowNewsBean temp = JSON.parseObject(result, FinishFollowNewsBean.class);
        // On success, reloads the current tab from page 1. The toast shows the server's info text
        // whatever the code.
        if (temp.getCode() == 200) {
            initData();
            isTopicType();
        }
        MyToast.getToast(context, temp.getInfo()).show();
    }

    //处理我关注的话题的数据
    private void followProcessData(String result) {
        NLog.t("我关注的话题==" + result);
        MyConcernTopicBean temp = JSON.parseObject(result, MyConcernTopicBean.class);
        // Starts empty, so a response without data counts as an empty page: nPage stays, nothing
        // is appended, and paging stops.
        list_topic_only = new ArrayList<HomeHotNewsBean>();
        if (temp.getData() != null) {
            list_topic_only = temp.getData().getGambit();
        }
        // Trace: page 1 returns 10 items, so nPage becomes 2 and the list holds 10. Page 2 returns
        // 4, so nPage becomes 3 and the list holds 14. A later check on those 4 items decides
        // paging.
        if (list_topic_only.size() > 0) {
            nPage++;
            list_topic_all.addAll(list_topic_only);
        }

        // The first page after initData builds the adapter with the current type. Later pages only
        // notify it, because it already shares list_topic_all.
        if (topicAdapter == null) {
            topicAdapter = new MyNewTopicAdapter(context, list_topic_all, strSelectType);
            list_my_topic.setAdapter(topicAdapter);
        } else {
            topicAdapter.notifyDataSetChanged();
        }

        // The count is added only when it is positive. Otherwise the label set by onCheckedChanged
        // stays.
        if (temp.getData() != null && Utils.isStringContent(temp.getData().getGambit_num()) && Integer.valueOf(temp.getData().getGambit_num()) > 0) {
            tv_type_num.setText("我的收藏(" + temp.getData().getGambit_num() + ")");
        }

        CustomProgress.dialogDismiss(dialogCP);
    }

    //处理我提的问的数据
    private void processData(String result) {
        NLog.t("我发布的话题==" + result);

        MyTopicBean temp = JSON.parseObject(result, MyTopicBean.class);
        // Same flow as followProcessData, for the asked-topics response. Only the label text
        // differs.
        list_topic_only = new ArrayList<HomeHotNewsBean>();
        if (temp.getData() != null) {
            list_topic_only = temp.getData().getGambit();
        }
        if (list_topic_only.size() > 0) {
            nPage++;
            list_topic_all.addAll(list_topic_only);
        }

        if (topicAdapter == null) {
            topicAdapter = new MyNewTopicAdapter(context, list_topic_all, strSelectType);
            list_my_topic.setAdapter(topicAdapter);
        } else {
            topicAdapter.notifyDataSetChanged();
        }

        if (temp.getData() != null && Utils.isStringContent(temp.getData().getGambit_num()) && Integer.valueOf(temp.getData().getGambit_num()) > 0) {
            tv_type_num.setText("我的提问(" + temp.getData().getGambit_num() + ")");
        }

        CustomProgress.dialogDismiss(dialogCP);
    }

    //处理我回答的问的数据
    private void answerProcessData(String result) {
        NLog.t("我回答的话题==" + result);

        MyAnswerTopicBean temp = JSON.parseObject(result, MyAnswerTopicBean.class);
        // Same flow as followProcessData, for the answered-topics response.
        list_topic_only = new ArrayList<HomeHotNewsBean>();
        if (temp.getData() != null) {
            list_topic_only = temp.getData().getGambit();
        }
        if (list_topic_only.size() > 0) {
            nPage++;
            list_topic_all.addAll(list_topic_only);
        }

        if (topicAdapter == null) {
            topicAdapter = new MyNewTopicAdapter(context, list_topic_all, strSelectType);
            list_my_topic.setAdapter(topicAdapter);
        } else {
            topicAdapter.notifyDataSetChanged();
        }

        if (temp.getData() != null && Utils.isStringContent(temp.getData().getGambit_num()) && Integer.valueOf(temp.getData().getGambit_num()) > 0) {
            tv_type_num.setText("我的回答(" + temp.getData().getGambit_num() + ")");
        }

        CustomProgress.dialogDismiss(dialogCP);
    }

    @Override
    public void likeClick(String strType, int position) {

    }

    @Override
    public void likeClick(int position) {

    }

    @Override
    public void updateData() {
        // A pull refresh reloads the checked tab from page 1.
        super.updateData();
         initData();
        isTopicType();
    }

    @Override
    public void addMoreData() {
        super.addMoreData();
        // Uses the same fullness rule as the scroll callback, then requests page nPage, which the
        // last non-empty response already advanced.
        if (isLoadTopicData(list_topic_only)) {     //判断是否有加载更多 还有就返回true 进行下次加载
            isTopicType();
            NLog.t("加载更多");
        }
    }

    //监听滚动到底部接口回调
    @Override
    public void srollToBottom() {
        if (isLoadTopicData(list_topic_only)) {     //判断是否有加载更多 还有就返回true 进行下次加载
            isTopicType();
            NLog.t("加载更多");
        }
    }

    //判断上次加载是否满10条 满则可继续加载更多
    public boolean isLoadTopicData(List<HomeHotNewsBean> loadList) {
        // Example: a last page with fewer than PAGE_SIZE items returns false, so no further
        // request is made. A page of exactly PAGE_SIZE items returns true.
        int nData = loadList.size();
        boolean isFull;
        if (nData < ALaDingUtils.PAGE_SIZE) {
            Log.v("数据", "不足10个:" + nData);
            isFull = false;
        } else {
            Log.v("数据", "满足10条");
            isFull = true;
        }
        return isFull;
    }

    //判断话题类型并加载数据
    public void isTopicType() {
        // Issues a request only when one of the three listed buttons is checked. Any other checked
        // id sends nothing.
        switch (radio_group_topic_type.getCheckedRadioButtonId()) {
            case R.id.radio_btn_my_follow_topic:  //关注话题
                requestMyFollowTopicData(strSelectUID, nPage);
                break;
            case R.id.radio_btn_my_put_topic:   //提问话题
                requestMyPutTopicData(strSelectUID, nPage);
                break;
            case R.id.radio_btn_my_answer_topic:  //回答话题
                requestMyAnswerTopicData(strSelectUID, nPage);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match, so cancelling the compose flow leaves the list untouched.
        if (requestCode == requestTopicCode && resultCode == resultTopicCode) {
            initData();
            isTopicType();
        }
    }

    //初始化数据
    public void initData() {
        nPage = 1;
        // Cleared in place rather than replaced, because an adapter may still reference this list.
        if (list_topic_all != null) {
            list_topic_all.clear();
        } else {
            list_topic_all = new ArrayList<HomeHotNewsBean>();
        }

        // The next response sees null and creates a new adapter, picking up a changed
        // strSelectType.
        topicAdapter = null;
    }

    //通过接口返回是否确定删 关注
    @Override
    public void transferOKIntreface(DialogBean temp) {
        super.transferOKIntreface(temp);
        // The type strings match those set in deleteTopic and finishFollowTopic. The id is the
        // row's topic id from that dialog.
        if ("delete".equals(temp.getType())) {
            requestDeleteTopicData(temp.getId());
        } else if ("finish".equals(temp.getType())) {
            requestFinishFollowData(temp.getId());
        }
    }
}
