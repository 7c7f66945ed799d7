package com.cytavel.networking.http.core.aware;

/**
 * Filled by AutoWireImpl.injectClientId from NetworkManager's current user info.
 */
public interface ClientIdAware2 {

    void setClientId(String clientId);
}
