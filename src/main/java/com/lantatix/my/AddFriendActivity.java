package com.lantatix.my;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import cn.com.beldelix.dialog.CustomProgress;
import cn.com.beldelix.http.EncapsulationHttpClient;
import cn.com.beldelix.http.Response;
import cn.com.beldelix.toast.MyToast;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.http.RequestParams;
import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.base.User;
import com.lantatix.bean.my.GetPhoneUserInfoBean;
import com.lantatix.utils.ALaDingUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 手机通讯录：列出通讯录联系人，点击后按手机号查找用户，未关注则进入添加好友界面
 */
public class AddFriendActivity extends BaseActivity {
    private ListView list_phone_contacts;//通讯录列表
    private List<Map<String, String>> list_contacts;
    private String strPhone = "";//当前查找的手机号

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_friend_layout);
        initView();
    }

    @Override
    public void initView() {
        list_phone_contacts = (ListView) findViewById(R.id.list_phone_contacts);
        setListener();
    }

    @Override
    public void setListener() {
        setTitleName("手机通讯录");
        list_contacts = readContacts();
        SimpleAdapter adapter = new SimpleAdapter(context, list_contacts, android.R.layout.simple_list_item_2,
                new String[]{"name", "phone"}, new int[]{android.R.id.text1, android.R.id.text2});
        list_phone_contacts.setAdapter(adapter);
        list_phone_contacts.setOnItemClickListener(this);
    }

    /**
     * 读取通讯录中的姓名和手机号(去掉空格和横线)
     */
    private List<Map<String, String>> readContacts() {
        List<Map<String, String>> list = new ArrayList<>();
        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                Map<String, String> map = new HashMap<>();
                map.put("name", cursor.getString(0));
                map.put("phone", cursor.getString(1) == null ? "" : cursor.getString(1).replaceAll("[\\s-]", ""));
                list.add(map);
            }
            cursor.close();
        }
        return list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        strPhone = list_contacts.get(position).get("phone");
        requestGetPhoneUserInfoData(strPhone);
    }

    /**
     * 通过手机号码获取用户信息
     */
    public void requestGetPhoneUserInfoData(String strPhone) {
        dialogCP = CustomProgress.show(context, "正在请求数据中...", true, null);
        RequestParams params = ALaDingUtils.requestPostParams();
        params.addBodyParameter("open_id", User.strOpenID);
        params.addBodyParameter("comment", strPhone);
        GetPhoneUserInfoBean temp = new GetPhoneUserInfoBean();
        EncapsulationHttpClient.obtain(context, temp, this).moreSend(params);
    }

    @Override
    public void onSuccess(Response temp) {
        switch (temp.getAccessId()) {
            case R.id.get_phone_user_info:
                processData((String) temp.getResponseInfo().result);
                break;
        }
    }

    private void processData(String result) {
        CustomProgress.dialogDismiss(dialogCP);
        ALaDingUtils.outLogContent("通讯录用户信息", "==" + result);
        GetPhoneUserInfoBean temp = JSON.parseObject(result, GetPhoneUserInfoBean.class);
        if (200 == temp.getCode() && temp.getData() != null && temp.getData().size() > 0) {
            if ("0".equals(temp.getData().get(0).getFollow())) {//没关注进入添加好友界面
                Intent intent = new Intent(context, AddPhoneFriendActivity.class);
                intent.putExtra("image_url", temp.getData().get(0).getAvatar128());
                intent.putExtra("username", temp.getData().get(0).getNickname());
                intent.putExtra("phone", strPhone);
                intent.putExtra("uid", temp.getData().get(0).getUid());
                intent.putExtra("addType", "add");
                startActivity(intent);
                user.contextList.clear();
                user.contextList.add(context);
            } else {
                MyToast.getToast(context, "你已添加过").show();
            }
        } else {
            MyToast.getToast(context, temp.getInfo()).show();
        }
    }
}
