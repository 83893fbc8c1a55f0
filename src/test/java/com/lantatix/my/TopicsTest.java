package com.lantatix.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lantatix.adapter.info.topic.ChangeSearchAnswerAdapter;
import com.lantatix.app.MainActivity;
import com.lantatix.app.R;
import com.lantatix.home.topic.HomeTopicActivty;
import com.lantatix.info.topic.ReleaseTopicCommentActivity;
import com.lantatix.info.topic.TopicSelectTypeAcitivity;
import com.lantatix.info.topic.answer.SearchAnswerListActivity;
import com.lantatix.my.personal.ConcernTopicActivity;
import com.lantatix.my.personal.MyFollowPeopleActivity;
import com.lantatix.my.personal.MyPutPersonalInfoActivity;
import com.lantatix.my.personal.ToSynchroToActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

/** Topics: followed, asked, answered; delete and unfollow; ask; pick a topic or a contact; where to sync a post. */
public class TopicsTest extends MyAppTest {

    private MyTopicActivity myTopics() {
        logIn("1004");
        MainActivity main = openMyTab();
        click(main, R.id.rl_my_topic);
        return next(main, MyTopicActivity.class);
    }

    @Test
    public void myTopicsTabsListFollowedAskedAndAnsweredWithMyStats() {
        MyTopicActivity t = myTopics();
        assertTrue(texts(t.findViewById(R.id.scoll_my_topic)).contains("回答获得6人阅读"));
        assertEquals("我的收藏(1)", texts(t.findViewById(R.id.tv_type_num)).get(0));
        assertEquals(1, list(t, R.id.list_my_topic).getAdapter().getCount());
        click(t, R.id.radio_btn_my_put_topic);
        assertEquals("我的提问(1)", texts(t.findViewById(R.id.tv_type_num)).get(0));
        assertTrue(texts(list(t, R.id.list_my_topic)).contains("城市徒步路线的详细介绍"));
        click(t, R.id.radio_btn_my_answer_topic);
        assertTrue(texts(list(t, R.id.list_my_topic)).containsAll(Arrays.asList("新锐画家访谈的详细介绍", "0赞·6阅读")));
    }

    /** 张三's figures are those of his one answer (7101 on topic 213); another user's like on it on the topic's page counts. */
    @Test
    public void myAnswerFiguresFollowTheLikesOnMyAnswer() {
        logIn("1001");
        SearchAnswerListActivity search = openAnswerSearch();
        searchAnswers(search, "新锐画家", ChangeSearchAnswerAdapter.class);
        ListView found = search.findViewById(R.id.list_search_answer);
        found.performItemClick(found.getChildAt(0), 0, 0);
        HomeTopicActivty topic = next(search, HomeTopicActivty.class);
        assertEquals("213", topic.getIntent().getStringExtra("H5ID"));
        tap(((ListView) topic.findViewById(R.id.list_topic_answer)).getChildAt(0).findViewById(R.id.rl_like));

        MyTopicActivity t = myTopics();
        List<String> shown = texts(t.findViewById(R.id.scoll_my_topic));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("回答获得6人阅读", "回答获得1人点赞", "本月共0人点赞")));
        click(t, R.id.radio_btn_my_answer_topic);
        assertTrue(texts(list(t, R.id.list_my_topic)).contains("1赞·6阅读"));
    }

    @Test
    public void anotherUsersTopicsShowTheirQuestionsOnce() {
        logIn("1001");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MyTopicActivity.class).putExtra("uid", "1004");
        MyTopicActivity t = start(MyTopicActivity.class, i);
        assertEquals("他的话题", ((android.widget.TextView) t.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("TA的提问", ((android.widget.TextView) t.findViewById(R.id.radio_btn_my_put_topic)).getText().toString());
        assertEquals(1, list(t, R.id.list_my_topic).getAdapter().getCount());
        assertTrue(texts(t.findViewById(R.id.scoll_my_topic)).contains("回答获得6人阅读"));
    }

    @Test
    public void longPressUnfollowsATopic() {
        MyTopicActivity t = myTopics();
        ListView l = list(t, R.id.list_my_topic);
        l.getOnItemLongClickListener().onItemLongClick(l, l.getChildAt(0), 0, 0);
        assertEquals("是否取消关注该话题？", dialogText());
        dialogOK(null);
        assertEquals("已取消关注", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list(t, R.id.list_my_topic).getAdapter().getCount());
    }

    @Test
    public void aQuestionAskedHereListsUnderMyQuestionsAndLongPressDeletesIt() {
        MyTopicActivity t = myTopics();
        click(t, R.id.tv_title_right);
        Intent ask = shadowOf(t).peekNextStartedActivity();
        TopicSelectTypeAcitivity select = next(t, TopicSelectTypeAcitivity.class);
        click(select, R.id.rbtn_exhibition);
        ReleaseTopicCommentActivity release = next(select, ReleaseTopicCommentActivity.class);
        ((EditText) release.findViewById(R.id.edit_topic_title)).setText("夜场展览");
        ((EditText) release.findViewById(R.id.edit_topic_content)).setText("夜场展览值得去吗？");
        click(release, R.id.tv_title_right);
        shadowOf(t).receiveResult(ask, shadowOf(release).getResultCode(), shadowOf(release).getResultIntent());
        settle();
        click(t, R.id.radio_btn_my_put_topic);
        assertEquals("我的提问(2)", texts(t.findViewById(R.id.tv_type_num)).get(0));
        ListView l = list(t, R.id.list_my_topic);
        assertTrue(texts(l.getChildAt(1)).contains("夜场展览值得去吗？"));

        l.getOnItemLongClickListener().onItemLongClick(l, l.getChildAt(1), 1, 1);
        assertEquals("是否删除该话题？", dialogText());
        dialogOK(null);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(StubServer.table("news").toString().contains("夜场展览值得去吗？"));
        assertFalse(texts(list(t, R.id.list_my_topic)).contains("夜场展览值得去吗？"));
    }

    @Test
    public void pickATopicBySearchAndReturnItsTitle() {
        logIn("1004");
        ConcernTopicActivity c = start(ConcernTopicActivity.class, null);
        // the first page of all the topics (10 a page)
        assertEquals(Math.min(10, StubServer.table("news").stream().filter(n -> n.toString().contains("\"category\":\"12\"")).count()),
                list(c, R.id.list_follow).getAdapter().getCount());
        // typed on before the reply for "路" comes: only the last text's topics are listed
        ((EditText) c.findViewById(R.id.edit_search_topic)).setText("路");
        ((EditText) c.findViewById(R.id.edit_search_topic)).setText("徒步路线");
        settle();
        ListView l = list(c, R.id.list_follow);
        assertEquals(1, l.getAdapter().getCount());
        l.performItemClick(l.getChildAt(0), 0, 0);
        assertEquals(26, shadowOf(c).getResultCode());
        assertEquals("城市徒步路线", shadowOf(c).getResultIntent().getStringExtra("title"));
    }

    @Test
    public void pickAContactToMentionReturnsTheName() {
        logIn("1004");
        MyFollowPeopleActivity p = start(MyFollowPeopleActivity.class, null);
        ListView l = list(p, R.id.list_follow);
        assertTrue(texts(l).containsAll(Arrays.asList("李老师", "王小红")));
        l.performItemClick(l.getChildAt(1), 1, 1);
        assertEquals(22, shadowOf(p).getResultCode());
        assertEquals("王小红", shadowOf(p).getResultIntent().getStringExtra("name"));
    }

    private static int color(CheckBox tile) {
        return ((GradientDrawable) tile.getBackground().getCurrent()).getColor().getDefaultColor();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void chooseWhereToSyncAPostAndPostIt() {
        logIn("1004");
        // a followed hall and a group to sync to
        StubServer.table("follows").add(com.alibaba.fastjson.JSONObject.parseObject("{\"uid\":\"1004\",\"kind\":\"find\",\"id\":\"301\"}"));
        ((com.alibaba.fastjson.JSONObject) StubServer.table("troupes").get(0)).getJSONArray("members").add("1004");
        MyPutPersonalInfoActivity put = start(MyPutPersonalInfoActivity.class, null);
        click(put, R.id.rl_to_synchro_to_layout);
        ToSynchroToActivity sync = next(put, ToSynchroToActivity.class);
        laidOut(sync);
        assertTrue(texts(sync.findViewById(R.id.rl_synchro_find_layout)).contains("当代艺术双年展"));
        assertTrue(texts(sync.findViewById(R.id.rl_synchro_group_layout)).contains("当代艺术双年展-双年展观众群"));
        ((android.widget.CheckBox) sync.findViewById(R.id.list_synchro_group).findViewById(R.id.check_synchro)).setChecked(true);
        // the six 话题分类 tiles show their labels whole, and a checked one looks different
        CheckBox film = sync.findViewById(R.id.rbtn_film), show = sync.findViewById(R.id.rbtn_show);
        film.setChecked(true);
        laidOut(sync);
        ViewGroup tiles = sync.findViewById(R.id.ll_topic_type);
        for (int i = 0; i < tiles.getChildCount(); i++) {
            CheckBox tile = (CheckBox) tiles.getChildAt(i);
            assertEquals(tile.getText().toString(), 1, tile.getLayout().getLineCount());
            assertTrue(tile.getRight() <= 1080);
        }
        assertNotEquals(show.getCurrentTextColor(), film.getCurrentTextColor());
        assertNotEquals(color(show), color(film));
        // a 我的话题 row is short, shows its type, and shows as selected once tapped (which unchecks the type)
        ListView topics = list(sync, R.id.list_synchro_my_topic);
        topics.performItemClick(topics.getChildAt(0), 0, 0);
        laidOut(sync);
        View row = topics.getChildAt(0);
        assertTrue(row.getHeight() < 1920 / 4);
        assertEquals("话题", ((TextView) row.findViewById(R.id.tv_topic_text_type)).getText().toString());
        assertTrue(row.findViewById(R.id.tv_topic_text_type).isShown());
        assertEquals(ContextCompat.getColor(sync, R.color.gray_white_bg), ((ColorDrawable) row.getBackground()).getColor());
        assertTrue(row.findViewById(R.id.image_selelct_topic).isShown() && row.findViewById(R.id.image_selelct_topic).getWidth() > 0);
        assertFalse(film.isChecked());
        click(sync, R.id.tv_title_right);
        assertEquals(9, shadowOf(sync).getResultCode());
        Intent chosen = shadowOf(sync).getResultIntent();
        assertEquals("401", chosen.getStringExtra("groupID"));
        assertEquals("212", chosen.getStringExtra("myTopicID"));

        shadowOf(put).receiveResult(new Intent(put, ToSynchroToActivity.class), 9, chosen);
        ((EditText) put.findViewById(R.id.edit_share_personal_state)).setText("一起去看");
        click(put, R.id.tv_title_right);
        com.alibaba.fastjson.JSONObject post = (com.alibaba.fastjson.JSONObject) StubServer.table("dynamics").get(StubServer.table("dynamics").size() - 1);
        assertEquals("401", post.getString("qunzu_id"));
        assertEquals("212", post.getString("gambit_id"));
        assertEquals("", post.getString("topic_id"));
    }
}
