/*
 * Holds the typed column descriptors for login_account and resolves column names to them. The
 * static block creates accountProperty and a Date-typed dateProperty. It also creates a converter
 * whose fromName forwards to fromColumnName, so both kinds of lookup share one mapping.
 * LoginAccountAdapter draws its column keys, primary-key condition and property lookups from here.
 */
package com.cytavel.android.bos.component.datamanagement.database.entity;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;

public final class LoginAccountProperties {
    public static final BaseContentProvider.PropertyConverter converter;

    public static final Property<String> accountProperty;

    public static final Property<Date> dateProperty;

    static {
        AppMethodBeat.i(9947);
        converter = new BaseContentProvider.PropertyConverter() {
            @Override
            public IProperty fromName(String columnName) {
                AppMethodBeat.i(9945);
                BaseProperty property = LoginAccountProperties.fromColumnName(columnName);
                AppMethodBeat.o(9945);
                return property;
            }
        };
        accountProperty = new Property<>(
                LoginAccount.class, "account");
        dateProperty = new Property<>(
                LoginAccount.class, "date");
        AppMethodBeat.o(9947);
    }

    /**
     * The name is quoted before matching, so date and `date` resolve alike. Any other name throws
     * IllegalArgumentException after AppMethodBeat.o, which keeps entry and exit calls paired.
     */
    public static BaseProperty fromColumnName(String columnName) {
        AppMethodBeat.i(9946);
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`account`":
                AppMethodBeat.o(9946);
                return accountProperty;
            case "`date`":
                AppMethodBeat.o(9946);
                return dateProperty;
            default:
                AppMethodBeat.o(9946);
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    /**
     * Builds a fresh array on each call, ordered account then date as in the table definition.
     */
    public static final IProperty[] getAllProperties() {
        return new IProperty[]{accountProperty,
                dateProperty};
    }
}
