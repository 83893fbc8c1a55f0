package com.lantatix.bean.home.city;

import java.util.List;

/**
 * 城市列表，由本地 JSON 解析
 */
public class CityListBean {
    private List<CityBean> city;

    public List<CityBean> getCity() {
        return city;
    }

    public void setCity(List<CityBean> city) {
        this.city = city;
    }

    /** 城市 */
    public static class CityBean {
        private String name;
        private String firstLetter; // 拼音首字母，非字母为 "#"

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFirstLetter() {
            return firstLetter;
        }

        public void setFirstLetter(String firstLetter) {
            this.firstLetter = firstLetter;
        }
    }
}
