/*
 * Presenter for a map location picker. confirmLocation reads the camera target, which is the point
 * at the centre of the visible map, and returns its latitude and longitude to the caller with
 * result code 1001 before closing the screen. The lifecycle callbacks forward to MapController:
 * resume enables the location style, pause stops the location helper and destroy releases the
 * controller. The companion object holds nothing except tracing calls.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.presenter

import android.content.Context
import android.content.Intent
import com.amap.api.maps.AMap
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.presentation.contract.CityPickContract
import com.cytavel.android.bos.component.platform.presentation.presenter.BasePresenter
import com.cytavel.mapbundle.MapController
import com.tencent.matrix.trace.core.AppMethodBeat

public class MapLocationPresenter(
    context: Context,
    private val mapManager: MapController,
    private val view: CityPickContract.CityPickView
) : BasePresenter(context, view), CityPickContract {

    init {
        AppMethodBeat.i(116005)
        AppMethodBeat.o(116005)
    }

    /**
     * The coordinates are read from the camera position at the moment of the call, so they show
     * wherever the user last panned the map.
     */
    fun confirmLocation() {
        AppMethodBeat.i(116001)
        val map: AMap = mapManager.map
        val cameraPosition = map.getCameraPosition()
        val intent: Intent = Intent()
        intent.putExtra("latitude", cameraPosition.target.latitude)
        intent.putExtra("longitude", cameraPosition.target.longitude)
        view.setResult(1001, intent)
        view.finish()
        AppMethodBeat.o(116001)
    }

    /**
     * super.onDestroy runs first, and then the map controller is destroyed; after this the
     * controller must not be used.
     */
    override fun onDestroy() {
        AppMethodBeat.i(116004)
        super.onDestroy()
        mapManager.destroy()
        AppMethodBeat.o(116004)
    }

    override fun onPause() {
        AppMethodBeat.i(116003)
        super.onPause()
        mapManager.stopLocationHelper()
        AppMethodBeat.o(116003)
    }

    override fun onResume() {
        AppMethodBeat.i(116002)
        super.onResume()
        mapManager.enableLocationStyle()
        AppMethodBeat.o(116002)
    }

    public companion object {

        init {
            AppMethodBeat.i(116006)
            AppMethodBeat.o(116006)
        }
    }
}
