/*
 * Creates or edits a group notice with a title, content and up to three pictures. setListener
 * reads the Intent: a notice ID prefills the fields and grid, and the "type" extra chooses between
 * add and edit. The trailing placeholder tile opens the image picker, and its result replaces the
 * grid and list_photo_all. The right title button validates the text, then DownloadThread turns
 * the picked files into Base64 strings in the background and messages uiHandler, which posts the
 * request on the main thread. onSuccess toasts the reply and, on code 200, returns result 201 and
 * finishes.
 */
package com.lantatix.chat;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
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
import com.lantatix.bean.chat.AddGroupNoticeBean;
import com.lantatix.bean.chat.EditGroupNoticeBean;
import com.lantatix.bean.my.MyRegisterPersonalStateBean;
import com.lantatix.interfaceclass.LoginBackInterFace;
import com.lantatix.login.utils.LoginUtils;
import com.lantatix.utils.ALaDingUtils;

import java.util.ArrayList;
import java.util.List;

public class EditNoticeActivity extends BaseActivity implements AdapterView.OnItemClickListener, LoginBackInterFace {


    @BindView(R.id.edit_notice_title)
    EditText edit_notice_title;
    @BindView(R.id.edit_notice_content)
    EditText edit_notice_content;
    @BindView(R.id.gridview_topic_photo)
    GridView gridview_topic_photo;

    MyRegisterTopicAdapter adapter;

    /**
     * Set only when the Intent carries a noticeID, and used as the id of an edit request.
     */
    private String strNoticeID ;
    private String strNoticeTitle ;
    private String strNoticeContent ;
    List<String> listImageURL ;
    /**
     * "add" selects the add request in uiHandler. Any other value, null included, selects edit.
     */
    private String strType ;

    /**
     * Filled by DownloadThread and read by isPhototNum. Only the first list_photo_all.size() of
     * the three strings are written.
     */
    private String strImageURL;// 转化之后的Base64码
    private String strImageURL2;// 转化之后的Base64码
    private String strImageURL3;// 转化之后的Base64码
    /**
     * Items backing the grid. Each time it is built, the "zero" placeholder that opens the picker
     * is appended last.
     */
    List<MyRegisterPersonalStateBean.ImageData> list_image;


    /**
     * Holds the images from the last ImagePicker result. Its size decides how many Base64 strings
     * are made and sent.
     */
    ArrayList<ImageItem> list_photo_all;// 图片URL 集合


    /**
     * Handed to the caller through setResult after a successful add or edit.
     */
    int nResultCode = 201;

    /**
     * Request code for the picker. onActivityResult takes the items only when the request code
     * matches.
     */
    private static final int CAMERA_CODE = 100;       //相机请求吗

    private ImagePicker imagePicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_notice_layout);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        setTitleName("编辑群公告");
        setTitleRightName("发布");
        clickBlank();
        setListener();
    }

    @Override
    public void setListener() {
        gridview_topic_photo.setOnItemClickListener(this);
        tv_title_right.setOnClickListener(this);
        LoginUtils.setLogBack(this);
        clickBlank();
        list_photo_all = new ArrayList<>();
        list_image = new ArrayList<>();
        strType = getIntent().getStringExtra("type");
        // Prefilling happens only when a noticeID is present; listImageURL is then read from the
        // same Intent and iterated.
        if(Utils.isStringContent(getIntent().getStringExtra("noticeID"))){
            strNoticeID = getIntent().getStringExtra("noticeID");
            strNoticeTitle = getIntent().getStringExtra("noticeTitle");
            strNoticeContent = getIntent().getStringExtra("noticeContent");
            listImageURL = getIntent().getStringArrayListExtra("noticeImageURL");
            edit_notice_title.setText(strNoticeTitle);
            edit_notice_content.setText(strNoticeContent);
            for (int i = 0; i < listImageURL.size(); i++) {
                // Existing images get the id "i", so onItemClick ignores taps on them; only "zero"
                // opens the picker.
                list_image.add(addImageData("i","http://service.example" +listImageURL .get(i)));
            }
        }
        // 添加 占位图片对象
        list_image.add(addImageData("zero", ""));
        // width is inherited from BaseActivity, like context and dialogCP.
        adapter = new MyRegisterTopicAdapter(context, list_image,width);
        gridview_topic_photo.setAdapter(adapter);

        getImagePicker();
    }

    /**
     * 添加群公告 RequestParams params
     *
     */
    public void requestAddTopicData(String strNoticeID,String strTitle,String strContent,List<ImageItem> list) {
        RequestParams params = ALaDingUtils.requestPostParams();
        params.addBodyParameter("rid", strNoticeID);
        params.addBodyParameter("open_id", User.strOpenID);
        params.addBodyParameter("title", strTitle);
        params.addBodyParameter("description", strContent);
        isPhototNum(params,list);
        AddGroupNoticeBean temp = new AddGroupNoticeBean();

        EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
    }
    /**
     * 编辑群主题 RequestParams params
     *
     */
    public void requestEditTopicData(String strNoticeID,String strTitle,String strContent,List<ImageItem> list) {
        RequestParams params = ALaDingUtils.requestPostParams();
        params.addBodyParameter("id", strNoticeID);
        params.addBodyParameter("open_id", User.strOpenID);
        params.addBodyParameter("title", strTitle);
        params.addBodyParameter("description", strContent);

        isPhototNum(params,list);

        EditGroupNoticeBean temp = new EditGroupNoticeBean();

        EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
    }

    /**
     * Adds one baseImgN field per picked image; for example, two images add baseImg1 and baseImg2.
     * An empty list, or more than three, adds none.
     */
    public void isPhototNum(RequestParams params ,List<ImageItem> list){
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

        // Replies are told apart by their access id, and add and edit each have their own parser.
        switch (temp.getAccessId()) {
            case R.id.add_group_notice: // 添加
                addProcessData((String) temp.getResponseInfo().result);
                break;
            case R.id.edit_group_notice: // 编辑
                processData((String) temp.getResponseInfo().result);
                break;
            default:
                break;
        }
    }

    private void processData(String result) {
        ALaDingUtils.outLogContent("修改公告", result);
        EditGroupNoticeBean temp = JSON.parseObject(result, EditGroupNoticeBean.class);
        // The server's info text is shown whether or not the call succeeded.
        MyToast.getToast(context,temp.getInfo()).show();
        if (200 == temp.getCode()) {
            // On 200 the caller receives nResultCode (201) and this screen closes. Otherwise it
            // stays open for another try.
            setResult(nResultCode);
            finish();
        }
        // Dismissed on every reply; this closes the dialog that isEditNotice opened.
        CustomProgress.dialogDismiss(dialogCP);
    }

    private void addProcessData(String result) {
        ALaDingUtils.outLogContent("添加公告", result);
        AddGroupNoticeBean temp = JSON.parseObject(result, AddGroupNoticeBean.class);
        MyToast.getToast(context,temp.getInfo()).show();
        if (200 == temp.getCode()) {
            setResult(nResultCode);
            finish();
        }
        CustomProgress.dialogDismiss(dialogCP);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_title_right:
                isEditNotice();
                break;
        }
    }

    @Override
    public void transferOKIntreface(DialogBean temp) {
        super.transferOKIntreface(temp);
    }

    public void isEditNotice() {
        // The title must be longer than five characters: "abcde" (5) is rejected and "abcdef" (6)
        // passes. The content must be longer than fifteen. Lengths are untrimmed, so spaces count.
        if (!Utils.isStringContent(edit_notice_title.getText().toString()) || edit_notice_title.getText().toString().length() <= 5) {
            MyToast.getToast(context, "标题不能少于五个字").show();
        } else if (!Utils.isStringContent(edit_notice_content.getText().toString()) || edit_notice_content.getText().toString().length() <= 15) {
            MyToast.getToast(context, "输入内容不能少于十五个字").show();
        }else {
            // Without logged-in user data, a login prompt is shown instead, with this activity as
            // its callback.
            if(User.userDataBean != null) {
                dialogCP = CustomProgress.show(context, "正在请求数据中...", true, null);
                if (dialogCP.isShowing()) {
                    NLog.t("开启线程");
                    // The Base64 conversion of local files runs off the main thread; the request
                    // itself is posted later from uiHandler.
                    DownloadThread downloadThread = new DownloadThread();
                    downloadThread.start();
                }
            }else{
                ALaDingUtils.getInstance().dialogLoginHint(context,this);
            }
        }
    }

    /**
     * @param imageID  图片ID
     * @param imageURL 图片 URL
     */
    public MyRegisterPersonalStateBean.ImageData addImageData(String imageID, String imageURL) {
        MyRegisterPersonalStateBean.ImageData temp = new MyRegisterPersonalStateBean.ImageData();
        temp.setImageID(imageID);
        temp.setImageURL(imageURL);
        return temp;
    }

    /*
   * 添加图片
   *
   * */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the placeholder tile opens the picker, and only when ALaDingUtils.isPermission
        // passes for both the camera and external-storage write permissions.
        if ("zero".equals(list_image.get(position).getImageID()) && ALaDingUtils.getInstance().isPermission(this, Manifest.permission.CAMERA) && ALaDingUtils.getInstance().isPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Intent intent1 = new Intent(this, ImageGridActivity.class);
            startActivityForResult(intent1, CAMERA_CODE);
        }
    }

    public void getImagePicker() {
        // These settings are stored on the ImagePicker instance returned by getInstance, which the
        // picker screen opened in onItemClick uses.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        // 图片选择的数量
        imagePicker.setSelectLimit(3);    //选中数量限制
        // 是否开启多选模式
        imagePicker.setMultiMode(true);
        // 是否使用裁剪
        imagePicker.setCrop(false);
        // 设置裁剪框的风格
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        // 是否开启摄像头
        imagePicker.setShowCamera(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picked items come back with ImagePicker.RESULT_CODE_ITEMS. Any other result code leaves
        // the grid unchanged.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == CAMERA_CODE) {
                // A new pick replaces the whole grid, including any prefilled server images, and
                // the placeholder is added back at the end.
                list_image.clear();
                list_photo_all.clear();
                list_photo_all = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                for (int i = 0; i < list_photo_all.size(); i++) {
                    // Picked images get the ids "0", "1" and "2", so only the placeholder reacts
                    // to taps.
                    list_image.add(addImageData(String.valueOf(i), list_photo_all.get(i).path));
                }
                list_image.add(addImageData("zero", ""));
                // A fresh adapter is built over the refilled list instead of notifying the old
                // one.
                adapter = new MyRegisterTopicAdapter(context, list_image,width);
                gridview_topic_photo.setAdapter(adapter);
            } else {
                Toast.makeText(EditNoticeActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 子线程将图片从本地转成string
     */
    class DownloadThread extends Thread {

        @Override
        public void run() {
            try {
                // A size of zero, or above three, matches no case: the strings keep their old
                // values and the message is still sent.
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
                // what = 1 is the only value uiHandler acts on.
                Message msg = new Message();
                msg.what = 1;
                uiHandler.sendMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Built during construction on the main thread, so handleMessage runs there and can read the
     * edit fields.
     */
    private Handler uiHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    NLog.t("收到通知");
                    if("add".equals(strType)){
                        // strGroupID is inherited; for an add request it is read from the Intent's
                        // "groupID" extra.
                        strGroupID=getIntent().getStringExtra("groupID");
                        requestAddTopicData(strGroupID,edit_notice_title.getText().toString(),edit_notice_content.getText().toString(),list_photo_all);
                    }else {
                        // Any type other than "add" edits the notice named by strNoticeID.
                        requestEditTopicData(strNoticeID, edit_notice_title.getText().toString(), edit_notice_content.getText().toString(), list_photo_all);
                    }
                    break;
            }
        }
    };
}
