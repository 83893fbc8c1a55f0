/*
 * Extends the hot-news bean with one checked flag, read and written through its getter and setter.
 */
package com.lantatix.bean.my.personal;

import com.lantatix.bean.home.list.HomeHotNewsBean;

/**
 * annotation: 同步至话题 实体bean
 */


public class ToSynChroTopicBean extends HomeHotNewsBean {

    private boolean isCheck ;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
