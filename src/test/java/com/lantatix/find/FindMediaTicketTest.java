package com.lantatix.find;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.lantatix.app.R;
import com.lantatix.ticket.TicketLuckActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class FindMediaTicketTest extends FindTest {

    /** Started by the exhibition page's media row with {findID, type}. */
    private FindMediaLibraryActivty openLibrary(String findID) {
        return start(FindMediaLibraryActivty.class, new Intent().putExtra("findID", findID).putExtra("type", "charge"));
    }

    @Test
    public void anEmptyLibraryIsToldWithTheServersMessage() {
        openLibrary("305");
        expect("暂无媒体文件", ShadowToast::getTextOfLatestToast);
    }

    /** Started by the exhibition page's ticket button with {typeID, findID, title, ticket_id, vid}. */
    @Test
    public void theTicketPageOpensCertificationMapSeatsAndTheDraw() throws Exception {
        FindTicketDetailsActivty a = start(FindTicketDetailsActivty.class, new Intent().putExtra("typeID", "3").putExtra("findID", "301")
                .putExtra("title", "当代艺术双年展").putExtra("ticket_id", "701").putExtra("vid", "9"));
        WebView web = a.findViewById(R.id.web_find_ticket_details);
        assertEquals("https://app.example/mob/chat_group_bg/ticketDetail?type_id=3&g_id=301&open_id=&phone_type=1&ticket_id=701",
                shadowOf(web).getLastLoadedUrl());
        Object js = shadowOf(web).getJavascriptInterface("AndroidWebView");
        java.lang.reflect.Method fromJs = js.getClass().getMethod("showFindTicketFromJs", int.class, String.class);
        fromJs.setAccessible(true);

        String[] pages = {"项目认证 http://portal.example/Mob/Group/app_renzheng.html?group_id=301",
                "企业认证 http://portal.example/Mob/Group/app_qiye.html?group_id=301",
                "地图详情 http://tickets.example/mob/info/ticketmap.html?type_id=3&g_id=301&vid=9",
                "座位详情 http://tickets.example/mob/info/ticketset/vid/9"};
        for (int type = 1; type <= 4; type++) {
            fromJs.invoke(js, type, "");
            android.app.Activity page = type <= 2 ? next(a, FindAuthenticationActivity.class) : next(a, FindSeatAndAddressDetailsActivity.class);
            WebView pageWeb = page.findViewById(type <= 2 ? R.id.web_find_notice : R.id.web_find_seat_address);
            assertEquals(pages[type - 1], ((android.widget.TextView) page.findViewById(R.id.tv_title)).getText() + " "
                    + shadowOf(pageWeb).getLastLoadedUrl());
        }

        click(a, R.id.btn_jump_ticiket);
        Intent luck = started(a);
        assertEquals(TicketLuckActivity.class.getName(), luck.getComponent().getClassName());
        assertEquals("701", luck.getStringExtra("ticket_time_id"));
    }
}
