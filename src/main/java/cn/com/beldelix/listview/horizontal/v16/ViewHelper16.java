/*
 * Builds on the ICE_CREAM_SANDWICH helper by forwarding postOnAnimation to the view's JELLY_BEAN
 * method, which runs the action on the next animation frame.
 */
package cn.com.beldelix.listview.horizontal.v16;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

import cn.com.beldelix.listview.horizontal.v14.ViewHelper14;

public class ViewHelper16 extends ViewHelper14 {

    public ViewHelper16(View view) {
        super(view);
    }

    /**
     * JELLY_BEAN
     */
    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void postOnAnimation(Runnable action) {
        view.postOnAnimation(action);
    }
}
