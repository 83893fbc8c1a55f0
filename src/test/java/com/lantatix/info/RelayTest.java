package com.lantatix.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.lantatix.app.R;
import com.lantatix.info.topic.RelayActivity;

import org.junit.Test;

import java.util.ArrayList;

public class RelayTest extends InfoTest {

    @Test
    public void relayATopicWithAFriendNamedAndATopicTag() {
        login();
        RelayActivity relay = open(RelayActivity.class, new Intent().putExtra("id", "221")
                .putExtra("title", "今年最值得看的一场演出是哪场？").putStringArrayListExtra("image", new ArrayList<String>()));
        assertTrue(shown(relay), shown(relay).contains("今年最值得看的一场演出是哪场？"));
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

        click(relay, R.id.check_comment);
        click(relay, R.id.tv_title_right);
        waitFor(relay::isFinishing);
        assertTrue(stored("relays", "news_id", "221", "uid", "1501", "content", "一起看 @王小红 #话剧# ", "is_comment", "1"));
    }
}
