/* DBFlow stand-in (DBFlow is not served by any registry): a small working replacement, over Android's SQLite. */
package com.raizlabs.android.dbflow.sql.language;

/** A SELECT over one table, before any WHERE. */
public class From<T> extends Where<T> {

    From(Select select, Class<T> table) {
        super(select, table);
    }
}
