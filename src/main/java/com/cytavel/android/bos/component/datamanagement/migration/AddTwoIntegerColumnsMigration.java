/*
 * Queues two INTEGER columns, isCert and isBindBankCard, for the UserInfoEntity table in a DBFlow
 * migration, with the table class passed in by the caller. These are the same two columns that
 * AddIntegerAndTextColumnsMigration adds before its TEXT column.
 */
package com.cytavel.android.bos.component.datamanagement.migration;

import com.cytavel.android.bos.component.datamanagement.database.entity.UserInfoEntity;
import com.cytavel.android.bos.component.datamanagement.database.entity.UserInfoProperties;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 表修改，添加2个字段可以这样做
 *
 */
public class AddTwoIntegerColumnsMigration extends AlterTableMigration<UserInfoEntity> {

    /**
     * The caller passes the table class; the generic type allows only UserInfoEntity.
     */
    public AddTwoIntegerColumnsMigration(Class<UserInfoEntity> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        AppMethodBeat.i(10012);
        super.onPreMigrate();
        // Columns are queued in this order, and the migration adds them in this order when it
        // runs.
        addColumn(SQLiteType.INTEGER, UserInfoProperties.isCert.getNameAlias().name());
        addColumn(SQLiteType.INTEGER, UserInfoProperties.isBindBankCard.getNameAlias().name());
        AppMethodBeat.o(10012);
    }
}
