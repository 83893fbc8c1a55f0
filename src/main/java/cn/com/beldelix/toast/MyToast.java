/*
 * Shows short toasts through one cached Toast, so each new text replaces the current message
 * instead of queuing another toast.
 */
package cn.com.beldelix.toast;

import android.content.Context;
import android.widget.Toast;

public class MyToast {
	private static Toast toast = null;

	/**
	 * 提示框
	 */
	public static Toast getToast(Context ctx, String text) {
		if (toast == null) {
			// Built on the application context because this static Toast outlives any single
			// screen.
			toast = Toast.makeText(ctx.getApplicationContext(), text, Toast.LENGTH_SHORT);
		} else {
			toast.setText(text);
		}

		return toast;
	}

	public static void showToast(Context ctx, String text) {
		if (MyToast.toast == null) {
			// Until getToast has created the cached Toast, each call shows a separate toast.
			Toast.makeText(ctx, text, Toast.LENGTH_SHORT).show();
		} else {
			MyToast.toast.setText(text);
			MyToast.toast.show();
		}

	}
}
