/*
 * Builds and shows the app's pop-up dialogs and bottom sheets, one method per kind. Each method
 * inflates a layout, wraps it in a new Dialog, shows it, fills its text from a String or a
 * DialogBean, and wires its buttons to a listener. Clicks go back through DialogInterface
 * (JumpActivity, then dialogInterface) or through DialogSpareInterface (transferOKIntreface or
 * transferFinishIntreface). The dialog that owns the button is then dismissed. The static dialog
 * field is overwritten by every show call, and the static diaLogUtils holds the lazily created
 * instance that getInstance returns.
 */
package cn.com.beldelix.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.beldelix.Utils;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.R;

public class DialogUtils {	
	/**
	 * Every show method overwrites this field. Each click handler dismisses its own dialog,
	 * captured when that dialog is built, not whichever dialog was stored last.
	 */
	public static Dialog dialog;
	/**
	 * Stays null until the first getInstance call; after that the same object is handed out.
	 */
	public static DialogUtils diaLogUtils;
	/**
	 * Creates the instance the first time the field is null and returns it on every call. The
	 * instance has no fields of its own, so all shared state lives in the two statics.
	 */
	public static DialogUtils getInstance(){
		if(diaLogUtils == null){
			diaLogUtils = new DialogUtils();
		}
	    return diaLogUtils;
	}
	
	/**
	 * Shows a two-button message dialog with strContent as its text. OK calls JumpActivity, then
	 * dialogInterface(null), because this overload has no bean, and then dismisses. The other
	 * button only dismisses. With a null dialogInterface, both buttons just close the dialog. Back
	 * and outside touches are turned off, so a button press is the only way out.
	 */
	public void showDialog(Context mContext, String strContent, final DialogInterface dialogInterface){
		final LayoutInflater inflater = LayoutInflater.from(mContext);   
		LinearLayout view = (LinearLayout) inflater.inflate(R.layout.show_dialog_layout, null);
		view.findFocus();
		// The new dialog replaces any earlier one in the static field, and that earlier dialog is
		// not dismissed here.
		dialog = new Dialog(mContext, R.style.DialogStyle);
	    dialog.setCancelable(false);  
	    dialog.show(); 
	    dialog.getWindow().setContentView(view);
	    dialog.setCanceledOnTouchOutside(false);
	    // Clearing these two flags lets the dialog window take focus and work with the soft
	    // keyboard. The next line asks for the keyboard to be shown when the window gains focus.
	    dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM); 
	    dialog.getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        Button btn_link_OK = (Button) view.findViewById(R.id.link_OK);
		Button btn_link_finish = (Button) view.findViewById(R.id.link_finish);
		TextView tv_hint_content = (TextView) view.findViewById(R.id.tv_hint_content);
		LinearLayout rl_top = (LinearLayout) view.findViewById(R.id.rl_top);
		tv_hint_content.setText(strContent);
		final Dialog shownDialog = dialog;
		// Drawable alpha runs from 0 to 255, so 235 leaves the top bar and both buttons about 92%
		// opaque (235 / 255 ≈ 0.92). Each of these views must have a background in the layout,
		// because getBackground() is used without a null check.
		rl_top.getBackground().setAlpha(235);
		btn_link_OK.getBackground().setAlpha(235);
		btn_link_finish.getBackground().setAlpha(235);
		btn_link_OK.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The order is JumpActivity, then dialogInterface, then dismiss, so both callbacks
				// run while this dialog is still showing.
				if(dialogInterface != null){
					dialogInterface.JumpActivity();
					dialogInterface.dialogInterface(null);
				}	
				shownDialog.dismiss();
			}
		});
		btn_link_finish.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				shownDialog.dismiss();
			}
		});
	}		
	
	/**
	 * Same two-button dialog as the String overload, but the text comes from temp.getContent() and
	 * the OK callback receives temp itself. temp must be non-null, because getContent() is called
	 * on it while the dialog is built.
	 */
	public void showDialog(Context mContext, final DialogBean temp, final DialogInterface dialogInterface){
		final LayoutInflater inflater = LayoutInflater.from(mContext);   
		LinearLayout view = (LinearLayout) inflater.inflate(R.layout.show_dialog_layout, null);
		view.findFocus();
		dialog = new Dialog(mContext, R.style.DialogStyle);
		final Dialog shownDialog = dialog;
	    dialog.setCancelable(false);  
	    dialog.show(); 
	    dialog.getWindow().setContentView(view);
	    dialog.setCanceledOnTouchOutside(false);
	    dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM); 
	    dialog.getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        Button btn_link_OK = (Button) view.findViewById(R.id.link_OK);
		Button btn_link_finish = (Button) view.findViewById(R.id.link_finish);
		TextView tv_hint_content = (TextView) view.findViewById(R.id.tv_hint_content);
		LinearLayout rl_top = (LinearLayout) view.findViewById(R.id.rl_top);
		tv_hint_content.setText(temp.getContent());
		rl_top.getBackground().setAlpha(235);
		btn_link_OK.getBackground().setAlpha(235);
		btn_link_finish.getBackground().setAlpha(235);
		btn_link_OK.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(dialogInterface != null){
					dialogInterface.JumpActivity();
					dialogInterface.dialogInterface(temp);
				}	
				shownDialog.dismiss();
			}
		});
		btn_link_finish.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				shownDialog.dismiss();
			}
		});
	}	
	
	/**
	 * Two-button confirm dialog for a DialogSpareInterface. OK reports transferOKIntreface(temp)
	 * and the second button reports transferFinishIntreface(temp), each followed by dismiss.
	 * Unlike showDialog, the second button also notifies the listener.
	 */
	public void showSpareDialog(Context mContext, final DialogBean temp, final DialogSpareInterface dialogInterface){
		final LayoutInflater inflater = LayoutInflater.from(mContext);   
		LinearLayout view = (LinearLayout) inflater.inflate(R.layout.show_dialog_layout, null);
		view.findFocus();
		dialog = new Dialog(mContext, R.style.DialogStyle);
		final Dialog shownDialog = dialog;
	    dialog.setCancelable(false);  
	    dialog.show(); 
	    dialog.getWindow().setContentView(view);
	    dialog.setCanceledOnTouchOutside(false);
	    dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM); 
	    dialog.getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        Button btn_link_OK = (Button) view.findViewById(R.id.link_OK);
		Button btn_link_finish = (Button) view.findViewById(R.id.link_finish);
		TextView tv_hint_content = (TextView) view.findViewById(R.id.tv_hint_content);
		LinearLayout rl_top = (LinearLayout) view.findViewById(R.id.rl_top);
		tv_hint_content.setText(temp.getContent());
		rl_top.getBackground().setAlpha(235);
		btn_link_OK.getBackground().setAlpha(235);
		btn_link_finish.getBackground().setAlpha(235);
		// Both labels are set in code, so they override whatever text the shared layout gives
		// these buttons.
		btn_link_OK.setText("确定");
		btn_link_finish.setText("取消");
		btn_link_OK.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(dialogInterface != null){
					dialogInterface.transferOKIntreface(temp);
				}	
				shownDialog.dismiss();
			}
		});
		btn_link_finish.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(dialogInterface != null){
					dialogInterface.transferFinishIntreface(temp);
				}	
				shownDialog.dismiss();
			}
		});
	}	
	
	/**
	 * Single-button variant built from show_no_finish_dialog_layout, where only link_OK is looked
	 * up. The one button calls transferOKIntreface(temp) and then dismisses. Back and outside
	 * touches stay off, so this button is the only exit.
	 */
	public void showSpareNotFinishDialog(Context mContext, final DialogBean temp, final DialogSpareInterface dialogInterface){
		final LayoutInflater inflater = LayoutInflater.from(mContext);   
		LinearLayout view = (LinearLayout) inflater.inflate(R.layout.show_no_finish_dialog_layout, null);
		view.findFocus();
		dialog = new Dialog(mContext, R.style.DialogStyle);
		final Dialog shownDialog = dialog;
	    dialog.setCancelable(false);  
	    dialog.show(); 
	    dialog.getWindow().setContentView(view);
	    dialog.setCanceledOnTouchOutside(false);
	    dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM); 
	    dialog.getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        Button btn_link_OK = (Button) view.findViewById(R.id.link_OK);
		TextView tv_hint_content = (TextView) view.findViewById(R.id.tv_hint_content);
		LinearLayout rl_top = (LinearLayout) view.findViewById(R.id.rl_top);
		tv_hint_content.setText(temp.getContent());
		rl_top.getBackground().setAlpha(235);
		btn_link_OK.getBackground().setAlpha(235);
		btn_link_OK.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(dialogInterface != null){
					dialogInterface.transferOKIntreface(temp);
				}	
				shownDialog.dismiss();
			}
		});
	}	
	
	/**
	 * Single-button variant for DialogInterface. The button calls JumpActivity, then
	 * dialogInterface(temp), then dismisses. temp must be non-null for its content to be read.
	 */
	public void showNoFinishDialog(Context mContext, final DialogBean temp, final DialogInterface dialogInterface){
		final LayoutInflater inflater = LayoutInflater.from(mContext);   
		LinearLayout view = (LinearLayout) inflater.inflate(R.layout.show_no_finish_dialog_layout, null);
		view.findFocus();
		dialog = new Dialog(mContext, R.style.DialogStyle);
		final Dialog shownDialog = dialog;
	    dialog.setCancelable(false);  
	    dialog.show(); 
	    dialog.getWindow().setContentView(view);
	    dialog.setCanceledOnTouchOutside(false);
	    dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM); 
	    dialog.getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        Button btn_link_OK = (Button) view.findViewById(R.id.link_OK);
		TextView tv_hint_content = (TextView) view.findViewById(R.id.tv_hint_content);
		LinearLayout rl_top = (LinearLayout) view.findViewById(R.id.rl_top);
		tv_hint_content.setText(temp.getContent());
		rl_top.getBackground().setAlpha(235);
		btn_link_OK.getBackground().setAlpha(235);
		btn_link_OK.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(dialogInterface != null){
					dialogInterface.JumpActivity();
					dialogInterface.dialogInterface(temp);
				}	
				shownDialog.dismiss();
			}
		});
	}		
	
	/**
	 * Shows a picture dialog. The image view is loaded only when Utils.isStringContent accepts
	 * strImagePath; otherwise the layout's own content stays. No click handler is attached, and
	 * canceledOnTouchOutside is true, so a touch outside the window is the close path set here.
	 */
	public void showImageDialog(Context context, String strImagePath){
		final LayoutInflater inflater = LayoutInflater.from(context);   
		RelativeLayout view = (RelativeLayout) inflater.inflate(R.layout.dialog_image_layout, null);
		view.findFocus();
	    dialog = new Dialog(context, R.style.DialogStyle);
	    dialog.setCancelable(false);  
	    dialog.show(); 
	    dialog.getWindow().setContentView(view);
	    dialog.setCanceledOnTouchOutside(true);
	    dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM); 
	    dialog.getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		ImageView image_dialog_view = (ImageView) view.findViewById(R.id.image_dialog_view);
	    if (Utils.isStringContent(strImagePath)) {
	    	BitmapUtils bitmapUtils=new BitmapUtils(context);//xUtils框架简化图片加载
	    	bitmapUtils.display(image_dialog_view,strImagePath);//display（控件,图片地址）
		}  
	}
	
	/**
	 * Bottom sheet with two rows. It starts with the same centred setup as the message dialogs,
	 * then switches to the bottom_dialogstyle animation, bottom gravity and full screen width, and
	 * shows again. temp.getId() fills tv_morning and temp.getName() fills afternoon, each only
	 * when Utils.isStringContent accepts the value. The first row reports
	 * transferOKIntreface(temp) and the second reports transferFinishIntreface(temp).
	 */
	public void showSpareLastAfternoonDialog(Context context, final DialogBean temp, final DialogSpareInterface dialogInterface){
		final LayoutInflater inflater = LayoutInflater.from(context);   
		LinearLayout view = (LinearLayout) inflater.inflate(R.layout.dialog_last_afternoon_layout, null);
		view.findFocus();
	    dialog = new Dialog(context, R.style.DialogStyle);
	    final Dialog shownDialog = dialog;
	    dialog.setCancelable(false); 
	    dialog.show(); 
	    dialog.getWindow().setContentView(view);
	    dialog.setCanceledOnTouchOutside(false);
	    dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM); 
	    dialog.getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
	    dialog.getWindow().setWindowAnimations(R.style.bottom_dialogstyle);
	    dialog.getWindow().setGravity(Gravity.BOTTOM);
	    // With Gravity.BOTTOM, y is an offset from the bottom edge, so -20 moves the window 20
	    // pixels from flush. Width becomes the full display width in pixels, for example 1080 on a
	    // 1080-pixel-wide screen. Height is not changed here.
	    LayoutParams lp = dialog.getWindow().getAttributes();
	    lp.x = 0; // 新位置X坐标
		lp.y = -20; // 新位置Y坐标
		lp.width = context.getResources().getDisplayMetrics().widthPixels; // 宽度
   	    view.measure(0, 0);
	    // The edited attributes are handed back through setAttributes so the window updates to the
	    // new position and width.
	    dialog.getWindow().setAttributes(lp);
	    dialog.show();
	    // These two calls undo the false values set before the first show, so in the end back and
	    // outside touches do close this sheet.
	    dialog.setCanceledOnTouchOutside(true);
	    dialog.setCancelable(true);
	    LinearLayout layout1 = (LinearLayout) view.findViewById(R.id.ll_dialog_bg);
	    RelativeLayout btn_friends = (RelativeLayout) view.findViewById(R.id.btn_friends);
		RelativeLayout btn_wx_friend = (RelativeLayout) view.findViewById(R.id.btn_wx_friend);
		TextView tv_morning = (TextView) view.findViewById(R.id.tv_morning);
		TextView afternoon = (TextView) view.findViewById(R.id.afternoon);
		if(Utils.isStringContent(temp.getId())){
			tv_morning.setText(temp.getId());
		}
		if(Utils.isStringContent(temp.getName())){
			afternoon.setText(temp.getName());
		}
		btn_friends.setOnClickListener(new OnClickListener() {		
			@Override
			public void onClick(View v) {
				if(dialogInterface != null){
					dialogInterface.transferOKIntreface(temp);
				}	
				shownDialog.dismiss();
			}
		});
		
		btn_wx_friend.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {
				if(dialogInterface != null){
					dialogInterface.transferFinishIntreface(temp);
				}	
				shownDialog.dismiss();
			}
		});	
	}	
	
	/**
	 * Bottom sheet built on the bottom_dialog theme. Unlike the other methods, it sets the content
	 * view on the dialog before showing it, and it sizes the window height from the measured
	 * layout. isFriend decides whether the second row is visible.
	 */
	public void showSpareBottomDialog(Context context, final DialogBean temp, boolean isFriend, final DialogSpareInterface dialogInterface){
		 dialog = new Dialog(context, R.style.bottom_dialog);  
		 final Dialog shownDialog = dialog;
		 LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_bottom_layout, null);
	     dialog.setContentView(view);
	     Window dialogWindow = dialog.getWindow();  
	     dialogWindow.setGravity(Gravity.BOTTOM);  
	     dialogWindow.setWindowAnimations(R.style.bottom_dialogstyle);
	     WindowManager.LayoutParams lp = dialogWindow.getAttributes();  
	     lp.x = 0; // 新位置X坐标  
	     lp.y = -20; // 新位置Y坐标  
	     lp.width = context.getResources().getDisplayMetrics().widthPixels; // 宽度  
	     // measure(0, 0) passes an UNSPECIFIED spec of size 0 on both axes, so getMeasuredHeight()
	     // gives the layout's natural height, which becomes the window height.
	     view.measure(0, 0);  
	     lp.height = view.getMeasuredHeight();  
	     // Window alpha 0.9 makes the whole sheet, content included, 90% opaque.
	     lp.alpha = 0.9f; // 透明度  
	     dialogWindow.setAttributes(lp);
	     dialog.show();
	     dialog.setCanceledOnTouchOutside(true);
	     dialog.setCancelable(true);
	     RelativeLayout btn_friends = (RelativeLayout) view.findViewById(R.id.btn_friends);
		 RelativeLayout btn_wx_friend = (RelativeLayout) view.findViewById(R.id.btn_wx_friend);
		 // INVISIBLE rather than GONE keeps the hidden row's space, so the sheet keeps the height
		 // measured above whether or not isFriend is true.
		 if(isFriend){
			btn_wx_friend.setVisibility(View.VISIBLE); 
		 }else{
			btn_wx_friend.setVisibility(View.INVISIBLE);  
		 }
		 btn_friends.setOnClickListener(new OnClickListener() {		
				@Override
				public void onClick(View v) {
					if(dialogInterface != null){
						dialogInterface.transferOKIntreface(temp);
					}	
					shownDialog.dismiss();
				}
		 });
			
		 btn_wx_friend.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {
				if(dialogInterface != null){
					dialogInterface.transferFinishIntreface(temp);
				}	
				shownDialog.dismiss();
			}
		});	
	}	
	
	/**
	 * Bottom sheet with one content row and one finish row, positioned like
	 * showSpareLastAfternoonDialog. tv_content takes temp.getContent() only when
	 * Utils.isStringContent accepts it. The content row reports transferOKIntreface(temp) and the
	 * finish row reports transferFinishIntreface(temp), and each then dismisses.
	 */
	public void showSpareOnlyItemDialog(Context context, final DialogBean temp, final DialogSpareInterface dialogInterface){
		final LayoutInflater inflater = LayoutInflater.from(context);   
		LinearLayout view = (LinearLayout) inflater.inflate(R.layout.dialog_only_item_layout, null);
		view.findFocus();
	    dialog = new Dialog(context, R.style.DialogStyle);
	    final Dialog shownDialog = dialog;
	    dialog.setCancelable(false);  
	    dialog.show(); 
	    dialog.getWindow().setContentView(view);
	    dialog.setCanceledOnTouchOutside(false);
	    dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM); 
	    dialog.getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
	    dialog.getWindow().setWindowAnimations(R.style.bottom_dialogstyle);
	    dialog.getWindow().setGravity(Gravity.BOTTOM);
	    LayoutParams lp = dialog.getWindow().getAttributes();
	    lp.x = 0; // 新位置X坐标
		lp.y = -20; // 新位置Y坐标
		lp.width = context.getResources().getDisplayMetrics().widthPixels; // 宽度
   	    view.measure(0, 0);
	    dialog.getWindow().setAttributes(lp);
	    dialog.show();
	    dialog.setCanceledOnTouchOutside(true);
	    dialog.setCancelable(true);
	    RelativeLayout rl_btn_content = (RelativeLayout) view.findViewById(R.id.rl_btn_content);
		RelativeLayout rl_btn_finish = (RelativeLayout) view.findViewById(R.id.rl_btn_finish);
		TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
		if(Utils.isStringContent(temp.getContent())){
			tv_content.setText(temp.getContent());
		}
	     	     	     
	    rl_btn_content.setOnClickListener(new OnClickListener() {		
			@Override
			public void onClick(View v) {
				if(dialogInterface != null){
					dialogInterface.transferOKIntreface(temp);
				}	
				shownDialog.dismiss();
			}
		});
			
		rl_btn_finish.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {
				if(dialogInterface != null){
					dialogInterface.transferFinishIntreface(temp);
				}	
				shownDialog.dismiss();
			}
		});	
	}	
	
	/**
	 * Bottom sheet with title, content and finish rows. temp.getName() fills the title and
	 * temp.getContent() fills the content text, each only when Utils.isStringContent accepts it.
	 * The content row maps to transferOKIntreface, the title row to transferFinishIntreface, and
	 * the finish row only dismisses, with no callback.
	 */
	public void showSpareTwoItemDialog(Context context, final DialogBean temp, final DialogSpareInterface dialogInterface){
		final LayoutInflater inflater = LayoutInflater.from(context);   
		LinearLayout view = (LinearLayout) inflater.inflate(R.layout.dialog_two_item_layout, null);
		view.findFocus();
	    dialog = new Dialog(context, R.style.DialogStyle);
	    final Dialog shownDialog = dialog;
	    dialog.setCancelable(false);  
	    dialog.show(); 
	    dialog.getWindow().setContentView(view);
	    dialog.setCanceledOnTouchOutside(false);
	    dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM); 
	    dialog.getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
	    dialog.getWindow().setWindowAnimations(R.style.bottom_dialogstyle);
	    dialog.getWindow().setGravity(Gravity.BOTTOM);
	    LayoutParams lp = dialog.getWindow().getAttributes();
	    lp.x = 0; // 新位置X坐标
		lp.y = -20; // 新位置Y坐标
		lp.width = context.getResources().getDisplayMetrics().widthPixels; // 宽度
   	    view.measure(0, 0);
	    dialog.getWindow().setAttributes(lp);
	    dialog.show();
	    dialog.setCanceledOnTouchOutside(true);
	    dialog.setCancelable(true);
	    LinearLayout ll_dialog_bg = (LinearLayout) view.findViewById(R.id.ll_dialog_bg);
	    RelativeLayout rl_btn_title = (RelativeLayout) view.findViewById(R.id.rl_btn_title);
		RelativeLayout rl_btn_content = (RelativeLayout) view.findViewById(R.id.rl_btn_content);
		RelativeLayout rl_btn_finish = (RelativeLayout) view.findViewById(R.id.rl_btn_finish);
		TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
		TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
		// 230 out of 255 leaves the sheet background about 90% opaque, slightly more see-through
		// than the 235 used by the message dialogs.
		ll_dialog_bg.getBackground().setAlpha(230);
		if(Utils.isStringContent(temp.getContent())){
			tv_content.setText(temp.getContent());
		}
		if(Utils.isStringContent(temp.getName())){
			tv_title.setText(temp.getName());
		}
	     	     	     
	    rl_btn_content.setOnClickListener(new OnClickListener() {		
			@Override
			public void onClick(View v) {
				if(dialogInterface != null){
					dialogInterface.transferOKIntreface(temp);
				}	
				shownDialog.dismiss();
			}
		});
	    
	    rl_btn_title.setOnClickListener(new OnClickListener() {		
			@Override
			public void onClick(View v) {
				if(dialogInterface != null){
					dialogInterface.transferFinishIntreface(temp);
				}	
				shownDialog.dismiss();
			}
		});
	    
		rl_btn_finish.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {
				shownDialog.dismiss();
			}
		});	
	}	
	
	/**
	 * Text input dialog. The EditText shows temp.getName() as its hint. On OK, the typed text is
	 * written into temp through setContent before transferOKIntreface(temp) is called. Cancel
	 * reports transferFinishIntreface(temp) without copying any text. After the second show, back
	 * and outside touches are switched back on.
	 */
	public void showSpareEditTextDialog(Context context, final DialogBean temp, final DialogSpareInterface dialogInterface){
		final LayoutInflater inflater = LayoutInflater.from(context);   
		LinearLayout view = (LinearLayout) inflater.inflate(R.layout.show_dialog_edittext_layout, null);
		view.findFocus();
	    dialog = new Dialog(context, R.style.DialogStyle);
	    final Dialog shownDialog = dialog;
	    dialog.setCancelable(false);  
	    dialog.show(); 
	    dialog.getWindow().setContentView(view);
	    dialog.setCanceledOnTouchOutside(false);
	    dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM); 
	    dialog.getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		dialog.show();
		dialog.setCanceledOnTouchOutside(true);
		dialog.setCancelable(true);
		Button btn_link_OK = (Button) view.findViewById(R.id.link_OK);
		Button btn_link_finish = (Button) view.findViewById(R.id.link_finish);
		// This uses the same id as the message TextView in the other layouts, but in this layout
		// the view must be an EditText or the cast fails.
		final EditText tv_hint_content = (EditText) view.findViewById(R.id.tv_hint_content);
		LinearLayout rl_top = (LinearLayout) view.findViewById(R.id.rl_top);
		tv_hint_content.setHint(temp.getName());
		rl_top.getBackground().setAlpha(235);
		btn_link_OK.getBackground().setAlpha(235);
		btn_link_finish.getBackground().setAlpha(235);
		btn_link_OK.setText("确定");
		btn_link_finish.setText("取消");
		btn_link_OK.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(dialogInterface != null){
					// The text is copied only when a listener exists; with a null listener, temp
					// keeps its old content.
					temp.setContent(tv_hint_content.getText().toString());
					dialogInterface.transferOKIntreface(temp);
				}	
				shownDialog.dismiss();
			}
		});
		btn_link_finish.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(dialogInterface != null){
					dialogInterface.transferFinishIntreface(temp);
				}
				shownDialog.dismiss();
			}
		});
	}
	
	/**
	 * Action sheet with four text items whose setup depends on three bean fields, each compared as
	 * a string. An id of "ourself" hides the first two item rows. A name of "1" hides item 1 and
	 * gives item 2 one label; any other name shows item 1 and gives item 2 the other label. A
	 * state of "1" or "0" picks item 1's label, and any other state leaves the layout's text.
	 * Every item reports through transferOKIntreface.
	 */
	public void showSpareMoreItemDialog(Context context, final DialogBean temp, final DialogSpareInterface dialogInterface){
		final LayoutInflater inflater = LayoutInflater.from(context);   
		LinearLayout view = (LinearLayout) inflater.inflate(R.layout.dialog_more_item_layout, null);
		view.findFocus();
	    dialog = new Dialog(context, R.style.DialogStyle);
	    final Dialog shownDialog = dialog;
	    dialog.setCancelable(false);  
	    dialog.show(); 
	    dialog.getWindow().setContentView(view);
	    dialog.setCanceledOnTouchOutside(false);
	    dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM); 
	    dialog.getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
	    dialog.getWindow().setWindowAnimations(R.style.bottom_dialogstyle);
	    dialog.getWindow().setGravity(Gravity.BOTTOM);
	    LayoutParams lp = dialog.getWindow().getAttributes();
	    lp.x = 0; // 新位置X坐标
		lp.y = -20; // 新位置Y坐标
		lp.width = context.getResources().getDisplayMetrics().widthPixels; // 宽度
   	    view.measure(0, 0);
	    dialog.getWindow().setAttributes(lp);
	    dialog.show();
	    dialog.setCanceledOnTouchOutside(true);
	    dialog.setCancelable(true);
	    TextView tv_item1 = (TextView) view.findViewById(R.id.tv_item1);
		TextView tv_item2 = (TextView) view.findViewById(R.id.tv_item2);
		TextView tv_item3 = (TextView) view.findViewById(R.id.tv_item3);
		TextView tv_item4 = (TextView) view.findViewById(R.id.tv_item4);
		RelativeLayout rl_item1 = (RelativeLayout) view.findViewById(R.id.rl_item1);
		RelativeLayout rl_item2 = (RelativeLayout) view.findViewById(R.id.rl_item2);
		// equals is called on the literal, so a null id, name or state simply fails the test
		// instead of throwing. For example, a null name takes the else branch.
		if("ourself".equals(temp.getId())){
			rl_item1.setVisibility(View.GONE);
			rl_item2.setVisibility(View.GONE);
		}
		if("1".equals(temp.getName())){
			tv_item1.setVisibility(View.GONE);
			tv_item2.setText("取消拉黑");
		}else{
			tv_item1.setVisibility(View.VISIBLE);
			tv_item2.setText("拉黑");
		}
		if("1".equals(temp.getState())){
			tv_item1.setText("已关注");
		}else if("0".equals(temp.getState())){
			tv_item1.setText("关注");
		}
	    tv_item1.setOnClickListener(new OnClickListener() {		
			@Override
			public void onClick(View v) {
				if(dialogInterface != null){
					// This overwrites the id read during setup. Visibility has already been
					// applied, so the new id only tells the listener which item was tapped;
					// tapping tv_item3, for example, delivers temp with id "3". The id changes
					// only when a listener exists.
					temp.setId("1");
					dialogInterface.transferOKIntreface(temp);
				}	
				shownDialog.dismiss();
			}
		});
			
		tv_item2.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {
				if(dialogInterface != null){
					temp.setId("2");
					dialogInterface.transferOKIntreface(temp);
				}	
				shownDialog.dismiss();
			}
		});	
		
		tv_item3.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {
				if(dialogInterface != null){
					temp.setId("3");
					dialogInterface.transferOKIntreface(temp);
				}	
				shownDialog.dismiss();
			}
		});	
		
		tv_item4.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {
				if(dialogInterface != null){
					temp.setId("4");
					dialogInterface.transferOKIntreface(temp);
				}	
				shownDialog.dismiss();
			}
		});
	}	
	
}
