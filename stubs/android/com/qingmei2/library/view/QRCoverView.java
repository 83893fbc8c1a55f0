// Stand-in for qingmei2's QRCoverView (com.qingmei2.library), which no registry serves: the scanner's cover draws nothing; it only reports where its viewfinder square is.
package com.qingmei2.library.view;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class QRCoverView extends View {

    public QRCoverView(Context context) {
        super(context);
    }

    public QRCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 取景框：视图正中、边长为短边 2/3 的正方形
    public RectF getViewFinderRect() {
        float side = Math.min(getWidth(), getHeight()) * 2f / 3f;
        float left = (getWidth() - side) / 2f;
        float top = (getHeight() - side) / 2f;
        return new RectF(left, top, left + side, top + side);
    }
}
