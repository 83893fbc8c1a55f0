package com.lantatix.bean.home.list;

/**
 * 群组条目
 */
public class HomeHotTroupeBean {
    private String id; // 群编号
    private String group_name; // 所属展厅名
    private String title; // 群名
    private String current_number; // 当前人数

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCurrent_number() {
        return current_number;
    }

    public void setCurrent_number(String current_number) {
        this.current_number = current_number;
    }
}
