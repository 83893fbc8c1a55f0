package com.lantatix.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import com.lantatix.app.AppTest;
import com.lantatix.bean.UserDataBean;
import com.lantatix.utils.ALaDingUtils;

import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** What the Home tests share: logging a stored user in as the login screen does, and list taps. */
abstract class HomeTest extends AppTest {

    static void login(String uid) {
        com.alibaba.fastjson.JSONObject u = null;
        for (Object o : StubServer.table("users")) {
            if (uid.equals(((com.alibaba.fastjson.JSONObject) o).getString("uid"))) u = (com.alibaba.fastjson.JSONObject) o;
        }
        UserDataBean bean = new UserDataBean();
        bean.setUid(uid);
        bean.setOpen_id(uid);
        bean.setNickname(u.getString("nickname"));
        bean.setAvatar("");
        bean.setAvatar128("");
        bean.setRtoken(u.getString("rtoken"));
        ALaDingUtils.getInstance().SaveLoginUserData(RuntimeEnvironment.getApplication(), bean);
    }

    /** Taps row i of a list as the user would. */
    void tapRow(AdapterView<?> list, int i) {
        ListAdapter a = (ListAdapter) list.getAdapter();
        View row = a.getView(i, null, list);
        list.performItemClick(row, i, a.getItemId(i));
        settle();
    }

    /** Scrolls a list to its last row and lets it stop there, as a fling to the end does. */
    void scrollToEnd(android.widget.AbsListView list, android.widget.AbsListView.OnScrollListener screen) {
        list.setSelection(list.getAdapter().getCount() - 1);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        settle();
        screen.onScrollStateChanged(list, android.widget.AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        settle();
    }

    static Intent started(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    static String shown(Activity a) {
        return String.join("|", texts(a.getWindow().getDecorView()));
    }
}
