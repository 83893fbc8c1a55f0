package com.lantatix.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lantatix.app.MainActivity;
import com.lantatix.app.R;
import com.lantatix.base.User;
import com.lantatix.login.LoginMyTest;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import stubserver.StubServer;

public class SettingsTest extends LoginMyTest {

    private MainActivity main;

    private SystemSettingActivity settingsAs(String uid) {
        loginAs(uid);
        main = startOnMyTab();
        click(main, R.id.iv_my_set);
        return next(main, SystemSettingActivity.class);
    }

    private <T extends android.app.Activity> T fromMy(String uid, int row, Class<T> type) {
        loginAs(uid);
        main = startOnMyTab();
        click(main, row);
        return next(main, type);
    }

    private static int bg(android.app.Activity a, int id) {
        return shadowOf(((ImageView) a.findViewById(id)).getBackground()).getCreatedFromResId();
    }

    @Test
    public void accountSafetyShowsBindingsAndUnbindsQq() {
        SystemSettingActivity settings = settingsAs("1001");
        click(settings, R.id.rl_bank_safe);
        BankSafeActivity safe = next(settings, BankSafeActivity.class);
        assertEquals(R.drawable.open, bg(safe, R.id.iv_qq));
        assertEquals(R.drawable.close, bg(safe, R.id.iv_wx));
        assertEquals(R.drawable.open, bg(safe, R.id.iv_wb));
        assertEquals(R.drawable.open, bg(safe, R.id.iv_phone));

        click(safe, R.id.iv_qq);
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.close, bg(safe, R.id.iv_qq));
        assertNull(user("1001").getString("qq_openid"));
    }

    @Test
    public void bindingQqStoresTheOpenidAndWeChatNeedsTheApp() {
        SystemSettingActivity settings = settingsAs("1002");
        click(settings, R.id.rl_bank_safe);
        BankSafeActivity safe = next(settings, BankSafeActivity.class);
        click(safe, R.id.iv_qq);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.open, bg(safe, R.id.iv_qq));
        assertFalse(user("1002").getString("qq_openid").isEmpty());
        click(safe, R.id.iv_wx);
        assertEquals("请安装微信应用", dialogText());
    }

    @Test
    public void changePasswordChecksTheOldOne() {
        SystemSettingActivity settings = settingsAs("1001");
        click(settings, R.id.rl_bank_safe);
        BankSafeActivity safe = next(settings, BankSafeActivity.class);
        click(safe, R.id.rl_update_pwd);
        UpdatePwdActivity pwd = next(safe, UpdatePwdActivity.class);
        type(pwd, R.id.et_old_pwd, "123456");
        type(pwd, R.id.et_new_pwd, "123456");
        click(pwd, R.id.bt_update_finish);
        assertEquals("新密码和旧密码不能一致", ShadowToast.getTextOfLatestToast());
        type(pwd, R.id.et_new_pwd, "654321");
        type(pwd, R.id.et_new_pwd_again, "654320");
        click(pwd, R.id.bt_update_finish);
        assertEquals("两次输入的密码必须相同", ShadowToast.getTextOfLatestToast());
        type(pwd, R.id.et_old_pwd, "000000");
        type(pwd, R.id.et_new_pwd_again, "654321");
        click(pwd, R.id.bt_update_finish);
        assertEquals("旧密码不正确", ShadowToast.getTextOfLatestToast());
        type(pwd, R.id.et_old_pwd, "123456");
        click(pwd, R.id.bt_update_finish);
        assertTrue(finished(pwd));
        assertEquals("654321", user("1001").getString("password"));
    }

    @Test
    public void privacySwitchesToggleOnTheServer() {
        SystemSettingActivity settings = settingsAs("1001");
        click(settings, R.id.rl_conceal);
        ConcealActivity conceal = next(settings, ConcealActivity.class);
        assertEquals(R.drawable.open, bg(conceal, R.id.iv_look_me));
        assertEquals(R.drawable.open, bg(conceal, R.id.iv_add_me));
        click(conceal, R.id.iv_look_me);
        click(conceal, R.id.iv_add_me);
        assertEquals(R.drawable.close, bg(conceal, R.id.iv_look_me));
        assertEquals(R.drawable.close, bg(conceal, R.id.iv_add_me));
        assertEquals("0", user("1001").getString("conceal_community"));
        assertEquals("0", user("1001").getString("conceal_friend"));
    }

    @Test
    public void clearingTheCacheAsksFirst() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img.bin");
        Files.write(cached.toPath(), new byte[4096]);
        SystemSettingActivity settings = settingsAs("1001");
        click(settings, R.id.rl_all_use);
        AllUserActivity all = next(settings, AllUserActivity.class);
        click(all, R.id.rl_clear_cache);
        assertEquals("是否清除应用缓存?", dialogText());
        dialogClick(R.id.link_OK);
        assertEquals("0MB", ((TextView) all.findViewById(R.id.tv_cache_big)).getText().toString());
        assertFalse(cached.exists());
    }

    @Test
    public void logOutClearsTheSavedLogin() {
        SystemSettingActivity settings = settingsAs("1001");
        assertEquals(View.VISIBLE, settings.findViewById(R.id.bt_log_out).getVisibility());
        click(settings, R.id.bt_log_out);
        assertEquals("是否确定退出登录？", dialogText());
        Events events = listen();
        dialogClick(R.id.link_OK);
        assertTrue(finished(settings));
        assertEquals("", User.strUID);
        assertEquals("[quiteLogin]", events.types.toString());
        startApp();
        assertNull(User.userDataBean);
    }

    @Test
    public void aboutShowsTheVersionAndServiceCenterLoadsItsPage() {
        SystemSettingActivity settings = settingsAs("1001");
        click(settings, R.id.rl_about_alding);
        AboutActivity about = next(settings, AboutActivity.class);
        assertEquals("1001阿拉丁 1.0", ((TextView) about.findViewById(R.id.tv_version_name)).getText().toString());
        click(main, R.id.rl_customer_service_cente);
        MyServiceCenterActivity service = next(main, MyServiceCenterActivity.class);
        assertEquals("http://service.example/Mob/Settled/callcenter.html",
                shadowOf((android.webkit.WebView) service.findViewById(R.id.web_server_centre)).getLastLoadedUrl());
    }

    @Test
    public void personalSettingsChangeNicknameAndSex() {
        PersonalSetActivity set = fromMy("1001", R.id.rl_personal_setting, PersonalSetActivity.class);
        assertEquals("小明", ((TextView) set.findViewById(R.id.tv_personal_name)).getText().toString());
        click(set, R.id.rl_personal_set_nick);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.btn_personal).performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        ((TextView) popup.getContentView().findViewById(R.id.edit_personal_setting)).setText("大明");
        popup.getContentView().findViewById(R.id.btn_personal).performClick();
        settle();
        assertEquals("大明", ((TextView) set.findViewById(R.id.tv_personal_name)).getText().toString());
        assertEquals("大明", user("1001").getString("nickname"));
        assertEquals("大明", User.userDataBean.getNickname());

        click(set, R.id.rl_personal_set_sex);
        dialogClick(R.id.btn_wx_friend);
        assertEquals("女", ((TextView) set.findViewById(R.id.tv_personal_sex)).getText().toString());
        assertEquals("0", user("1001").getString("sex"));
    }

    @Test
    public void avatarFromThePickerIsUploaded() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PersonalSetActivity set = fromMy("1001", R.id.rl_personal_setting, PersonalSetActivity.class);
        click(set, R.id.image_profile);
        Intent picker = shadowOf(set).getNextStartedActivity();
        assertEquals(ImageGridActivity.class.getName(), picker.getComponent().getClassName());

        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "me.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ImageItem item = new ImageItem();
        item.path = photo.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        shadowOf(set).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        settle();
        assertEquals("AQID", StubServer.table("uploads").getJSONObject(0).getString("base64"));
        assertEquals(user("1001").getString("avatar"), User.userDataBean.getAvatar());
    }

    @Test
    public void feedbackIsSentAndListedInTheRecord() {
        GiveFeedbackActivity give = fromMy("1001", R.id.rl_complaints_and_suggestions, GiveFeedbackActivity.class);
        click(give, R.id.bt_commit);
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        type(give, R.id.edit_give_commit, "页面加载有点慢");
        click(give, R.id.bt_commit);
        assertTrue(finished(give));

        click(main, R.id.rl_complaints_and_suggestions);
        GiveFeedbackActivity again = next(main, GiveFeedbackActivity.class);
        click(again, R.id.tv_title_right);
        FeedBackRecordActivity record = next(again, FeedBackRecordActivity.class);
        ListView list = record.findViewById(R.id.list_record);
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(texts(list).contains("页面加载有点慢"));
    }

    @Test
    public void feedbackAsksAGuestToLogIn() {
        GiveFeedbackActivity give = Robolectric.buildActivity(GiveFeedbackActivity.class).setup().get();
        type(give, R.id.edit_give_commit, "建议");
        click(give, R.id.bt_commit);
        assertEquals("您还没有登录，是否去登录？", dialogText());
        assertEquals(1, StubServer.table("feedback").size());
    }

    @Test
    public void messagesPageByTenAndALongPressDeletesOne() {
        MyNewsActivity news = fromMy("1001", R.id.rl_my_news, MyNewsActivity.class);
        ListView list = news.findViewById(R.id.list_news);
        assertEquals(10, list.getAdapter().getCount());
        assertEquals("李老师发布了新话题（12）", ((com.lantatix.bean.my.MyNewsBean.DataBean) list.getAdapter().getItem(0)).getMessage_details());
        list.setSelection(9);
        news.addMoreData();
        settle();
        assertEquals(12, list.getAdapter().getCount());

        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        settle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(noMessage("12"));
        assertEquals("王小红评论了您的话题（11）", ((com.lantatix.bean.my.MyNewsBean.DataBean) list.getAdapter().getItem(0)).getMessage_details());
    }

    private static boolean noMessage(String id) {
        for (Object o : StubServer.table("messages")) {
            if (id.equals(((com.alibaba.fastjson.JSONObject) o).getString("id"))) return false;
        }
        return true;
    }

    @Test
    public void noMessagesShowsThePlaceholder() {
        MyNewsActivity news = fromMy("1003", R.id.rl_my_news, MyNewsActivity.class);
        assertEquals(View.VISIBLE, news.findViewById(R.id.rl_no_news).getVisibility());
    }

    @Test
    public void shippingAddressChecksEachFieldThenSaves() {
        MyShippingAddressActivity address = fromMy("1001", R.id.rl_shipping_address, MyShippingAddressActivity.class);
        int[] fields = {R.id.et_receiver_name, R.id.et_receiver_phone, R.id.et_postcode, R.id.et_address, R.id.et_home_address};
        String[] toasts = {"收货人不能为空", "手机号不能为空", "邮编不能为空", "所在区域不能为空", "详细地址不能为空"};
        String[] values = {"小明", "13800000001", "200000", "上海市徐汇区", "漕溪北路1号"};
        for (int i = 0; i < fields.length; i++) {
            click(address, R.id.bt_save);
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            type(address, fields[i], values[i]);
        }
        // a blank detail passes the screen's check and is refused by the server: told so, and the screen stays
        type(address, R.id.et_home_address, " ");
        click(address, R.id.bt_save);
        assertEquals("收货地址不完整", ShadowToast.getTextOfLatestToast());
        assertFalse(finished(address));
        type(address, R.id.et_home_address, values[4]);
        click(address, R.id.bt_save);
        assertTrue(finished(address));
        assertEquals("漕溪北路1号", StubServer.table("addresses").getJSONObject(0).getString("address"));
        assertEquals("1001", StubServer.table("addresses").getJSONObject(0).getString("uid"));
    }

    @Test
    public void shippingAddressAsksAGuestToLogIn() {
        MyShippingAddressActivity address = Robolectric.buildActivity(MyShippingAddressActivity.class).setup().get();
        click(address, R.id.bt_save);
        assertEquals("请先登陆", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ordersAreListedOrThePlaceholderShown() {
        MyOrderActivity none = fromMy("1001", R.id.rl_my_order, MyOrderActivity.class);
        assertEquals(View.VISIBLE, none.findViewById(R.id.rl_no_news).getVisibility());
        MyOrderActivity some = fromMy("1002", R.id.rl_my_order, MyOrderActivity.class);
        assertEquals(View.GONE, some.findViewById(R.id.rl_no_news).getVisibility());
        assertTrue(texts(some.findViewById(R.id.list_order)).containsAll(java.util.Arrays.asList("当代艺术展门票", "¥80")));
    }
}
