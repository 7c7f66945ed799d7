/*
 * Defines the DBFlow column properties for search_his_info and resolves column names to them, for
 * SearchHisInfoAdapter and for content-provider lookups through converter. latProperty is set by
 * its own field initializer, and the static block, which runs after it in text order, sets the
 * rest. All ten fields are therefore set once class initialisation finishes. Property types follow
 * the SQL types: Property<String> for text, DoubleProperty for lat and lng, IntProperty for type
 * and biz, and LongProperty for update.
 */
package com.cytavel.android.bos.component.datamanagement.database.entity;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.DoubleProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.tencent.matrix.trace.core.AppMethodBeat;

public final class SearchHisInfoProperties
{
  public static final Property<String> addressProperty;
  public static final IntProperty bizProperty;
  public static final BaseContentProvider.PropertyConverter converter;
  public static final DoubleProperty lngProperty;
  public static final Property<String> nameProperty;
  public static final DoubleProperty latProperty = new DoubleProperty(SearchHisInfoEntity.class, "lat");
  public static final Property<String> searchBikeJsonProperty;
  public static final Property<String> searchParkingPointJsonProperty;
  public static final IntProperty typeProperty;
  public static final LongProperty updateProperty;

  /**
   * The name is first normalised with QueryBuilder.quoteIfNeeded, so lat and `lat` both reach the
   * quoted case. Matching is case-sensitive, so Lat falls to the default branch and throws
   * IllegalArgumentException.
   */
  public static BaseProperty propertyByName(String columnName)
  {
    AppMethodBeat.i(9988);
    switch (QueryBuilder.quoteIfNeeded(columnName))
    {
    default: 
      IllegalArgumentException exception = new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      AppMethodBeat.o(9988);
      throw exception;
    case "`name`": 
      AppMethodBeat.o(9988);
      return nameProperty;
    case "`address`": 
      AppMethodBeat.o(9988);
      return addressProperty;
    case "`lat`": 
      AppMethodBeat.o(9988);
      return latProperty;
    case "`lng`": 
      AppMethodBeat.o(9988);
      return lngProperty;
    case "`type`": 
      AppMethodBeat.o(9988);
      return typeProperty;
    case "`update`": 
      AppMethodBeat.o(9988);
      return updateProperty;
    case "`biz`": 
      AppMethodBeat.o(9988);
      return bizProperty;
    case "`searchBikeJson`": 
      AppMethodBeat.o(9988);
      return searchBikeJsonProperty;
    // This case has no body and leaves the switch, reaching the return of
    // searchParkingPointJsonProperty below.
    case "`searchParkingPointJson`": 
    }
    AppMethodBeat.o(9988);
    return searchParkingPointJsonProperty;
  }

  /**
   * Builds a fresh array on each call, in the same order as the table's columns and the adapter's
   * bind positions.
   */
  public static final IProperty[] allProperties()
  {
    return new IProperty[] { nameProperty, addressProperty, latProperty, lngProperty, typeProperty, updateProperty, bizProperty, searchBikeJsonProperty, searchParkingPointJsonProperty };
  }

  static
  {
    AppMethodBeat.i(9989);
    nameProperty = new Property(SearchHisInfoEntity.class, "name");
    addressProperty = new Property(SearchHisInfoEntity.class, "address");
    lngProperty = new DoubleProperty(SearchHisInfoEntity.class, "lng");
    typeProperty = new IntProperty(SearchHisInfoEntity.class, "type");
    updateProperty = new LongProperty(SearchHisInfoEntity.class, "update");
    bizProperty = new IntProperty(SearchHisInfoEntity.class, "biz");
    searchBikeJsonProperty = new Property(SearchHisInfoEntity.class, "searchBikeJson");
    searchParkingPointJsonProperty = new Property(SearchHisInfoEntity.class, "searchParkingPointJson");
    // Only forwards to propertyByName, so it throws the same IllegalArgumentException for unknown
    // names.
    converter = new BaseContentProvider.PropertyConverter()
    {
      @Override
      public IProperty fromName(String columnName)
      {
        AppMethodBeat.i(9987);
        BaseProperty property = SearchHisInfoProperties.propertyByName(columnName);
        AppMethodBeat.o(9987);
        return property;
      }
    };
    AppMethodBeat.o(9989);
  }
}
