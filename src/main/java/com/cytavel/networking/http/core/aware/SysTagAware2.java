package com.cytavel.networking.http.core.aware;

/**
 * A request whose token AutoWire fills in.
 */
public interface SysTagAware2 {

    void setToken(String token);
}
