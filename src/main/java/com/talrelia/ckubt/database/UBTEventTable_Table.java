/*
 * Describes the five columns of the UBTEventTable model for DBFlow queries. The static initializer
 * builds one property per column. getAllColumnProperties hands them out in a fixed order, and
 * getProperty maps a column name back to its property. PROPERTY_CONVERTER wraps that same lookup
 * so a content provider can turn a column name into a property. An unknown name raises
 * IllegalArgumentException instead of yielding null.
 */
package com.talrelia.ckubt.database;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;

public final class UBTEventTable_Table {
    public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER;
    public static final IntProperty uuid;
    public static final Property<String> logLevel;
    public static final Property<String> log;
    public static final Property<Date> logTime;
    public static final IntProperty ubtType;

    /**
     * A new array is built on every call, so a caller can reorder or overwrite it without touching
     * the static fields; the order here is the column order callers see.
     */
    public static final IProperty[] getAllColumnProperties() {
        return new IProperty[]{uuid, logLevel, log, logTime, ubtType};
    }

    public static BaseProperty getProperty(String columnName) {
        AppMethodBeat.i(83693);
        BaseProperty baseProperty;
        // The name is quoted before matching, so both "uuid" and "`uuid`" select the uuid
        // property; matching is exact and case-sensitive, so "UUID" reaches the default branch and
        // throws.
        String columnName2 = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName2) {
            case "`uuid`":
                baseProperty = uuid;
                break;
            case "`logLevel`":
                baseProperty = logLevel;
                break;
            case "`log`":
                baseProperty = log;
                break;
            case "`logTime`":
                baseProperty = logTime;
                break;
            case "`ubtType`":
                baseProperty = ubtType;
                break;
            default:
                baseProperty = null;
                break;
        }
        if (baseProperty != null) {
            AppMethodBeat.o(83693);
            return baseProperty;
        }
        // The tracing exit is recorded before the throw so every enter call on this path still has
        // its matching exit.
        IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        AppMethodBeat.o(83693);
        throw illegalArgumentException;
    }

    static {
        AppMethodBeat.i(83694);
        PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
            @Override
            public IProperty fromName(String name) {
                AppMethodBeat.i(83692);
                BaseProperty property = getProperty(name);
                AppMethodBeat.o(83692);
                return property;
            }
        };
        // The properties are assigned after PROPERTY_CONVERTER, which is fine because the
        // converter reads them only when fromName runs, not while it is constructed.
        uuid = new IntProperty(UBTEventTable.class, "uuid");
        logLevel = new Property(UBTEventTable.class, "logLevel");
        log = new Property(UBTEventTable.class, "log");
        logTime = new Property(UBTEventTable.class, "logTime");
        ubtType = new IntProperty(UBTEventTable.class, "ubtType");
        AppMethodBeat.o(83694);
    }
}
