package cn.com.beldelix.listview.swipelistview;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 侧滑菜单：一行左滑后露出的按钮（由 SwipeMenuCreator.create 往里添加）
 */
public class SwipeMenu {

    private Context mContext;
    private List<View> mItems;
    private int mViewType;//该行的条目类型

    public SwipeMenu(Context context) {
        mContext = context;
        mItems = new ArrayList<View>();
    }

    public Context getContext() {
        return mContext;
    }

    public void addMenuItem(View item) {
        mItems.add(item);
    }

    public void removeMenuItem(View item) {
        mItems.remove(item);
    }

    public List<View> getMenuItems() {
        return mItems;
    }

    public View getMenuItem(int index) {
        return mItems.get(index);
    }

    public int getViewType() {
        return mViewType;
    }

    public void setViewType(int viewType) {
        this.mViewType = viewType;
    }
}
