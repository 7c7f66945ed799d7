/*
 * Maps AppUpdateTable objects to and from the appUpdate SQLite table for the DBFlow library, one
 * row per cacheId. Writes go through the bind methods, which fill the six columns in the same
 * order as the INSERT text. Reads go through loadFromCursor, and exists and
 * getPrimaryConditionClause find a row by its cacheId key. Column descriptors and lookup by name
 * are delegated to AppUpdateTable_Table.
 */
package com.cytavel.versionupdate.module.downloader.db;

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

public final class AppUpdateTable_Adapter extends ModelAdapter<AppUpdateTable> {
  public AppUpdateTable_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    
  }

  @Override
  public final Class<AppUpdateTable> getModelClass() {
    return AppUpdateTable.class;
  }

  @Override
  public final String getTableName() {
    // Backticks quote the name so it matches the quoted names used in each SQL string below.
    return "`appUpdate`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return AppUpdateTable_Table.getAllColumnProperties();
  }

  @Override
  public final AppUpdateTable newInstance() {
    return new AppUpdateTable();
  }

  @Override
  public final BaseProperty getProperty(String columnName) {
    return AppUpdateTable_Table.getProperty(columnName);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, AppUpdateTable model) {
    // The two String columns are written as SQL NULL when unset; the four numeric columns get no
    // null check.
    if (model.getCacheId() != null) {
      values.put(AppUpdateTable_Table.cacheId.getCursorKey(), model.getCacheId());
    } else {
      values.putNull(AppUpdateTable_Table.cacheId.getCursorKey());
    }
    if (model.getDownloadUrl() != null) {
      values.put(AppUpdateTable_Table.downloadUrl.getCursorKey(), model.getDownloadUrl());
    } else {
      values.putNull(AppUpdateTable_Table.downloadUrl.getCursorKey());
    }
    values.put(AppUpdateTable_Table.progress.getCursorKey(), model.getProgress());
    values.put(AppUpdateTable_Table.state.getCursorKey(), model.getState());
    values.put(AppUpdateTable_Table.totalLength.getCursorKey(), model.getTotalLength());
    values.put(AppUpdateTable_Table.downloadLength.getCursorKey(), model.getDownloadLength());
  }

  @Override
  public final void bindToContentValues(ContentValues values, AppUpdateTable model) {
    // Updates reuse the insert mapping, so they write all six columns, cacheId included.
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, AppUpdateTable model,
      int start) {
    // Positions are offset by start, so with start 0 cacheId binds to placeholder 1 and
    // downloadLength to 6, matching the column order of the INSERT query.
    if (model.getCacheId() != null) {
      statement.bindString(1 + start, model.getCacheId());
    } else {
      statement.bindNull(1 + start);
    }
    if (model.getDownloadUrl() != null) {
      statement.bindString(2 + start, model.getDownloadUrl());
    } else {
      statement.bindNull(2 + start);
    }
    statement.bindLong(3 + start, model.getProgress());
    statement.bindLong(4 + start, model.getState());
    statement.bindLong(5 + start, model.getTotalLength());
    statement.bindLong(6 + start, model.getDownloadLength());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, AppUpdateTable model) {
    // Offset 0 binds the statement's own placeholders 1 to 6.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, AppUpdateTable model) {
    // Each column is looked up by name. A column missing from the cursor (index -1) or holding SQL
    // NULL resets the field to null for strings or 0 for numbers, so a model reused across rows
    // keeps no stale values.
    int cacheIdIndex = cursor.getColumnIndex("cacheId");
    if (cacheIdIndex != -1 && !cursor.isNull(cacheIdIndex)) {
      model.setCacheId(cursor.getString(cacheIdIndex));
    } else {
      model.setCacheId(null);
    }
    int downloadUrlIndex = cursor.getColumnIndex("downloadUrl");
    if (downloadUrlIndex != -1 && !cursor.isNull(downloadUrlIndex)) {
      model.setDownloadUrl(cursor.getString(downloadUrlIndex));
    } else {
      model.setDownloadUrl(null);
    }
    int progressIndex = cursor.getColumnIndex("progress");
    if (progressIndex != -1 && !cursor.isNull(progressIndex)) {
      model.setProgress(cursor.getInt(progressIndex));
    } else {
      model.setProgress(0);
    }
    int stateIndex = cursor.getColumnIndex("state");
    if (stateIndex != -1 && !cursor.isNull(stateIndex)) {
      model.setState(cursor.getInt(stateIndex));
    } else {
      model.setState(0);
    }
    int totalLengthIndex = cursor.getColumnIndex("totalLength");
    if (totalLengthIndex != -1 && !cursor.isNull(totalLengthIndex)) {
      model.setTotalLength(cursor.getLong(totalLengthIndex));
    } else {
      model.setTotalLength(0L);
    }
    int downloadLengthIndex = cursor.getColumnIndex("downloadLength");
    if (downloadLengthIndex != -1 && !cursor.isNull(downloadLengthIndex)) {
      model.setDownloadLength(cursor.getLong(downloadLengthIndex));
    } else {
      model.setDownloadLength(0L);
    }
  }

  @Override
  public final boolean exists(AppUpdateTable model, DatabaseWrapper wrapper) {
    // Counts rows whose cacheId equals the model's; any count above zero means the row exists.
    return new Select(Method.count()).from(AppUpdateTable.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(AppUpdateTable model) {
    ConditionGroup clause = ConditionGroup.clause();
    // cacheId is the sole primary key, so this single equality condition matches at most one row.
    clause.and(AppUpdateTable_Table.cacheId.eq(model.getCacheId()));
    return clause;
  }

  @Override
  public final String getInsertStatementQuery() {
    // Six placeholders, one per column, in the order the bind methods fill them.
    return "INSERT INTO `appUpdate`(`cacheId`,`downloadUrl`,`progress`,`state`,`totalLength`,`downloadLength`) VALUES (?,?,?,?,?,?)" ;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `appUpdate`(`cacheId`,`downloadUrl`,`progress`,`state`,`totalLength`,`downloadLength`) VALUES (?,?,?,?,?,?)" ;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets creation run when the table is already there; cacheId is TEXT and serves
    // as the primary key.
    return "CREATE TABLE IF NOT EXISTS `appUpdate`(`cacheId` TEXT,`downloadUrl` TEXT,`progress` INTEGER,`state` INTEGER,`totalLength` INTEGER,`downloadLength` INTEGER, PRIMARY KEY(`cacheId`));" ;
  }
}
