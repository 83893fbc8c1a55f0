package com.lantatix.bean;

/**
 * 手机设备及定位信息 实体bean
 */
public class PhoneDataBean {
    private String device; // 设备名称
    private String city; // 所在城市
    private String location; // 经纬度
    private String IP; // IP地址

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getIP() {
        return IP;
    }

    public void setIP(String IP) {
        this.IP = IP;
    }
}
