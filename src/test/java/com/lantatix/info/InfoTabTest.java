package com.lantatix.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.ScrollView;

import com.lantatix.app.MainActivity;
import com.lantatix.app.R;

import org.junit.Test;

public class InfoTabTest extends InfoTest {

    @Test
    public void subTabsListTheirNewsAndTopicsPageAtTheBottom() {
        MainActivity main = startApp();
        click(main, R.id.tab_info);
        click(main, R.id.radioA);
        String s = shown(main);
        assertTrue(s, s.contains("城市艺术节开幕") && !s.contains("本周值得看的五场展览"));

        click(main, R.id.radioK);
        ListView pinned = main.findViewById(R.id.list_info_topic);
        ListView topics = main.findViewById(R.id.list_info_news);
        assertEquals(2, pinned.getAdapter().getCount());
        assertEquals(8, topics.getAdapter().getCount());
        ScrollView scroll = main.findViewById(R.id.scroll_info);
        scroll.scrollTo(0, 100);
        scroll.scrollTo(0, 100000);
        settle();
        assertEquals(13, topics.getAdapter().getCount());
    }
}
