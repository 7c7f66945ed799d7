/*
 * Stores and loads ModuleItem rows of the modules table through Room. The constructor builds an
 * insert adapter that binds moduleCode, appVersion, dataVersion and sign in column order, and a
 * delete adapter keyed on moduleCode. insertModules writes a batch in one transaction, and
 * getAllModules reads the whole table back into new ModuleItem objects.
 */
package com.cytavel.configcenterclient.repository.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.cytavel.configcenterclient.core.ModuleItem;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class RoomModuleDao implements ModuleDao {
  private final RoomDatabase database;
  private final EntityInsertionAdapter<ModuleItem> insertAdapter;
  private final EntityDeletionOrUpdateAdapter<ModuleItem> deleteAdapter;

  public RoomModuleDao(RoomDatabase database) {
    AppMethodBeat.i(81747);
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<ModuleItem>(database) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that collides with an existing one on a unique constraint
        // replaces it instead of aborting the batch.
        return "INSERT OR REPLACE INTO `modules`(`moduleCode`,`appVersion`,`dataVersion`,`sign`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModuleItem value) {
        AppMethodBeat.i(81743);
        if (value.getModuleCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getModuleCode());
        }

        if (value.getAppVersion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAppVersion());
        }

        // dataVersion is bound directly as a long, with no null branch, unlike the string columns.
        stmt.bindLong(3, value.getDataVersion());

        if (value.getSign() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSign());
        }
        AppMethodBeat.o(81743);
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<ModuleItem>(database) {
      @Override
      public String createQuery() {
        // Only moduleCode is bound, so any item carrying that code removes the stored row whatever
        // its other fields hold.
        return "DELETE FROM `modules` WHERE `moduleCode` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModuleItem value) {
        AppMethodBeat.i(81745);
        if (value.getModuleCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getModuleCode());
        }
        AppMethodBeat.o(81745);
      }
    };
    AppMethodBeat.o(81747);
  }

  @Override
  public void insertModules(ModuleItem... items) {
    AppMethodBeat.i(81748);
    // All items share one transaction: if any insert throws, setTransactionSuccessful is skipped
    // and endTransaction rolls back the rows already written, so a batch lands whole or not at
    // all.
    this.database.beginTransaction();
    try {
      this.insertAdapter.insert(items);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      AppMethodBeat.o(81748);
    }
  }

  @Override
  public List<ModuleItem> getAllModules() {
    AppMethodBeat.i(81749);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM modules", 0);
    final Cursor _cursor = this.database.query(_statement);
    try {
      // Column indexes are looked up by name once, before the loop; getColumnIndexOrThrow throws
      // IllegalArgumentException if a column is missing from the result.
      final int _cursorIndexOfModuleCode = _cursor.getColumnIndexOrThrow("moduleCode");
      final int _cursorIndexOfAppVersion = _cursor.getColumnIndexOrThrow("appVersion");
      final int _cursorIndexOfDataVersion = _cursor.getColumnIndexOrThrow("dataVersion");
      final int _cursorIndexOfSign = _cursor.getColumnIndexOrThrow("sign");
      // The list is sized from the row count so it doesn't regrow; an empty table yields an empty
      // list, never null.
      final List<ModuleItem> _result = new ArrayList<ModuleItem>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row, the first one
      // included.
      while(_cursor.moveToNext()) {
        final ModuleItem _item;
        _item = new ModuleItem();
        _item.setModuleCode(_cursor.getString(_cursorIndexOfModuleCode));
        _item.setAppVersion(_cursor.getString(_cursorIndexOfAppVersion));
        _item.setDataVersion(_cursor.getInt(_cursorIndexOfDataVersion));
        _item.setSign(_cursor.getString(_cursorIndexOfSign));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      AppMethodBeat.o(81749);
    }
  }
}
