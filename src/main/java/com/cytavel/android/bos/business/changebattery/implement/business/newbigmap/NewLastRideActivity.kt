/*
 * Shows a single bike's last ride on an embedded map and lets the user refresh it, ring the bike
 * or open its detail page. The two start helpers pass the bike number and origin page as intent
 * extras, which onCreate reads before its first use of the presenter; the presenter is then built
 * lazily around the map widget's map. onCreate asks the presenter for the last-ride data, and the
 * presenter answers through showBikeInfo. Button taps go either to the presenter or straight to
 * the map widget, and each lifecycle callback is forwarded to that same widget.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newbigmap

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.BikeInfo
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.ui.MakeCallCommonActivity
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.ui.NewBikeDetailActivity
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.widget.TopSmllMapView
import com.cytavel.android.bos.business.changebattery.implement.business.newbigmap.presenter.impl.NewLastRidePresenterImpl
import com.cytavel.android.bos.business.changebattery.implement.business.newbigmap.presenter.contract.NewLastRidePresenter
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.cytavel.mapbundle.MapController
import com.tencent.matrix.trace.core.AppMethodBeat

class NewLastRideActivity : MakeCallCommonActivity(), NewLastRidePresenter.NewLastRideView {
    /**
     * Read from the intent in onCreate and handed to the presenter once, when it is built, so a
     * later change here does not reach the presenter's constructor argument.
     */
    private var bikeNumber: String? = null
    /**
     * Holds FROM_DETAIL unless the intent carries another value; it controls whether the
     * right-hand action is shown and handled.
     */
    private var fromWhichPage = 0

    companion object {
        const val BIKE_NUMBER = "bike_number"
        const val FROM_WHICH = "fromWhichPage"

        const val FROM_DETAIL = 101
        
        /**
         * Request code used only by the Activity overload of start, so the caller can tell this
         * screen's result apart in onActivityResult.
         */
        const val LAST_RIDE_REQUEST_CODE = 102

        @JvmStatic
        fun start(context: Activity, bikeNo: String, fromWhich: Int) {
            AppMethodBeat.i(116933);
            val intent = Intent(context, NewLastRideActivity::class.java)
            intent.putExtra(BIKE_NUMBER, bikeNo)
            intent.putExtra(FROM_WHICH, fromWhich)
            context.startActivityForResult(intent, LAST_RIDE_REQUEST_CODE)
            AppMethodBeat.o(116933);
        }

        @JvmStatic
        fun start(context: Context, bikeNo: String, fromWhich: Int) {
            AppMethodBeat.i(116932);
            val intent = Intent(context, NewLastRideActivity::class.java)
            intent.putExtra(BIKE_NUMBER, bikeNo)
            intent.putExtra(FROM_WHICH, fromWhich)
            context.startActivity(intent)
            AppMethodBeat.o(116932);
        }
    }

    /**
     * Built on first access, which needs the layout already inflated and bikeNumber already set,
     * because both the map lookup and the bike number are taken at that moment. Touching it before
     * bikeNumber is assigned in onCreate would give the presenter a null number.
     */
    private val presenter: NewLastRidePresenter by lazy {
        AppMethodBeat.i(116941);
        val mapView = findViewById<TopSmllMapView>(R.id.last_ride_view).mapView
        val aMap = mapView.map
        val mapController = MapController(this, aMap)
        val presenterImpl = NewLastRidePresenterImpl(this, this, mapController, bikeNumber)
        AppMethodBeat.o(116941);
        presenterImpl
    }

    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_new_last_ride
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(116944);
        super.onCreate(savedInstanceState)
        // Hands the saved state to the map widget before any other map call; it pairs with
        // saveMapState in onSaveInstanceState.
        findViewById<TopSmllMapView>(R.id.last_ride_view).setMapCreate(savedInstanceState)
        findViewById<TopSmllMapView>(R.id.last_ride_view).setMakeCallView(this)
        val intent = intent
        bikeNumber = intent.getStringExtra(BIKE_NUMBER)
        // Falls back to FROM_DETAIL when the extra is absent, so a launch without it still shows
        // the detail action.
        fromWhichPage = intent.getIntExtra(FROM_WHICH, FROM_DETAIL)
        // First access to the presenter, so this is where it gets built with the bike number just
        // read.
        presenter.onCreate()
        loadData()
        if (fromWhichPage == FROM_DETAIL) {
            setRightAction(getString(R.string.change_battery_ebike_detail))
            setRightActionColor(R.color.color_333333)
        }

        // The bike number is formatted into the title as is, including when the extra was missing
        // and it is null.
        setTitle(ResourceUtils.getFormattedString(R.string.change_battery_bike_detail_title, bikeNumber))
        findViewById<TextView>(R.id.tv_again_pos).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View) {
                AppMethodBeat.i(116934);
                ClickTracker.trackClick(view)
                presenter.updateMopedLocation(bikeNumber)
                AppMethodBeat.o(116934);
            }
        })

        findViewById<ImageView>(R.id.iv_ring).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View) {
                AppMethodBeat.i(116935);
                ClickTracker.trackClick(view)
                presenter.callBikeBell(bikeNumber)
                AppMethodBeat.o(116935);
            }
        })

        findViewById<ImageView>(R.id.iv_refresh_pos).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View) {
                AppMethodBeat.i(116936);
                ClickTracker.trackClick(view)
                // Old last-position and route markers are cleared first, so the reload does not
                // draw new ones on top of them.
                findViewById<TopSmllMapView>(R.id.last_ride_view).clearLastPositionMarkers()
                findViewById<TopSmllMapView>(R.id.last_ride_view).clearRouteMarkers()
                loadData()
                AppMethodBeat.o(116936);
            }
        })

        findViewById<ImageView>(R.id.iv_current_pos).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View) {
                AppMethodBeat.i(116937);
                ClickTracker.trackClick(view)
                // Handled wholly by the map widget; the presenter is not involved.
                findViewById<TopSmllMapView>(R.id.last_ride_view).resetMapHelper()
                AppMethodBeat.o(116937);
            }
        })

        findViewById<ImageView>(R.id.iv_plus).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View) {
                AppMethodBeat.i(116938);
                ClickTracker.trackClick(view)
                presenter.zoomIn()
                AppMethodBeat.o(116938);
            }
        })

        findViewById<ImageView>(R.id.iv_minus).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View) {
                AppMethodBeat.i(116939);
                ClickTracker.trackClick(view)
                presenter.zoomOut()
                AppMethodBeat.o(116939);
            }
        })
        AppMethodBeat.o(116944);
    }

    override fun onRightAction() {
        AppMethodBeat.i(116945);
        // Does nothing when the bike number is null or the screen was opened from a page other
        // than FROM_DETAIL.
        bikeNumber?.let {
            if (fromWhichPage == FROM_DETAIL) {
                NewBikeDetailActivity.startReadOnly(this, it, false)
            }
        }
        AppMethodBeat.o(116945);
    }

    override fun onResume() {
        AppMethodBeat.i(116946);
        super.onResume()
        findViewById<TopSmllMapView>(R.id.last_ride_view).onResume();
        AppMethodBeat.o(116946);
    }

    override fun onPause() {
        AppMethodBeat.i(116947);
        super.onPause()
        findViewById<TopSmllMapView>(R.id.last_ride_view).onPause();
        AppMethodBeat.o(116947);
    }

    override fun onDestroy() {
        AppMethodBeat.i(116948);
        super.onDestroy()
        // The map widget is torn down before the presenter's own cleanup runs.
        findViewById<TopSmllMapView>(R.id.last_ride_view).onDestroy();
        presenter.onDestroy()
        AppMethodBeat.o(116948);
    }

    override fun onSaveInstanceState(outState: Bundle) {
        AppMethodBeat.i(116949);
        super.onSaveInstanceState(outState)
        // Saves the map's state into the same bundle that onCreate later passes back to
        // setMapCreate.
        findViewById<TopSmllMapView>(R.id.last_ride_view).saveMapState(outState)
        AppMethodBeat.o(116949);
    }

    override fun onLowMemory() {
        AppMethodBeat.i(116950);
        super.onLowMemory()
        findViewById<TopSmllMapView>(R.id.last_ride_view).onMapLowMemory()
        AppMethodBeat.o(116950);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Shared by onCreate and the refresh button, so both send the same query with the same three
     * flags.
     */
    private fun loadData() {
        AppMethodBeat.i(116951);
        presenter.queryLastRide(bikeNumber, true, true, true)
        AppMethodBeat.o(116951);
    }

    /**
     * Called back by the presenter; a null info is passed on to the map widget unchanged.
     */
    override fun showBikeInfo(info: BikeInfo?) {
        AppMethodBeat.i(116952);
        findViewById<TopSmllMapView>(R.id.last_ride_view).setBikeInfo(info)
        AppMethodBeat.o(116952);
    }
}
