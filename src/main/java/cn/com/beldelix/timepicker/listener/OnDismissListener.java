/*
 * Callback interface notified on dismissal, receiving an untyped object argument.
 */
package cn.com.beldelix.timepicker.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
