/*
 * Lets the user write an answer to a topic in a rich text editor, optionally insert one picked
 * image, and publish it. setListener reads the topic id, title and an "answer" extra from the
 * launching intent, then addData wires the editor and checkbox, whose listeners keep
 * strEditContent and strReplyType current. Picking an image runs from onActivityResult to
 * DownloadThread, which stores a base64 string in strImageURL and posts message 1 so uiHandler
 * uploads it on the main thread. Server replies arrive through onSuccess, which routes by access
 * id either to inserting the uploaded image or to finishing after a published answer.
 */
package com.lantatix.info.topic;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.Utils;
import cn.com.beldelix.dialog.CustomProgress;
import cn.com.beldelix.dialog.DialogBean;
import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;
import cn.com.beldelix.layout.AndroidBug5497Workaround;
import cn.com.beldelix.log.NLog;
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
import com.lantatix.bean.home.comment.NewsCommentsBean;
import com.lantatix.bean.info.UploadImageBean;
import com.lantatix.fragment.utils.InfoFragmentUtils;
import com.lantatix.interfaceclass.LoginBackInterFace;
import com.lantatix.login.utils.LoginUtils;
import com.lantatix.utils.ALaDingUtils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.richeditor.RichEditor;

public class NewTopicCommentReplyActivity extends BaseActivity implements AdapterView.OnItemClickListener, LoginBackInterFace {
    /**
     * Assigned in addData, so it is null until setListener has run during onCreate.
     */
    private RichEditor mEditor;

    @BindView(R.id.rl_topic_set)
    RelativeLayout rl_topic_set;
    @BindView(R.id.rl_topic_add_line)
    RelativeLayout rl_topic_add_line;
    @BindView(R.id.rl_topic_image)
    RelativeLayout rl_topic_image;

    @BindView(R.id.scroll_topic_input)
    ScrollView scroll_topic_input;   //获取焦点布局
    @BindView(R.id.rl_input_type)
    RelativeLayout rl_input_type;   // 话题输入类型

    @BindView(R.id.tv_topic_title)
    TextView tv_topic_title;   // 话题标题

    @BindView(R.id.check_is_comment)
    CheckBox check_is_comment;   // 是否支持评论

    @BindView(R.id.rl_comment_set)
    RelativeLayout rl_comment_set;   // 是否支持评论

    @BindView(R.id.ll_comment_set)
    LinearLayout ll_comment_set;   // 是否支持评论

    @BindView(R.id.rl_bottom_type)
    RelativeLayout rl_bottom_type;   // 底部类型栏
    @BindView(R.id.btn_set_comment)
    Button btn_set_comment;  // 话题设置

    /**
     * Written on DownloadThread's worker thread and read on the main thread when message 1
     * arrives; the message is posted only after the assignment, which gives the reading side the
     * finished value.
     */
    private String strImageURL;     // 待上传图片的base64内容



    private ImagePicker imagePicker;
    private static final int CAMERA_CODE = 100;
    private String strTopicID;  // 话题id
    private String strEditContent;  // 回答内容

    /**
     * Replaced by the picker's result list in onActivityResult; only the first item's path is ever
     * converted.
     */
    ArrayList<ImageItem> list_photo_all;

    /**
     * Built while the activity is constructed on the main thread, so handleMessage runs there;
     * message 1 uploads the prepared image and message 2 scrolls the input area to its bottom.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:  // 收到通知上传图片
                    NLog.t("收到通知");
                    // strImageURL holds what DownloadThread stored just before posting this
                    // message.
                    requestUploadImageData(strImageURL);
                    break;
                case 2:  // 滑到最底端
                    NLog.t("滑到最底");
                    // 获取焦点进行滚动
                    scroll_topic_input.requestFocus();
                    scroll_topic_input.fullScroll(ScrollView.FOCUS_DOWN);
                    break;
                default:
                    break;
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_topic_comment_reply_layout);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        // 弹出键盘时调整布局
        AndroidBug5497Workaround.assistActivity(findViewById(android.R.id.content));
        //设置状态栏颜色
        super.setStateColor(ContextCompat.getColor(context, R.color.white), true, true);
        setListener();
    }

    /**
     * Sent as allow_reply: "1" by default and while the checkbox is unchecked, "0" while it is
     * checked.
     */
    private String strReplyType = "1";  // 默认可评论
    /**
     * Only the exact value "answer" changes what happens after a successful publish; any other
     * value returns a result to the caller instead.
     */
    private String strJumpType = "";    // 默认空
    @Override
    public void setListener() {
        setTitleName("添加回答");
        setTitleRightName("发布");
        btn_set_comment.setOnClickListener(this);
        rl_topic_set.setOnClickListener(this);
        tv_title_right.setOnClickListener(this);
        rl_topic_image.setOnClickListener(this);

        LoginUtils.setLogBack(this);
        LoginUtils.setMyLogBack(this);

        // Title and id are read only when topicID is present; otherwise strTopicID stays null and
        // strTitle keeps its "" default.
        if (getIntent().getStringExtra("topicID") != null) {
            strTopicID = getIntent().getStringExtra("topicID");
            strTitle = getIntent().getStringExtra("topicTitle");
            tv_topic_title.setText(strTitle);
        }

        if (getIntent().getStringExtra("answer") != null) {
            strJumpType = getIntent().getStringExtra("answer");
        }


        // 将控件顶置到最上方
        scroll_topic_input.smoothScrollTo(0, 0);
        // Created before any picker result can arrive, since onActivityResult clears it first.
        list_photo_all = new ArrayList<ImageItem>();
        getImagePicker();
        addData();
    }


    /**
     * 方法功能描述：初始化编辑器
     */
    public void addData() {
        mEditor = (RichEditor) findViewById(R.id.editor);
        mEditor.setEditorHeight(200);
        mEditor.setEditorFontSize(16);
        mEditor.setEditorFontColor(ContextCompat.getColor(this, com.lidroid.xutils.R.color.black_text));
        mEditor.setPadding(10, 10, 10, 10);
        mEditor.setPlaceholder("填写回答内容");

        // A formatting change shows the bottom toolbar and starts a StateThread, so the scroll to
        // the bottom happens about 1.5 s later rather than at once.
        mEditor.setOnDecorationChangeListener(new RichEditor.OnDecorationStateListener() {

            @Override
            public void onStateChangeListener(String text, List<RichEditor.Type> types) {
                if (rl_bottom_type.getVisibility() != View.VISIBLE) {
                    rl_bottom_type.setVisibility(View.VISIBLE);
                }
                StateThread stateThread = new StateThread();
                stateThread.start();
            }

        });
        // Every edit replaces strEditContent with the editor's current content and immediately
        // queues message 2, keeping the caret area scrolled into view.
        mEditor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                NLog.t(text + "");
                strEditContent = text;
                Message message = new Message();
                message.what = 2;
                uiHandler.sendMessage(message);
            }
        });

        check_is_comment.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Reads the box's current state rather than isChecked, with the same result:
                // checked gives "0", unchecked gives "1".
                if (check_is_comment.isChecked()) {
                    strReplyType = "0";
                } else {
                    strReplyType = "1";
                }
                NLog.t("哈哈" + strReplyType);
            }
        });
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_title_right: // 发送回答
                // Publishes only when Utils.isStringContent accepts the latest editor content;
                // strEditContent stays null until the first text change.
                if (Utils.isStringContent(strEditContent)) {
                    requestReleaseTopicData(strTopicID, strEditContent, strReplyType);
                } else {
                    MyToast.getToast(context, "回答内容不能为空").show();
                }
                break;
            case R.id.rl_topic_set:  // 点击符号切换布局
                rl_input_type.setVisibility(View.GONE);
                ll_comment_set.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_topic_image:  // 跳转到相册页面
                // The picker opens only when both ALaDingUtils checks, for CAMERA and
                // WRITE_EXTERNAL_STORAGE, return true; otherwise the click does nothing here.
                if (ALaDingUtils.getInstance().isPermission(this, Manifest.permission.CAMERA) && ALaDingUtils.getInstance().isPermission(this, Manifest.permission
                        .WRITE_EXTERNAL_STORAGE)) {
                    Intent intent = new Intent(this, ImageGridActivity.class);
                    startActivityForResult(intent, CAMERA_CODE);
                }
                break;
            // 不允许评论布局展示
            case R.id.btn_set_comment:
                // Reverses the rl_topic_set click: the input-type bar comes back and the
                // comment-setting panel hides.
                rl_input_type.setVisibility(View.VISIBLE);
                ll_comment_set.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * 方法功能描述：上传图片请求
     */
    public void requestUploadImageData(String strImagePath) {
        // Shows no dialog of its own; the one opened in onActivityResult is still up and is
        // dismissed in uploadImageProcessData when the reply arrives through onSuccess.
        RequestParams temp = ALaDingUtils.requestPostParams();
        temp.addBodyParameter("open_id", User.strOpenID);
        temp.addBodyParameter("baseImg", strImagePath);
        UploadImageBean mapBack = new UploadImageBean();
        EncapsulationHttpClient.obtain(context, mapBack, this).moreSend(temp);
    }


    public void requestReleaseTopicData(String strTopicId, String strContent, String strType) {
        //加载等待对话框
        dialogCP = CustomProgress.show(context, "正在请求数据中...", true, null, dialogCP);
        if (dialogCP.isShowing()) {
            RequestParams temp = ALaDingUtils.requestGetParams();
            temp.addBodyParameter("id", strTopicId); // 话题id
            temp.addBodyParameter("open_id", User.strOpenID); //openid
            temp.addBodyParameter("content", strContent); //回答内容
            temp.addBodyParameter("allow_reply", strType); //是否允许回答
            NLog.t("禁止评论" + strType);
            NewsCommentsBean mapBack = new NewsCommentsBean();
            EncapsulationHttpClient.obtain(context, mapBack, this).moreSend(temp);
        }
    }

    /**
     * 方法功能描述：请求网络成功走的接口
     */
    @Override
    public void onSuccess(Response temp) {
        // Access ids other than the two handled here are ignored, and their progress dialog is not
        // dismissed in this method.
        switch (temp.getAccessId()) {
            case R.id.news_comment: // 话题回复
                processData((String) temp.getResponseInfo().result);
                break;
            case R.id.upload_image: // 上传图片
                uploadImageProcessData((String) temp.getResponseInfo().result);
                break;
        }
    }


    /**
     * 方法功能描述：处理上传图片业务
     */
    private void uploadImageProcessData(String result) {
        ALaDingUtils.outLogContent("图片上传", result);
        UploadImageBean temp = JSON.parseObject(result, UploadImageBean.class);
        // The image is inserted only on code 200, but the progress dialog is dismissed either way.
        if (200 == temp.getCode()) {
            mEditor.insertImage(temp.getData().getDomain_path(), "dachshund");
        }
        CustomProgress.dialogDismiss(dialogCP);
    }



    /**
     * 方法描述：处理话题回复服务器返回数据
     */
    private void processData(String result) {
        ALaDingUtils.outLogContent("话题回复", result);
        NewsCommentsBean temp = JSON.parseObject(result, NewsCommentsBean.class);
        // The server's info text is shown whatever the code, so failures also reach the user.
        MyToast.getToast(context, temp.getInfo()).show();
        if (200 == temp.getCode()) {
            // With strJumpType "" the caller receives topicResultCode 203 and this screen closes;
            // with "answer" the topic is opened by id and title before closing.
            if (!"answer".equals(strJumpType)) {
                Intent intent = new Intent();
                setResult(topicResultCode, intent);
                finish();
            } else {
                InfoFragmentUtils.getInstance().openTopic(context, strTopicID, strTitle);
                finish();
            }
        }
        CustomProgress.dialogDismiss(dialogCP);
    }

    /**
     * 方法描述：弹框确认回调
     */
    @Override
    public void transferOKIntreface(DialogBean temp) {
        super.transferOKIntreface(temp);
    }

    /**
     * 方法描述：设置ImagePicker
     */
    public void getImagePicker() {
        // ImagePicker is a shared instance, so these settings apply to every screen that uses it
        // afterwards: one image, single mode, no crop, camera button shown.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setSelectLimit(1);              //选中最多张
        imagePicker.setMultiMode(false);
        imagePicker.setCrop(false);                  //不使用裁剪
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setShowCamera(true);             //显示拍照按钮
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other result codes are ignored without feedback; with the items code, a toast appears
        // when data is null or the request code is not CAMERA_CODE.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == CAMERA_CODE) {
                list_photo_all.clear();
                list_photo_all = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                //加载等待对话框
                dialogCP = CustomProgress.show(context, "正在请求数据中...", true, null, dialogCP);
                if (dialogCP.isShowing()) {
                    // 将图片转换成为base
                    DownloadThread downloadThread = new DownloadThread();
                    downloadThread.start();
                }
            } else {
                Toast.makeText(NewTopicCommentReplyActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * After the base class handles the back action, focus handling and hiding the soft keyboard
     * run as well.
     */
    @Override
    public void finishBack(View view) {
        super.finishBack(view);
        clickBlank();
        hideSoftKeyboard();
    }


    /**
     * Converts the first picked image to base64 off the main thread, then waits 2000 ms before
     * posting message 1; if any step throws, the exception is only printed and no message is
     * posted.
     */
    class DownloadThread extends Thread {
        public void run() {
            try {
                strImageURL = Utils.getInstance().imageChangeBase64(list_photo_all.get(0).path);
                Message msg = new Message();
                msg.what = 1;
                Thread.sleep(2000);
                uiHandler.sendMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Posts message 2 after a 1500 ms delay; each formatting change starts its own thread, so
     * rapid changes queue several scrolls.
     */
    class StateThread extends Thread {
        public void run() {
            try {
                Message msg = new Message();
                msg.what = 2;
                Thread.sleep(1500);
                uiHandler.sendMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Passed to setResult after a successful publish when the screen was not opened with the
     * "answer" extra.
     */
    int topicResultCode = 203;
    String strTitle = "";
}
