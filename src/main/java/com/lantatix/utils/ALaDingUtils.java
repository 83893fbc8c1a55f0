package com.lantatix.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.beldelix.dialog.CustomProgress;
import cn.com.beldelix.dialog.DialogBean;
import cn.com.beldelix.dialog.DialogSpareInterface;
import cn.com.beldelix.dialog.DialogUtils;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.lidroid.xutils.http.RequestParams;
import com.lantatix.base.User;
import com.lantatix.bean.PhoneDataBean;
import com.lantatix.bean.UserDataBean;

import io.rong.imkit.RongIM;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 公共工具类
 */
public class ALaDingUtils {

    /** Host of every request bean's path. */
    public static final String HOST = "http://app.example:8089";

    /** 服务器接口的访问令牌 */
    public static final String ACCESS_TOKEN = "YOUR_ACCESS_TOKEN";

    /** 一页的条数，满一页才加载下一页 */
    public static final int PAGE_SIZE = 10;

    /** 登录信息保存的文件和键 */
    private static final String USER_FILE = "user_info";
    private static final String USER_KEY = "user_data";

    /** 登录提示框的类型，确定后打开登录页 */
    public static final String DIALOG_LOGIN = "login";

    private static ALaDingUtils aLaDingUtils;

    public static ALaDingUtils getInstance() {
        if (aLaDingUtils == null) {
            aLaDingUtils = new ALaDingUtils();
        }
        return aLaDingUtils;
    }

    /**
     * POST 请求的公共参数
     */
    public static RequestParams requestPostParams() {
        return requestParams("POST");
    }

    /**
     * GET 请求的公共参数
     */
    public static RequestParams requestGetParams() {
        return requestParams("GET");
    }

    /**
     * DELETE 请求的公共参数
     */
    public static RequestParams requestDeleteParams() {
        return requestParams("DELETE");
    }

    private static RequestParams requestParams(String strMethod) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("access_token", ACCESS_TOKEN);
        params.addBodyParameter("method", strMethod);
        return params;
    }

    /**
     * 返回的条数满一页时才继续加载
     */
    public static boolean isLoadData(int nSize) {
        return nSize >= PAGE_SIZE;
    }

    /**
     * 关闭进度框
     */
    public static void dialogDismiss(CustomProgress dialogCP) {
        CustomProgress.dialogDismiss(dialogCP);
    }

    /**
     * 输出测试日志
     */
    public static void logTestInput(String strContent) {
        Log.i("测试", "" + strContent);
    }

    /**
     * 输出日志
     */
    public static void outLogContent(String strTag, String strContent) {
        Log.i(strTag, "" + strContent);
    }

    /**
     * 是否安装了微信
     */
    public static boolean isWeixinAvilible(Context context) {
        List<PackageInfo> list = context.getPackageManager().getInstalledPackages(0);
        if (list != null) {
            for (PackageInfo info : list) {
                if ("com.tencent.mm".equals(info.packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 优惠券类型的名称
     */
    public static String myPurseType(String strType) {
        if ("1".equals(strType)) {
            return "代金券";
        } else if ("2".equals(strType)) {
            return "优惠券";
        } else if ("3".equals(strType)) {
            return "门票券";
        }
        return strType;
    }

    /**
     * 打开页面，bundle 可为 null
     */
    public void Intent(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 未登录提示，确定后回调 transferOKIntreface（类型 "login"）
     */
    public void dialogLoginHint(Context context, DialogSpareInterface dialogInterface) {
        DialogBean temp = new DialogBean();
        temp.setType(DIALOG_LOGIN);
        temp.setContent("您还没有登录，是否去登录？");
        DialogUtils.getInstance().showSpareDialog(context, temp, dialogInterface);
    }

    /**
     * 只有文字内容的确认框（类型 "hint"）
     */
    public void dialogOnlyContentHint(Context context, String strContent, DialogSpareInterface dialogInterface) {
        DialogBean temp = new DialogBean();
        temp.setType("hint");
        temp.setContent(strContent);
        DialogUtils.getInstance().showSpareDialog(context, temp, dialogInterface);
    }

    /**
     * 错误提示框，只有确定按钮
     */
    public void dialogError(Context context, String strContent) {
        DialogBean temp = new DialogBean();
        temp.setType("error");
        temp.setContent(strContent);
        DialogUtils.getInstance().showSpareNotFinishDialog(context, temp, null);
    }

    /**
     * 是否有权限，没有则申请
     */
    public boolean isPermission(Activity activity, String strPermission) {
        if (ContextCompat.checkSelfPermission(activity, strPermission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{strPermission}, 1);
        return false;
    }

    /**
     * 连接融云：连上后登录用户可以进群聊
     */
    public void connectRongServer(String strToken) {
        RongIM.connect(strToken, new RongIM.ConnectCallback() {
            @Override
            public void onSuccess(String token) {
                if (User.userDataBean != null) {
                    User.userDataBean.setChat(true);
                }
            }

            @Override
            public void onError(String reason) {
                Log.i("融云", reason);
            }
        });
    }

    /**
     * 保存登录用户，并写入 User；传 null 为退出登录
     */
    public void SaveLoginUserData(Context context, UserDataBean temp) {
        SharedPreferences sp = context.getSharedPreferences(USER_FILE, Context.MODE_PRIVATE);
        if (temp == null) {
            sp.edit().remove(USER_KEY).commit();
        } else {
            sp.edit().putString(USER_KEY, JSON.toJSONString(temp)).commit();
        }
        setUser(temp);
    }

    /**
     * 读出保存的登录用户写入 User，没有则为未登录
     */
    public void getLoginUserData(Context context) {
        SharedPreferences sp = context.getSharedPreferences(USER_FILE, Context.MODE_PRIVATE);
        String strData = sp.getString(USER_KEY, "");
        UserDataBean temp = null;
        if (!TextUtils.isEmpty(strData)) {
            temp = JSON.parseObject(strData, UserDataBean.class);
        }
        setUser(temp);
    }

    private void setUser(UserDataBean temp) {
        User.userDataBean = temp;
        if (temp == null) {
            User.strUID = "";
            User.strOpenID = "";
            User.strToken = "";
        } else {
            User.strUID = temp.getUid() == null ? "" : temp.getUid();
            User.strOpenID = temp.getOpen_id() == null ? "" : temp.getOpen_id();
            User.strToken = temp.getRtoken() == null ? "" : temp.getRtoken();
        }
    }

    /**
     * 设备信息：设备名、城市、经纬度、IP
     */
    public PhoneDataBean getPhoneData(Context context) {
        PhoneDataBean temp = new PhoneDataBean();
        temp.setDevice(Build.MODEL);
        temp.setCity("");
        temp.setIP("");
        Location location = getLocation(context);
        if (location != null) {
            temp.setLocation(location.getLongitude() + "," + location.getLatitude());
        } else {
            temp.setLocation("");
        }
        return temp;
    }

    /**
     * 最近一次的定位，没有权限或没有定位时为 null
     */
    public Location getLocation(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        try {
            for (String strProvider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(strProvider);
                if (location != null) {
                    return location;
                }
            }
        } catch (SecurityException e) {
            Log.i("定位", "没有定位权限");
        }
        return null;
    }

    /**
     * 城市列表 JSON：{"city":[{"name":"北京"}, ...]}
     */
    public String getCityJson(Context context) {
        String[] citys = {"北京", "上海", "天津", "重庆", "广州", "深圳", "杭州", "南京", "苏州", "厦门",
                "福州", "成都", "武汉", "西安", "长沙", "郑州", "济南", "青岛", "大连", "沈阳",
                "长春", "哈尔滨", "石家庄", "太原", "合肥", "南昌", "南宁", "昆明", "贵阳", "海口",
                "三亚", "兰州", "西宁", "银川", "乌鲁木齐", "拉萨", "呼和浩特", "宁波", "无锡", "珠海"};
        StringBuilder sb = new StringBuilder("{\"city\":[");
        for (int i = 0; i < citys.length; i++) {
            if (i > 0) {
                sb.append(",");
            }
            sb.append("{\"name\":\"").append(citys[i]).append("\"}");
        }
        sb.append("]}");
        return sb.toString();
    }

    /**
     * 秒数时间戳转为指定格式，不是数字时原样返回
     */
    public String getDateToString(String strTime, String strFormat) {
        if (TextUtils.isEmpty(strTime) || !TextUtils.isDigitsOnly(strTime)) {
            return strTime == null ? "" : strTime;
        }
        long lTime = Long.parseLong(strTime);
        if (strTime.length() <= 10) {//秒
            lTime = lTime * 1000;
        }
        return new SimpleDateFormat(strFormat).format(new Date(lTime));
    }

    /**
     * 消息类型的标题；不是类型时原样返回
     */
    public String myNewsTypeContent(String strType) {
        if ("1".equals(strType) || "6".equals(strType)) {
            return "好友申请";
        } else if ("2".equals(strType) || "5".equals(strType) || "7".equals(strType)) {
            return "评论";
        } else if ("3".equals(strType)) {
            return "参加活动";
        } else if ("4".equals(strType)) {
            return "群聊";
        } else if ("8".equals(strType)) {
            return "发布话题";
        }
        return strType;
    }

    /**
     * 性别："1" 为男，其它为女，空为 ""
     */
    public String isSex(String strSex) {
        if (TextUtils.isEmpty(strSex)) {
            return "";
        }
        return "1".equals(strSex) ? "男" : "女";
    }

    /**
     * 文字按 width 宽度显示时一行能放下的字数
     */
    public int maxLength(Context context, TextView textView, String strContent, int width) {
        float fCharWidth = textView.getPaint().measureText("中");
        if (fCharWidth <= 0) {
            fCharWidth = textView.getTextSize() > 0 ? textView.getTextSize() : 1;
        }
        return Math.max(2, (int) (width / fCharWidth));
    }

    /**
     * 文字是否超过 nLines 行
     */
    public boolean calLines(Context context, TextView textView, String strContent, int width, int nLines) {
        return strContent != null && strContent.length() > maxLength(context, textView, strContent, width) * nLines;
    }

    /**
     * 加载图片
     */
    public void imageLoadData(Context context, String strURL, ImageView imageView) {
        Glide.with(context).load(strURL).into(imageView);
    }

    /**
     * 加载圆形图片
     */
    public void imageLoadRoundData(Context context, String strURL, final ImageView imageView) {
        Glide.with(context).load(strURL).asBitmap().centerCrop().into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(imageView.getResources(), resource);
                drawable.setCircular(true);
                imageView.setImageDrawable(drawable);
            }
        });
    }

    /**
     * 加载圆角图片，默认圆角 4dp
     */
    public void imageLoadFilletData(Context context, String strURL, ImageView imageView) {
        imageLoadFilletData(context, strURL, 4, imageView);
    }

    /**
     * 加载圆角图片，圆角 nRadius dp
     */
    public void imageLoadFilletData(Context context, String strURL, int nRadius, final ImageView imageView) {
        final float fRadius = nRadius * context.getResources().getDisplayMetrics().density;
        Glide.with(context).load(strURL).asBitmap().centerCrop().into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(imageView.getResources(), resource);
                drawable.setCornerRadius(fRadius);
                imageView.setImageDrawable(drawable);
            }
        });
    }

    /**
     * 加载带边框的圆形图片，nDefaultImage 为占位图，nLineColor 为边框颜色
     */
    public void imageLoadRoundLineData(Context context, String strURL, final ImageView imageView, int nDefaultImage, int nLineColor) {
        int nLine = (int) context.getResources().getDisplayMetrics().density;
        GradientDrawable border = new GradientDrawable();
        border.setShape(GradientDrawable.OVAL);
        border.setStroke(nLine, ContextCompat.getColor(context, nLineColor));
        imageView.setBackground(border);
        imageView.setPadding(nLine, nLine, nLine, nLine);
        Glide.with(context).load(strURL).asBitmap().placeholder(nDefaultImage).error(nDefaultImage).centerCrop()
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(imageView.getResources(), resource);
                        drawable.setCircular(true);
                        imageView.setImageDrawable(drawable);
                    }
                });
    }
}
