/*
 * Queues one INTEGER column, named by bizProperty, for the SearchHisInfoEntity table. The
 * constructor binds the migration to that table, and onPreMigrate registers the column before
 * DBFlow runs it.
 */
package com.cytavel.android.bos.component.datamanagement.migration;

import com.cytavel.android.bos.component.datamanagement.database.entity.SearchHisInfoEntity;
import com.cytavel.android.bos.component.datamanagement.database.entity.SearchHisInfoProperties;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Targets SearchHisInfoEntity rather than UserInfoEntity.
 */
public class AddSearchBizColumnMigration extends AlterTableMigration<SearchHisInfoEntity> {

    public AddSearchBizColumnMigration() {
        super(SearchHisInfoEntity.class);
    }

    @Override
    public void onPreMigrate() {
        AppMethodBeat.i(10016);
        super.onPreMigrate();
        // The column type is INTEGER, and its name comes from the generated
        // SearchHisInfoProperties so that it follows the entity field.
        addColumn(SQLiteType.INTEGER, SearchHisInfoProperties.bizProperty.getNameAlias().name());
        AppMethodBeat.o(10016);
    }
}
