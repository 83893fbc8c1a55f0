package com.lantatix.base;

/**
 * 聊天页面基类：标题栏、点击和网络回调与 BaseActivity 相同
 */
public class BaseChatActivity extends BaseActivity {
}
