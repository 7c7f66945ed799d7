/*
 * Hosts a manager's task list fragment with a map panel for the bike of one chosen item, drawn
 * over the list. open() serializes the filters into JSON string extras, and init() copies
 * whichever are present into the fragment's arguments. When the ItemBikeMapPresenter calls
 * showItemBikeMap, the activity stores that item's bike number, status and guid, builds a fresh
 * FindBikePresenter and shows the panel. That presenter then calls back into this activity to draw
 * the bike's position, nearby positions and parking stations. The panel's controls switch between
 * a normal find-bike mode, a near-positions mode and a parks mode by changing their visibility.
 */
package com.cytavel.android.bos.moped.business.taskcenter.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import com.cytavel.android.bos.moped.base.BaseBackActivity
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.BikeInfo
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.LastPosition
import com.cytavel.android.bos.moped.business.bikedetail.newbigmap.findbike.presenter.FindBikePresenter
import com.cytavel.android.bos.moped.business.bikedetail.newbigmap.presenter.inter.FindBikeView
import com.cytavel.android.bos.moped.business.taskcenter.config.TaskSelectMode
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.DateBean
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskGroupBean
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskMemberInfo
import com.cytavel.android.bos.moped.business.taskcenter.placeholder.QueryParams
import com.cytavel.android.bos.moped.business.taskcenter.presenter.impl.ItemPositionPresenter
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.ItemBikeMapPresenter
import com.cytavel.android.bos.moped.business.taskcenter.view.fragment.ManagerTaskListFragment
import com.cytavel.android.bos.moped.extension.setOnNoDoubleClickListener
import com.cytavel.android.bos.moped.keys.BosTrackingPoints
import com.cytavel.android.bos.moped.model.api.response.apiresult.ElectricBikeParkingInfoResult
import com.cytavel.android.bos.moped.model.entity.MapPointElectricBikeServiceStation
import com.cytavel.android.bos.moped.model.entity.PositionBean
import com.cytavel.android.bos.moped.presentation.dialog.AlertView
import com.cytavel.android.bos.moped.tracking.UbtUtil
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.util.fragment.FragmentManagementUtil
import com.cytavel.android.bos.publicbundle.util.navigation.AMapNaviUtil
import com.cytavel.mapbundle.LocationManager
import com.cytavel.mapbundle.MapController
import com.cytavel.mopedmaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_moped_activity_manager_task_list.*

class ManagerTaskListActivity : BaseBackActivity(), FindBikeView.FindBikeMapListener, ItemBikeMapPresenter.ItemBikeMapView {
    // The three item fields are set only in showItemBikeMap and are passed back to
    // lastRidePresenter by the panel's click handlers.
    private var itemBikeNo: String? = null
    private var itemTaskStatus = 0
    private var itemTaskGuid: String? = null
    // Assigned only in showItemBikeMap, so before an item is shown this is uninitialized and any
    // handler that uses it would throw.
    private lateinit var lastRidePresenter: FindBikeView
    private lateinit var presenter: ItemBikeMapPresenter
    // Navigation target for tv_position_detail; it keeps its last value when a refresh brings no
    // position.
    private var bikePosition: LastPosition? = null

    override fun getContentView(): Int {
        return R.layout.business_moped_activity_manager_task_list
    }

    // presenter is used in onCreate right after super.onCreate, so this init must already have run
    // by that point for the lateinit access to succeed.
    override fun init() {
        AppMethodBeat.i(57377)
        super.init()
        presenter = ItemPositionPresenter(this, this)
        FragmentManagementUtil.showFragment(this,
            supportFragmentManager,
            R.id.fl_container,
            ManagerTaskListFragment::class.java,
            ManagerTaskListFragment::class.java.canonicalName,
            Bundle().apply {
                // Only the extras that open() actually put are copied, so the fragment's arguments
                // never hold null strings.
                val dateBean = intent.getStringExtra(DATA_BEAN)
                if (dateBean != null) {
                    putString(DATA_BEAN, dateBean)
                }
                val taskList = intent.getStringExtra(TASK_LIST)
                if (taskList != null) {
                    putString(TASK_LIST, taskList)
                }
                val areaList = intent.getStringExtra(AREA_OR_STAFF_LIST)
                if (areaList != null) {
                    putString(AREA_OR_STAFF_LIST, areaList)
                }
                val areas = intent.getStringExtra(AREA_LIST)
                if (areas != null) {
                    putString(AREA_LIST, areas)
                }
                // When no PAGE_TYPE extra is given, the page falls back to the AREA mode's type.
                putInt(PAGE_TYPE, intent.getIntExtra(PAGE_TYPE, TaskSelectMode.AREA.type))
            }, false)
        initClick()
        AppMethodBeat.o(57377)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(57379)
        super.onCreate(savedInstanceState)
        // The map inside last_ride_view gets each activity lifecycle call here and in the
        // overrides below, including saved state and low memory.
        last_ride_view.setMapCreate(savedInstanceState)
        presenter.onCreate()
        AppMethodBeat.o(57379)
    }

    override fun onResume() {
        AppMethodBeat.i(57380)
        super.onResume()
        last_ride_view.onResume()
        presenter.onResume()
        AppMethodBeat.o(57380)
    }

    override fun onPause() {
        AppMethodBeat.i(57381)
        super.onPause()
        last_ride_view.onPause()
        AppMethodBeat.o(57381)
    }

    override fun onDestroy() {
        AppMethodBeat.i(57382)
        super.onDestroy()
        last_ride_view.onDestroy()
        presenter.onDestroy()
        // lastRidePresenter may never have been created if no item was shown, hence the
        // isInitialized check.
        if (::lastRidePresenter.isInitialized) lastRidePresenter.onDestroy()
        AppMethodBeat.o(57382)
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        AppMethodBeat.i(57383)
        super.onSaveInstanceState(outState)
        last_ride_view.saveMapState(outState)
        AppMethodBeat.o(57383)
    }

    override fun onLowMemory() {
        AppMethodBeat.i(57384)
        super.onLowMemory()
        last_ride_view.onLowMemory()
        AppMethodBeat.o(57384)
    }

    override fun onStartFindBikeSuccess() {
    }

    // bikeInfo must be non-null. fitPosition wins over bikePosition, and if both are null the
    // previous bikePosition is kept.
    override fun onLastRideInfoRefresh(bikeInfo: BikeInfo?) {
        AppMethodBeat.i(57387)
        last_ride_view.setBikeInfo(bikeInfo)
        if (bikeInfo!!.fitPosition != null) {
            bikePosition = bikeInfo.fitPosition
        } else if (bikeInfo.bikePosition != null) {
            bikePosition = bikeInfo.bikePosition
        }
        AppMethodBeat.o(57387)
    }

    // A null or empty list only shows a message and leaves the map and controls unchanged.
    override fun onNearPositionsLoad(positionBeanList: List<PositionBean>?) {
        AppMethodBeat.i(57385)
        if (CollectionUtils.isEmpty(positionBeanList)) {
            showMessage(getString(R.string.msg_empty_list))
        } else {
            last_ride_view.clearPositions()
            // The seek bar gets one step per position, so a list of 5 positions gives a max of 5.
            seek_position.setMax(positionBeanList!!.size)
            last_ride_view.showElectricBikePositions(positionBeanList)
            seek_position.setVisibility(View.VISIBLE)
            tv_again_pos.setVisibility(View.GONE)
            tv_ring_bell.setVisibility(View.GONE)
            iv_refresh_pos.setVisibility(View.GONE)
            iv_current_pos.setVisibility(View.GONE)
            // Find-bike is switched off while near positions are shown; the hide branch of
            // tv_control_points switches it back on.
            lastRidePresenter.setFindBikeEnabled(false)
            tv_control_points.setText(getString(R.string.hide_near_positions))
        }
        AppMethodBeat.o(57385)
    }

    override fun onNotFoundSuccess() {
    }

    override fun showFindBikeText() {
    }

    // Entering parks mode: the label changes to "hide", the other controls and map overlays are
    // cleared, then each station is drawn.
    override fun getNearParksSuccess(list: List<MapPointElectricBikeServiceStation>?) {
        AppMethodBeat.i(57390)
        tv_near_parks.setText(getString(R.string.ebike_hide_near_parks))
        hideAllViewExceptParks()
        if (!CollectionUtils.isEmpty(list)) {
            for (station in list!!) {
                last_ride_view.showStation(station)
            }
        }
        AppMethodBeat.o(57390)
    }

    // Leaves parks mode, the reverse of getNearParksSuccess: it drops the station card and
    // markers, restores the controls and redraws the map.
    override fun updateParkDescToShow() {
        AppMethodBeat.i(57386)
        hideStation()
        tv_near_parks.setText(getString(R.string.ebike_check_near_parks))
        last_ride_view.clearStations()
        showAllViewExceptParks()
        last_ride_view.refreshMapContent()
        AppMethodBeat.o(57386)
    }

    override fun hideStation() {
        AppMethodBeat.i(57391)
        // service_station_view exists only after viewstub_station has been inflated in
        // onStationClick, so it is null until the first station click.
        if (service_station_view != null) {
            service_station_view.visibility = View.GONE
        }
        AppMethodBeat.o(57391)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    // Wires the panel buttons. Most handlers delegate to lastRidePresenter, so they rely on
    // showItemBikeMap having run first.
    private fun initClick() {
        AppMethodBeat.i(57378)
        tv_control_points.setOnNoDoubleClickListener {
            AppMethodBeat.i(57350)
            // The branch follows the presenter's isFindingBike flag. The first branch shows near
            // positions and the second returns to find-bike mode.
            if (lastRidePresenter.isFindingBike) {
                UbtUtil.trackClickButton(this, BosTrackingPoints.CLICK_SHOW_NEAR_POSITIONS)
                // Positions already loaded are drawn directly. If there are none, setParkDesc is
                // asked with the bike number and the result comes back through
                // onNearPositionsLoad.
                val list = lastRidePresenter.nearPositions
                if (list != null && !list.isEmpty()) {
                    seek_position.visibility = View.VISIBLE
                    tv_again_pos.visibility = View.GONE
                    tv_ring_bell.visibility = View.GONE
                    iv_refresh_pos.visibility = View.GONE
                    iv_current_pos.visibility = View.GONE
                    last_ride_view.showElectricBikePositions(list)
                    lastRidePresenter.setFindBikeEnabled(false)
                } else if (itemBikeNo != null) {
                    lastRidePresenter.setParkDesc(itemBikeNo)
                }
                tv_control_points.text = getString(R.string.hide_near_positions)
            } else {
                UbtUtil.trackClickButton(this, BosTrackingPoints.CLICK_HIDE_NEAR_POSITIONS)
                lastRidePresenter.setFindBikeEnabled(true)
                seek_position.visibility = View.GONE
                tv_again_pos.visibility = View.VISIBLE
                tv_ring_bell.visibility = View.VISIBLE
                iv_refresh_pos.visibility = View.VISIBLE
                iv_current_pos.visibility = View.VISIBLE
                tv_control_points.text = getString(R.string.show_near_positions)
                last_ride_view.clearPositions()
            }
            // tv_near_parks is flipped only between VISIBLE and INVISIBLE, so it is unusable while
            // near positions are shown; a GONE button stays GONE.
            if (tv_near_parks.visibility == View.VISIBLE) {
                tv_near_parks.visibility = View.INVISIBLE
                tv_near_parks.isEnabled = false
            } else if (tv_near_parks.visibility == View.INVISIBLE) {
                tv_near_parks.visibility = View.VISIBLE
                tv_near_parks.isEnabled = true
            }
            AppMethodBeat.o(57350)
        }
        tv_item_detail.setOnNoDoubleClickListener {
            AppMethodBeat.i(57360)
            // The item's map comes back asynchronously through showItemBikeMap.
            presenter.loadItemMap()
            AppMethodBeat.o(57360)
        }
        tv_again_pos.setOnNoDoubleClickListener {
            AppMethodBeat.i(57362)
            lastRidePresenter.showBikeNo(itemBikeNo)
            UbtUtil.trackClickButton(this@ManagerTaskListActivity, BosTrackingPoints.CLICK_AGAIN_POSITION)
            AppMethodBeat.o(57362)
        }
        tv_ring_bell.setOnNoDoubleClickListener {
            AppMethodBeat.i(57364)
            lastRidePresenter.showFindBikeAddress(itemBikeNo)
            UbtUtil.trackClickButton(this@ManagerTaskListActivity, BosTrackingPoints.CLICK_RING_BELL)
            AppMethodBeat.o(57364)
        }
        tv_code_tag.setOnNoDoubleClickListener {
            AppMethodBeat.i(57366)
            lastRidePresenter.showDistanceTip(itemBikeNo, itemTaskStatus, itemTaskGuid)
            AppMethodBeat.o(57366)
        }
        iv_refresh_pos.setOnNoDoubleClickListener {
            AppMethodBeat.i(57368)
            // Old last-position markers and the route are cleared before the state is reloaded
            // with the same arguments that showItemBikeMap uses.
            last_ride_view.clearLastPositions()
            last_ride_view.clearOrderRoute()
            lastRidePresenter.showFindBikeState(itemBikeNo, true, true, true)
            AppMethodBeat.o(57368)
        }
        iv_current_pos.setOnNoDoubleClickListener {
            AppMethodBeat.i(57370)
            last_ride_view.refreshMap()
            AppMethodBeat.o(57370)
        }
        iv_plus.setOnNoDoubleClickListener {
            AppMethodBeat.i(57372)
            lastRidePresenter.showFindBikeStatus()
            AppMethodBeat.o(57372)
        }
        iv_minus.setOnNoDoubleClickListener {
            AppMethodBeat.i(57374)
            lastRidePresenter.clearMarkers()
            AppMethodBeat.o(57374)
        }
        //导航到车辆位置
        tv_position_detail.setOnNoDoubleClickListener {
            AppMethodBeat.i(57352)
            // Routes from the device's current location to the stored bike position. Nothing
            // happens when no position has arrived yet.
            bikePosition?.apply {
                LocationManager.getInstance().latLng.apply {
                    AMapNaviUtil.navigate(this@ManagerTaskListActivity, this.latitude, this.longitude, bikePosition!!.lat, bikePosition!!.lng)
                }
            }
            AppMethodBeat.o(57352)
        }
        //查看附近停车点
        tv_near_parks.setOnNoDoubleClickListener {
            AppMethodBeat.i(57354)
            hideStation()
            // Any open station card is closed first; then the presenter is told whether its nearby
            // list is empty.
            lastRidePresenter.setLoading(lastRidePresenter.isNearbyEmpty)
            AppMethodBeat.o(57354)
        }
        // Closing the panel, here or by tapping pop_item_layout, undoes showItemBikeMap's
        // visibility change but keeps lastRidePresenter alive.
        iv_item_delete.setOnNoDoubleClickListener {
            AppMethodBeat.i(57356)
            layout_item_position.visibility = View.GONE
            layout_bottom.visibility = View.VISIBLE
            AppMethodBeat.o(57356)
        }
        tv_position_detail.text = ResourceUtils.getString(R.string.navigation)
        pop_item_layout.setOnNoDoubleClickListener {
            AppMethodBeat.i(57358)
            layout_item_position.visibility = View.GONE
            layout_bottom.visibility = View.VISIBLE
            AppMethodBeat.o(57358)
        }
        AppMethodBeat.o(57378)
    }

    // Confirming dismisses the presenter's find-bike dialog, and cancel has no listener, so it
    // only closes the alert.
    fun showNotFoundDialog(bikeNo: String?) {
        AppMethodBeat.i(57389)
        showAlert("", "",
            ResourceUtils.getFormattedString(R.string.bike_not_found_dialog, bikeNo),
            getString(R.string.filter_special_bike_not_found),
            getString(R.string.cancel), object : AlertView.ConfirmListener {
            override fun onConfirm() {
                AppMethodBeat.i(57376)
                lastRidePresenter.dismissFindBikeDialog()
                AppMethodBeat.o(57376)
            }
        }, null)
        AppMethodBeat.o(57389)
    }

    // The first click inflates the station stub by making it visible and sets up the card once.
    // Later clicks only show the card again, and every click loads the new parking data into it.
    override fun onStationClick(parkingInfoResult: ElectricBikeParkingInfoResult?) {
        AppMethodBeat.i(57388)
        if (service_station_view == null) {
            viewstub_station.visibility = View.VISIBLE
            service_station_view.setCallback { action, result ->
                AppMethodBeat.i(57375)
                // Action 1 reports on the parking guid and action 2 navigates to the parking spot
                // from the current location. Any other action is ignored.
                when (action) {
                    1 -> lastRidePresenter.showErrorMessage(result!!.parking.guid)
                    2 -> if (result?.parking != null) {
                        val mapLoc = LocationManager.getInstance().latLng
                        AMapNaviUtil.navigate(this@ManagerTaskListActivity, mapLoc.latitude, mapLoc.longitude, result.parking.lat, result.parking.lng)
                    }
                }
                AppMethodBeat.o(57375)
            }
            // One-time styling: a visible navigation button, an H3 text size converted from
            // pixels, and a hidden owner line.
            service_station_view.navigationBtn.visibility = View.VISIBLE
            service_station_view.stationNameTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.text_size_H3).toFloat())
            service_station_view.stationNameTv.setTextColor(ResourceUtils.getColor(R.color.color_B))
            service_station_view.ownerTv.visibility = View.GONE
        } else {
            service_station_view.visibility = View.VISIBLE
        }
        service_station_view.updateDataSource(parkingInfoResult)
        AppMethodBeat.o(57388)
    }

    // tv_control_points is made INVISIBLE, not GONE, so that showAllViewExceptParks can tell it
    // was hidden by this method and restore it.
    private fun hideAllViewExceptParks() {
        AppMethodBeat.i(57392)
        seek_position.visibility = View.GONE
        tv_again_pos.visibility = View.GONE
        tv_ring_bell.visibility = View.GONE
        iv_refresh_pos.visibility = View.GONE
        iv_current_pos.visibility = View.GONE
        if (tv_control_points.visibility == View.VISIBLE) {
            tv_control_points.visibility = View.INVISIBLE
            tv_control_points.isEnabled = false
        }
        last_ride_view.clearPositions()
        last_ride_view.clearLastPositions()
        last_ride_view.clearOrderRoute()
        AppMethodBeat.o(57392)
    }

    private fun showAllViewExceptParks() {
        AppMethodBeat.i(57393)
        seek_position.visibility = View.GONE
        tv_again_pos.visibility = View.VISIBLE
        tv_ring_bell.visibility = View.VISIBLE
        iv_refresh_pos.visibility = View.VISIBLE
        iv_current_pos.visibility = View.VISIBLE
        // Only the INVISIBLE state left by hideAllViewExceptParks is restored, so a GONE control
        // stays hidden.
        if (tv_control_points.visibility == View.INVISIBLE) {
            tv_control_points.visibility = View.VISIBLE
            tv_control_points.isEnabled = true
        }
        AppMethodBeat.o(57393)
    }

    // QueryParams carries the item: orderBy is read as the bike number, pageSize as the task
    // status (it must be non-null) and keyword as the task guid.
    override fun showItemBikeMap(item: QueryParams?) {
        AppMethodBeat.i(57394)
        // The bottom layout is made INVISIBLE, not GONE, while the item panel covers it.
        layout_item_position.visibility = View.VISIBLE
        layout_bottom.visibility = View.INVISIBLE
        itemBikeNo = item!!.orderBy
        itemTaskStatus = item.pageSize!!
        itemTaskGuid = item.keyword
        tv_number.text = ResourceUtils.getFormattedString(R.string.bike_detail_title, itemBikeNo)
        // The previous presenter is destroyed before it is replaced, so only one find-bike
        // presenter is live for the panel at a time.
        if (::lastRidePresenter.isInitialized) lastRidePresenter.onDestroy()
        lastRidePresenter = FindBikePresenter(this, this, MapController(this,
            last_ride_view.mapView.map), itemBikeNo,
            true, 2, item.keyword)
        lastRidePresenter.onCreate()
        // The new presenter is created and loads the bike state at once, with the same flags that
        // the refresh button passes.
        lastRidePresenter.showFindBikeState(itemBikeNo, true, true, true)
        AppMethodBeat.o(57394)
    }

    companion object {

        const val DATA_BEAN: String = "data_bean"
        const val TASK_LIST: String = "task_list"
        const val AREA_OR_STAFF_LIST: String = "area_or_staff_list"
        const val AREA_LIST: String = "area_list"
        const val PAGE_TYPE: String = "page_type"

        /**
         * Each non-null collection or bean goes in as a JSON string under its key and null ones
         * are left out. staffResult is stored under AREA_OR_STAFF_LIST and areaList under
         * AREA_LIST.
         */
        @JvmStatic
        fun open(context: Context, dateBean: DateBean?, taskList: MutableList<TaskGroupBean>?, areaList: List<String>?, staffResult: MutableList<TaskMemberInfo>?, mode: TaskSelectMode) {
            AppMethodBeat.i(57348)
            context.run {
                startActivity(Intent(this, ManagerTaskListActivity::class.java).apply {
                    if (dateBean != null) {
                        putExtra(DATA_BEAN, JacksonUtils.toJson(dateBean))
                    }
                    taskList?.let {
                        putExtra(TASK_LIST, JacksonUtils.toJson(it))
                    }
                    staffResult?.let {
                        putExtra(AREA_OR_STAFF_LIST, JacksonUtils.toJson(it))
                    }
                    areaList?.let {
                        putExtra(AREA_LIST, JacksonUtils.toJson(it))
                    }
                    // The mode always goes in as its int type, so PAGE_TYPE is always present when
                    // the page is opened through this method.
                    putExtra(PAGE_TYPE, mode.type)
                })
            }
            AppMethodBeat.o(57348)
        }
    }

}
