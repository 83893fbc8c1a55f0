package com.lantatix.login;


import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.alibaba.fastjson.JSON;
import com.lantatix.app.AppTest;
import com.lantatix.app.MainActivity;
import com.lantatix.app.R;
import com.lantatix.base.LoginMessageEvent;
import com.lantatix.bean.UserDataBean;
import com.lantatix.utils.ALaDingUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** What the log-in and settings tests share: a stored user logged in as the login code does it, typing, dialogs. */
public abstract class LoginMyTest extends AppTest {

    /** Logs the stored user in the way LoginActivity does on success (SaveLoginUserData fills User). */
    protected void loginAs(String uid) {
        UserDataBean bean = JSON.parseObject(user(uid).toJSONString(), UserDataBean.class);
        ALaDingUtils.getInstance().SaveLoginUserData(RuntimeEnvironment.getApplication(), bean);
    }

    protected static com.alibaba.fastjson.JSONObject user(String uid) {
        for (Object o : StubServer.table("users")) {
            if (uid.equals(((com.alibaba.fastjson.JSONObject) o).getString("uid"))) return (com.alibaba.fastjson.JSONObject) o;
        }
        throw new AssertionError("no user " + uid);
    }

    /** The SMS code the stand-in backend last issued to that phone. */
    protected static String codeOf(String phone) {
        for (Object o : StubServer.table("codes")) {
            if (phone.equals(((com.alibaba.fastjson.JSONObject) o).getString("mobile"))) {
                return ((com.alibaba.fastjson.JSONObject) o).getString("code");
            }
        }
        throw new AssertionError("no code for " + phone);
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The app started on the My tab. */
    protected MainActivity startOnMyTab() {
        MainActivity main = startApp();
        ((RadioGroup) main.findViewById(R.id.main_tab_bar)).check(R.id.tab_my);
        settle();
        return main;
    }

    /** Taps a button (R.id.link_OK or link_finish) of the dialog shown last. */
    protected void dialogClick(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(id).performClick();
        settle();
    }

    protected static String dialogText() {
        return ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_hint_content)).getText().toString();
    }

    /** Collects the LoginMessageEvents posted from now on (Information refreshes on them). */
    protected static Events listen() {
        Events e = new Events();
        EventBus.getDefault().register(e);
        return e;
    }

    public static class Events {
        public final List<String> types = new ArrayList<>();

        @Subscribe
        public void on(LoginMessageEvent e) {
            types.add(e.getStrType());
        }
    }

    protected static boolean finished(Activity a) {
        return a.isFinishing();
    }
}
