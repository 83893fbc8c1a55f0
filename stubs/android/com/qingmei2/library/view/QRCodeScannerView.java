// Stand-in for qingmei2's QRCodeScannerView (com.qingmei2.library), which no registry serves: the camera scanner is a device, so this view opens no camera and reads no code; it keeps only the listener that a decoded code would go to.
package com.qingmei2.library.view;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

public class QRCodeScannerView extends View {

    private OnQRCodeScannerListener onQRCodeReadListener;

    public QRCodeScannerView(Context context) {
        super(context);
    }

    public QRCodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAutofocusInterval(long autofocusIntervalInMs) {
    }

    public void setOnQRCodeReadListener(OnQRCodeScannerListener onQRCodeReadListener) {
        this.onQRCodeReadListener = onQRCodeReadListener;
    }

    public void setOnCheckCameraPermissionListener(OnCheckCameraPermissionListener listener) {
    }

    // 没有摄像头：不打开
    public void setBackCamera() {
    }

    public interface OnQRCodeScannerListener {
        void onDecodeFinish(String text, PointF[] points);
    }

    public interface OnCheckCameraPermissionListener {
        boolean onCheckCameraPermission();
    }
}
