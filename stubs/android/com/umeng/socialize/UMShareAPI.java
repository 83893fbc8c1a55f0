// Stand-in for UMeng's UMShareAPI (com.umeng.socialize), which no registry serves: no QQ/WeChat sign-in service is rebuilt here, so
// authorizing completes at once and getPlatformInfo hands back this device's account on that platform: an openid made from the
// device's ANDROID_ID and the platform (the same each time), a name, a gender and an icon URL.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {

    private static final int ACTION_AUTHORIZE = 0;
    private static final int ACTION_DELETE = 1;
    private static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    // 授权：没有授权页面，即刻完成
    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        complete(platform, ACTION_AUTHORIZE, account(activity, platform), listener);
    }

    // 取用户资料：本机在该平台的账号
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        complete(platform, ACTION_GET_PROFILE, account(activity, platform), listener);
    }

    // 删除授权：本地没有存授权，删除即完成
    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        complete(platform, ACTION_DELETE, new HashMap<String, String>(), listener);
    }

    // 没有授权页面，无结果可收
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    // 键名与性别写法照平台：QQ 报“男”“女”，微信报 "1"（男）"2"（女）
    private static Map<String, String> account(Activity activity, SHARE_MEDIA platform) {
        String device = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        String openid = UUID.nameUUIDFromBytes((platform + ":" + device).getBytes(StandardCharsets.UTF_8)).toString()
                .replace("-", "").toUpperCase();
        boolean qq = platform == SHARE_MEDIA.QQ;
        Map<String, String> account = new HashMap<String, String>();
        account.put("openid", openid);
        account.put("screen_name", (qq ? "QQ用户" : "微信用户") + openid.substring(0, 4));
        account.put("gender", qq ? "男" : "1");
        account.put("iconurl", "http://" + platform.name().toLowerCase() + ".example/avatar/" + openid + ".png");
        return account;
    }

    private static void complete(final SHARE_MEDIA platform, final int action, final Map<String, String> data,
            final UMAuthListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onComplete(platform, action, data);
            }
        });
    }
}
