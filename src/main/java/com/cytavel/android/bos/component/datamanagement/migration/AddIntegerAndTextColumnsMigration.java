/*
 * Queues two INTEGER columns and one TEXT column to be added to the UserInfoEntity table by a
 * DBFlow ALTER TABLE migration, with the table class supplied through the constructor. The
 * AppMethodBeat i and o calls share the id 10013 and mark the hook's entry and exit for tracing.
 */
package com.cytavel.android.bos.component.datamanagement.migration;

import com.cytavel.android.bos.component.datamanagement.database.entity.UserInfoEntity;
import com.cytavel.android.bos.component.datamanagement.database.entity.UserInfoProperties;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 表修改，添加两个整形和一个文本字段可以这样做
 *
 */
public class AddIntegerAndTextColumnsMigration extends AlterTableMigration<UserInfoEntity> {


    /**
     * The caller passes the table class; the generic type allows only UserInfoEntity.
     */
    public AddIntegerAndTextColumnsMigration(Class<UserInfoEntity> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        AppMethodBeat.i(10013);
        super.onPreMigrate();
        // Names come from the generated properties' aliases, so they match the entity's column
        // names.
        addColumn(SQLiteType.INTEGER, UserInfoProperties.isCert.getNameAlias().name());
        addColumn(SQLiteType.INTEGER, UserInfoProperties.isBindBankCard.getNameAlias().name());
        addColumn(SQLiteType.TEXT, UserInfoProperties.encryptPhone.getNameAlias().name());
        AppMethodBeat.o(10013);
    }
}
