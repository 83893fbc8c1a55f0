package com.lantatix.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.lantatix.app.MainActivity;
import com.lantatix.app.R;
import com.lantatix.base.User;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

public class HomeGroupTest extends HomeTest {

    private HomeChatGroupListActivity openGroups() {
        MainActivity main = startApp();
        click(main, R.id.rl_jump_group);
        return next(main, HomeChatGroupListActivity.class);
    }

    @Test
    public void groupsAreListedAndSearchedByKeyword() {
        HomeChatGroupListActivity groups = openGroups();
        ListView list = groups.findViewById(R.id.list_chat_group);
        assertEquals(3, list.getAdapter().getCount());
        assertTrue(shown(groups).contains("双年展观众群|当代艺术双年展|28人"));
        ((EditText) groups.findViewById(R.id.edit_query_chat_group)).setText("古镇");
        click(groups, R.id.rl_input_query);
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(shown(groups).contains("江南古镇文化游"));
        ((EditText) groups.findViewById(R.id.edit_query_chat_group)).setText("没有这个群");
        click(groups, R.id.rl_input_query);
        assertEquals(0, list.getAdapter().getCount());
        assertTrue(shown(groups).contains("暂无群组"));
    }

    @Test
    public void aLoggedInMemberEntersTheGroupChatFromTheList() {
        login("1002"); // a member of group 401
        HomeChatGroupListActivity groups = openGroups();
        tapRow((ListView) groups.findViewById(R.id.list_chat_group), 0);
        Intent chat = org.robolectric.Shadows.shadowOf(groups).getNextStartedActivity();
        assertEquals("rong", chat.getData().getScheme());
        assertEquals("401", chat.getData().getQueryParameter("targetId"));
    }

    @Test
    public void openingAGroupAsGuestAsksToLogIn() {
        HomeChatGroupListActivity groups = openGroups();
        tapRow((ListView) groups.findViewById(R.id.list_chat_group), 0);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(org.robolectric.Shadows.shadowOf(groups).getNextStartedActivity() == null);
    }

    @Test
    public void groupPageShowsMembersAndApplyingToJoinIsStored() {
        login("1001");
        HomeGroupActivity group = Robolectric.buildActivity(HomeGroupActivity.class,
                new Intent().putExtra("groupID", "401").putExtra("groupName", "双年展观众群")).setup().get();
        settle();
        assertTrue(shown(group).contains("双年展观众群"));
        assertTrue(shown(group).contains("李老师|王小红"));
        assertTrue(shown(group).contains("一起聊聊双年展里的作品和导览"));
        click(group, R.id.btn_apply_join_group);
        JoinGroupActivity join = next(group, JoinGroupActivity.class);
        click(join, R.id.tv_title_right);
        assertEquals("验证内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) join.findViewById(R.id.edit_join_group)).setText("我也喜欢双年展");
        click(join, R.id.tv_title_right);
        JSONObject apply = StubServer.table("group_applies").getJSONObject(0);
        assertEquals("401", apply.getString("gid"));
        assertEquals("1001", apply.getString("uid"));
        assertEquals("我也喜欢双年展", apply.getString("content"));
        assertTrue(join.isFinishing() && group.isFinishing());
    }
}
