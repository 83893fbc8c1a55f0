package com.lantatix.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ScrollView;

import com.lantatix.app.MainActivity;
import com.lantatix.app.R;
import com.lantatix.bean.home.list.HomeHotNewsBean;
import com.alibaba.fastjson.JSON;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import stubserver.StubServer;

import org.junit.Test;

public class InfoTabTest extends InfoTest {

    @Test
    public void subTabsListTheirNewsAndTopicsPageAtTheBottom() {
        MainActivity main = startApp();
        click(main, R.id.tab_info);
        click(main, R.id.radioA);
        String s = shown(main);
        assertTrue(s, s.contains("城市艺术节开幕") && !s.contains("本周值得看的五场展览"));
        // the next tab, left before its reply comes: its news is neither shown nor kept under this one
        main.findViewById(R.id.radioB).performClick();
        click(main, R.id.radioA);
        s = shown(main);
        assertTrue(s, s.contains("城市艺术节开幕") && !s.contains("本周值得看的五场展览"));

        click(main, R.id.radioK);
        ListView pinned = main.findViewById(R.id.list_info_topic);
        ListView topics = main.findViewById(R.id.list_info_news);
        assertEquals(2, pinned.getAdapter().getCount());
        assertEquals(8, topics.getAdapter().getCount());
        assertTrue(texts(topics.getChildAt(0)).contains("电影"));//the type that the topic was asked under
        ScrollView scroll = main.findViewById(R.id.scroll_info);
        frames();
        scroll.scrollTo(0, 100);
        scroll.scrollTo(0, 100000);
        settle();
        assertEquals(13, topics.getAdapter().getCount());
    }

    @Test
    public void bannerAndPullToRefreshShowNewNews() {
        MainActivity main = startApp();
        click(main, R.id.tab_info);
        assertEquals(2, ((ViewGroup) main.findViewById(R.id.ll_find_viewGroup)).getChildCount());

        StubServer.table("news").add(JSON.parseObject("{\"id\":\"299\",\"type\":\"1\",\"new_type\":\"1\",\"category\":\"2\","
                + "\"title\":\"刚刚发布的快讯\",\"source\":\"城市文化\",\"create_time\":\"1799999999\",\"comment\":\"0\",\"view\":\"0\","
                + "\"cover_url\":[\"\"],\"cover_url_title\":[\"快讯\"]}"));
        assertFalse(shown(main).contains("刚刚发布的快讯"));
        ((PtrClassicFrameLayout) main.findViewById(R.id.rotate_header_info_layout)).autoRefresh();
        settle();
        assertTrue(shown(main), shown(main).contains("刚刚发布的快讯"));
    }

    @Test
    public void newsRowsOpenTheScreenOfTheirType() {
        MainActivity main = startApp();
        click(main, R.id.tab_info);
        ListView news = main.findViewById(R.id.list_info_news);
        String[][] expect = {{"2", "com.lantatix.info.InfoVideoActivity", "videoID"},
                {"3", "com.lantatix.home.topic.HomeTopicActivty", "H5ID"}};
        for (String[] e : expect) {
            int pos = 0;
            while (!e[0].equals(((HomeHotNewsBean) news.getAdapter().getItem(pos)).getType())) pos++;
            news.performItemClick(news.getChildAt(pos), pos, pos);
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(e[1], started.getComponent().getClassName());
            assertEquals(((HomeHotNewsBean) news.getAdapter().getItem(pos)).getId(), started.getStringExtra(e[2]));
        }
    }

    @Test
    public void topicTabShowsThePersonalPanelAndFollowsAnExpert() {
        InfoTest.login();
        MainActivity main = startApp();
        click(main, R.id.tab_info);
        click(main, R.id.radioK);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_topic_info).getVisibility());
        String s = shown(main);
        assertTrue(s, s.contains("话题新人") && s.contains("赞·0人阅读") && s.contains("小明") && s.contains("李老师"));

        AdapterView<?> masters = main.findViewById(R.id.h_list_master);
        Button follow = masters.getChildAt(1).findViewById(R.id.btn_master_follow);
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        settle();
        assertTrue(stored("follows", "kind", "user", "id", "1002", "uid", "1501"));
        follow = masters.getChildAt(1).findViewById(R.id.btn_master_follow);
        assertEquals("已关注", follow.getText().toString());
        follow.performClick();
        settle();
        assertFalse(stored("follows", "kind", "user", "id", "1002", "uid", "1501"));
    }
}
