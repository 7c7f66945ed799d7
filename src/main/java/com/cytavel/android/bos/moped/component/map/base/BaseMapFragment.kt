/*
 * Hosts an AMap map view in a support Fragment, forwards the Fragment lifecycle to it and connects
 * the map to a MapController and a presenter. onViewCreated creates the controller and registers
 * this fragment as its camera and marker listener. Camera events then reach dispatchCameraChange,
 * which recomputes the saved screen corners, their map coordinates and a radius only when the
 * camera moved noticeably, and then calls the presenter. Covers go to one shared CoverAdapter that
 * the map view draws from. getParams packages the last saved bounds for queries, so updateBounds
 * or saveCameraState must have run first.
 */
package com.cytavel.android.bos.moped.component.map.base

import android.graphics.Point
import android.os.Bundle
import android.os.CountDownTimer
import android.support.annotation.CallSuper
import android.support.v4.app.Fragment
import android.view.View
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.cytavel.android.bos.moped.component.map.lib.AdapterMapView
import com.cytavel.android.bos.moped.component.map.lib.MapCover
import com.cytavel.android.bos.moped.component.map.lib.MapCoverLayer
import com.cytavel.android.component.common.log.Logger
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.cytavel.mapbundle.CameraListener
import com.cytavel.mapbundle.MapController
import com.cytavel.mapbundle.MarkerClickListener
import com.cytavel.mopedmaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat
import java.util.HashMap
import kotlin.LazyThreadSafetyMode

abstract class BaseMapFragment : Fragment(), CameraListener, MarkerClickListener {
    /**
     * The cover methods below use this adapter, and onViewCreated sets it on the map view, so
     * covers added before or after that call go through the same adapter.
     */
    val coverAdapter = CoverAdapter()
    /**
     * Read lazily once: if the fragment has no context at that moment it yields 0, that 0 stays
     * cached, and every radius computed from it becomes 0.
     */
    private val scalePix: Int by lazy(LazyThreadSafetyMode.NONE) {
        AppMethodBeat.i(58292);
        val dimensionPixelOffset = context?.resources?.getDimensionPixelOffset(R.dimen.map_bike_group_size) ?: 0
        AppMethodBeat.o(58292);
        dimensionPixelOffset
    }
    private val leftBottom = Point()
    private val rightTop = Point()
    /**
     * Stays -1 until updateBounds or saveCameraState computes it.
     */
    private var radius = -1
    /**
     * Created on first access by the subclass's createMapView and then reused, so every lifecycle
     * call below drives the same view.
     */
    val mapView: AdapterMapView by lazy {
        AppMethodBeat.i(58289);
        val view = createMapView()
        AppMethodBeat.o(58289);
        view
    }

    private var presenter: IMapPresenter? = null
    private var mapInitializer: (AMap.() -> MapController?)? = null

    private var aMap: AMap? = null
    private var pendingCameraPosition: CameraPosition? = null
    private var mapBundle: MapController? = null
    private var viewCache: HashMap<Int, View?>? = null
    private var cameraPosition: CameraPosition? = null
    /**
     * Chooses in onCameraChangeFinish between dispatching at once and debouncing through
     * cameraTimer.
     */
    private var waitingCameraFinish: Boolean = false
    /**
     * Read by getParams; reading it before the posted block in updateBounds or saveCameraState has
     * assigned it throws UninitializedPropertyAccessException.
     */
    private lateinit var leftBottomLatLng: LatLng
    private lateinit var rightTopLatLng: LatLng

    /**
     * Caches lookups by id for the current view tree and returns null while the fragment has no
     * view. A missing id is stored as null, which the null check treats as not cached, so it is
     * looked up again on every call.
     */
    open fun findView(id: Int): View? {
        if (viewCache == null) {
            viewCache = hashMapOf()
        }
        var view = viewCache?.get(id)
        if (view == null) {
            val rootView = this@BaseMapFragment.view ?: return null
            view = rootView.findViewById(id)
            viewCache?.put(id, view)
        }
        return view
    }

    protected abstract fun createMapView(): AdapterMapView

    fun bindCover(positon: Int, coverLayer: MapCoverLayer) {
        coverAdapter.bind(positon, coverLayer)
    }

    fun setPresenter(presenter: IMapPresenter?) {
        this.presenter = presenter
    }

    fun getMapBundle(): MapController? = mapBundle

    fun setMapBundle(mapBundle: MapController?) {
        // Registers this fragment for camera and marker events only for a non-null controller;
        // passing null clears mapBundle without registering anything.
        this.mapBundle = mapBundle?.also {
            it.setCameraListener(this)
            it.setMarkerClickListener(this)
        }
        updateBounds()
    }

    @CallSuper
    open fun addCovers(platformMaps: List<MapCover>) {
        coverAdapter.addCovers(platformMaps)
    }

    @CallSuper
    open fun removeCovers(platformMaps: List<MapCover>) {
        coverAdapter.removeCovers(platformMaps)
    }

    @CallSuper
    @Instrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ClickTracker.trackViewCreated(this, view, savedInstanceState)
        mapView.onCreate(savedInstanceState)
        mapView.setAdapter(coverAdapter)
        // When mapInitializer is set it builds the controller as an extension on the map; if it is
        // unset or returns null, a default MapController is created instead.
        val mapBundle = mapInitializer?.let { mapView.map.it() } ?: MapController(activity, mapView.map, true)
        setMapBundle(mapBundle)
        updateBounds()
    }

    fun saveCameraState() {
        // Skipped entirely when there is no controller or its map is null, which keeps the
        // previous bounds and baseline position.
        getMapBundle()?.takeIf { it.map != null }?.let {
            val map = it.map
            leftBottomLatLng = map.projection.fromScreenLocation(leftBottom)
            rightTopLatLng = map.projection.fromScreenLocation(rightTop)
            radius = (map.scalePerPixel * scalePix).toInt()
            // Corners and radius are updated before refresh so a presenter reading getParams sees
            // the new area; the position stored afterwards becomes the baseline for isCameraMoved.
            presenter?.refresh()
            cameraPosition = map.cameraPosition
        }
    }

    /**
     * 地图相机是否发生了明显移动
     */
    protected open fun isCameraMoved(cameraPosition: CameraPosition?): Boolean {
        // With both positions present, equal zoom and targets 80 metres apart this returns false
        // and nothing is saved; a zoom change or a 120 metre shift returns true. Any null position
        // counts as moved.
        return (cameraPosition == null) || (this.cameraPosition == null) || ((cameraPosition.zoom != this.cameraPosition?.zoom) || (AMapUtils.calculateLineDistance(cameraPosition.target, this.cameraPosition?.target) > 100))
    }

    private fun updateBounds() {
        // Posted so the view has been laid out and its size is real.
        mapView.post {
            AppMethodBeat.i(58290);
            // View y grows downward. A view sized 1080×1500 gives leftBottom (0,1500)
            // and rightTop (1080,0).
            leftBottom.set(0, mapView.height)
            rightTop.set(mapView.width, 0)
            getMapBundle()?.let {
                val map = it.map
                // Example: at 2.5 per pixel and a scalePix of 48 the radius is 120; toInt
                // truncates any fraction toward zero.
                radius = (map.scalePerPixel * scalePix).toInt()
                leftBottomLatLng = map.projection.fromScreenLocation(leftBottom)
                rightTopLatLng = map.projection.fromScreenLocation(rightTop)
            }
            AppMethodBeat.o(58290);
        }
    }

    /**
     * The returned Params holds the same Point objects as this fragment, so a later updateBounds
     * changes their values inside it too.
     */
    open fun getParams() = Params(leftBottom, rightTop, radius, leftBottomLatLng, rightTopLatLng)

    override fun onCameraChange(aMap: AMap?, cameraPosition: CameraPosition?) {
        (presenter as? IMapPresenterWithEvent)?.onCameraChange(aMap, cameraPosition)
    }

    override fun onCameraChangeFinish(aMap: AMap?, cameraPosition: CameraPosition?) {
        // Each finish stores the latest map and position and restarts the timer, so finishes at 0,
        // 0.4 and 0.9 s give one dispatch at about 1.9 s with the third position.
        if (waitingCameraFinish) {
            this.aMap = aMap
            this.pendingCameraPosition = cameraPosition
            cameraTimer.cancel()
            cameraTimer.start()
        } else {
            dispatchCameraChange(aMap, cameraPosition)
        }
    }

    private fun dispatchCameraChange(aMap: AMap?, cameraPosition: CameraPosition?) {
        // State is saved only for a noticeable move, but the presenter hears about every finish.
        if (isCameraMoved(cameraPosition)) {
            saveCameraState()
        }
        (presenter as? IMapPresenterWithEvent)?.onCameraChangeFinish(aMap, cameraPosition)
    }

    // 计时 1 秒后再分发最近一次的相机移动结束事件
    private val cameraTimer = object : CountDownTimer(1000, 1000) {
        // The interval equals the total duration, so ticks carry no work and only onFinish
        // matters.
        override fun onTick(millisUntilFinished: Long) = Unit

        override fun onFinish() {
            AppMethodBeat.i(58287);
            dispatchCameraChange(aMap, pendingCameraPosition)
            Logger.logInfoWithTag("MapCameraFinish", "real on camera finish! The params is ${getParams()}")
            AppMethodBeat.o(58287);
        }

    }

    override fun onMarkerClick(marker: Marker?): Boolean {
        // Returns false when there is no presenter or it does not take events.
        return (presenter as? IMapPresenterWithEvent)?.onMarkerClick(marker) ?: false
    }

    @Instrumented
    override fun onResume() {
        ClickTracker.trackResume(this)
        super.onResume()
        mapView.onResume()
        getMapBundle()?.enableLocationStyle()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
        // Location updates stop while paused, and onResume turns the location style back on.
        getMapBundle()?.stopLocationHelper()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The controller outlives the map view and is destroyed only when the fragment itself is.
        getMapBundle()?.destroy()
    }

    override fun onDestroyView() {
        mapView.onDestroy()
        // Cancelling here keeps a pending debounced dispatch from running against the destroyed
        // map view.
        cameraTimer.cancel()
        super.onDestroyView()
        // Cached views belong to the destroyed view tree, so they are dropped before a new view is
        // created.
        clearViewCache()
    }

    open fun clearViewCache() {
        viewCache?.clear()
    }

    /**
     * 地图查询条件
     */
    class Params(
            private val leftBottom: Point,
            private val rightTop: Point,
            private val radius: Int,
            val leftBottomLatLng: LatLng,
            val rightTopLatLng: LatLng
    ) {
        override fun toString(): String {
            AppMethodBeat.i(58284);
            val string = "Params(leftBottom=$leftBottom, rightTop=$rightTop, radius=$radius, leftBottomLatLng=$leftBottomLatLng, rightTopLatLng=$rightTopLatLng)"
            AppMethodBeat.o(58284);
            return string
        }

        /**
         * Compares the five fields in order and stops at the first difference; Point compares by
         * its coordinates.
         */
        override fun equals(other: Any?): Boolean {
            AppMethodBeat.i(58286);
            if (this === other) {
                AppMethodBeat.o(58286);
                return true
            }
            if (other !is Params) {
                AppMethodBeat.o(58286);
                return false
            }

            if (leftBottom != other.leftBottom) {
                AppMethodBeat.o(58286);
                return false
            }
            if (rightTop != other.rightTop) {
                AppMethodBeat.o(58286);
                return false
            }
            if (radius != other.radius) {
                AppMethodBeat.o(58286);
                return false
            }
            if (leftBottomLatLng != other.leftBottomLatLng) {
                AppMethodBeat.o(58286);
                return false
            }
            if (rightTopLatLng != other.rightTopLatLng) {
                AppMethodBeat.o(58286);
                return false
            }
            AppMethodBeat.o(58286);
            return true
        }

        override fun hashCode(): Int {
            AppMethodBeat.i(58285);
            // Combines the same five fields with the usual 31 multiplier, so Params that are equal
            // also hash equally.
            var result = leftBottom.hashCode()
            result = 31 * result + rightTop.hashCode()
            result = 31 * result + radius
            result = 31 * result + leftBottomLatLng.hashCode()
            result = 31 * result + rightTopLatLng.hashCode()
            AppMethodBeat.o(58285);
            return result
        }
    }

    @Instrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Visibility changes go to ClickTracker after the base class has handled them.
        ClickTracker.trackHiddenChanged(this, hidden)
    }

    @Instrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        ClickTracker.trackUserVisibleHint(this, isVisibleToUser)
    }


}
