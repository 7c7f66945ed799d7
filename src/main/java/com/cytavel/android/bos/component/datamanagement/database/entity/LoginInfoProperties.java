/*
 * Defines the DBFlow column properties of login_info and maps column names to them, both for the
 * adapter and for content-provider lookups through converter. The three properties are created as
 * the class loads, and the static block then builds the converter around propertyByName.
 */
package com.cytavel.android.bos.component.datamanagement.database.entity;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.tencent.matrix.trace.core.AppMethodBeat;

public final class LoginInfoProperties {
  public static final Property<String> userIdProperty = new Property(StringRecord.class, "userid");
  public static final Property<String> tokenProperty = new Property(StringRecord.class, "token");
  public static final Property<String> keyProperty= new Property(StringRecord.class, "key");
  public static final BaseContentProvider.PropertyConverter converter;

  /**
   * The name first passes through QueryBuilder.quoteIfNeeded, so both token and `token` match the
   * backtick-quoted labels. Matching is case-sensitive, and any other name throws
   * IllegalArgumentException.
   */
  public static BaseProperty propertyByName(String name) {
    AppMethodBeat.i(9967);
    switch (QueryBuilder.quoteIfNeeded(name)) {
      default: {
        IllegalArgumentException exception = new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        AppMethodBeat.o(9967);
        throw exception;
      }
      case "`userid`":
        AppMethodBeat.o(9967);
        return userIdProperty;
      case "`token`":
        AppMethodBeat.o(9967);
        return tokenProperty;
      // This case has no body and leaves the switch, reaching the shared return of keyProperty
      // below.
      case "`key`":
    }
    AppMethodBeat.o(9967);
    return keyProperty;
  }

  /**
   * Builds a new array on each call, ordered userid, token, key like the table's columns.
   */
  public static final IProperty[] allProperties() {
    return new IProperty[] { userIdProperty, tokenProperty, keyProperty };
  }

  static {
    AppMethodBeat.i(9968);
    // Only forwards to propertyByName, so it throws the same exception for unknown names.
    converter = new BaseContentProvider.PropertyConverter() {
      @Override
      public IProperty fromName(String columnName) {
        AppMethodBeat.i(9966);
        BaseProperty property = LoginInfoProperties.propertyByName(columnName);
        AppMethodBeat.o(9966);
        return property;
      }
    };
    AppMethodBeat.o(9968);
  }
}
