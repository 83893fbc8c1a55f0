package com.lantatix.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import com.lantatix.app.MainActivity;
import com.lantatix.app.R;
import com.lantatix.bean.home.list.HomeHotNewsBean;
import com.lantatix.info.topic.NewTopicCommentReplyActivity;
import com.lantatix.info.topic.answer.WaitAnswerListActivity;
import com.lantatix.my.MyTopicActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;

public class AnswerTest extends InfoTest {

    private MainActivity main;

    private WaitAnswerListActivity openWaiting() {
        main = startApp();
        click(main, R.id.tab_info);
        click(main, R.id.radioK);
        click(main, R.id.rl_topic_answer);
        return next(main, WaitAnswerListActivity.class);
    }

    /** What the editor's page reports to the app as the user types (the WebView's callback link). */
    static void type(NewTopicCommentReplyActivity reply, String html) throws Exception {
        WebView editor = reply.findViewById(R.id.editor);
        shadowOf(editor).getWebViewClient().shouldOverrideUrlLoading(editor, "re-callback://" + URLEncoder.encode(html, "UTF-8"));
    }

    @Test
    public void answeringAWaitingQuestionStoresTheAnswerAndOpensTheTopic() throws Exception {
        login();
        WaitAnswerListActivity waiting = openWaiting();
        ListView list = waiting.findViewById(R.id.list_wait_answer);
        String id = ((com.lantatix.bean.info.topic.WaitAnswerListBean.DataBean.GambitBean) list.getAdapter().getItem(0)).getId();
        list.getChildAt(0).findViewById(R.id.tv_wait_answer).performClick();
        NewTopicCommentReplyActivity reply = next(waiting, NewTopicCommentReplyActivity.class);
        assertEquals("城市徒步需要带什么？", reply.getIntent().getStringExtra("topicTitle"));
        assertTrue(shown(reply), shown(reply).contains("城市徒步需要带什么？"));

        type(reply, "<b>水和雨衣</b>");
        click(reply, R.id.tv_title_right);
        waitFor(reply::isFinishing);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertTrue(stored("comments", "target", id, "uid", "1501", "content", "<b>水和雨衣</b>", "allow_reply", "1"));
        Intent topic = shadowOf(reply).getNextStartedActivity();
        assertEquals("com.lantatix.home.topic.HomeTopicActivty", topic.getComponent().getClassName());
        assertEquals(id, topic.getStringExtra("H5ID"));

        click(main, R.id.tab_my);
        click(main, R.id.rl_my_topic);
        MyTopicActivity mine = next(main, MyTopicActivity.class);
        click(mine, R.id.radio_btn_my_answer_topic);
        assertEquals(id, ((HomeHotNewsBean) ((ListView) mine.findViewById(R.id.list_my_topic)).getAdapter().getItem(0)).getId());
    }

    @Test
    public void waitingQuestionsPageAndOneCanBeSetAside() {
        WaitAnswerListActivity waiting = openWaiting();
        ListView list = waiting.findViewById(R.id.list_wait_answer);
        assertEquals(10, list.getAdapter().getCount());
        list.setSelection(9);
        frames();
        waiting.onScrollStateChanged(list, android.widget.AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        waitFor(() -> list.getAdapter().getCount() == 13);

        list.getChildAt(0).findViewById(R.id.rl_uninterested).performClick();
        list.getChildAt(0).findViewById(R.id.btn_uninterested).performClick();
        assertEquals(12, list.getAdapter().getCount());
        assertFalse(shown(waiting).contains("城市徒步需要带什么？"));
    }

    @Test
    public void anEmptyAnswerIsRefusedAndNoCommentsIsSent() throws Exception {
        login();
        NewTopicCommentReplyActivity reply = open(NewTopicCommentReplyActivity.class,
                new Intent().putExtra("topicID", "222").putExtra("topicTitle", "第一次看双年展要注意什么？"));
        click(reply, R.id.tv_title_right);
        assertEquals("回答内容不能为空", ShadowToast.getTextOfLatestToast());
        click(reply, R.id.rl_topic_set);
        click(reply, R.id.check_is_comment);
        type(reply, "先看导览");
        click(reply, R.id.tv_title_right);
        waitFor(reply::isFinishing);
        assertEquals(203, shadowOf(reply).getResultCode());
        assertTrue(stored("comments", "target", "222", "content", "先看导览", "allow_reply", "0"));
    }
}
