package com.lantatix.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import com.lantatix.app.MainActivity;
import com.lantatix.app.R;
import com.lantatix.ticket.search.TicketSearchNewsActivity;
import com.lantatix.ticket.search.TicketSearchTypeAcitivty;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class TicketSearchTest extends TicketAppTest {

    @Test
    public void searchFromTheTabByKeywordThenByType() {
        locate(121.47, 31.23);
        MainActivity main = ticketTab();
        click(main, R.id.rl_grab_ticket_search);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(TicketSearchTypeAcitivty.class.getName(), intent.getComponent().getClassName());
        // Stops before onResume: its hot-search and history requests belong to the Find search screen.
        TicketSearchTypeAcitivty entry = Robolectric.buildActivity(TicketSearchTypeAcitivty.class, intent).create().get();
        ((EditText) entry.findViewById(R.id.edit_query_news)).setText("音乐节");
        click(entry, R.id.tv_search);

        TicketSearchNewsActivity results = next(entry, TicketSearchNewsActivity.class);
        String s = shown(results);
        assertTrue(s, s.contains("音乐节抽签|世博公园") && !s.contains("话剧首演抽签"));

        click(results, R.id.radio_search_vote); // no vote ticket holds 音乐节
        assertEquals(0, ((ListView) results.findViewById(R.id.list_search_ticket)).getCount());
        assertFalse(shown(results).contains("音乐节抽签"));
    }

    @Test
    public void keyboardSearchKeySearchesOnceAsADraw() {
        locate(121.47, 31.23);
        TicketSearchNewsActivity results = searchScreen("话剧");
        click(results, R.id.radio_search_vote);
        EditText edit = results.findViewById(R.id.edit_query_news);
        edit.setText("雕塑");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertTrue(((RadioButton) results.findViewById(R.id.radio_search_luck_draw)).isChecked());
        assertTrue(shown(results).contains("雕塑展抽签"));
        assertEquals(1, ((ListView) results.findViewById(R.id.list_search_ticket)).getCount());
        assertNoProgressLeft();
    }

    @Test
    public void emptyKeywordIsRefused() {
        TicketSearchNewsActivity results = searchScreen(null);
        ((EditText) results.findViewById(R.id.edit_query_news)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        click(results, R.id.tv_search);
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutALocationNothingIsSentAndTheProgressCloses() {
        TicketSearchNewsActivity results = searchScreen("音乐节");
        assertEquals(0, ((ListView) results.findViewById(R.id.list_search_ticket)).getCount());
        assertNoProgressLeft();
    }

    @Test
    public void aResultRowOpensTheAdPageForAUser() {
        locate(121.47, 31.23);
        login("1001");
        TicketSearchNewsActivity results = searchScreen("音乐节");
        ((ListView) results.findViewById(R.id.list_search_ticket)).getChildAt(0).findViewById(R.id.btn_ticket).performClick();
        TicketLuckActivity ad = next(results, TicketLuckActivity.class);
        assertEquals("606", ad.getIntent().getStringExtra("ticket_time_id"));
    }

    /** The results screen as the search entry starts it. */
    private TicketSearchNewsActivity searchScreen(String content) {
        TicketSearchNewsActivity a = Robolectric.buildActivity(TicketSearchNewsActivity.class,
                new Intent().putExtra("content", content)).setup().get();
        settle();
        return a;
    }

    private static void assertNoProgressLeft() {
        for (Dialog d : ShadowDialog.getShownDialogs()) assertFalse(d.isShowing());
    }
}
