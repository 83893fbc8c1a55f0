package com.lantatix.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.GridView;
import android.widget.ListView;

import com.lantatix.app.MainActivity;
import com.lantatix.app.R;
import com.lantatix.find.film.FilmFestivalActivity;
import com.lantatix.find.search.FindSearchNewsActivity;
import com.lantatix.find.search.FindSearchTypeAcitivty;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

public class FindSearchTest extends FindTest {

    private FindSearchTypeAcitivty openSearch() {
        MainActivity main = startApp();
        click(main, R.id.tab_find);
        click(main, R.id.rl_find_search);
        return next(main, FindSearchTypeAcitivty.class);
    }

    private static String results(FindSearchNewsActivity a) {
        return column(((ListView) a.findViewById(R.id.list_search_find)).getAdapter(), R.id.tv_all_title);
    }

    @Test
    public void aHotWordSearchesAndGoesIntoTheHistory() {
        logIn();
        FindSearchTypeAcitivty search = openSearch();
        expect("雕塑|话剧|", () -> column(((GridView) search.findViewById(R.id.gridview_search_history)).getAdapter(), R.id.tv_search_history));
        expect(() -> shown(search), s -> s.contains("艺术|电影|古镇|展览"));

        click(search, R.id.rl_hot_search_one);
        FindSearchNewsActivity results = next(search, FindSearchNewsActivity.class);
        expect("当代艺术双年展|", () -> results(results));
        assertTrue(StubServer.table("search_history").toString().contains("{\"uid\":\"1006\",\"keyword\":\"艺术\"}"));
    }

    @Test
    public void clearingTheHistoryEmptiesTheGrid() {
        logIn();
        FindSearchTypeAcitivty search = openSearch();
        click(search, R.id.rl_clear_history);
        expect("0", () -> "" + ((GridView) search.findViewById(R.id.gridview_search_history)).getAdapter().getCount());
        assertFalse(StubServer.table("search_history").toString().contains("\"uid\":\"1006\""));
    }

    @Test
    public void anEmptyKeywordIsNotSearched() {
        FindSearchTypeAcitivty search = openSearch();
        click(search, R.id.tv_search);
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        send(search, R.id.edit_query_news, EditorInfo.IME_ACTION_SEARCH);
        assertEquals(null, started(search));

        type(search, R.id.edit_query_news, "城");
        click(search, R.id.tv_search);
        FindSearchNewsActivity results = next(search, FindSearchNewsActivity.class);
        type(results, R.id.edit_query_news, "");
        ShadowToast.reset();
        click(results, R.id.tv_search);
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resultsAreFilteredByCategory() {
        FindSearchNewsActivity results = start(FindSearchNewsActivity.class, new Intent().putExtra("content", "城"));
        expect("话剧《城南旧事》|城市雕塑展|城市马拉松|", () -> results(results));
        click(results, R.id.radio_show);
        expect("话剧《城南旧事》|", () -> results(results));
        click(results, R.id.radio_all);
        expect("话剧《城南旧事》|城市雕塑展|城市马拉松|", () -> results(results));

        type(results, R.id.edit_query_news, "电影节");
        send(results, R.id.edit_query_news, EditorInfo.IME_ACTION_SEARCH);
        expect("国际短片电影节|金鹿电影节|", () -> results(results));
        ListView list = results.findViewById(R.id.list_search_find);
        list.performItemClick(null, 1, 1);
        next(results, FilmFestivalActivity.class);
    }
}
