package com.lantatix.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.lantatix.app.MainActivity;
import com.lantatix.app.R;
import com.lantatix.bean.my.MyFriendsBean;
import com.lantatix.fragment.utils.HomeFragmentUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cn.com.beldelix.dialog.DialogUtils;

import stubserver.StubServer;

public class MembersTest extends ChatTest {

    private ChatGroupInfoActivity info(String gid) {
        MainActivity main = startApp();
        HomeFragmentUtils.getInstance().homeHotGroupJump(main, gid, "");
        return next(main, ChatGroupInfoActivity.class);
    }

    private GridView grid(android.app.Activity a, int id) {
        return a.findViewById(id);
    }

    private void tapCell(android.app.Activity a, int gridId, int position) {
        grid(a, gridId).performItemClick(null, position, position);
        settle();
    }

    /** Taps the one entry of the bottom menu after checking its text. */
    private void menuEntry(String text) {
        assertEquals(text, ((TextView) DialogUtils.dialog.findViewById(R.id.tv_content)).getText().toString());
        DialogUtils.dialog.findViewById(R.id.rl_btn_content).performClick();
        settle();
    }

    @Test
    public void memberInvitesAFriendFromThePinyinList() {
        login("1002");
        StubServer.table("follows").add(com.alibaba.fastjson.JSONObject.parseObject("{\"uid\":\"1002\",\"kind\":\"user\",\"id\":\"1001\"}"));
        ChatGroupInfoActivity info = info("402");
        tapCell(info, R.id.gridview_chat_group_mumber, 1); // the add cell after the owner
        AddGroupMemberActivity add = next(info, AddGroupMemberActivity.class);
        ListView friends = add.findViewById(R.id.list_my_friends);
        assertTrue(friends.getAdapter() != null && friends.getAdapter().getCount() > 0);
        // the sticky letter header follows the list
        assertEquals(((MyFriendsBean.DataBean) friends.getAdapter().getItem(0)).getFirstLetter(),
                ((TextView) add.findViewById(R.id.tv_title_letter)).getText().toString());
        friends.performItemClick(null, 0, 0);
        confirm("是否邀请该好友进群?");
        assertEquals("邀请成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, members("402").size());
    }

    @Test
    public void ownerRemovesAMemberAfterConfirming() {
        login("1002");
        ChatGroupInfoActivity info = info("401");
        tapCell(info, R.id.gridview_chat_group_mumber, 3); // members, add, delete
        DeleteChatGroupMemberActivity del = next(info, DeleteChatGroupMemberActivity.class);
        assertEquals(2, grid(del, R.id.gridview_chat_group_mumberp).getAdapter().getCount());
        tapCell(del, R.id.gridview_chat_group_mumberp, 1);
        confirm("是否删除该成员");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(java.util.Arrays.asList("1002"), members("401"));
        assertEquals(1, grid(del, R.id.gridview_chat_group_mumberp).getAdapter().getCount());
    }

    @Test
    public void ownerSetsAndCancelsAManager() {
        login("1002");
        ChatGroupInfoActivity info = info("401");
        click(info, R.id.rl_supervice_group_member_layout);
        ManageGroupActivity manage = next(info, ManageGroupActivity.class);
        click(manage, R.id.rl_set_manage_member);
        SetManageGroupMemberActivity set = next(manage, SetManageGroupMemberActivity.class);
        TextView num = set.findViewById(R.id.tv_manage_member_num);
        assertEquals("0/2", num.getText().toString());

        tapCell(set, R.id.gridview_chat_group_mumberp, 0); // the owner: no menu
        assertTrue(DialogUtils.dialog == null || !DialogUtils.dialog.isShowing());
        tapCell(set, R.id.gridview_chat_group_mumberp, 1);
        menuEntry("设置为管理员");
        assertEquals("已设置为管理员", ShadowToast.getTextOfLatestToast());
        assertEquals(1, rows("group_managers", "uid", "1003").size());
        assertEquals("1/2", num.getText().toString());

        tapCell(set, R.id.gridview_chat_group_mumberp, 1);
        menuEntry("取消管理员");
        assertTrue(rows("group_managers", "uid", "1003").isEmpty());
        assertEquals("0/2", num.getText().toString());
    }

    @Test
    public void quitFromTheMemberGridScreen() {
        login("1003");
        GroupListInfoActivity list = Robolectric.buildActivity(GroupListInfoActivity.class,
                groupIntent(GroupListInfoActivity.class, "401").putExtra("groupName", "双年展观众群")).setup().get();
        settle();
        assertEquals(2, grid(list, R.id.gv_home_group).getAdapter().getCount());
        click(list, R.id.btn_quit_group);
        assertTrue(list.isFinishing());
        assertEquals("已退出该群", ShadowToast.getTextOfLatestToast());
        assertFalse(members("401").contains("1003"));
    }
}
