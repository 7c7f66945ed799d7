package com.cytavel.android.bos.moped.component.map.base

import com.amap.api.maps.AMap
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.Marker

/**
 * A map presenter that also gets the map's camera and marker events.
 */
interface IMapPresenterWithEvent : IMapPresenter {
    fun onCameraChange(aMap: AMap?, cameraPosition: CameraPosition?)

    fun onCameraChangeFinish(aMap: AMap?, cameraPosition: CameraPosition?)

    /** True when the click was handled, so the map skips its own handling. */
    fun onMarkerClick(marker: Marker?): Boolean
}
