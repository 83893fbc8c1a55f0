/*
 * Attaches a looping WinningAdapter to the list; each timer run posts a message to a Handler,
 * which scrolls the list one pixel from that Handler's thread.
 */
package cn.com.beldelix.listview.winning;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.ListView;

import java.util.List;
import java.util.TimerTask;

/**
 * 中奖滚动条
 */
public class WinningTimeTaskScroll extends TimerTask {
	private ListView listView;

	/** 構造函数 */
	public WinningTimeTaskScroll(Context context, ListView listView,
			List<WinningBean> list, WinningInterface inf) {
		this.listView = listView;
		WinningAdapter adapter = new WinningAdapter(context, list, inf);
		listView.setAdapter(adapter);
	}

	@Override
	public void run() {
		// The timer thread must not touch views, so the scroll is handed to the Handler.
		Message msg = handler.obtainMessage();
		handler.sendMessage(msg);
	}

	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			listView.smoothScrollBy(1, 0);
		}

	};

}
