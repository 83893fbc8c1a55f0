package cn.com.beldelix;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * 通用工具：字符串判断、时间转换、图片转 Base64 等
 */
public class Utils {

    private static Utils utils;

    public static synchronized Utils getInstance() {
        if (utils == null) {
            utils = new Utils();
        }
        return utils;
    }

    /**
     * 字符串是否有内容：null、空串或只有空白都算没有内容
     */
    public static boolean isStringContent(String str) {
        return str != null && str.trim().length() > 0;
    }

    /**
     * 秒级时间戳转成指定格式的时间，例如 "1500000000" 按 "yyyy-MM-dd HH:mm:ss"；不是数字时原样返回
     */
    public static String getTimeToString(String time, String format) {
        if (!isStringContent(time)) {
            return "";
        }
        try {
            long seconds = Long.parseLong(time.trim());
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
            return sdf.format(new Date(seconds * 1000));
        } catch (NumberFormatException e) {
            return time;
        }
    }

    /**
     * 指定格式的时间转成秒级时间戳（getTimeToString 的反向）；解析失败返回 0
     */
    public static long getStringTimeStamp(String time, String format) {
        if (!isStringContent(time)) {
            return 0;
        }
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
            return sdf.parse(time).getTime() / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * 当前时间，格式 yyyy-MM-dd HH:mm:ss
     */
    public String getTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return sdf.format(new Date());
    }

    /**
     * 当前时间的毫秒数
     */
    public long getTodaytLongNumber() {
        return System.currentTimeMillis();
    }

    /**
     * 秒数转成 分:秒，例如 "125" 变成 "02:05"；不是数字时原样返回
     */
    public String getSecondChangeMinute(String second) {
        if (!isStringContent(second)) {
            return "00:00";
        }
        try {
            int total = (int) Double.parseDouble(second.trim());
            return String.format(Locale.getDefault(), "%02d:%02d", total / 60, total % 60);
        } catch (NumberFormatException e) {
            return second;
        }
    }

    /**
     * 逗号分隔的字符串转成列表，例如图片地址 "a.jpg,b.jpg"
     */
    public ArrayList<String> stringToList(String str) {
        ArrayList<String> list = new ArrayList<>();
        if (!isStringContent(str)) {
            return list;
        }
        for (String item : str.split(",")) {
            if (isStringContent(item)) {
                list.add(item.trim());
            }
        }
        return list;
    }

    /**
     * 本地图片转成 Base64 字符串（不换行）；读取失败返回空串
     */
    public String imageChangeBase64(String path) {
        if (!isStringContent(path)) {
            return "";
        }
        InputStream in = null;
        try {
            in = new FileInputStream(path);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * 当前应用的版本名
     */
    public String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
