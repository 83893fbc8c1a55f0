package cn.com.beldelix.listview.horizontal;

import android.os.Build;
import android.view.View;

import cn.com.beldelix.listview.horizontal.v14.ViewHelper14;
import cn.com.beldelix.listview.horizontal.v16.ViewHelper16;

/**
 * 按系统版本选 View 辅助类：老版本用兼容写法，新版本直接调 View 的方法
 */
public class ViewHelperFactory {

    public static abstract class ViewHelper {

        protected View view;

        protected ViewHelper(View view) {
            this.view = view;
        }

        public abstract void postOnAnimation(Runnable action);

        public abstract void setScrollX(int value);

        public abstract boolean isHardwareAccelerated();
    }

    /**
     * 低版本的兼容实现
     */
    public static class ViewHelperDefault extends ViewHelper {

        public ViewHelperDefault(View view) {
            super(view);
        }

        @Override
        public void postOnAnimation(Runnable action) {
            view.post(action);
        }

        @Override
        public void setScrollX(int value) {
            view.scrollTo(value, view.getScrollY());
        }

        @Override
        public boolean isHardwareAccelerated() {
            return false;
        }
    }

    public static final ViewHelper create(View view) {
        if (Build.VERSION.SDK_INT >= 16) {
            return new ViewHelper16(view);
        } else if (Build.VERSION.SDK_INT >= 14) {
            return new ViewHelper14(view);
        } else {
            return new ViewHelperDefault(view);
        }
    }
}
