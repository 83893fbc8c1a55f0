package com.lantatix.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lantatix.app.MainActivity;
import com.lantatix.app.R;
import com.lantatix.fragment.utils.HomeFragmentUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import cn.com.beldelix.dialog.DialogUtils;

public class ManageTest extends ChatTest {

    private ManageGroupActivity manage() {
        login("1002");
        MainActivity main = startApp();
        HomeFragmentUtils.getInstance().homeHotGroupJump(main, "401", "双年展观众群");
        ChatGroupInfoActivity info = next(main, ChatGroupInfoActivity.class);
        click(info, R.id.rl_supervice_group_member_layout);
        return next(info, ManageGroupActivity.class);
    }

    private String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void summaryAndJoinPolicy() {
        ManageGroupActivity m = manage();
        assertEquals("2/200", text(m, R.id.tv_manage_member_num));
        assertEquals("需要管理员验证", text(m, R.id.tv_manage_group_join));

        click(m, R.id.rl_set_join_group);
        assertEquals("允许所有人加入该群", ((TextView) DialogUtils.dialog.findViewById(R.id.tv_title)).getText().toString());
        DialogUtils.dialog.findViewById(R.id.rl_btn_title).performClick();
        settle();
        assertEquals("允许所有人加入该群", text(m, R.id.tv_manage_group_join));
        assertEquals("0", rows("chat_groups", "id", "401").get(0).getString("check"));

        click(m, R.id.rl_set_join_group);
        DialogUtils.dialog.findViewById(R.id.rl_btn_content).performClick();
        settle();
        assertEquals("需要管理员验证", text(m, R.id.tv_manage_group_join));
        assertEquals("1", rows("chat_groups", "id", "401").get(0).getString("check"));
    }

    @Test
    public void renameNeedsANameThenSavesItAndClosesThePopup() {
        ManageGroupActivity m = manage();
        click(m, R.id.rl_edit_group_info);
        EditGroupInfoActivity e = next(m, EditGroupInfoActivity.class);
        assertEquals("双年展观众群", text(e, R.id.tv_group_name));

        click(e, R.id.rl_group_name);
        PopupWindow popup = shadowOf(e.getApplication()).getLatestPopupWindow();
        assertEquals("请输入群名称", ((TextView) popup.getContentView().findViewById(R.id.tv_personal_set_title)).getText().toString());
        popup.getContentView().findViewById(R.id.btn_personal).performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) popup.getContentView().findViewById(R.id.edit_personal_setting)).setText("双年展观众交流群");
        popup.getContentView().findViewById(R.id.btn_personal).performClick();
        settle();
        assertFalse(popup.isShowing());
        assertEquals("双年展观众交流群", text(e, R.id.tv_group_name));
        assertEquals("一起聊聊双年展里的作品和导览", text(e, R.id.tv_group_introduce_content));
        assertEquals("双年展观众交流群", rows("troupes", "id", "401").get(0).getString("group_name"));
    }
}
