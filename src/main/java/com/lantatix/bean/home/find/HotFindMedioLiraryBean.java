package com.lantatix.bean.home.find;

/**
 * 展厅媒体库条目（图片或视频）
 */
public class HotFindMedioLiraryBean {
    private String address; // 图片/封面地址
    private String place; // 视频地址，非空即视频
    private String duration; // 视频时长(秒)

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
