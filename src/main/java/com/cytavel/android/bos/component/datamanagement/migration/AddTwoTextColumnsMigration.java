/*
 * Queues two TEXT columns for the SearchHisInfoEntity table, whose class the constructor fixes,
 * and DBFlow adds them when it runs the migration. Trace markers with id 10018 mark the hook's
 * entry and exit.
 */
package com.cytavel.android.bos.component.datamanagement.migration;

import com.cytavel.android.bos.component.datamanagement.database.entity.SearchHisInfoEntity;
import com.cytavel.android.bos.component.datamanagement.database.entity.SearchHisInfoProperties;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Adds two TEXT columns to SearchHisInfoEntity.
 */
public class AddTwoTextColumnsMigration extends AlterTableMigration<SearchHisInfoEntity> {

    public AddTwoTextColumnsMigration() {
        super(SearchHisInfoEntity.class);
    }

    @Override
    public void onPreMigrate() {
        AppMethodBeat.i(10018);
        super.onPreMigrate();
        // Each name is read from the generated property alias at call time, so renaming the entity
        // field changes the column added here.
        addColumn(SQLiteType.TEXT, SearchHisInfoProperties.searchBikeJsonProperty.getNameAlias().name());
        addColumn(SQLiteType.TEXT, SearchHisInfoProperties.searchParkingPointJsonProperty.getNameAlias().name());
        AppMethodBeat.o(10018);
    }
}
