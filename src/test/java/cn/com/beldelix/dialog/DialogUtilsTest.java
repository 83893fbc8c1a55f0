package cn.com.beldelix.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lantatix.app.AppTest;
import com.lidroid.xutils.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The library's dialogs as the app calls them: each button reaches the screen's callback with its DialogBean. */
public class DialogUtilsTest extends AppTest {

    private Activity host;
    private final List<String> calls = new ArrayList<>();
    private final DialogSpareInterface spare = new DialogSpareInterface() {
        @Override
        public void transferOKIntreface(DialogBean temp) {
            calls.add("ok:" + temp.getType() + ":" + temp.getId() + ":" + temp.getContent());
        }

        @Override
        public void transferFinishIntreface(DialogBean temp) {
            calls.add("finish:" + temp.getType() + ":" + temp.getId());
        }
    };

    @Before
    public void host() {
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static DialogBean bean(String type, String id, String content, String name) {
        DialogBean b = new DialogBean();
        b.setType(type);
        b.setId(id);
        b.setContent(content);
        b.setName(name);
        return b;
    }

    private static void tap(int id) {
        DialogUtils.dialog.findViewById(id).performClick();
    }

    private static String text(int id) {
        return ((TextView) DialogUtils.dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void confirmDialogOkAndCancelReachTheScreenWithTheBean() {
        // as chat/ChatGroupInfoActivity asks before quitting a group
        DialogUtils.getInstance().showSpareDialog(host, bean("quite", null, "是否退出该群?", null), spare);
        Dialog d = DialogUtils.dialog;
        assertTrue(d.isShowing());
        assertEquals("是否退出该群?", text(R.id.tv_hint_content));
        assertEquals("确定", text(R.id.link_OK));
        d.onBackPressed();
        assertTrue("back key does not close it", d.isShowing());
        tap(R.id.link_OK);
        assertFalse(d.isShowing());

        DialogUtils.getInstance().showSpareDialog(host, bean("delete", "9", "是否删除该成员", null), spare);
        assertEquals("取消", text(R.id.link_finish));
        tap(R.id.link_finish);
        assertFalse(DialogUtils.dialog.isShowing());
        assertEquals("[ok:quite:null:是否退出该群?, finish:delete:9]", calls.toString());
    }

    @Test
    public void hintDialogsRunJumpThenTheCallback() {
        final List<Object> got = new ArrayList<>();
        DialogInterface hint = new DialogInterface() {
            @Override
            public void dialogInterface(DialogBean temp) {
                got.add(temp);
            }

            @Override
            public void JumpActivity() {
                got.add("jump");
            }
        };
        DialogUtils.getInstance().showDialog(host, "请先登录", hint);
        assertEquals("请先登录", text(R.id.tv_hint_content));
        tap(R.id.link_OK);
        assertEquals("jump", got.get(0));
        assertNull(got.get(1));

        DialogBean b = bean("login", null, "登录已过期", null);
        DialogUtils.getInstance().showNoFinishDialog(host, b, hint);
        Dialog d = DialogUtils.dialog;
        assertNull("one button only", d.findViewById(R.id.link_finish));
        assertEquals("登录已过期", text(R.id.tv_hint_content));
        tap(R.id.link_OK);
        assertFalse(d.isShowing());
        assertSame(b, got.get(3));

        DialogUtils.getInstance().showSpareNotFinishDialog(host, bean("n", "1", "已提交", null), spare);
        tap(R.id.link_OK);
        assertEquals("[ok:n:1:已提交]", calls.toString());
    }

    @Test
    public void editTextDialogHandsTheTypedTextOnOk() {
        // as fragment/GrabTicketFragment and my/PersonalInfoActivity ask for a text
        DialogBean b = bean("remark", null, null, "请输入备注");
        DialogUtils.getInstance().showSpareEditTextDialog(host, b, spare);
        EditText input = (EditText) DialogUtils.dialog.findViewById(R.id.tv_hint_content);
        assertEquals("请输入备注", input.getHint().toString());
        input.setText("老朋友");
        tap(R.id.link_OK);
        assertFalse(DialogUtils.dialog.isShowing());
        assertEquals("[ok:remark:null:老朋友]", calls.toString());
    }

    @Test
    public void bottomSheetsPickARowAtTheBottomOfTheScreen() {
        // my/PersonalSetActivity: 男 / 女
        DialogUtils.getInstance().showSpareLastAfternoonDialog(host, bean("sex", "男", null, "女"), spare);
        Dialog d = DialogUtils.dialog;
        assertEquals(Gravity.BOTTOM, d.getWindow().getAttributes().gravity);
        assertEquals(host.getResources().getDisplayMetrics().widthPixels, d.getWindow().getAttributes().width);
        assertEquals("男", text(R.id.tv_morning));
        assertEquals("女", text(R.id.afternoon));
        tap(R.id.btn_wx_friend);
        assertFalse(d.isShowing());

        // share sheet: without a friend only the first row shows
        DialogUtils.getInstance().showSpareBottomDialog(host, bean("share", "5", null, null), false, spare);
        assertEquals(View.INVISIBLE, DialogUtils.dialog.findViewById(R.id.btn_wx_friend).getVisibility());
        assertEquals(0.9f, DialogUtils.dialog.getWindow().getAttributes().alpha, 0.001f);
        tap(R.id.btn_friends);

        // chat/SetManageGroupMemberActivity: one choice and cancel
        DialogUtils.getInstance().showSpareOnlyItemDialog(host, bean("set", "7", "设置为管理员", null), spare);
        assertEquals("设置为管理员", text(R.id.tv_content));
        tap(R.id.rl_btn_content);
        DialogUtils.getInstance().showSpareOnlyItemDialog(host, bean("set", "8", "取消管理员", null), spare);
        tap(R.id.rl_btn_finish);
        assertEquals("[finish:sex:男, ok:share:5:null, ok:set:7:设置为管理员, finish:set:8]", calls.toString());
    }

    @Test
    public void twoItemSheetTitleRowFinishesContentRowConfirmsCancelOnlyCloses() {
        // chat/ManageGroupActivity: the join policy
        DialogUtils.getInstance().showSpareTwoItemDialog(host, bean("check", null, "需管理员验证", "允许所有人加入该群"), spare);
        assertEquals("需管理员验证", text(R.id.tv_content));
        assertEquals("允许所有人加入该群", text(R.id.tv_title));
        assertEquals(230, DialogUtils.dialog.findViewById(R.id.ll_dialog_bg).getBackground().getAlpha());
        assertEquals(1f, DialogUtils.dialog.findViewById(R.id.ll_dialog_bg).getAlpha(), 0f);
        tap(R.id.rl_btn_title);
        DialogUtils.getInstance().showSpareTwoItemDialog(host, bean("check", null, "需管理员验证", "允许所有人加入该群"), spare);
        tap(R.id.rl_btn_content);
        DialogUtils.getInstance().showSpareTwoItemDialog(host, bean("check", null, null, null), spare);
        tap(R.id.rl_btn_finish);
        assertFalse(DialogUtils.dialog.isShowing());
        assertEquals("[finish:check:null, ok:check:null:需管理员验证]", calls.toString());
    }

    @Test
    public void moreItemsSheetLabelsFollowStateAndEachItemSendsItsNumber() {
        DialogBean b = bean("more", "12", null, "1");
        b.setState("1");
        DialogUtils.getInstance().showSpareMoreItemDialog(host, b, spare);
        assertEquals(View.GONE, DialogUtils.dialog.findViewById(R.id.tv_item1).getVisibility());
        assertEquals("取消拉黑", text(R.id.tv_item2));
        assertEquals("已关注", text(R.id.tv_item1));
        tap(R.id.tv_item2);

        DialogUtils.getInstance().showSpareMoreItemDialog(host, bean("more", "ourself", null, null), spare);
        assertEquals(View.GONE, DialogUtils.dialog.findViewById(R.id.rl_item1).getVisibility());
        assertEquals(View.GONE, DialogUtils.dialog.findViewById(R.id.rl_item2).getVisibility());
        tap(R.id.tv_item4);
        assertFalse(DialogUtils.dialog.isShowing());
        assertEquals("[ok:more:2:null, ok:more:4:null]", calls.toString());
    }

    @Test
    public void imageDialogShowsThePictureAndClosesOnBack() {
        DialogUtils.getInstance().showImageDialog(host, "http://images.example/a.png");
        Dialog d = DialogUtils.dialog;
        assertTrue(d.findViewById(R.id.image_dialog_view).isShown());
        // the picture is asked of Glide into the view
        assertTrue(d.findViewById(R.id.image_dialog_view).getTag() instanceof com.bumptech.glide.request.Request);
        d.onBackPressed();
        assertFalse(d.isShowing());
    }

    @Test
    public void internetDialogLeadsToTheWifiPickerOrTheWirelessSettings() {
        InternetDialog.getInstance().showIntentkDialog(host);
        Dialog first = ShadowDialog.getLatestDialog();
        first.findViewById(R.id.link_OK).performClick();
        assertFalse(first.isShowing());
        Dialog wifi = ShadowDialog.getLatestDialog();
        assertEquals("是否连接WIFI?", ((TextView) wifi.findViewById(R.id.hint_internet)).getText().toString());
        wifi.findViewById(R.id.link_OK).performClick();
        Intent pick = shadowOf(host).getNextStartedActivity();
        assertEquals("android.net.wifi.PICK_WIFI_NETWORK", pick.getAction());
        assertFalse(wifi.isShowing());

        InternetDialog.getInstance().showWIFIDialog(host);
        ShadowDialog.getLatestDialog().findViewById(R.id.link_finish).performClick();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(host).getNextStartedActivity().getAction());

        InternetDialog.getInstance().showIntentkDialog(host);
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.link_finish).performClick();
        assertFalse(again.isShowing());
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
