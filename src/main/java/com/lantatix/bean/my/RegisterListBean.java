package com.lantatix.bean.my;

/**
 * 注册 返回bean
 */
public class RegisterListBean {
    private int code; // 200 表示成功
    private String info; // 服务器提示信息

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
