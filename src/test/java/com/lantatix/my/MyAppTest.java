package com.lantatix.my;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.lantatix.app.AppTest;
import com.lantatix.app.MainActivity;
import com.lantatix.app.R;
import com.lantatix.bean.UserDataBean;
import com.lantatix.utils.ALaDingUtils;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** The My area's tests: a user logged in the way the login code saves one, the My tab, the app's dialogs. */
public abstract class MyAppTest extends AppTest {

    /**
     * The My area's relations and posts, added after the seed records (other areas' tests count the shared follows and
     * dynamics tables from their seed): 张三 (1004) follows 李老师 and 王小红 and the topic 211, 赵六 (1007) follows 张三,
     * and 张三 has one post that both liked.
     */
    @Before
    public void myRecords() {
        JSONObject mine = JSONObject.parseObject("{\"follows\":[{\"uid\":\"1004\",\"kind\":\"user\",\"id\":\"1002\"},"
                + "{\"uid\":\"1004\",\"kind\":\"user\",\"id\":\"1003\"},{\"uid\":\"1007\",\"kind\":\"user\",\"id\":\"1004\"},"
                + "{\"uid\":\"1004\",\"kind\":\"news\",\"id\":\"211\"}],"
                + "\"dynamics\":[{\"id\":\"701\",\"uid\":\"1004\",\"content\":\"周末在家整理笔记\",\"create_time\":\"1765960000\","
                + "\"dynamic_path\":[\"\"],\"status\":\"1\",\"view\":\"12\",\"share\":\"0\",\"fabulous\":[{\"uid\":\"1002\","
                + "\"nickname\":\"李老师\",\"path\":\"\"},{\"uid\":\"1003\",\"nickname\":\"王小红\",\"path\":\"\"}],"
                + "\"comment\":[],\"forward_num\":\"0\"}]}");
        for (String table : mine.keySet()) StubServer.table(table).addAll(mine.getJSONArray(table));
    }

    /** Logs in the stored user as LoginActivity does on success: saves it, which fills User.*. */
    protected void logIn(String uid) {
        JSONObject u = null;
        for (Object o : StubServer.table("users")) {
            if (uid.equals(((JSONObject) o).getString("uid"))) u = (JSONObject) o;
        }
        UserDataBean bean = new UserDataBean();
        bean.setUid(uid);
        bean.setOpen_id(u.getString("open_id") != null ? u.getString("open_id") : uid);
        bean.setNickname(u.getString("nickname"));
        bean.setAvatar(u.getString("avatar"));
        bean.setScore(u.getString("score"));
        bean.setLevel(u.getString("level"));
        ALaDingUtils.getInstance().SaveLoginUserData(RuntimeEnvironment.getApplication(), bean);
    }

    /** Starts a screen the way its caller does, with the caller's intent (null: no extras). */
    protected <T extends Activity> T start(Class<T> type, android.content.Intent intent) {
        T a = org.robolectric.Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return a;
    }

    /** A list of the screen, laid out tall enough to hold all its rows. */
    protected static android.widget.ListView list(Activity a, int id) {
        android.widget.ListView l = a.findViewById(id);
        l.measure(0, 0);
        l.layout(0, 0, 1080, 6000);
        return l;
    }

    /** Lays the screen out at a tall size, so lists inside it have their rows. */
    protected static android.view.View laidOut(Activity a) {
        android.view.View root = a.getWindow().getDecorView();
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(8000, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 8000);
        return root;
    }

    protected MainActivity openMyTab() {
        MainActivity main = startApp();
        click(main, R.id.tab_my);
        return main;
    }

    /** Presses 确定 on the app's open dialog, typing the text first into an edit dialog. */
    protected void dialogOK(String typed) {
        Dialog d = ShadowDialog.getLatestDialog();
        if (typed != null) ((EditText) d.getWindow().getDecorView().findViewById(R.id.tv_hint_content)).setText(typed);
        d.getWindow().getDecorView().findViewById(R.id.link_OK).performClick();
        settle();
    }

    protected static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? null
                : ((android.widget.TextView) d.getWindow().getDecorView().findViewById(R.id.tv_hint_content)).getText().toString();
    }

    protected static boolean started(Activity from, Class<?> type) {
        android.content.Intent i = shadowOf(from).peekNextStartedActivity();
        return i != null && type.getName().equals(i.getComponent().getClassName());
    }
}
