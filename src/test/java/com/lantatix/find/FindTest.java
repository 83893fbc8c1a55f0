package com.lantatix.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lantatix.app.AppTest;
import com.lantatix.bean.UserDataBean;
import com.lantatix.utils.ALaDingUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.Predicate;
import java.util.function.Supplier;

import stubserver.StubServer;

/** What the Find tests share: a stored user logged in as the login code keeps it, typing, and what a screen shows. */
abstract class FindTest extends AppTest {

    /** Logs in the stored user 1006 (open_id oid1006) the way the login screen saves and reads it back. */
    protected void logIn() {
        Object u = StubServer.table("users").stream().filter(o -> "1006".equals(((com.alibaba.fastjson.JSONObject) o).getString("uid")))
                .findFirst().get();
        ALaDingUtils.getInstance().SaveLoginUserData(RuntimeEnvironment.getApplication(), JSON.parseObject(JSON.toJSONString(u), UserDataBean.class));
        ALaDingUtils.getInstance().getLoginUserData(RuntimeEnvironment.getApplication());
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        T a = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
        settle();
        return a;
    }

    protected void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Sends the keyboard's action key on the field, as the send/search key does. */
    protected void send(Activity a, int id, int action) {
        ((TextView) a.findViewById(id)).onEditorAction(action);
        settle();
    }

    protected static String shown(Activity a) {
        return String.join("|", texts(a.getWindow().getDecorView()));
    }

    /** The texts of the adapter's rows, each row built as the list builds it. */
    protected static String rows(ListAdapter adapter) {
        StringBuilder s = new StringBuilder();
        if (adapter == null) return "";
        for (int i = 0; i < adapter.getCount(); i++) {
            collect(adapter.getView(i, null, null), s);
            s.append('|');
        }
        return s.toString();
    }

    /** The text of one view (by id) in each row of the adapter. */
    protected static String column(ListAdapter adapter, int id) {
        StringBuilder s = new StringBuilder();
        if (adapter == null) return "";
        for (int i = 0; i < adapter.getCount(); i++) {
            s.append(((TextView) adapter.getView(i, null, null).findViewById(id)).getText()).append('|');
        }
        return s.toString();
    }

    private static void collect(View v, StringBuilder s) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) s.append(((TextView) v).getText()).append('/');
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), s);
        }
    }

    /** Waits (the backend may answer late on a busy machine) until the value meets the test, then checks it. */
    protected void expect(Supplier<String> value, Predicate<String> test) {
        long end = System.currentTimeMillis() + 10000;
        while (!test.test(value.get()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue(value.get(), test.test(value.get()));
    }

    protected void expect(String expected, Supplier<String> value) {
        expect(value, expected::equals);
        assertEquals(expected, value.get());
    }

    protected static Intent started(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }
}
