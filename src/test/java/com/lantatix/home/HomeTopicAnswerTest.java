package com.lantatix.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lantatix.app.MainActivity;
import com.lantatix.app.R;
import com.lantatix.home.topic.HomeTopicActivty;
import com.lantatix.home.topic.TopicReplyCommentActivty;
import com.lantatix.home.topic.TopicReplyCommentReplyActivity;
import com.lantatix.my.GiveFeedbackActivity;
import com.lantatix.my.PersonalInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

public class HomeTopicAnswerTest extends HomeTest {

    /** Home's third news row is topic 203; its first answer is 751, by 李老师 (1002). */
    private HomeTopicActivty openTopic() {
        MainActivity main = startApp();
        tapRow((ListView) main.findViewById(R.id.list_home_news), 2);
        HomeTopicActivty topic = next(main, HomeTopicActivty.class);
        String s = shown(topic);
        assertTrue(s, s.contains("片单里最期待开幕片") && s.contains("短片单元很强"));
        return topic;
    }

    private TopicReplyCommentActivty openAnswer() {
        HomeTopicActivty topic = openTopic();
        tapRow((ListView) topic.findViewById(R.id.list_topic_answer), 0);
        TopicReplyCommentActivty answer = next(topic, TopicReplyCommentActivty.class);
        loaded(answer.findViewById(R.id.web_topic_comment_details));
        return answer;
    }

    /** The answer's page has finished loading in its WebView. */
    private void loaded(WebView web) {
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        settle();
    }

    private static JSONObject comment(String id) {
        for (Object o : StubServer.table("comments")) if (id.equals(((JSONObject) o).getString("id"))) return (JSONObject) o;
        return null;
    }

    @Test
    public void answerShowsItsCommentsAndACommentIsStored() {
        login("1001");
        TopicReplyCommentActivty answer = openAnswer();
        assertTrue(shown(answer).contains("开幕片我也想看"));
        assertEquals("2赞", ((TextView) answer.findViewById(R.id.tv_like_number)).getText().toString());
        assertEquals("评论1", ((TextView) answer.findViewById(R.id.tv_comment_number)).getText().toString());
        EditText edit = answer.findViewById(R.id.edit_topic_reply_comment);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        settle();
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        edit.setText("同去同去");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        settle();
        assertEquals("评论2", ((TextView) answer.findViewById(R.id.tv_comment_number)).getText().toString());
        assertTrue(shown(answer).contains("同去同去"));
        JSONObject stored = StubServer.table("comments").getJSONObject(StubServer.table("comments").size() - 1);
        assertEquals("751", stored.getString("pid"));
        assertEquals("203", stored.getString("target"));
    }

    @Test
    public void likingTheAnswerNeedsLoginAndCountsOnce() {
        TopicReplyCommentActivty answer = openAnswer();
        click(answer, R.id.rl_topic_like);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("2", comment("751").getString("like_num"));

        login("1001");
        answer = openAnswer();
        click(answer, R.id.rl_topic_like);
        assertEquals("3", ((TextView) answer.findViewById(R.id.tv_topic_like_num)).getText().toString());
        assertEquals("3", comment("751").getString("like_num"));
    }

    @Test
    public void anAnswerIsLikedByATapOnItsRow() {
        login("1001");
        HomeTopicActivty topic = openTopic();
        View row = ((ListView) topic.findViewById(R.id.list_topic_answer)).getChildAt(0);
        tap(row.findViewById(R.id.rl_like));
        assertEquals("3", comment("751").getString("like_num"));
        assertEquals("3", ((TextView) row.findViewById(R.id.tv_personal_like_num)).getText().toString());
        tap(row.findViewById(R.id.rl_btn_like));
        assertEquals("已经赞过了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAnswersAvatarOpensItsAuthorsProfile() {
        HomeTopicActivty topic = openTopic();
        tap(((ListView) topic.findViewById(R.id.list_topic_answer)).getChildAt(0).findViewById(R.id.image_user_evaluate));
        assertEquals("1002", next(topic, PersonalInfoActivity.class).getIntent().getStringExtra("uid"));
    }

    @Test
    public void ownCommentIsDeletedAfterConfirming() {
        login("1003");
        TopicReplyCommentActivty answer = openAnswer();
        ListView list = answer.findViewById(R.id.list_reply_comment);
        list.getChildAt(0).findViewById(R.id.tv_comment_delete).performClick();
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("是否删除该评论？", ((TextView) confirm.findViewById(R.id.tv_hint_content)).getText().toString());
        confirm.findViewById(R.id.link_OK).performClick();
        settle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(comment("753") == null);
        assertTrue(!shown(answer).contains("开幕片我也想看"));
    }

    @Test
    public void nextAnswerReportShareAndReplies() {
        TopicReplyCommentActivty answer = openAnswer();
        click(answer, R.id.rl_topic_report);
        assertEquals(GiveFeedbackActivity.class.getName(), started(answer).getComponent().getClassName());
        click(answer, R.id.rl_btn_right);
        Intent share = started(answer);
        assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains("news_id=203&pid=751"));

        click(answer, R.id.rl_next_topic);
        TopicReplyCommentActivty second = next(answer, TopicReplyCommentActivty.class);
        assertEquals("752", second.getIntent().getStringExtra("commentID"));
        assertTrue(answer.isFinishing());
    }

    @Test
    public void repliesUnderACommentAreAddedAndTheOwnCommentDeleted() {
        login("1003");
        TopicReplyCommentActivty answer = openAnswer();
        tapRow((ListView) answer.findViewById(R.id.list_reply_comment), 0);
        TopicReplyCommentReplyActivity replies = next(answer, TopicReplyCommentReplyActivity.class);
        assertTrue(shown(replies).contains("开幕片我也想看"));
        EditText edit = replies.findViewById(R.id.edit_reply);
        edit.setText("一起去");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        settle();
        assertEquals(1, ((ListView) replies.findViewById(R.id.list_reply)).getAdapter().getCount());
        assertTrue(shown(replies).contains("评论详情(1)") && shown(replies).contains("一起去"));
        assertEquals("753", StubServer.table("comments").getJSONObject(StubServer.table("comments").size() - 1).getString("pid"));

        click(replies, R.id.tv_comment_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.link_OK).performClick();
        settle();
        assertTrue(comment("753") == null);
        assertTrue(replies.isFinishing());
        assertEquals(67, shadowOf(replies).getResultCode());
    }
}
