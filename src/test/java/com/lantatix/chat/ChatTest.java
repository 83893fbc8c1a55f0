package com.lantatix.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.alibaba.fastjson.JSONObject;
import com.lantatix.app.AppTest;
import com.lantatix.app.MainActivity;
import com.lantatix.fragment.HomeFragment;
import com.lantatix.app.R;
import com.lantatix.bean.UserDataBean;
import com.lantatix.utils.ALaDingUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import cn.com.beldelix.dialog.DialogUtils;
import stubserver.StubServer;

/** Shared steps of the chat tests: a stored user logged in, the confirm dialog, the rong:// link. */
public abstract class ChatTest extends AppTest {

    /** Settles twice, so that a request still on its way to the backend when the first settle looked is waited for too. */
    @Override
    protected void settle() {
        super.settle();
        try {
            Thread.sleep(150);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        super.settle();
    }

    /** Logs in the stored user as the login screen does (SaveLoginUserData), with an open_id the backend knows. */
    protected void login(String uid) {
        JSONObject u = (JSONObject) StubServer.table("users").stream()
                .filter(o -> uid.equals(((JSONObject) o).getString("uid"))).findFirst().get();
        if (u.getString("open_id") == null) u.put("open_id", "open" + uid);
        UserDataBean bean = new UserDataBean();
        bean.setUid(uid);
        bean.setOpen_id(u.getString("open_id"));
        bean.setNickname(u.getString("nickname"));
        ALaDingUtils.getInstance().SaveLoginUserData(RuntimeEnvironment.getApplication(), bean);
    }

    /** Taps 确定 on the confirm dialog after checking its text. */
    protected void confirm(String text) {
        assertEquals(text, ((android.widget.TextView) DialogUtils.dialog.findViewById(R.id.tv_hint_content)).getText().toString());
        DialogUtils.dialog.findViewById(R.id.link_OK).performClick();
        settle();
    }

    /** Starts the screen that the rong:// link the activity sent last resolves to, as the system would. */
    protected ConversationActivity openLink(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        ResolveInfo info = from.getPackageManager().resolveActivity(intent, 0);
        assertEquals(ConversationActivity.class.getName(), info.activityInfo.name);
        intent.setClassName(from, info.activityInfo.name);
        ConversationActivity c = Robolectric.buildActivity(ConversationActivity.class, intent).setup().get();
        settle();
        return c;
    }

    /** From the app's start, the chat of a group the user is in, as the Home tab's hot group opens it (BaseFragment.requestGroupData). */
    protected ConversationActivity groupChat(String gid, String title) {
        MainActivity main = startApp();
        for (Object f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                ((HomeFragment) f).strGroupName = title;
                ((HomeFragment) f).requestGroupData(gid);
            }
        }
        return openLink(main);
    }

    protected static List<JSONObject> rows(String table, String key, String value) {
        return StubServer.table(table).stream().map(o -> (JSONObject) o)
                .filter(o -> value.equals(o.getString(key))).collect(java.util.stream.Collectors.toList());
    }

    /** The member uids stored for a group (its troupes record). */
    protected static List<Object> members(String gid) {
        return rows("troupes", "id", gid).get(0).getJSONArray("members");
    }

    protected static Intent groupIntent(Class<?> type, String gid) {
        return new Intent(RuntimeEnvironment.getApplication(), type).putExtra("groupID", gid);
    }
}
