/*
 * One no-argument callback; each implementer defines what runs after loading.
 */
package com.lantatix.interfaceclass;

/**
 * 发现菜单页成功加载数据
 * */

public interface FindMenuLoadInterface {

    void findMenuLoad();
}
