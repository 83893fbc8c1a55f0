package com.lantatix.my.utils;

import android.content.Context;
import android.content.Intent;

import com.lantatix.interfaceclass.MyLoginBackInterFace;
import com.lantatix.my.personal.MyCommunityActivity;

/**
 * 我的模块的方法类
 */
public class MyUtils {

    public static MyUtils myUtils;

    /**
     * 退出登录后要刷新的页面，只保存一个，后设置的替换先设置的
     */
    public static MyLoginBackInterFace mapLuckBackInterface;

    public static MyUtils getInstance() {
        if (myUtils == null) {
            myUtils = new MyUtils();
        }
        return myUtils;
    }

    /**
     * 打开个人社区
     *
     * @param strUID   用户编号
     * @param strType  "my" 为从我的页面进入
     */
    public void jumpMyCommunityActivity(Context context, String strUID, String strType) {
        Intent intent = new Intent(context, MyCommunityActivity.class);
        intent.putExtra("UID", strUID);
        intent.putExtra("jumpType", strType);
        context.startActivity(intent);
    }

    /**
     * 注册退出登录回调
     */
    public static void setMapLuckBack(MyLoginBackInterFace temp) {
        mapLuckBackInterface = temp;
    }

    /**
     * 退出登录回调，没有注册时不执行
     */
    public static void doCallMapLuckBackMethod() {
        if (mapLuckBackInterface != null) {
            mapLuckBackInterface.myloginBack("quiteLogin");
        }
    }
}
