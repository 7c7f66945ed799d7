/* DBFlow stand-in (DBFlow is not served by any registry): a small working replacement, over Android's SQLite. */
package com.raizlabs.android.dbflow.converter;

/** Turns a model field's value into the value stored in its column, and back. */
public abstract class TypeConverter<DataClass, ModelClass> {

    public abstract DataClass getDBValue(ModelClass model);

    public abstract ModelClass getModelValue(DataClass data);
}
