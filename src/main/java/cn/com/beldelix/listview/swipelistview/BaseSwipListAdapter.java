/*
 * Adapter base whose rows all allow swiping unless getSwipEnableByPosition is overridden.
 */
package cn.com.beldelix.listview.swipelistview;

import android.widget.BaseAdapter;

public abstract class BaseSwipListAdapter extends BaseAdapter {

	public boolean getSwipEnableByPosition(int position){
		return true;
	}

}
