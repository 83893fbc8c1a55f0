package com.lantatix.bean.adver;

import cn.com.beldelix.http.URLMsg;
import com.lantatix.app.R;
import com.lantatix.utils.ALaDingUtils;
import com.lidroid.xutils.http.client.HttpRequest;

/**
 * 点击统计 请求 bean，本身转成 JSON 作为请求内容发送
 */
@URLMsg(httpMethod = HttpRequest.HttpMethod.POST, path = ALaDingUtils.HOST + "/stat/click", id = R.id.quit_clickl_listener)
public class ClickListenerBean {
    private String id; // 被点击的页面编号
    private String sysname; // 设备名
    private String position; // 城市
    private String xy; // 经纬度
    private String visitip; // IP
    private String uid; // 用户编号，未登录为 "0"
    private String starttime; // 开始时间戳
    private String endtime; // 结束时间戳
    private String type; // 类型

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSysname() {
        return sysname;
    }

    public void setSysname(String sysname) {
        this.sysname = sysname;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getXy() {
        return xy;
    }

    public void setXy(String xy) {
        this.xy = xy;
    }

    public String getVisitip() {
        return visitip;
    }

    public void setVisitip(String visitip) {
        this.visitip = visitip;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
