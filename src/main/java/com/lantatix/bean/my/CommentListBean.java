package com.lantatix.bean.my;

/**
 * 评论列表 实体bean
 */
public class CommentListBean {
    private String strTitle; // 标题

    public String getStrTitle() {
        return strTitle;
    }

    public void setStrTitle(String strTitle) {
        this.strTitle = strTitle;
    }
}
