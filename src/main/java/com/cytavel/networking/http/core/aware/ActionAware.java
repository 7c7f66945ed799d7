package com.cytavel.networking.http.core.aware;

/**
 * A request whose action AutoWire fills in.
 */
public interface ActionAware {

    void setAction(String action);
}
