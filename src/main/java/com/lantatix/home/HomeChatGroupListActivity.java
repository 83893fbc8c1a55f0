/*
 * Shows a paged, filterable list of chat groups and decides where a tapped group leads from the
 * user's membership. Each list request sends the current search text, page, type filter and user
 * id, and list or search responses reach processData, which appends the page to list_group_all and
 * advances nPage. Resets from a type pick, a search or a refresh clear list_group_all, null the
 * adapter and restart at page 1, so the next response builds a fresh adapter. Tapping a group
 * stores its id and label, then asks the server whether the user has joined; the answer picks
 * between requestGroupData and homeHotGroupJump.
 */
package com.lantatix.home;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;
import cn.com.beldelix.log.NLog;
import cn.com.beldelix.toast.MyToast;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.RequestParams;
import com.lantatix.adapter.home.group.HomeChatGroupAdapter;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.base.User;
import com.lantatix.bean.home.comment.HomeChatGroupBean;
import com.lantatix.bean.home.comment.HomeChatGroupSearchBean;
import com.lantatix.bean.home.group.HomeIsJoinGroupBean;
import com.lantatix.bean.home.list.HomeHotTroupeBean;
import com.lantatix.fragment.utils.HomeFragmentUtils;
import com.lantatix.login.utils.LoginUtils;
import com.lantatix.utils.ALaDingUtils;
import com.lantatix.utils.listview.SpinerPopWindow;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:群列表
 */
public class HomeChatGroupListActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.list_chat_group)
    ListView listChatGroup;
    @BindView(R.id.sp_group_type)
    TextView sp_group_type;
    @BindView(R.id.rotate_header_group_layout)
    PtrClassicFrameLayout rotateFragment;
    @BindView(R.id.edit_query_chat_group)
    EditText edit_query_chat_group;//查询input
    @BindView(R.id.rl_input_query)
    RelativeLayout rl_input_query;//查询
    @BindView(R.id.rl_no_news)
    RelativeLayout rl_no_news;//无数据提示

    HomeChatGroupAdapter adapter;//适配器
    /**
     * Holds every page loaded so far for the current filter; the adapter is built over this same
     * list object, so resets clear it in place instead of replacing it.
     */
    List<HomeHotTroupeBean> list_group_all;//群列表
    /**
     * Only the most recent page; addMoreData uses its size to decide whether another page may
     * exist.
     */
    List<HomeHotTroupeBean> list_group_only;//群列表
    /**
     * Next page to request; it starts at 1 and rises only after a non-empty page arrives.
     */
    int nPage = 1;//页码

    SpinerPopWindow mSpinerPopWindow;
    List<String> stringList;
    /**
     * Sent as type_id; it holds the spinner position as text, with "0" for the first entry.
     */
    private String strTypeID = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_group_list_layout);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * 页面控件初始化
     */
    @Override
    public void initView() {
        setListener();

    }

    /**
     * 事件监听
     */
    @Override
    public void setListener() {
        setTitleName("群组");
        LoginUtils.setMyLogBack(this);
        updateAddClick(rotateFragment);
        clickBlank();
        // Created before the first request so that processData and initSelectData can append to it
        // or clear it.
        list_group_all = new ArrayList<>();
        //群列表
        requestChatGroupSearchData(strTypeID, nPage);
        //监听
        listChatGroup.setOnScrollListener(this);
        edit_query_chat_group.setOnEditorActionListener(this);
        rl_input_query.setOnClickListener(this);
        sp_group_type.setOnClickListener(this);
        listChatGroup.setOnItemClickListener(this);

        //下拉框数据源
        stringList = new ArrayList<>();
        // The position of each entry is what gets sent as type_id, so reordering these labels
        // changes which type is requested.
        stringList.add("全部");
        stringList.add("演出");
        stringList.add("旅游");
        stringList.add("会展");
        stringList.add("赛事");
        stringList.add("电影");
        stringList.add("栏目");
        mSpinerPopWindow = new SpinerPopWindow<>(context, stringList, itemClickListener);
    }

    //下拉框item选择事件
    public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            mSpinerPopWindow.dismiss();
            // The position becomes the filter, e.g. picking the fourth entry sends type_id "3".
            strTypeID = String.valueOf(position);
            nPage = 1;//页码
            // Clearing in place and notifying before the adapter is nulled empties the list on
            // screen at once; the null adapter makes processData build and attach a new one for
            // the page-1 response.
            if (list_group_all != null) {
                list_group_all.clear();
            } else {
                list_group_all = new ArrayList<>();
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            adapter = null;
            requestChatGroupSearchData(strTypeID, nPage);
            sp_group_type.setText(stringList.get(position));
        }
    };

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_input_query://查询
                //查询数据刷新
                 /*初始化数据*/
                initSelectData();
                //群列表
                requestChatGroupSearchData(strTypeID, nPage);
                break;
            case R.id.sp_group_type:
                // The popup is twice the width of the label it drops down from.
                mSpinerPopWindow.setWidth(sp_group_type.getWidth() * 2);
                mSpinerPopWindow.showAsDropDown(sp_group_type);
                break;
        }
    }

    /**
     * 请求群列表数据
     */
    public void requestChatGroupSearchData(String strTypeID, int page) {
        //群列表查询
        RequestParams params = ALaDingUtils.requestPostParams();
        // The keyword is read from the search box on every call, so later pages from addMoreData
        // or a refresh keep the current search text.
        params.addBodyParameter("keyword", edit_query_chat_group.getText().toString());
        params.addBodyParameter("page", String.valueOf(page));
        params.addBodyParameter("type_id", strTypeID);
        params.addBodyParameter("uid", User.strUID);
        HomeChatGroupSearchBean temp = new HomeChatGroupSearchBean();
        // The reply comes back through onSuccess, which picks its handler from the access id the
        // response carries.
        EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
    }

    /**
     * 如果已经加入该群：点击直接进入聊天界面
     * 如果没有加入该群：点击跳到该群详情页
     */
    public void requestIsJoinQunData(String strGroupID) {
        RequestParams params = ALaDingUtils.requestPostParams();
        params.addBodyParameter("uid", User.strUID);
        params.addBodyParameter("qunid", strGroupID);
        HomeIsJoinGroupBean temp = new HomeIsJoinGroupBean();
        EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
    }

    @Override
    public void onSuccess(Response temp) {
        super.onSuccess(temp);
        // List and search responses share processData, so both append to the current list instead
        // of replacing it.
        switch (temp.getAccessId()) {
            case R.id.chat_group_list:
                //群列表查询
                processData((String) temp.getResponseInfo().result);
                break;
            case R.id.chat_group_search:
                //群列表查询
                processData((String) temp.getResponseInfo().result);
                break;
            case R.id.is_join_group:
                groupProcessData((String) temp.getResponseInfo().result);
                break;
        }
    }

    private void searchProcessData(String result) {
        ALaDingUtils.getInstance().outLogContent("搜索群列表", "==" + result);
        HomeChatGroupSearchBean temp = JSON.parseObject(result, HomeChatGroupSearchBean.class);
        if (temp.getData() != null) {
            rl_no_news.setVisibility(View.GONE);
            list_group_all = temp.getData();
            if (adapter == null) {
                adapter = new HomeChatGroupAdapter(context, list_group_all);
                listChatGroup.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        } else {
            rl_no_news.setVisibility(View.VISIBLE);
            MyToast.getToast(context, temp.getInfo()).show();
        }
    }

    private void processData(String result) {
        ALaDingUtils.getInstance().outLogContent("群列表", "==" + result);
        HomeChatGroupBean temp = JSON.parseObject(result, HomeChatGroupBean.class);
        // A missing data field counts as an empty page: nothing is appended and nPage stays the
        // same, but list_group_only is still non-null, so addMoreData checks its size.
        list_group_only = new ArrayList<>();
        if (temp.getData() != null) {
            list_group_only = temp.getData();
        }
        if (list_group_only.size() > 0) {
            // Example: a page-1 response with items moves nPage to 2, so the next addMoreData asks
            // for page 2.
            nPage += 1;
            list_group_all.addAll(list_group_only);
        }
        if (adapter == null) {
            adapter = new HomeChatGroupAdapter(context, list_group_all);
            listChatGroup.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // The empty hint shows only when nothing at all is loaded, not merely when the latest page
        // came back empty.
        if (list_group_all.size() > 0) {
            rl_no_news.setVisibility(View.GONE);
        } else {
            rl_no_news.setVisibility(View.VISIBLE);
        }
    }

    //是否加入了该群
    private void groupProcessData(String result) {
        ALaDingUtils.getInstance().outLogContent("是否加入群", "==" + result);
        HomeIsJoinGroupBean temp = JSON.parseObject(result, HomeIsJoinGroupBean.class);
        // Membership is a string flag; any value other than "1", null included, is handled as not
        // joined.
        if ("1".equals(temp.getIs_join())) {//加入了群
            //群详情数据
            requestGroupData(strGroupID);
        } else {//没有加入该群
            HomeFragmentUtils.getInstance().homeHotGroupJump(context, strGroupID, strGroupName);
        }
    }


    /**
     * 判断返回数据是否满10条
     */
    public boolean isLoadData(List<HomeHotTroupeBean> loadList) {
        // The result is true only when the last page was full, holding at least
        // ALaDingUtils.PAGE_SIZE items; a shorter page means there is nothing more to fetch.
        boolean bFlag = false;
        int nData = loadList.size();
        if (nData < ALaDingUtils.PAGE_SIZE) {
            Log.v("数据", "不足10个:" + nData);
            bFlag = false;
        } else {
            Log.v("数据", "满足10条");
            bFlag = true;
        }
        return bFlag;
    }

    @Override
    public void updateData() {
        super.updateData();
        //数据刷新
        updateCommmentListData();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        super.onScrollStateChanged(view, scrollState);
    }

    public void updateCommmentListData() {
        // A full reload from page 1 with the current filter and search text, using the same reset
        // steps as the spinner handler and initSelectData.
        nPage = 1;//页码变为1
        if (list_group_all != null) {
            list_group_all.clear();
        } else {
            list_group_all = new ArrayList<>();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        adapter = null;
        requestChatGroupSearchData(strTypeID, nPage);//群列表查询
    }

    @Override
    public void addMoreData() {
        super.addMoreData();
        // No request is sent before any page has arrived (list_group_only is null) or after a
        // short page, e.g. a last page with fewer than PAGE_SIZE items stops further loading.
        if (list_group_only != null && isLoadData(list_group_only)) {
            requestChatGroupSearchData(strTypeID, nPage);//群列表查询
            NLog.t("加载");
        } else {
            NLog.t("不加载");
        }
    }

    /**
     * 输入其他数据进行搜索
     */
    @Override
    public void editInputRealizationData() {
        // Restarts at page 1 so the new keyword is not applied to a later page of the old results.
        super.editInputRealizationData();
        /*初始化数据*/
        initSelectData();
        //群列表
        requestChatGroupSearchData(strTypeID, nPage);
    }

    /**
     * 初始化数据
     */
    public void initSelectData() {
        //查询数据刷新
        list_group_all.clear();//群列表清空
        // Assumes list_group_all exists, which setListener ensures; nulling the adapter lets the
        // next response attach a fresh one over the cleared list.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        adapter = null;
        nPage = 1;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is used directly as an index into list_group_all, the list the adapter was
        // built over.
        strGroupID = list_group_all.get(position).getId();
        // The label has the form group_name - title(current_number) and is passed to
        // homeHotGroupJump when the user has not joined.
        strGroupName = list_group_all.get(position).getGroup_name() + " - " + list_group_all.get(position).getTitle()
                + "(" + list_group_all.get(position).getCurrent_number() + ")";

        // Membership is checked only for a logged-in user with chat enabled and a RongIM instance;
        // with no user a login prompt appears, and a logged-in user who fails the other checks
        // gets no response to the tap.
        if (User.userDataBean != null && User.userDataBean.isChat() && RongIM.getInstance() != null) {//登录状态
            //1、参与过该群，直接跳入群聊界面
            //2、没有参与，跳入群详情界面
            requestIsJoinQunData(strGroupID);
        } else if (User.userDataBean == null) {//未登录
            ALaDingUtils.getInstance().dialogLoginHint(context, this);
        }
    }
}
