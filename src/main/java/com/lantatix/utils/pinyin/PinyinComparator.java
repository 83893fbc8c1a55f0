package com.lantatix.utils.pinyin;

import com.lantatix.bean.home.city.CityListBean;

import java.util.Comparator;

/**
 * 城市按拼音首字母排序，"#" 排在最后
 */
public class PinyinComparator implements Comparator<CityListBean.CityBean> {

    @Override
    public int compare(CityListBean.CityBean o1, CityListBean.CityBean o2) {
        return compareLetter(o1.getFirstLetter(), o2.getFirstLetter());
    }

    static int compareLetter(String l1, String l2) {
        if (l1 == null) {
            l1 = "#";
        }
        if (l2 == null) {
            l2 = "#";
        }
        if (l1.equals(l2)) {
            return 0;
        }
        if ("#".equals(l1)) {
            return 1;
        }
        if ("#".equals(l2)) {
            return -1;
        }
        return l1.compareTo(l2);
    }
}
