package com.cytavel.android.bos.moped.component.map.base

import com.amap.api.maps.AMap
import com.amap.api.maps.model.LatLng
import com.cytavel.android.bos.moped.component.map.lib.MapCover
import com.cytavel.android.bos.moped.component.map.lib.MapCoverLayer
import com.cytavel.mapbundle.cover.marker.MarkerItem

/**
 * Keeps the items shown on an AdapterMapView and draws each through the layer bound at its type.
 * Each item keeps one index for as long as it is shown; the layer's status is kept under it. A
 * new item is drawn with a clear status; drawing it again (toggleSelect...) flips it through the
 * layer's binder.
 */
class CoverAdapter {
    private val layers = HashMap<Int, MapCoverLayer>()
    private val items = LinkedHashMap<MapCover, Int>()
    private var nextIndex = 0
    private var map: AMap? = null

    fun bind(position: Int, coverLayer: MapCoverLayer) {
        layers[position] = coverLayer
    }

    fun attach(map: AMap) {
        this.map = map
        items.keys.forEach { render(it) }
    }

    /** Shows the items; one already shown takes the new item's place and is drawn anew. */
    fun addCovers(covers: List<MapCover>) {
        covers.forEach { item ->
            val old = items.keys.firstOrNull { it == item }
            val index = if (old != null) items.remove(old)!! else nextIndex++
            item.cover = old?.cover
            items[item] = index
            layers[item.type]?.status?.remove(index)
            render(item)
        }
    }

    fun removeCovers(covers: List<MapCover>) {
        covers.forEach { item ->
            val old = items.keys.firstOrNull { it == item } ?: return@forEach
            val index = items.remove(old)!!
            layers[old.type]?.status?.remove(index)
            old.cover?.removeFromMap()
        }
    }

    /** The shown item whose guid is key. */
    fun getCover(key: String?): MapCover? = items.keys.firstOrNull { it.getGuid() == key }

    fun toggleSelectByGuid(guid: String) {
        getCover(guid)?.let { render(it) }
    }

    fun toggleSelectByPosition(position: LatLng) {
        items.keys.firstOrNull { (it.cover as? MarkerItem)?.latLngsForPosData == position }?.let { render(it) }
    }

    private fun render(item: MapCover) {
        val aMap = map ?: return
        val layer = layers[item.type] ?: return
        val cover = item.cover ?: layer.createCoverItem(aMap).also {
            it.init(aMap)
            item.cover = it
        }
        layer.bindCoverItem(item, aMap, items[item] ?: return, layer)
        cover.draw()
    }
}
