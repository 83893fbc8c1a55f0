/*
 * Screen for writing a community post with up to nine pictures and optional sync targets, then
 * uploading it. setListener builds the picture grid from list_image, which ends with a "zero"
 * placeholder entry; tapping that entry opens the picker, whose result rebuilds both list_image
 * and list_photo_all. A second screen, started with request code 8, fills the four target ids. The
 * publish button sends the text, the pictures as comma-joined Base64 and those ids in one POST
 * request, and processData closes the screen with result 20 once the reply arrives.
 */
package com.lantatix.my.personal;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.beldelix.Utils;
import cn.com.beldelix.data.DataCleanManager;
import cn.com.beldelix.dialog.CustomProgress;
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
import com.lantatix.adapter.my.MyRegisterPersonalStateAdapter;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.base.User;
import com.lantatix.bean.my.MyChatBean;
import com.lantatix.bean.my.MyRegisterPersonalStateBean;
import com.lantatix.utils.ALaDingUtils;

import java.util.ArrayList;
import java.util.List;

/** 发布社区动态 */
public class MyPutPersonalInfoActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    /**编辑信息*/
    @BindView(R.id.edit_share_personal_state)               EditText edit_share_personal_state;
    /**图片展示*/
    @BindView(R.id.gridview_personal_photo)                 GridView gridview_personal_photo;
    /**选择同步到*/
    @BindView(R.id.rl_to_synchro_to_layout)                 RelativeLayout rl_to_synchro_to_layout;

    /**适配器*/
    MyRegisterPersonalStateAdapter adapter;

    /**
     * Picker singleton configured in getImagePicker; its settings govern the ImageGridActivity
     * opened from the grid.
     */
    private ImagePicker imagePicker;

    /**
     * Picker items are accepted in onActivityResult only when they come back under this request
     * code.
     */
    private static final int CAMERA_CODE = 100;

    /**
     * Grid model: one entry per chosen picture with ids "0", "1", ..., followed by the "zero"
     * entry that works as the add button.
     */
    List<MyRegisterPersonalStateBean.ImageData> list_image;

    /**动态要传送的ID*/
    private String strFindID = "";

    /**
     * Picked images whose paths are encoded at publish time; replaced wholesale by each picker
     * result.
     */
    ArrayList<ImageItem> list_photo_all;

    /**
     * These three stay null until the sync screen returns, and are sent as they are.
     */
    private String strGroup;
    private String strMyTopicID;
    private String strTopicTypeID;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_put_personal_info_layout);
        ButterKnife.bind(this);
        AndroidBug5497Workaround.assistActivity(findViewById(android.R.id.content));
        initView();
    }

    @Override
    public void initView() {
        setListener();
    }
    @Override
    public void setListener() {
        /**设置状态栏颜色*/
        setStateColor(ContextCompat.getColor(context, R.color.white), true, true);
        DataCleanManager.clearAllCache(context);
        setTitleName("发布社区动态");
        setTitleRightName("发布");
        getImagePicker();

        // The activity handles both clicks itself; onClick tells the publish button from the sync
        // row by view id.
        tv_title_right.setOnClickListener(this);
        rl_to_synchro_to_layout.setOnClickListener(this);

        gridview_personal_photo.setOnItemClickListener(this);

        list_image = new ArrayList<>();
        list_photo_all = new ArrayList<>();

        // Seeds the grid with only the add-button entry, so the first tap on a fresh screen opens
        // the picker.
        list_image.add(addImageData("zero",""));
        adapter = new MyRegisterPersonalStateAdapter(context,list_image,width);
        gridview_personal_photo.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_title_right:
                String strEditContent = edit_share_personal_state.getText().toString();
                if(Utils.isStringContent(strEditContent)){
                    requestRegisterCommunityStateData(strEditContent);
                }else{
                    MyToast.getToast(context,"内容不能为空").show();
                }
                break;
            case  R.id.rl_to_synchro_to_layout:
                Intent intent = new Intent(context,ToSynchroToActivity.class);
                // Request code 8 pairs with result code 9 in onActivityResult, where the sync ids
                // are read.
                startActivityForResult(intent,8);
                break;
        }
    }

    /**
     * 功能：初始化参数
     * */
    public void getImagePicker(){
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        // Up to nine pictures per pick, several at once, without cropping.
        imagePicker.setSelectLimit(9);
        imagePicker.setMultiMode(true);
        imagePicker.setCrop(false);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setShowCamera(true);
    }

    /**
     * 功能：请求注册社区动态数据
     * */
    public void requestRegisterCommunityStateData(String strContent){
        // The request is built only while the progress dialog is showing; processData dismisses it
        // again.
        dialogCP = CustomProgress.show(context, "正在请求数据中...", true, null);
        if(dialogCP.isShowing()){
            String strImageAllPath = "";
            if(list_photo_all.size() > 0 ){
                for (int i=0;i<list_photo_all.size();i++){
                    // Each path becomes "," plus its Base64, so two pictures A and B give ",A,B"
                    // at this point.
                    strImageAllPath += "," + Utils.getInstance().imageChangeBase64(list_photo_all.get(i).path);
                }
                // Drops only the leading comma, turning ",A,B" into "A,B"; with no pictures the
                // string stays empty and is sent that way.
                strImageAllPath = strImageAllPath.substring(1,strImageAllPath.length());
            }

            RequestParams params = ALaDingUtils.requestPostParams();
            params.addBodyParameter("uid",User.strUID);
            params.addBodyParameter("content",strContent);
            params.addBodyParameter("base64",strImageAllPath);
            // group_id carries strFindID, which is empty until the sync screen sets it.
            params.addBodyParameter("group_id",strFindID);
            params.addBodyParameter("qunzu_id",strGroup);
            params.addBodyParameter("topic_id",strTopicTypeID);
            params.addBodyParameter("gambit_id",strMyTopicID);

            NLog.t("展厅=="+strFindID);
            NLog.t("群组=="+strGroup);
            NLog.t("话题类型=="+strTopicTypeID);
            NLog.t("我的话题=="+strMyTopicID);

            MyRegisterPersonalStateBean temp = new MyRegisterPersonalStateBean();
            // The reply comes back to onSuccess, which handles only the access id
            // register_personal_state.
            EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
        }
    }

    @Override
    public void onSuccess(Response temp) {
        super.onSuccess(temp);
        // Other access ids are left to the base class alone.
        switch (temp.getAccessId()){
            case R.id.register_personal_state:
                processData((String) temp.getResponseInfo().result);
                break;
            default:
                break;
        }
    }

    /**
     * 功能：处理数据
     * */
    private void processData(String result){
        ALaDingUtils.outLogContent("发布社区动态","=="+result);
        // Only the info message of the reply is used; the screen closes whatever the server
        // answered.
        MyChatBean temp = JSON.parseObject(result,MyChatBean.class);
        MyToast.getToast(context,temp.getInfo()).show();
        CustomProgress.dialogDismiss(dialogCP);
        // Result code 20 is what the starting screen receives after a post was sent.
        setResult(20);
        finish();
    }

    /**
     * 功能：图片点击事件
     * */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the "zero" entry reacts; tapping a picture already chosen does nothing.
        if("zero".equals(list_image.get(position).getImageID())){
            // Both camera and storage permission checks must pass, otherwise this tap opens
            // nothing.
            if (ALaDingUtils.getInstance().isPermission(this, Manifest.permission.CAMERA)&&
                    ALaDingUtils.getInstance().isPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Intent intent = new Intent(this, ImageGridActivity.class);
                startActivityForResult(intent, CAMERA_CODE);
            }
        }
    }

    /**
     * 功能: 接受回调数据
     * */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker result arrives with result code ImagePicker.RESULT_CODE_ITEMS, and the selected
        // items are under ImagePicker.EXTRA_RESULT_ITEMS.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == CAMERA_CODE) {
                // The old selection is discarded, so each pick replaces the earlier pictures
                // instead of adding to them.
                list_image.clear();
                list_photo_all.clear();

                list_photo_all = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);

                // Three picked images give ids "0", "1", "2", and the "zero" entry then lands at
                // index 3.
                for (int i=0;i<list_photo_all.size();i++){
                    //根据路径获取图片
                    list_image.add(addImageData(String.valueOf(i),list_photo_all.get(i).path));
                }

                list_image.add(addImageData("zero",""));
                // A new adapter over the refreshed list makes the grid redraw with the new
                // pictures.
                adapter = new MyRegisterPersonalStateAdapter(context,list_image,width);
                gridview_personal_photo.setAdapter(adapter);
            } else {
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }else if(requestCode == 8 && resultCode == 9){
            // All four ids are overwritten on each return, so an extra missing from the intent
            // resets that target to null.
            strFindID = data.getStringExtra("findID");
            strGroup = data.getStringExtra("groupID");
            strTopicTypeID = data.getStringExtra("topicTypeID");
            strMyTopicID = data.getStringExtra("myTopicID");
            NLog.t("strFindID="+strFindID);
            NLog.t("strGroup="+strGroup);
            NLog.t("strTopicTypeID="+strTopicTypeID);
            NLog.t("strMyTopicID="+strMyTopicID);
        }
    }

    /**
     * 功能：组装图片数据
     * */
    public MyRegisterPersonalStateBean.ImageData addImageData(String strID, String strImageURL){
        // Pairs an id with an image path; the "zero" id with an empty path marks the add button.
        MyRegisterPersonalStateBean.ImageData temp = new MyRegisterPersonalStateBean.ImageData();
        temp.setImageID(strID);
        temp.setImageURL(strImageURL);
        return temp;
    }
}
