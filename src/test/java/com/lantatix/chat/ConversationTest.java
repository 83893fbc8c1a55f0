package com.lantatix.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lantatix.app.MainActivity;
import com.lantatix.app.R;
import com.lantatix.bean.my.MyFriendsBean;
import com.lantatix.my.PersonalInfoActivity;

import org.junit.Test;

public class ConversationTest extends ChatTest {

    @Test
    public void groupChatOpensByItsLinkAndLeadsToTheGroupInfo() {
        login("1003");
        ConversationActivity chat = groupChat("401", "双年展观众群 - 当代艺术双年展");
        assertEquals("双年展观众群 - 当代艺术双年展", chat.tv_title.getText().toString());

        click(chat, R.id.rl_chat_group_personal);
        ChatGroupInfoActivity info = next(chat, ChatGroupInfoActivity.class);
        assertEquals("双年展观众群", info.tv_title.getText().toString());
        assertTrue(texts(info.findViewById(android.R.id.content)).contains("100401"));
    }

    @Test
    public void privateChatLeadsToTheProfileAndPassesItsCloseOn() {
        login("1002");
        MainActivity main = startApp();
        com.lantatix.fragment.utils.HomeFragmentUtils.getInstance().homeHotGroupJump(main, "401", "双年展观众群");
        ChatGroupInfoActivity any = next(main, ChatGroupInfoActivity.class);
        MyFriendsBean.DataBean friend = new MyFriendsBean.DataBean();
        friend.setUid("1003");
        friend.setNickname("王小红");
        any.getTwoChatData(any, friend);
        ConversationActivity chat = openLink(any);
        assertEquals("王小红", chat.tv_title.getText().toString());

        click(chat, R.id.rl_chat_group_personal);
        Intent profile = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(PersonalInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("1003", profile.getStringExtra("uid"));
        shadowOf(chat).receiveResult(profile, 55, null);
        assertTrue(chat.isFinishing());
        assertEquals(55, shadowOf(chat).getResultCode());
    }
}
