/*
 * One callback with a comment action string and the list position.
 */
package com.lantatix.interfaceclass;

public interface PersonalCommentInterface {

    /**
     * 评论点击事件
     *
     * @param strType
     */

    void personalComment(String strType, int position);
}
