/*
 * Shows a group's name and introduction and lets the user rename the group. onResume requests the
 * group whose ID came in the launching Intent. onSuccess routes each reply by its access id: the
 * info reply fills the two text views, and the edit reply writes back the returned title and
 * announcement. Tapping the name row opens a bottom popup with an edit box, and its confirm button
 * sends the trimmed text as the new title. Both requests go through EncapsulationHttpClient with
 * this activity as the callback, and the replies dismiss the inherited progress dialog dialogCP.
 */
package com.lantatix.chat;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.Utils;
import cn.com.beldelix.dialog.CustomProgress;
import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;
import cn.com.beldelix.toast.MyToast;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.RequestParams;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.base.User;
import com.lantatix.bean.chat.ChatGroupInfoBean;
import com.lantatix.bean.chat.EditGroupInfoBean;
import com.lantatix.utils.ALaDingUtils;

public class EditGroupInfoActivity extends BaseActivity {

    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.tv_group_introduce_content)
    TextView tvGroupIntroduceContent;
    @BindView(R.id.rl_group_name)
    RelativeLayout rl_group_name;

    /**
     * These stay null until showSoftPan inflates the popup. onClick for btn_personal reads them,
     * and that button exists only inside the popup.
     */
    EditText edit_personal_setting;
    LinearLayout ll_personal_edit;
    PopupWindow popupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_group_info_layout);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        setListener();
    }

    @Override
    public void setListener() {

        rl_group_name.setOnClickListener(this);
        // strGroupID is inherited from BaseActivity. It is set here during onCreate, so onResume,
        // which runs afterwards, has the ID to request.
        strGroupID = getIntent().getStringExtra("groupID");
        clickBlank();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so the name and introduction are reloaded each time the
        // activity returns to the front.
        requestGroupData(strGroupID);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_group_name:
                showSoftPan("群名称");
                break;
            case R.id.btn_personal:
                // The confirm button lives in the popup layout, and showSoftPan makes this
                // activity its listener.
                String strEditContent = edit_personal_setting.getText().toString().trim();
                // Only text that Utils.isStringContent accepts is sent. Otherwise a toast is shown
                // and the popup stays open.
                if (Utils.isStringContent(strEditContent)) {
                    // The text is sent as the title, with an empty announcement.
                    requestEditGroupInfoData(strEditContent, "");
                    ll_personal_edit.setVisibility(View.GONE);
                    popupWindow.dismiss();
                    hideSoftKeyboard(v.getWindowToken());
                }else{
                    MyToast.getToast(context,"内容不能为空").show();
                }
                break;
            default:
                break;
        }
    }
    /**
     * 编辑群信息
     * */
    public void requestEditGroupInfoData(String strName, String strContent) {
        RequestParams params = ALaDingUtils.requestPostParams();
        params.addBodyParameter("rid", strGroupID);
        params.addBodyParameter("open_id", User.strOpenID);
        params.addBodyParameter("announcement",strContent);
        params.addBodyParameter("title", strName);
        EditGroupInfoBean temp = new EditGroupInfoBean();

        EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
    }
    /**
     * 群信息
     * */
    @Override
    public void requestGroupData(String strID) {
        // The request is sent only when the progress dialog reports that it is showing.
        // processData dismisses the dialog once the reply arrives.
        dialogCP = CustomProgress.show(context, "正在请求数据中...", true, null);
        if (dialogCP.isShowing()) {
            RequestParams params = ALaDingUtils.requestPostParams();
            params.addBodyParameter("id", strID);
            params.addBodyParameter("is_login_uid",User.strUID);
            ChatGroupInfoBean temp = new ChatGroupInfoBean();

            EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
        }
    }

    @Override
    public void onSuccess(Response temp) {
        // Replies are told apart by their access id, and each id goes to its own parser.
        switch (temp.getAccessId()) {
            case R.id.chat_group_memeber: // 群信息
                processData((String) temp.getResponseInfo().result);
                break;
            case R.id.edit_group_info: // 编辑群信息
                editProcessData(((String) temp.getResponseInfo().result).toString());
                break;
            default:
                break;
        }
    }

    private void processData(String result) {
        ALaDingUtils.getInstance().outLogContent("群成员列表", "==" + result);
        ChatGroupInfoBean temp = JSON.parseObject(result, ChatGroupInfoBean.class);
        // The views are updated only when the code is 200 and data is non-null. The dialog is
        // dismissed in every case.
        if (200 == temp.getCode()) {
            if (temp.getData() != null) {
                tvGroupName.setText(temp.getData().getGroup());
                tvGroupIntroduceContent.setText(temp.getData().getIntroduction());
            }
        }
        CustomProgress.dialogDismiss(dialogCP);
    }

    private void editProcessData(String result) {
        ALaDingUtils.getInstance().outLogContent("群信息", "==" + result);
        EditGroupInfoBean temp = JSON.parseObject(result, EditGroupInfoBean.class);
        if (200 == temp.getCode()) {
            // The views show the title and announcement the server returns, not the text the user
            // typed.
            tvGroupName.setText(temp.getData().getTitle());
            tvGroupIntroduceContent.setText(temp.getData().getAnnouncement());
        }
        CustomProgress.dialogDismiss(dialogCP);
    }




    private void showSoftPan(String strOpenType) {
        // Each call builds a new view and PopupWindow and replaces the fields that onClick reads.
        View view = View.inflate(context, R.layout.personal_set_text, null);
        ll_personal_edit = (LinearLayout) view.findViewById(R.id.ll_personal_edit);
        edit_personal_setting = (EditText) view.findViewById(R.id.edit_personal_setting);
        TextView tv_personal_set_title = (TextView) view.findViewById(R.id.tv_personal_set_title);
        RelativeLayout btn_personal = (RelativeLayout) view.findViewById(R.id.btn_personal);
        ll_personal_edit.setVisibility(View.VISIBLE);
        btn_personal.setOnClickListener(this);
        tv_personal_set_title.setText("请输入" + strOpenType);
        edit_personal_setting.setOnEditorActionListener(this);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles the soft keyboard so that it comes up together with the popup.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable lets the edit box take input. ADJUST_RESIZE makes the popup resize to
        // stay above the keyboard.
        popupWindow.setFocusable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }
}
