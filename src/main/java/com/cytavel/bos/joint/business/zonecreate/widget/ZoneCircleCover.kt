/*
 * Defines a map circle cover that builds AMap CircleOptions from its radius and colors, a fixed
 * stroke width of 2, and its first position as the centre.
 */
package com.cytavel.bos.joint.business.zonecreate.widget

import com.amap.api.maps.model.CircleOptions
import com.amap.api.maps.model.LatLng
import com.cytavel.mapbundle.cover.circle.CircleItem

class ZoneCircleCover :CircleItem() {
    private var strokeWidth = 2

    override fun createCircleOptions(): CircleOptions {
        val circleOptions = CircleOptions()
        circleOptions.apply {
            radius(this@ZoneCircleCover.getRadius())
            // With empty position data, no centre is set.
            if (!positionData.isEmpty()) {
                center(LatLng(positionData[0].lat, positionData[0].lng))
            }
            strokeColor(this@ZoneCircleCover.strokeColor)
            fillColor(this@ZoneCircleCover.fillColor)
            strokeWidth(this@ZoneCircleCover.strokeWidth.toFloat())
        }
        return circleOptions
    }

    /**
     * Changes made after creation are not pushed to the drawn circle.
     */
    override fun updateCover() {
        //do nothing
    }
}
