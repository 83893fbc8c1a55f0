/*
 * Shows a two-step network prompt: showIntentkDialog asks the user first, and its OK button opens
 * showWIFIDialog, which reuses the same layout with a Wi-Fi question and sends the user to system
 * settings. Each call builds a fresh Dialog from the dialog_internet layout, wires its link_OK and
 * link_finish buttons, and dismisses it after a choice. getInstance lazily creates one shared
 * instance, which keeps no per-dialog state.
 */
package cn.com.beldelix.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.R;

public class InternetDialog {

	/**
	 * Set lazily by getInstance; both dialog methods declare a local named dialog that shadows
	 * this field, so they never read or write it.
	 */
	public static InternetDialog dialog;

	public static InternetDialog getInstance() {
		if (dialog == null) {
			dialog = new InternetDialog();
		}
		return dialog;
	}

	public void showIntentkDialog(final Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		final LinearLayout rl = (LinearLayout) inflater.inflate(
				R.layout.dialog_internet, null);
		rl.findFocus();
		final Dialog dialog = new Dialog(context, R.style.DialogStyle);
		// Back cannot cancel this prompt, and touches outside are ignored as well, so only the two
		// buttons close it.
		dialog.setCancelable(false);
		dialog.show();
		dialog.getWindow().setContentView(rl);
		dialog.setCanceledOnTouchOutside(false);
		// Clearing these flags lets the window take focus and raise the soft keyboard, which the
		// following call asks to show.
		dialog.getWindow().clearFlags(
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
						| WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		dialog.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		Button btn_link_finish = (Button) rl.findViewById(R.id.link_finish);
		Button btn_link_OK = (Button) rl.findViewById(R.id.link_OK);
		btn_link_OK.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				// The Wi-Fi prompt is opened before this one is dismissed.
				showWIFIDialog(context);
				dialog.dismiss();

			}
		});
		btn_link_finish.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

	}

	public void showWIFIDialog(final Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		final LinearLayout rl = (LinearLayout) inflater.inflate(
				R.layout.dialog_internet, null);
		rl.findFocus();
		final Dialog dialog = new Dialog(context, R.style.DialogStyle);
		dialog.setCancelable(false);
		dialog.show();
		dialog.getWindow().setContentView(rl);
		// Unlike the first prompt, a touch outside closes this one, though Back still does not.
		dialog.setCanceledOnTouchOutside(true);
		dialog.getWindow().clearFlags(
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
						| WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		dialog.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		Button btn_link_finish = (Button) rl.findViewById(R.id.link_finish);
		Button btn_link_OK = (Button) rl.findViewById(R.id.link_OK);
		TextView hint = (TextView) rl.findViewById(R.id.hint_internet);
		// The layout is the same as the first prompt's, so only this hint text tells them apart;
		// it asks whether to connect to Wi-Fi.
		hint.setText("是否连接WIFI?");
		btn_link_OK.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent();
				// Opens the system Wi-Fi network picker; the extras request a button bar labelled
				// Done and Back and moving on once connected.
				i.setAction("android.net.wifi.PICK_WIFI_NETWORK");
				i.putExtra("extra_prefs_show_button_bar", true);
				i.putExtra("extra_prefs_set_next_text", "完成");
				i.putExtra("extra_prefs_set_back_text", "返回");
				i.putExtra("wifi_enable_next_on_connect", true);
				context.startActivity(i);
				dialog.dismiss();

			}
		});
		btn_link_finish.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// The other button also leaves the app, opening wireless settings with the same
				// extras rather than just closing.
				Intent intents = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
				intents.putExtra("extra_prefs_show_button_bar", true);
				intents.putExtra("extra_prefs_set_next_text", "完成");
				intents.putExtra("extra_prefs_set_back_text", "返回");
				intents.putExtra("wifi_enable_next_on_connect", true);
				context.startActivity(intents);
				dialog.dismiss();
			}
		});

	}

}
