/*
 * Shows the user's friends, each tagged with the first pinyin letter of the nickname, and lets the
 * user invite one into the group whose ID arrives in the intent. Loading starts in setListener,
 * which sends the friend-list request. onSuccess routes the reply to friendsProcessData, which
 * tags and sorts the friends and hands them to the adapter. Tapping a friend opens a confirm
 * dialog, and its OK callback sends the join request, whose reply is shown as a toast. letterList
 * backs both the side-bar letter jumps and the pinned letter header that onScroll keeps in place.
 */
package com.lantatix.chat;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.dialog.CustomProgress;
import cn.com.beldelix.dialog.DialogBean;
import cn.com.beldelix.dialog.DialogUtils;
import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;
import cn.com.beldelix.listtype.CharacterParser;
import cn.com.beldelix.toast.MyToast;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.RequestParams;
import com.lantatix.adapter.my.MyFriendsAdater;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.base.User;
import com.lantatix.bean.chat.FriendJoinGroupBean;
import com.lantatix.bean.home.group.JoinGroupBean;
import com.lantatix.bean.my.MyFriendsBean;
import com.lantatix.utils.ALaDingUtils;
import com.lantatix.utils.listview.SideBar;
import com.lantatix.utils.pinyin.FriendsPinyinComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * annotation: 邀请成员
 */


public class AddGroupMemberActivity extends BaseActivity implements SideBar.OnTouchingLetterChangedListener, SectionIndexer {

    @BindView(R.id.list_my_friends)
    ListView list_my_friends;
    @BindView(R.id.tv_title_letter)
    TextView tv_title_letter;
    @BindView(R.id.sidrbar_city)
    SideBar sidrbar_city;
    @BindView(R.id.ll_city_list)
    LinearLayout ll_city_list;

    private CharacterParser characterParser;

    /**
     * Friends sorted by first letter; after a successful load it is the same list object as
     * list_friends_all, so both share one order.
     */
    private List<MyFriendsBean.DataBean> letterList;
    /**
     * Starts at -1 so the first scroll callback always refreshes the pinned header text.
     */
    private int lastFirstVisibleItem = -1;

    MyFriendsAdater friendsAdater;
    List<MyFriendsBean.DataBean> list_friends_all;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_group_member_layout);
        ButterKnife.bind(this);

        initView();
    }

    @Override
    public void initView() {
        setListener();
    }

    @Override
    public void setListener() {
        setTitleName("邀请好友");

        characterParser = CharacterParser.getInstance();
        sidrbar_city.setOnTouchingLetterChangedListener(this);

        // Both listeners are this activity, so taps land in onItemClick and scrolling lands in
        // onScroll.
        list_my_friends.setOnItemClickListener(this);
        list_my_friends.setOnScrollListener(this);

        // Read before the list request is sent; the join request later pairs it with the chosen
        // friend's uid.
        strGroupID = getIntent().getStringExtra("groupID");

        requestgetFriendListData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);

        DialogBean temp = new DialogBean();
        temp.setContent("是否邀请该好友进群?");
        temp.setType("join");
        // position indexes list_friends_all, the list the adapter shows, so the dialog carries the
        // tapped friend's uid; the invite is sent only when the dialog's OK reaches
        // transferOKIntreface.
        temp.setId(list_friends_all.get(position).getUid());
        DialogUtils.getInstance().showSpareDialog(context, temp, this);
    }

    //加入群聊
    public void requestJoinGroupData(String strUID, String strGID) {
        RequestParams params = ALaDingUtils.requestPostParams();
        params.addBodyParameter("uid", strUID);
        params.addBodyParameter("gid", strGID);
        params.addBodyParameter("open_id", User.strOpenID);
        FriendJoinGroupBean temp = new FriendJoinGroupBean();
        EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
    }


    //获取好友列表
    public void requestgetFriendListData() {
        dialogCP = CustomProgress.show(context, "正在请求数据中...", true, null);
        // The request is sent only while the progress dialog is showing; friendsProcessData
        // dismisses that dialog once the list reply arrives.
        if (dialogCP.isShowing()) {
            RequestParams params = ALaDingUtils.requestGetParams();
            params.addBodyParameter("open_id", User.strOpenID);
            MyFriendsBean temp = new MyFriendsBean();
            EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
        }
    }


    @Override
    public void onSuccess(Response temp) {
        super.onSuccess(temp);
        // Each reply is routed by its access id: the join reply goes to a toast and the
        // friend-list reply goes to the sorting code.
        switch (temp.getAccessId()) {
            case R.id.friend_join_group:
                processData(((String) temp.getResponseInfo().result).toString());
                break;
            case R.id.my_friends:
                friendsProcessData((String) temp.getResponseInfo().result);
                break;
        }
    }

    //处理好友列表
    private void friendsProcessData(String result) {
        try {
            ALaDingUtils.outLogContent("我的好友", "==" + result);
            MyFriendsBean temp = JSON.parseObject(result, MyFriendsBean.class);
            // A missing or empty data array leaves letterList and the adapter unset, so the letter
            // and scroll handlers return early.
            if (temp.getData() != null && temp.getData().size() > 0) {

                //处理字段 生成拼音数据 并根据拼音数据排序
                letterList = filledData(temp.getData());
                FriendsPinyinComparator pinyinComparator = new FriendsPinyinComparator();
                // Sorting works in place, and filledData returns the very list it was given, so
                // this also reorders temp.getData().
                Collections.sort(letterList, pinyinComparator);
                //保存的原list数据
                list_friends_all = new ArrayList<MyFriendsBean.DataBean>();
                // This reference replaces the new ArrayList above and is the same object as
                // letterList, already sorted.
                list_friends_all = temp.getData();

                friendsAdater = new MyFriendsAdater(context, list_friends_all);
                list_my_friends.setAdapter(friendsAdater);
                characterParser = CharacterParser.getInstance();
                sidrbar_city.setOnTouchingLetterChangedListener(this);

            }
        } catch (Exception e) {
            MyToast.getToast(context, "获取好友列表失败").show();
        }
        // Also runs after a parse failure, because the catch handles it.
        CustomProgress.dialogDismiss(dialogCP);
    }

    private void processData(String result) {
        ALaDingUtils.getInstance().outLogContent("邀请成员", "==" + result);

        JoinGroupBean temp = JSON.parseObject(result, JoinGroupBean.class);
        MyToast.getToast(context, temp.getInfo()).show();
    }


    //生成拼音 首字母数据
    private List<MyFriendsBean.DataBean> filledData(List<MyFriendsBean.DataBean> list) {
        // Returned only if tagging throws; on success the input list itself is returned, with its
        // beans changed in place.
        List<MyFriendsBean.DataBean> mSortList = new ArrayList<MyFriendsBean.DataBean>();
        try {
            for (int i = 0; i < list.size(); i++) {
                // 汉字转换成拼音
                String pinyin = characterParser.getSelling(list.get(i).getNickname()); //获取全拼.
                // Takes the first pinyin character in upper case, so a pinyin of "zhang" gives
                // "Z", while an empty pinyin gives "#".
                String sortString = pinyin.length() == 0 ? "#" : pinyin.substring(0, 1).toUpperCase();
                // 正则表达式，判断首字母是否是英文字母
                if (sortString.matches("[A-Z]")) {
                    list.get(i).setFirstLetter(sortString.toUpperCase());
                } else {
                    list.get(i).setFirstLetter("#");
                }
            }
            return list;
        } catch (Exception e) {
            // Any other failure yields an empty list, which the letter handlers treat as no data.
            return mSortList;
        }
    }


    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public int getSectionForPosition(int position) {//根据pos数据类型获取实体bean中的拼音首字母数据所对应的int值
        // Clamps past-the-end positions to the last item, which onScroll needs when it asks for
        // firstVisibleItem + 1 at the bottom of the list.
        if (position >= letterList.size()) {
            position = letterList.size() - 1;
        }
        // The section is the first letter's char code, so "A" yields 65 and "#" yields 35.
        return letterList.get(position).getFirstLetter().charAt(0);
    }

    @Override
    public int getPositionForSection(int section) {
        // Linear scan for the first index whose tag matches the char code, or -1 if no friend
        // carries that letter.
        for (int i = 0; i < letterList.size(); i++) {
            String sortStr = letterList.get(i).getFirstLetter();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {

                return i;
            }
        }
        return -1;
    }

    @Override
    public void onTouchingLetterChanged(String s) {
        // Touches before the list and adapter load do nothing; the position comes from the
        // adapter, and a -1 leaves the list where it is.
        if (letterList == null || letterList.size() <= 0 || friendsAdater == null) return;
        //该字母首次出现的位置
        int position = friendsAdater.getPositionForSection(s.charAt(0));
        if (position != -1) {
            list_my_friends.setSelection(position);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {

        if (letterList == null || letterList.size() <= 0) return;

        ALaDingUtils.logTestInput("" + letterList.size());
        // section is the top item's letter and nextSection the letter of the item below it;
        // nextSecPosition is where that next letter first appears.
        int section = getSectionForPosition(firstVisibleItem);
        int nextSection = getSectionForPosition(firstVisibleItem + 1);
        int nextSecPosition = getPositionForSection(+nextSection);
        // When the top item changes, the header goes back to its normal place and shows the top
        // letter; the lookup finds an index because section came from an item of letterList.
        if (firstVisibleItem != lastFirstVisibleItem) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) ll_city_list.getLayoutParams();
            params.topMargin = 0;
            ll_city_list.setLayoutParams(params);
            tv_title_letter.setText(letterList.get(getPositionForSection(section)).getFirstLetter());
        }
        // If the next item starts a new letter, the header is pushed up as that row's bottom
        // passes it: with a header 40 px high and a row bottom at 25, topMargin becomes -15.
        if (nextSecPosition == firstVisibleItem + 1) {
            View childView = view.getChildAt(0);
            if (childView != null) {
                int titleHeight = ll_city_list.getHeight();
                int bottom = childView.getBottom();
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) ll_city_list.getLayoutParams();
                if (bottom < titleHeight) {
                    float pushedDistance = bottom - titleHeight;
                    params.topMargin = (int) pushedDistance;
                    ll_city_list.setLayoutParams(params);
                } else {
                    // Resets only when the margin was moved, so an unpushed header does not
                    // request a new layout on every scroll event.
                    if (params.topMargin != 0) {
                        params.topMargin = 0;
                        ll_city_list.setLayoutParams(params);
                    }
                }
            }
        }
        lastFirstVisibleItem = firstVisibleItem;
    }



    @Override
    public void transferOKIntreface(DialogBean temp) {
        super.transferOKIntreface(temp);
        // Only the invite dialog's type triggers the join; the id is the friend uid set in
        // onItemClick, and strGroupID comes from the intent.
        if ("join".equals(temp.getType())) {
            requestJoinGroupData(temp.getId(), strGroupID);
        }
    }
}
