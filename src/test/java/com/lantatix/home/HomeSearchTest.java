package com.lantatix.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lantatix.app.MainActivity;
import com.lantatix.app.R;
import com.lantatix.base.User;
import com.lantatix.find.FindDetailsActivity;
import com.lantatix.home.search.HomeSearchNewsActivity;
import com.lantatix.home.search.HomeSearchTypeAcitivty;
import com.lantatix.ticket.TicketLuckActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

public class HomeSearchTest extends HomeTest {

    private HomeSearchTypeAcitivty openSearch(MainActivity main) {
        click(main, R.id.rl_home_search);
        return next(main, HomeSearchTypeAcitivty.class);
    }

    private HomeSearchNewsActivity searchFor(MainActivity main, String keyword) {
        HomeSearchTypeAcitivty search = openSearch(main);
        ((EditText) search.findViewById(R.id.edit_query_news)).setText(keyword);
        click(search, R.id.tv_search);
        return next(search, HomeSearchNewsActivity.class);
    }

    @Test
    public void hotTermSearchIsKeptInHistoryUntilCleared() {
        login("1001");
        MainActivity main = startApp();
        HomeSearchTypeAcitivty search = openSearch(main);
        assertTrue(shown(search).contains("艺术|电影|古镇|展览"));
        click(search, R.id.rl_hot_search_three);
        HomeSearchNewsActivity results = next(search, HomeSearchNewsActivity.class);
        assertTrue(shown(results).contains("江南古镇文化游"));
        assertEquals(1, StubServer.table("search_history").stream().filter(h -> "1001".equals(((JSONObject) h).getString("uid"))).count());

        search = openSearch(main);
        GridView history = search.findViewById(R.id.gridview_search_history);
        assertEquals(1, history.getAdapter().getCount());
        assertTrue(shown(search).contains("古镇"));
        click(search, R.id.rl_clear_history);
        assertEquals(0, history.getAdapter().getCount());
        assertEquals(0, StubServer.table("search_history").stream().filter(h -> "1001".equals(((JSONObject) h).getString("uid"))).count());
    }

    @Test
    public void emptyKeywordIsRefused() {
        MainActivity main = startApp();
        HomeSearchTypeAcitivty search = openSearch(main);
        click(search, R.id.tv_search);
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(org.robolectric.Shadows.shadowOf(search).getNextStartedActivity() == null);
    }

    @Test
    public void allTabResultsOpenTheirScreens() {
        login("1001");
        MainActivity main = startApp();
        HomeSearchNewsActivity results = searchFor(main, "门票");
        ListView tickets = results.findViewById(R.id.list_search_ticket);
        assertEquals(3, tickets.getAdapter().getCount());
        int open = 0; // the one still open
        while (!"651".equals(((com.lantatix.bean.ticket.GrabTicketBean.DataBean.ListBean) tickets.getAdapter().getItem(open)).getTicket_time_id())) open++;
        tickets.getChildAt(open).findViewById(R.id.btn_ticket).performClick();
        Intent luck = started(results);
        assertEquals(TicketLuckActivity.class.getName(), luck.getComponent().getClassName());
        assertEquals("651", luck.getStringExtra("ticket_time_id"));

        ((EditText) results.findViewById(R.id.edit_query_news)).setText("艺术");
        click(results, R.id.tv_search);
        tapRow((ListView) results.findViewById(R.id.list_search_news), 0);
        assertEquals(FindDetailsActivity.class.getName(), started(results).getComponent().getClassName());
        tapRow((ListView) results.findViewById(R.id.list_search_find), 0);
        assertEquals(HomeHotFindActivity.class.getName(), started(results).getComponent().getClassName());
    }

    @Test
    public void categoryTabPagesTenAtATime() {
        for (int i = 0; i < 12; i++) {
            JSONObject n = (JSONObject) ((JSONObject) StubServer.table("news").stream().filter(o -> "201".equals(((JSONObject) o).getString("id"))).findFirst().get()).clone();
            n.put("id", String.valueOf(260 + i));
            n.put("title", "夜游专题" + i);
            StubServer.table("news").add(n);
        }
        MainActivity main = startApp();
        HomeSearchNewsActivity results = searchFor(main, "夜游");
        click(results, R.id.radio_search_info);
        ListView list = results.findViewById(R.id.list_search_type);
        assertEquals(10, list.getAdapter().getCount());
        scrollToEnd(list, results);
        assertEquals(12, list.getAdapter().getCount());
    }

    @Test
    public void dynamicTabOpensThePostWhichTakesLikesAndComments() {
        login("1001");
        MainActivity main = startApp();
        HomeSearchNewsActivity results = searchFor(main, "现场");
        User.personalBean = null;
        click(results, R.id.radio_search_dynamic);
        tapRow((ListView) results.findViewById(R.id.list_search_type), 0);
        HomeSearchDynamicActivity post = next(results, HomeSearchDynamicActivity.class);
        assertTrue(shown(post).contains("双年展现场很棒"));
        click(post, R.id.rl_personal_like);
        assertTrue(shown(post).contains("小明"));
        click(post, R.id.rl_personal_comment_item);
        EditText edit = post.findViewById(R.id.edit_personal_comment);
        edit.setText("拍得真好");
        edit.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND);
        settle();
        assertTrue(shown(post).contains("拍得真好"));
        JSONObject stored = StubServer.table("dynamics").getJSONObject(0);
        assertEquals(1, stored.getJSONArray("fabulous").size());
        assertEquals("拍得真好", stored.getJSONArray("comment").getJSONObject(0).getString("content"));
    }

    @Test
    public void aGuestIsAskedToLogInToCommentOnAPost() {
        MainActivity main = startApp();
        HomeSearchNewsActivity results = searchFor(main, "现场");
        click(results, R.id.radio_search_dynamic);
        tapRow((ListView) results.findViewById(R.id.list_search_type), 0);
        HomeSearchDynamicActivity post = next(results, HomeSearchDynamicActivity.class);
        click(post, R.id.rl_personal_comment_item);
        EditText edit = post.findViewById(R.id.edit_personal_comment);
        edit.setText("拍得真好");
        edit.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND);
        settle();
        assertEquals("您还没有登录，是否去登录？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_hint_content)).getText().toString());
    }

    @Test
    public void theAllTabWithAnEmptyBoxClosesItsDialog() {
        MainActivity main = startApp();
        HomeSearchNewsActivity results = searchFor(main, "门票");
        ((EditText) results.findViewById(R.id.edit_query_news)).setText("");
        click(results, R.id.radio_search_info);
        click(results, R.id.radio_search_all);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
