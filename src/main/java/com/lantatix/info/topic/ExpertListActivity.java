/*
 * Shows the expert list as a paged ListView and lets the user follow, unfollow or open an expert.
 * Requests go out through EncapsulationHttpClient with the activity as callback, and onSuccess
 * routes each reply by its access id to the page parser or the follow parser. Pages pile up in
 * list_expert_all, while list_expert_only keeps just the latest page so addMoreData can tell
 * whether another page is worth asking for. A follow click records the row and method in fields
 * that the follow reply later reads back.
 */
package com.lantatix.info.topic;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.dialog.CustomProgress;
import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;
import cn.com.beldelix.log.NLog;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.RequestParams;
import com.lantatix.adapter.info.topic.FindTopicExpertAdapter;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.base.User;
import com.lantatix.bean.info.topic.ExpertListBean;
import com.lantatix.bean.my.FollowPersonalBean;
import com.lantatix.interfaceclass.FollowInterface;
import com.lantatix.my.PersonalInfoActivity;
import com.lantatix.utils.ALaDingUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Des:发现页--更多专家界面
 */
public class ExpertListActivity extends BaseActivity implements FollowInterface {

    @BindView(R.id.list_expert)
    ListView list_expert;

    FindTopicExpertAdapter expertAdapter;
    /**
     * Every expert received so far, in page order; the adapter is built on this list and row
     * positions from clicks index into it.
     */
    List<ExpertListBean.DataBean.ExpertBean> list_expert_all;
    List<ExpertListBean.DataBean.ExpertBean> list_expert_only;//暂时存储数据 如果请求的数据数量小于PAGE个 就不会再翻页

    /**
     * Page number last requested; starts at 1 and is raised only in addMoreData.
     */
    int nPage = 1;
    /**
     * Row of the last follow click, read back when the follow reply arrives; a single field, so
     * only one pending follow is tracked at a time.
     */
    int nPositionFollow;
    /**
     * Method of the last follow request, "POST" or "DELETE", which tells followPeoplePocessData
     * which flag to store.
     */
    private String strFollowPersonal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.expert_layout);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        setStateColor(ContextCompat.getColor(context, R.color.white), true, true);
        setTitleName("专家团");
        setListener();
    }

    @Override
    public void setListener() {
        list_expert.setOnScrollListener(this);
        // Created before the first request so processData can append to it.
        list_expert_all = new ArrayList<>();
        requestExpertData(nPage);
    }

    /**
     * 功能描述：获取专家的数据
     */
    public void requestExpertData(int page) {
        // The request is sent only while the progress dialog is showing; processData dismisses it
        // when the page reply is handled.
        dialogCP = CustomProgress.show(context, "正在请求数据中...", true, null, dialogCP);
        if (dialogCP.isShowing()) {
            RequestParams params = ALaDingUtils.requestGetParams();
            params.addBodyParameter("page", String.valueOf(page));
            params.addBodyParameter("is_login_uid", User.strUID);
            ExpertListBean temp = new ExpertListBean();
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
        // Replies with any other access id are ignored.
        switch (temp.getAccessId()) {
            case R.id.expert_list://获取专家的数据
                processData((String) temp.getResponseInfo().result);
                break;
            case R.id.follow://关注好友
                followPeoplePocessData((String) temp.getResponseInfo().result);
                break;
        }
    }

    /**
     * 功能描述：处理专家的数据
     */
    private void processData(String result) {
        NLog.t("专家团==" + result);
        ExpertListBean temp = JSON.parseObject(result, ExpertListBean.class);
        if (200 == temp.getCode()) {
            // Code 200 resets the last-page list first, so a page with no experts leaves it empty
            // and addMoreData stops asking. Example: pages of 10 and then 3 experts give
            // list_expert_all 13 rows and list_expert_only 3.
            list_expert_only = new ArrayList<>();
            if (temp.getData().getExpert() != null && temp.getData().getExpert().size() > 0) {
                list_expert_only = temp.getData().getExpert();
                list_expert_all.addAll(list_expert_only);
            }
            if (list_expert_all.size() > 0) {
                // The adapter is created on the first non-empty page only; later pages just add to
                // list_expert_all and notify it.
                if (expertAdapter == null) {
                    expertAdapter = new FindTopicExpertAdapter(context, list_expert_all, this);
                    list_expert.setAdapter(expertAdapter);
                } else {
                    expertAdapter.notifyDataSetChanged();
                }
            }
        }
        // Dismissed whatever the reply code, so a failed page does not leave the dialog up.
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
            // The flag is changed on the clicked row in place rather than by reloading the list.
            if ("DELETE".equals(strFollowPersonal)) {//取消关注
                list_expert_all.get(nPositionFollow).setIs_follow("0");
            } else {
                list_expert_all.get(nPositionFollow).setIs_follow("1");
            }
            expertAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 功能描述：(专家团)关注点击
     * 参数以及返回值说明:strType 0 -> 没有被关注的状态 1 -> 关注状态 image是专家图像的点击
     */
    @Override
    public void followClick(String strType, int position) {
        // Stored before sending because followPeoplePocessData reads it to find the row to update.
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
     * 功能描述：滚动到底部
     */
    @Override
    public void addMoreData() {
        super.addMoreData();
        if (ALaDingUtils.isLoadData(list_expert_only.size())) {//判断是否还可以请求数据  数量满足PAGE个数才会去翻页 否则不会去翻页
            // The counter is raised before the request, so nPage names the page being fetched.
            nPage += 1;
            requestExpertData(nPage);
        }
    }


}
