/*
 * Receives the device id that AutoWireImpl reads from the auth info provider.
 */
package com.cytavel.networking.http.core.aware;

public interface ClientIdAware {

    void setClientId(String clientId);
}
