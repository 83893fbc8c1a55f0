/*
 * Lets a logged-in user post a topic with a title, content text, type code and up to three
 * pictures. The type comes from the launching intent and can be changed with the radio group. The
 * grid shows the picked images followed by a "zero" entry that opens the image picker. The right
 * title button checks the type, title and login, then starts a background thread that turns each
 * picked image into a Base64 string held in shared fields. That thread posts a message to
 * uiHandler, which sends the request on the main thread; processData reads the reply and sets the
 * result.
 */
package com.lantatix.info.topic;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.Utils;
import cn.com.beldelix.dialog.CustomProgress;
import cn.com.beldelix.dialog.DialogBean;
import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;
import cn.com.beldelix.log.NLog;
import cn.com.beldelix.toast.MyToast;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.RequestParams;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.loader.GlideImageLoader;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.lantatix.adapter.my.MyRegisterTopicAdapter;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.base.User;
import com.lantatix.bean.info.ReleaseTopicBean;
import com.lantatix.bean.my.MyRegisterPersonalStateBean;
import com.lantatix.interfaceclass.LoginBackInterFace;
import com.lantatix.login.utils.LoginUtils;
import com.lantatix.utils.ALaDingUtils;
import com.lantatix.utils.listview.MyGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布话题
 */
public class ReleaseTopicCommentActivity extends BaseActivity implements AdapterView.OnItemClickListener, LoginBackInterFace, RadioGroup.OnCheckedChangeListener {
    /**
     * Request code for the picker launch; onActivityResult reads the picked items only when it
     * matches.
     */
    private static final int CAMERA_CODE = 100; //选择图片请求码
    @BindView(R.id.edit_topic_title)
    EditText edit_topic_title;//话题标题

    @BindView(R.id.radio_group_topic)
    RadioGroup radio_group_topic;//话题分类

    @BindView(R.id.edit_topic_content)
    EditText edit_topic_content;//话题描述

    @BindView(R.id.gridview_topic_photo)
    MyGridView gridview_topic_photo;//话题图片

    private ImagePicker imagePicker;
    /**
     * Images returned by the picker; its size decides how many Base64 fields DownloadThread fills
     * and isPhototNum sends.
     */
    ArrayList<ImageItem> list_photo_all;//发布照片
    MyRegisterTopicAdapter adapter;
    /**
     * Grid data: one entry per picked image with its index as ID, followed by the "zero" entry
     * that acts as the add button.
     */
    List<MyRegisterPersonalStateBean.ImageData> list_image;

    /**
     * Type code sent as the "type" parameter; setListener overwrites it with the intent extra,
     * then the radio group can change it.
     */
    private String strType = "13";
    /**
     * Set only when the launcher passes "myTopic"; processData then sets result 3 instead of
     * closing.
     */
    private String strJumpType = "";//判断跳转来源

    /**
     * Written by DownloadThread off the main thread and read by isPhototNum after the handler
     * message arrives.
     */
    private String strImageURL;//图片1的Base64
    private String strImageURL2;//图片2的Base64
    private String strImageURL3;//图片3的Base64

    /**
     * Becomes 102 when a successful reply has status "1", and is passed to setResult.
     */
    int resultTopicCode = 101;

    //消息处理队列
    @SuppressLint("HandlerLeak")
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1://图片转换完成
                    NLog.t("收到通知");
                    // Runs on the main thread once DownloadThread has filled the Base64 fields,
                    // reading the title and content as they are at that moment.
                    requestReleaseTopicData(strType, edit_topic_title.getText().toString(), edit_topic_content.getText().toString(), list_photo_all);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.release_topic_comment_layout);
        // Views must be bound before initView, because setListener uses radio_group_topic and
        // gridview_topic_photo.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        setTitleName("发布话题");
        setTitleRightName("发布");
        setListener();
    }

    @Override
    public void setListener() {
        LoginUtils.setMyLogBack(this);
        radio_group_topic.setOnCheckedChangeListener(this);
        gridview_topic_photo.setOnItemClickListener(this);
        tv_title_right.setOnClickListener(this);

        LoginUtils.setLogBack(this);

        clickBlank();//点击屏幕空白处隐藏键盘

        // Any jumpType other than "myTopic" leaves strJumpType empty.
        if (getIntent().getStringExtra("jumpType") != null) {
            if ("myTopic".equals(getIntent().getStringExtra("jumpType"))) {
                strJumpType = getIntent().getStringExtra("jumpType");
            }
        }

        // Replaces the default "13"; if the extra is missing, strType is null until a radio button
        // is checked.
        strType = getIntent().getStringExtra("topicType");
        list_photo_all = new ArrayList<>();

        list_image = new ArrayList<>();
        // The grid starts with only the "zero" add entry.
        list_image.add(addImageData("zero", ""));
        adapter = new MyRegisterTopicAdapter(context, list_image, width);
        gridview_topic_photo.setAdapter(adapter);

        getImagePicker();

        // The radio group is one sixth of width tall; for example, a width of 1080 gives 180.
        int size = width / 6;
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, size);
        radio_group_topic.setLayoutParams(linearParams);
    }

    /**
     * Builds and sends the publish request; only uiHandler calls it, after the images are
     * converted.
     */
    public void requestReleaseTopicData(String strType, String strTitle, String strContent, List<ImageItem> list) {
        dialogCP = CustomProgress.show(context, "正在请求数据中...", true, null, dialogCP);
        // The request is sent only while the progress dialog is showing.
        if (dialogCP.isShowing()) {
            RequestParams params = ALaDingUtils.requestPostParams();
            params.addBodyParameter("open_id", User.strOpenID);
            params.addBodyParameter("type", strType);
            params.addBodyParameter("title", strTitle);
            params.addBodyParameter("content", strContent);
            params.addBodyParameter("device", device);

            isPhototNum(params, list);

            ReleaseTopicBean temp = new ReleaseTopicBean();
            // The reply comes back through onSuccess, because this activity is passed as the
            // callback.
            EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
        }
    }

    /**
     * Adds baseImg1 up to baseImg3 to match the list size; two images send baseImg1 and baseImg2,
     * and an empty list sends no image field.
     */
    public void isPhototNum(RequestParams params, List<ImageItem> list) {
        switch (list.size()) {
            case 1:
                params.addBodyParameter("baseImg1", strImageURL);
                break;
            case 2:
                params.addBodyParameter("baseImg1", strImageURL);
                params.addBodyParameter("baseImg2", strImageURL2);
                break;
            case 3:
                params.addBodyParameter("baseImg1", strImageURL);
                params.addBodyParameter("baseImg2", strImageURL2);
                params.addBodyParameter("baseImg3", strImageURL3);
                break;
        }
    }

    @Override
    public void onSuccess(Response temp) {
        // Only replies tagged with the release_topic access ID are handled; any other reply is
        // ignored.
        switch (temp.getAccessId()) {
            case R.id.release_topic:
                processData((String) temp.getResponseInfo().result);
                break;
        }
    }

    private void processData(String result) {
        ALaDingUtils.outLogContent("发布话题", result);
        // The info text is shown for every reply, whatever its code.
        ReleaseTopicBean temp = JSON.parseObject(result, ReleaseTopicBean.class);
        MyToast.getToast(context, temp.getInfo()).show();

        // Only code "200" sets a result or closes screens; with any other code the dialog is just
        // dismissed.
        if ("200".equals(temp.getCode())) {
            // When the screen was opened from the user's own topics, the result is 3 and this
            // screen stays open.
            if ("myTopic".equals(strJumpType)) {
                Intent intent = new Intent();
                setResult(3, intent);
            } else {
                // Status "1" closes the screen stored in user.getContext() and then this one with
                // result 102; any other status shows a pending-review toast and this screen stays
                // open.
                if ("1".equals(temp.getData().getStatus())) {
                    ((Activity) user.getContext()).finish();
                    resultTopicCode = 102;
                    setResult(resultTopicCode);
                    finish();
                } else {
                    MyToast.getToast(context, "待审核").show();
                }
            }
        }

        // The dialog is dismissed in every branch, after finish when that applies.
        CustomProgress.dialogDismiss(dialogCP);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // The right title button, labelled in initView, starts the publish checks.
            case R.id.tv_title_right:
                isReleaseTopic();
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each radio button maps to a fixed type code, the same mapping that
        // TopicSelectTypeAcitivity uses.
        switch (checkedId) {
            case R.id.rbtn_show:
                strType = "13";
                break;
            case R.id.rbtn_exhibition:
                strType = "17";
                break;
            case R.id.rbtn_tourism:
                strType = "14";
                break;
            case R.id.rbtn_sport:
                strType = "15";
                break;
            case R.id.rbtn_film:
                strType = "16";
                break;
            case R.id.rbtn_diet:
                strType = "18";
                break;
        }
    }

    @Override
    public void transferOKIntreface(DialogBean temp) {
        super.transferOKIntreface(temp);
    }

    /**
     * Checks in order: a type code, then a non-empty title, then a logged-in user. The first
     * failed check shows its toast or the login dialog, and nothing is sent.
     */
    public void isReleaseTopic() {
        if (Utils.isStringContent(strType)) {
            if (Utils.isStringContent(edit_topic_title.getText().toString())) {
                if (User.userDataBean != null) {
                    // This dialog covers the image conversion as well as the request.
                    dialogCP = CustomProgress.show(context, "正在请求数据中...", true, null);
                    if (dialogCP.isShowing()) {
                        NLog.t("开启线程");
                        DownloadThread downloadThread = new DownloadThread();
                        downloadThread.start();
                    }
                } else {
                    ALaDingUtils.getInstance().dialogLoginHint(context, this);
                }
            } else {
                MyToast.getToast(context, "发布话题标题不能为空").show();
            }
        } else {
            MyToast.getToast(context, "请选择话题类型").show();
        }
    }

    /**
     * 在子线程中将选中的图片转换为Base64，完成后通知主线程发布
     **/
    class DownloadThread extends Thread {

        @Override
        public void run() {
            // Conversion runs here, off the main thread, and only the first list_photo_all.size()
            // image fields are written.
            try {
                switch (list_photo_all.size()) {
                    case 1:
                        strImageURL = Utils.getInstance().imageChangeBase64(list_photo_all.get(0).path);
                        break;
                    case 2:
                        strImageURL = Utils.getInstance().imageChangeBase64(list_photo_all.get(0).path);
                        strImageURL2 = Utils.getInstance().imageChangeBase64(list_photo_all.get(1).path);
                        break;
                    case 3:
                        strImageURL = Utils.getInstance().imageChangeBase64(list_photo_all.get(0).path);
                        strImageURL2 = Utils.getInstance().imageChangeBase64(list_photo_all.get(1).path);
                        strImageURL3 = Utils.getInstance().imageChangeBase64(list_photo_all.get(2).path);
                        break;
                }

                // The message is sent only after every conversion has returned; an exception skips
                // it, so no request is made.
                Message msg = new Message();
                msg.what = 1;
                uiHandler.sendMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 创建图片数据项
     */
    public MyRegisterPersonalStateBean.ImageData addImageData(String strID, String strImageURL) {
        // The ID "zero" marks the add entry that onItemClick reacts to; picked images use their
        // index as ID.
        MyRegisterPersonalStateBean.ImageData temp = new MyRegisterPersonalStateBean.ImageData();
        temp.setImageID(strID);
        temp.setImageURL(strImageURL);
        return temp;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the "zero" entry opens the picker; tapping a picked image does nothing.
        if ("zero".equals(list_image.get(position).getImageID())) {
            // The picker opens only when both the camera and the storage permission checks return
            // true.
            if (ALaDingUtils.getInstance().isPermission(this, Manifest.permission.CAMERA)) {
                if (ALaDingUtils.getInstance().isPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    startActivityForResult(new Intent(this, ImageGridActivity.class), CAMERA_CODE);
                }
            }
        }
    }

    public void getImagePicker() {
        // ImagePicker is a shared instance, so these settings also apply to later launches: up to
        // three images, multi-select, no crop, and a camera entry.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setSelectLimit(3);                  //选中数量限制
        imagePicker.setMultiMode(true);                 //是否多选
        imagePicker.setCrop(false);                     //是否裁剪
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setShowCamera(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results carrying picked items are handled; if the data is null or the request code
        // differs, a no-data toast is shown.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == CAMERA_CODE) {
                list_image.clear();
                list_photo_all.clear();
                // The picked list replaces list_photo_all, and list_image is rebuilt from it; for
                // example, two picks give IDs "0" and "1" followed by "zero".
                list_photo_all = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                for (int i = 0; i < list_photo_all.size(); i++) {
                    list_image.add(addImageData(String.valueOf(i), list_photo_all.get(i).path));
                }
                list_image.add(addImageData("zero", ""));
                adapter = new MyRegisterTopicAdapter(context, list_image, width);
                gridview_topic_photo.setAdapter(adapter);
            } else {
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
