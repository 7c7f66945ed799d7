/*
 * Implements QueryHistoryDao directly against the Room database: an insertion adapter binds
 * RoomQueryHistory rows into query_history, a shared statement deletes by type, and queryByType
 * maps cursor rows back into objects. The batch insert methods open an outer transaction and call
 * the superclass loops, whose insertHistory calls dispatch back to this class and open a nested
 * transaction per row. The read runs without a transaction and frees its cursor and pooled query
 * in finally. AppMethodBeat i/o calls trace method entry and exit.
 */
package com.cytavel.android.bos.evehicle.storage.room.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.cytavel.android.bos.evehicle.storage.room.entity.parkpoint.RoomQueryHistory;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.BikeNumInfoItem;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.LocationInfoItem;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.PrincipalInfoItem;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

/**
 * Hand-written implementation of QueryHistoryDao. Every write sits between beginTransaction() and
 * endTransaction() in try/finally. setTransactionSuccessful() is reached only when the body
 * finishes without throwing.
 */
public class QueryHistoryDaoImpl extends QueryHistoryDao {

    private final RoomDatabase database;
    /**
     * Compiled once and reused for every row the batch methods write.
     */
    private final EntityInsertionAdapter<RoomQueryHistory> insertAdapter;
    /**
     * SharedSQLiteStatement reuses one compiled delete when it is free; each acquire must be
     * matched by release, as deleteByType does in finally.
     */
    private final SharedSQLiteStatement deleteStatement;

    public QueryHistoryDaoImpl(RoomDatabase database) {
        AppMethodBeat.i(124423);
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<RoomQueryHistory>(database) {
            @Override
            public String createQuery() {
                // Column order fixes the placeholder numbers, title at 1 through tabCityCode at 6,
                // which bindHistory must match.
                return "INSERT OR REPLACE INTO `query_history`(`title`,`subTitle`,`latitude`,`longitude`,`type`,`tabCityCode`) VALUES (?,?,?,?,?,?)";
            }

            // Title, subtitle and tabCityCode are bound as null when null. Latitude,
            // longitude and type are passed directly.
            public void bindHistory(SupportSQLiteStatement statement, RoomQueryHistory history) {
                AppMethodBeat.i(124421);
                if (history.getTitle() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, history.getTitle());
                }
                if (history.getSubTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, history.getSubTitle());
                }
                statement.bindDouble(3, history.getLatitude());
                statement.bindDouble(4, history.getLongitude());
                statement.bindLong(5, history.getType());
                if (history.getTabCityCode() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, history.getTabCityCode());
                }
                AppMethodBeat.o(124421);
            }

            // Hook the adapter calls per entity; binding logic lives in bindHistory.
            @Override
            public void bind(SupportSQLiteStatement statement, RoomQueryHistory entity) {
                AppMethodBeat.i(124422);
                bindHistory(statement, entity);
                AppMethodBeat.o(124422);
            }
        };
        // Type is the only parameter, bound at index 1 in deleteByType.
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM query_history WHERE type =?";
            }
        };
        AppMethodBeat.o(124423);
    }

    /**
     * If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the row
     * back. When called from a batch method this transaction is nested, and on Android SQLite an
     * inner transaction that ends unsuccessful makes the outer one roll back too.
     */
    @Override
    long insertHistory(RoomQueryHistory RoomQueryHistory) {
        AppMethodBeat.i(124424);
        this.database.beginTransaction();
        try {
            long id = this.insertAdapter.insertAndReturnId(RoomQueryHistory);
            this.database.setTransactionSuccessful();
            return id;
        } finally {
            this.database.endTransaction();
            AppMethodBeat.o(124424);
        }
    }

    @Override
    public List<RoomQueryHistory> queryByType(int queryType) {
        String str = "SELECT * FROM query_history WHERE type =?";
        AppMethodBeat.i(124429);
        // Acquires a pooled query sized for one argument; it must be released, which the finally
        // block does.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(str, 1);
        _statement.bindLong(1, queryType);
        Cursor _cursor = this.database.query(_statement);
        try {
            // Column positions are looked up once by name before the loop; getColumnIndexOrThrow
            // throws IllegalArgumentException if a column is missing from the result.
            int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            int _cursorIndexOfSubTitle = _cursor.getColumnIndexOrThrow("subTitle");
            int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
            int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
            int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            int _cursorIndexOfTabCityCode = _cursor.getColumnIndexOrThrow("tabCityCode");
            // Presized to the row count so the list does not grow while rows are added.
            List<RoomQueryHistory> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                RoomQueryHistory _item = new RoomQueryHistory();
                _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
                _item.setSubTitle(_cursor.getString(_cursorIndexOfSubTitle));
                _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
                _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
                _item.setType(_cursor.getInt(_cursorIndexOfType));
                _item.setTabCityCode(_cursor.getString(_cursorIndexOfTabCityCode));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closes the cursor before returning the query to the pool, and does both on success
            // and on a thrown exception.
            _cursor.close();
            _statement.release();
            AppMethodBeat.o(124429);
        }
    }

    @Override
    public void insertLocations(List<LocationInfoItem> items) {
        AppMethodBeat.i(124425);
        this.database.beginTransaction();
        try {
            // super returns early on null or empty input, yet the transaction is still marked
            // successful. Its loop calls
            // the overridden insertHistory, so each row also gets its own transaction inside
            // this one.
            super.insertLocations(items);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            AppMethodBeat.o(124425);
        }
    }

    /**
     * The statement is acquired before the transaction starts and released only after it ends,
     * even on failure. The affected-row count from executeUpdateDelete is discarded.
     */
    @Override
    public void deleteByType(int queryType) {
        AppMethodBeat.i(124428);
        SupportSQLiteStatement _stmt = this.deleteStatement.acquire();
        this.database.beginTransaction();
        try {
            _stmt.bindLong(1, queryType);
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteStatement.release(_stmt);
            AppMethodBeat.o(124428);
        }
    }

    @Override
    public void insertPrincipals(List<PrincipalInfoItem> items) {
        AppMethodBeat.i(124426);
        this.database.beginTransaction();
        try {
            // Same wrapping as insertLocations. Null or empty input is still marked successful.
            super.insertPrincipals(items);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            AppMethodBeat.o(124426);
        }
    }

    /**
     * Rows from one call commit together: if any insert throws, the outer transaction is never
     * marked successful and endTransaction discards every row this call wrote.
     */
    @Override
    public void insertBikeNums(List<BikeNumInfoItem> items) {
        AppMethodBeat.i(124427);
        this.database.beginTransaction();
        try {
            super.insertBikeNums(items);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            AppMethodBeat.o(124427);
        }
    }

}
