package com.lantatix.bean.home.list;

/**
 * 首页热门发现(展厅)条目
 */
public class HomeHotFindBean {
    private String id;
    private String title;
    private String logo;
    private String group_type_name; // 类型名
    private String is_top; // "1" 置顶
    private String is_project; // "1" 已认证

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getGroup_type_name() {
        return group_type_name;
    }

    public void setGroup_type_name(String group_type_name) {
        this.group_type_name = group_type_name;
    }

    public String getIs_top() {
        return is_top;
    }

    public void setIs_top(String is_top) {
        this.is_top = is_top;
    }

    public String getIs_project() {
        return is_project;
    }

    public void setIs_project(String is_project) {
        this.is_project = is_project;
    }
}
