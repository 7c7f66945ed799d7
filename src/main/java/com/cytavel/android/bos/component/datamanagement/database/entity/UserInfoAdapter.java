/*
 * Converts UserInfoEntity objects to and from rows of the `user_info` table for DBFlow. Writes go
 * either into ContentValues or into the positional parameters of a prepared statement, reads come
 * back from a Cursor by column name, and existence checks run a count query keyed on
 * accountStatus. Each framework-facing override delegates to a public final helper that does the
 * work: bindToInsertValues and bindToContentValues both end in writeContentValues, bindToStatement
 * and bindToInsertStatement in bindStatementAt, and loadFromCursor in readFromCursor. Strings map
 * to TEXT with null kept as SQL NULL, ints map to INTEGER, and booleans are stored as 1 or 0.
 */
package com.cytavel.android.bos.component.datamanagement.database.entity;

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
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Maps UserInfoEntity to `user_info`. Column order is fixed in three places that must agree: the INSERT
 * queries, the bind indexes in bindStatementAt, and UserInfoProperties.allProperties.
 */
public final class UserInfoAdapter extends ModelAdapter<UserInfoEntity> {
  // The holder is not used; only the definition is passed on.
  public UserInfoAdapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<UserInfoEntity> getModelClass() {
    return UserInfoEntity.class;
  }

  /**
   * Backquoted so it can be placed into SQL as is; the same quoted name appears in the creation
   * and insert queries.
   */
  @Override
  public final String getTableName() {
    return "`user_info`";
  }

  /**
   * Resolves the descriptor through UserInfoProperties, which accepts the name with or without
   * backquotes and throws IllegalArgumentException for any name that is not one of the thirteen
   * columns.
   */
  @Override
  public final BaseProperty getProperty(String propertyName) {
    AppMethodBeat.i(9999);
    BaseProperty property = UserInfoProperties.propertyForName(propertyName);
    AppMethodBeat.o(9999);
    return property;
  }

  /**
   * Returns a fresh entity holding Java defaults (false, 0, null); newInstance hands this same
   * object out.
   */
  public final UserInfoEntity newUserInfo() {
    AppMethodBeat.i(9998);
    UserInfoEntity localUserInfo = new UserInfoEntity();
    AppMethodBeat.o(9998);
    return localUserInfo;
  }

  /**
   * Gets a newly allocated array on each call, ordered like the INSERT column list, so a caller
   * changing it does not affect later calls.
   */
  @Override
  public final IProperty[] getAllColumnProperties() {
    AppMethodBeat.i(9990);
    IProperty[] arrayOfIProperty = UserInfoProperties.allProperties();
    AppMethodBeat.o(9990);
    return arrayOfIProperty;
  }

  /**
   * The insert path and the general ContentValues path write the same thirteen columns, including
   * the accountStatus key, because both end in writeContentValues.
   */
  @Override
  public void bindToInsertValues(ContentValues paramContentValues, UserInfoEntity paramUserInfo) {
    AppMethodBeat.i(10000);
    writeContentValues(paramContentValues, paramUserInfo);
    AppMethodBeat.o(10000);
  }

  /**
   * Puts every column under its cursor key, so the map always ends up with thirteen entries; a
   * null string field goes in through putNull rather than being skipped, so that column is written
   * as NULL instead of being left out.
   */
  public final void writeContentValues(ContentValues paramContentValues, UserInfoEntity paramUserInfo) {
    AppMethodBeat.i(9991);
    // Booleans become Integer 1 or 0 to fit the INTEGER column; readFromCursor turns only 1 back
    // into true.
    paramContentValues.put(UserInfoProperties.accountStatus.getCursorKey(), Integer.valueOf(paramUserInfo.getAccountStatus() ? 1 : 0));
    if (paramUserInfo.getMaintUserRole() != null) {
      paramContentValues.put(UserInfoProperties.maintUserRole.getCursorKey(), paramUserInfo.getMaintUserRole());
    } else {
      paramContentValues.putNull(UserInfoProperties.maintUserRole.getCursorKey());
    }
    if (paramUserInfo.getUserPhone() != null) {
      paramContentValues.put(UserInfoProperties.userPhone.getCursorKey(), paramUserInfo.getUserPhone());
    } else {
      paramContentValues.putNull(UserInfoProperties.userPhone.getCursorKey());
    }
    if (paramUserInfo.getGuid() != null) {
      paramContentValues.put(UserInfoProperties.guid.getCursorKey(), paramUserInfo.getGuid());
    } else {
      paramContentValues.putNull(UserInfoProperties.guid.getCursorKey());
    }
    if (paramUserInfo.getUserName() != null) {
      paramContentValues.put(UserInfoProperties.userName.getCursorKey(), paramUserInfo.getUserName());
    } else {
      paramContentValues.putNull(UserInfoProperties.userName.getCursorKey());
    }
    if (paramUserInfo.getMaintUserRoleName() != null) {
      paramContentValues.put(UserInfoProperties.maintUserRoleName.getCursorKey(), paramUserInfo.getMaintUserRoleName());
    } else {
      paramContentValues.putNull(UserInfoProperties.maintUserRoleName.getCursorKey());
    }
    // Primitive ints are boxed and written as they are; they can't be null, so a default entity
    // writes 0 to all four of these columns.
    paramContentValues.put(UserInfoProperties.userJobProperties.getCursorKey(), Integer.valueOf(paramUserInfo.getUserJobProperties()));
    paramContentValues.put(UserInfoProperties.userOffice.getCursorKey(), Integer.valueOf(paramUserInfo.getUserOffice()));
    paramContentValues.put(UserInfoProperties.isCert.getCursorKey(), Integer.valueOf(paramUserInfo.getIsCert()));
    paramContentValues.put(UserInfoProperties.isBindBankCard.getCursorKey(), Integer.valueOf(paramUserInfo.getIsBindBankCard()));
    if (paramUserInfo.getEncryptPhone() != null) {
      paramContentValues.put(UserInfoProperties.encryptPhone.getCursorKey(), paramUserInfo.getEncryptPhone());
    } else {
      paramContentValues.putNull(UserInfoProperties.encryptPhone.getCursorKey());
    }
    paramContentValues.put(UserInfoProperties.thirdPartyCompany.getCursorKey(), Integer.valueOf(paramUserInfo.getThirdPartyCompany() ? 1 : 0));
    if (paramUserInfo.getUserJobInfo() != null) {
      paramContentValues.put(UserInfoProperties.userJobInfo.getCursorKey(), paramUserInfo.getUserJobInfo());
    } else {
      paramContentValues.putNull(UserInfoProperties.userJobInfo.getCursorKey());
    }
    AppMethodBeat.o(9991);
  }

  /**
   * Uses offset 0, so the parameters land on indexes 1 through 13, the one-based positions of the
   * placeholders in the INSERT query.
   */
  public final void bindStatement(DatabaseStatement paramDatabaseStatement, UserInfoEntity paramUserInfo) {
    AppMethodBeat.i(9994);
    bindStatementAt(paramDatabaseStatement, paramUserInfo, 0);
    AppMethodBeat.o(9994);
  }

  /**
   * Binds each field at paramInt plus its column position, e.g. with paramInt 13 accountStatus
   * goes to index 14 and userJobInfo to 26. Booleans and ints go through bindLong, strings through
   * bindString, and null strings through bindNull, so that parameter is explicitly NULL.
   */
  public final void bindStatementAt(DatabaseStatement paramDatabaseStatement, UserInfoEntity paramUserInfo, int paramInt) {
    AppMethodBeat.i(9993);
    paramDatabaseStatement.bindLong(paramInt + 1, paramUserInfo.getAccountStatus() ? 1L : 0L);
    if (paramUserInfo.getMaintUserRole() != null) {
      paramDatabaseStatement.bindString(paramInt + 2, paramUserInfo.getMaintUserRole());
    } else {
      paramDatabaseStatement.bindNull(paramInt + 2);
    }
    if (paramUserInfo.getUserPhone() != null) {
      paramDatabaseStatement.bindString(paramInt + 3, paramUserInfo.getUserPhone());
    } else {
      paramDatabaseStatement.bindNull(paramInt + 3);
    }
    if (paramUserInfo.getGuid() != null) {
      paramDatabaseStatement.bindString(paramInt + 4, paramUserInfo.getGuid());
    } else {
      paramDatabaseStatement.bindNull(paramInt + 4);
    }
    if (paramUserInfo.getUserName() != null) {
      paramDatabaseStatement.bindString(paramInt + 5, paramUserInfo.getUserName());
    } else {
      paramDatabaseStatement.bindNull(paramInt + 5);
    }
    if (paramUserInfo.getMaintUserRoleName() != null) {
      paramDatabaseStatement.bindString(paramInt + 6, paramUserInfo.getMaintUserRoleName());
    } else {
      paramDatabaseStatement.bindNull(paramInt + 6);
    }
    // The int fields widen to long for bindLong without loss.
    paramDatabaseStatement.bindLong(paramInt + 7, paramUserInfo.getUserJobProperties());
    paramDatabaseStatement.bindLong(paramInt + 8, paramUserInfo.getUserOffice());
    paramDatabaseStatement.bindLong(paramInt + 9, paramUserInfo.getIsCert());
    paramDatabaseStatement.bindLong(paramInt + 10, paramUserInfo.getIsBindBankCard());
    if (paramUserInfo.getEncryptPhone() != null) {
      paramDatabaseStatement.bindString(paramInt + 11, paramUserInfo.getEncryptPhone());
    } else {
      paramDatabaseStatement.bindNull(paramInt + 11);
    }
    paramDatabaseStatement.bindLong(paramInt + 12, paramUserInfo.getThirdPartyCompany() ? 1L : 0L);
    if (paramUserInfo.getUserJobInfo() != null) {
      paramDatabaseStatement.bindString(paramInt + 13, paramUserInfo.getUserJobInfo());
    } else {
      paramDatabaseStatement.bindNull(paramInt + 13);
    }
    AppMethodBeat.o(9993);
  }

  /**
   * Counts the rows of user_info that match the primary condition and reports true when there is
   * at least one; the query runs against the given wrapper on every call and nothing is cached.
   */
  public final boolean existsInDatabase(UserInfoEntity paramUserInfo, DatabaseWrapper paramDatabaseWrapper) {
    AppMethodBeat.i(9996);
    boolean bool = new Select(Method.count(new IProperty[0])).from(UserInfoEntity.class).where(buildPrimaryCondition(paramUserInfo)).count(paramDatabaseWrapper) > 0L;
    AppMethodBeat.o(9996);
    return bool;
  }

  /**
   * Matches on accountStatus alone, the column declared as PRIMARY KEY in getCreationQuery,
   * comparing it with the entity's current boolean, so any row holding the same value counts as
   * this record.
   */
  public final ConditionGroup buildPrimaryCondition(UserInfoEntity paramUserInfo) {
    AppMethodBeat.i(9997);
    ConditionGroup localConditionGroup = ConditionGroup.clause();
    localConditionGroup.and(UserInfoProperties.accountStatus.eq(Boolean.valueOf(paramUserInfo.getAccountStatus())));
    AppMethodBeat.o(9997);
    return localConditionGroup;
  }

  /**
   * Same text as getInsertStatementQuery: a plain INSERT with thirteen placeholders and no
   * conflict clause, so under SQLite's default ABORT handling, inserting a row whose accountStatus
   * already exists fails on the primary key.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `user_info`(`accountStatus`,`maintUserRole`,`userPhone`,`guid`,`userName`,`maintUserRoleName`,`userJobProperties`,`userOffice`,`isCert`,`isBindBankCard`,`encryptPhone`,`thirdPartyCompany`,`userJobInfo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * IF NOT EXISTS lets this run against an existing database without error, but it also means a
   * changed column list here does not alter a table that was already created.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `user_info`(`accountStatus` INTEGER,`maintUserRole` TEXT,`userPhone` TEXT,`guid` TEXT,`userName` TEXT,`maintUserRoleName` TEXT,`userJobProperties` INTEGER,`userOffice` INTEGER,`isCert` INTEGER,`isBindBankCard` INTEGER,`encryptPhone` TEXT,`thirdPartyCompany` INTEGER,`userJobInfo` TEXT, PRIMARY KEY(`accountStatus`));";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `user_info`(`accountStatus`,`maintUserRole`,`userPhone`,`guid`,`userName`,`maintUserRoleName`,`userJobProperties`,`userOffice`,`isCert`,`isBindBankCard`,`encryptPhone`,`thirdPartyCompany`,`userJobInfo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Writes the same full set of columns as the insert path; the primary key column is not left
   * out.
   */
  @Override
  public void bindToContentValues(ContentValues paramContentValues, UserInfoEntity paramUserInfo) {
    AppMethodBeat.i(10001);
    fillContentValues(paramContentValues, paramUserInfo);
    AppMethodBeat.o(10001);
  }

  public final void fillContentValues(ContentValues paramContentValues, UserInfoEntity paramUserInfo) {
    AppMethodBeat.i(9992);
    writeContentValues(paramContentValues, paramUserInfo);
    AppMethodBeat.o(9992);
  }

  /**
   * Passes the caller's offset straight through, whereas bindToStatement always uses offset 0.
   */
  @Override
  public void bindToInsertStatement(DatabaseStatement paramDatabaseStatement, UserInfoEntity paramUserInfo, int paramInt) {
    AppMethodBeat.i(10002);
    bindStatementAt(paramDatabaseStatement, paramUserInfo, paramInt);
    AppMethodBeat.o(10002);
  }

  @Override
  public void bindToStatement(DatabaseStatement paramDatabaseStatement, UserInfoEntity paramUserInfo) {
    AppMethodBeat.i(10003);
    bindStatement(paramDatabaseStatement, paramUserInfo);
    AppMethodBeat.o(10003);
  }

  /**
   * Always issues a count query; there is no id shortcut, since the key is the accountStatus
   * column.
   */
  @Override
  public boolean exists(UserInfoEntity paramUserInfo, DatabaseWrapper paramDatabaseWrapper) {
    AppMethodBeat.i(10006);
    boolean bool = existsInDatabase(paramUserInfo, paramDatabaseWrapper);
    AppMethodBeat.o(10006);
    return bool;
  }

  /**
   * The clause is built from the entity's accountStatus at call time, so changing that field
   * changes which row the clause targets.
   */
  @Override
  public ConditionGroup getPrimaryConditionClause(UserInfoEntity paramUserInfo) {
    AppMethodBeat.i(10005);
    ConditionGroup localConditionGroup = buildPrimaryCondition(paramUserInfo);
    AppMethodBeat.o(10005);
    return localConditionGroup;
  }

  @Override
  public UserInfoEntity newInstance() {
    AppMethodBeat.i(10004);
    UserInfoEntity localUserInfo = newUserInfo();
    AppMethodBeat.o(10004);
    return localUserInfo;
  }

  @Override
  public void loadFromCursor(Cursor paramCursor, UserInfoEntity paramUserInfo) {
    AppMethodBeat.i(10007);
    readFromCursor(paramCursor, paramUserInfo);
    AppMethodBeat.o(10007);
  }

  /**
   * Looks each column up by name rather than by position, so the cursor's projection may list the
   * columns in any order. A column that is absent (index -1) or NULL resets the field to false, 0
   * or null, so every field is overwritten and nothing from an earlier load survives on a reused
   * entity.
   */
  public final void readFromCursor(Cursor paramCursor, UserInfoEntity paramUserInfo) {
    AppMethodBeat.i(9995);
    int i = paramCursor.getColumnIndex("accountStatus");
    if ((i != -1) && (!paramCursor.isNull(i))) {
      // Only a stored 1 reads as true; 0, 2 or -1 all give false, which matches the 1/0 written by
      // writeContentValues and bindStatementAt.
      paramUserInfo.setAccountStatus(paramCursor.getInt(i) == 1);
    } else {
      paramUserInfo.setAccountStatus(false);
    }
    i = paramCursor.getColumnIndex("maintUserRole");
    if ((i != -1) && (!paramCursor.isNull(i))) {
      paramUserInfo.setMaintUserRole(paramCursor.getString(i));
    } else {
      paramUserInfo.setMaintUserRole(null);
    }
    i = paramCursor.getColumnIndex("userPhone");
    if ((i != -1) && (!paramCursor.isNull(i))) {
      paramUserInfo.setUserPhone(paramCursor.getString(i));
    } else {
      paramUserInfo.setUserPhone(null);
    }
    i = paramCursor.getColumnIndex("guid");
    if ((i != -1) && (!paramCursor.isNull(i))) {
      paramUserInfo.setGuid(paramCursor.getString(i));
    } else {
      paramUserInfo.setGuid(null);
    }
    i = paramCursor.getColumnIndex("userName");
    if ((i != -1) && (!paramCursor.isNull(i))) {
      paramUserInfo.setUserName(paramCursor.getString(i));
    } else {
      paramUserInfo.setUserName(null);
    }
    i = paramCursor.getColumnIndex("maintUserRoleName");
    if ((i != -1) && (!paramCursor.isNull(i))) {
      paramUserInfo.setMaintUserRoleName(paramCursor.getString(i));
    } else {
      paramUserInfo.setMaintUserRoleName(null);
    }
    i = paramCursor.getColumnIndex("userJobProperties");
    if ((i != -1) && (!paramCursor.isNull(i))) {
      // The four int columns default to 0 when absent or NULL, the same as a newly constructed
      // entity.
      paramUserInfo.setUserJobProperties(paramCursor.getInt(i));
    } else {
      paramUserInfo.setUserJobProperties(0);
    }
    i = paramCursor.getColumnIndex("userOffice");
    if ((i != -1) && (!paramCursor.isNull(i))) {
      paramUserInfo.setUserOffice(paramCursor.getInt(i));
    } else {
      paramUserInfo.setUserOffice(0);
    }
    i = paramCursor.getColumnIndex("isCert");
    if ((i != -1) && (!paramCursor.isNull(i))) {
      paramUserInfo.setIsCert(paramCursor.getInt(i));
    } else {
      paramUserInfo.setIsCert(0);
    }
    i = paramCursor.getColumnIndex("isBindBankCard");
    if ((i != -1) && (!paramCursor.isNull(i))) {
      paramUserInfo.setIsBindBankCard(paramCursor.getInt(i));
    } else {
      paramUserInfo.setIsBindBankCard(0);
    }
    i = paramCursor.getColumnIndex("encryptPhone");
    if ((i != -1) && (!paramCursor.isNull(i))) {
      paramUserInfo.setEncryptPhone(paramCursor.getString(i));
    } else {
      paramUserInfo.setEncryptPhone(null);
    }
    i = paramCursor.getColumnIndex("thirdPartyCompany");
    if ((i != -1) && (!paramCursor.isNull(i))) {
      // Same 1-means-true rule as accountStatus.
      paramUserInfo.setThirdPartyCompany(paramCursor.getInt(i) == 1);
    } else {
      paramUserInfo.setThirdPartyCompany(false);
    }
    i = paramCursor.getColumnIndex("userJobInfo");
    if ((i != -1) && (!paramCursor.isNull(i))) {
      paramUserInfo.setUserJobInfo(paramCursor.getString(i));
    } else {
      paramUserInfo.setUserJobInfo(null);
    }
    AppMethodBeat.o(9995);
  }
}
