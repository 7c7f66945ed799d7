/*
 * Reads and writes rows of the configItems table for ConfigItem objects through a Room database.
 * The constructor builds one statement adapter per operation, and each adapter pairs a SQL string
 * with a bind method. That bind method fills the ? placeholders from the item's getters in column
 * order, binding NULL for any null getter. insertConfigItem and deleteConfigItem each run their
 * adapter inside a transaction that is marked successful only after the statement returns.
 * queryValue builds a one-off query, reads the first matching row and releases the query.
 */
package com.cytavel.configcenterclient.repository.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.cytavel.configcenterclient.core.ConfigItem;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RoomConfigItemDao implements ConfigItemDao {
  private final RoomDatabase database;
  private final EntityInsertionAdapter<ConfigItem> insertAdapter;
  private final EntityDeletionOrUpdateAdapter<ConfigItem> deleteAdapter;
  private final EntityDeletionOrUpdateAdapter<ConfigItem> updateAdapter;
  private final SharedSQLiteStatement updateSignStatement;

  public RoomConfigItemDao(RoomDatabase database) {
    AppMethodBeat.i(81739);
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<ConfigItem>(database) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that collides with an existing row on a unique constraint
        // replaces that row instead of failing the insert.
        return "INSERT OR REPLACE INTO `configItems`(`moduleCode`,`keyValueMd5`,`keyCode`,`keyType`,`keyValue`,`actionCode`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConfigItem value) {
        AppMethodBeat.i(81733);
        if (value.getModuleCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getModuleCode());
        }

        if (value.getKeyValueMd5() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKeyValueMd5());
        }

        if (value.getKeyCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getKeyCode());
        }

        if (value.getKeyType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getKeyType());
        }

        if (value.getKeyValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getKeyValue());
        }

        if (value.getActionCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getActionCode());
        }
        AppMethodBeat.o(81733);
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<ConfigItem>(database) {
      @Override
      public String createQuery() {
        // Rows are matched on the moduleCode and keyCode pair, so only those two getters are
        // bound; the other fields of the passed item don't affect which row goes.
        return "DELETE FROM `configItems` WHERE `moduleCode` = ? AND `keyCode` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConfigItem value) {
        AppMethodBeat.i(81735);
        if (value.getModuleCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getModuleCode());
        }

        if (value.getKeyCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKeyCode());
        }
        AppMethodBeat.o(81735);
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<ConfigItem>(database) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 6 take the new values and 7 and 8 take the moduleCode and keyCode of
        // the row to change, which is why bind reads getModuleCode and getKeyCode twice; OR ABORT
        // stops the statement on a constraint conflict.
        return "UPDATE OR ABORT `configItems` SET `moduleCode` = ?,`keyValueMd5` = ?,`keyCode` = ?,`keyType` = ?,`keyValue` = ?,`actionCode` = ? WHERE `moduleCode` = ? AND `keyCode` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConfigItem value) {
        AppMethodBeat.i(81737);
        if (value.getModuleCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getModuleCode());
        }

        if (value.getKeyValueMd5() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKeyValueMd5());
        }

        if (value.getKeyCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getKeyCode());
        }

        if (value.getKeyType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getKeyType());
        }

        if (value.getKeyValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getKeyValue());
        }

        if (value.getActionCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getActionCode());
        }

        if (value.getModuleCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getModuleCode());
        }

        if (value.getKeyCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getKeyCode());
        }
        AppMethodBeat.o(81737);
      }
    };
    this.updateSignStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Placeholder order is the new keyValueMd5, then moduleCode, then keyCode; whoever
        // acquires this statement must bind them in that order.
        return "UPDATE configItems SET keyValueMd5 =? WHERE moduleCode = ? AND keyCode = ?";
      }
    };
    AppMethodBeat.o(81739);
  }

  @Override
  public void insertConfigItem(ConfigItem item) {
    AppMethodBeat.i(81740);
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the insert back.
    this.database.beginTransaction();
    try {
      this.insertAdapter.insert(item);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      AppMethodBeat.o(81740);
    }
  }

  @Override
  public void deleteConfigItem(ConfigItem item) {
    AppMethodBeat.i(81741);
    this.database.beginTransaction();
    try {
      // handle binds the item's moduleCode and keyCode and runs the DELETE; a pair with no
      // matching row deletes nothing and raises no error.
      this.deleteAdapter.handle(item);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      AppMethodBeat.o(81741);
    }
  }

  @Override
  public String queryValue(String moduleCode, String keyCode) {
    AppMethodBeat.i(81742);
    // The SQL names keyCode before moduleCode, so index 1 takes keyCode and index 2 takes
    // moduleCode, the reverse of the parameter order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT keyValue FROM configItems WHERE keyCode = ? AND moduleCode = ?", 2);
    // A null argument binds NULL, and since `= NULL` matches no row in SQL, the method then
    // returns null.
    if (keyCode == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, keyCode);
    }
    if (moduleCode == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, moduleCode);
    }
    final Cursor _cursor = this.database.query(_statement);
    try {
      String _result;
      // Only the first row is read; no row gives null, and so does a row whose keyValue is NULL.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees them even when reading throws;
      // release hands the query object back to Room's pool, so it must not be used afterwards.
      _cursor.close();
      _statement.release();
      AppMethodBeat.o(81742);
    }
  }
}
