package cn.com.beldelix.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.TextView;

import com.lantatix.app.AppTest;
import com.lidroid.xutils.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** The library's dialogs that the app calls: each button reaches the screen's callback with its DialogBean. */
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
        assertEquals("是否退出该群?", text(R.id.tv_hint_content));
        tap(R.id.link_OK);
        assertFalse(DialogUtils.dialog.isShowing());
        DialogUtils.getInstance().showSpareDialog(host, bean("delete", "9", "是否删除该成员", null), spare);
        tap(R.id.link_finish);
        assertEquals("[ok:quite:null:是否退出该群?, finish:delete:9]", calls.toString());
    }

    @Test
    public void noFinishDialogHasOnlyOk() {
        DialogUtils.getInstance().showSpareNotFinishDialog(host, bean("n", "1", "已提交", null), spare);
        assertTrue(DialogUtils.dialog.findViewById(R.id.link_finish) == null);
        tap(R.id.link_OK);
        assertEquals("[ok:n:1:已提交]", calls.toString());
    }

    @Test
    public void editTextDialogHandsTheTypedTextOnOk() {
        // as fragment/GrabTicketFragment and my/PersonalInfoActivity ask for a text
        DialogUtils.getInstance().showSpareEditTextDialog(host, bean("remark", null, null, "请输入备注"), spare);
        EditText input = (EditText) DialogUtils.dialog.findViewById(R.id.tv_hint_content);
        assertEquals("请输入备注", input.getHint().toString());
        input.setText("老朋友");
        tap(R.id.link_OK);
        assertEquals("[ok:remark:null:老朋友]", calls.toString());
    }

    @Test
    public void lastAfternoonSheetOffersTwoRowsAtTheBottom() {
        // my/PersonalSetActivity: 男 / 女
        DialogUtils.getInstance().showSpareLastAfternoonDialog(host, bean("sex", "男", null, "女"), spare);
        assertEquals(Gravity.BOTTOM, DialogUtils.dialog.getWindow().getAttributes().gravity);
        assertEquals("女", text(R.id.afternoon));
        tap(R.id.btn_wx_friend);
        assertEquals("[finish:sex:男]", calls.toString());
    }

    @Test
    public void onlyItemSheetConfirmsItsRow() {
        // chat/SetManageGroupMemberActivity
        DialogUtils.getInstance().showSpareOnlyItemDialog(host, bean("set", "7", "设置为管理员", null), spare);
        assertEquals("设置为管理员", text(R.id.tv_content));
        tap(R.id.rl_btn_content);
        assertEquals("[ok:set:7:设置为管理员]", calls.toString());
    }

    @Test
    public void twoItemSheetTitleRowFinishesContentRowConfirms() {
        // chat/ManageGroupActivity: the join policy
        DialogUtils.getInstance().showSpareTwoItemDialog(host, bean("check", null, "需管理员验证", "允许所有人加入该群"), spare);
        assertEquals("允许所有人加入该群", text(R.id.tv_title));
        tap(R.id.rl_btn_title);
        DialogUtils.getInstance().showSpareTwoItemDialog(host, bean("check", null, "需管理员验证", "允许所有人加入该群"), spare);
        tap(R.id.rl_btn_content);
        assertEquals("[finish:check:null, ok:check:null:需管理员验证]", calls.toString());
    }
}
