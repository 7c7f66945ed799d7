/*
 * Maps UBTLastPostDate objects to rows of the `lastPostDate` table for DBFlow. On write, uuid is
 * bound as text and lastPostDate as a long produced by the Date converter taken from the database
 * holder; loadFromCursor reverses this from a Cursor. The typed methods hold the logic, while the
 * Model-typed overrides at the end only cast and delegate, so any model passed in must be a
 * UBTLastPostDate or a ClassCastException follows. uuid is the primary key used by exists and by
 * the condition clause.
 */
package com.talrelia.ckubt.database;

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
import com.raizlabs.android.dbflow.structure.Model;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;

public final class UBTLastPostDate_Adapter extends ModelAdapter {
    /**
     * Fetched from the holder and cast once in the constructor; the same converter turns a Date
     * into a Long on write and a Long back into a Date on load.
     */
    private final DateConverter dateConverter;

    public UBTLastPostDate_Adapter(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        AppMethodBeat.i(83695);
        this.dateConverter = (DateConverter) databaseHolder.getTypeConverterForClass(Date.class);
        AppMethodBeat.o(83695);
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        AppMethodBeat.i(83696);
        IProperty[] allColumnProperties = UBTLastPostDate_Table.getAllColumnProperties();
        AppMethodBeat.o(83696);
        return allColumnProperties;
    }

    /**
     * Fills the values under each column's cursor key; a null field is written as an explicit SQL
     * null rather than left out, so the column is still set.
     */
    public final void bindToInsertValues(ContentValues contentValues, UBTLastPostDate uBTLastPostDate) {
        Long valueOf;
        AppMethodBeat.i(83697);
        if (uBTLastPostDate.getUuid() != null) {
            contentValues.put(UBTLastPostDate_Table.uuid.getCursorKey(), uBTLastPostDate.getUuid());
        } else {
            contentValues.putNull(UBTLastPostDate_Table.uuid.getCursorKey());
        }
        // The converter is called only for a non-null date; a null date, or a null result from the
        // converter, ends up as a stored null.
        if (uBTLastPostDate.getLastPostDate() != null) {
            valueOf = this.dateConverter.getDBValue(uBTLastPostDate.getLastPostDate());
        } else {
            valueOf = null;
        }
        if (valueOf != null) {
            contentValues.put(UBTLastPostDate_Table.lastpostdate.getCursorKey(), valueOf);
        } else {
            contentValues.putNull(UBTLastPostDate_Table.lastpostdate.getCursorKey());
        }
        AppMethodBeat.o(83697);
    }

    /**
     * Reuses the insert binding with offset 0, because the compiled and insert queries list the
     * same two columns in the same order.
     */
    public final void bindToStatement(DatabaseStatement databaseStatement, UBTLastPostDate uBTLastPostDate) {
        AppMethodBeat.i(83700);
        bindToInsertStatement(databaseStatement, uBTLastPostDate, 0);
        AppMethodBeat.o(83700);
    }

    /**
     * Statement parameters are 1-based and shifted by i. With i = 0, uuid goes to parameter 1 and
     * lastpostdate to parameter 2; with i = 3, they go to 4 and 5. This order must match
     * `uuid`,`lastpostdate` in the insert queries.
     */
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, UBTLastPostDate uBTLastPostDate, int i) {
        AppMethodBeat.i(83699);
        if (uBTLastPostDate.getUuid() != null) {
            databaseStatement.bindString(i + 1, uBTLastPostDate.getUuid());
        } else {
            databaseStatement.bindNull(i + 1);
        }
        int i2 = i + 2;
        Long l = null;
        if (uBTLastPostDate.getLastPostDate() != null) {
            l = this.dateConverter.getDBValue(uBTLastPostDate.getLastPostDate());
        }
        if (l != null) {
            databaseStatement.bindLong(i2, l.longValue());
        } else {
            databaseStatement.bindNull(i2);
        }
        AppMethodBeat.o(83699);
    }

    public final boolean exists(UBTLastPostDate uBTLastPostDate, DatabaseWrapper databaseWrapper) {
        AppMethodBeat.i(83702);
        // Counts the rows whose uuid equals the model's uuid; any count above zero means the row
        // is present.
        if (new Select(Method.count(new IProperty[0])).from(UBTLastPostDate.class).where(getPrimaryConditionClause(uBTLastPostDate)).count(databaseWrapper) > 0) {
            AppMethodBeat.o(83702);
            return true;
        }
        AppMethodBeat.o(83702);
        return false;
    }

    @Override
    public final Class<UBTLastPostDate> getModelClass() {
        return UBTLastPostDate.class;
    }

    @Override
    public final String getTableName() {
        // The name keeps its backticks, the same quoting the SQL strings below use for the table.
        return "`lastPostDate`";
    }

    public final void loadFromCursor(Cursor cursor, UBTLastPostDate uBTLastPostDate) {
        AppMethodBeat.i(83701);
        // Columns are looked up by name, so a cursor whose projection lacks a column (index -1)
        // leaves that field null instead of failing.
        int columnIndex = cursor.getColumnIndex("uuid");
        if (columnIndex == -1 || cursor.isNull(columnIndex)) {
            uBTLastPostDate.setUuid(null);
        } else {
            uBTLastPostDate.setUuid(cursor.getString(columnIndex));
        }
        columnIndex = cursor.getColumnIndex("lastpostdate");
        if (columnIndex == -1 || cursor.isNull(columnIndex)) {
            uBTLastPostDate.setLastPostDate(null);
        } else {
            // The stored long is turned back into a Date by the same converter used in the bind
            // methods.
            uBTLastPostDate.setLastPostDate(this.dateConverter.getModelValue(Long.valueOf(cursor.getLong(columnIndex))));
        }
        AppMethodBeat.o(83701);
    }

    /**
     * Used by newInstance to supply an empty model that loadFromCursor then fills.
     */
    public final UBTLastPostDate newLastPostDate() {
        AppMethodBeat.i(83704);
        UBTLastPostDate uBTLastPostDate = new UBTLastPostDate();
        AppMethodBeat.o(83704);
        return uBTLastPostDate;
    }

    @Override
    public final String getCreationQuery() {
        // uuid is a TEXT primary key and the date is an INTEGER holding the converter's long; IF
        // NOT EXISTS lets this run against an existing table without error.
        return "CREATE TABLE IF NOT EXISTS `lastPostDate`(`uuid` TEXT,`lastpostdate` INTEGER, PRIMARY KEY(`uuid`));";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `lastPostDate`(`uuid`,`lastpostdate`) VALUES (?,?)";
    }

    /**
     * Identical to the compiled statement query, which is why both can be bound by
     * bindToInsertStatement.
     */
    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `lastPostDate`(`uuid`,`lastpostdate`) VALUES (?,?)";
    }

    /**
     * Builds the single condition uuid = model uuid, which exists uses to locate the row.
     */
    public final ConditionGroup getPrimaryConditionClause(UBTLastPostDate uBTLastPostDate) {
        AppMethodBeat.i(83703);
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(UBTLastPostDate_Table.uuid.eq(uBTLastPostDate.getUuid()));
        AppMethodBeat.o(83703);
        return clause;
    }

    @Override
    public final BaseProperty getProperty(String str) {
        AppMethodBeat.i(83705);
        BaseProperty property = UBTLastPostDate_Table.getProperty(str);
        AppMethodBeat.o(83705);
        return property;
    }

    /**
     * Content values take the same two columns as insert values, so this only delegates.
     */
    public final void bindToContentValues(ContentValues contentValues, UBTLastPostDate uBTLastPostDate) {
        AppMethodBeat.i(83698);
        bindToInsertValues(contentValues, uBTLastPostDate);
        AppMethodBeat.o(83698);
    }

    @Override
    public void loadFromCursor(Cursor cursor, Model model) {
        AppMethodBeat.i(83713);
        loadFromCursor(cursor, (UBTLastPostDate) model);
        AppMethodBeat.o(83713);
    }

    @Override
    public Model newInstance() {
        AppMethodBeat.i(83710);
        UBTLastPostDate newInstance = newLastPostDate();
        AppMethodBeat.o(83710);
        return newInstance;
    }

    @Override
    public void bindToStatement(DatabaseStatement databaseStatement, Model model) {
        AppMethodBeat.i(83709);
        bindToStatement(databaseStatement, (UBTLastPostDate) model);
        AppMethodBeat.o(83709);
    }

    @Override
    public void bindToContentValues(ContentValues contentValues, Model model) {
        AppMethodBeat.i(83707);
        bindToContentValues(contentValues, (UBTLastPostDate) model);
        AppMethodBeat.o(83707);
    }

    @Override
    public void bindToInsertStatement(DatabaseStatement databaseStatement, Model model, int i) {
        AppMethodBeat.i(83708);
        bindToInsertStatement(databaseStatement, (UBTLastPostDate) model, i);
        AppMethodBeat.o(83708);
    }

    @Override
    public boolean exists(Model model, DatabaseWrapper databaseWrapper) {
        AppMethodBeat.i(83712);
        boolean exists = exists((UBTLastPostDate) model, databaseWrapper);
        AppMethodBeat.o(83712);
        return exists;
    }

    @Override
    public ConditionGroup getPrimaryConditionClause(Model model) {
        AppMethodBeat.i(83711);
        ConditionGroup primaryConditionClause = getPrimaryConditionClause((UBTLastPostDate) model);
        AppMethodBeat.o(83711);
        return primaryConditionClause;
    }

    @Override
    public void bindToInsertValues(ContentValues contentValues, Model model) {
        AppMethodBeat.i(83706);
        bindToInsertValues(contentValues, (UBTLastPostDate) model);
        AppMethodBeat.o(83706);
    }
}
