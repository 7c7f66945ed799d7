package com.cytavel.android.bos.component.datamanagement.migration;

import com.cytavel.android.bos.component.datamanagement.database.entity.UserInfo2;
import com.cytavel.android.bos.component.datamanagement.database.entity.UserInfoProperties;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 表修改，添加2个字段可以这样做
 *
 */
public class AddTwoIntegerColumnsMigration extends AlterTableMigration<UserInfo2> {

    /**
     * The caller passes the table class; the generic type allows only UserInfo2.
     */
    public AddTwoIntegerColumnsMigration(Class<UserInfo2> table) {
        super(table);
    }

    /**
     * Both columns are queued in this order. SQLite rejects adding a column that already exists,
     * so each may be added only once per table.
     */
    @Override
    public void onPreMigrate() {
        AppMethodBeat.i(10012);
        super.onPreMigrate();
        addColumn(SQLiteType.INTEGER, UserInfoProperties.isCert.getNameAlias().name());
        addColumn(SQLiteType.INTEGER, UserInfoProperties.isBindBankCard.getNameAlias().name());
        AppMethodBeat.o(10012);
    }
}
