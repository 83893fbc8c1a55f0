package com.lantatix.bean.find.menu;

/**
 * 筛选菜单每组选中的值
 */
public class FindMenuDataBean {
    private String strID;  // 选中项ID
    private String content;

    public String getStrID() {
        return strID;
    }

    public void setStrID(String strID) {
        this.strID = strID;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
