/*
 * Shows a deployment plan on a map, with the plan's outer areas, its heat-coloured grid cells and
 * dealer markers, and opens related screens from there. `init` reads the plan id, requests the
 * plan detail and wires up the listeners. The presenter answers through `showDeployPlanDetail`,
 * which draws the polygons, moves the camera and installs the grid tap handler. `onResume` reloads
 * dealers each time the screen comes back into view, and `showDealerList` swaps in a fresh set of
 * markers. Each marker carries its `Dealer` as its object, so a marker tap can fill the detail
 * card and record the selection for the card's click.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.deploy.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.LinearLayout
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolygonOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.deploy.contract.DeployPlanDetailContract
import com.cytavel.android.bos.business.changebattery.implement.business.deploy.model.entry.Dealer
import com.cytavel.android.bos.business.changebattery.implement.business.deploy.model.entry.DealerUtil
import com.cytavel.android.bos.business.changebattery.implement.business.deploy.model.entry.PlanInfo
import com.cytavel.android.bos.business.changebattery.implement.business.deploy.model.entry.PolygonItem
import com.cytavel.android.bos.business.changebattery.implement.business.deploy.presenter.DeployPlanDetailPresenter
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.view.NetDotCreateInfoActivity
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity
import com.cytavel.android.bos.changebattery.business.basic.visibility.setGone
import com.cytavel.android.bos.publicbundle.util.imageload.ImageLoadUtil
import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.cytavel.mapbundle.LocationManagerImpl
import com.cytavel.mapbundle.MapController
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_changebattery_activity_deploy_plan_map.*

/**
 * 功能：投放计划地图页
 */
class DeployPlanMapActivity : BusinessChangeBatteryBaseBackActivity(), DeployPlanDetailContract.DeployPlanDetailView {

    // Read from the intent in `init` and passed to every presenter call and opened screen; it
    // stays empty until `init` runs.
    private var planId: String = ""

    // Created lazily on first use, so it is not built before the activity is ready.
    private val presenter by lazy { DeployPlanDetailPresenter(this,this,this) }

    // Set by the marker tap handler and read when the detail card is clicked; null until a marker
    // has been tapped.
    private var selectedDealer: Dealer? = null

    private var dealerList: ArrayList<Dealer>? = null

    // Holds at most one overlay at a time, and the camera-change and map-click handlers remove it.
    // A new one is created only when a tap lands inside a grid cell.
    private var poiOverlay: DeployPoiOverlay? = null

    // Keeps the markers added by `showDealerList` so the next reload can remove them before adding
    // new ones; without this each `onResume` would pile up duplicates.
    private val dealerMarkers: ArrayList<Marker> = ArrayList()

    companion object {

        // Intent extra key shared by `open` and `init`.
        const val PLAN_ID = "plan_id"

        fun open(context: Context, planId: String) {
            AppMethodBeat.i(115664)
            val intent = Intent(context, DeployPlanMapActivity::class.java)
            intent.putExtra(PLAN_ID, planId)
            context.startActivity(intent)
            AppMethodBeat.o(115664)
        }
    }

    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_deploy_plan_map
    }

    override fun init() {
        AppMethodBeat.i(115678)
        super.init()
        // Reads the id passed by `open`.
        planId = intent.getStringExtra(PLAN_ID)
        presenter.loadDeployPlanDetail(planId)
        topBar.setOnRightActionClickListener(object : TopBar.OnRightActionClickListener {
            override fun onAction() {
                AppMethodBeat.i(115665)
                PointListActivity.open(this@DeployPlanMapActivity, planId)
                AppMethodBeat.o(115665)
            }
        })
        // Stops location updates when this screen starts.
        LocationManagerImpl.getInstance().stopLocation()
        mapView.map.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
                AppMethodBeat.i(115666)
                AppMethodBeat.o(115666)
            }

            override fun onCameraChange(cameraPosition: CameraPosition) {
                AppMethodBeat.i(115667)
                // Any camera move drops the POI overlay, so it only stays while the view is still.
                poiOverlay?.removeFromMap()
                AppMethodBeat.o(115667)
            }
        })
        addDealerTextView.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View) {
                AppMethodBeat.i(115668)
                ClickTracker.trackClick(view)
                NetDotCreateInfoActivity.openActivity(this@DeployPlanMapActivity, 1, null, planId)
                AppMethodBeat.o(115668)
            }
        })
        mapView.map.setOnMarkerClickListener(object : AMap.OnMarkerClickListener {
            override fun onMarkerClick(marker: Marker): Boolean {
                AppMethodBeat.i(115669)
                // The cast holds because `showDealerList` stores a `Dealer` as each marker's
                // object.
                val dealer = marker.`object` as Dealer
                selectedDealer = dealer
                dealerDetailLayout.setGone(false)
                // Clears labels left from the previous dealer before this one's labels are added.
                serviceLayout.removeAllViews();
                val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                // LayoutParams margins are in pixels, so this is 8 px, not 8 dp.
                layoutParams.marginEnd = 8
                // Only the first store photo's thumbnail is shown; a null list or an empty list
                // yields a null URL.
                ImageLoadUtil.getInstance().loadImage(this@DeployPlanMapActivity, dealer.storePhotos?.firstOrNull()?.thumbnail, netImageView)
                netNameTextView.text = dealer.name
                netAddressNameTextView.text = dealer.address
                val createDate = dealer.createDate
                if(createDate != null) {
                    netDateNameTextView.text = DealerUtil.getCreateDateString(createDate)
                } else {
                    netDateNameTextView.text = ""
                }
                // Each label helper may return null, and only non-null labels are added, so the
                // row holds between zero and four labels in this fixed order.
                var dealerTypeLabel = DealerUtil.getDealerTypeLabel(this@DeployPlanMapActivity, dealer.type)
                if(dealerTypeLabel != null) {
                    serviceLayout.addView(dealerTypeLabel, layoutParams)
                }
                var originalLandlordLabel = DealerUtil.getOriginalLandlordLabel(this@DeployPlanMapActivity, dealer.originLandlord)
                if(originalLandlordLabel != null) {
                    serviceLayout.addView(originalLandlordLabel, layoutParams)
                }
                var capacitanceLabelText = DealerUtil.getCapacitanceLabelText(this@DeployPlanMapActivity, dealer.capacitance)
                if(capacitanceLabelText != null) {
                    serviceLayout.addView(capacitanceLabelText, layoutParams)
                }
                var fullDayPoweredLabel = DealerUtil.getFullDayPoweredLabel(this@DeployPlanMapActivity, dealer.fullDayPowered)
                if(fullDayPoweredLabel != null) {
                    serviceLayout.addView(fullDayPoweredLabel, layoutParams)
                }
                AppMethodBeat.o(115669)
                // Returning false leaves the event unconsumed, so the map's own marker-click
                // handling still runs.
                return false
            }
        })
        dealerDetailLayout.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View) {
                AppMethodBeat.i(115670)
                ClickTracker.trackClick(view)
                // Does nothing if no marker has been tapped yet.
                selectedDealer?.run {
                    presenter.openDealerDetail(id, planId)
                }
                AppMethodBeat.o(115670)
            }
        })
        AppMethodBeat.o(115678)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(115677)
        super.onCreate(savedInstanceState)
        // Runs after `super.onCreate`, which has set the content view, so `mapView` is available;
        // `mapView.onCreate` must follow for the map to work.
        MapController(this, mapView.map,false)
        mapView.onCreate(savedInstanceState)
        AppMethodBeat.o(115677)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // `MapView` needs the activity's lifecycle calls forwarded; this one and the `onCreate`,
        // `onResume`, `onPause` and `onDestroy` overrides each pass theirs on.
        mapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        mapView.onDestroy()
        super.onDestroy()
    }

    override fun onResume() {
        AppMethodBeat.i(115680)
        super.onResume()
        mapView.onResume()
        // Reloading on every resume means a dealer created from the add screen appears when the
        // user returns.
        presenter.loadDealerList(planId)
        AppMethodBeat.o(115680)
    }

    override fun onPause() {
        AppMethodBeat.i(115681)
        // Hides any open detail card so it is not left stale after leaving the screen.
        dealerDetailLayout.setGone(true)
        mapView.onPause()
        super.onPause()
        AppMethodBeat.o(115681)
    }

    override fun showDeployPlanDetail(planInfo: PlanInfo) {
        AppMethodBeat.i(115679)
        // `%1d` only sets a minimum width of 1, so 12 prints as "12". `%.1f` rounds to one
        // decimal, so 2.345 becomes "2.3".
        totalCabinetNumTextView.text = String.format("电柜总数\n%1d", planInfo.cabinetNumCnt)
        totalVehicleNumTextView.text = String.format("计划投放车辆数\n%1d", planInfo.evCount)
        orderCountPerEvTextView.text = String.format("翻台数\n%.1f", planInfo.orderCountPerEv)
        batteryChangeNumTextView.text = String.format("备用电池总数\n%1d", planInfo.batteryNumCnt)
        // Camera bounds are taken from the outer plan areas only, not from the grid cells.
        val polygonOptionsList = drawDeployPlanArea(planInfo)
        val polygonList = drawNetGrid(planInfo)
        moveCameraToPlanArea(polygonOptionsList)
        // Installed here, rather than in `init`, because the handler needs the grid polygons that
        // were just drawn.
        mapView.map.setOnMapClickListener(object : AMap.OnMapClickListener {
            override fun onMapClick(point: LatLng) {
                AppMethodBeat.i(115674)
                dealerDetailLayout.setGone(true)
                poiOverlay?.removeFromMap()
                // Every cell containing the point is checked; if cells overlap, each match
                // replaces the overlay, so the last matching cell wins.
                for(polygon in polygonList) {
                    if(polygon.polygon.contains(point)) {
                        poiOverlay?.removeFromMap()
                        poiOverlay = DeployPoiOverlay(
                            this@DeployPlanMapActivity,
                            polygon.area,
                            mapView.map,
                            listOf(PoiItem("", LatLonPoint(point.latitude, point.longitude), "", ""))
                        )
                        poiOverlay?.addToMap()
                    }
                }
                AppMethodBeat.o(115674)
            }
        })
        AppMethodBeat.o(115679)
    }

    private fun drawDeployPlanArea(planInfo: PlanInfo): ArrayList<PolygonOptions> {
        AppMethodBeat.i(115684)
        val polygonOptionsList: ArrayList<PolygonOptions> = ArrayList()
        // Each area is a ring of [longitude, latitude] pairs, swapped here into `LatLng(lat,
        // lng)`. For example, [116.4, 39.9] becomes LatLng(39.9, 116.4).
        planInfo.polygonArea?.forEach { area ->
            val polygonOptions = area.fold(PolygonOptions(), { polygon, point ->
                polygon.add(LatLng(point[1], point[0]))
            })
            // Styling is applied to the same options object before it is added; the object is then
            // kept so its points can feed the camera bounds.
            polygonOptions.strokeWidth(1F).strokeColor(ContextCompat.getColor(this, R.color.color_99cccccc))
                .fillColor(ContextCompat.getColor(this, R.color.color_3300F1FF))
            mapView.map.addPolygon(polygonOptions)
            polygonOptionsList.add(polygonOptions)
        }
        AppMethodBeat.o(115684)
        // Empty when the plan has no polygon areas.
        return polygonOptionsList
    }

    private fun drawNetGrid(planInfo: PlanInfo): ArrayList<PolygonItem> {
        AppMethodBeat.i(115683)
        val polygonList: ArrayList<PolygonItem> = ArrayList()
        planInfo.planAreaList.forEach { area ->
            val polygonOptions = PolygonOptions()
            val polygonArr = ArrayList<LatLng>()
            // Uses the same [longitude, latitude] order as the plan areas; inserting at each index
            // simply appends the points in order.
            area.polygon.forEachIndexed{index, point ->
                polygonArr.add(index, LatLng(point[1], point[0]))
            }
            polygonOptions.addAll(polygonArr)
            polygonOptions.strokeWidth(1F).strokeColor(Color.WHITE)
                .fillColor(getFillColor(area.gridHeatType))
            // Pairs the drawn polygon with its source area so the map tap handler can hit-test the
            // polygon and hand the area to the overlay.
            polygonList.add(PolygonItem(mapView.map.addPolygon(polygonOptions), area) )
        }
        AppMethodBeat.o(115683)
        return polygonList
    }
    
    private fun getFillColor(type: Int): Int {
        AppMethodBeat.i(115686)
        // Heat types 1 and 2 each get their own colour; any other value falls back to the third.
        val color = when (type) {
            1 -> {
                ContextCompat.getColor(this, R.color.color_4CFF0000)
            }
            2 -> {
                ContextCompat.getColor(this, R.color.color_4CFFB200)
            }
            else -> {
                ContextCompat.getColor(this, (R.color.color_4C00F1FF))
            }
        }
        AppMethodBeat.o(115686)
        return color
    }

    private fun moveCameraToPlanArea(polygonOptionsList: ArrayList<PolygonOptions>) {
        AppMethodBeat.i(115682)
        val builder = LatLngBounds.builder();
        // Collects every vertex of every plan area, so the bounds cover all of them.
        polygonOptionsList.forEach { e ->
            e.points.forEach { p ->
                builder.include(p)
            }
        }
        // The 500 ms delay gives the map view time to be laid out, since a bounds-based camera
        // update depends on the view's size. The bounds are built inside the delayed call.
        mapView.postDelayed({
            AppMethodBeat.i(115671)
            mapView.map.animateCamera(
                CameraUpdateFactory.newLatLngBounds(builder.build(), 15)
            )
            AppMethodBeat.o(115671)
        },500)
        AppMethodBeat.o(115682)
    }

    override fun showDealerList(list: ArrayList<Dealer>) {
        AppMethodBeat.i(115685)
        // Stored but not read anywhere in this class.
        this.dealerList = list
        dealerMarkers.forEach { it.remove() }
        dealerMarkers.clear()
        list.forEach { d ->
            val markerOptions = MarkerOptions()
            markerOptions.icon(
                BitmapDescriptorFactory.fromResource(R.drawable.business_changebattery_ic_dealer)
            ).position(LatLng(d.latitude,d.longitude))
            val marker = mapView.map.addMarker(markerOptions)
            dealerMarkers.add(marker)
            // The object must be set on every marker, because the tap handler casts it back to
            // `Dealer`.
            marker.`object` = d
        }
        AppMethodBeat.o(115685)
    }

}
