/*
 * Callbacks fired when a WheelView begins scrolling and when it stops.
 */
package com.ixvorix.wheelview;

public interface OnWheelScrollListener {
	void onScrollingStarted(WheelView wheel);

	void onScrollingFinished(WheelView wheel);
}
