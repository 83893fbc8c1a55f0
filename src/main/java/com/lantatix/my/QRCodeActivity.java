/*
 * Scans QR codes with the back camera and opens the matching info screen. Each decode result
 * passes through judgeResult, which accepts it only when every point lies inside the cover view's
 * viewfinder rectangle and then parses text of the form type,number. A chat code opens a person's
 * info screen and a group code opens a group info screen, each passing the number minus 100000 as
 * the id. The isResult flag lets only the first accepted code navigate. A beep and vibration mark
 * it when the ringer is in normal mode, and the player is released in onDestroy.
 */
package com.lantatix.my;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.graphics.PointF;
import android.graphics.RectF;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import cn.com.beldelix.log.NLog;
import cn.com.beldelix.toast.MyToast;

import com.lantatix.app.R;
import com.lantatix.base.BaseActivity;
import com.lantatix.chat.ChatGroupInfoActivity;
import com.lantatix.my.PersonalInfoActivity;
import com.qingmei2.library.view.QRCodeScannerView;
import com.qingmei2.library.view.QRCoverView;

import java.io.IOException;

/**
 * 二维码识别
 */

public class QRCodeActivity extends BaseActivity {

    private static final String TAG = "QRCodeActivity";
    /**
     * Request code sent with the camera permission request from the scanner's permission check.
     */
    private final int PERMISSION_REQUEST_CAMERA = 0;

    private QRCodeScannerView mScannerView;
    private QRCoverView mCoverView;

    //音频+震动
    private MediaPlayer mediaPlayer;
    /**
     * Starts true; it is cleared when the ringer is not in normal mode or after the first beep, so
     * at most one beep and vibration happen per screen.
     */
    private boolean playBeep;//是否播放音频
    private static final float BEEP_VOLUME = 1.0f;//播放音量设置
    private static final long VIBRATE_DURATION = 200L;//震动时长设置

    /**
     * Cleared just before navigating, so any decode callback that still arrives before finish
     * takes effect is ignored.
     */
    private boolean isResult;//是否识别结果

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qr_code_layout);
        initView();
    }

    @Override
    protected void onDestroy() {
        // Releasing the player frees its resources, and nulling it stops playBeepSoundAndVibrate
        // from using a released player.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public void initView() {
        mScannerView = (QRCodeScannerView) findViewById(R.id.scanner_view);
        mCoverView = (QRCoverView) findViewById(R.id.cover_view);
        playBeep = true;
        isResult = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Silent or vibrate ringer modes turn off the beep, and the vibration with it, because
        // both run only together.
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        initBeepSound();
        setListener();
    }

    @Override
    public void setListener() {
        setTitleName("二维码");
        //设置二维码自动聚焦的时间间隔
        mScannerView.setAutofocusInterval(2600L);

        //二维码结果回调
        mScannerView.setOnQRCodeReadListener(new QRCodeScannerView.OnQRCodeScannerListener() {
            @Override
            public void onDecodeFinish(String result, PointF[] points) {
                judgeResult(result, points);
            }
        });
        mScannerView.setOnCheckCameraPermissionListener(new QRCodeScannerView.OnCheckCameraPermissionListener() {
            @Override
            public boolean onCheckCameraPermission() {
                // Returns true only when the camera permission is already granted; otherwise it
                // asks for it and returns false.
                boolean flag = false;
                if (ContextCompat.checkSelfPermission(QRCodeActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(QRCodeActivity.this, new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST_CAMERA);
                } else {
                    flag = true;
                }
                return flag;
            }
        });
        mScannerView.setBackCamera();
    }

    private void initBeepSound() {
        // Prepares the player only when beeping is enabled; the null check keeps a second call
        // from creating another player.
        if (playBeep && mediaPlayer == null) {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);//播放指定类型的音频
            mediaPlayer.setOnCompletionListener(beepListener);
            AssetFileDescriptor file = getResources().openRawResourceFd(com.lidroid.xutils.R.raw.qr_code);
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
                file.close();
                mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
                mediaPlayer.prepare();
            } catch (IOException e) {
                // If loading the sound fails, the player is dropped, so playBeepSoundAndVibrate
                // skips both the sound and the vibration.
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }

    /**
     * 当完成时触发
     */
    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            // Rewinds to the start after playback, so the prepared sound can be started again.
            mediaPlayer.seekTo(0);
        }
    };

    /**
     * 播放音频+震动
     */
    private void playBeepSoundAndVibrate() {
        if (playBeep && mediaPlayer != null) {
            NLog.t("音频播放");
            mediaPlayer.start();
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(VIBRATE_DURATION);
            playBeep = false;
        }
    }

    private void judgeResult(String result, final PointF[] points) {
        boolean boResult = true;
        RectF rect = mCoverView.getViewFinderRect();
        try {
            //遍历所有点判断是否在识别框内
            for (PointF item : points) {
                // One point outside the viewfinder rejects the whole result, so a code partly
                // outside the frame is logged and ignored while scanning continues.
                if (!rect.contains(item.x, item.y)) {
                    boResult = false;
                    break;
                }
            }
        } catch (Exception e) {
            // An exception while checking points, such as a null points array in the for-each
            // loop, shows an error toast and closes the screen.
            MyToast.getToast(context, "请扫描正确的二维码").show();
            finish();
            return;
        }
        //判断结果
        if (!boResult) {
            Log.d(TAG, "扫描失败！请将二维码图片摆放在正确的扫描区域中...");
            return;
        }
        Log.d(TAG, "扫描结果 result -> " + result);
        if (!isResult) {
            return;
        }
        try {
            String[] strsResult = result.split(",");
            // Example: the text chat,100123 splits into chat and 100123, which gives uid 123 and
            // opens the person screen with uid 123. The number is parsed before the type is
            // checked, so a missing or non-numeric second part throws and is handled by the catch
            // below.
            int uid = Integer.valueOf(strsResult[1]) - 100000;
            if ("chat".equals(strsResult[0])) {//个人二维码
                isResult = false;
                //振动+音频
                playBeepSoundAndVibrate();
                Intent intent = new Intent(QRCodeActivity.this, PersonalInfoActivity.class);
                intent.putExtra("uid", String.valueOf(uid));
                startActivity(intent);
                finish();
            } else if ("group".equals(strsResult[0])) {//群二维码
                isResult = false;
                //振动+音频
                playBeepSoundAndVibrate();
                Intent intent = new Intent(QRCodeActivity.this, ChatGroupInfoActivity.class);
                intent.putExtra("groupID", String.valueOf(uid));
                startActivity(intent);
                finish();
            }
        } catch (Exception e) {
            MyToast.getToast(context, "请扫描正确的二维码").show();
            finish();
        }
    }
}
