/*
 * Push payload with a ticket id and a rescue push type, written with hand-made getters and fluent
 * setters.
 */
package com.cytavel.android.bos.evehicle.model.entity.push;

import com.cytavel.android.bos.evehicle.lib.common.push.model.CommonPushData;

public class RescuePushData extends CommonPushData {
    private String ticketId;
    /**
     * Stays 0 until set.
     */
    private int rescuePushType;

    public String getTicketId() {
        return ticketId;
    }

    /**
     * Returns this so calls chain, for example new
     * RescuePushData().setTicketId(id).setRescuePushType(1).
     */
    public RescuePushData setTicketId(String ticketId) {
        this.ticketId = ticketId;
        return this;
    }

    public int getRescuePushType() {
        return rescuePushType;
    }

    public RescuePushData setRescuePushType(int rescuePushType) {
        this.rescuePushType = rescuePushType;
        return this;
    }
}
