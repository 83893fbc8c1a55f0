package com.lantatix.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.lantatix.app.R;
import com.lantatix.bean.home.list.HomeHotTopicsBean;
import com.lantatix.my.PersonalInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

public class FindCommentListTest extends FindTest {

    /** The replies of group comment 401, started as the exhibition page's comment list starts it (FindUtils.findCommentListJump). */
    private FindCommentListActivty open() {
        HomeHotTopicsBean topic = JSON.parseObject(JSON.toJSONString(StubServer.table("find_comments").get(0)), HomeHotTopicsBean.class);
        android.os.Bundle b = new android.os.Bundle();
        b.putSerializable("Comment", topic);
        return start(FindCommentListActivty.class, new Intent().putExtras(b).putExtra("type", "find").putExtra("findID", "301"));
    }

    private static String replies(FindCommentListActivty a) {
        return column(((ListView) a.findViewById(R.id.list_comment)).getAdapter(), R.id.tv_evaluate_content);
    }

    @Test
    public void theRepliesArePagedAtTheBottomAndPullingRestarts() throws Exception {
        FindCommentListActivty a = open();
        expect(() -> shown(a), s -> s.contains("这次双年展的布展很用心") && s.contains("回复数:10"));
        expect(() -> replies(a), r -> r.startsWith("第12条回复|") && r.endsWith("第3条回复|"));
        ListView list = a.findViewById(R.id.list_comment);
        list.setSelection(9);
        settle();
        a.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        expect(() -> replies(a), r -> r.endsWith("第3条回复|第2条回复|第1条回复|"));
        expect(() -> shown(a), s -> s.contains("回复数:12"));

        a.updateData();
        expect(() -> replies(a), r -> r.split("\\|").length == 10);
    }

    @Test
    public void aReplyIsStoredAndListedFirst() {
        logIn();
        FindCommentListActivty a = open();
        send(a, R.id.edit_comment, EditorInfo.IME_ACTION_SEND);
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());

        type(a, R.id.edit_comment, "同意，灯光很好");
        send(a, R.id.edit_comment, EditorInfo.IME_ACTION_SEND);
        expect("回复成功", ShadowToast::getTextOfLatestToast);
        expect(() -> replies(a), r -> r.startsWith("同意，灯光很好|第12条回复|"));
        assertEquals("13", StubServer.table("find_comments").getJSONObject(0).getString("reply_count"));
    }

    @Test
    public void theTopicAndAReplyAreLikedOnceAndOnlyWhenLoggedIn() {
        FindCommentListActivty guest = open();
        guest.rl_btn_like.performClick();
        expect("请先登录", ShadowToast::getTextOfLatestToast);

        logIn();
        FindCommentListActivty a = open();
        a.rl_btn_like.performClick(); // the topic's (the flat shared layout puts the rows' like buttons first)
        expect("3", () -> a.tv_like_num.getText().toString());
        ListView list = a.findViewById(R.id.list_comment);
        expect(() -> replies(a), r -> !r.isEmpty());
        list.getAdapter().getView(0, null, list).findViewById(R.id.rl_btn_like).performClick();
        expect(() -> column(list.getAdapter(), R.id.tv_like_num), n -> n.startsWith("1|0|"));
        a.rl_btn_like.performClick();
        expect("已经点过赞了", ShadowToast::getTextOfLatestToast);
    }

    @Test
    public void anAvatarOpensTheCommentersProfile() {
        FindCommentListActivty a = open();
        a.image_user_evaluate.performClick();
        Intent profile = started(a);
        assertEquals(PersonalInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("1002", profile.getStringExtra("uid"));
        ListView list = a.findViewById(R.id.list_comment);
        expect(() -> replies(a), r -> !r.isEmpty());
        list.getAdapter().getView(0, null, list).findViewById(R.id.image_user_evaluate).performClick();
        assertEquals("1003", started(a).getStringExtra("uid"));
    }
}
