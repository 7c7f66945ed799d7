/*
 * Maps UBTEventTable objects to and from the events table for DBFlow. It supplies the create and
 * insert SQL, binds field values to statements or ContentValues, fills objects from cursor rows
 * and builds primary-key conditions. There are two insert forms: one includes uuid for full
 * binding, and one omits it so SQLite assigns the AUTOINCREMENT key, which updateAutoIncrement
 * writes back into uuid. The Date converter taken from the database holder turns logTime into a
 * long for storage and back when loading. Every binder turns a null string or date into SQL NULL.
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
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;

public final class UBTEventTable_Adapter extends ModelAdapter<UBTEventTable> {
    /**
     * The cast requires that the holder's converter for Date be a DateConverter.
     */
    private final DateConverter dateConverter;

    public UBTEventTable_Adapter(DatabaseHolder holder, DatabaseDefinition definition) {
        super(definition);
        AppMethodBeat.i(83669);
        this.dateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
        AppMethodBeat.o(83669);
    }

    public final void bindToContentValues(ContentValues values, UBTEventTable table) {
        AppMethodBeat.i(83674);
        // uuid is added only here, not in bindToInsertValues, so plain insert values leave the key
        // for SQLite to assign.
        values.put(UBTEventTable_Table.uuid.getCursorKey(), table.getUuid());
        this.bindToInsertValues(values, table);
        AppMethodBeat.o(83674);
    }

    /**
     * Values go to placeholders start+1 to start+4. With start 0 they fill the four ? of
     * getInsertStatementQuery; bindToStatement passes 1, so they fill 2 to 5 after uuid.
     */
    public final void bindToInsertStatement(DatabaseStatement statement, UBTEventTable table, int start) {
        AppMethodBeat.i(83675);
        if (table.getLogLevel() != null) {
            statement.bindString(start + 1, table.getLogLevel());
        } else {
            statement.bindNull(start + 1);
        }

        if (table.getLog() != null) {
            statement.bindString(start + 2, table.getLog());
        } else {
            statement.bindNull(start + 2);
        }

        Long logTimeValue;
        // A null date skips the converter and binds NULL, and so does a null result from the
        // converter.
        if (table.getLogTime() != null) {
            logTimeValue = this.dateConverter.getDBValue(table.getLogTime());
        } else {
            logTimeValue = null;
        }

        if (logTimeValue != null) {
            statement.bindLong(start + 3, logTimeValue);
        } else {
            statement.bindNull(start + 3);
        }

        // ubtType is a primitive, so it is always bound, as 0 when it was never set.
        statement.bindLong(start + 4, table.getUbtType());
        AppMethodBeat.o(83675);
    }

    public final void bindToInsertValues(ContentValues values, UBTEventTable table) {
        AppMethodBeat.i(83673);
        Long logTimeValue;
        if (table.getLogLevel() != null) {
            values.put(UBTEventTable_Table.logLevel.getCursorKey(), table.getLogLevel());
        } else {
            values.putNull(UBTEventTable_Table.logLevel.getCursorKey());
        }

        if (table.getLog() != null) {
            values.put(UBTEventTable_Table.log.getCursorKey(), table.getLog());
        } else {
            values.putNull(UBTEventTable_Table.log.getCursorKey());
        }

        if (table.getLogTime() != null) {
            logTimeValue = this.dateConverter.getDBValue(table.getLogTime());
        } else {
            logTimeValue = null;
        }

        if (logTimeValue != null) {
            values.put(UBTEventTable_Table.logTime.getCursorKey(), logTimeValue);
        } else {
            values.putNull(UBTEventTable_Table.logTime.getCursorKey());
        }

        values.put(UBTEventTable_Table.ubtType.getCursorKey(), table.getUbtType());
        AppMethodBeat.o(83673);
    }

    public final void bindToStatement(DatabaseStatement statement, UBTEventTable table) {
        AppMethodBeat.i(83676);
        // uuid takes the first placeholder of getCompiledStatementQuery, ahead of the four values
        // bound with start 1.
        statement.bindLong(1, table.getUuid());
        this.bindToInsertStatement(statement, table, 1);
        AppMethodBeat.o(83676);
    }

    public final boolean exists(UBTEventTable table, DatabaseWrapper wrapper) {
        AppMethodBeat.i(83678);
        // An unsaved row has uuid 0, so the check short-circuits without a query; otherwise it
        // counts rows whose uuid matches.
        boolean exists = table.getUuid() > 0 && new Select(Method.count()).from(UBTEventTable.class)
                .where(this.getPrimaryConditionClause(table)).count(wrapper) > 0L;
        AppMethodBeat.o(83678);
        return exists;
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        AppMethodBeat.i(83672);
        IProperty[] properties = UBTEventTable_Table.getAllColumnProperties();
        AppMethodBeat.o(83672);
        return properties;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Must name the AUTOINCREMENT column in getCreationQuery.
        return "uuid";
    }

    public final Number getAutoIncrementingId(UBTEventTable table) {
        AppMethodBeat.i(83671);
        Number id = table.getUuid();
        AppMethodBeat.o(83671);
        return id;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `events`(`uuid`,`logLevel`,`log`,`logTime`,`ubtType`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // logTime is an INTEGER column because dates are stored as the converter's long values.
        return "CREATE TABLE IF NOT EXISTS `events`(`uuid` INTEGER PRIMARY KEY AUTOINCREMENT,`logLevel` TEXT,`log` TEXT,`logTime` INTEGER,`ubtType` INTEGER);";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Omits uuid so SQLite generates the key.
        return "INSERT INTO `events`(`logLevel`,`log`,`logTime`,`ubtType`) VALUES (?,?,?,?)";
    }

    @Override
    public final Class<UBTEventTable> getModelClass() {
        return UBTEventTable.class;
    }

    public final ConditionGroup getPrimaryConditionClause(UBTEventTable table) {
        AppMethodBeat.i(83679);
        ConditionGroup group = ConditionGroup.clause();
        group.and(UBTEventTable_Table.uuid.eq(table.getUuid()));
        AppMethodBeat.o(83679);
        return group;
    }

    @Override
    public final BaseProperty getProperty(String columnName) {
        AppMethodBeat.i(83681);
        BaseProperty property = UBTEventTable_Table.getProperty(columnName);
        AppMethodBeat.o(83681);
        return property;
    }

    @Override
    public final String getTableName() {
        return "`events`";
    }

    public final void loadFromCursor(Cursor cursor, UBTEventTable table) {
        AppMethodBeat.i(83677);
        // A column missing from the cursor (index -1) or holding NULL resets the field, to 0 for
        // uuid and ubtType and to null otherwise, so every field is set on each load.
        int columnIndex = cursor.getColumnIndex("uuid");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            table.setUuid(cursor.getInt(columnIndex));
        } else {
            table.setUuid(0);
        }

        columnIndex = cursor.getColumnIndex("logLevel");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            table.setLogLevel(cursor.getString(columnIndex));
        } else {
            table.setLogLevel(null);
        }

        columnIndex = cursor.getColumnIndex("log");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            table.setLog(cursor.getString(columnIndex));
        } else {
            table.setLog(null);
        }

        columnIndex = cursor.getColumnIndex("logTime");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            // The stored long goes back through the same converter to become a Date.
            table.setLogTime(this.dateConverter.getModelValue(Long.valueOf(cursor.getLong(columnIndex))));
        } else {
            table.setLogTime(null);
        }

        columnIndex = cursor.getColumnIndex("ubtType");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            table.setUbtType(cursor.getInt(columnIndex));
        } else {
            table.setUbtType(0);
        }
        AppMethodBeat.o(83677);
    }

    public final UBTEventTable newInstance() {
        AppMethodBeat.i(83680);
        UBTEventTable table = new UBTEventTable();
        AppMethodBeat.o(83680);
        return table;
    }

    public final void updateAutoIncrement(UBTEventTable table, Number id) {
        AppMethodBeat.i(83670);
        // The generated id is narrowed with intValue, so it must fit in an int to match the uuid
        // field.
        table.setUuid(id.intValue());
        AppMethodBeat.o(83670);
    }
}
