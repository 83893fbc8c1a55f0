package com.lantatix.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.EditText;
import android.widget.GridView;

import com.alibaba.fastjson.JSONObject;
import com.lantatix.app.R;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.StubServer;

public class TopicReplyTest extends InfoTest {

    private static void picture(String name) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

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
        photos.performItemClick(photos.getChildAt(0), 0, 0);
        ShadowActivity.IntentForResult toPicker = shadowOf(reply).getNextStartedActivityForResult();
        ImageGridActivity picker = Robolectric.buildActivity(ImageGridActivity.class, toPicker.intent).setup().get();
        frames();
        GridView grid = findGrid(picker.getWindow().getDecorView());
        grid.getChildAt(0).performClick();
        grid.getChildAt(1).performClick();
        assertTrue(shown(picker), shown(picker).contains("完成(2/3)"));
        findButton(picker.getWindow().getDecorView()).performClick();
        shadowOf(reply).receiveResult(toPicker.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(3, photos.getAdapter().getCount());

        ((EditText) reply.findViewById(R.id.edit_topic_content)).setText("古镇清晨人最少");
        click(reply, R.id.btn_topic_reply);
        waitFor(reply::isFinishing);
        assertEquals(203, shadowOf(reply).getResultCode());
        JSONObject stored = null;
        for (Object o : StubServer.table("comments")) if ("223".equals(((JSONObject) o).getString("news_id"))) stored = (JSONObject) o;
        assertEquals("古镇清晨人最少", stored.getString("content"));
        assertEquals(2, stored.getJSONArray("content_img").size());
    }

    private static GridView findGrid(android.view.View v) {
        if (v instanceof GridView) return (GridView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                GridView g = findGrid(((android.view.ViewGroup) v).getChildAt(i));
                if (g != null) return g;
            }
        }
        return null;
    }

    private static android.widget.Button findButton(android.view.View v) {
        if (v instanceof android.widget.Button) return (android.widget.Button) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.widget.Button b = findButton(((android.view.ViewGroup) v).getChildAt(i));
                if (b != null) return b;
            }
        }
        return null;
    }
}
