/*
 * One callback passing the list position of the notice acted on.
 */
package com.lantatix.interfaceclass;

public interface GroupNoticeInterface {

    /**
     * 取消公告
     *
     * @param position
     */

    void noticeBack(int position);
}
