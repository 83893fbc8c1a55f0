package com.lantatix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioGroup;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

public class StartTest extends AppTest {
    @Test
    public void startsOnHomeWithFeedAndBanners() {
        MainActivity main = startApp();
        String shown = String.join("|", texts(main.getWindow().getDecorView()));
        for (String part : new String[]{"城市艺术节开幕", "当代艺术双年展", "双年展观众群", "怎样看懂当代艺术？", "城市艺术节本周末开幕"}) {
            assertTrue(part + " in " + shown, shown.contains(part));
        }
        android.support.v4.view.ViewPager banner = main.findViewById(R.id.viewPager);
        assertTrue(banner.getAdapter().getCount() > 0);
    }

    @Test
    public void homeTitleFadesInOverTheBannerAsThePageScrolls() {
        MainActivity main = startApp();
        View title = main.findViewById(R.id.rl_title_home_bg);
        assertEquals(0, ((android.graphics.drawable.ColorDrawable) title.getBackground()).getAlpha());
        View banner = main.findViewById(R.id.rl_viewpage);
        main.findViewById(R.id.scroll_main).scrollTo(0, banner.getHeight() / 2);
        int alpha = ((android.graphics.drawable.ColorDrawable) title.getBackground()).getAlpha();
        assertTrue(alpha > 100 && alpha < 155);
    }

    @Test
    public void eachOtherTabShowsItsFirstData() {
        MainActivity main = startApp();
        click(main, R.id.tab_info);
        { String s = shown(main); assertTrue(s, s.contains("本周值得看的五场展览")); }
        click(main, R.id.tab_find);
        { String s = shown(main); assertTrue(s, s.contains("国际短片电影节")); }
        click(main, R.id.tab_ticket);
        { String s = shown(main); assertTrue(s, s.contains("话剧首演抽签")); }
        click(main, R.id.tab_my);
        { String s = shown(main); assertTrue(s, s.contains(main.getString(R.string.user_name))); }
    }

    /** With real text widths (as the start draws them) the checked sub-tab is scrolled into the strip: Find's and Information's. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aShortcutsSubTabIsScrolledIntoView() {
        MainActivity main = startApp();
        click(main, R.id.ll_home_film);
        View film = main.findViewById(R.id.radio_film), strip = main.findViewById(R.id.h_scroll);
        assertTrue(film.getLeft() >= strip.getScrollX() && film.getRight() <= strip.getScrollX() + strip.getWidth());
        click(main, R.id.tab_home);
        click(main, R.id.rl_jump_topic);
        View topics = main.findViewById(R.id.radioK), infoStrip = main.findViewById(R.id.h_info_scroll);
        View decor = main.getWindow().getDecorView();//frames drawn as the screen draws them, for the smooth scroll to run its course
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(decor.getWidth(), decor.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 30; i++) {
            SystemClock.sleep(16);
            decor.draw(canvas);
        }
        assertTrue(topics.getLeft() >= infoStrip.getScrollX() && topics.getRight() <= infoStrip.getScrollX() + infoStrip.getWidth());
    }

    @Test
    public void homeShortcutsSwitchTabs() {
        MainActivity main = startApp();
        click(main, R.id.ll_home_film);
        RadioGroup tabs = main.findViewById(R.id.main_tab_bar);
        assertEquals(R.id.tab_find, tabs.getCheckedRadioButtonId());
        assertEquals(R.id.radio_film, ((RadioGroup) main.findViewById(R.id.radioGroup)).getCheckedRadioButtonId());
        { String s = shown(main); assertTrue(s, once(s, "国际短片电影节") && !s.contains("江南古镇文化游")); }
        assertEquals(View.GONE, main.findViewById(R.id.rl_find_viewpage).getVisibility());

        click(main, R.id.tab_home);
        click(main, R.id.ll_home_tourism);
        assertEquals(R.id.radio_tourism, ((RadioGroup) main.findViewById(R.id.radioGroup)).getCheckedRadioButtonId());
        { String s = shown(main); assertTrue(s, once(s, "江南古镇文化游") && !s.contains("国际短片电影节")); }

        click(main, R.id.tab_home);
        click(main, R.id.rl_jump_topic);
        assertEquals(R.id.tab_info, tabs.getCheckedRadioButtonId());
        assertEquals(R.id.radioK, ((RadioGroup) main.findViewById(R.id.radioGroup_info)).getCheckedRadioButtonId());
        assertEquals(8, ((ListView) main.findViewById(R.id.list_info_news)).getAdapter().getCount());
        { String s = shown(main); assertTrue(s, !s.contains("本周值得看的五场展览")); }

        click(main, R.id.tab_home);
        click(main, R.id.ll_home_grab_ticket);
        assertEquals(R.id.tab_ticket, tabs.getCheckedRadioButtonId());
    }

    @Test
    public void aJumpWordIsUsedOnceAndANewStartOpensTheDefaultSubTabs() {
        click(startApp(), R.id.ll_home_match);
        MainActivity main = startApp();
        click(main, R.id.tab_find);
        assertEquals(R.id.radio_all, ((RadioGroup) main.findViewById(R.id.radioGroup)).getCheckedRadioButtonId());
        click(main, R.id.tab_info);
        assertEquals(R.id.radioALL, ((RadioGroup) main.findViewById(R.id.radioGroup_info)).getCheckedRadioButtonId());
    }

    private static boolean once(String s, String part) {
        return s.indexOf(part) >= 0 && s.indexOf(part) == s.lastIndexOf(part);
    }

    @Test
    public void findFilterPanelReloadsTheListWithThePickedIdsAndOrder() {
        MainActivity main = startApp();
        click(main, R.id.tab_find);
        click(main, R.id.radio_exhibition);
        click(main, R.id.rl_find_type_layout);
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_find_menu).getVisibility());
        ListView menu = main.findViewById(R.id.list_menu);
        assertEquals(3, menu.getAdapter().getCount());
        pick(menu, 0, 1); // 最热
        pick(menu, 1, 0); // 绘画 (11)
        click(main, R.id.btn_menu_ok);
        assertEquals(View.GONE, main.findViewById(R.id.main_find_menu).getVisibility());
        // Of the exhibitions only 301 and 305 carry tag 11; the most followed comes first.
        String s = shown(main);
        assertTrue(s, s.indexOf("当代艺术双年展") >= 0 && s.indexOf("当代艺术双年展") < s.indexOf("城市雕塑展"));
        assertTrue(s, !s.contains("国际短片电影节") && !s.contains("江南古镇文化游"));
    }

    private void pick(ListView menu, int row, int child) {
        GridView grid = menu.getChildAt(row).findViewById(R.id.gridview_find_menu_item);
        grid.getChildAt(child).findViewById(R.id.radio_btn_type).performClick();
        settle();
    }

    private static String shown(MainActivity main) {
        return String.join("|", texts(main.getWindow().getDecorView()));
    }
}
