/*
 * Queues a TEXT column named by maintUserRoleName for the UserInfoEntity table, and DBFlow adds it
 * during the migration. Trace markers with id 10017 mark the hook's entry and exit.
 */
package com.cytavel.android.bos.component.datamanagement.migration;

import com.cytavel.android.bos.component.datamanagement.database.entity.UserInfoEntity;
import com.cytavel.android.bos.component.datamanagement.database.entity.UserInfoProperties;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Adds the TEXT column holding the role name to UserInfoEntity.
 */
public class AddMaintUserRoleNameColumnMigration extends AlterTableMigration<UserInfoEntity> {

    public AddMaintUserRoleNameColumnMigration() {
        super(UserInfoEntity.class);
    }

    @Override
    public void onPreMigrate() {
        AppMethodBeat.i(10017);
        super.onPreMigrate();
        // The name alias gives the plain column name that addColumn puts into the ALTER TABLE
        // statement.
        addColumn(SQLiteType.TEXT, UserInfoProperties.maintUserRoleName.getNameAlias().name());
        AppMethodBeat.o(10017);
    }
}
