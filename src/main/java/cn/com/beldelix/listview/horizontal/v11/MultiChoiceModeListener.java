/*
 * Extends the ActionMode callback with a notice for each item whose checked state changes.
 */
package cn.com.beldelix.listview.horizontal.v11;

import android.annotation.TargetApi;
import android.view.ActionMode;

@TargetApi(11)
public interface MultiChoiceModeListener extends ActionMode.Callback {
	public void onItemCheckedStateChanged(ActionMode mode, int position,
			long id, boolean checked);
}
