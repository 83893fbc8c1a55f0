/*
 * Auto-scrolling image carousel: pages load images from a URL list through xUtils BitmapUtils and
 * advance every four seconds. startRoll posts TaskPager, which advances currenposition and
 * messages the handler; the handler shows that page and calls startRoll again, so the loop keeps
 * going until callbacks are removed on touch or detach. Touches pause the loop, report quick taps
 * to an OnPagerClickListener and restart it on release, while dispatchTouchEvent decides whether a
 * scrolling parent may take the gesture.
 */
package cn.com.beldelix.viewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.R;

import java.util.List;

public class PropertyViewPager extends ViewPager {
	private BitmapUtils bitmapUtils;// xutils框架中的图片加载工具类
	@SuppressWarnings("unused")
	private List<View> doList;// 轮询中的圆点集合
	private List<View> dotLists;// 轮询中的圆点集合
	private List<String> imageViewUrlLists;// 轮询的图片地址集合
	private Context ct;// 上下文

	public PropertyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PropertyViewPager(Context context) {
		super(context);
	}

	public PropertyViewPager(Context ct, List<View> doList) {
		super(ct);
		this.doList = doList;
	}

	/**
	 * Only this constructor creates the image loader, the rolling task and the touch listener, so
	 * startRoll and the adapter need a view built with it.
	 */
	public PropertyViewPager(Context ct, List<View> dotLists,
			OnPagerClickListener onPagerClickListener) {
		super(ct);
		this.ct = ct;
		this.dotLists = dotLists;

		bitmapUtils = new BitmapUtils(ct);
		taskPager = new TaskPager();
		this.setOnTouchListener(new MyOnTouchListener());
		this.onPagerClickListener = onPagerClickListener;
	}

	/**
	 * Call with a non-empty list before startRoll, because the adapter's count and TaskPager's
	 * modulo both use its size.
	 */
	public void setImageUrlLists(List<String> imageViewUrlLists) {
		this.imageViewUrlLists = imageViewUrlLists;
	}

	/**
	 * Runs on the looper of the thread that builds the view; each message jumps to currenposition
	 * and schedules the next tick.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			PropertyViewPager.this.setCurrentItem(currenposition);// 切换到对应的页面
			startRoll();
		}
	};

	private OnPagerClickListener onPagerClickListener;

	public void startRoll() {
		// The adapter and page listener are installed on the first call only, so later calls just
		// schedule another tick.
		if (!has_adapter) {
			has_adapter = true;
			ViewPagerAdapter pagerAdapter = new ViewPagerAdapter();
			this.setAdapter(pagerAdapter);
			this.setOnPageChangeListener(new MyPageChangeListener());
		}
		handler.postDelayed(taskPager, 4000);// 每隔4秒切换
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (has_adapter) {
			// Clearing first means re-attaching restarts a single chain of ticks rather than
			// adding a second one.
			handler.removeCallbacksAndMessages(null);
			startRoll();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		handler.removeCallbacksAndMessages(null);
		super.onDetachedFromWindow();
	}

	private class MyOnTouchListener implements OnTouchListener {
		private float onTouchDownX;
		private long startTimeMillis;

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:

				onTouchDownX = event.getX();
				startTimeMillis = System.currentTimeMillis();
				// Pauses the carousel for as long as the finger is down.
				handler.removeCallbacksAndMessages(null);

				break;
			case MotionEvent.ACTION_MOVE:
				handler.removeCallbacks(taskPager);

				break;
			case MotionEvent.ACTION_UP:
				long endTimeMillie = System.currentTimeMillis();
				long moveTime = endTimeMillie - startTimeMillis;
				float onTouchUpX = event.getX();

				/** 时间小于500ms，并且按下与抬起时的X坐标相同代表是点击事件 */
				if (moveTime < 500 && onTouchUpX == onTouchDownX) {
					// For instance, a 200 ms tap pressed at X 120.0 and released at 120.0 fires
					// the listener, while a release at 121.0 does not.
					onPagerClickListener.onPagerClickListener(currenposition);
				}
				// Every release restarts the four-second countdown, whether or not it was a click.
				startRoll();
				break;
			default:
				break;
			}
			return true;// 自己处理
		}
	}

	public interface OnPagerClickListener {
		void onPagerClickListener(int positon);
	}

	private float downX;
	private float downY;
	/**
	 * Set by the first startRoll; onAttachedToWindow restarts the loop only once this is true.
	 */
	private boolean has_adapter = false;
	private int currenposition = 0;
	/**
	 * Page whose dot was last highlighted, reset to the normal dot when another page is selected.
	 */
	private int oldposition = 0;
	private TaskPager taskPager;

	/**
	 * 由于经常将PropertyViewPager放入到可滑动的父控件中，而这样会导致在滑动
	 * 时出现冲突，所以需要根据滑动方向决定是否允许父控件拦截事件
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getX();
			downY = ev.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			float moveX = ev.getX();
			float moveY = ev.getY();
			// 横向滑动时不允许父控件拦截，由自己处理；否则交给父控件处理
			if (Math.abs(downX - moveX) > Math.abs(downY - moveY)) {
				getParent().requestDisallowInterceptTouchEvent(true);
			} else {
				getParent().requestDisallowInterceptTouchEvent(false);
			}

			break;

		}
		return super.dispatchTouchEvent(ev);

	}

	private class ViewPagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return imageViewUrlLists.size();
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			View view = View.inflate(ct, R.layout.p_viewpager_item, null);
			ImageView image = (ImageView) view.findViewById(R.id.p_image);
			if (imageViewUrlLists.get(position) != null
					&& !"".equals(imageViewUrlLists.get(position))) {
				bitmapUtils.display(image, imageViewUrlLists.get(position));
			}
			container.addView(view);
			return view;
		}

	}

	private class TaskPager implements Runnable {

		/**
		 * 循环切换到下一页
		 */
		@Override
		public void run() {

			// Wraps to the first page after the last: with three URLs, position 2 becomes (2 + 1)
			// % 3 = 0.
			currenposition = (currenposition + 1) % imageViewUrlLists.size();

			handler.obtainMessage().sendToTarget();
		}

	}

	/**
	 * 当ViewPager中页面的状态发生改变时调用
	 */
	private class MyPageChangeListener implements OnPageChangeListener {

		/**
		 * 当页面滑动的时候
		 */
		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {

		}

		/**
		 * 当页面被选中的时候
		 */
		@Override
		public void onPageSelected(int position) {

			currenposition = position;
			// Dots are indexed by page position, so dotLists needs at least as many entries as
			// there are URLs.
			if (dotLists != null) {
				dotLists.get(position).setBackgroundResource(
						R.drawable.dot_focus);
				dotLists.get(oldposition).setBackgroundResource(
						R.drawable.dot_normal);
			}

			PropertyViewPager.this.setCurrentItem(position);
			oldposition = position;

		}

		/**
		 * 当页面状态改变的时候
		 */
		@Override
		public void onPageScrollStateChanged(int arg0) {

		}

	}

}
