package com.lantatix.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.lantatix.app.MainActivity;
import com.lantatix.app.R;
import com.lantatix.home.HomeSearchDynamicActivity;
import com.lantatix.info.topic.RelayActivity;
import com.lantatix.my.personal.MyCommunityActivity;
import com.lantatix.my.personal.MyLikeListActivity;
import com.lantatix.my.personal.MyPutPersonalInfoActivity;
import com.lantatix.my.personal.PersonalFollowAndFansActivity;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import stubserver.StubServer;

/** The community page, posting an update with photos, the likers list, the follow and fans tabs. */
public class CommunityTest extends MyAppTest {

    private MyCommunityActivity myCommunity() {
        logIn("1004");
        MainActivity main = openMyTab();
        click(main, R.id.rl_my_community);
        return next(main, MyCommunityActivity.class);
    }

    @Test
    public void communityListsTheUsersPosts() {
        MyCommunityActivity c = myCommunity();
        ListView l = list(c, R.id.list_community);
        assertEquals(1, l.getAdapter().getCount());
        assertTrue(texts(l).contains("周末在家整理笔记"));
        assertTrue(texts(l).contains("等2人觉得很赞"));
    }

    /** The profile's 社区动态: the rows of PersonalInfoStateAdapter. */
    private MyCommunityActivity profileCommunity() {
        logIn("1004");
        MainActivity main = openMyTab();
        click(main, R.id.image_me_photo);
        PersonalInfoActivity me = next(main, PersonalInfoActivity.class);
        click(me, R.id.rl_jump_personal);
        return next(me, MyCommunityActivity.class);
    }

    @Test
    public void aPostIsForwardedFromTheProfilesCommunity() {
        MyCommunityActivity c = profileCommunity();
        tap(((ListView) c.findViewById(R.id.list_community)).getChildAt(0).findViewById(R.id.rl_forward));
        RelayActivity relay = next(c, RelayActivity.class);
        assertEquals("周末在家整理笔记", ((android.widget.TextView) relay.findViewById(R.id.tv_forward_content)).getText().toString());
        ((EditText) relay.findViewById(R.id.edit_trelay)).setText("转给大家");
        click(relay, R.id.tv_title_right);
        ListView l = list(profileCommunity(), R.id.list_community);//the relay leads, carrying the post; the post counts it
        assertEquals("[转给大家, 周末在家整理笔记, 12阅读]", texts(l.getChildAt(0)).subList(1, 4).toString());
        assertEquals("1", ((android.widget.TextView) l.getChildAt(1).findViewById(R.id.tv_forward_num)).getText().toString());
        // the relay's row, reused for the post, shows the post's like and comment counts again
        android.view.View row = l.getAdapter().getView(1, l.getAdapter().getView(0, null, l), l);
        assertEquals(android.view.View.VISIBLE, row.findViewById(R.id.tv_like_num).getVisibility());
        assertEquals(android.view.View.VISIBLE, row.findViewById(R.id.tv_comment_num).getVisibility());
    }

    /** A new post takes no live post's id: deleting it leaves the others. */
    @Test
    public void aPostAfterADeleteLeavesTheOthersWhenDeleted() {
        MyCommunityActivity c = myCommunity();
        for (String text : new String[]{"甲", "乙"}) post(c, text);
        deleteRow(c, "甲");
        post(c, "丙");
        deleteRow(c, "丙");
        assertTrue(texts(list(c, R.id.list_community)).containsAll(java.util.Arrays.asList("乙", "周末在家整理笔记")));
    }

    private void post(MyCommunityActivity c, String text) {
        click(c, R.id.tv_title_right);
        MyPutPersonalInfoActivity put = next(c, MyPutPersonalInfoActivity.class);
        ((EditText) put.findViewById(R.id.edit_share_personal_state)).setText(text);
        click(put, R.id.tv_title_right);
        shadowOf(c).receiveResult(new Intent(c, MyPutPersonalInfoActivity.class), 20, null);
        settle();
    }

    private void deleteRow(MyCommunityActivity c, String text) {
        ListView l = list(c, R.id.list_community);
        int row = 0;
        while (!texts(l.getChildAt(row)).contains(text)) row++;
        tap(l.getChildAt(row).findViewById(R.id.rl_delete_dynamic));
        dialogOK(null);
    }

    @Test
    public void deleteOwnPostButNotAnothers() {
        MyCommunityActivity c = myCommunity();
        tap(list(c, R.id.list_community).findViewById(R.id.rl_delete_dynamic));
        assertEquals("是否删除该动态？", dialogText());
        dialogOK(null);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list(c, R.id.list_community).getAdapter().getCount());
        assertFalse(StubServer.table("dynamics").toString().contains("周末在家整理笔记"));
        c.requestDeleteData("951");//李老师's post
        settle();
        assertEquals("不能删除该动态", ShadowToast.getTextOfLatestToast());
        assertTrue(StubServer.table("dynamics").toString().contains("\"951\""));
    }

    @Test
    public void aPostIsLikedFromTheProfilesCommunity() {
        MyCommunityActivity c = profileCommunity();
        tap(((ListView) c.findViewById(R.id.list_community)).getChildAt(0).findViewById(R.id.rl_like));
        HomeSearchDynamicActivity post = next(c, HomeSearchDynamicActivity.class);
        click(post, R.id.rl_personal_like);
        assertEquals(3, ((JSONObject) StubServer.table("dynamics").get(StubServer.table("dynamics").size() - 1)).getJSONArray("fabulous").size());
    }

    @Test
    public void postAnUpdateWithAPhotoAndSeeItListed() throws Exception {
        MyCommunityActivity c = myCommunity();
        click(c, R.id.tv_title_right);
        MyPutPersonalInfoActivity put = next(c, MyPutPersonalInfoActivity.class);
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ImageItem item = new ImageItem();
        item.path = photo.getPath();
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(item);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        android.widget.GridView grid = put.findViewById(R.id.gridview_personal_photo);
        grid.performItemClick(null, 0, 0);//the add-photo tile
        Intent picker = shadowOf(put).getNextStartedActivity();
        shadowOf(put).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, picked));
        ((EditText) put.findViewById(R.id.edit_share_personal_state)).setText("周末去看短片节");
        click(put, R.id.tv_title_right);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        JSONObject stored = (JSONObject) StubServer.table("dynamics").get(StubServer.table("dynamics").size() - 1);
        assertEquals("周末去看短片节", stored.getString("content"));
        assertEquals(1, stored.getJSONArray("dynamic_path").size());
        assertTrue(put.isFinishing());

        shadowOf(c).receiveResult(new Intent(c, MyPutPersonalInfoActivity.class), 20, null);
        settle();
        ListView l = list(c, R.id.list_community);
        assertEquals(2, l.getAdapter().getCount());
        assertTrue(texts(l).contains("周末去看短片节"));
    }

    @Test
    public void emptyPostIsRefused() {
        logIn("1004");
        int stored = StubServer.table("dynamics").size();
        MyPutPersonalInfoActivity put = start(MyPutPersonalInfoActivity.class, null);
        click(put, R.id.tv_title_right);
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(stored, StubServer.table("dynamics").size());
    }

    @Test
    public void likersListOpensALikersProfile() {
        MyCommunityActivity c = myCommunity();
        list(c, R.id.list_community).findViewById(R.id.tv_like_code).performClick();
        MyLikeListActivity likes = next(c, MyLikeListActivity.class);
        ListView l = likes.findViewById(R.id.list_my_like);
        assertTrue(texts(l).containsAll(java.util.Arrays.asList("李老师", "王小红")));
        tap(l.getChildAt(0).findViewById(R.id.image_personal_photo));
        assertEquals("1002", next(likes, PersonalInfoActivity.class).getIntent().getStringExtra("uid"));
    }

    @Test
    public void followAndFansTabsListThePeople() {
        logIn("1004");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PersonalFollowAndFansActivity.class).putExtra("uid", "1004");
        PersonalFollowAndFansActivity a = start(PersonalFollowAndFansActivity.class, i);
        settle();
        assertTrue(texts(a.findViewById(R.id.tab_layout)).containsAll(java.util.Arrays.asList("关注", "粉丝")));
        assertTrue(texts(a.findViewById(R.id.list_personal)).containsAll(java.util.Arrays.asList("李老师", "王小红")));
        ((android.view.ViewGroup) ((android.view.ViewGroup) a.findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(1).performClick();
        settle();
        assertTrue(texts(a.findViewById(R.id.list_personal)).contains("赵六"));
    }
}
