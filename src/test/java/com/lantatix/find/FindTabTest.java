package com.lantatix.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.lantatix.app.MainActivity;
import com.lantatix.app.R;
import com.lantatix.find.film.FilmFestivalActivity;
import com.lantatix.find.film.WorkDetailsActivity;
import com.lantatix.find.film.WorkListActivity;
import com.lantatix.home.HomeHotFindActivity;
import com.lantatix.utils.listview.transparent.ScrollBottomScrollView;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import org.robolectric.RuntimeEnvironment;

import in.srain.cube.views.ptr.PtrFrameLayout;

import stubserver.StubServer;

public class FindTabTest extends FindTest {

    private MainActivity openFind() {
        MainActivity main = startApp();
        click(main, R.id.tab_find);
        return main;
    }

    private static String titles(MainActivity main) {
        return column(list(main).getAdapter(), R.id.tv_all_title);
    }

    private static ListView list(MainActivity main) {
        return main.findViewById(R.id.list_find_news);
    }

    @Test
    public void sortSpinnerOnTheAllTabOrdersByFollowers() {
        MainActivity main = openFind();
        expect(() -> titles(main), t -> t.startsWith("话剧《城南旧事》|"));
        click(main, R.id.rl_find_type_layout);
        PopupWindow spinner = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(spinner.isShowing());
        ListView items = (ListView) spinner.getContentView();
        items.performItemClick(items.getAdapter().getView(1, null, items), 1, 1); // 最热
        settle();
        assertTrue(!spinner.isShowing());
        expect(() -> titles(main), s -> s.startsWith("金鹿电影节|") && s.indexOf("当代艺术双年展") < s.indexOf("青年摄影大赛"));
    }

    @Test
    public void theNextPageLoadsAtTheBottomAndPullingRestartsAtPageOne() throws Exception {
        MainActivity main = openFind();
        expect(() -> titles(main), t -> t.split("\\|").length == 10);
        ScrollBottomScrollView scroll = main.findViewById(R.id.scroll_find_all);
        scroll.scrollTo(0, 100000);
        expect(() -> titles(main), t -> t.split("\\|").length == 12 && t.endsWith("纪录片放映周|"));
        scroll.scrollTo(0, 0);

        StubServer.table("finds").remove(0);
        PtrFrameLayout ptr = main.findViewById(R.id.rotate_header_update_layout);
        java.lang.reflect.Field handler = PtrFrameLayout.class.getDeclaredField("mPtrHandler");
        handler.setAccessible(true);
        ((in.srain.cube.views.ptr.PtrHandler) handler.get(ptr)).onRefreshBegin(ptr);
        expect(() -> titles(main), t -> t.split("\\|").length == 10 && !t.contains("当代艺术双年展"));
    }

    @Test
    public void aReplyForATabLeftBeforeItCameIsNeitherShownNorKept() {
        MainActivity main = openFind();
        expect(() -> titles(main), t -> t.split("\\|").length == 10);
        main.findViewById(R.id.radio_film).performClick(); // left for 演出 before its reply comes
        click(main, R.id.radio_show);
        expect(() -> titles(main), t -> t.split("\\|").length == 2 && t.contains("民乐音乐会") && !t.contains("电影节"));
        click(main, R.id.radio_film);
        click(main, R.id.radio_show); // shown from the tab's own store
        expect(() -> titles(main), t -> t.split("\\|").length == 2 && t.contains("民乐音乐会") && !t.contains("电影节"));
    }

    @Test
    public void theBannerShowsTheFindAdvertsOnTheAllTabOnly() {
        MainActivity main = openFind();
        expect("2", () -> "" + ((android.view.ViewGroup) main.findViewById(R.id.ll_find_viewGroup)).getChildCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_find_viewpage).getVisibility());
        click(main, R.id.radio_show);
        assertEquals(View.GONE, main.findViewById(R.id.rl_find_viewpage).getVisibility());
    }

    @Test
    public void aTapOpensTheExhibitionPageOrTheFilmFestival() {
        MainActivity main = openFind();
        ListView list = list(main);
        expect(() -> titles(main), t -> t.contains("国际短片电影节"));
        List<String> titles = Arrays.asList(titles(main).split("\\|"));
        int pos = titles.indexOf("国际短片电影节");
        list.performItemClick(null, pos, pos);
        Intent exhibition = started(main);
        assertEquals(com.lantatix.home.HomeHotFindAuthenticationActivity.class.getName(), exhibition.getComponent().getClassName());
        assertEquals("302", exhibition.getStringExtra("exhibition_id"));

        pos = titles.indexOf("金鹿电影节");
        list.performItemClick(null, pos, pos);
        FilmFestivalActivity festival = next(main, FilmFestivalActivity.class);
        click(festival, R.id.rl_film_work_one);
        WorkListActivity works = next(festival, WorkListActivity.class);
        android.widget.GridView grid = works.findViewById(R.id.act_worklist_gv);
        expect("远山/张导/|夜航/陈导/|", () -> rows(grid.getAdapter()));
        grid.performItemClick(null, 1, 1);
        WorkDetailsActivity work = next(works, WorkDetailsActivity.class);
        expect(() -> shown(work), s -> s.contains("夜航") && s.contains("陈导") && s.contains("悬疑"));
    }

    @Test
    public void theFilterMenuLoadsTheCategoryOfTheSubTab() {
        MainActivity main = openFind();
        click(main, R.id.radio_film);
        click(main, R.id.rl_find_type_layout);
        ListView menu = main.findViewById(R.id.list_menu);
        expect(() -> rows(menu.getAdapter()), m -> m.contains("片长"));
        main.onBackPressed();
        click(main, R.id.radio_show);
        click(main, R.id.rl_find_type_layout);
        expect(() -> rows(menu.getAdapter()), m -> m.split("\\|").length == 3 && !m.contains("片长"));
    }
}
