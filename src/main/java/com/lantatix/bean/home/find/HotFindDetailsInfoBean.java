package com.lantatix.bean.home.find;

/**
 * 展厅详情信息
 */
public class HotFindDetailsInfoBean {
    private String id;
    private String type_id; // 1 演出, 2 旅游, 3 展览, 4 赛事, 5 电影
    private String title;
    private String logo;
    private String detail; // 介绍
    private String like_num; // 关注人数
    private String is_like; // "1" 已关注

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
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

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getLike_num() {
        return like_num;
    }

    public void setLike_num(String like_num) {
        this.like_num = like_num;
    }

    public String getIs_like() {
        return is_like;
    }

    public void setIs_like(String is_like) {
        this.is_like = is_like;
    }
}
