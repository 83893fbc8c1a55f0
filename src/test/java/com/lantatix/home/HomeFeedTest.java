package com.lantatix.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.lantatix.app.MainActivity;
import com.lantatix.app.R;
import com.lantatix.chat.ChatGroupInfoActivity;
import com.lantatix.find.FindDetailsActivity;
import com.lantatix.home.topic.HomeTopicActivty;
import com.lantatix.info.InfoVideoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cn.com.beldelix.listview.HorizontalListView;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import stubserver.StubServer;

public class HomeFeedTest extends HomeTest {

    @Test
    public void pullToRefreshShowsNewlyStoredNews() {
        MainActivity main = startApp();
        JSONObject fresh = (JSONObject) storedById("news", "201").clone();
        fresh.put("id", "299");
        fresh.put("title", "刚刚发布的展讯");
        StubServer.table("news").add(0, fresh);
        assertTrue(!shown(main).contains("刚刚发布的展讯"));
        ((PtrClassicFrameLayout) main.findViewById(R.id.rotate_header_list_view_frame)).autoRefresh();
        settle();
        assertTrue(shown(main).contains("刚刚发布的展讯"));
    }

    @Test
    public void likingAHotTopicCountsOnceAndASecondLikeIsRefused() {
        login("1001");
        MainActivity main = startApp();
        ListView topics = main.findViewById(R.id.list_hot_gambit);
        assertTrue(texts(topics.getChildAt(0)).contains("展览"));//its type
        topics.getChildAt(0).findViewById(R.id.rl_btn_like).performClick();
        settle();
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        assertEquals("6", ((android.widget.TextView) topics.getChildAt(0).findViewById(R.id.tv_like_num)).getText().toString());
        assertEquals("6", storedById("topics", "501").getString("like_num"));
        topics.getChildAt(0).findViewById(R.id.rl_btn_like).performClick();
        settle();
        assertEquals("已经赞过了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newsTapsOpenTheScreenOfTheirType() {
        MainActivity main = startApp();
        ListView news = main.findViewById(R.id.list_home_news);
        tapRow(news, 0); // type 1
        Intent i = started(main);
        assertEquals(FindDetailsActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("201", i.getStringExtra("H5ID"));
        tapRow(news, 1); // type 2
        assertEquals(InfoVideoActivity.class.getName(), started(main).getComponent().getClassName());
        tapRow(news, 2); // type 3
        i = started(main);
        assertEquals(HomeTopicActivty.class.getName(), i.getComponent().getClassName());
        assertEquals("独立电影周片单公布", i.getStringExtra("title"));
        tapRow(news, 3); // type 4
        i = started(main);
        assertEquals(HomeImageBrowseActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("204", i.getStringExtra("GID"));
    }

    @Test
    public void pictureSetShowsItsTitleAndItsCommentCountOpensItsCommentsAndAReplyThereCounts() {
        login("1001");
        MainActivity main = startApp();
        ListView news = main.findViewById(R.id.list_home_news);
        tapRow(news, 3);
        HomeImageBrowseActivity browse = next(main, HomeImageBrowseActivity.class);
        assertTrue(shown(browse).contains("博物馆夜场开放"));
        assertEquals("1评论", ((android.widget.TextView) browse.findViewById(R.id.tv_comment_num)).getText().toString());
        click(browse, R.id.tv_comment_num);
        ImageCommentListActivty comments = next(browse, ImageCommentListActivty.class);
        assertTrue(shown(comments).contains("夜场的灯光很美"));
        tapRow((ListView) comments.findViewById(R.id.list_comment), 0);
        android.widget.EditText reply = next(comments, HomeCommentListActivty.class).findViewById(R.id.edit_comment);
        reply.setText("灯光确实好看");
        reply.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND);
        settle();
        ((PtrClassicFrameLayout) main.findViewById(R.id.rotate_header_list_view_frame)).autoRefresh();
        settle();
        assertEquals("2", ((android.widget.TextView) news.getChildAt(3).findViewById(R.id.tv_info_five_comment_num)).getText().toString());
        tapRow(news, 3);
        browse = next(main, HomeImageBrowseActivity.class);
        assertEquals("2评论", ((android.widget.TextView) browse.findViewById(R.id.tv_comment_num)).getText().toString());
    }

    @Test
    public void hotFindBannerAndLogoTapsOpenTheirPages() {
        MainActivity main = startApp();
        tapRow((HorizontalListView) main.findViewById(R.id.list_hot_find), 0);
        HomeHotFindActivity find = next(main, HomeHotFindActivity.class);
        assertTrue(shown(find).contains("当代艺术双年展"));

        android.support.v4.view.ViewPager banner = main.findViewById(R.id.viewPager);
        banner.getChildAt(0).findViewById(R.id.image_home_viewpager).performClick();
        HomeAdverActivity adver = next(main, HomeAdverActivity.class);
        assertEquals("h1", adver.getIntent().getStringExtra("H5ID"));

        click(main, R.id.image_adver_two);
        assertEquals("hl2", started(main).getStringExtra("H5ID"));
    }

    /** Two banners, three live pages: each page keeps a view of its own, and the one on screen opens its advert. */
    @Test
    public void theBannerPageOnScreenKeepsItsViewWithTwoBanners() {
        MainActivity main = startApp();
        android.support.v4.view.ViewPager banner = main.findViewById(R.id.viewPager);
        for (int page = 1; page <= 3; page++) {
            banner.setCurrentItem(page, false);
            settle();
        }
        android.view.View onScreen = null;
        for (int i = 0; i < banner.getChildCount(); i++) {
            if (banner.getChildAt(i).getLeft() == banner.getScrollX()) {
                onScreen = banner.getChildAt(i);
            }
        }
        assertEquals(3, banner.getChildCount());
        onScreen.findViewById(R.id.image_home_viewpager).performClick();
        assertEquals("h2", next(main, HomeAdverActivity.class).getIntent().getStringExtra("H5ID"));
    }

    /** A list screen opened over Home and closed again leaves the feed's rows to Home: they still load their images. */
    @Test
    public void theFeedBindsItsRowsAfterAnotherListScreenCloses() {
        MainActivity main = startApp();
        ListView news = main.findViewById(R.id.list_home_news);
        org.robolectric.android.controller.ActivityController<com.lantatix.my.personal.ConcernTopicActivity> topics =
                Robolectric.buildActivity(com.lantatix.my.personal.ConcernTopicActivity.class).setup();
        settle();
        topics.pause().stop().destroy();
        // the picture set's big-picture row (4th, as above) starts loading its picture: Glide keeps its request on the view
        android.view.View row = news.getAdapter().getView(3, null, news);
        assertNotNull(row.findViewById(R.id.image_big_photo).getTag());
    }

    @Test
    public void hotGroupTapNeedsLoginThenOpensTheChatOrTheGroupInfo() {
        MainActivity main = startApp();
        HorizontalListView groups = main.findViewById(R.id.list_hot_group);
        tapRow(groups, 0);
        assertTrue(shadowOf(main).getNextStartedActivity() == null);
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());

        login("1002"); // a member of groups 401 and 402, not of 403
        main = startApp();
        groups = main.findViewById(R.id.list_hot_group);
        tapRow(groups, 0);
        Intent chat = started(main);
        assertEquals("rong", chat.getData().getScheme());
        assertEquals("401", chat.getData().getQueryParameter("targetId"));
        tapRow(groups, 2);
        Intent info = started(main);
        assertEquals(ChatGroupInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("403", info.getStringExtra("groupID"));
    }

    @Test
    public void cityPickerFillsTheCity() {
        MainActivity main = startApp();
        click(main, R.id.tv_city_location);
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        CityListActivity city = org.robolectric.Robolectric.buildActivity(CityListActivity.class, pick).setup().get();
        ListView cities = city.findViewById(R.id.list_city);
        int hz = -1;
        for (int i = 0; i < cities.getAdapter().getCount(); i++) {
            if ("杭州".equals(((com.lantatix.bean.home.city.CityListBean.CityBean) cities.getAdapter().getItem(i)).getName())) hz = i;
        }
        tapRow(cities, hz);
        assertTrue(city.isFinishing());
        shadowOf(main).receiveResult(pick, shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
        assertEquals("杭州", ((android.widget.TextView) main.findViewById(R.id.tv_city_location)).getText().toString());
    }

    @Test
    public void headerShortcutsOpenTheirScreens() {
        MainActivity main = startApp();
        click(main, R.id.rl_home_search);
        assertEquals(com.lantatix.home.search.HomeSearchTypeAcitivty.class.getName(), started(main).getComponent().getClassName());
        click(main, R.id.rl_jump_group);
        assertEquals(HomeChatGroupListActivity.class.getName(), started(main).getComponent().getClassName());
        click(main, R.id.rl_my_news);
        assertEquals(com.lantatix.my.MyNewsActivity.class.getName(), started(main).getComponent().getClassName());
        click(main, R.id.btn_spread);
        assertEquals(com.lantatix.my.ApplyAdmissionActivity.class.getName(), started(main).getComponent().getClassName());
        ListView headlines = main.findViewById(R.id.list_home_winning);
        headlines.getChildAt(0).findViewById(R.id.rl_winning_layout).performClick();
        Intent i = started(main);
        assertEquals(FindDetailsActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("hotFind", i.getStringExtra("H5Type"));
    }

    private static JSONObject storedById(String table, String id) {
        for (Object o : StubServer.table(table)) if (id.equals(((JSONObject) o).getString("id"))) return (JSONObject) o;
        return null;
    }
}
