/*
 * Maps StringRecord objects to rows of the login_info table for DBFlow, with three TEXT columns,
 * userid, token and key, and userid as primary key. The overridden ModelAdapter methods cast the
 * generic Model to StringRecord and hand it to the typed helpers below. Writes go through
 * putContentValues or bindStatementAt, and reads go through readFromCursor. getFieldOne,
 * getFieldTwo and getFieldThree feed userid, token and key in that order, and the SQL strings and
 * the bind positions must all keep that same order.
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
import com.raizlabs.android.dbflow.structure.Model;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.tencent.matrix.trace.core.AppMethodBeat;

public final class LoginInfoAdapter extends ModelAdapter {
  public LoginInfoAdapter(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<StringRecord> getModelClass() {
    return StringRecord.class;
  }

  @Override
  public final String getTableName() {
    return "`login_info`";
  }

  /**
   * Accepts a bare or backtick-quoted column name and hands it to
   * LoginInfoProperties.propertyByName, which throws IllegalArgumentException for any name not in
   * this table.
   */
  @Override
  public final BaseProperty getProperty(String columnName) {
    AppMethodBeat.i(9957);
    BaseProperty property = LoginInfoProperties.propertyByName(columnName);
    AppMethodBeat.o(9957);
    return property;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    AppMethodBeat.i(9948);
    IProperty[] properties = LoginInfoProperties.allProperties();
    AppMethodBeat.o(9948);
    return properties;
  }

  /**
   * Inserts and updates share one value mapping, so both this method and bindToContentValues end
   * in putContentValues.
   */
  @Override
  public void bindToInsertValues(ContentValues values, Model model) {
    AppMethodBeat.i(9958);
    putContentValues(values, (StringRecord) model);
    AppMethodBeat.o(9958);
  }

  /**
   * index is an offset added before the 1-based bind positions, so this record's three values take
   * positions index+1 through index+3.
   */
  @Override
  public void bindToInsertStatement(DatabaseStatement statement, Model model, int index) {
    AppMethodBeat.i(9960);
    bindStatementAt(statement, (StringRecord) model, index);
    AppMethodBeat.o(9960);
  }

  @Override
  public void bindToContentValues(ContentValues values, Model model) {
    AppMethodBeat.i(9959);
    toContentValues(values, (StringRecord) model);
    AppMethodBeat.o(9959);
  }

  @Override
  public void bindToStatement(DatabaseStatement statement, Model model) {
    AppMethodBeat.i(9961);
    bindStatement(statement, (StringRecord) model);
    AppMethodBeat.o(9961);
  }

  /**
   * Delegates to rowExists, which runs a COUNT query on the userid condition against the database
   * on each call.
   */
  @Override
  public boolean exists(Model model, DatabaseWrapper wrapper) {
    AppMethodBeat.i(9964);
    boolean exists = rowExists((StringRecord) model, wrapper);
    AppMethodBeat.o(9964);
    return exists;
  }

  @Override
  public ConditionGroup getPrimaryConditionClause(Model model) {
    AppMethodBeat.i(9963);
    ConditionGroup group = primaryCondition((StringRecord) model);
    AppMethodBeat.o(9963);
    return group;
  }

  /**
   * Fills the given model in place rather than creating one, and sets any field whose column is
   * missing from the cursor to null.
   */
  @Override
  public void loadFromCursor(Cursor cursor, Model model) {
    AppMethodBeat.i(9965);
    readFromCursor(cursor, (StringRecord) model);
    AppMethodBeat.o(9965);
  }

  @Override
  public Model newInstance() {
    AppMethodBeat.i(9962);
    StringRecord record = createModel();
    AppMethodBeat.o(9962);
    return record;
  }

  /**
   * userid is the primary key, so a plain INSERT of a second row with the same non-null userid
   * fails the key constraint; the insert query never replaces an existing row.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `login_info`(`userid` TEXT,`token` TEXT,`key` TEXT, PRIMARY KEY(`userid`));";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `login_info`(`userid`,`token`,`key`) VALUES (?,?,?)";
  }

  /**
   * Same text as the insert query, so compiled and plain inserts bind the same three positions.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `login_info`(`userid`,`token`,`key`) VALUES (?,?,?)";
  }

  /**
   * A null field is stored with putNull instead of being skipped, so the ContentValues always
   * holds all three keys and a null becomes NULL in the column rather than being left out.
   */
  public final void putContentValues(ContentValues values, StringRecord record) {
    AppMethodBeat.i(9949);
    if (record.getFieldOne() != null) {
      values.put(LoginInfoProperties.userIdProperty.getCursorKey(), record.getFieldOne());
    } else {
      values.putNull(LoginInfoProperties.userIdProperty.getCursorKey());
    }
    if (record.getFieldTwo() != null) {
      values.put(LoginInfoProperties.tokenProperty.getCursorKey(), record.getFieldTwo());
    } else {
      values.putNull(LoginInfoProperties.tokenProperty.getCursorKey());
    }
    if (record.getFieldThree() != null) {
      values.put(LoginInfoProperties.keyProperty.getCursorKey(), record.getFieldThree());
    } else {
      values.putNull(LoginInfoProperties.keyProperty.getCursorKey());
    }
    AppMethodBeat.o(9949);
  }

  /**
   * Binds from position 1, which fits a statement holding only this table's three placeholders.
   */
  public final void bindStatement(DatabaseStatement statement, StringRecord record) {
    AppMethodBeat.i(9952);
    bindStatementAt(statement, record, 0);
    AppMethodBeat.o(9952);
  }

  public final void toContentValues(ContentValues values, StringRecord record) {
    AppMethodBeat.i(9950);
    putContentValues(values, record);
    AppMethodBeat.o(9950);
  }

  /**
   * Columns are found by name, not position, so the cursor's column order does not matter.
   * getColumnIndex returns -1 for a missing column, and that case, like an SQL NULL, leaves the
   * field null.
   */
  public final void readFromCursor(Cursor cursor, StringRecord record) {
    AppMethodBeat.i(9953);
    int i = cursor.getColumnIndex("userid");
    if ((i != -1) && (!cursor.isNull(i))) {
      record.setFieldOne(cursor.getString(i));
    } else {
      record.setFieldOne(null);
    }
    i = cursor.getColumnIndex("token");
    if ((i != -1) && (!cursor.isNull(i))) {
      record.setFieldTwo(cursor.getString(i));
    } else {
      record.setFieldTwo(null);
    }
    i = cursor.getColumnIndex("key");
    if ((i != -1) && (!cursor.isNull(i))) {
      record.setFieldThree(cursor.getString(i));
    } else {
      record.setFieldThree(null);
    }
    AppMethodBeat.o(9953);
  }

  /**
   * Positions are index+1 to index+3 in userid, token, key order. With index 0 that gives 1, 2 and
   * 3, the three ? of the insert query. A null field binds as SQL NULL.
   */
  public final void bindStatementAt(DatabaseStatement statement, StringRecord record, int index) {
    AppMethodBeat.i(9951);
    if (record.getFieldOne() != null) {
      statement.bindString(index + 1, record.getFieldOne());
    } else {
      statement.bindNull(index + 1);
    }
    if (record.getFieldTwo() != null) {
      statement.bindString(index + 2, record.getFieldTwo());
    } else {
      statement.bindNull(index + 2);
    }
    if (record.getFieldThree() != null) {
      statement.bindString(index + 3, record.getFieldThree());
    } else {
      statement.bindNull(index + 3);
    }
    AppMethodBeat.o(9951);
  }

  /**
   * Returns true when SELECT COUNT over rows matching primaryCondition is above zero. Because
   * userid is the primary key, the count is 0 or 1 for a non-null userid.
   */
  public final boolean rowExists(StringRecord record, DatabaseWrapper wrapper) {
    AppMethodBeat.i(9954);
    if (new Select(Method.count()).from(StringRecord.class).where(primaryCondition(record)).count(wrapper) > 0L) {
      AppMethodBeat.o(9954);
      return true;
    }
    AppMethodBeat.o(9954);
    return false;
  }

  public final StringRecord createModel() {
    AppMethodBeat.i(9956);
    StringRecord record = new StringRecord();
    AppMethodBeat.o(9956);
    return record;
  }

  /**
   * Builds the single clause userid = getFieldOne(), matching the one-column primary key;
   * rowExists uses it, and getPrimaryConditionClause hands it to DBFlow.
   */
  public final ConditionGroup primaryCondition(StringRecord record) {
    AppMethodBeat.i(9955);
    ConditionGroup group = ConditionGroup.clause();
    group.and(LoginInfoProperties.userIdProperty.eq(record.getFieldOne()));
    AppMethodBeat.o(9955);
    return group;
  }
}
