package cn.com.beldelix.log;

import android.util.Log;

/**
 * 日志输出：t 用固定标签，i 用自定义标签；isDebug 为 false 时不输出
 */
public class NLog {

    private static final String TAG = "NLog";
    private static final boolean isDebug = true;//发布时改为 false

    public static void t(String msg) {
        if (isDebug) {
            Log.i(TAG, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (isDebug) {
            Log.i(tag, String.valueOf(msg));
        }
    }
}
