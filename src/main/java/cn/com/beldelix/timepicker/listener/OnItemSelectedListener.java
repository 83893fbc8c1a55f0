/*
 * Callback interface notified with the index of a newly selected item.
 */
package cn.com.beldelix.timepicker.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
