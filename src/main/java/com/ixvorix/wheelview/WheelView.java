package com.ixvorix.wheelview;

import android.content.Context;
import android.view.View;

/**
 * 滚轮选择控件：应用里只作为 OnWheelChangedListener / OnWheelScrollListener 的参数类型出现，没有界面创建它
 */
public class WheelView extends View {

    public WheelView(Context context) {
        super(context);
    }
}
