package com.lantatix.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lantatix.app.MainActivity;
import com.lantatix.app.R;
import com.lantatix.bean.home.list.HomeHotNewsBean;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

public class VideoTest extends InfoTest {

    private InfoVideoActivity openVideo202() {
        MainActivity main = startApp();
        click(main, R.id.tab_info);
        ListView news = main.findViewById(R.id.list_info_news);
        int pos = 0;
        while (!"202".equals(((HomeHotNewsBean) news.getAdapter().getItem(pos)).getId())) pos++;
        news.performItemClick(null, pos, pos);
        return next(main, InfoVideoActivity.class);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)//real text heights
    public void videoPageShowsTheVideoAndItsCommentsAndTakesAComment() {
        login();
        InfoVideoActivity video = openVideo202();
        String s = shown(video);
        assertTrue(s, s.contains("本周值得看的五场展览") && s.contains("城市文化") && s.contains("展览很精彩"));
        assertEquals("3", ((TextView) video.findViewById(R.id.tv_video_zan_count)).getText().toString());

        click(video, R.id.rl_details_comment);
        EditText edit = video.findViewById(R.id.edit_home_details);
        assertTrue(edit.hasFocus());
        assertTrue(edit.getHeight() >= edit.getLineHeight() + edit.getTotalPaddingTop() + edit.getTotalPaddingBottom());//the hint is whole
        edit.setText("想去看看");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitFor(() -> shown(video).contains("想去看看"));
        assertTrue(stored("comments", "target", "202", "uid", "1501", "content", "想去看看"));
        assertEquals("", edit.getText().toString());
    }

    @Test
    public void likeFollowAndLikeACommentAreStored() {
        login();
        InfoVideoActivity video = openVideo202();
        click(video, R.id.rl_like_layout);
        waitFor(() -> "4".equals(((TextView) video.findViewById(R.id.tv_video_zan_count)).getText().toString()));
        assertTrue(stored("likes", "kind", "news", "id", "202", "uid", "1501"));
        click(video, R.id.rl_like_layout);
        waitFor(() -> "已经赞过了".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        click(video, R.id.rl_comment_follow);
        waitFor(() -> stored("follows", "kind", "news", "id", "202", "uid", "1501"));
        click(video, R.id.rl_comment_follow);
        waitFor(() -> !stored("follows", "kind", "news", "id", "202", "uid", "1501"));

        ListView comments = video.findViewById(R.id.list_video_comment);
        int row = 0;
        while (!"7001".equals(((com.lantatix.bean.home.list.HomeHotTopicsBean) comments.getAdapter().getItem(row)).getId())) row++;
        tap(comments.getChildAt(row - comments.getFirstVisiblePosition()).findViewById(R.id.rl_btn_like));
        waitFor(() -> stored("likes", "kind", "comment", "id", "7001", "uid", "1501"));
        assertTrue(stored("comments", "id", "7001", "like_num", "3"));
    }

    @Test
    public void shareSendsTheVideoLink() {
        InfoVideoActivity video = openVideo202();
        click(video, R.id.rl_btn_right);
        Intent chooser = shadowOf(video).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("news_id=202"));
    }
}
