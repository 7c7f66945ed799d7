package com.cytavel.android.bos.moped.component.map.lib

import com.cytavel.mapbundle.cover.Cover

/**
 * One item on an adapter map: its layer type (the position a MapCoverLayer is bound at), its data
 * and, once the adapter has drawn it, the cover that shows it. Two items are the same item when
 * their type and data are equal.
 */
class MapCover(val type: Int, private val data: Any?) {
    private var guid: String? = null

    /** The cover the layer created for this item; null until the adapter has drawn it. */
    var cover: Cover? = null
        internal set

    val item: Cover?
        get() = cover

    fun get(): Cover? = cover

    fun getGuid(): String? = guid

    fun setGuid(guid: String?) {
        this.guid = guid
    }

    fun <T> getData(cls: Class<T>): T = cls.cast(data)

    fun <T> getObject(cls: Class<T>): T = cls.cast(data)

    fun <T> get(cls: Class<T>): T = cls.cast(data)

    fun <T> getTag(cls: Class<T>): T = cls.cast(data)

    override fun equals(other: Any?): Boolean =
        other is MapCover && type == other.type && data == other.data

    override fun hashCode(): Int = 31 * type + (data?.hashCode() ?: 0)

    companion object {
        @JvmStatic
        fun create(type: Int, data: Any?): MapCover = MapCover(type, data)
    }
}
