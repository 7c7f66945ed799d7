/*
 * Hosts an AMap map view on which the user picks points, and hands the chosen list back to the
 * host through a GetResultListener. onViewCreated reads the mode and the maximum count from the
 * arguments. It builds the matching ParkingStationPresenter around a MapController for the map,
 * then wires the buttons to presenter calls. The presenter calls back through the
 * ParkingStationView methods to refresh the count label and to show or hide a panel that is
 * inflated on first use. Each lifecycle override forwards its event to mapView and, where it has
 * one, to the presenter.
 */
package com.cytavel.android.bos.moped.business.taskcenter.view

import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.TypedValue
import android.view.View
import android.view.ViewStub
import com.amap.api.maps.model.Marker
import com.cytavel.android.bos.moped.application.MopedApp
import com.cytavel.android.bos.moped.base.MopedFragmentBase
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.RightBean
import com.cytavel.android.bos.moped.business.taskcenter.presenter.impl.ElectricBikeMapPresenter
import com.cytavel.android.bos.moped.business.taskcenter.presenter.impl.ParkingStationSelectPresenter
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.ParkingStationPresenter
import com.cytavel.android.bos.moped.business.taskcenter.widget.commonstubview.CommonViewStubView
import com.cytavel.android.bos.moped.helpers.PreferenceUtil
import com.cytavel.android.bos.moped.keys.BosTrackingPoints
import com.cytavel.android.bos.moped.model.api.request.LocationMonitor
import com.cytavel.android.bos.moped.model.api.response.apiresult.ElectricBikeParkingInfoResult
import com.cytavel.android.bos.moped.tracking.UbtUtil
import com.cytavel.android.bos.moped.extension.setGone
import com.cytavel.android.bos.moped.extension.setInvisible
import com.cytavel.android.bos.moped.extension.setOnNoDoubleClickListener
import com.cytavel.android.bos.moped.extension.setVisible
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.util.SpanUtils
import com.cytavel.mapbundle.MapController
import com.cytavel.mapbundle.MarkerClickListener
import com.cytavel.mopedmaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_moped_fragment_choose_map_point.*

class TaskMapPointFragment<T : RightBean> : MopedFragmentBase(), ParkingStationPresenter.ParkingStationView, MarkerClickListener {
    // Assigned only in onViewCreated, and only when mode is Station, RecyclerArea, Depot or
    // CityManagerDepot; every later lifecycle call and click handler needs it to be set.
    private lateinit var presenter: ParkingStationPresenter
    // Holds Station mode until onViewCreated overwrites it from the arguments; confirm then passes
    // this value to onGetResult.
    var mode = SelectMode.Station.mode
    // Null until setOnResultListener is called; while null, confirm and list taps reach no host
    // because of the safe calls.
    private var onResultListener: GetResultListener<T>? = null


    companion object {
        const val SELECT_MODE_EXTRA = "select_mode_extra"        //判断是还车点还是网点，调度点等
        const val SELECT_COUNT_EXTRA = "select_count_extra"  //设置可选个数
        const val SELECT_TYPE_EXTRA = "select_type_extra"    //回显可选时选择的类型
        const val UNABLE_SELECT_LIST = "unable_select_list"    //回显地图上不可选的点
        @JvmStatic
        fun <T: RightBean> newInstance(maxSelect: Int, selectType: Int, unableList: String?)
                : TaskMapPointFragment<T> {
            // Only the type and the count are always stored; the unable list is stored only when
            // it is non-null and non-empty, so an empty string leaves the key absent.
            AppMethodBeat.i(57535)
            val fragment = TaskMapPointFragment<T>()
            val bundle = Bundle()
            bundle.putInt(SELECT_TYPE_EXTRA, selectType)
            bundle.putInt(SELECT_COUNT_EXTRA, maxSelect)
            if (unableList != null && unableList.isNotEmpty()) {
                bundle.putString(UNABLE_SELECT_LIST, unableList)
            }
            fragment.arguments = bundle
            AppMethodBeat.o(57535)
            return fragment
        }
    }

    // Host callback: onGetResult gets the current mode and the presenter's getRightList on
    // confirm, and switchToList is called when the list button is tapped in Station mode.
    interface GetResultListener<T: RightBean> {
        fun onGetResult(selectMode: Int, result: List<T>)

        fun switchToList()
    }

    // Null until the first showViewStub; a ViewStub can be inflated only once, so the found panel
    // is kept here and reused.
    private var commonViewStubView: CommonViewStubView? = null

    // Does nothing before the panel has been inflated; setInvisible is used here rather than
    // setGone.
    private fun hideView() {
        AppMethodBeat.i(57570)
        commonViewStubView?.setInvisible()
        AppMethodBeat.o(57570)
    }

    private fun showViewStub() {
        AppMethodBeat.i(57569)
        // Inflating the same ViewStub twice would fail because the stub has already left the
        // hierarchy, so later calls skip straight to making the cached panel visible; view!!
        // requires the fragment view to exist.
        if (commonViewStubView == null) {
            val viewStub = view!!.findViewById<ViewStub>(R.id.viewStubCommon)
            viewStub.inflate()
                .apply {
                    commonViewStubView = findViewById(R.id.general_task_view)
                }
        }
        commonViewStubView?.setVisible()
        AppMethodBeat.o(57569)
    }


    override fun getContentView(): Int {
        return R.layout.business_moped_fragment_choose_map_point
    }

    // Builds the label in three appends, each styled from its own start to the builder's current
    // end. For example, if the selected prefix is 3 characters and selectCount is 12, the count
    // span covers 3 to 5 in color_0087ff and the tip is styled from 5 to the end.
    override fun notifySelectCount(selectCount: Int) {
        AppMethodBeat.i(57572)
        SpannableStringBuilder()
            .append((getString(R.string.business_moped_selected)))
            .let {
                SpanUtils.setColorAndSize(it, ResourceUtils.getColor(R.color.color_black), ResourceUtils.getDimension(R.dimen.text_size_15).toInt(), 0, it.length)
            }
            .append(selectCount.toString())
            .let {
                SpanUtils.setColorAndSize(it, ResourceUtils.getColor(R.color.color_0087ff), ResourceUtils.getDimension(R.dimen.text_size_15).toInt(), it.length - selectCount.toString().length, it.length)
            }
            .append(getString(R.string.business_moped_station_select_tip))
            .let {
                SpanUtils.setColorAndSize(it, ResourceUtils.getColor(R.color.color_black), ResourceUtils.getDimension(R.dimen.text_size_15).toInt(), it.length - getString(R.string.business_moped_station_select_tip).length, it.length)
            }
            .let {
                tvCount.text = it
            }
        AppMethodBeat.o(57572)
    }

    // The presenter takes the intent first, then the request and result codes.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppMethodBeat.i(57558)
        super.onActivityResult(requestCode, resultCode, data)
        presenter.onActivityResult(data, requestCode, resultCode)
        AppMethodBeat.o(57558)
    }

    override fun onBikeServiceStationViewHide() {
        AppMethodBeat.i(57565)
        hideView()
        AppMethodBeat.o(57565)
    }

    // The panel's callback hands back an action code; code 1 recentres on the current location and
    // hides the panel, and code 2 passes info to showStation with the st value from the callback,
    // which shadows the st parameter.
    override fun onBikeServiceStationViewShow(info: ElectricBikeParkingInfoResult, st: Int) {
        AppMethodBeat.i(57567)
        showViewStub()
        commonViewStubView?.showScheduleMapPickView(info, st) { actionType, _, st ->
            when (actionType) {
                1 -> {
                    presenter.locateCurrent()
                    hideView()
                }
                2 -> {
                    presenter.showStation(info, st)
                }
            }
        }
        // These station-view settings run after showScheduleMapPickView, so they take effect over
        // whatever it set: navigation shown, name sized to text_size_H3 in pixels and coloured
        // color_B, owner hidden.
        commonViewStubView?.stationView?.navigationBtn?.visibility = View.VISIBLE
        commonViewStubView?.stationView?.stationNameTv?.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimensionPixelSize(R.dimen.text_size_H3).toFloat()
        )
        commonViewStubView?.stationView?.stationNameTv?.setTextColor(ResourceUtils.getColor(R.color.color_B))
        commonViewStubView?.stationView?.ownerTv?.visibility = View.GONE
        AppMethodBeat.o(57567)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(57563)
        super.onDestroyView()
        // The map view must receive onDestroy to release its resources once the fragment view is
        // gone.
        mapView.onDestroy()
        presenter.onDestroy()
        AppMethodBeat.o(57563)
    }

    override fun onFragmentShow(isFirstShow: Boolean, isRefreshData: Boolean, isHideFragment: Boolean) {
        AppMethodBeat.i(57557)
        super.onFragmentShow(isFirstShow, isRefreshData, isHideFragment)
        // On every show, the last-select-type flag is written as true and the platformKey77 click
        // event is logged.
        PreferenceUtil.getMaintainEditor(MopedApp.getInstance()).putBoolean("moped_key_last_station_select_type", true).apply()
        UbtUtil.trackClickButton(MopedApp.getInstance(), BosTrackingPoints.platformKey77)
        AppMethodBeat.o(57557)
    }

    override fun onLowMemory() {
        AppMethodBeat.i(57564)
        super.onLowMemory()
        mapView.onLowMemory()
        AppMethodBeat.o(57564)
    }

    override fun onMarkerClick(marker: Marker?): Boolean {
        AppMethodBeat.i(57568)
        presenter.onMarkerClick(marker)
        AppMethodBeat.o(57568)
        // Returning true marks the marker click as handled; the marker, which may be null, goes to
        // the presenter unchanged.
        return true
    }

    override fun onPause() {
        AppMethodBeat.i(57562)
        super.onPause()
        mapView.onPause()
        presenter.onPause()
        AppMethodBeat.o(57562)
    }

    override fun onResume() {
        AppMethodBeat.i(57561)
        super.onResume()
        mapView.onResume()
        presenter.onResume()
        AppMethodBeat.o(57561)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        AppMethodBeat.i(57560)
        super.onSaveInstanceState(outState)
        // Saves the map state into the bundle that mapView.onCreate receives when the view is
        // recreated.
        mapView.onSaveInstanceState(outState)
        AppMethodBeat.o(57560)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppMethodBeat.i(57559)
        super.onViewCreated(view, savedInstanceState)
        // MapView.onCreate has to run before mapView.map is used below to build the MapController.
        mapView.onCreate(savedInstanceState)
        // The label shows a count of 0 before the presenter exists.
        notifySelectCount(0)
        arguments?.let { bundle ->
            mode = bundle.getInt(SELECT_MODE_EXTRA)
            if (mode == SelectMode.Station.mode) {
                presenter = ElectricBikeMapPresenter(
                    activity,
                    bundle.getInt(SELECT_COUNT_EXTRA),
                    MapController(activity, mapView.map, true),
                    this
                )
            } else if (mode == SelectMode.RecyclerArea.mode || mode == SelectMode.Depot.mode || mode == SelectMode.CityManagerDepot.mode) {
                presenter = ParkingStationSelectPresenter(
                    activity,
                    bundle.getInt(SELECT_COUNT_EXTRA),
                    mode,
                    MapController(activity, mapView.map, true),
                    this
                )
            }
        }

        ivBack.setOnNoDoubleClickListener {
            activity?.finish()
        }

        // The list-switch and search buttons are only active in Station mode; in other modes they
        // are removed from layout.
        if (mode != SelectMode.Station.mode) {
            list.setGone()
            ivSearch.setGone()
        } else {
            list.setOnNoDoubleClickListener {
                onResultListener?.switchToList()
                UbtUtil.trackClickButton(MopedApp.getInstance(), BosTrackingPoints.switchToListClick)
            }
            ivSearch.setOnNoDoubleClickListener {
                presenter.refreshRightView()
            }
        }

        // Confirm sends the mode and the presenter's current right list to the host, then calls
        // onCameraChange2.
        tvConfirm.setOnNoDoubleClickListener {
            onResultListener?.onGetResult(mode, presenter.getRightList())
            presenter.onCameraChange2()
        }

        // The guide shows only while the flag is false, which is its default. The stub is inflated
        // before tv_know is touched so the synthetic lookup can find it. The flag is committed at
        // once so later creations skip the guide.
        if (!PreferenceUtil.getMaintainPrefs(context).getBoolean("moped_key_station_choose_map_guide", false)) {
            val guideView = this.view!!.findViewById<ViewStub>(R.id.vs_guide).inflate()
            // swallow clicks so they do not reach the map below the guide
            guideView.setOnClickListener { }
            tv_know.setOnClickListener { guideView.setGone() }
            PreferenceUtil.getMaintainEditor(context).putBoolean("moped_key_station_choose_map_guide", true).commit()
        }
        // Called after the presenter and all listeners are set up.
        presenter.onCreate()
        // Width and height are 0 until layout has run, so the bounds are computed in a posted
        // runnable.
        mapView.post {
            // Bounds are bottom-left and top-right in the map view's pixels; a map sized
            // 1080x1500 gives (0, 1500) and (1080, 0).
            presenter.setScreenBounds(
                Point(0, mapView.height),
                Point(mapView.width, 0)
            )
        }
        // Stops the map from zooming out past level 10.
        mapView.map.run {
            minZoomLevel = 10f
        }
        // Each map control delegates to one presenter call; mapMinus calls showStationList.
        mapMinus.setOnNoDoubleClickListener {
            presenter.showStationList()
        }
        // mapPlus calls hideStationView.
        mapPlus.setOnNoDoubleClickListener {
            presenter.hideStationView()
        }
        // mapRefresh calls clearMarkers.
        mapRefresh.setOnNoDoubleClickListener {
            presenter.clearMarkers()
        }
        // mapCurPos calls refresh.
        mapCurPos.setOnNoDoubleClickListener {
            presenter.refresh()
        }

        AppMethodBeat.o(57559)
    }


    // Needed before confirm or the list switch can deliver anything; replacing it drops the
    // previous listener.
    fun setOnResultListener(onResultListener: GetResultListener<T>) {
        AppMethodBeat.i(57571)
        this.onResultListener = onResultListener
        AppMethodBeat.o(57571)
    }


    // Shares the lazily inflated panel with onBikeServiceStationViewShow but fills it through
    // showStationMapView, passing the callback on unchanged.
    override fun showLocationHouseInfo(location: LocationMonitor, st: Int, callBack: MapPointSelectCallback) {
        AppMethodBeat.i(57566)
        showViewStub()
        commonViewStubView?.showStationMapView(location, st, callBack)
        AppMethodBeat.o(57566)
    }
}
