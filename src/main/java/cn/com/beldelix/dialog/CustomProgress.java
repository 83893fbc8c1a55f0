package cn.com.beldelix.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中进度框：半透明圆角底 + 转圈 + 提示文字
 */
public class CustomProgress extends Dialog {

    private TextView tvMessage;

    public CustomProgress(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        layout.setMinimumWidth((int) (120 * density));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(8 * density);
        layout.setBackgroundDrawable(bg);

        ProgressBar progressBar = new ProgressBar(context);
        layout.addView(progressBar, new LinearLayout.LayoutParams(
                (int) (40 * density), (int) (40 * density)));

        tvMessage = new TextView(context);
        tvMessage.setTextColor(Color.WHITE);
        tvMessage.setTextSize(14);
        tvMessage.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = (int) (10 * density);
        layout.addView(tvMessage, lp);

        setContentView(layout);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams attrs = window.getAttributes();
            attrs.dimAmount = 0.2f;
            window.setAttributes(attrs);
        }
    }

    /**
     * 设置提示文字，空时隐藏文字
     */
    public void setMessage(CharSequence message) {
        if (message == null || message.length() == 0) {
            tvMessage.setVisibility(View.GONE);
        } else {
            tvMessage.setVisibility(View.VISIBLE);
            tvMessage.setText(message);
        }
    }

    /**
     * 显示进度框；Activity 已关闭时不显示（返回的对象 isShowing() 为 false）
     *
     * @param cancelable     返回键能否取消
     * @param cancelListener 取消时的回调，可为 null
     */
    public static CustomProgress show(Context context, String message, boolean cancelable,
                                      OnCancelListener cancelListener) {
        CustomProgress dialog = new CustomProgress(context);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(cancelListener);
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return dialog;
        }
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            // 窗口已失效，不显示
        }
        return dialog;
    }

    /**
     * 同上，先关掉上一次还在显示的进度框，保证只显示一个
     */
    public static CustomProgress show(Context context, String message, boolean cancelable,
                                      OnCancelListener cancelListener, CustomProgress oldDialog) {
        dialogDismiss(oldDialog);
        return show(context, message, cancelable, cancelListener);
    }

    /**
     * 关闭进度框，null 或未显示时什么也不做
     */
    public static void dialogDismiss(CustomProgress dialog) {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                // 所在窗口已销毁
            }
        }
    }
}
