package com.lantatix.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.lantatix.app.R;

import org.junit.Test;

import cn.com.beldelix.imageview.zoom.PhotoView;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

public class ImageBrowseTest extends InfoTest {

    @Test
    public void browsesFromTheGivenImageAndSavesTheShownOne() {
        // The stand-in server answers every path, so its address serves as an image that downloads.
        ArrayList<String> urls = new ArrayList<>(Arrays.asList("", "http://app.example:8089/info/adver", "http://img.example/none.jpg"));
        // The extras that InfoUtils.jumpImageBrowseActivity puts.
        ImageBrowseActivity browse = open(ImageBrowseActivity.class,
                new Intent().putStringArrayListExtra("image_url", urls).putExtra("position", "0"));
        TextView number = browse.findViewById(R.id.tv_image_number);
        assertEquals("1/3", number.getText().toString());
        click(browse, R.id.btn_image_save);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("保存图片失败", ShadowToast.getTextOfLatestToast());

        ((ViewPager) browse.findViewById(R.id.viewPager_image_browse)).setCurrentItem(1);
        assertEquals("2/3", number.getText().toString());
        click(browse, R.id.btn_image_save);
        waitFor(() -> "已保存到SD卡1001ald/image中".equals(ShadowToast.getTextOfLatestToast()));
        File[] saved = new File(Environment.getExternalStorageDirectory(), "1001ald/image").listFiles();
        assertTrue(saved != null && saved.length == 1);
    }

    @Test
    public void aDoubleTapZoomsThePictureAndATapCloses() throws Exception {
        // A picture on the web: the browser loads it by its address.
        HttpServer web = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        web.createContext("/z.png", x -> {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
            x.sendResponseHeaders(200, png.size());
            x.getResponseBody().write(png.toByteArray());
            x.close();
        });
        web.start();
        try {
            String url = "http://localhost:" + web.getAddress().getPort() + "/z.png";
            ImageBrowseActivity browse = open(ImageBrowseActivity.class,
                    new Intent().putStringArrayListExtra("image_url", new ArrayList<>(Arrays.asList(url))).putExtra("position", "0"));
            PhotoView photo = browse.findViewById(R.id.image_browse_viewpager);
            waitFor(() -> photo.getDrawable() != null);
            assertEquals("fitted to the screen's width", 1080 / 40f, scale(photo), 0.01f);
            touch(photo, 60);
            touch(photo, 500);
            assertEquals("zoomed to twice the fitted size", 2 * 1080 / 40f, scale(photo), 0.01f);
            assertTrue(!browse.isFinishing());
            touch(photo, 500);
            assertTrue(browse.isFinishing());
        } finally {
            web.stop(0);
        }
    }

    private static float scale(PhotoView photo) {
        float[] m = new float[9];
        photo.getImageMatrix().getValues(m);
        return m[Matrix.MSCALE_X];
    }

    /** A finger's tap at the centre of the view, then a pause. */
    private static void touch(PhotoView v, long pauseMs) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, v.getWidth() / 2f, v.getHeight() / 2f, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        v.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, v.getWidth() / 2f, v.getHeight() / 2f, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(pauseMs));
    }
}
