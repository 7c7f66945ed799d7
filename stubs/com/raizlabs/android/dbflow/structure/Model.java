/* DBFlow stand-in (DBFlow is not served by any registry): a small working replacement, over Android's SQLite. */
package com.raizlabs.android.dbflow.structure;

/** A row object that stores itself through its table's ModelAdapter. */
public interface Model {

    boolean save();

    boolean delete();

    boolean update();

    long insert();

    boolean exists();
}
