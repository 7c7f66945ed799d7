/* DBFlow stand-in (DBFlow is not served by any registry): a small working replacement, over Android's SQLite. */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

/** A column name. */
public class NameAlias {

    private final String name;

    public NameAlias(String name) {
        this.name = QueryBuilder.stripQuotes(name);
    }

    /** The bare name. */
    public String name() {
        return name;
    }

    /** The quoted name, as SQL uses it. */
    public String getQuery() {
        return QueryBuilder.quoteIfNeeded(name);
    }

    @Override
    public String toString() {
        return getQuery();
    }
}
