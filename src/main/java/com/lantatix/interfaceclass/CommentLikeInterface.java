/*
 * Like-tap callbacks for list rows, one with an action type, one without.
 */
package com.lantatix.interfaceclass;

public interface CommentLikeInterface {

    /**
     * 点击喜欢
     */

    void likeClick(String strType, int position);
    void likeClick(int position);
}
