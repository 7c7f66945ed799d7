/*
 * Defines one DBFlow property per appUpdate column and resolves a column name back to its
 * property, for building queries and for the lookups in AppUpdateTable_Adapter.
 */
package com.cytavel.versionupdate.module.downloader.db;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class AppUpdateTable_Table {
  public static final Property<String> cacheId = new Property<String>(AppUpdateTable.class, "cacheId");

  public static final Property<String> downloadUrl = new Property<String>(AppUpdateTable.class, "downloadUrl");

  public static final IntProperty progress = new IntProperty(AppUpdateTable.class, "progress");

  public static final IntProperty state = new IntProperty(AppUpdateTable.class, "state");

  public static final LongProperty totalLength = new LongProperty(AppUpdateTable.class, "totalLength");

  public static final LongProperty downloadLength = new LongProperty(AppUpdateTable.class, "downloadLength");

  /**
   * Lets a content provider turn a column name into its property through getProperty, so unknown
   * names throw there too.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String columnName) {
      return AppUpdateTable_Table.getProperty(columnName);
    }
  };

  public static final IProperty[] getAllColumnProperties() {
    // Returns a new array on each call, in the same column order as the adapter's INSERT query.
    return new IProperty[]{
      cacheId,
      downloadUrl,
      progress,
      state,
      totalLength,
      downloadLength};
  }

  public static final BaseProperty getProperty(String columnName) {
    // Names are backtick-quoted first if needed, so both cacheId and `cacheId` reach the same
    // case; matching is case-sensitive, so cacheid falls to the default.
    switch (QueryBuilder.quoteIfNeeded(columnName)) {
      case "`cacheId`": {
        return cacheId;
      }
      case "`downloadUrl`": {
        return downloadUrl;
      }
      case "`progress`": {
        return progress;
      }
      case "`state`": {
        return state;
      }
      case "`totalLength`": {
        return totalLength;
      }
      case "`downloadLength`": {
        return downloadLength;
      }
      default:
        // Any name outside the six columns fails here instead of returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
