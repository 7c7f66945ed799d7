package com.cytavel.networking.http.core.aware;

/**
 * A request whose version AutoWire fills in.
 */
public interface VersionAware {

    void setVersion(String version);
}
