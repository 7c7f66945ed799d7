/*
 * Holds the typed column descriptors for the cue_words table and resolves column names to them.
 * The static block builds idProperty and cueWordProperty. It also builds a converter that forwards
 * name lookups to fromColumnName, so both kinds of lookup share one switch. CueWordAdapter draws
 * its column keys, primary-key condition and property lookups from here.
 */
package com.cytavel.android.bos.component.datamanagement.database.entity;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.tencent.matrix.trace.core.AppMethodBeat;

public final class CueWordProperties {
    public static final BaseContentProvider.PropertyConverter converter;

    public static final Property<Long> idProperty;

    public static final Property<String> cueWordProperty;

    static {
        AppMethodBeat.i(9925);
        converter = new BaseContentProvider.PropertyConverter() {
            @Override
            public IProperty fromName(String columnName) {
                AppMethodBeat.i(9923);
                BaseProperty property = CueWordProperties.fromColumnName(columnName);
                AppMethodBeat.o(9923);
                return property;
            }
        };
        idProperty = new Property<>(
                CueWord.class, "id");
        cueWordProperty = new Property<>(
                CueWord.class, "cueWord");
        AppMethodBeat.o(9925);
    }

    /**
     * The name is quoted first, so id and `id` both match, and any other name throws
     * IllegalArgumentException. Every branch calls AppMethodBeat.o before leaving, which keeps
     * entry and exit calls paired.
     */
    public static BaseProperty fromColumnName(String columnName) {
        AppMethodBeat.i(9924);
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`id`":
                AppMethodBeat.o(9924);
                return idProperty;
            case "`cueWord`":
                AppMethodBeat.o(9924);
                return cueWordProperty;
            default:
                AppMethodBeat.o(9924);
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    /**
     * Builds a new array on each call, ordered id then cueWord like the table's columns.
     */
    public static final IProperty[] getAllProperties() {
        return new IProperty[]{idProperty,
                cueWordProperty};
    }
}
