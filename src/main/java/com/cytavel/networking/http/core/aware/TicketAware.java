package com.cytavel.networking.http.core.aware;

/**
 * A request whose ticket AutoWire fills in.
 */
public interface TicketAware {

    void setTicket(String ticket);
}
