package com.lantatix.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.MatrixCursor;
import android.graphics.PointF;
import android.provider.ContactsContract;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.lantatix.app.MainActivity;
import com.lantatix.app.R;
import com.lantatix.chat.ChatGroupInfoActivity;
import com.qingmei2.library.view.QRCodeScannerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;

import stubserver.StubServer;

/** Friends: chats, groups and contacts; find by phone, request and accept; phone contacts; scan a QR code. */
public class FriendsTest extends MyAppTest {

    private MyFriendActivity myFriends(String uid) {
        logIn(uid);
        MainActivity main = openMyTab();
        click(main, R.id.rl_my_friend);
        return next(main, MyFriendActivity.class);
    }

    @Test
    public void chatsListMyGroupsAndATapOpensTheGroupChat() {
        MyFriendActivity f = myFriends("1002");
        ListView l = list(f, R.id.list_my_friends);
        assertEquals(Arrays.asList("双年展观众群", "当代艺术双年展", "短片爱好者", "国际短片电影节"), texts(l));
        l.performItemClick(l.getChildAt(1), 1, 1);
        Intent chat = shadowOf(f).getNextStartedActivity();
        assertTrue(chat.getData().toString(), chat.getData().toString().contains("402"));
    }

    @Test
    public void groupsTabListsTheGroupsIManage() {
        MyFriendActivity f = myFriends("1002");
        click(f, R.id.radio_group);
        assertEquals(android.view.View.VISIBLE, f.findViewById(R.id.ll_my_group).getVisibility());
        assertEquals(Arrays.asList("双年展观众群", "当代艺术双年展", "短片爱好者", "国际短片电影节"), texts(list(f, R.id.list_my_manage_group)));
    }

    @Test
    public void contactsAreSortedByPinyinAndATapOpensAPrivateChat() {
        MyFriendActivity f = myFriends("1004");
        click(f, R.id.radio_address_book);
        ListView l = list(f, R.id.list_my_friends);
        assertEquals(Arrays.asList("L", "李老师", "W", "王小红"), texts(l));
        l.performItemClick(l.getChildAt(1), 1, 1);
        assertTrue(shadowOf(f).getNextStartedActivity().getData().toString().contains("1003"));
    }

    @Test
    public void findAUserByPhoneAndSendAFriendRequestWithItsMessage() {
        MyFriendActivity f = myFriends("1004");
        click(f, R.id.iv_find_friend);
        FindFriendActivity find = next(f, FindFriendActivity.class);
        ((EditText) find.findViewById(R.id.et_friend_phone)).setText("13800000007");
        click(find, R.id.btn_add_friend_commit);
        AddPhoneFriendActivity add = next(find, AddPhoneFriendActivity.class);
        assertTrue(texts(add.getWindow().getDecorView()).containsAll(Arrays.asList("赵六", "添加")));
        click(add, R.id.rl_add_friends);
        JoinFriendActivity join = next(add, JoinFriendActivity.class);
        ((EditText) join.findViewById(R.id.edit_join_group)).setText("我是张三");
        click(join, R.id.tv_title_right);
        assertEquals("消息已发送。", ShadowToast.getTextOfLatestToast());
        JSONObject msg = (JSONObject) StubServer.table("messages").get(StubServer.table("messages").size() - 1);
        assertEquals("1007", msg.getString("to_uid"));
        assertEquals("我是张三", msg.getString("message_details"));
        assertTrue(join.isFinishing() && add.isFinishing() && find.isFinishing());
    }

    @Test
    public void findFriendChecksThePhoneAndKnownFriends() {
        logIn("1004");
        FindFriendActivity find = start(FindFriendActivity.class, null);
        click(find, R.id.btn_add_friend_commit);
        assertEquals("手机号码不能为空。", ShadowToast.getTextOfLatestToast());
        ((EditText) find.findViewById(R.id.et_friend_phone)).setText("12345");
        click(find, R.id.btn_add_friend_commit);
        assertEquals("手机号码不正确，请输入11-12位手机号码。", ShadowToast.getTextOfLatestToast());
        ((EditText) find.findViewById(R.id.et_friend_phone)).setText("13800000002");
        click(find, R.id.btn_add_friend_commit);
        assertEquals("你已添加过", ShadowToast.getTextOfLatestToast());
        ((EditText) find.findViewById(R.id.et_friend_phone)).setText("13900000000");
        click(find, R.id.btn_add_friend_commit);
        assertEquals("没有找到该用户", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void acceptAFriendRequestFollowsBack() {
        logIn("1004");
        // the extras MyNewsActivity passes for a type-1 message
        Intent i = new Intent(RuntimeEnvironment.getApplication(), AddPhoneFriendActivity.class).putExtra("image_url", "")
                .putExtra("username", "赵六").putExtra("is_friend", "0").putExtra("phone", "000").putExtra("uid", "1007")
                .putExtra("addType", "agree");
        AddPhoneFriendActivity add = start(AddPhoneFriendActivity.class, i);
        assertTrue(texts(add.getWindow().getDecorView()).contains("同意"));
        click(add, R.id.rl_add_friends);
        assertEquals("已添加", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        assertTrue(StubServer.table("follows").contains(JSONObject.parseObject("{\"uid\":\"1004\",\"kind\":\"user\",\"id\":\"1007\"}")));
    }

    @Test
    public void phoneContactsLookUpTheTappedNumber() {
        MyFriendActivity f = myFriends("1004");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_CONTACTS");
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        click(f, R.id.radio_address_book);
        click(f, R.id.ll_my_mail_list);
        AddFriendActivity book = next(f, AddFriendActivity.class);
        ListView l = list(book, R.id.list_phone_contacts);
        assertEquals(Arrays.asList("赵六", "13800000007"), texts(l));
        l.performItemClick(l.getChildAt(0), 0, 0);
        settle();
        assertEquals("1007", next(book, AddPhoneFriendActivity.class).getIntent().getStringExtra("uid"));
    }

    /** The phone's address book: one contact. */
    public static class Contacts extends android.content.ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public android.database.Cursor query(android.net.Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(p);
            c.addRow(new Object[]{"赵六", "138-0000-0007"});
            return c;
        }
        @Override public String getType(android.net.Uri u) { return null; }
        @Override public android.net.Uri insert(android.net.Uri u, android.content.ContentValues v) { return null; }
        @Override public int delete(android.net.Uri u, String s, String[] a) { return 0; }
        @Override public int update(android.net.Uri u, android.content.ContentValues v, String s, String[] a) { return 0; }
    }

    private void scan(QRCodeActivity qr, String text) throws Exception {
        Field f = QRCodeScannerView.class.getDeclaredField("onQRCodeReadListener");
        f.setAccessible(true);
        android.view.View cover = qr.findViewById(R.id.cover_view);
        float x = cover.getWidth() / 2f, y = cover.getHeight() / 2f;
        ((QRCodeScannerView.OnQRCodeScannerListener) f.get(qr.findViewById(R.id.scanner_view)))
                .onDecodeFinish(text, new PointF[]{new PointF(x, y)});
    }

    @Test
    public void scanningAPersonalCodeOpensTheProfileAndAGroupCodeTheGroup() throws Exception {
        MyFriendActivity f = myFriends("1004");
        click(f, R.id.iv_add_friend);
        // the beep's sound file, to the media player stand-in
        // the phone is on silent: no beep
        ((android.media.AudioManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.AUDIO_SERVICE))
                .setRingerMode(android.media.AudioManager.RINGER_MODE_SILENT);
        QRCodeActivity qr = next(f, QRCodeActivity.class);
        scan(qr, "chat,101002");
        assertEquals("1002", next(qr, PersonalInfoActivity.class).getIntent().getStringExtra("uid"));

        QRCodeActivity qr2 = start(QRCodeActivity.class, null);
        scan(qr2, "group,100401");
        Intent group = shadowOf(qr2).getNextStartedActivity();
        assertEquals(ChatGroupInfoActivity.class.getName(), group.getComponent().getClassName());
        assertEquals("401", group.getStringExtra("groupID"));

        QRCodeActivity qr3 = start(QRCodeActivity.class, null);
        scan(qr3, "chat");
        assertEquals("请扫描正确的二维码", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(qr3).getNextStartedActivity());
    }
}
