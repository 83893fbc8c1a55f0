package com.lantatix.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.lantatix.app.MainActivity;
import com.lantatix.app.R;
import com.lantatix.bean.home.list.HomeHotNewsBean;
import com.lantatix.info.search.InfoSearchNewsActivity;
import com.lantatix.info.search.InfoSearchTypeAcitivty;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SearchTest extends InfoTest {

    private InfoSearchTypeAcitivty openSearch() {
        MainActivity main = startApp();
        click(main, R.id.tab_info);
        click(main, R.id.rl_info_search);
        return next(main, InfoSearchTypeAcitivty.class);
    }

    @Test
    public void searchScreenShowsHotTermsAndHistoryAndClearsIt() {
        login();
        InfoSearchTypeAcitivty search = openSearch();
        for (int id : new int[]{R.id.tv_hot_search_one, R.id.tv_hot_search_two, R.id.tv_hot_search_three, R.id.tv_hot_search_four}) {
            assertFalse(((TextView) search.findViewById(id)).getText().toString().isEmpty());
        }
        String hot = ((TextView) search.findViewById(R.id.tv_hot_search_two)).getText().toString();
        GridView history = search.findViewById(R.id.gridview_search_history);
        assertEquals(2, history.getAdapter().getCount());
        assertTrue(shown(search), shown(search).contains("话剧"));

        click(search, R.id.rl_clear_history);
        waitFor(() -> history.getAdapter().getCount() == 0);
        assertFalse(stored("search_history", "uid", "1501"));

        click(search, R.id.rl_hot_search_two);
        InfoSearchNewsActivity results = next(search, InfoSearchNewsActivity.class);
        assertEquals(hot, ((EditText) results.findViewById(R.id.edit_query_news)).getText().toString());
    }

    @Test
    public void searchFindsNewsByTitleThenByCategoryAndKeepsTheTerm() {
        login();
        InfoSearchTypeAcitivty search = openSearch();
        ((EditText) search.findViewById(R.id.edit_query_news)).setText("展");
        click(search, R.id.tv_search);
        InfoSearchNewsActivity results = next(search, InfoSearchNewsActivity.class);
        String s = titles(results);
        assertTrue(s, s.contains("本周值得看的五场展览") && s.contains("科技展互动体验"));
        assertTrue(stored("search_history", "uid", "1501", "keyword", "展"));

        click(results, R.id.radioB);
        s = titles(results);
        assertTrue(s, s.contains("本周值得看的五场展览") && !s.contains("科技展互动体验"));
        click(results, R.id.radioC);
        assertTrue(shown(results), shown(results).contains("没有找到相关资讯"));
    }

    @Test
    public void anEmptyTermIsRefused() {
        InfoSearchTypeAcitivty search = openSearch();
        click(search, R.id.tv_search);
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
    }

    private static String titles(InfoSearchNewsActivity results) {
        ListView list = results.findViewById(R.id.list_search_news);
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) b.append(((HomeHotNewsBean) list.getAdapter().getItem(i)).getTitle()).append('|');
        return b.toString();
    }
}
