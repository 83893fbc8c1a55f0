/*
 * Shows and edits the signed-in user's avatar, nickname, sex and signature, which it reads from
 * the shared User.userDataBean. A tap opens one of three editors: an image picker for the avatar,
 * a bottom popup with a text field for nickname or signature, or a two-choice dialog for sex.
 * Every change goes through requestPersonalSetting, which posts the changed field and leaves the
 * others empty. The reply reaches onSuccess, and processData copies each non-empty returned field
 * into the views and User.userDataBean, then saves it. A progress dialog is shown for each request
 * and dismissed when the reply is processed.
 */
package com.lantatix.my;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.Utils;
import cn.com.beldelix.dialog.CustomProgress;
import cn.com.beldelix.dialog.DialogBean;
import cn.com.beldelix.dialog.DialogUtils;
import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;
import cn.com.beldelix.toast.MyToast;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.RequestParams;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.loader.GlideImageLoader;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.base.User;
import com.lantatix.bean.my.MyPersonalSettingBean;
import com.lantatix.utils.ALaDingUtils;

import java.util.ArrayList;

/**
 * 个人设置
 */

public class PersonalSetActivity extends BaseActivity {

    /**
     * Request code for the image picker; onActivityResult only handles picked images that come
     * back with this code.
     */
    private static final int CAMERA_CODE = 100;

    @BindView(R.id.rl_personal_set_sign)
    RelativeLayout rl_personal_set_sign;
    @BindView(R.id.tv_personal_name)
    TextView tv_personal_name;
    @BindView(R.id.tv_personal_sex)
    TextView tv_personal_sex;
    @BindView(R.id.tv_personal_sign)
    TextView tv_personal_sign;

    /**
     * These three views are looked up by hand in initView rather than bound, so they stay null
     * until initView runs.
     */
    ImageView image_profile;
    RelativeLayout rl_personal_set_nick;
    RelativeLayout rl_personal_set_sex;
    private PopupWindow popupWindow;
    /**
     * These popup views are replaced on every showSoftPan call; the submit branch of onClick reads
     * them, and its button exists only inside that popup.
     */
    private EditText edit_personal_setting;
    private LinearLayout ll_personal_edit;
    /**
     * Holds the label of the field being edited; submit sends the text as nickname when it equals
     * the nickname label, and as signature for any other value.
     */
    private String strEditOpenType;
    private ImagePicker imagePicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_personal_set);
        // Binding must follow setContentView so the views exist, and must come before initView
        // because setListener writes to the bound text views and registers a click on
        // rl_personal_set_sign.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        image_profile = findViewById(R.id.image_profile);
        rl_personal_set_nick = findViewById(R.id.rl_personal_set_nick);
        rl_personal_set_sex = findViewById(R.id.rl_personal_set_sex);
        setListener();
        getImagePicker();
    }

    /**
     * Configures the ImagePicker instance to pick a single image with a camera entry, cropped to a
     * 1000 by 1000 pixel rectangle.
     */
    public void getImagePicker() {
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setSelectLimit(1);    //选中数量限制
        imagePicker.setMultiMode(false);  //单选
        imagePicker.setCrop(true);        //允许裁剪（单选才有效）
        imagePicker.setFocusWidth(1000);  //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(1000);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setShowCamera(true);
    }

    @Override
    public void setListener() {
        setTitleName("个人设置");
        String strImageURL;
        // Uses the 128-sized avatar URL when it has content and falls back to the plain avatar
        // field otherwise.
        if (Utils.isStringContent(User.userDataBean.getAvatar128())) {
            strImageURL = User.userDataBean.getAvatar128();
        } else {
            strImageURL = User.userDataBean.getAvatar();
        }
        ALaDingUtils.getInstance().imageLoadRoundData(context, strImageURL, image_profile);
        tv_personal_name.setText(User.userDataBean.getNickname());
        tv_personal_sign.setText(User.userDataBean.getSignature());
        // The stored sex code is turned into display text by isSex; processData uses the same
        // conversion when a reply updates it.
        tv_personal_sex.setText(ALaDingUtils.getInstance().isSex(User.userDataBean.getSex()));
        image_profile.setOnClickListener(this);
        rl_personal_set_nick.setOnClickListener(this);
        rl_personal_set_sex.setOnClickListener(this);
        rl_personal_set_sign.setOnClickListener(this);
        clickBlank();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_profile:
                // The picker opens only when both the camera and storage checks pass; otherwise
                // the tap does nothing here.
                if (ALaDingUtils.getInstance().isPermission(this, Manifest.permission.CAMERA) && ALaDingUtils.getInstance().isPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Intent intent = new Intent(this, ImageGridActivity.class);
                    startActivityForResult(intent, CAMERA_CODE);  //单击拍照
                }
                break;
            case R.id.rl_personal_set_nick:
                // The label set here is shown in the popup title and decides which body field the
                // submit button fills.
                strEditOpenType = "昵称";
                showSoftPan(strEditOpenType);
                break;
            case R.id.rl_personal_set_sex:
                DialogBean temp = new DialogBean();
                temp.setId("男");
                temp.setName("女");
                temp.setType("sex");
                // The two display labels travel in id and name; this activity is passed as the
                // listener, and the choice returns through transferOKIntreface or
                // transferFinishIntreface below.
                DialogUtils.getInstance().showSpareLastAfternoonDialog(context, temp, this);
                break;
            case R.id.rl_personal_set_sign:
                strEditOpenType = "个性签名";
                showSoftPan(strEditOpenType);
                break;
            case R.id.btn_personal://提交
                // The trimmed text must be non-empty; an all-space entry is rejected with a toast
                // and the popup stays open.
                String strEditContent = edit_personal_setting.getText().toString().trim();
                if (Utils.isStringContent(strEditContent)) {
                    if ("昵称".equals(strEditOpenType)) {
                        // Only the edited field is filled. Example: changing the nickname to Amy
                        // sends nickname=Amy with baseImg, sex and signature empty.
                        requestPersonalSetting("", strEditContent, "", "");
                    } else {
                        requestPersonalSetting("", "", "", strEditContent);
                    }
                    // The popup is closed and the keyboard hidden only after a valid submission.
                    ll_personal_edit.setVisibility(View.GONE);
                    popupWindow.dismiss();
                    hideSoftKeyboard();
                } else {
                    MyToast.getToast(context, "内容不能为空").show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code is ignored without a message.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (data != null && requestCode == CAMERA_CODE) {
                // The first item is taken because the picker is limited to one selection; the new
                // avatar is shown from the local path before the upload finishes.
                ArrayList<ImageItem> image_list = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                ALaDingUtils.getInstance().imageLoadRoundData(context, image_list.get(0).path, image_profile);
                Log.v("个人头像", image_list.get(0).path);
                // The picked file is converted to a Base64 string and sent in the baseImg field.
                String strImagePath = Utils.getInstance().imageChangeBase64(image_list.get(0).path);//转换为base64
                requestPersonalSetting(strImagePath, "", "", "");
            } else {
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 个人设置
     */
    public void requestPersonalSetting(String strImageURL, String strName, String strSexID, String strSignContent) {
        // The request is built only while the progress dialog is showing; processData dismisses it
        // when the reply arrives.
        dialogCP = CustomProgress.show(context, "正在请求数据中...", true, null);
        if (dialogCP.isShowing()) {
            RequestParams params = new RequestParams();
            params.addBodyParameter("access_token", "YOUR_ACCESS_TOKEN");
            params.addBodyParameter("method", "POST");
            params.addBodyParameter("open_id", User.strOpenID);
            // Each of the four arguments maps to one body field; callers pass empty strings for
            // the fields they are not changing.
            params.addBodyParameter("baseImg", strImageURL); //头像
            params.addBodyParameter("nickname", strName);
            params.addBodyParameter("sex", strSexID);
            params.addBodyParameter("signature", strSignContent);
            Log.v("个人", "" + strSignContent);
            MyPersonalSettingBean temp = new MyPersonalSettingBean();
            // The reply comes back through onSuccess, because this activity is passed as the
            // callback.
            EncapsulationHttpClient.getData(context, temp, this).moreSend(params);
        }
    }

    @Override
    public void onSuccess(Response temp) {
        // Replies are dispatched by access id; only the personal-setting id is processed and any
        // other reply is ignored.
        switch (temp.getAccessId()) {
            case R.id.my_personal_setting:
                String strSuccess = temp.getResponseInfo().result.toString();
                processData(strSuccess);
                break;
            default:
                break;
        }
    }

    private void processData(String result) {
        ALaDingUtils.getInstance().outLogContent("个人设置", "==" + result);
        // Each returned field is applied only if it has content, so a reply to one change leaves
        // the other views and stored values as they are.
        MyPersonalSettingBean temp = JSON.parseObject(result, MyPersonalSettingBean.class);
        if (temp.getData() != null) {
            if (Utils.isStringContent(temp.getData().getAvatar())) {
                User.userDataBean.setAvatar(temp.getData().getAvatar());
                Log.v("个人头像", temp.getData().getAvatar());
                ALaDingUtils.getInstance().imageLoadRoundData(context, temp.getData().getAvatar(), image_profile);
            }
            if (Utils.isStringContent(temp.getData().getNickname())) {
                tv_personal_name.setText(temp.getData().getNickname());
                User.userDataBean.setNickname(temp.getData().getNickname());
            }
            if (Utils.isStringContent(temp.getData().getSex())) {
                User.userDataBean.setSex(temp.getData().getSex());
                tv_personal_sex.setText(ALaDingUtils.getInstance().isSex(temp.getData().getSex()));
            }
            if (Utils.isStringContent(temp.getData().getSignature())) {
                User.userDataBean.setSignature(temp.getData().getSignature());
                tv_personal_sign.setText(temp.getData().getSignature());
            }
            // The updated user object is saved once, after all fields are applied, and only when
            // the reply has a data section.
            ALaDingUtils.getInstance().SaveLoginUserData(context, User.userDataBean);
        }
        // The server's info message is shown and the progress dialog dismissed whether or not data
        // came back.
        MyToast.getToast(context, temp.getInfo()).show();
        CustomProgress.dialogDismiss(dialogCP);
    }

    /**
     * 弹出键盘
     */
    private void showSoftPan(String strOpenType) {
        // A new popup and fresh views are created on each call, replacing the fields that the
        // submit branch of onClick reads.
        View popupView = View.inflate(context, R.layout.personal_set_text, null);
        ll_personal_edit = popupView.findViewById(R.id.ll_personal_edit);
        edit_personal_setting = popupView.findViewById(R.id.edit_personal_setting);
        TextView tv_personal_set_title = popupView.findViewById(R.id.tv_personal_set_title);
        RelativeLayout btn_personal = popupView.findViewById(R.id.btn_personal);
        ll_personal_edit.setVisibility(View.VISIBLE);
        btn_personal.setOnClickListener(this);
        tv_personal_set_title.setText("请输入" + strOpenType);
        edit_personal_setting.setOnEditorActionListener(this);
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard state, raising it when it is hidden so the user can
        // type at once.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        popupWindow = new PopupWindow(popupView,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        // The popup must be focusable for its EditText to receive typing; ADJUST_RESIZE lets the
        // popup sit above the keyboard, while the activity window itself uses ADJUST_PAN.
        popupWindow.setFocusable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 接口处理方法
     *
     * @param temp
     */
    @Override
    public void transferOKIntreface(DialogBean temp) {
        super.transferOKIntreface(temp);
        // The OK choice sends sex code 1 and shows the first label; it sends only the sex field.
        if ("sex".equals(temp.getType())) {
            tv_personal_sex.setText("男");
            requestPersonalSetting("", "", "1", "");
        }
    }

    /**
     * 接口处理方法
     *
     * @param temp
     */
    @Override
    public void transferFinishIntreface(DialogBean temp) {
        super.transferFinishIntreface(temp);
        // The finish choice sends sex code 0 and shows the second label; the label changes at
        // once, before the server replies.
        if ("sex".equals(temp.getType())) {
            tv_personal_sex.setText("女");
            requestPersonalSetting("", "", "0", "");
        }
    }
}
