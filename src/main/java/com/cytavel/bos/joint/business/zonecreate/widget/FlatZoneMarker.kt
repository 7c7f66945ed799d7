/*
 * Flat AMap marker that, on each draw, moves to its position data and becomes visible, or takes
 * itself off the map when it has no position.
 */
package com.cytavel.bos.joint.business.zonecreate.widget

import com.amap.api.maps.model.MarkerOptions
import com.cytavel.mapbundle.cover.marker.MarkerItem

class FlatZoneMarker : MarkerItem() {

    override fun updateCover() {
    }

    override fun draw() {
        super.draw()
        val latLngsForPosData = this.latLngsForPosData
        // With no position, the marker is removed from the map rather than left where it was drawn
        // last.
        if (latLngsForPosData == null) {
            removeFromMap()
        } else {
            mMarker.`object` = obj
            mMarker.position = latLngsForPosData
            mMarker.isVisible = true
        }

    }

    override fun createMarkerOptions(): MarkerOptions {

        val markerOptions = MarkerOptions()
        markerOptions.setFlat(true)
        return markerOptions
    }
}
