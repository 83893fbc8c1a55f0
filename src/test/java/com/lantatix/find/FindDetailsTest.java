package com.lantatix.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.ListView;

import com.lantatix.app.R;
import com.lantatix.home.HomeCommentListActivty;
import com.lantatix.info.ImageBrowseActivity;
import com.lantatix.login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

public class FindDetailsTest extends FindTest {

    /** A group's latest posts (started by the exhibition page with find_id), then a post's detail page once its page has loaded. */
    private FindDetailsActivity openPost() {
        FindNewsListActivity posts = start(FindNewsListActivity.class, new Intent().putExtra("find_id", "301"));
        ListView list = posts.findViewById(R.id.list_find_news_list);
        expect(() -> rows(list.getAdapter()), r -> r.startsWith("夜场延长通知/") && r.contains("双年展开幕/"));
        list.performItemClick(null, 2, 2);
        FindDetailsActivity detail = next(posts, FindDetailsActivity.class);
        WebView web = detail.findViewById(R.id.web_home_details);
        assertEquals("https://news.example/mob/news/group_post_detail?id=511&phone_type=0", shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        settle();
        return detail;
    }

    private static String comments(FindDetailsActivity a) {
        return column(((ListView) a.findViewById(R.id.list_home_details)).getAdapter(), R.id.tv_evaluate_content);
    }

    @Test
    public void aPostOfTheLatestListShowsItsComments() {
        FindDetailsActivity detail = openPost();
        expect("期待导览|开幕那天人好多|", () -> comments(detail));
        expect(() -> shown(detail), s -> s.contains("评论数:2"));
    }

    @Test
    public void aCommentIsPostedAndShown() {
        logIn();
        FindDetailsActivity detail = openPost();
        send(detail, R.id.edit_home_details, EditorInfo.IME_ACTION_SEND);
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());

        type(detail, R.id.edit_home_details, "导览几点开始？");
        send(detail, R.id.edit_home_details, EditorInfo.IME_ACTION_SEND);
        expect("导览几点开始？|期待导览|开幕那天人好多|", () -> comments(detail));
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPostsClickStatisticIsStored() {
        FindDetailsActivity detail = openPost();
        // The screen's click statistic (nothing in the app calls it yet): the post, the user and the time on the page.
        detail.requestClickListenertData("511", "1006", "2026-01-10 10:00:00", "2026-01-10 10:02:00");
        settle();
        com.alibaba.fastjson.JSONObject click = StubServer.table("clicks").getJSONObject(0);
        assertEquals("511/1006/news", click.getString("id") + "/" + click.getString("uid") + "/" + click.getString("type"));
        assertEquals(120, click.getLongValue("endtime") - click.getLongValue("starttime"));
    }

    @Test
    public void followingNeedsALoginAndTogglesTheStar() {
        FindDetailsActivity guest = openPost();
        click(guest, R.id.rl_comment_follow);
        ShadowDialog.getLatestDialog().findViewById(R.id.link_OK).performClick();
        assertEquals(LoginActivity.class.getName(), started(guest).getComponent().getClassName());

        logIn();
        FindDetailsActivity detail = openPost();
        click(detail, R.id.rl_comment_follow);
        expect(() -> StubServer.table("follows").toString(), f -> f.contains("{\"uid\":\"1006\",\"kind\":\"news\",\"id\":\"511\"}"));
        expect("关注成功", ShadowToast::getTextOfLatestToast);
        settle();
        click(detail, R.id.rl_comment_follow);
        expect("已取消关注", ShadowToast::getTextOfLatestToast);
        assertTrue(!StubServer.table("follows").toString().contains("\"511\""));
    }

    @Test
    public void aCommentIsLikedOnce() {
        logIn();
        FindDetailsActivity detail = openPost();
        ListView list = detail.findViewById(R.id.list_home_details);
        expect("0|1|", () -> column(list.getAdapter(), R.id.tv_like_num));
        list.getAdapter().getView(1, null, list).findViewById(R.id.rl_btn_like).performClick();
        expect("0|2|", () -> column(list.getAdapter(), R.id.tv_like_num));
        list.getAdapter().getView(1, null, list).findViewById(R.id.rl_btn_like).performClick();
        expect("已经赞过了", ShadowToast::getTextOfLatestToast);
    }

    @Test
    public void aCommentOpensItsRepliesAndThePageEnlargesImages() throws Exception {
        FindDetailsActivity detail = openPost();
        ListView list = detail.findViewById(R.id.list_home_details);
        expect(() -> comments(detail), c -> !c.isEmpty());
        list.performItemClick(null, 1, 1);
        Intent replies = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(HomeCommentListActivty.class.getName(), replies.getComponent().getClassName());
        assertEquals("511", replies.getStringExtra("newsID"));

        WebView web = detail.findViewById(R.id.web_home_details);
        Object js = shadowOf(web).getJavascriptInterface("AndroidWebView");
        java.lang.reflect.Method clickIndex = js.getClass().getMethod("clickIndex", String.class, String.class);
        clickIndex.setAccessible(true);
        clickIndex.invoke(js, "1", "http://img.example/a.png,http://img.example/b.png");
        Intent browse = started(detail);
        assertEquals(ImageBrowseActivity.class.getName(), browse.getComponent().getClassName());
        assertEquals("1", browse.getStringExtra("position"));
        assertEquals(2, browse.getStringArrayListExtra("image_url").size());
    }
}
