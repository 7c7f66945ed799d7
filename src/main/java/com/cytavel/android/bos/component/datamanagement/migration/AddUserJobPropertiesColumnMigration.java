/*
 * Queues an INTEGER column named by userJobProperties for the UserInfoEntity table, which DBFlow
 * adds during the migration. Trace markers with id 10019 mark the hook's entry and exit.
 */
package com.cytavel.android.bos.component.datamanagement.migration;

import com.cytavel.android.bos.component.datamanagement.database.entity.UserInfoEntity;
import com.cytavel.android.bos.component.datamanagement.database.entity.UserInfoProperties;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Adds the INTEGER userJobProperties column to UserInfoEntity.
 */
public class AddUserJobPropertiesColumnMigration extends AlterTableMigration<UserInfoEntity> {

    public AddUserJobPropertiesColumnMigration() {
        super(UserInfoEntity.class);
    }

    @Override
    public void onPreMigrate() {
        AppMethodBeat.i(10019);
        super.onPreMigrate();
        // The name comes from the generated property's alias, so the added column matches the
        // entity's column name.
        addColumn(SQLiteType.INTEGER, UserInfoProperties.userJobProperties.getNameAlias().name());
        AppMethodBeat.o(10019);
    }
}
