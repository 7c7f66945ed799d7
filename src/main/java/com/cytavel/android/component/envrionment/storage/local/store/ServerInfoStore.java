/*
 * Storage contract for ServerInfo records keyed by package name and tag. Callers treat a null
 * result as no stored record.
 */
package com.cytavel.android.component.envrionment.storage.local.store;

import com.cytavel.android.component.envrionment.storage.model.ServerInfo;

/**
 * Description : data store
 */

public interface ServerInfoStore {

    ServerInfo getServerInfo(String pagName, String tag);

    void save(ServerInfo serverInfo);

    void clear();
}
