/*
 * Screen for forwarding a topic together with the user's own text. onCreate binds the views and
 * calls initView, which registers the keyboard listener, opens the input and wires the listeners.
 * setListener reads the topic id, title and first image from the launching Intent. The typed text
 * lives in strEditContent, the comment switch in isComment and the keyboard state in strEditState;
 * picking a friend or a topic on another screen appends to the text through onActivityResult.
 * Tapping the title-bar publish button posts these values, and a reply with code 200 closes the
 * screen.
 */
package com.lantatix.info.topic;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.Utils;
import cn.com.beldelix.dialog.CustomProgress;
import cn.com.beldelix.edittext.SoftKeyboardStateHelper;
import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;
import cn.com.beldelix.layout.AndroidBug5497Workaround;
import cn.com.beldelix.log.NLog;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.RequestParams;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.base.User;
import com.lantatix.bean.info.topic.RelayBean;
import com.lantatix.my.personal.ConcernTopicActivity;
import com.lantatix.my.personal.MyFollowPeopleActivity;
import com.lantatix.utils.ALaDingUtils;

import java.util.ArrayList;
import java.util.List;

public class RelayActivity extends BaseActivity implements SoftKeyboardStateHelper.SoftKeyboardStateListener {

    @BindView(R.id.edit_trelay)
    EditText edit_trelay;
    @BindView(R.id.image_forward_photo)
    ImageView image_forward_photo;
    @BindView(R.id.tv_forward_content)
    TextView tv_forward_content;
    @BindView(R.id.scroll_relay)
    ScrollView scroll_relay;
    @BindView(R.id.check_comment)
    CheckBox check_comment;
    @BindView(R.id.image_edit_state)
    ImageView image_edit_state;
    @BindView(R.id.rl_invite_device)
    RelativeLayout rl_invite_device;
    @BindView(R.id.rl_invite_friends)
    RelativeLayout rl_invite_friends;
    @BindView(R.id.rl_edit_state)
    RelativeLayout rl_edit_state;

    /**
     * Sent as is_comment; starts as "1" and changes only when the check box fires its listener.
     */
    private String isComment = "1";//是否开启评论 1是0否
    /**
     * Mirror of the edit box text, kept current by the TextWatcher and read both by publish and by
     * onActivityResult.
     */
    private String strEditContent = "";//编辑框的内容
    /**
     * Stays null when the Intent carries no "id" extra.
     */
    private String strTopicID;//转发的话题ID
    /**
     * Holds "open" or "close", set by the keyboard callbacks and read by the rl_edit_state click;
     * starts as "open" because initView opens the input.
     */
    private String strEditState = "open";//编辑状态

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.relay_layout);
        // Binding must run after setContentView so the generated binder can find the views, and
        // before initView, which uses them.
        ButterKnife.bind(this);
        AndroidBug5497Workaround.assistActivity(findViewById(android.R.id.content));
        initView();
    }

    @Override
    public void initView() {
        // The helper watches the root layout and reports the keyboard opening and closing to this
        // activity's callbacks.
        SoftKeyboardStateHelper softKeyboardStateHelper = new SoftKeyboardStateHelper(findViewById(R.id.rl_relay_layout));
        softKeyboardStateHelper.addSoftKeyboardStateListener(this);
        setStateColor(ContextCompat.getColor(context, R.color.white), true, true);
        setTitleName("转发");
        setTitleRightName("发布");
        tv_title_right.setTextColor(ContextCompat.getColor(context, com.lidroid.xutils.R.color.blue_text));
        tv_title_right.setBackgroundColor(ContextCompat.getColor(context, R.color.white));//蓝字在红色标题栏上看不清
        openEditInput(edit_trelay);
        setListener();
    }

    @Override
    public void setListener() {
        rl_edit_state.setOnClickListener(this);
        rl_invite_device.setOnClickListener(this);
        rl_invite_friends.setOnClickListener(this);


        // The title and image are read only when the id extra is present. From the image list only
        // the first URL is loaded, and an empty list hides the image view.
        if (getIntent().getStringExtra("id") != null) {
            strTopicID = getIntent().getStringExtra("id");//转发的话题ID
            tv_forward_content.setText(getIntent().getStringExtra("title"));
            NLog.t(getIntent().getStringExtra("title"));
            List<String> list_image = new ArrayList<>();
            list_image = getIntent().getStringArrayListExtra("image");
            NLog.t("image" + list_image.size());
            if (list_image.size() > 0) {
                ALaDingUtils.getInstance().imageLoadData(context,list_image.get(0),image_forward_photo);
            } else {
                image_forward_photo.setVisibility(View.GONE);
            }
        }

        check_comment.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked maps to "1" and unchecked to "0", the values sent as is_comment.
                if (isChecked) {
                    isComment = "1";
                } else {
                    isComment = "0";
                }
                NLog.t("输出" + isChecked);
            }
        });

        edit_trelay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                strEditContent = s.toString();
                // This runs after every change, including the setText from onActivityResult. The
                // cursor stays where the user put it; onActivityResult moves it to the end.
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Publishing needs a logged-in user. With a user but text that Utils.isStringContent
            // rejects, the tap does nothing; without a user, a login hint dialog is shown instead.
            case R.id.tv_title_right://发布
                if (User.userDataBean != null) {
                    if (Utils.isStringContent(strEditContent)) {
                        requestRelayData(strTopicID, strEditContent, isComment);
                    }
                } else {
                    ALaDingUtils.getInstance().dialogLoginHint(context,this);
                }
                break;
            case R.id.rl_edit_state://编辑状态
                // Any value other than "close", including the initial "open", makes the tap close
                // the input, so the button toggles against the last reported keyboard state.
                if ("close".equals(strEditState)) {
                    openEditInput(edit_trelay);
                } else {
                    closeEditInput(edit_trelay);
                }
                break;
            case R.id.rl_invite_device://选择话题
                if (User.userDataBean != null) {
                    Intent intent = new Intent(context, ConcernTopicActivity.class);
                    // Request code 25 pairs with result code 26 in onActivityResult; code 21 below
                    // pairs with 22.
                    startActivityForResult(intent, 25);
                } else {
                    ALaDingUtils.getInstance().dialogLoginHint(context,this);
                }
                break;
            case R.id.rl_invite_friends://邀朋友
                if (User.userDataBean != null) {
                    Intent intent = new Intent(context, MyFollowPeopleActivity.class);
                    startActivityForResult(intent, 21);
                } else {
                    ALaDingUtils.getInstance().dialogLoginHint(context,this);
                }
                break;
        }
    }


    /**
     * 转发数据
     */
    public void requestRelayData(String strAnswerID, String strContent, String isComment) {
        // The parameters are added and the request is sent only if the progress dialog actually
        // shows. strAnswerID carries the topic id taken from strTopicID.
        dialogCP = CustomProgress.show(context, "正在请求数据中...", true, null, dialogCP);
        if (dialogCP.isShowing()) {
            RequestParams params = ALaDingUtils.requestPostParams();
            params.addBodyParameter("open_id", User.strOpenID);
            params.addBodyParameter("id", strAnswerID);//话题ID
            params.addBodyParameter("content", strContent);//转发内容
            params.addBodyParameter("is_comment", isComment);//是否允许评论 1是0否
            RelayBean temp = new RelayBean();
            EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
        }
    }

    @Override
    public void onSuccess(Response temp) {
        super.onSuccess(temp);
        // Only the reply tagged with R.id.relay is handled here; any other is left to the base
        // class call above.
        switch (temp.getAccessId()) {
            case R.id.relay:
                processData((String) temp.getResponseInfo().result);
                break;
        }
    }

    private void processData(String result) {
        NLog.t("转发==" + result);
        RelayBean beans = (RelayBean) JSON.parseObject(result, RelayBean.class);
        // On any code other than 200 the screen stays open with the text intact; the dialog is
        // dismissed in both cases.
        if (200 == beans.getCode()) {
            clickBlank();
            hideSoftKeyboard();
            finish();
        }
        CustomProgress.dialogDismiss(dialogCP);
    }


    @Override
    public void onSoftKeyboardOpened(int keyboardHeightInPx) {
        // Keeps strEditState and the icon in step with the keyboard, so the next rl_edit_state tap
        // does the opposite.
        strEditState = "open";
        image_edit_state.setBackgroundResource(R.drawable.answer_icon_jianpans_normal);
        NLog.t("打开");
    }

    @Override
    public void onSoftKeyboardClosed() {
        image_edit_state.setBackgroundResource(R.drawable.answer_icon_jianpanz_normal);
        strEditState = "close";
        NLog.t("落下");

    }

    @Override
    public void finishBack(View view) {
        // The keyboard is dismissed before the base class leaves the screen.
        clickBlank();
        hideSoftKeyboard();
        super.finishBack(view);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result data is read only for the matching request and result pairs; any other result
        // code, such as a cancel, is ignored.
        if (requestCode == 21 && resultCode == 22) {
            if (data.getStringExtra("name") != null) {
                String strName = data.getStringExtra("name");//@名字
                // Example: with "hi" typed and the name "Tom", the text becomes "hi@Tom " and the
                // cursor is set to 7, its end. setText also re-fires the TextWatcher, which stores
                // the same string.
                strEditContent = strEditContent + "@" + strName + " ";
                edit_trelay.setText(strEditContent);
                edit_trelay.setSelection(strEditContent.length());//光标移动到末尾
            }
        } else if (requestCode == 25 && resultCode == 26) {
            if (data.getStringExtra("title") != null) {
                String strTitle = data.getStringExtra("title");//话题
                // A topic titled "News" turns "hi" into "hi#News# ": the title is wrapped in #
                // marks, with a trailing space before any further typing.
                strEditContent = strEditContent + "#" + strTitle + "# ";
                edit_trelay.setText(strEditContent);
                edit_trelay.setSelection(strEditContent.length());//光标移动到末尾
            }
        }
    }
}
