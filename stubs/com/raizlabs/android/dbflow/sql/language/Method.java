/* DBFlow stand-in (DBFlow is not served by any registry): a small working replacement, over Android's SQLite. */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

/** An SQL function over columns, as a selected value. */
public class Method implements IProperty {

    private final String query;

    private Method(String query) {
        this.query = query;
    }

    public static Method count(IProperty... properties) {
        StringBuilder sql = new StringBuilder("COUNT(");
        if (properties.length == 0) {
            sql.append('*');
        }
        for (int i = 0; i < properties.length; i++) {
            sql.append(i == 0 ? "" : ",").append(properties[i].getQuery());
        }
        return new Method(sql.append(')').toString());
    }

    @Override
    public NameAlias getNameAlias() {
        return new NameAlias(query);
    }

    @Override
    public String getQuery() {
        return query;
    }
}
