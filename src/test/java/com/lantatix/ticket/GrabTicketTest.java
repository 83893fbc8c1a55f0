package com.lantatix.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lantatix.app.MainActivity;
import com.lantatix.app.R;
import com.lantatix.fragment.GrabTicketFragment;
import com.lantatix.home.CityListActivity;
import com.lantatix.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

public class GrabTicketTest extends TicketAppTest {

    @Test
    public void listsEachTypeWithTheDistanceFromTheDeviceAndReloadsOnPull() {
        locate(121.47, 31.23); // the 大剧院 of ticket 605
        MainActivity main = ticketTab();
        String s = shown(main);
        assertTrue(s, s.contains("话剧首演抽签|大剧院|距离:0.0km") && s.contains("立即抢票") && s.contains("雕塑展抽签"));
        assertTrue(s, s.contains("抢票截止")); // 607 has closed
        android.view.ViewGroup dots = main.findViewById(R.id.ll_grab_ticket_viewGroup);
        assertEquals(2, dots.getChildCount());
        ((android.support.v4.view.ViewPager) main.findViewById(R.id.viewPager_grab_ticket)).setCurrentItem(2); // the first banner again
        assertEquals(R.drawable.page_indicator_focused, shadowOf(dots.getChildAt(0).getBackground()).getCreatedFromResId());

        click(main, R.id.radio_vote);
        s = shown(main);
        assertTrue(s, s.contains("古镇游投票") && s.contains("摄影展投票") && !s.contains("话剧首演抽签"));

        for (Object t : StubServer.table("tickets")) {
            if ("603".equals(((JSONObject) t).getString("ticket_time_id"))) ((JSONObject) t).put("title", "古镇游投票（加场）");
        }
        for (Object f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof GrabTicketFragment) ((GrabTicketFragment) f).updateData(); // what a pull does
        }
        settle();
        assertTrue(shown(main).contains("古镇游投票（加场）"));
    }

    @Test
    public void cityPickerSetsTheCityLabel() {
        MainActivity main = ticketTab();
        click(main, R.id.tv_city_location);
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        CityListActivity city = Robolectric.buildActivity(CityListActivity.class, started.intent).setup().get();
        GridView hot = city.findViewById(R.id.gridview_hot_city);
        hot.performItemClick(null, 0, 0); // 北京
        shadowOf(main).receiveResult(started.intent, shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
        assertEquals("北京", ((TextView) shown(main.getWindow().getDecorView(), R.id.tv_city_location)).getText().toString());
    }

    @Test
    public void categoryTileOpensItsPage() {
        MainActivity main = ticketTab();
        click(main, R.id.rl_ticket3);
        TicketTestActivity page = next(main, TicketTestActivity.class);
        assertEquals("会展", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        WebView web = page.findViewById(R.id.web_grab_ticket);
        assertEquals("http://tickets.example/Mob/WebActivity/yumiao?type=3", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void rowButtonAsksAGuestToLogIn() {
        MainActivity main = ticketTab();
        rowButton(main, 0).performClick();
        assertTrue(dialogText(), dialogText().contains("您还没有登录，是否去登录？"));
        ShadowDialog.getLatestDialog().findViewById(R.id.link_OK).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rowButtonOpensTheAdPageThenTheDrawPage() throws Exception {
        login("1001");
        MainActivity main = ticketTab();
        rowButton(main, 2).performClick(); // 607 has closed
        assertNull(shadowOf(main).getNextStartedActivity());

        rowButton(main, 0).performClick();
        TicketLuckActivity ad = next(main, TicketLuckActivity.class);
        WebView adWeb = ad.findViewById(R.id.web_ticket_luck);
        assertEquals("https://tickets.example/Mob/WebActivity/adv.html?ticket_time_id=605&share_uid=1001&uid=1001",
                shadowOf(adWeb).getLastLoadedUrl());
        assertEquals(View.VISIBLE, ad.findViewById(R.id.rl_btn_right).getVisibility());

        fromPage(adWeb, "showTicketFromJs", 3, "Mob/WebActivity/luckdraw.html?id=605");
        settle();
        assertTrue(ad.isFinishing());
        TicketBigLuckActivity draw = next(ad, TicketBigLuckActivity.class);
        assertEquals("抽奖", ((TextView) draw.findViewById(R.id.tv_title)).getText().toString());
        WebView drawWeb = draw.findViewById(R.id.web_ticket_luck);
        assertEquals("https://tickets.example/Mob/WebActivity/luckdraw.html?id=605", shadowOf(drawWeb).getLastLoadedUrl());
    }

    @Test
    public void drawPageCallbacksReloadCloseAndOpenThePurse() throws Exception {
        TicketBigLuckActivity vote = Robolectric.buildActivity(TicketBigLuckActivity.class, new Intent()
                .putExtra("ticketURL", "https://tickets.example/Mob/vote.html").putExtra("type", "2")).setup().get();
        assertEquals("投票", ((TextView) vote.findViewById(R.id.tv_title)).getText().toString());
        WebView web = vote.findViewById(R.id.web_ticket_luck);
        fromPage(web, "showTicketFromJs", 2);
        assertEquals(0, shadowOf(web).getReloadInvocations()); // not from the page's thread
        settle();
        assertEquals(1, shadowOf(web).getReloadInvocations());
        fromPage(web, "showTicketFromJs", 0);
        settle();
        assertEquals(com.lantatix.my.MyPurseActivity.class.getName(),
                shadowOf(vote).getNextStartedActivity().getComponent().getClassName());
        assertTrue(vote.isFinishing());

        TicketBigLuckActivity other = Robolectric.buildActivity(TicketBigLuckActivity.class, new Intent()
                .putExtra("ticketURL", "http://elsewhere.example/q.html")).setup().get();
        assertEquals("问答", ((TextView) other.findViewById(R.id.tv_title)).getText().toString());
        assertNull(shadowOf((WebView) other.findViewById(R.id.web_ticket_luck)).getJavascriptInterface("AndroidWebView"));
        // nor a page of the ticket host sent over plain http
        TicketBigLuckActivity plain = Robolectric.buildActivity(TicketBigLuckActivity.class, new Intent()
                .putExtra("ticketURL", "http://tickets.example/Mob/vote.html")).setup().get();
        assertNull(shadowOf((WebView) plain.findViewById(R.id.web_ticket_luck)).getJavascriptInterface("AndroidWebView"));
    }

    @Test
    public void exchangeCodeReachesTheServerOnce() {
        login("1001");
        MainActivity main = ticketTab();
        for (String expected : new String[]{"兑换成功：话剧首演门票一张", "兑换码已使用"}) {
            click(main, R.id.radio_exchange);
            Dialog d = ShadowDialog.getLatestDialog();
            assertEquals("请输入奖品兑换码", ((EditText) d.findViewById(R.id.tv_hint_content)).getHint().toString());
            ((EditText) d.findViewById(R.id.tv_hint_content)).setText("PRIZE2026");
            d.findViewById(R.id.link_OK).performClick();
            settle();
            assertEquals(expected, ShadowToast.getTextOfLatestToast());
            assertEquals(R.id.radio_luck_draw, ((RadioGroup) main.findViewById(R.id.radioGroup_grab_ticket)).getCheckedRadioButtonId());
        }
        assertEquals("1001", ((JSONObject) StubServer.table("exchange_codes").get(0)).getString("uid"));
    }

    @Test
    public void drawOverlayShowsForAUserAndThePageHidesIt() throws Exception {
        assertEquals(View.GONE, ticketTab().findViewById(R.id.rl_web_ticket_layout).getVisibility());

        login("1001");
        MainActivity main = ticketTab();
        View overlay = main.findViewById(R.id.rl_web_ticket_layout);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        WebView web = main.findViewById(R.id.web_ticket);
        assertEquals("https://www.example/Mob/WebActivity/indexluckdraw.html?uid=1001", shadowOf(web).getLastLoadedUrl());
        fromPage(web, "showInfoFromJs", "close");
        assertEquals(View.VISIBLE, overlay.getVisibility()); // not from the page's thread
        settle();
        assertEquals(View.INVISIBLE, overlay.getVisibility());
    }

    private static View rowButton(MainActivity main, int row) {
        ListView list = main.findViewById(R.id.list_ticket);
        return list.getChildAt(row).findViewById(R.id.btn_ticket);
    }

    /** Calls the page's bridge the way WebView does: on a thread of its own; the main looper is not run. */
    private void fromPage(WebView web, String method, Object... args) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("AndroidWebView");
        java.lang.reflect.Method m = null;
        for (java.lang.reflect.Method c : bridge.getClass().getDeclaredMethods()) {
            if (c.getName().equals(method)) m = c;
        }
        m.setAccessible(true);
        Throwable[] failed = new Throwable[1];
        final java.lang.reflect.Method call = m;
        Thread t = new Thread(() -> {
            try {
                call.invoke(bridge, args);
            } catch (Throwable e) {
                failed[0] = e;
            }
        });
        t.start();
        t.join();
        if (failed[0] != null) throw new AssertionError(failed[0]);
    }
}
