/*
 * One callback carrying a single string, abstract_type, that selects the target.
 */
package com.lantatix.interfaceclass;

public interface JumpFindInterface {

    /**
     * 跳转发现内部的点金榜
     *
     * @param abstract_type
     */

    void jumpFind(String abstract_type);
}
