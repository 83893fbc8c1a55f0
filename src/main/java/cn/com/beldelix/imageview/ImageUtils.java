package cn.com.beldelix.imageview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 图片下载保存到 SD 卡 1001ald/image 目录
 */
public class ImageUtils {

    private static final int SAVE_SUCCESS = 1;//保存成功
    private static final int SAVE_FAILURE = 2;//保存失败

    private static ImageUtils imageUtils;

    public static synchronized ImageUtils getInstance() {
        if (imageUtils == null) {
            imageUtils = new ImageUtils();
        }
        return imageUtils;
    }

    /**
     * 后台下载图片，完成后给 handler 发 what=1（成功）或 what=2（失败）
     */
    public void onDownLoad(final Context context, final String url, final Handler handler) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = saveImage(url);
                if (file != null) {
                    // 通知相册刷新
                    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                    handler.sendEmptyMessage(SAVE_SUCCESS);
                } else {
                    handler.sendEmptyMessage(SAVE_FAILURE);
                }
            }
        }).start();
    }

    // 下载并写入文件，失败返回 null
    private File saveImage(String url) {
        if (url == null || url.length() == 0) {
            return null;
        }
        HttpURLConnection conn = null;
        InputStream in = null;
        OutputStream out = null;
        File file = null;
        try {
            File dir = new File(Environment.getExternalStorageDirectory(), "1001ald/image");
            if (!dir.exists() && !dir.mkdirs()) {
                return null;
            }
            file = new File(dir, System.currentTimeMillis() + getSuffix(url));
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(20000);
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            in = conn.getInputStream();
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
            return file;
        } catch (Exception e) {
            if (file != null) {
                file.delete();
            }
            return null;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (Exception e) {
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    // 取地址里的扩展名，默认 .jpg
    private String getSuffix(String url) {
        String name = url;
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        name = name.substring(name.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        if (dot >= 0 && name.length() - dot <= 5) {
            return name.substring(dot);
        }
        return ".jpg";
    }
}
