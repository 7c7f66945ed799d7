/* DBFlow stand-in (DBFlow is not served by any registry): a small working replacement, over Android's SQLite. */
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.NameAlias;

/** A selectable value: a column or a method over columns. */
public interface IProperty {

    NameAlias getNameAlias();

    String getQuery();
}
