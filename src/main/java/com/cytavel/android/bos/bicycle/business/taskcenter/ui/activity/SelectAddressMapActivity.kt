/*
 * Lets the user pick an address on an AMap map. The launcher starts it for a result with an
 * address type, and init hands the intent and the map to SelectAddressMapPresenterImpl. Every
 * button forwards straight to that presenter. The presenter calls back through onMapStart and
 * onMapStop to spin or stop the refresh icon, and results of activities started from here are
 * passed on to it. After layout, the presenter gets the map's corner points and the camera moves
 * to the current location, while each lifecycle method also forwards to mapView, which the AMap
 * MapView needs to render and release its resources.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator

import com.amap.api.maps.AMap
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl.SelectAddressMapPresenterImpl
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.MapTaskView
import com.cytavel.android.bos.comopent.base.BasePlatformBackActivity
import com.cytavel.bicyclemaintain.R
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.mapbundle.LocationManager
import com.cytavel.mapbundle.MapUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.activity_select_address_map.*

class SelectAddressMapActivity : BasePlatformBackActivity(),
        MapTaskView.MapTaskCallback {
    companion object SelectAddressLauncher {
        /**
         * Uses startActivityForResult, so the outcome reaches the caller's onActivityResult under
         * requestCode; addressType travels as the "select_address_type" extra, and that intent is
         * handed to the presenter's handleIntent in init.
         */
        fun start(activity: Activity, addressType:Int, requestCode: Int) {
            AppMethodBeat.i(97868);
            val intent = Intent(activity, SelectAddressMapActivity::class.java)
            intent.putExtra("select_address_type", addressType)
            activity.startActivityForResult(intent, requestCode)
            AppMethodBeat.o(97868);
        }
    }

    // lateinit and assigned in init; the click handlers, the posted layout task and
    // onActivityResult all dereference it, so none of them may run before init.
    private lateinit var mPresenter: MapTaskView

    // Presenter callback that spins the refresh icon: clearAnimation first so a repeated start
    // restarts the spin instead of leaving the old one attached, and the linear interpolator keeps
    // the rotation speed constant rather than easing in and out.
    override fun onMapStart() {
        AppMethodBeat.i(97878);
        map_cur_refresh.clearAnimation()
        val animation = AnimationUtils.loadAnimation(this, R.anim.business_bicycle_image_rotate)
        val interpolator = LinearInterpolator()
        animation.interpolator = interpolator
        map_cur_refresh.startAnimation(animation)
        AppMethodBeat.o(97878);
    }

    // Presenter callback that stops the spin begun in onMapStart.
    override fun onMapStop() {
        AppMethodBeat.i(97879);
        map_cur_refresh.clearAnimation()
        AppMethodBeat.o(97879);
    }

    override fun getContentView(): Int {
        return R.layout.activity_select_address_map
    }

    override fun getTopBarId() = -1

    override fun init() {
        AppMethodBeat.i(97877);
        super.init()
        // The map is taken from this view and shared with the presenter, so markers and camera
        // moves made there appear here.
        val map: AMap = mapView.map
        mPresenter = SelectAddressMapPresenterImpl(this, this, map)
        mPresenter.handleIntent(intent)
        // The back image finishes without calling setResult, so the caller receives
        // RESULT_CANCELED.
        left_img.setOnClickListener {
            AppMethodBeat.i(97869);
            ClickTracker.trackClick(it)
            finish()
            AppMethodBeat.o(97869);
        }
        // Each remaining handler records the click with ClickTracker and makes exactly the one
        // presenter call shown; what each button does to the map is decided inside that presenter
        // method.
        search.setOnClickListener {
            AppMethodBeat.i(97870);
            ClickTracker.trackClick(it)
            mPresenter.clearMarkers()
            AppMethodBeat.o(97870);
        }
        map_plus.setOnClickListener {
            AppMethodBeat.i(97871);
            ClickTracker.trackClick(it)
            mPresenter.clearMap()
            AppMethodBeat.o(97871);
        }
        map_minus.setOnClickListener {
            AppMethodBeat.i(97872);
            ClickTracker.trackClick(it)
            mPresenter.showLoading()
            AppMethodBeat.o(97872);
        }
        map_refresh_flt.setOnClickListener {
            AppMethodBeat.i(97873);
            ClickTracker.trackClick(it)
            mPresenter.showMarkers()
            AppMethodBeat.o(97873);
        }
        map_cur_pos.setOnClickListener {
            AppMethodBeat.i(97874);
            ClickTracker.trackClick(it)
            mPresenter.hideLoading()
            AppMethodBeat.o(97874);
        }
        confirm_point.setOnClickListener {
            AppMethodBeat.i(97875);
            ClickTracker.trackClick(it)
            mPresenter.fitCamera()
            AppMethodBeat.o(97875);
        }

        // Posted so it runs after layout. Before that the map's width and height
        // can still be zero.
        mapView.post {
            AppMethodBeat.i(97876);
            // Example: a map sized 1080x1600 gives (0, 1600) and (1080, 0).
            // bottom-left and top-right corners of the map in its own pixels
            val point = Point(0, mapView.height)
            // The presenter receives both corners in screen pixels, in this order: bottom-left,
            // then top-right.
            val point1 = Point(mapView.width, 0)
            mPresenter.showRoute(point, point1)
            // Runs once per init, after showRoute, moving the camera to whatever location
            // LocationManager currently holds.
            val latLng = LocationManager.getInstance().latLng
            MapUtils.moveToPoint(latLng, mapView.map)
            AppMethodBeat.o(97876);
        }
        AppMethodBeat.o(97877);
    }

    // Forwards to the presenter with the arguments reordered to data, requestCode, resultCode;
    // data may be null, for example when the started activity finishes without a result.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppMethodBeat.i(97886);
        super.onActivityResult(requestCode, resultCode, data)
        mPresenter.onActivityResult(data,requestCode,resultCode)
        AppMethodBeat.o(97886);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(97880);
        super.onCreate(savedInstanceState)
        // The map view needs its own onCreate with the saved state before it can draw; the
        // overrides below forward onDestroy, onLowMemory, onPause, onResume and
        // onSaveInstanceState the same way.
        mapView.onCreate(savedInstanceState)
        AppMethodBeat.o(97880)
    }

    override fun onDestroy() {
        AppMethodBeat.i(97884);
        super.onDestroy()
        mapView.onDestroy()
        AppMethodBeat.o(97884)
    }

    override fun onLowMemory() {
        AppMethodBeat.i(97885);
        super.onLowMemory()
        mapView.onLowMemory()
        AppMethodBeat.o(97885)
    }

    override fun onPause() {
        AppMethodBeat.i(97882);
        super.onPause()
        mapView.onPause()
        AppMethodBeat.o(97882)
    }

    override fun onResume() {
        AppMethodBeat.i(97881);
        super.onResume()
        mapView.onResume()
        AppMethodBeat.o(97881)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        AppMethodBeat.i(97883);
        super.onSaveInstanceState(outState)
        // Lets the map view store its state in the same bundle that onCreate later hands back to
        // mapView.onCreate.
        mapView.onSaveInstanceState(outState)
        AppMethodBeat.o(97883)
    }

// Reports focus changes to the Matrix tracer, which the AppMethodBeat.i and o pairs in the other
// methods feed with method entry and exit.
override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
        }
}
