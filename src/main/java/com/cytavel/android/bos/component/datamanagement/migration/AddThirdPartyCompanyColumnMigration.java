/*
 * Queues one INTEGER column, named by thirdPartyCompany, for the UserInfoEntity table so that the
 * DBFlow migration adds it. Trace markers with id 10014 wrap the hook.
 */
package com.cytavel.android.bos.component.datamanagement.migration;

import com.cytavel.android.bos.component.datamanagement.database.entity.UserInfoEntity;
import com.cytavel.android.bos.component.datamanagement.database.entity.UserInfoProperties;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Adds one INTEGER column to UserInfoEntity.
 */
public class AddThirdPartyCompanyColumnMigration extends AlterTableMigration<UserInfoEntity> {

    public AddThirdPartyCompanyColumnMigration() {
        super(UserInfoEntity.class);
    }

    @Override
    public void onPreMigrate() {
        AppMethodBeat.i(10014);
        super.onPreMigrate();
        // The parent hook runs before the column is queued, and the column name is the property's
        // plain name alias.
        addColumn(SQLiteType.INTEGER, UserInfoProperties.thirdPartyCompany.getNameAlias().name());
        AppMethodBeat.o(10014);
    }
}
