/*
 * Shows the user's chats, groups and friends behind a three-way radio group, loading each from the
 * network and rendering the replies in list views. A tab change resets the chat paging state and
 * sends one or more requests. onSuccess then routes each reply by its access id to a parser that
 * fills the shared lists, builds or refreshes the matching adapter, dismisses the progress dialog
 * and shows rl_my_friend_layout. Chat and group pages accumulate in list_chat_all as scrolling
 * reaches the bottom. On the address-book tab, contacts are tagged with pinyin first letters and
 * sorted, and a side letter bar and a sticky letter header move through them.
 */
package com.lantatix.my;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.dialog.CustomProgress;
import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;
import cn.com.beldelix.listtype.CharacterParser;
import cn.com.beldelix.toast.MyToast;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lantatix.adapter.home.city.CityListAdapter;
import com.lantatix.adapter.my.MyChatAdapter;
import com.lantatix.adapter.my.MyFriendsAdater;
import com.lantatix.adapter.my.MyManageGroupAdapter;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.base.User;
import com.lantatix.bean.my.MyChatBean;
import com.lantatix.bean.my.MyFriendsBean;
import com.lantatix.bean.my.MyManageGroupBean;
import com.lantatix.utils.ALaDingUtils;
import com.lantatix.utils.listview.SideBar;
import com.lantatix.utils.pinyin.FriendsPinyinComparator;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/***
 *
 *  我的好友
 */
public class MyFriendActivity extends BaseActivity implements AdapterView.OnItemClickListener, RadioGroup
.OnCheckedChangeListener, SectionIndexer, SideBar.OnTouchingLetterChangedListener {

    @BindView(R.id.ll_my_group)
    LinearLayout ll_my_group;                       // 我管理的群
    @BindView(R.id.rl_manage_group_layout)
    RelativeLayout rl_manage_group_layout;          // 我管理的群 标题
    @BindView(R.id.rl_join_group_layout)
    RelativeLayout rl_join_group_layout;            // 我加入的群 标题
    @BindView(R.id.list_my_manage_group)
    ListView list_my_manage_group;                  // 我管理的群 列表
    @BindView(R.id.image_join_right)
    ImageView image_join_right;                     // 我加入的群 右侧箭头
    @BindView(R.id.image_manage_right_black)
    ImageView image_manage_right_black;             // 我管理的群 右侧箭头
    @BindView(R.id.iv_add_friend)
    RelativeLayout iv_add_friend;                   // 添加好友 二维码
    @BindView(R.id.iv_find_friend)
    RelativeLayout iv_find_friend;                  // 查找好友
    @BindView(R.id.radio_group_my_friend)
    RadioGroup radio_group_my_friend;               // 单选栏目
    @BindView(R.id.list_my_friends)
    ListView list_my_friends;                       // 列表展示数据
    @BindView(R.id.ll_mail_list)
    LinearLayout ll_mail_list;                      // 名称+数量 标题
    @BindView(R.id.ll_my_add_friends)
    LinearLayout ll_my_add_friends;                 // 手机联系人邀请
    @BindView(R.id.ll_my_mail_list)
    LinearLayout ll_my_mail_list;                   // 手机通讯录
    @BindView(R.id.rl_my_friend_layout)
    RelativeLayout rl_my_friend_layout;             // 加载框
    @BindView(R.id.tv_title_letter)
    TextView tv_title_letter;                       // 显示的头文字
    @BindView(R.id.sidrbar_city)
    SideBar sidrbar_city;
    @BindView(R.id.ll_city_list)
    LinearLayout ll_city_list;


    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.WRITE_CONTACTS",
            "android.permission.GET_ACCOUNTS",
            "android.permission.READ_CONTACTS"
    };

    /**
     * Adapter over list_chat_all for the chat and group tabs; it is set to null on a tab change or
     * reload so the next reply builds a fresh one.
     */
    MyChatAdapter adapter;
    MyFriendsAdater friendsAdater;
    MyManageGroupAdapter manageGroupAdapter;
    /**
     * Page of the chat or group list last requested; it starts at 1, is reset to 1 on a tab change
     * and goes up by one for each bottom-of-list load.
     */
    int nPage = 1;

    /**
     * One list instance kept across replies, so the manage-group adapter built over it sees each
     * refill.
     */
    private List<MyChatBean.DataBean> list_manage_group_only;
    /**
     * Holds only the most recent page, whose size isLoadData compares with the page size to decide
     * whether to ask for another.
     */
    private List<MyChatBean.DataBean> list_chat_only;
    /**
     * Every page received since the last reset, appended in arrival order; on the chat and group
     * tabs, row positions in list_my_friends index into it.
     */
    private List<MyChatBean.DataBean> list_chat_all;
    private List<MyFriendsBean.DataBean> list_friends;
    /**
     * 汉字转换成拼音的类
     */
    private CharacterParser characterParser;
    private CityListAdapter cityListAdapter;
    /**
     * Contacts tagged and sorted by first letter; it backs friendsAdater, so its positions match
     * the rows used by the section lookups and item clicks.
     */
    private List<MyFriendsBean.DataBean> letterList;
    private FriendsPinyinComparator pinyinComparator;
    /**
     * Starts at -1 so the first onScroll call always sets the header letter.
     */
    private int lastFirstVisibleItem = -1;
    private int cityResultCode = 21;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_friend);
        // Binding must come after setContentView, since it finds the annotated views in the
        // inflated layout, and before initView, which uses them.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        setListener();
    }

    @Override
    public void setListener() {
        setTitleName("我的好友");
        // Created before the first request because processData appends each chat page to it.
        list_chat_all = new ArrayList<>();
        radio_group_my_friend.setOnCheckedChangeListener(this);
        // The activity itself is the click and scroll listener; onClick and the scroll callbacks
        // below override the ones BaseActivity supplies.
        iv_add_friend.setOnClickListener(this);
        rl_manage_group_layout.setOnClickListener(this);
        rl_join_group_layout.setOnClickListener(this);
        iv_find_friend.setOnClickListener(this);
        ll_my_mail_list.setOnClickListener(this);
        ll_my_add_friends.setOnClickListener(this);
        // The same scroll listener pages the chat data and moves the sticky letter header;
        // onScroll acts only once letterList has entries.
        list_my_friends.setOnScrollListener(this);
        list_my_friends.setOnItemClickListener(this);
        list_my_manage_group.setOnItemClickListener(this);
        /**
         * 网络请求数据
         */
        requestFriendListData(nPage);
        // The parser is used by filledData when the address-book reply arrives; the first chat
        // page has already been requested with nPage 1.
        characterParser = CharacterParser.getInstance();
        sidrbar_city.setOnTouchingLetterChangedListener(this);
        // Connects the chat service with the token stored on User, through BaseActivity's
        // connectRongServer.
        connectRongServer(User.strToken);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; ids not listed here lead to no action.
        switch (v.getId()) {
            // Inviting friends and finding a friend both open FindFriendActivity with no extras.
            case R.id.ll_my_add_friends:
                // 邀请好友
                ALaDingUtils.getInstance().Intent(context, FindFriendActivity.class, null);
                break;
            // The contacts screen opens only when isPermission reports READ_CONTACTS as granted;
            // otherwise the click does nothing here.
            case R.id.ll_my_mail_list:
                // 通讯录界面
                /***
                 * 去读取通讯录权限提示信息
                 */
                if (ALaDingUtils.getInstance().isPermission(this, "android.permission.READ_CONTACTS")) {
                    ALaDingUtils.getInstance().Intent(context, AddFriendActivity.class, null);

                }
                break;
            // Tapping the managed-groups header toggles that list; the arrow shows bottom_black
            // while expanded and right_black while collapsed.
            case R.id.rl_manage_group_layout:
                // 管理的群
                if (!(list_my_manage_group.getVisibility() == View.VISIBLE)) {
                    list_my_manage_group.setVisibility(View.VISIBLE);
                    image_manage_right_black.setBackgroundResource(R.drawable.bottom_black);
                } else {
                    list_my_manage_group.setVisibility(View.GONE);
                    image_manage_right_black.setBackgroundResource(R.drawable.right_black);
                }
                break;
            // The joined-groups header toggles list_my_friends, the same list the chat and contact
            // tabs render into.
            case R.id.rl_join_group_layout:
                // 加入的群
                if (!(list_my_friends.getVisibility() == View.VISIBLE)) {
                    list_my_friends.setVisibility(View.VISIBLE);
                    image_join_right.setBackgroundResource(R.drawable.bottom_black);
                } else {
                    list_my_friends.setVisibility(View.GONE);
                    image_join_right.setBackgroundResource(R.drawable.right_black);
                }
                break;
            case R.id.iv_add_friend:
                //添加好友 二维码
                Intent intent1=new Intent(context,QRCodeActivity.class);
                startActivity(intent1);

                break;
            case R.id.iv_find_friend:
                // 查找好友
                ALaDingUtils.getInstance().Intent(context, FindFriendActivity.class, null);
                break;
        }
    }

    /***
     * 分类好友名称
     */
    private List<MyFriendsBean.DataBean> filledData(List<MyFriendsBean.DataBean> letterList) {
        // Returned when any entry throws. Entries handled before the failure keep the letters
        // already set.
        List<MyFriendsBean.DataBean> mSortList = new ArrayList<>();
        try {
            // Each entry's nickname is converted to pinyin and tagged in place, so on success the
            // returned list is the same object that was passed in.
            for (int i = 0; i < letterList.size(); i++) {
                // 汉字转换成拼音
                String pinyin = characterParser.getSelling(letterList.get(i).getNickname());
                // An empty pinyin gives "#"; otherwise the first letter is upper-cased, e.g.
                // "zhang" gives "Z", and anything outside A to Z, such as a leading digit, is
                // tagged "#" below.
                String sortString = pinyin.length() == 0 ? "#" : pinyin.substring(0, 1).toUpperCase();
                // 正则表达式，判断首字母是否是英文字母
                if (sortString.matches("[A-Z]")) {
                    letterList.get(i).setFirstLetter(sortString.toUpperCase());
                } else {
                    letterList.get(i).setFirstLetter("#");
                }
            }
            return letterList;
        } catch (Exception e) {
            return mSortList;
        }
    }

    /***
     * RadioGroup
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Clears the accumulated pages and notifies the old adapter first so the list stops
        // showing stale rows before that adapter is dropped; the next processData then builds a
        // new adapter from page 1.
        list_chat_all.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        adapter = null;
        nPage = 1;
        // Stays hidden until the new reply, or a failure, makes it visible again.
        rl_my_friend_layout.setVisibility(View.GONE);
        // The chat tab shows list_my_friends and reloads chats; the group tab toggles that list,
        // as the joined-groups header does, and requests both managed groups and chats; the
        // address-book tab requests the contact list.
        switch (group.getCheckedRadioButtonId()) {
            case R.id.radio_chat:
                list_my_friends.setVisibility(View.VISIBLE);
                requestFriendListData(nPage);
                break;
            case R.id.radio_group:
                if (!(list_my_friends.getVisibility() == View.VISIBLE)) {
                    list_my_friends.setVisibility(View.VISIBLE);
                    image_join_right.setBackgroundResource(R.drawable.bottom_black);
                } else {
                    list_my_friends.setVisibility(View.GONE);
                    image_join_right.setBackgroundResource(R.drawable.right_black);
                }
                requestMyManageGroupData(nPage);
                requestFriendListData(nPage);
                break;
            case R.id.radio_address_book:
                list_my_friends.setVisibility(View.VISIBLE);
                requestgetFriendListData();
                break;
        }
        // The mail-list header, letter bar and sticky header show only on the address-book tab,
        // and the managed-group block only on the group tab.
        if (group.getCheckedRadioButtonId() == R.id.radio_address_book) {
            ll_mail_list.setVisibility(View.VISIBLE);
            sidrbar_city.setVisibility(View.VISIBLE);
            ll_city_list.setVisibility(View.VISIBLE);
        } else {
            ll_mail_list.setVisibility(View.GONE);
            sidrbar_city.setVisibility(View.GONE);
            ll_city_list.setVisibility(View.GONE);

        }
        if (group.getCheckedRadioButtonId() == R.id.radio_group) {
            ll_my_group.setVisibility(View.VISIBLE);
        } else {
            ll_my_group.setVisibility(View.GONE);
        }
    }

    /***
     * 我管理的群
     */
    public void requestMyManageGroupData(int nPage) {
        // Parameters come from ALaDingUtils.requestGetParams and, unlike the other two requests,
        // no progress dialog is opened.
        RequestParams params = ALaDingUtils.requestGetParams();
        params.addBodyParameter("open_id", User.strOpenID);
        params.addBodyParameter("page", String.valueOf(1));
        MyManageGroupBean myFriendBean = new MyManageGroupBean();
        // This activity is handed to the client with an empty bean; the reply is handled in
        // onSuccess by its access id.
        EncapsulationHttpClient.obtain(context, myFriendBean, this).moreSend(params);
    }

    /***
     * 我的群聊/我加入的群
     */
    public void requestFriendListData(int nPage) {
        // dialogCP is the BaseActivity field that the reply parsers dismiss; the request is sent
        // only while the dialog reports itself as showing.
        dialogCP = CustomProgress.show(context, "正在请求数据中...", true, null);
        if (dialogCP.isShowing()) {
            RequestParams params = new RequestParams();
            params.addBodyParameter("access_token", "YOUR_ACCESS_TOKEN");
            params.addBodyParameter("method", "GET");
            params.addBodyParameter("open_id", User.strOpenID);
            // nPage picks the page requested; onScrollStateChanged raises it before asking for the
            // next one.
            params.addBodyParameter("page", String.valueOf(nPage));
            MyChatBean myFriendBean = new MyChatBean();
            EncapsulationHttpClient.obtain(context, myFriendBean, this).moreSend(params);
        }
    }

    /***
     * 手机通讯录扫描
     */
    public void requestgetFriendListData() {
        // Like requestFriendListData but with no page parameter, and no paging follows on this
        // tab.
        dialogCP = CustomProgress.show(context, "正在请求数据中...", true, null);
        if (dialogCP.isShowing()) {
            RequestParams params = new RequestParams();
            params.addBodyParameter("access_token", "YOUR_ACCESS_TOKEN");
            params.addBodyParameter("method", "GET");
            params.addBodyParameter("open_id", User.strOpenID);
            MyFriendsBean temp = new MyFriendsBean();
            EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
        }
    }

    @Override
    public void onSuccess(Response temp) {
        super.onSuccess(temp);
        // Managed groups replace list_manage_group_only, chat pages append to list_chat_all, and
        // contacts rebuild letterList; each parser receives the raw result cast to a String.
        switch (temp.getAccessId()) {
            case R.id.my_manage_group:
                manageGroupProcessData((String) temp.getResponseInfo()
                        .result);
                break;
            case R.id.my_friend_chat:
                // 请求我的群聊/我加入的群
                processData((String) temp.getResponseInfo()
                        .result);
                break;
            case R.id.my_friends:
                // 请求手机好友列表
                friendsProcessData((String) temp.getResponseInfo()
                        .result);
                break;
        }
    }

    @Override
    public void onFailure(HttpException error, String msg, int access_id) {
        super.onFailure(error, msg, access_id);
        // Shows the layout after a failure just as each parser does after success, so a tab change
        // does not leave it hidden.
        rl_my_friend_layout.setVisibility(View.VISIBLE);
    }

    /***
     * 处理手机通讯录列表
     *
     * @param result
     */
    private void friendsProcessData(String result) {
        try {
            ALaDingUtils.outLogContent("我的好友", "==" + result);
            MyFriendsBean temp = JSON.parseObject(result, MyFriendsBean.class);
            // A null or empty data list clears the adapter so no stale contacts remain.
            if (temp.getData() != null && temp.getData().size() > 0) {
                /***
                 * 加载好友
                 */
                letterList = filledData(temp.getData());
                pinyinComparator = new FriendsPinyinComparator();
                // Sorted in place before the adapter is built, so list positions, side-bar jumps
                // and clicks all follow the comparator's order.
                Collections.sort(letterList, pinyinComparator);
                friendsAdater = new MyFriendsAdater(context, letterList);
                list_my_friends.setAdapter(friendsAdater);
                characterParser = CharacterParser.getInstance();
                sidrbar_city.setOnTouchingLetterChangedListener(this);
            } else {
                list_my_friends.setAdapter(null);
            }
        } catch (Exception e) {
            MyToast.getToast(context, "获取好友列表失败").show();
        }
        // After a parse or sort error a toast tells of it. The dialog is dismissed and the layout
        // shown either way.
        CustomProgress.dialogDismiss(dialogCP);
        rl_my_friend_layout.setVisibility(View.VISIBLE);
    }

    /***
     * 处理管理的群数据
     *
     * @param result
     */
    private void manageGroupProcessData(String result) {
        ALaDingUtils.outLogContent("我管理的群", "==" + result);
        MyManageGroupBean temp = JSON.parseObject(result, MyManageGroupBean.class);
        // The list is created once, then cleared and refilled, so the adapter built over it on the
        // first reply keeps seeing current data; each reply replaces the previous one rather than
        // appending.
        if (list_manage_group_only == null) {
            list_manage_group_only = new ArrayList<>();
        }
        list_manage_group_only.clear();
        if (temp.getData() != null && temp.getData().size() > 0) {
            list_manage_group_only.addAll(temp.getData());
        }
        if (manageGroupAdapter == null) {
            manageGroupAdapter = new MyManageGroupAdapter(context, list_manage_group_only);
            list_my_manage_group.setAdapter(manageGroupAdapter);
        } else {
            manageGroupAdapter.notifyDataSetChanged();
        }
        CustomProgress.dialogDismiss(dialogCP);
        rl_my_friend_layout.setVisibility(View.VISIBLE);
    }

    /***
     * 处理 我的群聊/我加入的群
     *
     * @param result
     */
    private void processData(String result) {
        ALaDingUtils.outLogContent("我的聊天", "==" + result);
        MyChatBean temp = JSON.parseObject(result, MyChatBean.class);
        // Replaced by each reply and left empty when data is null or empty, so isLoadData then
        // sees a short page and paging stops.
        list_chat_only = new ArrayList<>();
        if (temp.getData() != null && temp.getData().size() > 0) {
            list_chat_only = temp.getData();
            // Pages are appended; only a tab change or reload clears list_chat_all.
            list_chat_all.addAll(list_chat_only);
        }
        // A null adapter, as left by a reset, means this is page 1 and a new adapter is attached;
        // later pages only notify the existing one.
        if (adapter == null) {
            adapter = new MyChatAdapter(context, list_chat_all);
            list_my_friends.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        CustomProgress.dialogDismiss(dialogCP);
        rl_my_friend_layout.setVisibility(View.VISIBLE);
    }

    /***
     * 分页加载
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        super.onScrollStateChanged(view, scrollState);
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                // 滚动到底部
                Log.v("", "滚动底部");
                // Fires only when scrolling stops with the last row visible, e.g. with 20 rows
                // loaded, last visible position 19 qualifies.
                if (view.getLastVisiblePosition() == view.getCount() - 1) {
                    // The address-book tab is excluded because its request has no pages.
                    if (!(radio_group_my_friend.getCheckedRadioButtonId() ==
                            R.id.radio_address_book)) {
                        if (isLoadData(list_chat_only)) {
                            nPage = nPage + 1;
                            requestFriendListData(nPage);
                        }
                    }
                }
                break;
        }
    }

    /***
     * 是否加载下一页
     *
     * @param loadList
     * @return
     */
    public boolean isLoadData(List<MyChatBean.DataBean> loadList) {
        int nData = loadList.size();
        boolean loadable = false;
        // A page shorter than PAGE_SIZE means no more pages are requested; a full page allows one
        // more request.
        if (nData < ALaDingUtils.PAGE_SIZE) {
            Log.v("数据", "不足10个:" + nData);
            loadable = false;
        } else {
            Log.v("数据", "满足10条");
            loadable = true;
        }
        return loadable;
    }

    /***
     * 跳转进群
     * @param parent
     * @param view
     * @param position
     * @param id
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The managed-group list is told apart by the parent's id and indexes
        // list_manage_group_only; every other click comes from list_my_friends, whose backing list
        // depends on the checked tab.
        if (parent.getId() == R.id.list_my_manage_group) {
            strGroupName = "";
            strGroupID = "";
            strGroupID = list_manage_group_only.get(position).getId();
            // strGroupID and strGroupName are BaseActivity fields set before requestGroupData runs
            // with the same id; the name joins group name and title with " - ", e.g. "Hiking -
            // Weekend".
            strGroupName = list_manage_group_only.get(position).getGroup_name() + " - "
                    + list_manage_group_only.get(position).getTitle();
            requestGroupData(list_manage_group_only.get(position).getId());
            return;
        }
        switch (radio_group_my_friend.getCheckedRadioButtonId()) {
            case R.id.radio_chat:
                // 我的聊天
                strGroupName = "";
                strGroupID = "";
                strGroupID = list_chat_all.get(position).getId();
                strGroupName = list_chat_all.get(position).getGroup_name() + " - "
                        + list_chat_all.get(position).getTitle();
                // Only the chat tab registers this activity as RongIM's user info provider before
                // requesting the group.
                RongIM.setUserInfoProvider(this, true);
                requestGroupData(list_chat_all.get(position).getId());
                break;
            case R.id.radio_group:
                // 请求群聊
                strGroupName = "";
                strGroupID = "";
                strGroupID = list_chat_all.get(position).getId();
                strGroupName = list_chat_all.get(position).getGroup_name() + " - "
                        + list_chat_all.get(position).getTitle();
                requestGroupData(list_chat_all.get(position).getId());
                break;
            case R.id.radio_address_book:
                // 我的好友
                getTwoChatData(context, letterList.get(position));
                break;

        }
    }

    /***
     * SectionIndexer View
     */
    @Override
    public Object[] getSections() {
        // No section array is supplied; sections here are first-letter character codes.
        return null;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Past-the-end positions are clamped to the last entry because onScroll asks for
        // firstVisibleItem + 1; with 5 entries, position 5 reads index 4.
        int index = position >= letterList.size() ? letterList.size() - 1 : position;
        char first = letterList.get(index).getFirstLetter().charAt(0);
        // Returns the letter's char code, e.g. 'B' gives 66, which getPositionForSection compares
        // against.
        return first;
    }

    @Override
    public int getPositionForSection(int section) {
        // A linear scan returns the first index whose first letter matches, or -1 when none does;
        // it relies on the sort grouping equal letters together.
        for (int i = 0; i < letterList.size(); i++) {
            String sortStr = letterList.get(i).getFirstLetter();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    /***
     * 滑动触发
     *
     * @param s
     */
    @Override
    public void onTouchingLetterChanged(String s) {
        // Touches are ignored until contacts and their adapter exist.
        if (letterList == null || letterList.size() < 1 || friendsAdater == null) {
            return;
        }
        // 该字母首次出现的位置
        int position = friendsAdater.getPositionForSection(s.charAt(0));
        // -1 means no contact starts with that letter, so the list stays where it is.
        if (position != -1) {
            list_my_friends.setSelection(position);
        }
    }

    /***
     * 滑动控制
     *
     * @param view
     * @param firstVisibleItem  滚动后一次显示的第一个数据对应的序号
     * @param visibleItemCount  滚动后一次显示的总数量
     * @param totalItemCount    加载的元素数量
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int
            totalItemCount) {
        // Runs only once letterList has entries, so scrolling on the chat tabs leaves the header
        // untouched.
        if (letterList != null && letterList.size() > 0) {
            ALaDingUtils.logTestInput("" + letterList.size());
            // 该字母首次出现的位置
            int section = getSectionForPosition(firstVisibleItem);
            int nextSection = getSectionForPosition(firstVisibleItem + 1);
            // nextSecPosition is where the next row's letter group starts; when it equals
            // firstVisibleItem + 1, the top row is the last of its group.
            int nextSecPosition = getPositionForSection(+nextSection);
            // On a new top row the header goes back to margin 0 and shows the top row's letter,
            // read from the first row of its group.
            if (firstVisibleItem != lastFirstVisibleItem) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) ll_city_list.getLayoutParams();
                params.topMargin = 0;
                ll_city_list.setLayoutParams(params);
                tv_title_letter.setText(letterList.get(getPositionForSection(section))
                        .getFirstLetter());
            }
            if (nextSecPosition == firstVisibleItem + 1) {
                View childView = view.getChildAt(0);
                if (childView != null) {
                    int titleHeight = ll_city_list.getHeight();
                    int bottom = childView.getBottom();
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) ll_city_list
                            .getLayoutParams();
                    // As a group's last row scrolls off, the header is pushed up by the overlap,
                    // e.g. a header height of 60 and a row bottom of 40 give a topMargin of -20.
                    if (bottom < titleHeight) {
                        float pushedDistance = bottom - titleHeight;
                        params.topMargin = (int) pushedDistance;
                        ll_city_list.setLayoutParams(params);
                    } else {
                        // The margin is written back only when it differs, which avoids an extra
                        // layout pass.
                        if (params.topMargin != 0) {
                            params.topMargin = 0;
                            ll_city_list.setLayoutParams(params);
                        }
                    }
                }
            }
            lastFirstVisibleItem = firstVisibleItem;
        }
    }

    /***
     * 得到邀请数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On result code 55 the chat paging state is reset as on a tab change, and the contact
        // list is requested again.
        if (resultCode == 55) {
            list_chat_all.clear();
            adapter = null;
            nPage = 1;
            /**
             * 清理不显示
             */
            rl_my_friend_layout.setVisibility(View.GONE);
            list_my_friends.setVisibility(View.VISIBLE);
            requestgetFriendListData();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (radio_group_my_friend.getCheckedRadioButtonId() == R.id.radio_address_book) {
            // Putting the constant first also handles a null flag; the flag is cleared after the
            // reload, so the reload happens once each time it is set to "delete".
            if ("delete".equals(User.strIsDeleteFriend)) {
                list_chat_all.clear();
                adapter = null;
                nPage = 1;
                /**
                 * 清理不显示
                 */
                rl_my_friend_layout.setVisibility(View.GONE);
                list_my_friends.setVisibility(View.VISIBLE);
                requestgetFriendListData();
                User.strIsDeleteFriend = "";
            }
        }

    }

}
