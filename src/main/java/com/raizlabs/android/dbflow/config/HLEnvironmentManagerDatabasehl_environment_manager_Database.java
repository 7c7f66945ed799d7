/*
 * Describes the hl_environment_manager database to DBFlow in the same pattern as the other
 * definitions. The constructor binds ServerInfoEntity to this definition in the holder, lists it
 * as a model and stores its adapter. The overrides give the name, version 1 and four switched-off
 * options.
 */
package com.raizlabs.android.dbflow.config;

import com.cytavel.android.component.envrionment.storage.db.flow.HLEnvironmentManagerDatabase;
import com.cytavel.android.component.envrionment.storage.db.flow.table.ServerInfoEntity;
import com.cytavel.android.component.envrionment.storage.db.flow.table.ServerInfoTable;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Definition of database hl_environment_manager with the single table server_info. The model class
 * is ServerInfoEntity, and ServerInfoTable is its adapter, not a model.
 */
public final class HLEnvironmentManagerDatabasehl_environment_manager_Database extends DatabaseDefinition {
    public HLEnvironmentManagerDatabasehl_environment_manager_Database(DatabaseHolder holder) {
        AppMethodBeat.i(76181);
        // Without this entry the holder could not tell which database a ServerInfoEntity query
        // belongs to.
        holder.putDatabaseForTable(ServerInfoEntity.class, this);
        this.models.add(ServerInfoEntity.class);
        // This lets the table name server_info be resolved back to ServerInfoEntity.
        this.modelTableNames.put("server_info", ServerInfoEntity.class);
        this.modelAdapters.put(ServerInfoEntity.class, new ServerInfoTable(holder, this));
        AppMethodBeat.o(76181);
    }

    @Override
    public final Class getAssociatedDatabaseClassFile() {
        // Links this definition to the HLEnvironmentManagerDatabase class, so code that looks a
        // database up by that class finds this one.
        return HLEnvironmentManagerDatabase.class;
    }

    @Override
    public final String getDatabaseName() {
        return "hl_environment_manager";
    }

    @Override
    public final int getDatabaseVersion() {
        // No migrationMap entries are registered, so version 1 is the only schema this definition
        // knows.
        return 1;
    }

    @Override
    public final boolean isForeignKeysSupported() {
        return false;
    }

    @Override
    public final boolean areConsistencyChecksEnabled() {
        return false;
    }

    @Override
    public final boolean backupEnabled() {
        return false;
    }

    @Override
    public final boolean isInMemory() {
        return false;
    }
}
