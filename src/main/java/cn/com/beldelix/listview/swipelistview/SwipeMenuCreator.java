/*
 * Callback given a SwipeMenu to fill in; one method, create.
 */
package cn.com.beldelix.listview.swipelistview;

public interface SwipeMenuCreator {

	void create(SwipeMenu menu);
}
