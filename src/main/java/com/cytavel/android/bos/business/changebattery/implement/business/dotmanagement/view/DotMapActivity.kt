/*
 * Shows a map for picking a location and hands confirmation to MapLocationPresenter. launch()
 * starts the screen for a result and passes optional starting coordinates. init() reads them back,
 * builds the presenter around a MapController, and wires the commit button to
 * presenter.confirmLocation(). The lifecycle overrides forward each event to the map view and,
 * except for saving state and low memory, to the presenter.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.amap.api.maps.model.LatLng
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.presentation.contract.CityPickContract
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.presenter.MapLocationPresenter
import com.cytavel.android.bos.component.platform.presentation.ui.activity.base.BasePlatformBackActivity
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.cytavel.mapbundle.MapController
import com.cytavel.mapbundle.MapUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_changebattery_activity_point.*

class DotMapActivity : BasePlatformBackActivity(), CityPickContract.CityPickView {

    // This is assigned only in init(), so every lifecycle method that touches it relies on init()
    // having run first.
    private lateinit var presenter: MapLocationPresenter

    companion object {

        private const val LAT = "latitude"
        private const val LNG = "longitude"
        /**
         * These live in the companion, so the values are shared by all instances and outlast a
         * single screen. When intent is null, init() keeps the coordinates from the previous
         * launch.
         */
        private var lat: Double = 0.0
        private var lng: Double = 0.0
        /**
         * Callers compare this with the request code in onActivityResult to pick out this screen's
         * result.
         */
        const val POINT_REQUEST_CODE = 0x3E9

        /**
         * The screen is started with startActivityForResult, so context must be an Activity and
         * not just any Context.
         */
        fun launch(context: Activity, lat: Double, lng:Double) {
            AppMethodBeat.i(116132);
            context.startActivityForResult(Intent(context, DotMapActivity::class.java).apply {
                putExtra(LAT, lat)
                putExtra(LNG, lng)
            }, POINT_REQUEST_CODE)
            AppMethodBeat.o(116132);
        }

    }

    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_point
    }

    override fun getTopBarId(): Int {
        return R.id.top_bar
    }

    override fun init() {
        AppMethodBeat.i(116134);
        super.init()
        if (intent != null) {
            lat = intent.getDoubleExtra(LAT, 0.0)
            lng = intent.getDoubleExtra(LNG, 0.0)
        }
        // A zero in either coordinate counts as no starting point. For example, (0.0, 114.1) takes
        // this branch: the controller gets true and the camera is not moved. The map moves to the
        // given point only when both values are non-zero.
        if (lat == 0.0 || lng == 0.0) {
            presenter = MapLocationPresenter(this, MapController(this, map_view.map, true), this)
        } else {
            presenter = MapLocationPresenter(this, MapController(this, map_view.map, false), this)
            MapUtils.moveToPoint(LatLng(lat, lng), map_view.map)
        }
        tv_commit.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View) {
                AppMethodBeat.i(116133);
                ClickTracker.trackViewClick(view)
                presenter.confirmLocation()
                AppMethodBeat.o(116133);
            }
        })
        AppMethodBeat.o(116134);
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(116135);
        super.onCreate(savedInstanceState)
        // The map view gets the saved bundle so it can restore its own state.
        map_view.onCreate(savedInstanceState)
        // presenter is lateinit, so this line needs init() to have assigned it during
        // super.onCreate, or the access throws.
        presenter.onCreate()
        AppMethodBeat.o(116135);
    }

    override fun onResume() {
        AppMethodBeat.i(116136);
        super.onResume()
        map_view.onResume()
        presenter.onResume()
        AppMethodBeat.o(116136);
    }

    override fun onPause() {
        AppMethodBeat.i(116137);
        super.onPause()
        map_view.onPause()
        presenter.onPause()
        AppMethodBeat.o(116137);
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        AppMethodBeat.i(116138);
        super.onSaveInstanceState(outState)
        // Only the map view saves state here. Nothing is stored for the presenter.
        map_view.onSaveInstanceState(outState)
        AppMethodBeat.o(116138);
    }

    override fun onDestroy() {
        AppMethodBeat.i(116139);
        super.onDestroy()
        map_view.onDestroy()
        presenter.onDestroy()
        AppMethodBeat.o(116139);
    }

    override fun onLowMemory() {
        AppMethodBeat.i(116140);
        super.onLowMemory()
        map_view.onLowMemory()
        AppMethodBeat.o(116140);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus);
    }

}
