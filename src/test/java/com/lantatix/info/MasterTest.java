package com.lantatix.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;
import android.widget.ListView;

import com.lantatix.app.MainActivity;
import com.lantatix.app.R;
import com.lantatix.info.master.InvitationMasterListActivity;
import com.lantatix.info.master.MasterListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

public class MasterTest extends InfoTest {

    @Test
    public void masterListFollowsAMaster() {
        login();
        MainActivity main = startApp();
        click(main, R.id.tab_info);
        click(main, R.id.radioK);
        click(main, R.id.rl_look_master_more);
        MasterListActivity masters = next(main, MasterListActivity.class);
        assertTrue(shown(masters), shown(masters).contains("小明") && shown(masters).contains("李老师"));
        ListView list = masters.findViewById(R.id.list_master);
        list.getChildAt(0).findViewById(R.id.btn_master_follow).performClick();
        waitFor(() -> stored("follows", "kind", "user", "id", "1001", "uid", "1501"));
        assertEquals("已关注", ((Button) list.getChildAt(0).findViewById(R.id.btn_master_follow)).getText().toString());
    }

    @Test
    public void inviteMastersAndFollowedPeopleToAnswerATopic() {
        login();
        StubServer.table("follows").add(com.alibaba.fastjson.JSON.parseObject("{\"kind\":\"user\",\"id\":\"1003\",\"uid\":\"1501\"}"));
        InvitationMasterListActivity invite = open(InvitationMasterListActivity.class, new Intent().putExtra("topicID", "221"));
        ListView list = invite.findViewById(R.id.list_master);
        assertEquals(2, list.getAdapter().getCount());
        list.getChildAt(1).findViewById(R.id.btn_master_invitation).performClick();
        waitFor(() -> stored("invites", "news_id", "221", "uid", "1002", "by", "1501"));
        assertEquals("邀请成功", ShadowToast.getTextOfLatestToast());
        assertEquals(invite.getString(R.string.already_invite),
                ((Button) list.getChildAt(1).findViewById(R.id.btn_master_invitation)).getText().toString());

        click(invite, R.id.rbtn_address_book);
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(shown(invite), shown(invite).contains("王小红"));
    }
}
