package com.lantatix.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.lantatix.app.MainActivity;
import com.lantatix.app.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import stubserver.StubServer;

/** Purse, concerns, integral, event invitations, apply for admission, and the test tool. */
public class MoreTest extends MyAppTest {

    private <T extends android.app.Activity> T fromMyTab(String uid, int row, Class<T> type) {
        logIn(uid);
        MainActivity main = openMyTab();
        click(main, row);
        return next(main, type);
    }

    @Test
    public void purseListsMyCoupons() {
        MyPurseActivity p = fromMyTab("1004", R.id.rl_my_purse, MyPurseActivity.class);
        ListView l = list(p, R.id.list_my_purse);
        assertEquals(2, l.getAdapter().getCount());
        assertTrue(texts(l).containsAll(Arrays.asList("代金券", "¥ 20", "【抽奖】双年展门票立减", "优惠编码: ALD2026A", "优惠券")));
        assertEquals(View.GONE, p.findViewById(R.id.rl_no_news).getVisibility());
    }

    @Test
    public void purseLoadsTheNextPageAtTheBottomOfAFullPage() {
        for (int i = 0; i < 12; i++) {
            StubServer.table("coupons").add(com.alibaba.fastjson.JSONObject.parseObject(
                    "{\"uid\":\"1003\",\"type\":\"3\",\"quota\":\"" + i + "\",\"title\":\"券" + i + "\",\"code\":\"C" + i + "\"}"));
        }
        MyPurseActivity p = fromMyTab("1003", R.id.rl_my_purse, MyPurseActivity.class);
        ListView l = list(p, R.id.list_my_purse);
        assertEquals(10, l.getAdapter().getCount());
        p.onScrollStateChanged(l, android.widget.AbsListView.OnScrollListener.SCROLL_STATE_IDLE);//stopped at the last row
        settle();
        assertEquals(12, list(p, R.id.list_my_purse).getAdapter().getCount());
    }

    @Test
    public void emptyPurseShowsTheHint() {
        MyPurseActivity p = fromMyTab("1003", R.id.rl_my_purse, MyPurseActivity.class);
        assertEquals(View.VISIBLE, p.findViewById(R.id.rl_no_news).getVisibility());
    }

    @Test
    public void concernTabsListFollowedFindsAndTickets() {
        StubServer.table("follows").add(com.alibaba.fastjson.JSONObject.parseObject("{\"uid\":\"1004\",\"kind\":\"find\",\"id\":\"301\"}"));
        MyConcernActivity c = fromMyTab("1004", R.id.rl_my_concern, MyConcernActivity.class);
        ListView l = list(c, R.id.list_concern);
        assertTrue(texts(l).contains("当代艺术双年展"));
        click(c, R.id.radio_concern_ticket);
        assertEquals(View.VISIBLE, c.findViewById(R.id.rl_no_news).getVisibility());
    }

    @Test
    public void integralShowsMyScoreAndLevel() {
        logIn("1001");
        MainActivity main = openMyTab();
        tap(main.findViewById(R.id.tv_user));
        MyIntegralActivity i = next(main, MyIntegralActivity.class);
        assertTrue(texts(i.getWindow().getDecorView()).containsAll(Arrays.asList("我的积分", "积分：120", "等级：3")));
    }

    @Test
    public void eventInvitationsShowTheEmptyHint() {
        EventInvitationActivity e = fromMyTab("1001", R.id.rl_event_invitation, EventInvitationActivity.class);
        assertTrue(texts(e.getWindow().getDecorView()).contains("暂无数据"));
    }

    @Test
    public void applyForAdmissionLoadsTheApplicationPage() {
        ApplyAdmissionActivity a = fromMyTab("1001", R.id.rl_apply_admission, ApplyAdmissionActivity.class);
        assertEquals("http://service.example/Mob/Settled/index.html",
                shadowOf((WebView) a.findViewById(R.id.web_apply_admission)).getLastLoadedUrl());
    }

    @Test
    public void testToolSendsThreeTopics() {
        logIn("1001");
        MyTestActivity t = start(MyTestActivity.class, null);
        ShadowToast.reset();
        click(t, R.id.btn_topic);
        waitFor(() -> ShadowToast.shownToastCount() == 3);
        assertEquals("发布话题", ShadowToast.getTextOfLatestToast());
    }
}
