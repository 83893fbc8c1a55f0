package com.lantatix.utils.pinyin;

import com.lantatix.bean.my.MyFriendsBean;

import java.util.Comparator;

/**
 * 好友按昵称拼音首字母排序，"#" 排在最后
 */
public class FriendsPinyinComparator implements Comparator<MyFriendsBean.DataBean> {

    @Override
    public int compare(MyFriendsBean.DataBean o1, MyFriendsBean.DataBean o2) {
        return PinyinComparator.compareLetter(o1.getFirstLetter(), o2.getFirstLetter());
    }
}
