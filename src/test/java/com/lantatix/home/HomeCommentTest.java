package com.lantatix.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lantatix.app.MainActivity;
import com.lantatix.app.R;
import com.lantatix.bean.home.list.HomeHotTopicsBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

public class HomeCommentTest extends HomeTest {

    /** Opens the comments of Home's first hot topic (501). */
    private CommentListActivty openTopic() {
        MainActivity main = startApp();
        tapRow((ListView) main.findViewById(R.id.list_hot_gambit), 0);
        return next(main, CommentListActivty.class);
    }

    private void send(android.app.Activity a, String text) {
        EditText edit = a.findViewById(R.id.edit_comment);
        edit.setText(text);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        settle();
    }

    @Test
    public void topicCommentsListAndAReplyIsStoredAndShown() {
        login("1001");
        CommentListActivty topic = openTopic();
        String s = shown(topic);
        assertTrue(s, s.contains("怎样看懂当代艺术？") && s.contains("先读作品说明，再看细节|") && s.contains("多看几遍就有感觉了"));
        send(topic, "");
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        send(topic, "同意楼上");
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertEquals("同意楼上", ((TextView) ((ListView) topic.findViewById(R.id.list_comment)).getChildAt(0).findViewById(R.id.tv_evaluate_content)).getText().toString());
        JSONObject stored = StubServer.table("comments").getJSONObject(StubServer.table("comments").size() - 1);
        assertEquals("501", stored.getString("target"));
        assertEquals("1001", stored.getString("uid"));
    }

    @Test
    public void guestCommentIsRefusedByTheServer() {
        CommentListActivty topic = openTopic();
        int before = StubServer.table("comments").size();
        send(topic, "路过");
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(before, StubServer.table("comments").size());
    }

    @Test
    public void commentsPageAtTheBottomAndLikesCount() {
        for (int i = 0; i < 10; i++) {
            StubServer.table("comments").add(new JSONObject(true).fluentPut("id", String.valueOf(760 + i)).fluentPut("target", "501")
                    .fluentPut("pid", "0").fluentPut("uid", "1003").fluentPut("nickname", "王小红").fluentPut("content", "旧评论" + i)
                    .fluentPut("create_time", String.valueOf(1765000000 + i)).fluentPut("like_num", "0"));
        }
        login("1001");
        CommentListActivty topic = openTopic();
        ListView list = topic.findViewById(R.id.list_comment);
        assertEquals(10, list.getAdapter().getCount());
        scrollToEnd(list, topic);
        assertEquals(12, list.getAdapter().getCount());

        list.setSelection(0);
        settle();
        list.getChildAt(0).findViewById(R.id.rl_btn_like).performClick();
        settle();
        assertEquals("4", ((TextView) list.getChildAt(0).findViewById(R.id.tv_like_num)).getText().toString());
        click(topic, R.id.rl_btn_like);
        assertEquals("6", ((TextView) topic.findViewById(R.id.tv_like_num)).getText().toString());
        assertEquals(2, StubServer.table("likes").stream().filter(r -> "1001".equals(((com.alibaba.fastjson.JSONObject) r).getString("uid"))).count());
    }

    @Test
    public void repliesToANewsCommentListAndReply() {
        login("1002");
        HomeHotTopicsBean comment = new HomeHotTopicsBean();
        comment.setId("741");
        comment.setNickname("李老师");
        comment.setContent("这五场都想去");
        comment.setCreate_time("1765905000");
        comment.setLike_num("0");
        HomeCommentListActivty replies = Robolectric.buildActivity(HomeCommentListActivty.class,
                new Intent().putExtra("Comment", comment).putExtra("newsID", "202")).setup().get();
        settle();
        assertEquals(0, ((ListView) replies.findViewById(R.id.list_comment)).getAdapter().getCount());
        send(replies, "我也想去");
        assertEquals(1, ((ListView) replies.findViewById(R.id.list_comment)).getAdapter().getCount());
        assertTrue(shown(replies).contains("我也想去"));
        JSONObject stored = StubServer.table("comments").getJSONObject(StubServer.table("comments").size() - 1);
        assertEquals("741", stored.getString("pid"));
        assertEquals("202", stored.getString("target"));
    }
}
