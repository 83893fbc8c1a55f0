package com.lantatix.adapter.home.viewpager;

import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;

/**
 * 轮播图的Handler：1 翻到下一页并在5秒后再翻，2 手指拖动时停止轮播，4 记录当前页(arg1)
 */
public class ViewPagerHandlerUtils extends Handler {
    private static final int MSG_UPDATE_IMAGE = 1;
    private static final int MSG_KEEP_SILENT = 2;
    private static final int MSG_PAGE_CHANGED = 4;
    private static final long MSG_DELAY = 5000;

    private ViewPager viewPager;
    private int currentItem = 0;

    public ViewPagerHandlerUtils(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case MSG_UPDATE_IMAGE:
                // 先清掉排队中的翻页消息，保证同一时间只有一个轮播计时
                removeMessages(MSG_UPDATE_IMAGE);
                currentItem++;
                viewPager.setCurrentItem(currentItem);
                sendEmptyMessageDelayed(MSG_UPDATE_IMAGE, MSG_DELAY);
                break;
            case MSG_KEEP_SILENT:
                // 拖动中：取消排队的翻页，松手(空闲)后由调用方重新发送1
                removeMessages(MSG_UPDATE_IMAGE);
                break;
            case MSG_PAGE_CHANGED:
                currentItem = msg.arg1;
                break;
            default:
                break;
        }
    }
}
