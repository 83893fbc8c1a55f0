package com.lantatix.info;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.GridView;

import com.lantatix.app.AppTest;
import com.lantatix.bean.UserDataBean;
import com.lantatix.utils.ALaDingUtils;

import com.alibaba.fastjson.JSONObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.StubServer;

/** What the Information tests share: a logged-in user as the login screen saves it, and the texts a screen shows. */
abstract class InfoTest extends AppTest {

    /** Logs in the seed user 1501 (话题新人) the way LoginActivity does. */
    static void login() {
        UserDataBean u = new UserDataBean();
        u.setUid("1501");
        u.setOpen_id("op1501");
        u.setNickname("话题新人");
        ALaDingUtils.getInstance().SaveLoginUserData(RuntimeEnvironment.getApplication(), u);
    }

    static String shown(Activity a) {
        return String.join("|", texts(a.getWindow().getDecorView()));
    }

    /** Starts a screen the way its real caller does, with the extras it passes. */
    <T extends Activity> T open(Class<T> type, Intent extras) {
        T a = Robolectric.buildActivity(type, extras.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
        settle();
        return a;
    }

    /** The request code the activity used for the screen it started last (the screen stays queued for next()). */
    static int requestCodeOfNext(Activity from) {
        return shadowOf(from).peekNextStartedActivityForResult().requestCode;
    }

    /** Lets the screen lay out what arrived (the frames that the paused main looper holds back). */
    static void frames() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    /** Whether the backend stores a record of that table with these fields. */
    static boolean stored(String table, String... keysAndValues) {
        for (Object o : StubServer.table(table)) {
            JSONObject r = (JSONObject) o;
            boolean all = true;
            for (int i = 0; i < keysAndValues.length; i += 2) all &= keysAndValues[i + 1].equals(r.getString(keysAndValues[i]));
            if (all) return true;
        }
        return false;
    }

    /** A picture on the device, where the image picker's gallery finds it. */
    static void picture(String name) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Picks these cells in the gallery that the screen opened last and hands the pick back to the screen. */
    void pickPictures(Activity screen, int... cells) {
        ShadowActivity.IntentForResult toPicker = shadowOf(screen).getNextStartedActivityForResult();
        ImageGridActivity picker = Robolectric.buildActivity(ImageGridActivity.class, toPicker.intent).setup().get();
        frames();
        GridView grid = findGrid(picker.getWindow().getDecorView());
        for (int c : cells) grid.getChildAt(c).performClick();
        findButton(picker.getWindow().getDecorView()).performClick();
        shadowOf(screen).receiveResult(toPicker.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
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
