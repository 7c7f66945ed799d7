/*
 * Builds the map marker for one cabinet and, on each draw, either places it at its position data
 * or removes it from the map. createMarkerOptions keeps the options it creates so getMarkerOptions
 * can return them later.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.marker

import com.amap.api.maps.model.MarkerOptions
import com.cytavel.mapbundle.cover.marker.MarkerItem
import com.tencent.matrix.trace.core.AppMethodBeat

class CabinetMarker : MarkerItem() {
    private var markerOptions: MarkerOptions? = null

    override fun createMarkerOptions(): MarkerOptions? {
        AppMethodBeat.i(114416)
        markerOptions = MarkerOptions()
        // Anchor (0.5, 1) puts the bottom centre of the icon on the coordinate, and setFlat(false)
        // keeps the icon facing the screen instead of lying on the map plane.
        markerOptions?.anchor(0.5f, 1f)
        markerOptions?.setFlat(false)
        val markerOptions2 = markerOptions
        AppMethodBeat.o(114416)
        return markerOptions2
    }

    override fun draw() {
        AppMethodBeat.i(114417)
        super.draw()
        val latLng = latLngsForPosData
        // With no position data the marker is removed instead of being left at an old location.
        if (latLng == null) {
            removeFromMap()
        } else {
            // mMarker is updated only after super.draw() has run.
            mMarker.setTitle(title)
            mMarker.setObject(obj)
            mMarker.setPosition(latLng)
            mMarker.setVisible(true)
        }
        AppMethodBeat.o(114417)
    }

    override fun updateCover() {
    }

    /**
     * Returns null until createMarkerOptions has run, then the most recently created options.
     */
    fun getMarkerOptions(): MarkerOptions? {
        return this.markerOptions
    }
}
