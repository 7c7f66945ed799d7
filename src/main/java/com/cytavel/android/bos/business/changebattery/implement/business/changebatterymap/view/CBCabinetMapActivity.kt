/*
 * Shows a map of battery cabinets and a slide-up detail panel for the cabinet the user taps,
 * acting as the view side of CabinetMapPresenter. init builds a MapController and the presenter
 * and wires the map buttons to presenter calls. Once the map view is laid out, init asks the
 * presenter for the cabinets inside its screen rectangle. The presenter fills the UI through
 * onClickCabinetPoint, updateData, updateRecentCabinetOperation and updateFilterCount. The detail
 * panel is inflated from a ViewStub on the first cabinet tap and reused afterwards, and its half,
 * full or hidden state is mirrored in currentCabinetDetailUIStatus, which the back button reads.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.view

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.support.v7.widget.CardView
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.amap.api.maps.TextureMapView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity.CabinetDetailBean
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity.RecentCabinetOperationBean
import com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.model.bean.CabinetInfo
import com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.presenter.contract.CabinetMapPresenter
import com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.presenter.impl.CBCabinetMapPresenterImpl
import com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.widget.CBCabinetMapDetailLayout
import com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.widget.MapCabinetDetailView
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.changebattery.business.basic.visibility.goneView
import com.cytavel.android.bos.changebattery.business.basic.visibility.showView
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.cytavel.mapbundle.MapController

class CBCabinetMapActivity : BusinessChangeBatteryBindLifeBaseBackActivity(), CabinetMapPresenter.CabinetMapView {

    /**
     * Stays null until the stub is inflated; onClickCabinetPoint checks it to choose between
     * inflating the panel and re-expanding the existing one.
     */
    private var cabinetDetailView: View? = null
    /**
     * Holds one of the DETAIL_* codes. Only the ScreenStateListener callbacks write it, and the
     * leftBack handler reads it to choose between closing the panel and finishing.
     */
    var currentCabinetDetailUIStatus = DETAIL_HIDE_SCREEN

    /**
     * Panel state codes: 0 means hidden, 1 half screen and 2 full screen.
     */
    companion object {
        private const val DETAIL_HALF_SCREEN = 1
        private const val DETAIL_FULL_SCREEN = 2
        private const val DETAIL_HIDE_SCREEN = 0

        @JvmStatic
        fun openActivity(context: Context) {
            context.startActivity(Intent(context, CBCabinetMapActivity::class.java))
        }
    }

    /**
     * Inflates the detail panel the first time a cabinet is tapped. It sets up the top bar's close
     * action and the listener that keeps the screen controls in step with the panel state, then
     * slides the panel in at half height.
     */
    private fun createCabinetDetailLayout() {
        val insideView = findViewById<ViewStub>(R.id.cb_cabinet_map_detail_viewstub)
        // Inflating a ViewStub replaces it in the hierarchy, so after the first inflate this
        // lookup returns null and the whole block is skipped.
        if (insideView != null) {
            cabinetDetailView = insideView.inflate()
            val topBar = findViewById<TopBar>(R.id.top_bar)
            topBar?.setOnLeftClickListener {
                finish()
            }
            // Each callback records the new state, then shows or hides the controls that belong to
            // that state. The top bar, the half-screen bottom bar and the recent-operation rows
            // are swapped between the half and full layouts.
            findViewById<CBCabinetMapDetailLayout>(R.id.cb_cabinet_map_detail_layout)?.setHalfFullListener(object : CBCabinetMapDetailLayout.ScreenStateListener {
                override fun onHalfScreen() {
                    currentCabinetDetailUIStatus = DETAIL_HALF_SCREEN
                    findViewById<ImageView>(R.id.mapupRefresh).showView()
                    findViewById<TopBar>(R.id.top_bar).goneView()
                    findViewById<LinearLayout>(R.id.half_bottom_layout).showView()
                    // The scan listener is set again on each switch to half screen; each call
                    // replaces the previous listener.
                    findViewById<TextView>(R.id.half_tv_scan).setOnClickListener {
                        presenter.onMapLoaded()
                    }

                    //全屏的UI控制，应该全部不可见
                    findViewById<TextView>(R.id.recent_operation_entry_out).goneView()
                    findViewById<TextView>(R.id.recent_operation_bd_phone).goneView()
                    findViewById<TextView>(R.id.recent_operation_bd_type).goneView()
                    findViewById<TextView>(R.id.recent_operation_bd_time).goneView()
                    findViewById<TextView>(R.id.recent_operation_bd).goneView()
                    findViewById<TextView>(R.id.recent_operation_bd_title).goneView()
                }

                // Reverses the half-screen choices: the top bar and recent-operation rows become
                // visible, and the refresh button and bottom bar are hidden.
                override fun onFullScreen() {
                    currentCabinetDetailUIStatus = DETAIL_FULL_SCREEN
                    findViewById<ImageView>(R.id.mapupRefresh).goneView()
                    findViewById<TopBar>(R.id.top_bar).showView()
                    findViewById<LinearLayout>(R.id.half_bottom_layout).goneView()
                    findViewById<TextView>(R.id.recent_operation_entry_out).showView()
                    findViewById<TextView>(R.id.recent_operation_bd_phone).showView()
                    findViewById<TextView>(R.id.recent_operation_bd_type).showView()
                    findViewById<TextView>(R.id.recent_operation_bd_time).showView()
                    findViewById<TextView>(R.id.recent_operation_bd).showView()
                    findViewById<TextView>(R.id.recent_operation_bd_title).showView()
                }

                // Only the refresh button is hidden here; the top bar and bottom bar keep whatever
                // visibility the previous state gave them.
                override fun onHideScreen() {
                    currentCabinetDetailUIStatus = DETAIL_HIDE_SCREEN
                    findViewById<ImageView>(R.id.mapupRefresh).goneView()
                }
            })

            // Posted so the slide runs after the freshly inflated panel has been laid out.
            findViewById<CBCabinetMapDetailLayout>(R.id.cb_cabinet_map_detail_layout)?.post {
                findViewById<CBCabinetMapDetailLayout>(R.id.cb_cabinet_map_detail_layout).slideInHalfScreen()
            }
        }
        // Runs whether or not the stub was inflated, so the screening card is hidden while a panel
        // is on screen.
        findViewById<CardView>(R.id.screening).goneView()
    }

    /**
     * Reuses the already inflated panel by expanding it back to half height.
     */
    private fun showCabinetDetailWindow() {
        findViewById<CBCabinetMapDetailLayout>(R.id.cb_cabinet_map_detail_layout)?.expandToHalfScreen()
        findViewById<CardView>(R.id.screening).goneView()
    }

    /**
     * Hides the panel and brings the screening card back, the reverse of showCabinetDetailWindow.
     */
    override fun clearCabinetDetailWindow() {
        findViewById<CBCabinetMapDetailLayout>(R.id.cb_cabinet_map_detail_layout)?.hideScreen()
        findViewById<CardView>(R.id.screening).showView()
    }

    /**
     * Assigned in init; any use before that throws, because the property is lateinit.
     */
    private lateinit var presenter: CabinetMapPresenter

    override fun getContentView(): Int {
        return R.layout.business_changebattery_cabinet_map
    }

    override fun init() {
        super.init()
        val mapController = MapController(this, findViewById<TextureMapView>(R.id.mapView).map, true)
        presenter = CBCabinetMapPresenterImpl(this, this, mapController, this)
        presenter.initMap()
        // Posted so the map view has its size. View y grows downward, so the
        // bottom edge has the larger y. For example, a 1080x1600 view
        // gives leftBottom (0, 1600) and rightTop (1080, 0).
        findViewById<TextureMapView>(R.id.mapView).post {
            val leftBottom = Point(0, findViewById<TextureMapView>(R.id.mapView).height)
            val rightTop = Point(findViewById<TextureMapView>(R.id.mapView).width, 0)
            presenter.loadCabinetsInArea(leftBottom, rightTop, findViewById<TextureMapView>(R.id.mapView))
        }
        findViewById<ImageView>(R.id.mapCurRefresh).setOnClickListener {
            presenter.zoomToCabinets()
        }
        findViewById<ImageView>(R.id.mapCurPos).setOnClickListener {
            presenter.hideCabinetDetail()
        }
        findViewById<ImageView>(R.id.mapPlus).setOnClickListener {
            presenter.clearMarkers()
        }
        findViewById<ImageView>(R.id.mapMinus).setOnClickListener {
            presenter.showCabinetDetail()
        }
        findViewById<ImageView>(R.id.mapScan).setOnClickListener {
            presenter.onMapLoaded()
        }
        findViewById<ImageView>(R.id.mapDesc).setOnClickListener {
            presenter.refreshFilter()
        }
        findViewById<TextView>(R.id.mapFilter).setOnClickListener {
            FilterActivity.startActivityForResult(this)
        }
        findViewById<ImageView>(R.id.mapSearch).setOnClickListener {
            presenter.loadRecentOperation()
        }

        // Back first collapses a half-screen panel and finishes only otherwise. For example, with
        // the status at 1 the panel is cleared and the activity stays, while with 0 or 2 the
        // activity closes.
        findViewById<ImageView>(R.id.leftBack).setOnClickListener {
            if (currentCabinetDetailUIStatus == DETAIL_HALF_SCREEN) {
                clearCabinetDetailWindow()
            } else {
                finish()
            }
        }
    }

    /**
     * Request and result codes are passed straight to the presenter, which handles the result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        presenter.onActivityResult(data, requestCode, resultCode)
    }

    /**
     * Shows the panel for the tapped cabinet, inflating it on the first call, then binds that
     * cabinet's location, identity, outdoor flag and counts into the detail view.
     */
    override fun onClickCabinetPoint(cabinetInfo: CabinetInfo) {
        if (this@CBCabinetMapActivity.cabinetDetailView != null) {
            showCabinetDetailWindow()
        } else {
            createCabinetDetailLayout()
        }
        // Safe call: this view is looked up after the panel has been shown or inflated, and is
        // skipped when it is absent.
        findViewById<TextView>(R.id.half_tv_navi)?.setOnClickListener {
            presenter.moveCamera2(cabinetInfo.lat, cabinetInfo.lng)
        }
        findViewById<MapCabinetDetailView>(R.id.cabinet_detail_view).setLocation(cabinetInfo.lat, cabinetInfo.lng)
        // A null cabinet number or dot name is shown as an empty string rather than passed on as
        // null.
        findViewById<MapCabinetDetailView>(R.id.cabinet_detail_view).setCabinetIdAndNetDot(cabinetInfo.cabinetNo ?: "", cabinetInfo.dotName
                ?: "")
        findViewById<MapCabinetDetailView>(R.id.cabinet_detail_view).setOutDoor(cabinetInfo.outdoor)
        // Counts are passed as text; for example, an exchangeBatteryCount of 3 becomes "3".
        findViewById<MapCabinetDetailView>(R.id.cabinet_detail_view).setUsageCounts(cabinetInfo.exchangeBatteryCount.toString(),
                cabinetInfo.batteryCount.toString(),
                cabinetInfo.enableGridCount.toString(),
                cabinetInfo.gridCount.toString())
        // Stores the tapped CabinetInfo as the view's tag, so the view carries the cabinet it
        // currently shows.
        findViewById<MapCabinetDetailView>(R.id.cabinet_detail_view).tag = cabinetInfo
        findViewById<MapCabinetDetailView>(R.id.cabinet_detail_view).setMapCabinetClickListener(object : MapCabinetDetailView.MapCabinetClickListener {
            override fun openScanActivity() {
                presenter.onMapLoaded()
            }

            override fun openMap(lat: Double, lng: Double) {
                presenter.moveCamera2(lat, lng)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The map view is told about each lifecycle event, and onCreate receives the saved state
        // so the map can restore it.
        findViewById<TextureMapView>(R.id.mapView).onCreate(savedInstanceState)
        // Requires init to have assigned the presenter by this point, or the lateinit access
        // throws.
        presenter.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        findViewById<TextureMapView>(R.id.mapView).onDestroy()
        presenter.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        findViewById<TextureMapView>(R.id.mapView).onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        findViewById<TextureMapView>(R.id.mapView).onPause()
        presenter.onPause()
    }

    override fun onResume() {
        super.onResume()
        findViewById<TextureMapView>(R.id.mapView).onResume()
        presenter.onResume()
    }

    /**
     * Makes the detail view visible and fills it with the loaded cabinet details, then sets up the
     * cabinet detail link.
     */
    override fun updateData(data: CabinetDetailBean?) {
        findViewById<MapCabinetDetailView>(R.id.cabinet_detail_view).showView()
        findViewById<MapCabinetDetailView>(R.id.cabinet_detail_view).setCabinetDetailBean(data)
        // setOnClickListener returns Unit, which is non-null, so the elvis branch runs only when
        // data or its gridDTOS list is null. In that case the listener is removed, so the link
        // cannot open grids left over from an earlier cabinet.
        data?.gridDTOS?.run {
            findViewById<TextView>(R.id.tv_cabinet_detail).setOnClickListener {
                BatteryCabinetDetailsDialogFragment.show(this@CBCabinetMapActivity, this)
            }
        } ?: findViewById<TextView>(R.id.tv_cabinet_detail).setOnClickListener(null)
    }

    override fun updateRecentCabinetOperation(data: RecentCabinetOperationBean?) {
        findViewById<MapCabinetDetailView>(R.id.cabinet_detail_view).setRecentCabinetOperationBean(data)
    }

    override fun updateFilterCount(count: Int) {
        // Inserts the filter count into the title format string; for example, a count of 2 is
        // placed where the format puts its number.
        findViewById<TextView>(R.id.mapFilter).text = ResourceUtils.getFormattedString(R.string.change_battery_title_filter_operation, count)
    }
}
