/* DBFlow stand-in (DBFlow is not served by any registry): a small working replacement, over Android's SQLite. */
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.converter.TypeConverter;

import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/** The databases of one module, and the type converters their adapters use. */
public abstract class DatabaseHolder {

    final Map<Class<?>, DatabaseDefinition> databaseForTable = new LinkedHashMap<>();
    final Map<Class<?>, DatabaseDefinition> databases = new LinkedHashMap<>();
    protected final Map<Class<?>, TypeConverter> typeConverters = new LinkedHashMap<>();

    protected DatabaseHolder() {
        typeConverters.put(Date.class, new DateConverter());
    }

    /** Registers a database definition under its @Database class. */
    protected void addDatabase(DatabaseDefinition definition) {
        databases.put(definition.getAssociatedDatabaseClassFile(), definition);
    }

    public void putDatabaseForTable(Class<?> table, DatabaseDefinition definition) {
        databaseForTable.put(table, definition);
    }

    public TypeConverter getTypeConverterForClass(Class<?> type) {
        return typeConverters.get(type);
    }

    public Collection<DatabaseDefinition> getDatabaseDefinitions() {
        return databases.values();
    }
}
