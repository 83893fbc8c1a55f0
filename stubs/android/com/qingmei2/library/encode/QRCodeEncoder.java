// Stand-in for qingmei2's QRCodeEncoder (com.qingmei2.library), which no registry serves: encodes with zxing core and shows the code, the app icon in its middle, on an ImageView.
package com.qingmei2.library.encode;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.Log;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

public class QRCodeEncoder {

    private static final int DEFAULT_SIZE = 400; // 视图还没量出宽度时的边长（像素）

    private final Activity activity;

    public QRCodeEncoder(Activity activity) {
        this.activity = activity;
    }

    // 把 content 编成二维码，iconRes 画在正中（占边长的 1/5），设给 imageView
    public void createQrCode2ImageView(String content, ImageView imageView, int iconRes) {
        int size = imageView.getWidth() > 0 ? imageView.getWidth() : DEFAULT_SIZE;
        Map<EncodeHintType, Object> hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H); // 中间盖了图标，用最高纠错
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        } catch (WriterException e) {
            Log.e("QRCodeEncoder", "encode failed: " + content, e);
            return;
        }
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

        Bitmap icon = BitmapFactory.decodeResource(activity.getResources(), iconRes);
        if (icon != null) {
            float iconSize = width / 5f;
            float left = (width - iconSize) / 2f;
            float top = (height - iconSize) / 2f;
            new Canvas(bitmap).drawBitmap(icon, null, new RectF(left, top, left + iconSize, top + iconSize), null);
        }
        imageView.setImageBitmap(bitmap);
    }
}
