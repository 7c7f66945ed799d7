/*
 * Maps LoginAccount objects to and from the login_account table, whose primary key is the account
 * text rather than a generated id. The constructor fetches the Date type converter from the
 * database holder once. Both write helpers turn date into a long through it, and readFromCursor
 * turns the long back. ContentValues writes go through putCueContentValues, statement binding goes
 * through bindAt, and existence checks query by account. With no auto-increment column, both
 * insert queries are identical and bind two values.
 */
package com.cytavel.android.bos.component.datamanagement.database.entity;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;

public final class LoginAccountAdapter extends ModelAdapter<LoginAccount> {
    /**
     * Shared by reads and writes, so a date round-trips through the same conversion.
     */
    private final DateConverter datePropertyConverter;

    public LoginAccountAdapter(DatabaseHolder databaseHolder,
                               DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        AppMethodBeat.i(9926);
        // The cast requires the holder's converter for Date to be a DateConverter. Any other type
        // throws ClassCastException while the adapter is being built.
        datePropertyConverter = (DateConverter) databaseHolder.getTypeConverterForClass(Date.class);
        AppMethodBeat.o(9926);
    }

    /**
     * Writes both columns, storing SQL NULL for a null account or a null date. The converter is
     * called only when a date is present.
     */
    public final void putCueContentValues(ContentValues contentValues,
                                          LoginAccount model) {
        AppMethodBeat.i(9928);
        if (model.getAccount() != null) {
            contentValues.put(LoginAccountProperties.accountProperty.getCursorKey(),
                    model.getAccount());
        } else {
            contentValues.putNull(LoginAccountProperties.accountProperty.getCursorKey());
        }
        Long l = model.getDate() != null ? datePropertyConverter.getDBValue(model.getDate())
                : null;
        if (l != null) {
            contentValues.put(LoginAccountProperties.dateProperty.getCursorKey(),
                    l);
        } else {
            contentValues.putNull(LoginAccountProperties.dateProperty.getCursorKey());
        }
        AppMethodBeat.o(9928);
    }

    /**
     * A missing column (index -1) or a SQL NULL leaves account or date null. A stored date is
     * rebuilt from its long value by the same converter that wrote it.
     */
    public final void readFromCursor(Cursor cursor, LoginAccount model) {
        AppMethodBeat.i(9932);
        int index_account = cursor.getColumnIndex("account");
        if(index_account != -1 && !cursor.isNull(index_account)) {
            model.setAccount(cursor.getString(index_account));
        } else {
            model.setAccount(null);
        }
        int index_date = cursor.getColumnIndex("date");
        if(index_date != -1 && !cursor.isNull(index_date)) {
            model.setDate(datePropertyConverter.getModelValue(cursor.getLong(index_date)));
        } else {
            model.setDate(null);
        }
        AppMethodBeat.o(9932);
    }

    /**
     * Uses offset 0, so account goes to slot 1 and date to slot 2, matching the column order of
     * both insert queries.
     */
    public final void bindStatement(DatabaseStatement databaseStatement,
                                   LoginAccount model) {
        AppMethodBeat.i(9931);
        bindAt(databaseStatement, model, 0);
        AppMethodBeat.o(9931);
    }

    /**
     * Binds to slots start + 1 and start + 2. For example, start 3 binds account at slot 4 and
     * date at slot 5.
     */
    public final void bindAt(DatabaseStatement databaseStatement,
                             LoginAccount model, int start) {
        AppMethodBeat.i(9930);
        if (model.getAccount() != null) {
            databaseStatement.bindString(start + 1,
                    model.getAccount());
        } else {
            databaseStatement.bindNull(start + 1);
        }
        Long l = model.getDate() != null ? datePropertyConverter.getDBValue(model.getDate())
                : null;
        if (l != null) {
            databaseStatement.bindLong(start + 2,
                    l);
        } else {
            databaseStatement.bindNull(start + 2);
        }
        AppMethodBeat.o(9930);
    }

    /**
     * Always issues a COUNT query filtered by getPrimaryCondition, and any count above zero yields
     * true.
     */
    public final boolean existsInDb(LoginAccount model, DatabaseWrapper wrapper) {
        AppMethodBeat.i(9933);
        long count = new Select(Method.count()).from(LoginAccount.class)
                .where(getPrimaryCondition(model)).count(wrapper);
        boolean result = (count > 0);
        AppMethodBeat.o(9933);
        return result;
    }

    /**
     * Matches on account alone, the declared PRIMARY KEY, so two models with the same account
     * refer to the same row.
     */
    public final ConditionGroup getPrimaryCondition(LoginAccount model) {
        AppMethodBeat.i(9934);
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(LoginAccountProperties.accountProperty.eq(model.getAccount()));
        AppMethodBeat.o(9934);
        return clause;
    }

    public final LoginAccount createModel() {
        AppMethodBeat.i(9935);
        LoginAccount model = new LoginAccount();
        AppMethodBeat.o(9935);
        return model;
    }

    /**
     * Identical to putCueContentValues, since the table has no separate key column to add.
     * bindToContentValues and bindToInsertValues therefore write the same values.
     */
    public final void putAllValues(ContentValues contentValues,
                                   LoginAccount model) {
        AppMethodBeat.i(9929);
        putCueContentValues(contentValues, model);
        AppMethodBeat.o(9929);
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        AppMethodBeat.i(9927);
        IProperty[] properties = LoginAccountProperties.getAllProperties();
        AppMethodBeat.o(9927);
        return properties;
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `login_account`(`account`,`date`) VALUES (?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `login_account`(`account`,`date`) VALUES (?,?)";
    }

    /**
     * account is a TEXT primary key without AUTOINCREMENT, so a row's identity comes from the
     * account value the model carries.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `login_account`(`account` TEXT,`date` INTEGER, PRIMARY KEY(`account`));";
    }

    @Override
    public void bindToInsertValues(ContentValues values, LoginAccount model) {
        AppMethodBeat.i(9937);
        putCueContentValues(values, model);
        AppMethodBeat.o(9937);
    }

    @Override
    public void bindToContentValues(ContentValues values, LoginAccount model) {
        AppMethodBeat.i(9938);
        putAllValues(values, model);
        AppMethodBeat.o(9938);
    }

    /**
     * Passes start through, so the caller chooses where the two slots begin.
     */
    @Override
    public void bindToInsertStatement(DatabaseStatement statement, LoginAccount model, int start) {
        AppMethodBeat.i(9939);
        bindAt(statement, model, start);
        AppMethodBeat.o(9939);
    }

    @Override
    public void bindToStatement(DatabaseStatement statement, LoginAccount model) {
        AppMethodBeat.i(9940);
        bindStatement(statement, model);
        AppMethodBeat.o(9940);
    }

    @Override
    public ConditionGroup getPrimaryConditionClause(LoginAccount model) {
        AppMethodBeat.i(9942);
        ConditionGroup result = getPrimaryCondition(model);
        AppMethodBeat.o(9942);
        return result;
    }

    @Override
    public boolean exists(LoginAccount model, DatabaseWrapper wrapper) {
        AppMethodBeat.i(9943);
        boolean result = existsInDb(model, wrapper);
        AppMethodBeat.o(9943);
        return result;
    }

    @Override
    public LoginAccount newInstance() {
        AppMethodBeat.i(9941);
        LoginAccount result = createModel();
        AppMethodBeat.o(9941);
        return result;
    }

    @Override
    public void loadFromCursor(Cursor cursor, LoginAccount model) {
        AppMethodBeat.i(9944);
        readFromCursor(cursor, model);
        AppMethodBeat.o(9944);
    }

    /**
     * Unknown names throw IllegalArgumentException from LoginAccountProperties.fromColumnName.
     */
    @Override
    public final BaseProperty getProperty(String columnName) {
        AppMethodBeat.i(9936);
        BaseProperty property = LoginAccountProperties.fromColumnName(columnName);
        AppMethodBeat.o(9936);
        return property;
    }

    @Override
    public final Class<LoginAccount> getModelClass() {
        return LoginAccount.class;
    }

    @Override
    public final String getTableName() {
        // Quoted with backticks to match the SQL strings above.
        return "`login_account`";
    }

}
