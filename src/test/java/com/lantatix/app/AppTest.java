package com.lantatix.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.beldelix.dialog.DialogUtils;
import cn.com.beldelix.toast.MyToast;

import com.lantatix.app.Utils.MainUtils;
import com.lantatix.base.User;
import com.lantatix.find.utils.FindUtils;
import com.lantatix.info.topic.FindTopicActivity;
import com.lantatix.info.topic.answer.SearchAnswerListActivity;
import com.lantatix.fragment.utils.FindFragmentUtils;
import com.lantatix.login.utils.LoginUtils;
import com.lantatix.my.utils.MyUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.lidroid.xutils.HttpUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** The tests' shared base: the stand-in backend with its seed records, a guest user, and ways to wait for answers. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void backendAndGuest() throws Exception {
        StubServer.start();
        User.strUID = "";
        User.strOpenID = "";
        User.strFindType = "";
        User.userDataBean = null;
        // A new process: the app's static listeners, toast, dialogs and event bus held the previous test's screens.
        for (Class<?> c : new Class<?>[]{MyToast.class, DialogUtils.class, LoginUtils.class, MainUtils.class, FindUtils.class,
                FindFragmentUtils.class, MyUtils.class, EventBus.class}) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers()) && !f.getType().isPrimitive()) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
    }

    protected MainActivity startApp() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return main;
    }

    /** Information → 话题 → 找话题 → 搜回答: the answer search, from the app's start. */
    protected SearchAnswerListActivity openAnswerSearch() {
        MainActivity main = startApp();
        click(main, R.id.tab_info);
        click(main, R.id.radioK);
        click(main, R.id.rl_topic_find);
        FindTopicActivity find = next(main, FindTopicActivity.class);
        click(find, R.id.rl_answer_layout);
        return next(find, SearchAnswerListActivity.class);
    }

    /** Types the keyword, waits for the suggestions it brings, then searches. */
    protected void searchAnswers(SearchAnswerListActivity s, String keyword, Class<?> suggestions) {
        EditText edit = s.findViewById(R.id.edit_search_answer);
        ListView list = s.findViewById(R.id.list_search_answer);
        edit.setText(keyword);
        waitFor(() -> list.getAdapter() == null || suggestions.isInstance(list.getAdapter()));
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    /** Starts the activity that the given one started last, with its intent. */
    protected <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        T next = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return next;
    }

    /** Runs the main looper until no request is on its way and no answer is left to handle. */
    protected void settle() {
        long end = System.currentTimeMillis() + 20000;
        long quietSince = 0;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // A task being handed to a sending thread is briefly counted nowhere, so quiet must last a while.
            if (SENDER.getTaskCount() != SENDER.getCompletedTaskCount() || !shadowOf(Looper.getMainLooper()).isIdle()) {
                quietSince = 0;
            } else if (quietSince == 0) {
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince >= 50) {
                return;
            }
            sleep(5);
        }
        throw new AssertionError("requests still on their way after 20 s");
    }

    /** The xUtils stand-in's sending threads. */
    private static final ThreadPoolExecutor SENDER = sender();

    private static ThreadPoolExecutor sender() {
        try {
            Field f = HttpUtils.class.getDeclaredField("EXECUTOR");
            f.setAccessible(true);
            return (ThreadPoolExecutor) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    protected void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            sleep(10);
        }
        settle();
    }

    /** Clicks the shown view with that id (the hidden tabs hold views with the same ids). */
    protected void click(Activity a, int id) {
        View v = shown(a.getWindow().getDecorView(), id);
        (v != null ? v : a.findViewById(id)).performClick();
        settle();
    }

    /** Taps a view where a finger would, at its centre through the window; a view with no size can't be tapped. */
    protected void tap(View v) {
        if (v.getWidth() == 0 || v.getHeight() == 0) throw new AssertionError("nothing on the screen to tap");
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        settle();
    }

    protected static View shown(View v, int id) {
        if (v.getId() == id && v.isShown()) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = shown(g.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts of the visible TextViews under a view, in layout order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
