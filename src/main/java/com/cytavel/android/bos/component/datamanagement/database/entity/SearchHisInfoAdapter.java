/*
 * Converts SearchHisInfoEntity objects to and from search_his_info rows. Writes go through
 * putContentValues or bindStatementAt, reads go through readFromCursor, and the Model overrides
 * only cast and delegate. All nine columns keep one fixed order: name, address, lat, lng, type,
 * update, biz, searchBikeJson, searchParkingPointJson. The creation and insert SQL, the positions
 * in bindStatementAt and SearchHisInfoProperties.allProperties all rely on that order, so adding a
 * column means changing each of them. The four string fields may be NULL in storage, while the
 * five numeric fields are always written as numbers.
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

/**
 * DBFlow adapter between SearchHisInfoEntity and the search_his_info table, keyed on name. Traced
 * methods pair AppMethodBeat.i and AppMethodBeat.o with the same id on every exit path.
 */
public final class SearchHisInfoAdapter
  extends ModelAdapter
{
  public SearchHisInfoAdapter(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition)
  {
    super(databaseDefinition);
  }

  /**
   * Accepts bare or backtick-quoted names. SearchHisInfoProperties.propertyByName throws
   * IllegalArgumentException for unknown names.
   */
  public final BaseProperty getProperty(String columnName)
  {
    AppMethodBeat.i(9978);
    BaseProperty property = SearchHisInfoProperties.propertyByName(columnName);
    AppMethodBeat.o(9978);
    return property;
  }

  public final IProperty[] getAllColumnProperties()
  {
    AppMethodBeat.i(9969);
    IProperty[] properties = SearchHisInfoProperties.allProperties();
    AppMethodBeat.o(9969);
    return properties;
  }

  /**
   * Inserts and updates share the same value mapping, so both this method and bindToContentValues
   * end in putContentValues.
   */
  public void bindToInsertValues(ContentValues values, Model model)
  {
    AppMethodBeat.i(9979);
    putContentValues(values, (SearchHisInfoEntity) model);
    AppMethodBeat.o(9979);
  }

  /**
   * index is an offset before the 1-based positions, so this entity's values take index+1 through
   * index+9.
   */
  public void bindToInsertStatement(DatabaseStatement statement, Model model, int index)
  {
    AppMethodBeat.i(9981);
    bindStatementAt(statement, (SearchHisInfoEntity) model, index);
    AppMethodBeat.o(9981);
  }

  public void bindToContentValues(ContentValues values, Model model)
  {
    AppMethodBeat.i(9980);
    toContentValues(values, (SearchHisInfoEntity) model);
    AppMethodBeat.o(9980);
  }

  public void bindToStatement(DatabaseStatement statement, Model model)
  {
    AppMethodBeat.i(9982);
    bindStatement(statement, (SearchHisInfoEntity) model);
    AppMethodBeat.o(9982);
  }

  /**
   * Delegates to rowExists, which queries the database for a row with the same name.
   */
  public boolean exists(Model model, DatabaseWrapper wrapper)
  {
    AppMethodBeat.i(9985);
    boolean exists = rowExists((SearchHisInfoEntity) model, wrapper);
    AppMethodBeat.o(9985);
    return exists;
  }

  public ConditionGroup getPrimaryConditionClause(Model model)
  {
    AppMethodBeat.i(9984);
    ConditionGroup group = primaryCondition((SearchHisInfoEntity) model);
    AppMethodBeat.o(9984);
    return group;
  }

  /**
   * Overwrites every field of the given entity. Missing or NULL text columns become null, and
   * missing or NULL numeric columns become zero.
   */
  public void loadFromCursor(Cursor cursor, Model model)
  {
    AppMethodBeat.i(9986);
    readFromCursor(cursor, (SearchHisInfoEntity) model);
    AppMethodBeat.o(9986);
  }

  public Model newInstance()
  {
    AppMethodBeat.i(9983);
    SearchHisInfoEntity info = createModel();
    AppMethodBeat.o(9983);
    return info;
  }

  /**
   * name is the only key, so a plain insert cannot store two entries with the same non-null name.
   * lat and lng are REAL, and type, update and biz are INTEGER, with update holding a full long.
   */
  public final String getCreationQuery()
  {
    return "CREATE TABLE IF NOT EXISTS `search_his_info`(`name` TEXT,`address` TEXT,`lat` REAL,`lng` REAL,`type` INTEGER,`update` INTEGER,`biz` INTEGER,`searchBikeJson` TEXT,`searchParkingPointJson` TEXT, PRIMARY KEY(`name`));";
  }

  public final String getInsertStatementQuery()
  {
    return "INSERT INTO `search_his_info`(`name`,`address`,`lat`,`lng`,`type`,`update`,`biz`,`searchBikeJson`,`searchParkingPointJson`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Identical to the insert query, so both paths rely on the same nine positions.
   */
  public final String getCompiledStatementQuery()
  {
    return "INSERT INTO `search_his_info`(`name`,`address`,`lat`,`lng`,`type`,`update`,`biz`,`searchBikeJson`,`searchParkingPointJson`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  public final Class<SearchHisInfoEntity> getModelClass()
  {
    return SearchHisInfoEntity.class;
  }

  public final String getTableName()
  {
    return "`search_his_info`";
  }

  /**
   * A null string field gets putNull, so all nine keys are always present. The primitive fields
   * are boxed with valueOf to match ContentValues' object overloads. update goes in as a Long,
   * which keeps its full 64-bit range.
   */
  public final void putContentValues(ContentValues values, SearchHisInfoEntity info)
  {
    AppMethodBeat.i(9970);
    if (info.getName() != null) {
      values.put(SearchHisInfoProperties.nameProperty.getCursorKey(), info.getName());
    } else {
      values.putNull(SearchHisInfoProperties.nameProperty.getCursorKey());
    }
    if (info.getAddress() != null) {
      values.put(SearchHisInfoProperties.addressProperty.getCursorKey(), info.getAddress());
    } else {
      values.putNull(SearchHisInfoProperties.addressProperty.getCursorKey());
    }
    values.put(SearchHisInfoProperties.latProperty.getCursorKey(), Double.valueOf(info.getLat()));
    values.put(SearchHisInfoProperties.lngProperty.getCursorKey(), Double.valueOf(info.getLng()));
    values.put(SearchHisInfoProperties.typeProperty.getCursorKey(), Integer.valueOf(info.getType()));
    values.put(SearchHisInfoProperties.updateProperty.getCursorKey(), Long.valueOf(info.getUpdate()));
    values.put(SearchHisInfoProperties.bizProperty.getCursorKey(), Integer.valueOf(info.getBiz()));
    if (info.getSearchBikeJson() != null) {
      values.put(SearchHisInfoProperties.searchBikeJsonProperty.getCursorKey(), info.getSearchBikeJson());
    } else {
      values.putNull(SearchHisInfoProperties.searchBikeJsonProperty.getCursorKey());
    }
    if (info.getSearchParkingPointJson() != null) {
      values.put(SearchHisInfoProperties.searchParkingPointJsonProperty.getCursorKey(), info.getSearchParkingPointJson());
    } else {
      values.putNull(SearchHisInfoProperties.searchParkingPointJsonProperty.getCursorKey());
    }
    AppMethodBeat.o(9970);
  }

  /**
   * Starts at position 1, which fits a statement holding only this table's nine placeholders.
   */
  public final void bindStatement(DatabaseStatement statement, SearchHisInfoEntity info)
  {
    AppMethodBeat.i(9973);
    bindStatementAt(statement, info, 0);
    AppMethodBeat.o(9973);
  }

  public final void toContentValues(ContentValues values, SearchHisInfoEntity info)
  {
    AppMethodBeat.i(9971);
    putContentValues(values, info);
    AppMethodBeat.o(9971);
  }

  /**
   * Each column is looked up by name, so the cursor's column order does not matter. A missing
   * column (index -1) or an SQL NULL gives null for text and 0 or 0.0 for numbers, so a stored
   * zero and a NULL read back the same.
   */
  public final void readFromCursor(Cursor cursor, SearchHisInfoEntity info)
  {
    AppMethodBeat.i(9974);
    int i = cursor.getColumnIndex("name");
    if ((i != -1) && (!cursor.isNull(i))) {
      info.setName(cursor.getString(i));
    } else {
      info.setName(null);
    }
    i = cursor.getColumnIndex("address");
    if ((i != -1) && (!cursor.isNull(i))) {
      info.setAddress(cursor.getString(i));
    } else {
      info.setAddress(null);
    }
    // For example, a row with lat NULL and lng 12.5 reads back as lat 0.0 and lng 12.5.
    i = cursor.getColumnIndex("lat");
    if ((i != -1) && (!cursor.isNull(i))) {
      info.setLat(cursor.getDouble(i));
    } else {
      info.setLat(0.0D);
    }
    i = cursor.getColumnIndex("lng");
    if ((i != -1) && (!cursor.isNull(i))) {
      info.setLng(cursor.getDouble(i));
    } else {
      info.setLng(0.0D);
    }
    i = cursor.getColumnIndex("type");
    if ((i != -1) && (!cursor.isNull(i))) {
      info.setType(cursor.getInt(i));
    } else {
      info.setType(0);
    }
    // Read with getLong, so values beyond int range survive the round trip.
    i = cursor.getColumnIndex("update");
    if ((i != -1) && (!cursor.isNull(i))) {
      info.setUpdate(cursor.getLong(i));
    } else {
      info.setUpdate(0L);
    }
    i = cursor.getColumnIndex("biz");
    if ((i != -1) && (!cursor.isNull(i))) {
      info.setBiz(cursor.getInt(i));
    } else {
      info.setBiz(0);
    }
    i = cursor.getColumnIndex("searchBikeJson");
    if ((i != -1) && (!cursor.isNull(i))) {
      info.setSearchBikeJson(cursor.getString(i));
    } else {
      info.setSearchBikeJson(null);
    }
    i = cursor.getColumnIndex("searchParkingPointJson");
    if ((i != -1) && (!cursor.isNull(i))) {
      info.setSearchParkingPointJson(cursor.getString(i));
    } else {
      info.setSearchParkingPointJson(null);
    }
    AppMethodBeat.o(9974);
  }

  /**
   * Positions run from index+1 to index+9 in column order. With index 0, name is at 1, lat at 3,
   * update at 6 and searchParkingPointJson at 9. type and biz are widened to long by bindLong.
   */
  public final void bindStatementAt(DatabaseStatement statement, SearchHisInfoEntity info, int index)
  {
    AppMethodBeat.i(9972);
    if (info.getName() != null) {
      statement.bindString(index + 1, info.getName());
    } else {
      statement.bindNull(index + 1);
    }
    if (info.getAddress() != null) {
      statement.bindString(index + 2, info.getAddress());
    } else {
      statement.bindNull(index + 2);
    }
    statement.bindDouble(index + 3, info.getLat());
    statement.bindDouble(index + 4, info.getLng());
    statement.bindLong(index + 5, info.getType());
    statement.bindLong(index + 6, info.getUpdate());
    statement.bindLong(index + 7, info.getBiz());
    if (info.getSearchBikeJson() != null) {
      statement.bindString(index + 8, info.getSearchBikeJson());
    } else {
      statement.bindNull(index + 8);
    }
    if (info.getSearchParkingPointJson() != null) {
      statement.bindString(index + 9, info.getSearchParkingPointJson());
    } else {
      statement.bindNull(index + 9);
    }
    AppMethodBeat.o(9972);
  }

  /**
   * True when a COUNT over rows with an equal name is above zero. Because name is the primary key,
   * that count is 0 or 1 for a non-null name.
   */
  public final boolean rowExists(SearchHisInfoEntity info, DatabaseWrapper wrapper)
  {
    AppMethodBeat.i(9975);
    if (new Select(Method.count()).from(SearchHisInfoEntity.class).where(primaryCondition(info)).count(wrapper) > 0L)
    {
      AppMethodBeat.o(9975);
      return true;
    }
    AppMethodBeat.o(9975);
    return false;
  }

  public final SearchHisInfoEntity createModel()
  {
    AppMethodBeat.i(9977);
    SearchHisInfoEntity info = new SearchHisInfoEntity();
    AppMethodBeat.o(9977);
    return info;
  }

  /**
   * The clause is name equality alone, matching the table's one-column primary key. It drives
   * rowExists and is what getPrimaryConditionClause hands to DBFlow.
   */
  public final ConditionGroup primaryCondition(SearchHisInfoEntity info)
  {
    AppMethodBeat.i(9976);
    ConditionGroup group = ConditionGroup.clause();
    group.and(SearchHisInfoProperties.nameProperty.eq(info.getName()));
    AppMethodBeat.o(9976);
    return group;
  }
}
