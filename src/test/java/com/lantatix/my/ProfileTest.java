package com.lantatix.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import com.lantatix.app.MainActivity;
import com.lantatix.app.R;
import com.lantatix.base.User;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Profiles: view one, set a friend's remark, delete a friend. */
public class ProfileTest extends MyAppTest {

    /** Opens the profile the way its 24 callers do: PersonalInfoActivity's extra "uid". */
    private PersonalInfoActivity profile(String uid) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PersonalInfoActivity.class).putExtra("uid", uid);
        return start(PersonalInfoActivity.class, i);
    }

    private static String text(PersonalInfoActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void ownProfileFromTheMyTabShowsMeAndMyQrCode() {
        logIn("1004");
        MainActivity main = openMyTab();
        click(main, R.id.image_me_photo);
        PersonalInfoActivity me = next(main, PersonalInfoActivity.class);
        assertEquals("张三", text(me, R.id.tv_personal_name));
        assertEquals("101004", text(me, R.id.tv_personal_code));
        assertEquals(android.view.View.GONE, me.findViewById(R.id.btn_add_friend).getVisibility());
    }

    @Test
    public void friendProfileOffersAChatAndOthersAFriendRequest() {
        logIn("1004");
        assertEquals("发消息", text(profile("1002"), R.id.btn_add_friend));
        PersonalInfoActivity other = profile("1007");
        assertEquals("赵六", text(other, R.id.tv_personal_name));
        assertEquals("女", text(other, R.id.tv_personal_sex));
        click(other, R.id.btn_add_friend);
        AddPhoneFriendActivity add = next(other, AddPhoneFriendActivity.class);
        assertEquals("add", add.getIntent().getStringExtra("addType"));
        assertEquals("13800000007", add.getIntent().getStringExtra("phone"));
    }

    @Test
    public void guestCanViewAProfileAndItsPostsWithTheirCounts() {
        PersonalInfoActivity p = profile("1002");
        assertEquals("李老师", text(p, R.id.tv_personal_name));
        click(p, R.id.rl_jump_personal);
        android.widget.ListView posts = list(next(p, com.lantatix.my.personal.MyCommunityActivity.class), R.id.list_community);
        assertTrue(texts(posts).toString(), texts(posts).contains("双年展现场很棒") && texts(posts).contains("0阅读"));
    }

    @Test
    public void remarkRenamesTheFriend() {
        logIn("1004");
        PersonalInfoActivity p = profile("1002");
        click(p, R.id.tv_title_right);//更多
        p.itemClickListener.onItemClick(null, null, 0, 0);//→ 修改备注
        dialogOK("李策展");
        assertEquals("李策展", text(p, R.id.tv_personal_name));
    }

    @Test
    public void emptyRemarkIsRefused() {
        logIn("1004");
        PersonalInfoActivity p = profile("1002");
        p.itemClickListener.onItemClick(null, null, 0, 0);
        dialogOK("");
        assertEquals("请输入备注内容", ShadowToast.getTextOfLatestToast());
        assertTrue(StubServer.table("remarks").isEmpty());
    }

    @Test
    public void deleteFriendAsksThenUnfollows() {
        logIn("1004");
        PersonalInfoActivity p = profile("1002");
        p.itemClickListener.onItemClick(null, null, 1, 1);//更多 → 删除好友
        assertEquals("是否删除好友?", dialogText());
        dialogOK(null);
        assertTrue(p.isFinishing());
        assertEquals("delete", User.strIsDeleteFriend);
        assertTrue(StubServer.table("follows").stream().noneMatch(f -> f.toString().contains("\"uid\":\"1004\"")
                && f.toString().contains("\"id\":\"1002\"")));
    }
}
