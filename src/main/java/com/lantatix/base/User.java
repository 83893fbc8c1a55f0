package com.lantatix.base;

import android.content.Context;

import com.lantatix.bean.UserDataBean;
import com.lantatix.bean.my.MyPersonalHomePageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录状态及页面间共享的数据（静态保存）
 */
public class User {

    /** 用户编号，未登录为 "" */
    public static String strUID = "";
    /** 用户 open_id，未登录为 "" */
    public static String strOpenID = "";
    /** 融云 token */
    public static String strToken = "";
    /** 首页跳转的类型：find、topic、show、film、tourism、match */
    public static String strFindType = "";
    /** 好友资料页删除好友后置为 "delete" */
    public static String strIsDeleteFriend = "";
    /** 登录用户信息，未登录为 null */
    public static UserDataBean userDataBean;
    /** 打开动态详情时传递的动态 */
    public static MyPersonalHomePageBean.DataBean personalBean;
    /** 首页加载过的新闻编号 */
    public static List<String> test_list = new ArrayList<String>();
    /** 一组要一起关闭的页面（每一项都是 Activity） */
    public static List<Context> contextList = new ArrayList<Context>();

    /** 发布话题流程中要关闭的页面 */
    private static Context context;

    /** 页面自己的开关状态 */
    private boolean isFlag;

    public static String getStrFindType() {
        return strFindType;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        User.context = context;
    }

    public boolean isFlag() {
        return isFlag;
    }

    public void setFlag(boolean flag) {
        isFlag = flag;
    }
}
