/*
 * Queues one INTEGER column for the UserInfoEntity table, which the constructor fixes, so that the
 * DBFlow migration adds the column when it runs.
 */
package com.cytavel.android.bos.component.datamanagement.migration;

import com.cytavel.android.bos.component.datamanagement.database.entity.UserInfoEntity;
import com.cytavel.android.bos.component.datamanagement.database.entity.UserInfoProperties;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 表修改，添加一个字段可以这样做
 *
 */
public class AddIntegerColumnMigration extends AlterTableMigration<UserInfoEntity> {

    /**
     * Binds this migration to the UserInfoEntity table; the column below is added to that table.
     */
    public AddIntegerColumnMigration() {
        super(UserInfoEntity.class);
    }

    @Override
    public void onPreMigrate() {
        AppMethodBeat.i(10011);
        // The parent hook runs before any column is queued. The column name is read from the
        // generated property, so it matches the entity.
        super.onPreMigrate();
        addColumn(SQLiteType.INTEGER, UserInfoProperties.userOffice.getNameAlias().name());
        AppMethodBeat.o(10011);
    }
}
