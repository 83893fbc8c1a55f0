/*
 * Screen for replying to a topic with text and up to three picked photos. setListener reads the
 * topic id from the intent and fills the photo grid with one placeholder cell; tapping that cell,
 * once camera and storage permission checks pass, opens the image picker, and its result rebuilds
 * the grid. Pressing reply checks for text and a logged-in user, shows a progress dialog and
 * starts a thread that turns the picked photos into Base64 strings in shared fields. That thread
 * then messages uiHandler, which builds and sends the request on the main thread. A response with
 * code 200 returns result code 203 to the caller and finishes.
 */
package com.lantatix.info;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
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
import com.lantatix.bean.home.comment.NewsCommentsBean;
import com.lantatix.bean.my.MyRegisterPersonalStateBean;
import com.lantatix.interfaceclass.LoginBackInterFace;
import com.lantatix.login.utils.LoginUtils;
import com.lantatix.utils.ALaDingUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：话题回复界面
 */

public class TopicCommentReplyActivity extends BaseActivity implements AdapterView.OnItemClickListener, LoginBackInterFace {

    @BindView(R.id.btn_topic_reply)
    Button btn_topic_reply;
    @BindView(R.id.edit_topic_content)
    EditText edit_topic_content;
    @BindView(R.id.gridview_topic_photo)
    GridView gridview_topic_photo;

    /**
     * Shared picker instance, configured once in getImagePicker before the grid can be tapped.
     */
    private ImagePicker imagePicker;
    /**
     * Request code passed to startActivityForResult and checked again in onActivityResult.
     */
    private static final int CAMERA_CODE = 100;
    // 话题回复成功返回码
    int topicResultCode = 203;
    // 存放拍照的对象的集合
    ArrayList<ImageItem> list_photo_all;
    /**
     * Grid data: one entry per picked photo with ids "0", "1", ... and always a final entry with
     * id "zero" that acts as the add button.
     */
    List<MyRegisterPersonalStateBean.ImageData> list_image;
    MyRegisterTopicAdapter adapter;
    // 话题回复ID
    private String strTopicID;
    // 图片上传所用的字符串（可提供多张图片）
    private String strImageURL, strImageURL2, strImageURL3;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.topic_comment_reply_layout);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        setTitleName("话题回复");
        setListener();
    }

    @Override
    public void setListener() {
        gridview_topic_photo.setOnItemClickListener(this);
        btn_topic_reply.setOnClickListener(this);
        LoginUtils.setLogBack(this);
        LoginUtils.setMyLogBack(this);

        clickBlank();

        // Without a topicID extra, strTopicID keeps its null value and that is what the request
        // receives as "id".
        if (getIntent().getStringExtra("topicID") != null) {
            strTopicID = getIntent().getStringExtra("topicID");
        }

        list_photo_all = new ArrayList<>();
        list_image = new ArrayList<>();
        // gridview相片适配器数据的准备
        list_image.add(addImageData("zero", ""));
        adapter = new MyRegisterTopicAdapter(context, list_image, width);
        gridview_topic_photo.setAdapter(adapter);
        getImagePicker();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_topic_reply://发布话题回复
                isReleaseTopic();
                break;
        }
    }


    /**
     * 功能：话题回复数据的请求
     *
     * @param strTopicId 话题回复ID
     * @param strContent 话题回复评论内容
     * @param list       相片数据
     */
    public void requestReleaseTopicData(String strTopicId, String strContent, List<ImageItem> list) {
        RequestParams params = ALaDingUtils.requestGetParams();
        params.addBodyParameter("id", strTopicId);
        params.addBodyParameter("open_id", User.strOpenID);
        params.addBodyParameter("content", strContent);
        // Depends on DownloadThread having already filled strImageURL fields for the current list
        // size.
        isPhototNum(params, list);
        NewsCommentsBean temp = new NewsCommentsBean();
        // onSuccess acts only on responses whose access id is R.id.news_comment.
        EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
    }


    /**
     * 功能：判断相片的数量来上传保存
     *
     * @param params
     * @param list
     */
    public void isPhototNum(RequestParams params, List<ImageItem> list) {
        // With two photos, baseImg1 and baseImg2 are added; with zero photos no image parameter is
        // added and only the text is posted.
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
        switch (temp.getAccessId()) {
            case R.id.news_comment:
                processData((String) temp.getResponseInfo().result);
                break;
        }
    }

    /**
     * 功能：话题回复数据的处理
     *
     * @param result
     */
    private void processData(String result) {
        ALaDingUtils.outLogContent("话题回复", result);
        // The server's info text is shown whatever the code; any code other than 200 keeps the
        // screen open so the user can retry.
        NewsCommentsBean temp = JSON.parseObject(result, NewsCommentsBean.class);
        MyToast.getToast(context, temp.getInfo()).show();
        if (200 == temp.getCode()) {
            Intent intent = new Intent();
            setResult(topicResultCode, intent);
            finish();
        }
        // Runs after finish() too, since finish does not end this method.
        CustomProgress.dialogDismiss(dialogCP);
    }

    @Override
    public void transferOKIntreface(DialogBean temp) {
        super.transferOKIntreface(temp);
    }

    /**
     * 功能：判断是否发送评论的接口
     */
    public void isReleaseTopic() {
        // Empty text shows a toast; text with no logged-in user opens the login hint with this
        // activity as its callback.
        if (Utils.isStringContent(edit_topic_content.getText().toString())) {
            if (User.userDataBean != null) {
                dialogCP = CustomProgress.show(context, "正在请求数据中...", true, null);
                // The encoding thread starts only if the progress dialog is actually showing.
                if (dialogCP.isShowing()) {
                    NLog.t("开启线程");
                    DownloadThread downloadThread = new DownloadThread();
                    downloadThread.start();
                }
            } else {
                ALaDingUtils.getInstance().dialogLoginHint(context, this);
            }
        } else {
            MyToast.getToast(context, "评论内容不能为空").show();
        }
    }

    /**
     * 功能：将相片转换成Base64字符串的线程，完成后通知发送请求
     */
    class DownloadThread extends Thread {
        @Override
        public void run() {
            try {
                //耗时操作
                Message msg;
                // For three photos, entries 0, 1 and 2 go to strImageURL, strImageURL2 and
                // strImageURL3. Any other size encodes nothing, yet the message is still sent.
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
                msg = new Message();
                msg.what = 1;
                // The request and the read of the text field are passed to the main thread through
                // the handler. If encoding throws, this line is skipped and no request follows.
                uiHandler.sendMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // UI的Handler实例化创建
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    NLog.t("收到通知");
                    // The reply text is read when the message is handled, not when the button was
                    // pressed.
                    requestReleaseTopicData(strTopicID
                            , edit_topic_content.getText().toString(), list_photo_all);
                    break;
            }
        }
    };

    /**
     * 功能：将图片ID和图片地址封装成图片对象
     *
     * @return
     */
    public MyRegisterPersonalStateBean.ImageData addImageData(String strID, String strImageURL) {
        MyRegisterPersonalStateBean.ImageData temp = new MyRegisterPersonalStateBean.ImageData();
        temp.setImageID(strID);
        temp.setImageURL(strImageURL);
        return temp;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the "zero" placeholder opens the picker; taps on photo cells do nothing.
        if ("zero".equals(list_image.get(position).getImageID())) {
            // Both checks must return true, or nothing opens.
            if (ALaDingUtils.getInstance().isPermission(this, Manifest.permission.CAMERA)) {
                if (ALaDingUtils.getInstance().isPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {//存储权限
                    Intent intent = new Intent(this, ImageGridActivity.class);
                    startActivityForResult(intent, CAMERA_CODE);
                }
            }
        }
    }

    public void getImagePicker() {
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        // The limit of three matches the three baseImg parameters that isPhototNum can send.
        imagePicker.setSelectLimit(3);    //选中数量限制
        imagePicker.setMultiMode(true);
        imagePicker.setCrop(false);        //不裁剪
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setShowCamera(true);  //显示拍照按钮
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**
         * 功能：需要加上resultCode，1004表示是从图片选择界面中的返回的结果集
         * */
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if ((data != null) && (requestCode == CAMERA_CODE)) {
                // Both lists are rebuilt from the new selection, so photos picked earlier are
                // dropped rather than added to.
                list_image.clear();
                list_photo_all.clear();
                list_photo_all = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                for (int i = 0; i < list_photo_all.size(); i++) {
                    // Photo cells get their index as id, which keeps "zero" unique to the trailing
                    // add cell.
                    list_image.add(addImageData(String.valueOf(i), list_photo_all.get(i).path));
                }
                list_image.add(addImageData("zero", ""));
                // A new adapter is set over the rebuilt list instead of refreshing the old one.
                adapter = new MyRegisterTopicAdapter(context, list_image, width);
                gridview_topic_photo.setAdapter(adapter);
            } else {
                // Reached when the picker returned items but the data was null or the request code
                // was not CAMERA_CODE.
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
