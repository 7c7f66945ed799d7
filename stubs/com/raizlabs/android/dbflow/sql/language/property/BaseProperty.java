/* DBFlow stand-in (DBFlow is not served by any registry): a small working replacement, over Android's SQLite. */
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.Condition;
import com.raizlabs.android.dbflow.sql.language.NameAlias;

/** A column of a model's table. */
public abstract class BaseProperty implements IProperty {

    private final Class<?> table;
    private final NameAlias nameAlias;

    protected BaseProperty(Class<?> table, String columnName) {
        this.table = table;
        this.nameAlias = new NameAlias(columnName);
    }

    public Class<?> getTable() {
        return table;
    }

    @Override
    public NameAlias getNameAlias() {
        return nameAlias;
    }

    @Override
    public String getQuery() {
        return nameAlias.getQuery();
    }

    /** The column's name in a cursor and in ContentValues. */
    public String getCursorKey() {
        return nameAlias.name();
    }

    public Condition eq(Object value) {
        return Condition.column(nameAlias).eq(value);
    }

    public Condition is(Object value) {
        return eq(value);
    }
}
