/*
 * Describes the ckubtv2 DBFlow database with two tables: events for UBTEventTable and lastPostDate
 * for UBTLastPostDate. The constructor binds both classes to this definition in the holder before
 * building their adapters. The overrides give the name, version 1, the UBTDatabase class it
 * belongs to, and four options that are all off.
 */
package com.raizlabs.android.dbflow.config;

import com.talrelia.ckubt.database.UBTDatabase;
import com.talrelia.ckubt.database.UBTEventTable;
import com.talrelia.ckubt.database.UBTEventTable_Adapter;
import com.talrelia.ckubt.database.UBTLastPostDate;
import com.talrelia.ckubt.database.UBTLastPostDate_Adapter;
import com.tencent.matrix.trace.core.AppMethodBeat;

public final class UBTDatabaseckubtv2_Database extends DatabaseDefinition {
    public UBTDatabaseckubtv2_Database(DatabaseHolder holder) {
        AppMethodBeat.i(83767);
        // Both putDatabaseForTable calls come before any adapter is built, so each adapter is
        // created once the holder already maps both tables to this definition.
        holder.putDatabaseForTable(UBTEventTable.class, this);
        holder.putDatabaseForTable(UBTLastPostDate.class, this);
        this.models.add(UBTEventTable.class);
        this.modelTableNames.put("events", UBTEventTable.class);
        this.modelAdapters.put(UBTEventTable.class, new UBTEventTable_Adapter(holder, this));
        // The second model repeats the same three steps as the first: list it, map its table name,
        // store its adapter.
        this.models.add(UBTLastPostDate.class);
        this.modelTableNames.put("lastPostDate", UBTLastPostDate.class);
        this.modelAdapters.put(UBTLastPostDate.class, new UBTLastPostDate_Adapter(holder, this));
        AppMethodBeat.o(83767);
    }

    @Override
    public final Class getAssociatedDatabaseClassFile() {
        return UBTDatabase.class;
    }

    @Override
    public final String getDatabaseName() {
        return "ckubtv2";
    }

    @Override
    public final int getDatabaseVersion() {
        // With no migrationMap entries, version 1 is the only schema this definition knows.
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
