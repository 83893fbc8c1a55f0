package cn.com.beldelix.layout;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 全屏/沉浸式状态栏下 adjustResize 不生效的问题（Android bug 5497）：
 * 键盘弹出时把内容布局的高度改成可见区域的高度，收起时还原。
 * 传入 findViewById(android.R.id.content)。
 */
public class AndroidBug5497Workaround {

    public static void assistActivity(View content) {
        new AndroidBug5497Workaround(content);
    }

    private View mChildOfContent;
    private int usableHeightPrevious;
    private ViewGroup.LayoutParams frameLayoutParams;
    private int originalHeight;

    private AndroidBug5497Workaround(View content) {
        if (content instanceof FrameLayout && ((FrameLayout) content).getChildCount() > 0) {
            mChildOfContent = ((FrameLayout) content).getChildAt(0);
        } else {
            mChildOfContent = content;
        }
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        frameLayoutParams = mChildOfContent.getLayoutParams();
        originalHeight = frameLayoutParams.height;
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // 键盘弹出：高度到可见区域底部为止
                int[] location = new int[2];
                mChildOfContent.getLocationOnScreen(location);
                frameLayoutParams.height = usableHeightNow - location[1];
            } else {
                // 键盘收起：还原原来的高度
                frameLayoutParams.height = originalHeight;
            }
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    // 可见区域底部在屏幕上的位置
    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return r.bottom;
    }
}
