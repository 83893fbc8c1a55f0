package cn.com.beldelix.button;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 倒计时按钮：计时中显示 "文字(剩余秒数)" 并且不可点击，结束后恢复可点击并回调 OnFinishListener
 */
public class CountDownButtonHelper {

    private TextView button;
    private String defaultString;
    private CountDownTimer countDownTimer;
    private OnFinishListener listener;

    /**
     * @param button        显示倒计时的按钮
     * @param defaultString 倒计时期间显示的文字
     * @param max           总秒数
     * @param interval      间隔秒数
     */
    public CountDownButtonHelper(final TextView button, final String defaultString, int max, int interval) {
        this.button = button;
        this.defaultString = defaultString;
        // 多加一点时间，避免最后一秒被跳过
        countDownTimer = new CountDownTimer(max * 1000L + 50, interval * 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                button.setText(defaultString + "(" + (millisUntilFinished / 1000) + ")");
            }

            @Override
            public void onFinish() {
                button.setEnabled(true);
                button.setText(defaultString);
                if (listener != null) {
                    listener.finish();
                }
            }
        };
    }

    /**
     * 开始倒计时
     */
    public void start() {
        button.setEnabled(false);
        countDownTimer.start();
    }

    public void setOnFinishListener(OnFinishListener listener) {
        this.listener = listener;
    }

    /**
     * 倒计时结束的回调
     */
    public interface OnFinishListener {
        void finish();
    }
}
