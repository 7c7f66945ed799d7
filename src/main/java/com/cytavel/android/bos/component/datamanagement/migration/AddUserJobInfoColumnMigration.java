/*
 * Queues a TEXT column named by userJobInfo for the UserInfoEntity table so that the DBFlow
 * migration adds it. The constructor fixes the table, and trace markers with id 10015 wrap the
 * hook.
 */
package com.cytavel.android.bos.component.datamanagement.migration;

import com.cytavel.android.bos.component.datamanagement.database.entity.UserInfoEntity;
import com.cytavel.android.bos.component.datamanagement.database.entity.UserInfoProperties;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Adds a TEXT column for job information to UserInfoEntity.
 */
public class AddUserJobInfoColumnMigration extends AlterTableMigration<UserInfoEntity> {

    public AddUserJobInfoColumnMigration() {
        super(UserInfoEntity.class);
    }

    @Override
    public void onPreMigrate() {
        AppMethodBeat.i(10015);
        super.onPreMigrate();
        // The column is declared TEXT. The parent hook runs first, and only then is the column
        // queued.
        addColumn(SQLiteType.TEXT, UserInfoProperties.userJobInfo.getNameAlias().name());
        AppMethodBeat.o(10015);
    }
}
