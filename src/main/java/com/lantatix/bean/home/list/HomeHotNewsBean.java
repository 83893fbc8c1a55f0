package com.lantatix.bean.home.list;

import java.util.List;

/**
 * 资讯/话题条目（首页、资讯页、搜索、展厅最新动态共用）
 */
public class HomeHotNewsBean {
    private String id;
    private String type; // 1 新闻, 2 视频, 3 专题, 4 图集, 12 详情页
    private String new_type; // 列表样式
    private String title;
    private String description;
    private String content;
    private String category; // 类型名
    private String source; // 来源
    private String create_time; // 秒级时间戳
    private String comment; // 评论数
    private String view; // 阅读数
    private String like_num; // 点赞数
    private String heat; // "1" 热门
    private String is_top; // "1" 置顶
    private String is_follow; // "1" 已关注
    private String status; // 审核状态
    private String time_long; // 视频时长(秒)
    private String fengMian; // 封面
    private List<String> cover_url; // 图片地址
    private List<String> cover_url_title; // 图片说明

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNew_type() {
        return new_type;
    }

    public void setNew_type(String new_type) {
        this.new_type = new_type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getView() {
        return view;
    }

    public void setView(String view) {
        this.view = view;
    }

    public String getLike_num() {
        return like_num;
    }

    public void setLike_num(String like_num) {
        this.like_num = like_num;
    }

    public String getHeat() {
        return heat;
    }

    public void setHeat(String heat) {
        this.heat = heat;
    }

    public String getIs_top() {
        return is_top;
    }

    public void setIs_top(String is_top) {
        this.is_top = is_top;
    }

    public String getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(String is_follow) {
        this.is_follow = is_follow;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTime_long() {
        return time_long;
    }

    public void setTime_long(String time_long) {
        this.time_long = time_long;
    }

    public String getFengMian() {
        return fengMian;
    }

    public void setFengMian(String fengMian) {
        this.fengMian = fengMian;
    }

    public List<String> getCover_url() {
        return cover_url;
    }

    public void setCover_url(List<String> cover_url) {
        this.cover_url = cover_url;
    }

    public List<String> getCover_url_title() {
        return cover_url_title;
    }

    public void setCover_url_title(List<String> cover_url_title) {
        this.cover_url_title = cover_url_title;
    }
}
