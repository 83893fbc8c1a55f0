package cn.com.beldelix.listview.swipelistview;

/**
 * 侧滑菜单：一行左滑后露出的按钮；应用里只作为 SwipeMenuCreator.create 的参数类型出现
 */
public class SwipeMenu {
}
