package com.lantatix.interfaceclass;

/**
 * position is the row of the liked video in the implementer's list.
 */
public interface VideoInterface {

    /**
     * 点赞
     * @param position
     */

    void clickLike(int position);
}
