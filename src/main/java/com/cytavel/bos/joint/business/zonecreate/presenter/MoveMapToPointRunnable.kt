/*
 * Runnable that moves the map held by the area verify presenter's handler to one stored point.
 */
package com.cytavel.bos.joint.business.zonecreate.presenter

import com.cytavel.bos.joint.business.zonecreate.model.bean.PosLatLng
import com.cytavel.mapbundle.MapUtils

internal class MoveMapToPointRunnable(
    private val point: PosLatLng,
    private val presenter: AreaVerifyPresenterImpl
) : Runnable {
    override fun run() {
        MapUtils.moveTo(point.lat, point.lng, presenter.handler.getMap())
    }

}
