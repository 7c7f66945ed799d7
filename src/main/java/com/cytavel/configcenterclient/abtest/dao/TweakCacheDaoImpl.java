/*
 * Provides data access for the tweakCache table, whose rows are keyed by a module code and key
 * code pair and hold a result string with its md5. The constructor builds reusable statements
 * against one RoomDatabase: an insert-or-replace adapter, a delete-by-entity adapter and a shared
 * delete-by-keys statement. insert and deleteCache each run inside their own transaction, while
 * findCache runs a bound SELECT and maps at most one row into a TweakCache.
 */
package com.cytavel.configcenterclient.abtest.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class TweakCacheDaoImpl implements TweakCacheDao {

    private final RoomDatabase database;

    /**
     * Insert statement; when a row with the same moduleCode and keyCode already exists it is
     * replaced, so writing the same keys twice leaves one updated row.
     */
    private final EntityInsertionAdapter<TweakCache> insertionAdapter;

    private final EntityDeletionOrUpdateAdapter<TweakCache> deletionAdapter;

    private final SharedSQLiteStatement deleteStatement;

    public TweakCacheDaoImpl(RoomDatabase roomDatabase) {
        AppMethodBeat.i(81718);
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<TweakCache>(roomDatabase) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `tweakCache`(`moduleCode`,`keyCode`,`result`,`md5`) VALUES (?,?,?,?)";
            }

            // Binds the four entity fields to placeholders 1 to 4 in the column order of
            // createQuery; a null field becomes SQL NULL, though the schema declares all four
            // columns NOT NULL.
            public void bind(SupportSQLiteStatement supportSQLiteStatement, TweakCache tweakCache) {
                AppMethodBeat.i(81714);
                if (tweakCache.getModuleCode() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, tweakCache.getModuleCode());
                }
                if (tweakCache.getKeyCode() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, tweakCache.getKeyCode());
                }
                if (tweakCache.getResult() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, tweakCache.getResult());
                }
                if (tweakCache.getMd5() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, tweakCache.getMd5());
                }
                AppMethodBeat.o(81714);
            }
        };
        // Deletes by the same two key fields an entity carries, binding only moduleCode and
        // keyCode.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<TweakCache>(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM `tweakCache` WHERE `moduleCode` = ? AND `keyCode` = ?";
            }

            public void bind(SupportSQLiteStatement supportSQLiteStatement, TweakCache tweakCache) {
                AppMethodBeat.i(81716);
                if (tweakCache.getModuleCode() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, tweakCache.getModuleCode());
                }
                if (tweakCache.getKeyCode() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, tweakCache.getKeyCode());
                }
                AppMethodBeat.o(81716);
            }
        };
        // The statement text is compiled once and reused; acquire hands it out and release returns
        // it, so each acquire needs a matching release.
        this.deleteStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM tweakCache WHERE moduleCode = ? AND keyCode = ?";
            }
        };
        AppMethodBeat.o(81718);
    }

    @Override
    public long insert(TweakCache cache) {
        AppMethodBeat.i(81719);
        this.database.beginTransaction();
        try {
            // Returns the row id SQLite assigns to the written row.
            long id = this.insertionAdapter.insertAndReturnId(cache);
            // Marks the transaction for commit; if insertAndReturnId throws, this is skipped and
            // endTransaction rolls the write back.
            this.database.setTransactionSuccessful();
            return id;
        } finally {
            this.database.endTransaction();
            AppMethodBeat.o(81719);
        }
    }

    @Override
    public void deleteCache(String moduleCode, String keyCode) {
        AppMethodBeat.i(81720);
        // Acquired before the transaction so the finally block can always release it, even when
        // binding or executing throws.
        SupportSQLiteStatement statement = this.deleteStatement.acquire();
        this.database.beginTransaction();
        try {
            // A null key binds SQL NULL, and since NULL never compares equal under =, such a call
            // deletes nothing.
            if (moduleCode == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, moduleCode);
            }
            if (keyCode == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, keyCode);
            }
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Releasing after the transaction ends returns the statement for reuse by the next
            // deleteCache call.
            this.deleteStatement.release(statement);
            AppMethodBeat.o(81720);
        }
    }

    @Override
    public TweakCache findCache(String moduleCode, String keyCode) {
        TweakCache tweakCache;
        AppMethodBeat.i(81721);
        // The 2 is the number of bind arguments the pooled query must hold.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tweakCache WHERE moduleCode = ? AND keyCode = ?", 2);
        if (moduleCode == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, moduleCode);
        }
        if (keyCode == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, keyCode);
        }
        Cursor cursor = this.database.query(query);
        try {
            // Column indexes are looked up by name so SELECT * works whatever order the table's
            // columns have; a missing column throws.
            int moduleCodeColumn = cursor.getColumnIndexOrThrow("moduleCode");
            int keyCodeColumn = cursor.getColumnIndexOrThrow("keyCode");
            int resultColumn = cursor.getColumnIndexOrThrow("result");
            int md5Column = cursor.getColumnIndexOrThrow("md5");
            // The two-column primary key lets at most one row match, so only the first row is
            // read; no match yields null.
            if (cursor.moveToFirst()) {
                tweakCache = new TweakCache(cursor.getString(moduleCodeColumn), cursor.getString(keyCodeColumn), cursor.getString(resultColumn), cursor.getString(md5Column));
            } else {
                tweakCache = null;
            }
            return tweakCache;
        } finally {
            // Closes the cursor and returns the query object to its pool whether mapping succeeds
            // or throws.
            cursor.close();
            query.release();
            AppMethodBeat.o(81721);
        }
    }
}
