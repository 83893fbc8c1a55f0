package com.lantatix.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.lantatix.app.MainActivity;
import com.lantatix.app.R;
import com.lantatix.home.topic.HomeTopicActivty;
import com.lantatix.info.topic.RelayActivity;

import org.junit.Test;

public class RelayTest extends InfoTest {

    @Test
    public void relayATopicFromItsAnswersWithAFriendNamedAndATopicTag() {
        login();
        MainActivity main = startApp();
        ListView news = main.findViewById(R.id.list_home_news);
        news.performItemClick(news.getAdapter().getView(2, null, news), 2, 2);//topic 203
        HomeTopicActivty topic = next(main, HomeTopicActivty.class);
        ListView answers = topic.findViewById(R.id.list_topic_answer);
        tap(answers.getChildAt(0).findViewById(R.id.rl_forward));
        RelayActivity relay = next(topic, RelayActivity.class);
        assertTrue(shown(relay), shown(relay).contains("独立电影周片单公布"));
        EditText edit = relay.findViewById(R.id.edit_trelay);
        edit.setText("一起看 ");

        click(relay, R.id.rl_invite_friends);
        Intent friends = shadowOf(relay).getNextStartedActivityForResult().intent;
        assertEquals("com.lantatix.my.personal.MyFollowPeopleActivity", friends.getComponent().getClassName());
        shadowOf(relay).receiveResult(friends, 22, new Intent().putExtra("name", "王小红"));
        click(relay, R.id.rl_invite_device);
        Intent topics = shadowOf(relay).getNextStartedActivityForResult().intent;
        shadowOf(relay).receiveResult(topics, 26, new Intent().putExtra("title", "话剧"));
        assertEquals("一起看 @王小红 #话剧# ", edit.getText().toString());

        click(relay, R.id.check_comment);//comments start allowed: this turns them off
        click(relay, R.id.tv_title_right);
        waitFor(relay::isFinishing);
        assertTrue(stored("dynamics", "forward_id", "203", "forward_type", "1", "uid", "1501", "content", "一起看 @王小红 #话剧# ", "is_comment", "0"));
    }
}
