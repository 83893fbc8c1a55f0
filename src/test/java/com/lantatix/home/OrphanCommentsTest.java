package com.lantatix.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lantatix.app.R;
import com.lantatix.bean.home.list.HomeHotTopicsBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The two comment screens nothing in the app starts, opened with the extras their code reads. */
public class OrphanCommentsTest extends HomeTest {

    /** The topic answer screen for a stored comment, with the news id its replies are posted under. */
    private HomeGambitListActivty gambit(String commentId, String newsId) {
        JSONObject c = null;
        for (Object o : StubServer.table("comments")) if (commentId.equals(((JSONObject) o).getString("id"))) c = (JSONObject) o;
        HomeHotTopicsBean bean = c.toJavaObject(HomeHotTopicsBean.class);
        HomeGambitListActivty a = Robolectric.buildActivity(HomeGambitListActivty.class,
                new Intent().putExtra("Comment", bean).putExtra("newsID", newsId)).setup().get();
        settle();
        return a;
    }

    private ImageCommentListActivty newsComments(String newsId) {
        ImageCommentListActivty a = Robolectric.buildActivity(ImageCommentListActivty.class,
                new Intent().putExtra("news_id", newsId)).setup().get();
        settle();
        return a;
    }

    private void send(Activity a, String text) {
        EditText edit = a.findViewById(R.id.edit_comment);
        edit.setText(text);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        settle();
    }

    private static String rowLikes(ListView list, int i) {
        return ((TextView) list.getChildAt(i).findViewById(R.id.tv_like_num)).getText().toString();
    }

    @Test
    public void gambitListsTheTopicAndItsRepliesTenAPage() {
        login("1001");
        HomeGambitListActivty a = gambit("401", "301");
        assertTrue(shown(a).contains("这次双年展的布展很用心"));
        ListView list = a.findViewById(R.id.list_comment);
        assertEquals(10, list.getAdapter().getCount());
        scrollToEnd(list, a);
        assertEquals(12, list.getAdapter().getCount());
    }

    @Test
    public void gambitReplyIsStoredAndShownBlankIsRefused() {
        login("1001");
        HomeGambitListActivty a = gambit("701", "501");
        int before = StubServer.table("comments").size();
        send(a, " ");
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(before, StubServer.table("comments").size());
        send(a, "受教了");
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(a).contains("受教了"));
        JSONObject stored = StubServer.table("comments").getJSONObject(StubServer.table("comments").size() - 1);
        assertEquals("701", stored.getString("pid"));
        assertEquals("501", stored.getString("target"));
        assertEquals("1001", stored.getString("uid"));
    }

    @Test
    public void gambitLikesTheTopicAndARow() {
        login("1001");
        HomeGambitListActivty a = gambit("701", "501");
        click(a, R.id.rl_btn_like);
        assertEquals("4", ((TextView) a.findViewById(R.id.tv_like_num)).getText().toString());
        ListView list = a.findViewById(R.id.list_comment);
        list.getChildAt(0).findViewById(R.id.rl_btn_like).performClick();
        settle();
        assertEquals("1", rowLikes(list, 0));
        assertEquals("[701, 711]", likedIds().toString());
    }

    @Test
    public void newsCommentsListTenAPage() {
        for (int i = 0; i < 9; i++) {
            StubServer.table("comments").add(new JSONObject(true).fluentPut("id", String.valueOf(760 + i)).fluentPut("target", "203")
                    .fluentPut("pid", "0").fluentPut("uid", "1003").fluentPut("nickname", "王小红").fluentPut("content", "旧评论" + i)
                    .fluentPut("create_time", String.valueOf(1700000000 + i)).fluentPut("like_num", "0"));
        }
        ImageCommentListActivty a = newsComments("203");
        ListView list = a.findViewById(R.id.list_comment);
        assertEquals(10, list.getAdapter().getCount());
        scrollToEnd(list, a);
        assertEquals(11, list.getAdapter().getCount());
    }

    @Test
    public void newsCommentRowOpensItsRepliesAndAReplyThereReloadsTheList() {
        login("1001");
        ImageCommentListActivty a = newsComments("203");
        assertTrue(shown(a), shown(a).contains("片单里最期待开幕片|") && shown(a).contains("回复数:1"));
        tapRow((ListView) a.findViewById(R.id.list_comment), 0);
        Intent started = shadowOf(a).peekNextStartedActivityForResult().intent;
        HomeCommentListActivty replies = next(a, HomeCommentListActivty.class);
        assertEquals("751", ((HomeHotTopicsBean) started.getSerializableExtra("Comment")).getId());
        send(replies, "同感");
        click(replies, R.id.rl_btn_back);
        assertEquals(1101, shadowOf(replies).getResultCode());
        shadowOf(a).receiveResult(started, 1101, null);
        settle();
        assertTrue(shown(a), shown(a).contains("回复数:2"));
    }

    @Test
    public void newsCommentLikeCounts() {
        login("1001");
        ImageCommentListActivty a = newsComments("203");
        ListView list = a.findViewById(R.id.list_comment);
        list.getChildAt(0).findViewById(R.id.rl_btn_like).performClick();
        settle();
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        assertEquals("3", rowLikes(list, 0));
        assertEquals("[751]", likedIds().toString());
    }

    private static java.util.List<String> likedIds() {
        java.util.List<String> ids = new java.util.ArrayList<>();
        for (Object o : StubServer.table("likes")) if ("1001".equals(((JSONObject) o).getString("uid"))) ids.add(((JSONObject) o).getString("id"));
        return ids;
    }
}
