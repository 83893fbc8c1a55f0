package com.lantatix.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;

import com.alibaba.fastjson.JSONObject;
import com.lantatix.app.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import stubserver.StubServer;

public class TopicReplyTest extends InfoTest {

    @Test
    public void replyWithTwoPickedPhotos() throws Exception {
        login();
        picture("a.png");
        picture("b.png");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TopicCommentReplyActivity reply = open(TopicCommentReplyActivity.class, new Intent().putExtra("topicID", "223"));
        click(reply, R.id.btn_topic_reply);
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());

        GridView photos = reply.findViewById(R.id.gridview_topic_photo);
        tap(photos.getChildAt(0));
        pickPictures(reply, 0, 1);
        assertEquals(3, photos.getAdapter().getCount());

        ((EditText) reply.findViewById(R.id.edit_topic_content)).setText("古镇清晨人最少");
        click(reply, R.id.btn_topic_reply);
        waitFor(reply::isFinishing);
        assertEquals(203, shadowOf(reply).getResultCode());
        JSONObject stored = null;
        for (Object o : StubServer.table("comments")) if ("223".equals(((JSONObject) o).getString("target"))) stored = (JSONObject) o;
        assertEquals("古镇清晨人最少", stored.getString("content"));
        assertEquals(2, stored.getJSONArray("content_img").size());
    }

    @Test
    public void anAnswerTakesAnUploadedPictureIntoItsText() throws Exception {
        login();
        picture("c.png");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        com.lantatix.info.topic.NewTopicCommentReplyActivity reply = open(com.lantatix.info.topic.NewTopicCommentReplyActivity.class,
                new Intent().putExtra("topicID", "224").putExtra("topicTitle", "马拉松新手怎么准备？"));
        android.webkit.WebView editor = reply.findViewById(R.id.editor);
        // The editor's page has loaded (what the WebView reports on a device).
        shadowOf(editor).getWebViewClient().onPageFinished(editor, "file:///android_asset/editor.html");
        click(reply, R.id.rl_topic_image);
        pickPictures(reply, 0);
        waitFor(() -> StubServer.table("uploads").size() == 1);
        waitFor(() -> String.valueOf(shadowOf(editor).getLastEvaluatedJavascript()).contains("http://img.example/upload/9001.jpg"));
    }
}
