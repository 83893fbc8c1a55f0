/*
 * Maps a gravity value to the slide-in or slide-out animation resource for showing or hiding a
 * view; only Gravity.BOTTOM has animations, and other values yield -1.
 */
package cn.com.beldelix.timepicker;

import android.view.Gravity;

import com.lidroid.xutils.R;

/**
 * PickerView动画工具
 */
public class PickerViewAnimateUtil {

    private static final int INVALID = -1;

    /**
     * 获取 PickerView 进入和退出时需要的动画资源
     */
    public static int getAnimationResource(int gravity, boolean isInAnimation) {
        switch (gravity) {
            case Gravity.BOTTOM:
                return isInAnimation ? R.anim.slide_in_bottom : R.anim.slide_out_bottom;
        }
        return INVALID;
    }
}
