package com.lantatix.interfaceclass;

/**
 * WaitAnswerListActivity handles strType answer and uninterested and ignores any other value.
 */
public interface ItemClickInterface {

    /**
     * 点击不同按钮
     *
     * @param strType
     * @param position
     */

    void itemClick(String strType, int position);
}
