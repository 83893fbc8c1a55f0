package com.lantatix.my.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.com.beldelix.Utils;
import cn.com.beldelix.dialog.DialogBean;
import cn.com.beldelix.dialog.DialogUtils;
import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;
import cn.com.beldelix.toast.MyToast;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.RequestParams;
import com.lantatix.adapter.my.MyPersonalHomePageAdapter;
import com.lantatix.adapter.my.personal.PersonalInfoStateAdapter;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.base.User;
import com.lantatix.bean.my.DeleteDynamicBean;
import com.lantatix.bean.my.MyPersonalHomePageBean;
import com.lantatix.home.HomeSearchDynamicActivity;
import com.lantatix.info.topic.RelayActivity;
import com.lantatix.info.utils.InfoUtils;
import com.lantatix.interfaceclass.ImageBrowseInterface;
import com.lantatix.interfaceclass.PersonalCommentInterface;
import com.lantatix.my.PersonalInfoActivity;
import com.lantatix.utils.ALaDingUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区(某用户的动态列表)：读"UID"，分页10条；自己的社区可发布动态。
 * "jumpType"为空(从个人主页、群成员进入)时用动态列表PersonalInfoStateAdapter，可转发。
 * 点赞、评论进入动态详情(HomeSearchDynamicActivity，数据经User.personalBean传递)。
 */
public class MyCommunityActivity extends BaseActivity implements PersonalCommentInterface, ImageBrowseInterface {
    private ListView list_community;//动态列表
    private RelativeLayout rl_no_news;//无数据提示

    private String strSelectUID = "";
    private int nPage = 1;
    private List<MyPersonalHomePageBean.DataBean> list_community_all, list_community_only;
    private BaseAdapter adapter;
    private int requestPutCode = 19;
    private int resultPutCode = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_community_layout);
        initView();
    }

    @Override
    public void initView() {
        list_community = (ListView) findViewById(R.id.list_community);
        rl_no_news = (RelativeLayout) findViewById(R.id.rl_no_news);
        setListener();
    }

    @Override
    public void setListener() {
        strSelectUID = Utils.isStringContent(getIntent().getStringExtra("UID")) ? getIntent().getStringExtra("UID") : User.strUID;
        // 自己的社区：标题右侧为"发布"
        if (strSelectUID.equals(User.strUID)) {
            setTitleName("我的社区");
            setTitleRightName("发布");
            tv_title_right.setOnClickListener(this);
        } else {
            setTitleName("TA的社区");
        }
        list_community.setOnScrollListener(this);
        list_community_all = new ArrayList<>();
        requestCommunityData(nPage);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_title_right://发布动态
                startActivityForResult(new Intent(context, MyPutPersonalInfoActivity.class), requestPutCode);
                break;
        }
    }

    /**
     * 动态列表
     */
    public void requestCommunityData(int page) {
        RequestParams params = ALaDingUtils.requestPostParams();
        params.addBodyParameter("uid", strSelectUID);
        params.addBodyParameter("is_login_uid", User.strUID);
        params.addBodyParameter("page", String.valueOf(page));
        MyPersonalHomePageBean temp = new MyPersonalHomePageBean();
        EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
    }

    @Override
    public void onSuccess(Response temp) {
        switch (temp.getAccessId()) {
            case R.id.personal_home_page:
                processData((String) temp.getResponseInfo().result);
                break;
            case R.id.personal_home_page_delete:
                DeleteDynamicBean bean = JSON.parseObject((String) temp.getResponseInfo().result, DeleteDynamicBean.class);
                if (bean.getCode() == 200) {//删除成功：从第一页重新加载
                    nPage = 1;
                    list_community_all.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    requestCommunityData(nPage);
                }
                MyToast.getToast(context, bean.getInfo()).show();
                break;
        }
    }

    private void processData(String result) {
        ALaDingUtils.outLogContent("社区动态", "==" + result);
        MyPersonalHomePageBean temp = JSON.parseObject(result, MyPersonalHomePageBean.class);
        list_community_only = new ArrayList<>();
        if (temp.getData() != null) {
            list_community_only = temp.getData();
        }
        if (list_community_only.size() > 0) {
            nPage++;
            list_community_all.addAll(list_community_only);
        }
        if (adapter == null) {
            String strWho = getIntent().getStringExtra("jumpType");
            adapter = "".equals(strWho) ? new PersonalInfoStateAdapter(context, list_community_all, this, strWho)
                    : new MyPersonalHomePageAdapter(context, list_community_all, width, this, this, User.strUID);
            list_community.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        rl_no_news.setVisibility(list_community_all.size() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * 滑到底部：上一页满10条时加载下一页
     */
    @Override
    public void addMoreData() {
        if (list_community_only != null && list_community_only.size() >= ALaDingUtils.PAGE_SIZE) {
            list_community_only = null;//等待本页返回，避免重复请求
            requestCommunityData(nPage);
        }
    }

    @Override
    public void personalComment(String strType, int position) {
        MyPersonalHomePageBean.DataBean temp = list_community_all.get(position);
        if ("image".equals(strType)) {//头像
            Intent intent = new Intent(context, PersonalInfoActivity.class);
            intent.putExtra("uid", temp.getUid());
            startActivity(intent);
        } else if ("like_list".equals(strType)) {//点赞列表
            Intent intent = new Intent(context, MyLikeListActivity.class);
            intent.putExtra("like_list", new ArrayList<>(temp.getFabulous()));
            startActivity(intent);
        } else if ("share".equals(strType)) {
            openShare("http://share.example/Mob/SheQu/index.html?dynamic_id=" + temp.getId() + "&phone_type=1&is_app=1", temp.getContent());
        } else if ("forward".equals(strType)) {//转发
            Intent intent = new Intent(context, RelayActivity.class);
            intent.putExtra("id", temp.getId());
            intent.putExtra("title", temp.getContent());
            intent.putStringArrayListExtra("image", temp.getDynamic_path() == null ? new ArrayList<String>() : new ArrayList<>(temp.getDynamic_path()));
            startActivity(intent);
        } else if ("comment".equals(strType) || "like".equals(strType)) {//点赞、评论在动态详情中完成
            User.personalBean = temp;
            ALaDingUtils.getInstance().Intent(context, HomeSearchDynamicActivity.class, null);
        } else if ("delete".equals(strType)) {//删除
            DialogBean dialog = new DialogBean();
            dialog.setContent("是否删除该动态？");
            dialog.setType("delete");
            dialog.setId(temp.getId());
            DialogUtils.getInstance().showSpareDialog(context, dialog, this);
        }
    }

    @Override
    public void transferOKIntreface(DialogBean temp) {
        super.transferOKIntreface(temp);
        if ("delete".equals(temp.getType())) {
            requestDeleteData(temp.getId());
        }
    }

    /**
     * 删除动态
     */
    public void requestDeleteData(String strID) {
        RequestParams params = ALaDingUtils.requestPostParams();
        params.addBodyParameter("open_id", User.strOpenID);
        params.addBodyParameter("id", strID);
        DeleteDynamicBean temp = new DeleteDynamicBean();
        EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
    }

    @Override
    public void clickImageBrowse(int position, String strType, List<String> list_image_url) {
        InfoUtils.getInstance().jumpImageBrowseActivity(context, new ArrayList<>(list_image_url), position);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // 动态详情直接修改同一个bean(点赞、评论)，回来时刷新显示
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == requestPutCode && resultCode == resultPutCode) {//发布成功后刷新
            nPage = 1;
            list_community_all.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            requestCommunityData(nPage);
        }
    }
}
