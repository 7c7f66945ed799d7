/*
 * DbFlow adapter that maps ServerInfoEntity objects to and from the server_info table. The
 * overridden ModelAdapter hooks delegate to final helpers. bindToValues fills ContentValues, and
 * bindEntityToInsertStatement fills the seven placeholders of the insert SQL. readFromCursor
 * copies a row back into an entity, and buildPrimaryCondition matches the composite key of
 * modulePackageName and tag, which exists uses. Column names, bind positions, and the CREATE and
 * INSERT strings must all keep the same order, so adding a column means changing each of them
 * together with ServerInfoColumns.
 */
package com.cytavel.android.component.envrionment.storage.db.flow.table;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * Table adapter used for interacting with the DB.
 */
public final class ServerInfoTable extends ModelAdapter<ServerInfoEntity> {
    /**
     * Creates the table adapter for this model.
     *
     * @param databaseDefinition The {@link DatabaseDefinition} that manages the connection to the DB.
     */
    public ServerInfoTable(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    public final ServerInfoEntity createInstance() {
        // Returns an empty entity that loadFromCursor then fills from a row.
        return new ServerInfoEntity();
    }

    /**
     * Bind to values.
     *
     * @param values         the values
     * @param serverInfo2 the model
     */
    public final void bindToValues(ContentValues values, ServerInfoEntity serverInfo2) {
        // Each string column is written as either a value or an explicit NULL, so the
        // ContentValues always carries all seven keys.
        if (serverInfo2.getModulePackageName() != null) {
            values.put(ServerInfoColumns.modulePackageNameColumn.getCursorKey(), serverInfo2.getModulePackageName());
        } else {
            values.putNull(ServerInfoColumns.modulePackageNameColumn.getCursorKey());
        }
        if (serverInfo2.getTag() != null) {
            values.put(ServerInfoColumns.tagColumn.getCursorKey(), serverInfo2.getTag());
        } else {
            values.putNull(ServerInfoColumns.tagColumn.getCursorKey());
        }
        if (serverInfo2.getDefaultServerUrl() != null) {
            values.put(ServerInfoColumns.defaultServerUrlColumn.getCursorKey(), serverInfo2.getDefaultServerUrl());
        } else {
            values.putNull(ServerInfoColumns.defaultServerUrlColumn.getCursorKey());
        }
        if (serverInfo2.getApiServerUrl() != null) {
            values.put(ServerInfoColumns.apiServerUrlColumn.getCursorKey(), serverInfo2.getApiServerUrl());
        } else {
            values.putNull(ServerInfoColumns.apiServerUrlColumn.getCursorKey());
        }
        if (serverInfo2.getAuthServerUrl() != null) {
            values.put(ServerInfoColumns.authServerUrlColumn.getCursorKey(), serverInfo2.getAuthServerUrl());
        } else {
            values.putNull(ServerInfoColumns.authServerUrlColumn.getCursorKey());
        }
        if (serverInfo2.getTcpServer() != null) {
            values.put(ServerInfoColumns.tcpServerColumn.getCursorKey(), serverInfo2.getTcpServer());
        } else {
            values.putNull(ServerInfoColumns.tcpServerColumn.getCursorKey());
        }
        // tcpPort has no null branch, unlike the string columns.
        values.put(ServerInfoColumns.tcpPortColumn.getCursorKey(), serverInfo2.getTcpPort());
    }


    /**
     * Bind to statement.
     *
     * @param sqLiteStatement the sql lite statement
     * @param serverInfo2  the model
     * @param start           the start
     */
    public final void bindEntityToInsertStatement(DatabaseStatement sqLiteStatement, ServerInfoEntity serverInfo2, int start) {
        // SQLite parameters are 1-based and offset by start. With start 0, modulePackageName binds
        // at 1 and tcpPort at 7, matching the seven placeholders of the insert query. With start
        // 2, they would bind at 3 and 9 instead.
        if (serverInfo2.getModulePackageName() != null) {
            sqLiteStatement.bindString(1 + start, serverInfo2.getModulePackageName());
        } else {
            sqLiteStatement.bindNull(1 + start);
        }
        if (serverInfo2.getTag() != null) {
            sqLiteStatement.bindString(2 + start, serverInfo2.getTag());
        } else {
            sqLiteStatement.bindNull(2 + start);
        }
        if (serverInfo2.getDefaultServerUrl() != null) {
            sqLiteStatement.bindString(3 + start, serverInfo2.getDefaultServerUrl());
        } else {
            sqLiteStatement.bindNull(3 + start);
        }
        if (serverInfo2.getApiServerUrl() != null) {
            sqLiteStatement.bindString(4 + start, serverInfo2.getApiServerUrl());
        } else {
            sqLiteStatement.bindNull(4 + start);
        }
        if (serverInfo2.getAuthServerUrl() != null) {
            sqLiteStatement.bindString(5 + start, serverInfo2.getAuthServerUrl());
        } else {
            sqLiteStatement.bindNull(5 + start);
        }
        if (serverInfo2.getTcpServer() != null) {
            sqLiteStatement.bindString(6 + start, serverInfo2.getTcpServer());
        } else {
            sqLiteStatement.bindNull(6 + start);
        }
        // The port is bound through bindLong, since the statement has no int binder.
        sqLiteStatement.bindLong(7 + start, serverInfo2.getTcpPort());
    }



    /**
     * Bind to contentvalues.
     *
     * @param values         the values
     * @param serverInfo2 the model
     */
    public final void toContentValues(ContentValues values, ServerInfoEntity serverInfo2) {
        // Update values and insert values share the one layout in bindToValues.
        bindToValues(values, serverInfo2);
    }

    /**
     * Bind to statement.
     *
     * @param sqLiteStatement the sql lite statement
     * @param serverInfo2  the model
     */
    public final void bindEntityToStatement(DatabaseStatement sqLiteStatement, ServerInfoEntity serverInfo2) {
        // Offset 0, because this statement's first parameter is modulePackageName.
        bindEntityToInsertStatement(sqLiteStatement, serverInfo2, 0);
    }


    /**
     * Load from cursor.
     *
     * @param cursor         the cursor
     * @param serverInfo2 the model
     */
    public final void readFromCursor(Cursor cursor, ServerInfoEntity serverInfo2) {
        int index;

        // getColumnIndex gives -1 when the cursor lacks the column, for example with a partial
        // projection. In that case, as with a SQL NULL, the field is reset to null rather than
        // left as it was.
        index = cursor.getColumnIndex("modulePackageName");
        if (index != -1 && !cursor.isNull(index)) {
            serverInfo2.setModulePackageName(cursor.getString(index));
        } else {
            serverInfo2.setModulePackageName(null);
        }
        index = cursor.getColumnIndex("tag");
        if (index != -1 && !cursor.isNull(index)) {
            serverInfo2.setTag(cursor.getString(index));
        } else {
            serverInfo2.setTag(null);
        }
        index = cursor.getColumnIndex("defaultServerUrl");
        if (index != -1 && !cursor.isNull(index)) {
            serverInfo2.setDefaultServerUrl(cursor.getString(index));
        } else {
            serverInfo2.setDefaultServerUrl(null);
        }
        index = cursor.getColumnIndex("apiServerUrl");
        if (index != -1 && !cursor.isNull(index)) {
            serverInfo2.setApiServerUrl(cursor.getString(index));
        } else {
            serverInfo2.setApiServerUrl(null);
        }
        index = cursor.getColumnIndex("authServerUrl");
        if (index != -1 && !cursor.isNull(index)) {
            serverInfo2.setAuthServerUrl(cursor.getString(index));
        } else {
            serverInfo2.setAuthServerUrl(null);
        }
        index = cursor.getColumnIndex("tcpServer");
        if (index != -1 && !cursor.isNull(index)) {
            serverInfo2.setTcpServer(cursor.getString(index));
        } else {
            serverInfo2.setTcpServer(null);
        }
        // A missing or NULL tcpPort becomes 0, because the field takes an int value here.
        index = cursor.getColumnIndex("tcpPort");
        if (index != -1 && !cursor.isNull(index)) {
            serverInfo2.setTcpPort(cursor.getInt(index));
        } else {
            serverInfo2.setTcpPort(0);
        }
    }

    /**
     * Builds the primary key condition for the model.
     *
     * @param serverInfo2 the model
     */
    public final ConditionGroup buildPrimaryCondition(ServerInfoEntity serverInfo2) {
        // A row matches only when both key columns match, mirroring the composite primary key in
        // getCreationQuery.
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(ServerInfoColumns.modulePackageNameColumn.eq(serverInfo2.getModulePackageName()));
        clause.and(ServerInfoColumns.tagColumn.eq(serverInfo2.getTag()));
        return clause;
    }

    public final boolean existsInDatabase(ServerInfoEntity serverInfo2, DatabaseWrapper wrapper) {
        // Counts rows with this key; a count above zero means the row exists, which DbFlow's save
        // uses to choose update over insert.
        return new Select(Method.count()).from(ServerInfoEntity.class).where(buildPrimaryCondition(serverInfo2)).count(wrapper) > 0L;
    }

    @Override
    public void bindToContentValues(ContentValues values, ServerInfoEntity serverInfo2) {
        toContentValues(values, serverInfo2);
    }

    @Override
    public void bindToInsertStatement(DatabaseStatement sqLiteStatement, ServerInfoEntity serverInfo2, int start) {
        bindEntityToInsertStatement(sqLiteStatement, serverInfo2, start);
    }

    @Override
    public void bindToInsertValues(ContentValues values, ServerInfoEntity serverInfo2) {
        bindToValues(values, serverInfo2);
    }

    @Override
    public void bindToStatement(DatabaseStatement sqLiteStatement, ServerInfoEntity serverInfo2) {
        bindEntityToStatement(sqLiteStatement, serverInfo2);
    }

    @Override
    public boolean exists(ServerInfoEntity serverInfo2, DatabaseWrapper wrapper) {
        return existsInDatabase(serverInfo2, wrapper);
    }

    /**
     * Returns all column properties of the table.
     */
    @Override
    public final IProperty[] getAllColumnProperties() {
        // Same order as the insert statement's columns.
        return ServerInfoColumns.getAllColumns();
    }

    @Override
    public final BaseProperty getProperty(String propertyName) {
        // Accepts quoted or unquoted names; an unknown name throws IllegalArgumentException.
        return ServerInfoColumns.getProperty(propertyName);
    }

    @Override
    public ConditionGroup getPrimaryConditionClause(ServerInfoEntity serverInfo2) {
        return buildPrimaryCondition(serverInfo2);
    }

    @Override
    public void loadFromCursor(Cursor cursor, ServerInfoEntity serverInfo2) {
        readFromCursor(cursor, serverInfo2);
    }

    @Override
    public ServerInfoEntity newInstance() {
        return createInstance();
    }

    @Override
    public final String getTableName() {
        // Backtick-quoted, as in the SQL strings below.
        return "`server_info`";
    }

    @Override
    public final Class<ServerInfoEntity> getModelClass() {
        return ServerInfoEntity.class;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS leaves an existing table untouched. No column is declared NOT NULL, so
        // null keys are not rejected by this schema.
        return "CREATE TABLE IF NOT EXISTS `server_info`(`modulePackageName` TEXT,`tag` TEXT,`defaultServerUrl` TEXT,`apiServerUrl` TEXT,`authServerUrl` TEXT,`tcpServer` TEXT,`tcpPort` INTEGER, PRIMARY KEY(`modulePackageName`,`tag`));";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // A plain INSERT, so inserting a second row with the same package name and tag fails on
        // the primary key constraint.
        return "INSERT INTO `server_info`(`modulePackageName`,`tag`,`defaultServerUrl`,`apiServerUrl`,`authServerUrl`,`tcpServer`,`tcpPort`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Identical to getCompiledStatementQuery; both must match the bind order in
        // bindEntityToInsertStatement.
        return "INSERT INTO `server_info`(`modulePackageName`,`tag`,`defaultServerUrl`,`apiServerUrl`,`authServerUrl`,`tcpServer`,`tcpPort`) VALUES (?,?,?,?,?,?,?)";
    }
}
