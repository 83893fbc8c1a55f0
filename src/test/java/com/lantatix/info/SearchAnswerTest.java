package com.lantatix.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.lantatix.adapter.info.topic.ChangeSearchAnswerAdapter;
import com.lantatix.adapter.info.topic.SearchAnswerAdapter;
import com.lantatix.app.R;
import com.lantatix.home.topic.HomeTopicActivty;
import com.lantatix.info.topic.answer.SearchAnswerListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SearchAnswerTest extends InfoTest {

    @Test
    public void typingSuggestsTopicsAndEachSearchShowsItsAnswers() {
        SearchAnswerListActivity s = openAnswerSearch();
        ListView list = s.findViewById(R.id.list_search_answer);
        ((EditText) s.findViewById(R.id.edit_search_answer)).setText("演出");
        waitFor(() -> list.getAdapter() instanceof ChangeSearchAnswerAdapter);
        assertTrue(shown(s), shown(s).contains("今年最值得看的一场演出是哪场？"));

        searchAnswers(s, "演出", ChangeSearchAnswerAdapter.class);
        assertTrue(list.getAdapter() instanceof SearchAnswerAdapter);
        assertTrue(shown(s), shown(s).contains("推荐新季话剧"));
        // A second search after new suggestions shows its own results.
        searchAnswers(s, "一场", ChangeSearchAnswerAdapter.class);
        assertTrue(list.getAdapter() instanceof SearchAnswerAdapter);
        assertEquals(1, list.getAdapter().getCount());

        // typed on, and tapped before the new suggestions arrive: the row on screen opens
        ((EditText) s.findViewById(R.id.edit_search_answer)).setText("一");
        list.performItemClick(list.getChildAt(0), 0, 0);
        HomeTopicActivty topic = next(s, HomeTopicActivty.class);
        assertEquals("221", topic.getIntent().getStringExtra("H5ID"));
        // its answer row counts the answer's reads
        assertTrue(shown(topic), shown(topic).contains("23阅读"));
    }

    @Test
    public void aGuestAskingIsSentToLogIn() {
        SearchAnswerListActivity s = openAnswerSearch();
        searchAnswers(s, "火星", ChangeSearchAnswerAdapter.class);
        click(s, R.id.tv_put_topic);
        android.app.Dialog hint = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("是否登录？", ((android.widget.TextView) hint.findViewById(R.id.tv_hint_content)).getText().toString());
        hint.findViewById(R.id.link_OK).performClick();
        assertEquals("com.lantatix.login.LoginActivity", shadowOf(s).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nothingFoundOffersToAskAndAnEmptySearchIsRefused() {
        login();
        SearchAnswerListActivity s = openAnswerSearch();
        searchAnswers(s, "火星", ChangeSearchAnswerAdapter.class);
        assertEquals(View.VISIBLE, s.findViewById(R.id.rl_change_search_layout).getVisibility());
        assertTrue(shown(s), shown(s).contains("火星"));
        click(s, R.id.tv_put_topic);
        assertEquals("com.lantatix.info.topic.TopicSelectTypeAcitivity",
                shadowOf(s).getNextStartedActivity().getComponent().getClassName());

        ((EditText) s.findViewById(R.id.edit_search_answer)).setText("");
        ((EditText) s.findViewById(R.id.edit_search_answer)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
    }
}
