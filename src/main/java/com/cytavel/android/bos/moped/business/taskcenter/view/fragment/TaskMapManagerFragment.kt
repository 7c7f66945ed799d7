/*
 * Shows tasks on an AMap texture map inside a fragment. Single tasks and clusters are drawn as
 * markers on the presenter's request, tapping one opens a detail card, and a filter bar offers
 * type, status and time pickers. onViewCreated sets up the map controller, click listeners,
 * presenter, seeded status filter and filter bar in that order; onMapLoad then attaches the marker
 * and map click listeners, and after a delay the camera listener. When the camera settles, a
 * filter is picked or the refresh button is tapped, the map view's corner pixels are projected to
 * coordinates and passed to presenter.moveCameraBounds. The presenter answers through drawBike,
 * drawGroup, clearItem and the pop methods. Shared state is bikeCache, the highlighted marker, the
 * corner points and the last settled zoom.
 */
package com.cytavel.android.bos.moped.business.taskcenter.view.fragment

import android.graphics.Point
import android.os.Bundle
import android.support.v7.widget.CardView
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewStub
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.cytavel.android.bos.moped.base.MopedFragmentBase
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.PickerBean
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskGroupBean
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskListBean
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskMapBean
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskMapClusterBean
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskMapFilterBean
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskMapRecommendStationBean
import com.cytavel.android.bos.moped.business.taskcenter.presenter.impl.TaskMapPresenterImpl
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.TaskMapPresenter
import com.cytavel.android.bos.moped.business.taskcenter.config.TaskCenterConstants
import com.cytavel.android.bos.moped.business.taskcenter.widget.OnFilterListener
import com.cytavel.android.bos.moped.business.taskcenter.widget.ScheduleOutMarkSiteView
import com.cytavel.android.bos.moped.business.taskcenter.widget.ScheduleRecommendInMarkSiteView
import com.cytavel.android.bos.moped.business.taskcenter.widget.commonstubview.CommonViewStubView
import com.cytavel.android.bos.moped.business.taskcenter.widget.commonstubview.OnStubClickListener
import com.cytavel.android.bos.moped.business.taskcenter.widget.commonstubview.TaskViewType
import com.cytavel.android.bos.moped.business.taskcenter.widget.filterpicker.FilterPicker
import com.cytavel.android.bos.moped.business.taskcenter.widget.filterpicker.FilterRootView
import com.cytavel.android.bos.moped.business.taskcenter.widget.filterpicker.FilterSelection
import com.cytavel.android.bos.moped.business.taskcenter.widget.filterpicker.FilterType
import com.cytavel.android.bos.moped.business.taskcenter.widget.inter.FilterPickerCallbacks
import com.cytavel.android.bos.moped.business.taskcenter.widget.inter.PickerNode
import com.cytavel.android.bos.moped.component.map.cover.marker.TitledMarker
import com.cytavel.android.bos.moped.helpers.MarkerIconHelper
import com.cytavel.android.bos.moped.extension.setInvisible
import com.cytavel.android.bos.moped.keys.BosTrackingPoints
import com.cytavel.android.bos.moped.model.api.response.apiresult.ElectricBikeParkingInfoResult
import com.cytavel.android.bos.moped.model.entity.PosLatLng
import com.cytavel.android.bos.moped.presentation.ui.view.ElectricBikeServiceStationInfoView
import com.cytavel.android.bos.moped.presentation.ui.view.MapElectricBikeGroupView
import com.cytavel.android.bos.moped.tracking.UbtUtil
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.android.bos.publicbundle.util.navigation.AMapNaviUtil
import com.cytavel.android.component.common.util.ScreenUtils
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.cytavel.mapbundle.CameraListener
import com.cytavel.mapbundle.LocationManagerImpl
import com.cytavel.mapbundle.MapLoadListener
import com.cytavel.mapbundle.MapUtils
import com.cytavel.mapbundle.MarkerClickListener
import com.cytavel.mapbundle.MapController
import com.cytavel.mapbundle.cover.Cover
import com.cytavel.mapbundle.cover.CoverManager
import com.cytavel.mapbundle.cover.model.GeoPoint
import com.cytavel.mopedmaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat

import java.util.ArrayList

/**
 * Serves as the presenter's view and as the listener for map load, camera, marker, map click, view
 * click and filter picks. The lateinit fields are assigned in onViewCreated and
 * onFilterRootCreated, so any callback that reads them earlier throws
 * UninitializedPropertyAccessException.
 */
class TaskMapManagerFragment : MopedFragmentBase(), android.view.View.OnClickListener, com.amap.api.maps.AMap.OnMapClickListener, TaskMapPresenter.TaskMapView, FilterRootView.OnFilterRootCreatedListener, FilterPickerCallbacks.PickedListener, CameraListener, MapLoadListener, MarkerClickListener {

    /**
     * Detail card view. It stays null until showViewStub first inflates the ViewStub, and is
     * reused after that.
     */
    private var commonViewStubView: CommonViewStubView? = null
    /**
     * Zoom of the last settled camera. It starts at 13, the minimum zoom set in initMapManager.
     * onMarkerClick uses it to step into a cluster, and provideZoom hands it to the presenter.
     */
    private var currentZoom: Float = 13.0f
    private var filterListener: OnFilterListener? = null
    /**
     * Created in initMapManager, the first step of onViewCreated, so every later use comes after
     * it exists.
     */
    private lateinit var mapManager: MapController
    /**
     * Created in onViewCreated before initFilterParams and initFinalPicker, which both depend on
     * it.
     */
    private lateinit var presenter: TaskMapPresenter
    /**
     * leftBottom and rightTop hold the map view's corners in view pixels. They start at (0, 0) and
     * are set only in onCameraChangeFinish and refreshMap; other callers project whatever values
     * are stored.
     */
    private val leftBottom = Point()
    /**
     * Marker currently highlighted. It is set on a tap, reset and cleared in hideView, re-pointed
     * by drawBike when the redrawn task is the selected one, and replayed as a tap in onResume.
     */
    private var selectMarkerItem: Marker? = null
    private val rightTop = Point()
    /**
     * Created in initStatusWindow, which runs from onFilterRootCreated.
     */
    private lateinit var statusFilterView: FilterPicker
    /**
     * Filter parsed from the fragment arguments in onViewCreated; updateFilter replaces it.
     */
    private var taskMapFilterBean: TaskMapFilterBean? = null
    private var timeFilterView: FilterPicker? = null
    private lateinit var typeFilterView: FilterPicker
    /**
     * Markers keyed by task guid for single tasks and by a lat+lng string for clusters. Redraws
     * therefore reuse the existing cover instead of adding a second one; clearItem empties it.
     */
    private val bikeCache = CoverManager()

    companion object {
        private const val IN_STATION_TYPE = 2
        // Delay in milliseconds before onMapLoad attaches the camera listener.
        private const val MAP_ANMI_TIME = 500L
        private const val OUT_STATION_TYPE = 1
        // STATION_TYPE and BIKE_TASK_TYPE are the marker titles that drawBike assigns and
        // onMarkerClick switches on.
        private const val STATION_TYPE = "station_type"
        private const val BIKE_TASK_TYPE = "bike_task_type"
        // Argument key under which newInstance stores the filter bean as JSON.
        private const val FILTER_BEAN_KEY = "filter_bean_key"
        private const val FRAGMENT_TYPE_KEY = "fragment_type_key"

        // Delegates with a null filter, so the arguments Bundle has no filter entry.
        @JvmStatic
        fun newInstance(): TaskMapManagerFragment {
            AppMethodBeat.i(58024);
            val taskMapManagerFragment = newInstance(null)
            AppMethodBeat.o(58024);
            return taskMapManagerFragment
        }

        // Serializes a non-null filter to JSON in the arguments, and onViewCreated parses it back.
        // Passing null leaves the Bundle empty, which still gives the fragment a non-null
        // arguments object.
        @JvmStatic
        fun newInstance(filterBean: TaskMapFilterBean?): TaskMapManagerFragment {
            AppMethodBeat.i(58022);
            val bundle = Bundle()
            if (filterBean != null) {
                bundle.putString(FILTER_BEAN_KEY, JacksonUtils.toJson(filterBean))
            }
            val taskMapManagerFragment = TaskMapManagerFragment()
            taskMapManagerFragment.setArguments(bundle)
            AppMethodBeat.o(58022);
            return taskMapManagerFragment
        }

    }

    /**
     * Hides the detail card and returns the highlighted task marker to its unselected icon.
     */
    private fun hideView() {
        AppMethodBeat.i(58060);
        commonViewStubView?.setVisibility(View.GONE)
        if (selectMarkerItem != null) {
            val title = selectMarkerItem?.getTitle()
            // Only a titled marker carrying a TaskMapBean is reset. For a cluster marker the
            // method returns here and selectMarkerItem keeps its value until the next tap
            // overwrites it.
            if (TextUtils.isEmpty(title) || selectMarkerItem?.getObject() == null || selectMarkerItem?.getObject() !is TaskMapBean) {
                AppMethodBeat.o(58060);
                return
            }
            MarkerIconHelper.setMarkerTaskIcon(activity, selectMarkerItem, selectMarkerItem?.getObject() as? TaskMapBean, false)
            // Clearing the field stops onResume from reopening this marker's card.
            selectMarkerItem = null
        }
        AppMethodBeat.o(58060);
    }

    /**
     * Builds the STATUS popup at 50 dp per row: three state pickers give 150 dp, converted to
     * pixels. Its confirm and reset buttons are hidden, and picks come back through onPicked.
     */
    private fun initStatusWindow(view: View?) {
        AppMethodBeat.i(58070);
        statusFilterView = FilterPicker(activity)
        statusFilterView.setFilterButton(FilterType.FILTERBUTTON.STATUS)
        statusFilterView.setItems(presenter.getStatePickers())
        statusFilterView.setContainer(view)
        // requireView is used here, so this must run while the fragment's view exists; it does,
        // because it is reached from onFilterRootCreated.
        statusFilterView.setAnchorView(requireView().findViewById(R.id.rlRoot) as RelativeLayout)
        statusFilterView.setPickerHeight(ScreenUtils.dpToPx(activity, (50 * presenter.getStatePickers().size).toFloat()))
        statusFilterView.setConfirmVisible(false)
        statusFilterView.setResetVisible(false)
        statusFilterView.setPickedListener(this)
        AppMethodBeat.o(58070);
    }

    /**
     * Builds the TIME popup with the same 50 dp-per-row height rule, sized from the same list it
     * is filled with, and confirm and reset hidden.
     */
    private fun initTimeWindow(view: View?) {
        AppMethodBeat.i(58069);
        timeFilterView = FilterPicker(activity)
        timeFilterView?.setFilterButton(FilterType.FILTERBUTTON.TIME)
        timeFilterView?.setItems(presenter.getTypePickers())
        timeFilterView?.setContainer(view)
        timeFilterView?.setAnchorView(requireView().findViewById(R.id.rlRoot) as RelativeLayout)
        timeFilterView?.setPickerHeight(ScreenUtils.dpToPx(activity, (50 * presenter.getTypePickers().size).toFloat()))
        timeFilterView?.setConfirmVisible(false)
        timeFilterView?.setResetVisible(false)
        timeFilterView?.setPickedListener(this)
        AppMethodBeat.o(58069);
    }

    /**
     * Builds the TYPE popup without items; onTypeDataRefresh fills them once the presenter has
     * data. Its reset listener restores the TYPE button label to the button's own option text,
     * matching the label onPicked shows for an empty selection.
     */
    private fun initTypeWindow(view: View?) {
        AppMethodBeat.i(58067);
        typeFilterView = FilterPicker(activity)
        typeFilterView.setFilterButton(FilterType.FILTERBUTTON.TYPE)
        typeFilterView.setContainer(view)
        typeFilterView.setAnchorView(requireView().findViewById(R.id.rlRoot) as RelativeLayout)
        typeFilterView.setPickedListener(this)
        typeFilterView.setResetListener(object : FilterPickerCallbacks.ResetListener {
            override fun onReset(filterView: FilterPickerCallbacks) {
                AppMethodBeat.i(58026);
                requireView().findViewById<FilterRootView>(R.id.filterRootView).updateOption(FilterType.FILTERBUTTON.TYPE.getOption(), FilterType.FILTERBUTTON.TYPE.getOption(), true)
                AppMethodBeat.o(58026);
            }
        })
        AppMethodBeat.o(58067);
    }

    /**
     * Shows the general task card. Its action button only raises an alert carrying the
     * update-version message and a confirm label.
     */
    private fun popGeneralTaskView(taskListBean: TaskListBean) {
        AppMethodBeat.i(58050);
        showViewStub()
        commonViewStubView?.showTaskView(TaskViewType.GENERAL_TASK_MAP_VIEW, taskListBean, TaskCenterConstants.typeSecond, object : OnStubClickListener {
            override fun onClick(type: TaskViewType?, bean: TaskListBean?) {
                AppMethodBeat.i(58030);
                showAlert("", "", getString(R.string.business_moped_please_update_version), getString(R.string.business_moped_verifi_actural_check_action_confirm), "", null, null)
                AppMethodBeat.o(58030);
            }
        })
        AppMethodBeat.o(58050);
    }

    /**
     * Sets the STATUS button label to the to-do text, which matches the single to-do picker seeded
     * in initFilterParams.
     */
    private fun refreshFilterBean() {
        AppMethodBeat.i(58066);
        requireView().findViewById<FilterRootView>(R.id.filterRootView).updateOption(FilterType.FILTERBUTTON.STATUS.getOption(), getString(R.string.task_status_todo), false)
        AppMethodBeat.o(58066);
    }

    /**
     * A ViewStub can be inflated only once, because it removes itself from its parent. The
     * inflated card is therefore cached in commonViewStubView, and later calls only make it
     * visible.
     */
    private fun showViewStub() {
        AppMethodBeat.i(58051);
        if (commonViewStubView == null) {
            commonViewStubView = requireView().findViewById<ViewStub>(R.id.view_stub_common).inflate().findViewById(R.id.general_task_view)
        }
        commonViewStubView?.setVisibility(View.VISIBLE)
        AppMethodBeat.o(58051);
    }

    /**
     * Empties bikeCache, so the next drawBike or drawGroup call for any key builds a new
     * TitledMarker.
     */
    override fun clearItem() {
        AppMethodBeat.i(58057);
        bikeCache.clearAll()
        AppMethodBeat.o(58057);
    }

    /**
     * Draws or updates one task marker. The cover is looked up by taskGuid, created and cached if
     * absent, then given its payload, position, map, title and icon before draw. A null bean is
     * ignored.
     */
    override fun drawBike(taskMapBean: TaskMapBean?) {
        AppMethodBeat.i(58048);
        if (taskMapBean == null) {
            AppMethodBeat.o(58048);
            return
        }
        var titledMarker: TitledMarker? = bikeCache.getCover(taskMapBean.taskGuid) as? TitledMarker
        if (titledMarker == null) {
            titledMarker = TitledMarker()
            bikeCache.addCover(taskMapBean.taskGuid, titledMarker)
        }
        titledMarker.setObject(taskMapBean)
        val geoPoint = GeoPoint()
        geoPoint.lat = taskMapBean.taskGis.lat
        geoPoint.lng = taskMapBean.taskGis.lng
        titledMarker.setPosition(arrayOf(geoPoint))
        titledMarker.init(mapManager.getMap())
        var st: String? = null
        // Task groups 2, 4 and 5 get the title "station_type", the same text as STATION_TYPE;
        // every other group gets BIKE_TASK_TYPE. This title decides which presenter call
        // onMarkerClick makes.
        when (taskMapBean.taskGroup) {
            2, 4, 5 -> "station_type"
            else -> BIKE_TASK_TYPE
            }.also { st = it }
        titledMarker.setTitle(st)
        titledMarker.updateCover()
        // The task counts as selected when the highlighted marker holds a TaskMapBean with the
        // same taskGuid. For example, if guid "A" is selected and "A" is redrawn, it keeps the
        // selected icon; redrawing "B" gives false.
        val equals = if (selectMarkerItem != null && selectMarkerItem?.getObject() is TaskMapBean) TextUtils.equals((selectMarkerItem?.getObject() as? TaskMapBean)?.taskGuid, taskMapBean.taskGuid) else false
        MarkerIconHelper.setTaskIcon(activity, titledMarker, taskMapBean, equals)
        titledMarker.draw()
        // Re-points selectMarkerItem at the freshly drawn Marker, so hideView and selectBikeTask
        // act on the marker now on screen.
        if (equals) {
            selectMarkerItem = titledMarker.getMMarker()
        }
        AppMethodBeat.o(58048);
    }

    /**
     * Draws a cluster bubble showing pointCount on a blue gradient. The cache key joins the two
     * coordinate strings; for example, 31.2 and 121.5 give "31.2121.5". The anchor of 0.5, 0.5
     * centres the bubble on the point. No title is set, so a tap reaches the cluster branch of
     * onMarkerClick.
     */
    override fun drawGroup(group: TaskMapClusterBean) {
        AppMethodBeat.i(58047);
        val mapElectricBikeGroupView = MapElectricBikeGroupView(getContext())
        mapElectricBikeGroupView.setCount(group.pointCount)
        ResourceUtils.setViewBackground(ResourceUtils.createGradientDrawable(ResourceUtils.getColor4(R.color.color_0087ff), 1, 0, 0), mapElectricBikeGroupView)
        var titledMarker: TitledMarker? = bikeCache.getCover(group.lat.toString() + group.lng.toString()) as? TitledMarker
        if (titledMarker == null) {
            titledMarker = TitledMarker()
            bikeCache.addCover(group.lat.toString() + group.lng.toString(), titledMarker as Cover)
        }
        titledMarker.setObject(group)
        val geoPoint = GeoPoint()
        geoPoint.lat = group.lat
        geoPoint.lng = group.lng
        titledMarker.setPosition(arrayOf(geoPoint))
        titledMarker.init(mapManager.getMap())
        titledMarker.updateCover()
        titledMarker.setIcon(BitmapDescriptorFactory.fromView(mapElectricBikeGroupView))
        titledMarker.setAnchor(0.5f, 0.5f)
        titledMarker.draw()
        AppMethodBeat.o(58047);
    }

    override fun getContentView(): Int {
        return R.layout.business_moped_activity_task_manager_map
    }

    /**
     * Intentionally empty; the map is queried only when movement finishes.
     */
    override fun onCameraChange(aMap: AMap, cameraPosition: CameraPosition) {
        AppMethodBeat.i(58040);
        AppMethodBeat.o(58040);
    }

    /**
     * Records the settled zoom every time. The visible bounds are recomputed and sent to the
     * presenter only when presenter.isCameraChanged accepts the new position.
     */
    override fun onCameraChangeFinish(aMap: AMap, cameraPosition: CameraPosition) {
        AppMethodBeat.i(58041);
        currentZoom = cameraPosition.zoom
        if (presenter.isCameraChanged(cameraPosition)) {
            // Corners of the map view in its own pixels, used to query the visible area
            // For a map view sized 1080x1600, leftBottom is (0, 1600) and
            // rightTop is (1080, 0).
            leftBottom.x = 0
            leftBottom.y = requireView().findViewById<TextureMapView>(R.id.map_view).getHeight()
            rightTop.x = requireView().findViewById<TextureMapView>(R.id.map_view).getWidth()
            rightTop.y = 0
            // Projection.fromScreenLocation turns each corner pixel into a LatLng for the current
            // camera, and PosLatLng.convertFrom adapts it to the presenter's type.
            presenter.moveCameraBounds(PosLatLng.convertFrom(mapManager.getMap().getProjection().fromScreenLocation(leftBottom)), PosLatLng.convertFrom(mapManager.getMap().getProjection().fromScreenLocation(rightTop)))
        }
        AppMethodBeat.o(58041);
    }

    /**
     * ClickTracker records the click before it is dispatched. Views wired in onViewCreated that
     * have no case here do nothing further.
     */
    @Instrumented
    override fun onClick(v: View) {
        AppMethodBeat.i(58039);
        ClickTracker.trackClick(v)
        when (v.id) {
            R.id.cvScheduleMode -> presenter.clearMarkers()
            R.id.map_plus -> MapUtils.zoomIn(mapManager.getMap())
            R.id.map_minus -> MapUtils.zoomOut(mapManager.getMap())
            // The stored corners are pixel positions, so projecting them with the current camera
            // yields whatever area is visible now.
            R.id.map_refresh_flt -> presenter.moveCameraBounds(PosLatLng.convertFrom(mapManager.getMap().getProjection().fromScreenLocation(leftBottom)), PosLatLng.convertFrom(mapManager.getMap().getProjection().fromScreenLocation(rightTop)))
            // Resets the zoom through the controller and logs a relocate event.
            R.id.map_cur_pos -> {
                mapManager.resetZoom()
                UbtUtil.trackEvent(getContext(), BosTrackingPoints.mapRelocate(TaskCenterConstants.typeSecond))
            }

        }
        AppMethodBeat.o(58039);
    }

    /**
     * The TextureMapView needs its destroy forwarded from the host. That is done before super,
     * while requireView still returns the layout, and the presenter is torn down last.
     */
    override fun onDestroyView() {
        AppMethodBeat.i(58038);
        requireView().findViewById<TextureMapView>(R.id.map_view).onDestroy()
        super.onDestroyView()
        presenter.onDestroy()
        AppMethodBeat.o(58038);
    }

    /**
     * Creates the three popups and then registers them with the filter bar under each button's
     * option. The order matters: addPopup reads the lateinit pickers, so the init calls must come
     * first. The STATUS label is set at the end.
     */
    override fun onFilterRootCreated(view: View?) {
        AppMethodBeat.i(58065);
        initTypeWindow(view)
        initTimeWindow(view)
        initStatusWindow(view)
        requireView().findViewById<FilterRootView>(R.id.filterRootView).addPopup(FilterType.FILTERBUTTON.TYPE.getOption(), typeFilterView)
        requireView().findViewById<FilterRootView>(R.id.filterRootView).addPopup(FilterType.FILTERBUTTON.STATUS.getOption(), statusFilterView)
        requireView().findViewById<FilterRootView>(R.id.filterRootView).addPopup(FilterType.FILTERBUTTON.TIME.getOption(), timeFilterView)
        refreshFilterBean()
        AppMethodBeat.o(58065);
    }

    /**
     * Reloads the map, then queries the visible bounds 400 ms later from the map view's message
     * queue. It also logs a map-mode entry on every show.
     */
    override fun onFragmentShow(first: Boolean, isResume: Boolean, isHideChange: Boolean) {
        AppMethodBeat.i(58068);
        super.onFragmentShow(first, isResume, isHideChange)
        presenter.reloadMap()
        requireView().findViewById<TextureMapView>(R.id.map_view).postDelayed(object : java.lang.Runnable {
            override fun run() {
                AppMethodBeat.i(58027);
                presenter.moveCameraBounds(PosLatLng.convertFrom(mapManager.getMap().getProjection().fromScreenLocation(leftBottom)), PosLatLng.convertFrom(mapManager.getMap().getProjection().fromScreenLocation(rightTop)))
                AppMethodBeat.o(58027);
            }
        }, 400L)
        UbtUtil.trackEvent(activity, BosTrackingPoints.mapModeEntryBuilder(TaskCenterConstants.typeSecond))
        AppMethodBeat.o(58068);
    }

    /**
     * Tapping empty map closes the card and removes the highlight.
     */
    override fun onMapClick(latLng: LatLng) {
        AppMethodBeat.i(58061);
        hideView()
        AppMethodBeat.o(58061);
    }

    /**
     * Marker and map click listeners are attached at once. The camera listener is attached only
     * after MAP_ANMI_TIME (500 ms), so camera moves that settle before then never reach
     * onCameraChangeFinish.
     */
    override fun onMapLoad() {
        AppMethodBeat.i(58062);
        mapManager.setMarkerClickListener(this)
        mapManager.getMap().setOnMapClickListener(this)
        requireView().findViewById<TextureMapView>(R.id.map_view).postDelayed(object : java.lang.Runnable {
            override fun run() {
                AppMethodBeat.i(58028);
                mapManager.setCameraListener(this@TaskMapManagerFragment)
                AppMethodBeat.o(58028);
            }
        }, MAP_ANMI_TIME)
        AppMethodBeat.o(58062);
    }

    /**
     * hideView runs first so the previous highlight is reverted before this marker is remembered.
     * Station titles go to showMapTask and bike-task titles to onMapTaskSelected; drawBike always
     * pairs these titles with a TaskMapBean payload, which the casts rely on. An untitled cluster
     * zooms in one level around its centre. Every path returns true, consuming the tap.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        AppMethodBeat.i(58042);
        hideView()
        selectMarkerItem = marker
        when (marker.getTitle()) {
            STATION_TYPE -> {
                presenter.showMapTask(marker.getObject() as TaskMapBean)
                AppMethodBeat.o(58042);
                return true
            }
            BIKE_TASK_TYPE -> {
                presenter.onMapTaskSelected(marker.getObject() as TaskMapBean)
                AppMethodBeat.o(58042);
                return true
            }
        }
        if (marker.getObject() is TaskMapClusterBean) {
            val taskMapClusterBean = marker.getObject() as TaskMapClusterBean
            // Moves without animation. For example, a tap at zoom 15 centres the cluster at zoom
            // 16.
            mapManager.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(taskMapClusterBean.lat, taskMapClusterBean.lng), currentZoom + 1))
        }
        AppMethodBeat.o(58042);
        return true
    }

    /**
     * Forwards the pause to the map view and stops location updates; onResume turns the location
     * style back on.
     */
    override fun onPause() {
        AppMethodBeat.i(58059);
        super.onPause()
        requireView().findViewById<TextureMapView>(R.id.map_view).onPause()
        mapManager.stopLocationHelper()
        AppMethodBeat.o(58059);
    }

    /**
     * For each button, the label shows the joined picked names, or the button's own option text
     * when nothing is picked. The values at index 0 then go to the presenter: TIME to hideGroups,
     * TYPE to showGroups, STATUS to showClusters. Afterwards the visible area is queried again
     * with the new filter, even for an unmatched button.
     */
    override fun onPicked(pickerCallbacks: FilterPickerCallbacks, filterSelection: FilterSelection, filterButton: FilterType.FILTERBUTTON) {
        AppMethodBeat.i(58071);
        val count = filterSelection.count()
        when (filterButton) {
            FilterType.FILTERBUTTON.TIME -> {
                if (count == 0) {
                    requireView().findViewById<FilterRootView>(R.id.filterRootView).updateOption(filterButton.getOption(), filterButton.getOption(), true)
                } else {
                    requireView().findViewById<FilterRootView>(R.id.filterRootView).updateOption(filterButton.getOption(), filterSelection.joinNames(), true)
                }
                presenter.hideGroups(filterSelection.getValuesAt(0))
            }
            FilterType.FILTERBUTTON.TYPE -> {
                if (count == 0) {
                    requireView().findViewById<FilterRootView>(R.id.filterRootView).updateOption(filterButton.getOption(), filterButton.getOption(), true)
                } else {
                    requireView().findViewById<FilterRootView>(R.id.filterRootView).updateOption(filterButton.getOption(), filterSelection.joinNames(), true)
                }
                presenter.showGroups(filterSelection.getValuesAt(0))
            }
            FilterType.FILTERBUTTON.STATUS -> {
                if (count == 0) {
                    requireView().findViewById<FilterRootView>(R.id.filterRootView).updateOption(filterButton.getOption(), filterButton.getOption(), true)
                } else {
                    requireView().findViewById<FilterRootView>(R.id.filterRootView).updateOption(filterButton.getOption(), filterSelection.joinNames(), true)
                }
                presenter.showClusters(filterSelection.getValuesAt(0))
            }
            else -> {
            }
        }
        presenter.moveCameraBounds(PosLatLng.convertFrom(mapManager.getMap().getProjection().fromScreenLocation(leftBottom)), PosLatLng.convertFrom(mapManager.getMap().getProjection().fromScreenLocation(rightTop)))
        AppMethodBeat.o(58071);
    }

    /**
     * Forwards the resume and re-enables the location style. If a marker was still highlighted,
     * its tap is replayed so the card and highlight come back.
     */
    override fun onResume() {
        AppMethodBeat.i(58058);
        super.onResume()
        requireView().findViewById<TextureMapView>(R.id.map_view).onResume()
        mapManager.enableLocationStyle()
        if (selectMarkerItem != null) {
            onMarkerClick(selectMarkerItem as Marker)
        }
        AppMethodBeat.o(58058);
    }

    /**
     * Any running animation is cleared before the rotate starts, so repeated calls restart the
     * spin instead of stacking. The linear interpolator keeps the speed constant.
     */
    override fun onStartRefreshAnim() {
        AppMethodBeat.i(58043);
        requireView().findViewById<ImageView>(R.id.map_cur_refresh).clearAnimation()
        val loadAnimation = AnimationUtils.loadAnimation(activity, R.anim.business_moped_image_rotate)
        loadAnimation.setInterpolator(LinearInterpolator() as Interpolator)
        requireView().findViewById<ImageView>(R.id.map_cur_refresh).startAnimation(loadAnimation)
        AppMethodBeat.o(58043);
    }

    override fun onStopRefreshAnim() {
        AppMethodBeat.i(58044);
        requireView().findViewById<ImageView>(R.id.map_cur_refresh).clearAnimation()
        AppMethodBeat.o(58044);
    }

    /**
     * A null list is ignored. typeFilterView must already exist, which is the case once
     * onFilterRootCreated has run.
     */
    override fun onTypeDataRefresh(list: MutableList<TaskGroupBean>?) {
        AppMethodBeat.i(58072);
        if (list != null) {
            typeFilterView.setItems(list)
        }
        AppMethodBeat.o(58072);
    }

    /**
     * Order matters. The map controller comes first; the TextureMapView gets its onCreate; the
     * presenter is created before initFilterParams calls it and before the filter bar builds
     * pickers from it; presenter.onCreate runs last, after the filters are seeded.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        AppMethodBeat.i(58037);
        super.onViewCreated(view, bundle)
        initMapManager()
        requireView().findViewById<FrameLayout>(R.id.map_refresh_flt).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.map_plus).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.map_minus).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_station_mode).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.map_cur_pos).setOnClickListener(this)
        requireView().findViewById<CardView>(R.id.cvScheduleMode).setOnClickListener(this)
        requireView().findViewById<TextureMapView>(R.id.map_view).onCreate(bundle)
        presenter = TaskMapPresenterImpl(activity, this, TaskCenterConstants.typeSecond)
        // The filter JSON is absent when the fragment came from newInstance() or was given a null
        // filter.
        taskMapFilterBean = JacksonUtils.fromJson(arguments?.getString(FILTER_BEAN_KEY), TaskMapFilterBean::class.java)
        initFilterParams()
        initFinalPicker()
        presenter.onCreate()
        AppMethodBeat.o(58037);
    }

    /**
     * Task types that MarkerIconHelper reports as reported get the general card. All others get
     * the bike card, whose action hands the bean to presenter.onTaskSelected.
     */
    override fun popBikeTaskView(taskListBean: TaskListBean) {
        AppMethodBeat.i(58052);
        if (MarkerIconHelper.isTaskTypeReported(taskListBean.getTaskType())) {
            popGeneralTaskView(taskListBean)
        } else {
            showViewStub()
            commonViewStubView?.showTaskView(TaskViewType.BIKE_TASK_MAP_VIEW, taskListBean, TaskCenterConstants.typeSecond, object : OnStubClickListener {
                override fun onClick(type: TaskViewType?, bean: TaskListBean?) {
                    AppMethodBeat.i(58029);
                    presenter.onTaskSelected(bean)
                    AppMethodBeat.o(58029);
                }
            })
        }
        AppMethodBeat.o(58052);
    }

    /**
     * A null bean is ignored. Types 15 and 14 are checked first, so they get the scout card even
     * if they also count as reported. Remaining reported types get the general card, and the rest
     * the schedule card. Both the scout and schedule cards send their action to
     * presenter.showTaskList.
     */
    override fun popScheduleTaskView(taskListBean: TaskListBean?) {
        AppMethodBeat.i(58053);
        if (taskListBean == null) {
            AppMethodBeat.o(58053);
            return
        }
        when {
            taskListBean.getTaskType() == 15 || taskListBean.getTaskType() == 14 -> {
                showViewStub()
                commonViewStubView?.showTaskView(TaskViewType.SCOUT_TASK_MAP_VIEW, taskListBean, TaskCenterConstants.typeSecond, object : OnStubClickListener {
                    override fun onClick(type: TaskViewType?, bean: TaskListBean?) {
                        AppMethodBeat.i(58031);
                        presenter.showTaskList(bean)
                        AppMethodBeat.o(58031);
                    }
                })
            }
            MarkerIconHelper.isTaskTypeReported(taskListBean.getTaskType()) -> popGeneralTaskView(taskListBean)
            else -> {
                showViewStub()
                commonViewStubView?.showTaskView(TaskViewType.SCHEDULE_TASK_MAP_VIEW, taskListBean, TaskCenterConstants.typeSecond, object : OnStubClickListener {
                    override fun onClick(type: TaskViewType?, bean: TaskListBean?) {
                        AppMethodBeat.i(58032);
                        presenter.showTaskList(bean)
                        AppMethodBeat.o(58032);
                    }
                })
            }
        }
        AppMethodBeat.o(58053);
    }

    /**
     * Gives the presenter the live camera position, unlike provideZoom, which returns the last
     * settled zoom.
     */
    override fun provideCameraPosition(): CameraPosition {
        AppMethodBeat.i(58045);
        val cameraPosition = mapManager.getMap().getCameraPosition()
        AppMethodBeat.o(58045);
        return cameraPosition
    }

    override fun provideZoom(): Float {
        return currentZoom
    }

    /**
     * Public refresh that recomputes the corners from the current view size, like
     * onCameraChangeFinish. It queries and logs a refresh event only when the presenter reports a
     * camera change.
     */
    fun refreshMap() {
        AppMethodBeat.i(58046);
        if (presenter.isCameraChanged(mapManager.getMap().getCameraPosition())) {
            leftBottom.x = 0
            leftBottom.y = requireView().findViewById<TextureMapView>(R.id.map_view).getHeight()
            rightTop.x = requireView().findViewById<TextureMapView>(R.id.map_view).getWidth()
            rightTop.y = 0
            presenter.moveCameraBounds(PosLatLng.convertFrom(mapManager.getMap().getProjection().fromScreenLocation(leftBottom)), PosLatLng.convertFrom(mapManager.getMap().getProjection().fromScreenLocation(rightTop)))
            UbtUtil.trackEvent(getContext(), BosTrackingPoints.mapRefresh(TaskCenterConstants.typeSecond))
        }
        AppMethodBeat.o(58046);
    }

    /**
     * Repaints the highlighted marker with the given task's icon in the selected or unselected
     * state. It does nothing if no marker is highlighted.
     */
    override fun selectBikeTask(taskMapBean: TaskMapBean, select: Boolean) {
        AppMethodBeat.i(58054);
        if (selectMarkerItem != null) {
            MarkerIconHelper.setMarkerTaskIcon(activity, selectMarkerItem, taskMapBean, select)
        }
        AppMethodBeat.o(58054);
    }

    /**
     * recommendType 2 renders the in-site view and 1 the out-site view; these values equal
     * IN_STATION_TYPE and OUT_STATION_TYPE, and any other type changes nothing. The chosen view
     * shows dispatchNum and the selection state, and is turned into the highlighted marker's icon.
     */
    fun selectRecommend(taskMapRecommendStationBean: TaskMapRecommendStationBean, select: Boolean) {
        AppMethodBeat.i(58055);
        if (taskMapRecommendStationBean.recommendType == 2) {
            val scheduleRecommendInMarkSiteView = ScheduleRecommendInMarkSiteView(getContext())
            scheduleRecommendInMarkSiteView.setbCount(taskMapRecommendStationBean.dispatchNum.toLong())
            scheduleRecommendInMarkSiteView.setSelected(select)
            if (selectMarkerItem != null) {
                selectMarkerItem?.setIcon(BitmapDescriptorFactory.fromView(scheduleRecommendInMarkSiteView))
            }
        } else if (taskMapRecommendStationBean.recommendType == 1) {
            val scheduleOutMarkSiteView = ScheduleOutMarkSiteView(getContext())
            scheduleOutMarkSiteView.setbCount(taskMapRecommendStationBean.dispatchNum.toLong())
            scheduleOutMarkSiteView.setSelected(select)
            if (selectMarkerItem != null) {
                selectMarkerItem?.setIcon(BitmapDescriptorFactory.fromView(scheduleOutMarkSiteView))
            }
        }
        AppMethodBeat.o(58055);
    }

    /**
     * Opens the station card. Action 1 passes the guid of the station given to this method to
     * setTitleText. Action 2 navigates from the current location to the callback result's parking
     * spot, and only when that spot is present.
     */
    fun selectVirtualStation(electricBikeParkingInfoResult: ElectricBikeParkingInfoResult) {
        AppMethodBeat.i(58049);
        showViewStub()
        commonViewStubView?.showStationInfoView(electricBikeParkingInfoResult, object : ElectricBikeServiceStationInfoView.Callback {
            override fun action(actionType: Int, result: ElectricBikeParkingInfoResult?) {
                AppMethodBeat.i(58033);
                when (actionType) {
                    1 -> presenter.setTitleText(electricBikeParkingInfoResult.services.guid)
                    2 -> {
                        val parking = result?.parking
                        if (parking != null) {
                            val latLng = LocationManagerImpl.getInstance().getLatLng()
                            AMapNaviUtil.navigate(activity, latLng.latitude, latLng.longitude, parking.lat, parking.lng)
                        }
                    }
                }
                AppMethodBeat.o(58033);
            }
        })
        // Shows the navigation button, restyles the station name and hides the owner line for this
        // map's card.
        commonViewStubView?.getStationView()?.navigationBtn?.setVisibility(View.VISIBLE)
        // The pixel size from the dimension is applied as is.
        commonViewStubView?.getStationView()?.stationNameTv?.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_size_H3).toFloat())
        commonViewStubView?.getStationView()?.stationNameTv?.setTextColor(ResourceUtils.getColor4(R.color.color_B))
        commonViewStubView?.getStationView()?.ownerTv?.setVisibility(View.GONE)
        AppMethodBeat.o(58049);
    }

    /**
     * Only stores the listener.
     */
    fun setFilterListener(onFilterListener: OnFilterListener) {
        AppMethodBeat.i(58034);
        filterListener = onFilterListener
        AppMethodBeat.o(58034);
    }

    override fun setScheduleModeVisible(show: Boolean, schedule: Boolean) {
        AppMethodBeat.i(58056);
        requireView().findViewById<CardView>(R.id.cvScheduleMode).setInvisible()
        AppMethodBeat.o(58056);
    }

    override fun setSimpleMapBtnVisiblity(z: Boolean?) {}

    /**
     * Stores the new filter and resets the STATUS label to the to-do text.
     */
    fun updateFilter(filterBean: TaskMapFilterBean?) {
        AppMethodBeat.i(58035);
        taskMapFilterBean = filterBean
        refreshFilterBean()
        AppMethodBeat.o(58035);
    }

    /**
     * Limits the map's zoom to the range 13 to 19 before the controller wraps it. The load
     * listener is registered so that onMapLoad can finish the listener setup once the map is
     * ready.
     */
    private fun initMapManager() {
        AppMethodBeat.i(58036);
        requireView().findViewById<TextureMapView>(R.id.map_view).getMap().setMinZoomLevel(13.0f)
        requireView().findViewById<TextureMapView>(R.id.map_view).getMap().setMaxZoomLevel(19.0f)
        mapManager = MapController(activity, requireView().findViewById<TextureMapView>(R.id.map_view).getMap(), true, 17)
        mapManager.setMapLoadListener(this)
        AppMethodBeat.o(58036);
    }

    /**
     * Seeds the presenter's status filter with a single to-do picker with id 2. refreshFilterBean
     * later shows the same text, so the button label and the presenter stay in step.
     */
    private fun initFilterParams() {
        AppMethodBeat.i(58063);
        val list = ArrayList<PickerNode>()
        list.add(PickerBean(2, getString(R.string.task_status_todo), null))
        presenter.showClusters(list)
        AppMethodBeat.o(58063);
    }

    /**
     * Buttons appear in the order TYPE, STATUS, TIME, and the listener is set before initView
     * runs. The STATUS button is disabled at the end, so its seeded to-do filter cannot be changed
     * from the bar.
     */
    private fun initFinalPicker() {
        AppMethodBeat.i(58064);
        val list = ArrayList<FilterType.FILTERBUTTON>()
        list.add(FilterType.FILTERBUTTON.TYPE)
        list.add(FilterType.FILTERBUTTON.STATUS)
        list.add(FilterType.FILTERBUTTON.TIME)
        requireView().findViewById<FilterRootView>(R.id.filterRootView).setFilterButtonList(list)
        requireView().findViewById<FilterRootView>(R.id.filterRootView).setOnStatusListener(this)
        requireView().findViewById<FilterRootView>(R.id.filterRootView).initView(activity)
        requireView().findViewById<FilterRootView>(R.id.filterRootView).setOptionEnabled(FilterType.FILTERBUTTON.STATUS, false)
        AppMethodBeat.o(58064);
    }

}
