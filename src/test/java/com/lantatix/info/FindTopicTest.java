package com.lantatix.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.ListView;

import com.lantatix.app.MainActivity;
import com.lantatix.app.R;
import com.lantatix.bean.home.list.HomeHotNewsBean;
import com.lantatix.info.topic.ExpertListActivity;
import com.lantatix.info.topic.FindTopicActivity;
import com.lantatix.info.topic.TopicTypeListAcitivity;

import org.junit.Test;

public class FindTopicTest extends InfoTest {

    private FindTopicActivity openFindTopic() {
        MainActivity main = startApp();
        click(main, R.id.tab_info);
        click(main, R.id.radioK);
        click(main, R.id.rl_topic_find);
        return next(main, FindTopicActivity.class);
    }

    @Test
    public void findTopicShowsTwoExpertsAndSelectedTopicsAndOpensOne() {
        login();
        FindTopicActivity find = openFindTopic();
        ListView experts = find.findViewById(R.id.list_expert);
        assertEquals(2, experts.getAdapter().getCount());
        Button follow = experts.getChildAt(0).findViewById(R.id.btn_personal_follow);
        follow.performClick();
        waitFor(() -> stored("follows", "kind", "user", "id", "1001", "uid", "1501"));
        assertEquals("已关注", ((Button) experts.getChildAt(0).findViewById(R.id.btn_personal_follow)).getText().toString());

        ListView selected = find.findViewById(R.id.list_selected);
        assertEquals(2, selected.getAdapter().getCount());
        assertTrue(shown(find), shown(find).contains("推荐新季话剧"));
        selected.performItemClick(selected.getChildAt(0), 0, 0);
        Intent topic = shadowOf(find).getNextStartedActivityForResult().intent;
        assertEquals("com.lantatix.home.topic.HomeTopicActivty", topic.getComponent().getClassName());
        assertEquals("今年最值得看的一场演出是哪场？", topic.getStringExtra("title"));
    }

    @Test
    public void aCategoryListsOnlyItsTopics() {
        FindTopicActivity find = openFindTopic();
        click(find, R.id.rbtn_film);
        TopicTypeListAcitivity list = next(find, TopicTypeListAcitivity.class);
        ListView topics = list.findViewById(R.id.list_topic_type);
        assertEquals(2, topics.getAdapter().getCount());
        for (int i = 0; i < 2; i++) {
            String title = ((HomeHotNewsBean) topics.getAdapter().getItem(i)).getTitle();
            assertTrue(title, title.contains("电影"));
        }
    }

    @Test
    public void expertListFollowsAndUnfollows() {
        login();
        FindTopicActivity find = openFindTopic();
        click(find, R.id.rl_expert_layout);
        ExpertListActivity experts = next(find, ExpertListActivity.class);
        ListView list = experts.findViewById(R.id.list_expert);
        assertTrue(shown(experts), shown(experts).contains("小明") && shown(experts).contains("策展人"));
        list.getChildAt(1).findViewById(R.id.btn_personal_follow).performClick();
        waitFor(() -> stored("follows", "kind", "user", "id", "1002", "uid", "1501"));
        list.getChildAt(1).findViewById(R.id.btn_personal_follow).performClick();
        waitFor(() -> !stored("follows", "kind", "user", "id", "1002", "uid", "1501"));
        assertEquals("关注", ((Button) list.getChildAt(1).findViewById(R.id.btn_personal_follow)).getText().toString());
    }
}
