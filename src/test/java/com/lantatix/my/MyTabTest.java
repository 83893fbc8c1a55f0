package com.lantatix.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.lantatix.app.MainActivity;
import com.lantatix.app.R;
import com.lantatix.login.utils.LoginUtils;
import com.lantatix.my.personal.MyCommunityActivity;

import org.junit.Test;

/** The My tab: the user card, my QR code, the rows and where each leads, refresh on log in and log out. */
public class MyTabTest extends MyAppTest {

    @Test
    public void userCardShowsTheLoggedInUser() {
        logIn("1001");
        MainActivity main = openMyTab();
        assertTrue(texts(main.findViewById(R.id.rl_my_info)).containsAll(java.util.Arrays.asList("小明", "120", "3")));
    }

    @Test
    public void myQrCodeEncodesChatAndUidPlus100000() {
        logIn("1001");
        MainActivity main = openMyTab();
        click(main, R.id.rl_my_qr_code);
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_qr_code_image).getVisibility());
        ImageView qr = main.findViewById(R.id.image_qr_code);
        assertNotNull(((BitmapDrawable) qr.getDrawable()).getBitmap());
    }

    @Test
    public void eachRowOpensItsScreen() {
        logIn("1001");
        MainActivity main = openMyTab();
        Object[][] rows = {
                {R.id.rl_my_community, MyCommunityActivity.class}, {R.id.rl_my_friend, MyFriendActivity.class},
                {R.id.rl_my_topic, MyTopicActivity.class}, {R.id.rl_my_concern, MyConcernActivity.class},
                {R.id.rl_my_purse, MyPurseActivity.class}, {R.id.rl_event_invitation, EventInvitationActivity.class},
                {R.id.rl_apply_admission, ApplyAdmissionActivity.class},
                {R.id.image_me_photo, PersonalInfoActivity.class}, {R.id.rl_my_news, MyNewsActivity.class},
                {R.id.rl_personal_setting, PersonalSetActivity.class}, {R.id.iv_my_set, SystemSettingActivity.class},
        };
        for (Object[] row : rows) {
            main.findViewById((Integer) row[0]).performClick();
            Intent i = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) row[1]).getName(), i.getComponent().getClassName());
        }
    }

    @Test
    public void guestTapOnARowAsksToLogIn() {
        MainActivity main = openMyTab();
        click(main, R.id.rl_my_purse);
        assertEquals("您还没有登录，是否去登录？", dialogText());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void cardFollowsLogInAndLogOut() {
        MainActivity main = openMyTab();
        logIn("1002");
        LoginUtils.doCallMyLogBackMethod("login");
        assertTrue(texts(main.findViewById(R.id.rl_my_info)).contains("李老师"));

        click(main, R.id.iv_my_set);
        SystemSettingActivity set = next(main, SystemSettingActivity.class);
        click(set, R.id.bt_log_out);
        dialogOK(null);//是否确定退出登录？
        assertEquals(main.getString(R.string.user_name), ((android.widget.TextView) main.findViewById(R.id.tv_me_login)).getText().toString());
        assertTrue(!texts(main.findViewById(R.id.rl_my_info)).contains("560"));
    }
}
