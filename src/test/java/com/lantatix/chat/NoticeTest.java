package com.lantatix.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lantatix.app.MainActivity;
import com.lantatix.app.R;
import com.lantatix.fragment.utils.HomeFragmentUtils;
import com.lantatix.login.LoginActivity;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import stubserver.StubServer;

public class NoticeTest extends ChatTest {

    /** The notice list as the group page's notice row opens it. */
    private ChatGroupNoticeListActivity notices() {
        MainActivity main = startApp();
        HomeFragmentUtils.getInstance().homeHotGroupJump(main, "401", "双年展观众群");
        ChatGroupInfoActivity info = next(main, ChatGroupInfoActivity.class);
        click(info, R.id.rl_notice_layout);
        return next(info, ChatGroupNoticeListActivity.class);
    }

    private ListView list(ChatGroupNoticeListActivity a) {
        return a.findViewById(R.id.list_chat_group_notice);
    }

    private String title(ChatGroupNoticeListActivity a, int row) {
        return ((JSONObject) JSONObject.toJSON(list(a).getAdapter().getItem(row))).getString("title");
    }

    /** Opens a row's 管理 menu and picks an entry (0 编辑, 1 删除). */
    private void menu(ChatGroupNoticeListActivity a, int row, int entry) {
        View item = list(a).getAdapter().getView(row, null, list(a));
        item.findViewById(R.id.rl_notice_edit).performClick();
        ListView menu = (ListView) shadowOf(a.getApplication()).getLatestPopupWindow().getContentView();
        menu.performItemClick(null, entry, entry);
        settle();
    }

    private EditNoticeActivity editor(android.app.Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        EditNoticeActivity e = Robolectric.buildActivity(EditNoticeActivity.class, intent).setup().get();
        settle();
        return e;
    }

    private void fill(EditNoticeActivity e, String title, String content) {
        ((EditText) e.findViewById(R.id.edit_notice_title)).setText(title);
        ((EditText) e.findViewById(R.id.edit_notice_content)).setText(content);
    }

    @Test
    public void membersReadTenAPageWithoutEditing() {
        login("1003");
        ChatGroupNoticeListActivity a = notices();
        assertEquals(10, list(a).getAdapter().getCount());
        assertEquals("最新展讯汇总", title(a, 0));
        assertEquals(View.INVISIBLE, a.findViewById(R.id.rl_title_right).getVisibility());
        View row = list(a).getAdapter().getView(0, null, list(a));
        assertEquals(View.GONE, row.findViewById(R.id.rl_notice_edit).getVisibility());
        assertEquals("发布人: 李老师", ((TextView) row.findViewById(R.id.tv_notice_author)).getText().toString());
        a.addMoreData();
        settle();
        assertEquals(12, list(a).getAdapter().getCount());
        a.addMoreData();
        settle();
        assertEquals(12, list(a).getAdapter().getCount());
    }

    @Test
    public void ownerAddsANoticeWithTwoPictures() throws Exception {
        login("1002");
        ChatGroupNoticeListActivity a = notices();
        click(a, R.id.rl_title_right);
        EditNoticeActivity e = editor(a);
        fill(e, "下周闭馆维护通知", "下周一全天闭馆维护，周二起照常开放，请大家合理安排。");
        shadowOf(e.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(((GridView) e.findViewById(R.id.gridview_topic_photo)).getChildAt(0));
        Intent pick = shadowOf(e).getNextStartedActivityForResult().intent;
        assertEquals(ImageGridActivity.class.getName(), pick.getComponent().getClassName());
        ArrayList<ImageItem> picked = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            File f = File.createTempFile("pic", ".jpg");
            Files.write(f.toPath(), new byte[]{1, 2, 3});
            ImageItem item = new ImageItem();
            item.path = f.getPath();
            picked.add(item);
        }
        shadowOf(e).receiveResult(pick, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, picked));
        click(e, R.id.tv_title_right);
        waitFor(e::isFinishing);
        assertEquals(201, shadowOf(e).getResultCode());
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        JSONObject stored = rows("group_notices", "title", "下周闭馆维护通知").get(0);
        assertEquals("1002", stored.getString("author"));
        assertEquals(2, stored.getJSONArray("path").size());

        shadowOf(a).receiveResult(shadowOf(a).peekNextStartedActivity(), 201, null);
        settle();
        assertEquals("下周闭馆维护通知", title(a, 0));
    }

    @Test
    public void noticeNeedsATitleOverFiveAndContentOverFifteenAndALogin() {
        Intent add = groupIntent(EditNoticeActivity.class, "401").putExtra("type", "add");
        EditNoticeActivity e = Robolectric.buildActivity(EditNoticeActivity.class, add).setup().get();
        fill(e, "闭馆通知", "下周一全天闭馆维护，周二起照常开放。");
        click(e, R.id.tv_title_right);
        assertEquals("标题不能少于五个字", ShadowToast.getTextOfLatestToast());
        fill(e, "下周闭馆通知", "下周一闭馆维护");
        click(e, R.id.tv_title_right);
        assertEquals("输入内容不能少于十五个字", ShadowToast.getTextOfLatestToast());
        fill(e, "下周闭馆通知", "下周一全天闭馆维护，周二起照常开放。");
        click(e, R.id.tv_title_right);
        assertEquals(12, StubServer.table("group_notices").size());
        confirm("您还没有登录，是否去登录？");
        assertEquals(LoginActivity.class.getName(), shadowOf(e).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ownerEditsANoticeFromItsMenu() {
        login("1002");
        ChatGroupNoticeListActivity a = notices();
        menu(a, 0, 0);
        EditNoticeActivity e = editor(a);
        assertEquals("最新展讯汇总", ((EditText) e.findViewById(R.id.edit_notice_title)).getText().toString());
        ((EditText) e.findViewById(R.id.edit_notice_title)).setText("最新展讯汇总(更新)");
        click(e, R.id.tv_title_right);
        waitFor(e::isFinishing);
        assertEquals("最新展讯汇总(更新)", rows("group_notices", "id", "12").get(0).getString("title"));
    }

    @Test
    public void ownerDeletesANoticeAfterConfirming() {
        login("1002");
        ChatGroupNoticeListActivity a = notices();
        menu(a, 0, 1);
        confirm("是否确认删除该公告?");
        assertTrue(rows("group_notices", "id", "12").isEmpty());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("交流会报名", title(a, 0));
        assertEquals(10, list(a).getAdapter().getCount());
    }
}
