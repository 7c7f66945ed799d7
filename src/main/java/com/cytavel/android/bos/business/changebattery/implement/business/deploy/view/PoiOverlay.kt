package com.cytavel.android.bos.business.changebattery.implement.business.deploy.view

import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.PoiItem

/**
 * Places of interest as markers on the map: added together and removed together. A subclass gives
 * each marker's icon; without one the map's default pin shows.
 */
open class PoiOverlay(private val aMap: AMap, private val pois: List<PoiItem>) {

    private val markers = ArrayList<Marker>()

    fun addToMap() {
        pois.forEachIndexed { index, poi ->
            val point = poi.latLonPoint ?: return@forEachIndexed
            val options = MarkerOptions().position(LatLng(point.latitude, point.longitude)).title(poi.title)
            getBitmapDescriptor(index)?.let { options.icon(it) }
            aMap.addMarker(options)?.let { markers.add(it) }
        }
    }

    fun removeFromMap() {
        markers.forEach { it.remove() }
        markers.clear()
    }

    protected open fun getBitmapDescriptor(index: Int): BitmapDescriptor? = null
}
