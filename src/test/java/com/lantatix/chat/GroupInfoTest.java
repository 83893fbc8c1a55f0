package com.lantatix.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;

import com.lantatix.app.MainActivity;
import com.lantatix.app.R;
import com.lantatix.fragment.utils.HomeFragmentUtils;
import com.lantatix.home.JoinGroupActivity;
import com.lantatix.my.PersonalInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

public class GroupInfoTest extends ChatTest {

    /** The group page as a hot group's tap opens it (HomeFragmentUtils.homeHotGroupJump). */
    private ChatGroupInfoActivity open(String gid, String name) {
        MainActivity main = startApp();
        HomeFragmentUtils.getInstance().homeHotGroupJump(main, gid, name);
        return next(main, ChatGroupInfoActivity.class);
    }

    @Test
    public void ownerSeesMembersNoticeIntroductionAndManagement() {
        login("1002");
        ChatGroupInfoActivity info = open("401", "双年展观众群");
        List<String> shown = texts(info.findViewById(android.R.id.content));
        assertTrue(shown.containsAll(java.util.Arrays.asList("双年展观众群", "100401", "群成员(3人)", "李老师", "王小红", "群主",
                "最新展讯汇总", "一起聊聊双年展里的作品和导览", "群管理", "退出该群", "分享")));
        assertFalse(shown.contains("申请加入"));
        // two members, the add cell and the owner's delete cell
        assertEquals(4, ((GridView) info.findViewById(R.id.gridview_chat_group_mumber)).getAdapter().getCount());

        ((GridView) info.findViewById(R.id.gridview_chat_group_mumber)).performItemClick(null, 1, 1);
        Intent profile = shadowOf(info).getNextStartedActivity();
        assertEquals(PersonalInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("1003", profile.getStringExtra("uid"));
    }

    @Test
    public void outsiderIsOfferedToJoinOnly() {
        login("1001");
        ChatGroupInfoActivity info = open("401", "双年展观众群");
        List<String> shown = texts(info.findViewById(android.R.id.content));
        assertTrue(shown.contains("申请加入"));
        assertFalse(shown.contains("退出该群") || shown.contains("群公告") || shown.contains("分享") || shown.contains("群管理"));
        click(info, R.id.btn_apply_join_group);
        Intent join = shadowOf(info).getNextStartedActivity();
        assertEquals(JoinGroupActivity.class.getName(), join.getComponent().getClassName());
        assertEquals("401", join.getStringExtra("groupID"));
    }

    @Test
    public void shareSendsTheGroupLink() {
        login("1003");
        ChatGroupInfoActivity info = open("401", "双年展观众群");
        click(info, R.id.tv_title_right);
        Intent chooser = shadowOf(info).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("双年展观众群-当代艺术双年展 http://share.example/mob/Fenxiang/index.html?id=401&name=" + Uri.encode("双年展观众群-当代艺术双年展") + "&uid=1003",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void qrCodeShowsAndHides() {
        login("1003");
        ChatGroupInfoActivity info = open("401", "双年展观众群");
        View panel = info.findViewById(R.id.rl_qr_code_image);
        click(info, R.id.rl_qr_code_layout);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertTrue(((android.widget.ImageView) info.findViewById(R.id.image_qr_code)).getDrawable() != null);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        click(info, R.id.rl_qr_code_image);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void quitAsksThenLeavesTheGroupAndClosesTheChat() {
        login("1003");
        ConversationActivity chat = groupChat("401", "双年展观众群 - 当代艺术双年展");
        click(chat, R.id.rl_chat_group_personal);
        ChatGroupInfoActivity info = next(chat, ChatGroupInfoActivity.class);
        click(info, R.id.btn_quit_group);
        confirm("是否退出该群?");
        assertFalse(members("401").contains("1003"));
        assertTrue(info.isFinishing() && chat.isFinishing());
        assertEquals("已退出该群", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ownerIsRefusedAndStaysOnThePage() {
        login("1002");
        ConversationActivity chat = groupChat("401", "双年展观众群 - 当代艺术双年展");
        click(chat, R.id.rl_chat_group_personal);
        ChatGroupInfoActivity info = next(chat, ChatGroupInfoActivity.class);
        click(info, R.id.btn_quit_group);
        confirm("是否退出该群?");
        assertEquals("群主不能退出该群", ShadowToast.getTextOfLatestToast());
        assertTrue(members("401").contains("1002"));
        assertFalse(info.isFinishing() || chat.isFinishing());
    }
}
