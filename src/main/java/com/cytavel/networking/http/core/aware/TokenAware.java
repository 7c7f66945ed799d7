package com.cytavel.networking.http.core.aware;

/**
 * A request whose token AutoWire fills in.
 */
public interface TokenAware {

    void setToken(String token);
}
