package com.lantatix.info;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.lantatix.app.AppTest;
import com.lantatix.bean.UserDataBean;
import com.lantatix.utils.ALaDingUtils;

import com.alibaba.fastjson.JSONObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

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
}
