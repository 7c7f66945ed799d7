/*
 * Holds the two column properties of the `lastPostDate` table: uuid as a String and lastpostdate
 * as a Date. It resolves a column name to one of them. UBTLastPostDate_Adapter uses it for its
 * column list and name lookups, PROPERTY_CONVERTER exposes the same lookup, and unknown names
 * throw IllegalArgumentException.
 */
package com.talrelia.ckubt.database;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;

public final class UBTLastPostDate_Table {
    public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER;
    public static final Property<Date> lastpostdate;
    public static final Property<String> uuid;

    /**
     * A new array is built per call; uuid before lastpostdate matches the column order of the
     * adapter's insert queries.
     */
    public static final IProperty[] getAllColumnProperties() {
        return new IProperty[]{uuid, lastpostdate};
    }

    public static BaseProperty getProperty(String columnName) {
        AppMethodBeat.i(83715);
        BaseProperty baseProperty;
        // Quoting lets "lastpostdate" and "`lastpostdate`" both match, while "lastPostDate" fails
        // because the comparison is case-sensitive.
        String columnName2 = QueryBuilder.quoteIfNeeded(columnName);
        // The switch tests the string's hash first and then confirms with equals, because
        // different strings can share a hash; a hash hit whose text differs falls to null, like
        // the default branch.
        switch (columnName2.hashCode()) {
            case -1434927195:
                if (columnName2.equals("`uuid`")) {
                    baseProperty = uuid;
                    break;
                }
                baseProperty = null;
                break;
            case 1214669724:
                if (columnName2.equals("`lastpostdate`")) {
                    baseProperty = lastpostdate;
                    break;
                }
                baseProperty = null;
                break;
            default:
                baseProperty = null;
                break;
        }
        if (baseProperty != null) {
            AppMethodBeat.o(83715);
            return baseProperty;
        }
        // The tracing exit is recorded before the throw so the enter and exit calls stay paired.
        IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        AppMethodBeat.o(83715);
        throw illegalArgumentException;
    }

    static {
        AppMethodBeat.i(83716);
        PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
            @Override
            public IProperty fromName(String name) {
                AppMethodBeat.i(83714);
                BaseProperty property = getProperty(name);
                AppMethodBeat.o(83714);
                return property;
            }
        };
        // The lastpostdate property is typed Date, while the adapter stores its value as a long
        // through the Date converter.
        uuid = new Property(UBTLastPostDate.class, "uuid");
        lastpostdate = new Property(UBTLastPostDate.class, "lastpostdate");
        AppMethodBeat.o(83716);
    }
}
