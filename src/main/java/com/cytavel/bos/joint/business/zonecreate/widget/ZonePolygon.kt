/*
 * Draws a polygon on an AMap map with colors given as hex strings, and answers point hit tests
 * against it. The colors are stored as strings and parsed only in draw. draw first lets the base
 * class draw. Then, if both the map and the polygon exist, it applies the colors and the
 * base-derived points, and passes those same points to the show callback.
 */
package com.cytavel.bos.joint.business.zonecreate.widget

import android.graphics.Color
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.PolygonOptions
import com.cytavel.mapbundle.cover.polygon.AbstractPolygonItem

class ZonePolygon : AbstractPolygonItem() {

    private var fillColor: String? = "#8A2BE2"
    private var strokeColor: String? = "#000000"

    fun setFillColor(fillColor: String?) {
        this.fillColor = fillColor
    }

    fun containsPoint(latLng: LatLng): Boolean {
        return mPolygon.contains(latLng)
    }

    fun getZIndexAt(latLng: LatLng): Float {
        // A return of -1 means the point lies outside the polygon, so it never equals a real
        // z-index lookup.
        return if (containsPoint(latLng)) mPolygon.zIndex else -1f
    }

    fun setStrokeColor(strokeColor: String?) {
        this.strokeColor = strokeColor
    }

    override fun updateCover() {
    }

    override fun createPolygonOptions(): PolygonOptions {
        val polygonOptions = PolygonOptions()
        // Only width and visibility are set here, because colors and points are applied later, on
        // each draw.
        polygonOptions.strokeWidth(5f)
        polygonOptions.visible(true)
        return polygonOptions
    }

    override fun draw() {
        super.draw()

        aMap?.let {
            mPolygon?.let {
                val latLngsForPosData = latLngsForPosData
                mPolygon.fillColor = Color.parseColor(fillColor)
                mPolygon.strokeColor = Color.parseColor(strokeColor)
                mPolygon.points = latLngsForPosData
                iShowCallback?.onShow(latLngsForPosData)
            }
        }
    }

}
