/*
 * Forwards two helper calls straight to the wrapped view's own platform methods. setScrollX needs
 * ICE_CREAM_SANDWICH and isHardwareAccelerated needs HONEYCOMB, and the base default helper's
 * behaviour is replaced by these direct calls.
 */
package cn.com.beldelix.listview.horizontal.v14;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

import cn.com.beldelix.listview.horizontal.ViewHelperFactory;

public class ViewHelper14 extends ViewHelperFactory.ViewHelperDefault {

    public ViewHelper14(View view) {
        super(view);
    }

    /**
     * ICE_CREAM_SANDWICH
     */
    @Override
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void setScrollX(int scrollX) {
        view.setScrollX(scrollX);
    }

    /**
     * HONEYCOMB
     */
    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public boolean isHardwareAccelerated() {
        return view.isHardwareAccelerated();
    }
}
