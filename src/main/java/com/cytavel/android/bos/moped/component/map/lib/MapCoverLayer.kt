package com.cytavel.android.bos.moped.component.map.lib

import com.amap.api.maps.AMap
import com.cytavel.mapbundle.cover.Cover

/**
 * Makes and fills the covers of one item type: createCoverItem makes a cover (by default an
 * instance of coverClass) and bindCoverItem sets it from the item (by default through binder).
 * status keeps a value per item index across binds, such as whether the item is selected.
 */
open class MapCoverLayer(
    private val coverClass: Class<out Cover>? = null,
    private val binder: ((MapCover, AMap, Int, MapCoverLayer) -> Unit)? = null
) {
    val status = HashMap<Int, Any?>()

    open fun createCoverItem(aMap: AMap): Cover = coverClass!!.newInstance()

    open fun bindCoverItem(itemGeneral: MapCover, aMap: AMap, position: Int, holder: MapCoverLayer) {
        binder?.invoke(itemGeneral, aMap, position, holder)
    }
}
