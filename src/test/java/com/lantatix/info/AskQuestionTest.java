package com.lantatix.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;

import com.alibaba.fastjson.JSONObject;

import com.lantatix.app.MainActivity;
import com.lantatix.app.R;
import com.lantatix.info.topic.ReleaseTopicCommentActivity;
import com.lantatix.info.topic.TopicSelectTypeAcitivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

public class AskQuestionTest extends InfoTest {

    @Test
    public void askingFromTheTopicTabPublishesAndReloadsTheTab() throws Exception {
        login();
        MainActivity main = startApp();
        click(main, R.id.tab_info);
        click(main, R.id.radioK);
        click(main, R.id.rl_topic_question);
        assertEquals(101, requestCodeOfNext(main));
        Intent toSelect = shadowOf(main).peekNextStartedActivity();
        TopicSelectTypeAcitivity select = next(main, TopicSelectTypeAcitivity.class);
        click(select, R.id.rbtn_exhibition);
        Intent toRelease = shadowOf(select).peekNextStartedActivity();
        // The release screen answers whoever asked the select screen for a result.
        assertTrue((toRelease.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
        ReleaseTopicCommentActivity release = next(select, ReleaseTopicCommentActivity.class);
        picture("d.png");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GridView photos = release.findViewById(R.id.gridview_topic_photo);
        tap(photos.getChildAt(0));
        pickPictures(release, 0);
        ((EditText) release.findViewById(R.id.edit_topic_title)).setText("夜场展览值得去吗？");
        click(release, R.id.tv_title_right);
        waitFor(release::isFinishing);

        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertTrue(select.isFinishing());
        assertEquals(102, shadowOf(release).getResultCode());
        JSONObject topic = StubServer.table("news").getJSONObject(StubServer.table("news").size() - 1);
        assertEquals("17", topic.getString("topic"));
        assertEquals(1, topic.getJSONArray("cover_url").size());
        shadowOf(main).receiveResult(toSelect, 102, null);
        settle();
        assertTrue(shown(main), shown(main).contains("夜场展览值得去吗？"));
    }

    @Test
    public void publishingNeedsATypeAndATitle() {
        ReleaseTopicCommentActivity release = open(ReleaseTopicCommentActivity.class, new Intent());
        click(release, R.id.tv_title_right);
        assertEquals("请选择话题类型", ShadowToast.getTextOfLatestToast());
        click(release, R.id.rbtn_film);
        click(release, R.id.tv_title_right);
        assertEquals("发布话题标题不能为空", ShadowToast.getTextOfLatestToast());
    }
}
