package com.cytavel.networking.http.core.aware;

/**
 * A request whose systemCode AutoWire fills in.
 */
public interface SystemCodeAware {

    void setSystemCode(String systemCode);
}
