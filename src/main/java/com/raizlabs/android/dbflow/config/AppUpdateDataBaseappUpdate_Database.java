/*
 * Describes the appUpdate database to DBFlow. The constructor registers AppUpdateTable as its only
 * model: in the shared DatabaseHolder, and in this definition's model list, table-name map and
 * adapter map. The overrides report the name, schema version 1, and that foreign keys, consistency
 * checks, backup and in-memory storage are all off.
 */
package com.raizlabs.android.dbflow.config;

import com.cytavel.versionupdate.module.downloader.db.AppUpdateDataBase;
import com.cytavel.versionupdate.module.downloader.db.AppUpdateTable;
import com.cytavel.versionupdate.module.downloader.db.AppUpdateTable_Adapter;
import com.tencent.matrix.trace.core.AppMethodBeat;

public final class AppUpdateDataBaseappUpdate_Database extends DatabaseDefinition {
    public AppUpdateDataBaseappUpdate_Database(DatabaseHolder holder) {
        // AppMethodBeat.i here and AppMethodBeat.o below carry the same id and bracket the
        // constructor for Matrix method tracing, so keep them paired.
        AppMethodBeat.i(28543);
        holder.putDatabaseForTable(AppUpdateTable.class, this);
        this.models.add(AppUpdateTable.class);
        this.modelTableNames.put("appUpdate", AppUpdateTable.class);
        this.modelAdapters.put(AppUpdateTable.class, new AppUpdateTable_Adapter(holder, this));
        AppMethodBeat.o(28543);
    }

    @Override
    public final Class getAssociatedDatabaseClassFile() {
        return AppUpdateDataBase.class;
    }

    @Override
    public final String getDatabaseName() {
        return "appUpdate";
    }

    @Override
    public final int getDatabaseVersion() {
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
