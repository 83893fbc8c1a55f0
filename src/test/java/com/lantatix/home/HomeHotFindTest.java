package com.lantatix.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lantatix.app.MainActivity;
import com.lantatix.app.R;
import com.lantatix.find.FindMediaLibraryActivty;
import com.lantatix.find.FindNewsListActivity;
import com.lantatix.find.FindTicketDetailsActivty;
import com.lantatix.find.FindVideoActivity;
import com.lantatix.info.ImageBrowseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.com.beldelix.listview.HorizontalListView;
import stubserver.StubServer;

public class HomeHotFindTest extends HomeTest {
    private MainActivity main;

    /** Opens the exhibition in row i of Home's hot finds (0 is the free 301, 1 the paid 302). */
    private HomeHotFindActivity open(int i) {
        main = startApp();
        tapRow((HorizontalListView) main.findViewById(R.id.list_hot_find), i);
        return i == 1 ? next(main, HomeHotFindAuthenticationActivity.class) : next(main, HomeHotFindActivity.class);
    }

    @Test
    public void detailsShowAndFollowIsStoredAndUndone() {
        login("1001");
        HomeHotFindActivity find = open(0);
        String s = shown(find);
        for (String part : new String[]{"当代艺术双年展", "开幕时间调整为十点", "图片2", "群组1", "双年展观众群", "展览评论1", "本周值得看的五场展览"}) {
            assertTrue(part + " in " + s, s.contains(part));
        }
        CheckBox follow = find.findViewById(R.id.checkbox_authentication);
        assertEquals("320人", follow.getText().toString());
        click(find, R.id.checkbox_authentication);
        assertTrue(follow.isChecked());
        assertEquals("321人", follow.getText().toString());
        assertEquals(1, StubServer.table("follows").stream().filter(r -> "1001".equals(((com.alibaba.fastjson.JSONObject) r).getString("uid"))).count());
        click(find, R.id.checkbox_authentication);
        assertTrue(!follow.isChecked());
        assertEquals(0, StubServer.table("follows").stream().filter(r -> "1001".equals(((com.alibaba.fastjson.JSONObject) r).getString("uid"))).count());
        assertEquals("已取消关注", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aGuestsRefusedFollowLeavesTheBoxUnchecked() {
        HomeHotFindActivity find = open(0);
        CheckBox follow = find.findViewById(R.id.checkbox_authentication);
        click(find, R.id.checkbox_authentication);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertTrue(!follow.isChecked());
        assertEquals("320人", follow.getText().toString());
    }

    @Test
    public void exhibitionShowsItsAreaDateVenueCountsAndOpensItsTextAtTheFirstTap() {
        // a second post synced to the hall, on another topic, besides 李老师's post on topic 221
        StubServer.table("dynamics").add(com.alibaba.fastjson.JSON.parseObject("{\"id\":\"952\",\"uid\":\"1003\",\"group_id\":\"301\",\"gambit_id\":\"222\"}"));
        long news = StubServer.table("news").stream().filter(n -> "301".equals(((com.alibaba.fastjson.JSONObject) n).getString("find_id"))).count();
        HomeHotFindActivity find = open(0);
        String s = shown(find);
        for (String part : new String[]{"所在地区: 上海", "展览日期: 2025-12-20 至 2026-03-01", "展览场馆 上海当代艺术馆", "展览类型: 当代艺术"}) {
            assertTrue(part + " in " + s, s.contains(part));
        }
        assertEquals("(" + (news + 2 + 2) + ")", ((TextView) find.findViewById(R.id.tv_hot_find_new_state_num)).getText().toString());
        TextView text = find.findViewById(R.id.tv_exhibition_text);
        assertEquals(5, text.getMaxLines());
        click(find, R.id.btn_exhibition_open);
        assertEquals(10, text.getMaxLines());
        assertEquals("收起", ((TextView) find.findViewById(R.id.btn_exhibition_open)).getText().toString());
    }

    @Test
    public void grabTicketOpensTheTicketOrSendsToGrabTicketWhenSoldOut() {
        login("1001");
        HomeHotFindActivity find = open(0);
        click(find, R.id.btn_jump_ticiket);
        Intent ticket = started(find);
        assertEquals(FindTicketDetailsActivty.class.getName(), ticket.getComponent().getClassName());
        assertEquals("651", ticket.getStringExtra("ticket_id"));
        assertEquals("91", ticket.getStringExtra("vid"));
        assertEquals(1, StubServer.table("ticket_grabs").size());

        find = open(1);
        click(find, R.id.btn_jump_ticiket);
        android.app.Dialog soldOut = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) soldOut.findViewById(R.id.tv_hint_content)).getText().toString().contains("票已被抢完"));
        soldOut.findViewById(R.id.link_OK).performClick();
        settle();
        assertTrue(find.isFinishing());
        assertEquals(R.id.tab_ticket, ((RadioGroup) main.findViewById(R.id.main_tab_bar)).getCheckedRadioButtonId());
    }

    @Test
    public void commentsPageOnScrollAndLikeCountsOnce() {
        login("1001");
        HomeHotFindActivity find = open(0);
        ListView comments = find.findViewById(R.id.list_hot_find_new_comment);
        assertEquals(10, comments.getAdapter().getCount());
        android.widget.ScrollView scroll = find.findViewById(R.id.scroll_find);
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight());
        settle();
        assertEquals(12, comments.getAdapter().getCount());

        comments.getChildAt(0).findViewById(R.id.rl_btn_like).performClick();
        settle();
        assertEquals("1", ((TextView) comments.getChildAt(0).findViewById(R.id.tv_like_num)).getText().toString());
        assertEquals(1, StubServer.table("likes").stream().filter(r -> "1001".equals(((com.alibaba.fastjson.JSONObject) r).getString("uid"))).count());
        comments.getChildAt(0).findViewById(R.id.rl_btn_like).performClick();
        settle();
        assertEquals("已经赞过了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void writtenCommentIsStoredAndShownOnReturn() {
        login("1001");
        HomeHotFindActivity find = open(0);
        click(find, R.id.tv_go_to_comment);
        Intent write = shadowOf(find).getNextStartedActivityForResult().intent;
        HomeHotFindCommentActivity comment = Robolectric.buildActivity(HomeHotFindCommentActivity.class, write).setup().get();
        click(comment, R.id.tv_title_right);
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) comment.findViewById(R.id.edit_hot_find_comment)).setText("值得一去");
        click(comment, R.id.tv_title_right);
        assertTrue(comment.isFinishing());
        shadowOf(find).receiveResult(write, shadowOf(comment).getResultCode(), null);
        settle();
        TextView first = ((ListView) find.findViewById(R.id.list_hot_find_new_comment)).getChildAt(0).findViewById(R.id.tv_evaluate_content);
        assertEquals("值得一去", first.getText().toString());
    }

    @Test
    public void sideLinksOpenMediaNewsNoticeAndShare() {
        HomeHotFindActivity find = open(0);
        click(find, R.id.tv_media_num);
        FindMediaLibraryActivty library = next(find, FindMediaLibraryActivty.class);
        assertEquals("301", library.getIntent().getStringExtra("findID"));
        assertEquals(View.GONE, library.findViewById(R.id.radio_btn_video).getVisibility());
        waitFor(() -> tiles(library) == 2); // the page's 图片2
        Intent i;
        click(find, R.id.rl_right_arrow_layout);
        i = started(find);
        assertEquals(FindNewsListActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("301", i.getStringExtra("find_id"));
        click(find, R.id.rl_find_notice);
        assertEquals("261", next(find, HomeFindNoticeActivity.class).getIntent().getStringExtra("findID"));
        click(find, R.id.rl_btn_right);
        i = started(find);
        assertEquals(Intent.ACTION_CHOOSER, i.getAction());
        assertTrue(((Intent) i.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains("g_id=301"));
    }

    @Test
    public void aPaidGroupsPageShowsItsLibrarysVideosAndTheLibraryShowsVideosThenImagesAndPlaysAVideo() {
        HomeHotFindActivity find = open(1);
        assertEquals("图片2", ((TextView) find.findViewById(R.id.tv_media_num)).getText().toString());
        assertEquals(2, ((HorizontalListView) find.findViewById(R.id.h_list_media_library)).getAdapter().getCount());
        click(find, R.id.rl_medio_library_arrow_layout);
        FindMediaLibraryActivty a = next(find, FindMediaLibraryActivty.class);
        assertEquals(View.VISIBLE, a.findViewById(R.id.radio_btn_video).getVisibility());
        waitFor(() -> tiles(a) == 5);
        GridView grid = a.findViewById(R.id.gridview_find_media_library);
        grid.performItemClick(null, 3, 3);
        Intent browse = started(a);
        assertEquals(ImageBrowseActivity.class.getName(), browse.getComponent().getClassName());
        assertEquals("1", browse.getStringExtra("position"));
        assertEquals("http://media.example/604.png", browse.getStringArrayListExtra("image_url").get(1));

        click(a, R.id.radio_btn_video);
        waitFor(() -> tiles(a) == 2);
        grid.performItemClick(null, 1, 1);
        FindVideoActivity video = next(a, FindVideoActivity.class);
        waitFor(() -> shown(video).contains("策展人访谈"));
        assertEquals("http://media.example/602.mp4", video.getIntent().getStringExtra("video"));

        click(a, R.id.radio_btn_image);
        waitFor(() -> tiles(a) == 3);
    }

    private static int tiles(FindMediaLibraryActivty a) {
        GridView grid = a.findViewById(R.id.gridview_find_media_library);
        return grid.getAdapter() == null ? 0 : grid.getAdapter().getCount();
    }
}
