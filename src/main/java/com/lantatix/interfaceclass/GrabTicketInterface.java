package com.lantatix.interfaceclass;

/**
 * Implementers branch on strType; position is the clicked row.
 */
public interface GrabTicketInterface {

    /**
     * 抢票结果集
     *
     * @param strType
     * @param position
     */

    void ticketClick(String strType, int position);
}
