package com.lantatix.interfaceclass;

/**
 * isChecked carries the new selection state; strId and position identify the item.
 */
public interface SynchroSelectInterface {

    /**
     * 选择点击
     *
     * @param strType
     * @param isChecked
     * @param strId
     * @param position
     */

    void synchroClick(String strType, boolean isChecked, String strId, int position);
}
