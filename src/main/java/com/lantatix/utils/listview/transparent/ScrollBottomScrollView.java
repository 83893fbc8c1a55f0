package com.lantatix.utils.listview.transparent;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

/**
 * 能监听滚动到底部的 ScrollView；还可以让标题栏背景图随滚动渐变显示（透明标题栏）
 */
public class ScrollBottomScrollView extends ScrollView {

    private OnScrollBottomListener onScrollBottomListener;
    private boolean isAtBottom = false;//避免停在底部时重复回调

    private ImageView imageTitle;
    private int viewH;

    public ScrollBottomScrollView(Context context) {
        super(context);
    }

    public ScrollBottomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollBottomScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 注册滚动到底部的监听
     */
    public void registerOnScrollViewScrollToBottom(OnScrollBottomListener listener) {
        onScrollBottomListener = listener;
    }

    /**
     * 标题栏渐变：滚动 0 时 imageTitle 全透明，滚动到 viewH 及以后完全显示
     *
     * @param activity   所在页面
     * @param imageTitle 标题栏背景图
     * @param viewH      渐变的滚动距离（一般是顶部大图的高度减去标题栏高度）
     */
    public void initStateColor(Activity activity, ImageView imageTitle, int viewH) {
        this.imageTitle = imageTitle;
        this.viewH = viewH;
        updateTitleAlpha(getScrollY());
    }

    private void updateTitleAlpha(int scrollY) {
        if (imageTitle == null) {
            return;
        }
        float alpha;
        if (scrollY <= 0) {
            alpha = 0f;
        } else if (viewH <= 0 || scrollY >= viewH) {
            alpha = 1f;
        } else {
            alpha = (float) scrollY / viewH;
        }
        imageTitle.setAlpha(alpha);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateTitleAlpha(t);
        View child = getChildAt(0);
        if (child == null) {
            return;
        }
        boolean atBottom = t + getHeight() >= child.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
        if (atBottom && !isAtBottom && t > oldt && onScrollBottomListener != null) {
            onScrollBottomListener.srollToBottom();
        }
        isAtBottom = atBottom;
    }

    /**
     * 滚动到底部的回调
     */
    public interface OnScrollBottomListener {
        void srollToBottom();
    }
}
