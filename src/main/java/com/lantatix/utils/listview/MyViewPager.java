package com.lantatix.utils.listview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * 放在下拉刷新 + ScrollView 里的 ViewPager：左右滑动期间关掉下拉刷新、不让 ScrollView 拦截，
 * 手指抬起后恢复下拉刷新。
 */
public class MyViewPager extends ViewPager {

    private PtrClassicFrameLayout ptrFrame;
    private ScrollView scrollView;
    private float downX, downY;
    private boolean horizontalDragging;
    private int touchSlop;

    public MyViewPager(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * 设置外层的下拉刷新布局和 ScrollView（都可为 null）
     */
    public void MyViewPager(PtrClassicFrameLayout ptrFrame, ScrollView scrollView) {
        this.ptrFrame = ptrFrame;
        this.scrollView = scrollView;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                horizontalDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                if (!horizontalDragging && dx > touchSlop && dx > dy) {
                    horizontalDragging = true;
                    if (ptrFrame != null) {
                        ptrFrame.setEnabled(false);
                    }
                    if (scrollView != null) {
                        scrollView.requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (horizontalDragging) {
                    horizontalDragging = false;
                    if (ptrFrame != null) {
                        ptrFrame.setEnabled(true);
                    }
                    if (scrollView != null) {
                        scrollView.requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
