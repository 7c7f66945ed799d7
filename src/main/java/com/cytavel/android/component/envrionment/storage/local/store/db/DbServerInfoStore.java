/*
 * DbFlow-backed store that copies between the ServerInfo model and ServerInfoEntity rows. Reads
 * select by package name and tag and copy every column into a new ServerInfo. Saves build a fresh
 * entity from the model and rely on DbFlow's save to insert or update by the composite key. clear
 * deletes every row in the table.
 */
package com.cytavel.android.component.envrionment.storage.local.store.db;

import com.cytavel.android.component.envrionment.storage.local.store.ServerInfoStore;
import com.cytavel.android.component.envrionment.storage.db.flow.table.ServerInfoEntity;
import com.cytavel.android.component.envrionment.storage.db.flow.table.ServerInfoColumns;
import com.cytavel.android.component.envrionment.storage.model.ServerInfo;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

/**
 * Description : db storage
 */

public class DbServerInfoStore implements ServerInfoStore {

    @Override
    public ServerInfo getServerInfo(String pagName, String tag) {
        // querySingle yields null when no row matches; exists() then re-checks the key through the
        // adapter's count query.
        ServerInfoEntity serverInfo2 = new Select()
                .from(ServerInfoEntity.class)
                .where(ServerInfoColumns.modulePackageNameColumn.eq(pagName),
                        ServerInfoColumns.tagColumn.eq(tag))
                .querySingle();
        if (serverInfo2 != null && serverInfo2.exists()) {
            // Package name comes from the argument and tag from the row; the where clause makes
            // each equal its query value.
            ServerInfo serverInfo = new ServerInfo(pagName, serverInfo2.getTag());
            serverInfo.setDefaultServerUrl(serverInfo2.getDefaultServerUrl());
            serverInfo.setApiServerUrl(serverInfo2.getApiServerUrl());
            serverInfo.setAuthServerUrl(serverInfo2.getAuthServerUrl());
            serverInfo.setTcpServer(serverInfo2.getTcpServer());
            serverInfo.setTcpPort(serverInfo2.getTcpPort());
            return serverInfo;
        }
        return null;
    }

    @Override
    public void save(ServerInfo serverInfo) {
        // A new entity is built on every save, so every column is overwritten from the model,
        // including fields that are null there.
        ServerInfoEntity serverInfo2 = new ServerInfoEntity();
        serverInfo2.setModulePackageName(serverInfo.getModulePackageName());
        serverInfo2.setTag(serverInfo.getTag());
        serverInfo2.setApiServerUrl(serverInfo.getApiServerUrl());
        serverInfo2.setAuthServerUrl(serverInfo.getAuthServerUrl());
        serverInfo2.setDefaultServerUrl(serverInfo.getDefaultServerUrl());
        serverInfo2.setTcpServer(serverInfo.getTcpServer());
        serverInfo2.setTcpPort(serverInfo.getTcpPort());
        serverInfo2.save();
    }

    @Override
    public void clear() {
        // Removes every row in the table, across all modules and tags.
        Delete.tables(ServerInfoEntity.class);
    }
}
