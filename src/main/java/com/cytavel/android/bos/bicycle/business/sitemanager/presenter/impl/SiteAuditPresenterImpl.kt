/*
 * Shows parking areas for audit on an AMap view and drives the audit actions a user takes on them.
 * On a significant camera change it lists the areas inside the last reported screen bounds and
 * draws each as a cover. A marker tap fetches that area's detail, makes it the selection and opens
 * an option popup. Popup callbacks either submit an unfit result or open edit and modify screens,
 * and those screens' results reload the list. The `type` value picks the flow: 1 uses the
 * forbid-area requests and screens, 2 the regular parking ones. `onBoundsChanged` must run before
 * any load, because the list requests convert the stored corners.
 */
package com.cytavel.android.bos.bicycle.business.sitemanager.presenter.impl

import android.app.Activity
import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.content.Intent
import android.graphics.Point
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.cytavel.android.bos.bicycle.application.BicycleApp
import com.cytavel.android.bos.bicycle.business.sitemanager.config.AuditCheckResult
import com.cytavel.android.bos.bicycle.business.sitemanager.model.api.request.ForbidAreaEditRequest
import com.cytavel.android.bos.bicycle.business.sitemanager.model.api.request.ForbidParkingDetailRequest
import com.cytavel.android.bos.bicycle.business.sitemanager.model.api.request.GetRegularSpotInfoRequest
import com.cytavel.android.bos.bicycle.business.sitemanager.model.api.request.RegularParkAreaAuditRequest
import com.cytavel.android.bos.bicycle.business.sitemanager.model.api.request.RegularParkAreaListRequest
import com.cytavel.android.bos.bicycle.business.sitemanager.model.api.request.UnauditedAreaListRequest
import com.cytavel.android.bos.bicycle.business.sitemanager.model.entity.AuditSiteItem
import com.cytavel.android.bos.bicycle.business.sitemanager.model.services.ForbidAreaService
import com.cytavel.android.bos.bicycle.business.sitemanager.model.services.SiteManagerService
import com.cytavel.android.bos.bicycle.business.sitemanager.presenter.contract.ParkAreaPopPresenter
import com.cytavel.android.bos.bicycle.business.sitemanager.ui.activity.ForbidParkAreaEditActivity
import com.cytavel.android.bos.bicycle.business.sitemanager.ui.activity.RegularParkAreaEditActivity
import com.cytavel.android.bos.bicycle.business.sitemanager.ui.activity.SiteAuditModifyActivity
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng
import com.cytavel.android.bos.bicycle.network.ApiServiceProvider
import com.cytavel.bicyclemaintain.R
import com.cytavel.mapbundle.MapUtils
import com.cytavel.networking.http.core.await
import kotlinx.coroutines.launch

class SiteAuditPresenterImpl : SiteAuditBasePresenter, ParkAreaPopPresenter {

    /**
     * Created on first use and then reused for the list, detail and regular audit calls.
     */
    private val mSiteManagerService by lazy {
        ApiServiceProvider.createService(SiteManagerService::class.java)
    }

    /**
     * Used only for the forbid-area edit submission.
     */
    private val mForbidAreaService by lazy {
        ApiServiceProvider.createService(ForbidAreaService::class.java)
    }

    /**
     * Screen-pixel corners stored by onBoundsChanged; each list request converts them to map
     * coordinates at request time.
     */
    private var leftBottom: Point? = null
    private var rightTop: Point? = null
    /**
     * Fixed at construction. With 1 or 2 it picks the flow; with any other value nothing loads and
     * a title change only resets.
     */
    private val type: Int
    private val mView: ParkAreaPopPresenter.ParkAreaPopView
    /**
     * Camera position of the last load, not of the last camera change, so small moves add up until
     * they cross the threshold.
     */
    private var lastCameraPosition: CameraPosition? = null
    /**
     * Snapshot taken when the popup opens an edit or modify screen; onActivityResult reads it
     * back, and reset does not clear it.
     */
    private var selectedItem: AuditSiteItem? = null

    constructor(
        context: Context,
        type: Int,
        lifecycle: LifecycleOwner,
        mView: ParkAreaPopPresenter.ParkAreaPopView,
        amap: AMap
    ) : super(
        context,
        mView,
        lifecycle,
        amap
    ) {
        this.type = type
        this.mView = mView
        // Camera changes trigger loads; map clicks stay off until a marker is selected.
        mapController.setCameraListener(this)
        mapController.setMarkerClickListener(this)
    }

    /**
     * 相机监听与地图点击监听二选一
     */
    private fun activateMapClickListener(active: Boolean) {
        // When active is true, camera changes are handled and map taps are ignored. When false,
        // the camera listener is removed and taps go to onMapClick, so a tap outside a selected
        // area ends the selection.
        val listener: AMap.OnMapClickListener?
        if (active) {
            mapController.setCameraListener(this)
            listener = null // 不响应点击事件
        } else {
            mapController.setCameraListener(null)
            listener = this
        }
        mapController.map.setOnMapClickListener(listener)
    }

    /**
     * 检查地图是否发生了重要变化
     */
    private fun isCameraMoveSignificant(cameraPosition: CameraPosition?): Boolean {
        // A null on either side counts as significant, so the first camera change always loads.
        if (cameraPosition == null || lastCameraPosition == null) {
            return true
        }
        
        // Example: same zoom and a 150 m move gives true; same zoom and an 80 m move gives false;
        // a zoom change always gives true. The distance is in metres.
        return lastCameraPosition!!.zoom != cameraPosition.zoom ||
                AMapUtils.calculateLineDistance(cameraPosition.target, lastCameraPosition!!.target) > 100
    }

    /**
     * 提交禁停区编辑
     */
    private fun submitForbidAreaEdit(title: String) {
        // An empty title ends here without submitting or resetting, so the popups stay open.
        if (title.isEmpty()) {
            return
        }
        
        // With nothing selected there is nothing to submit.
        val currentItem = getSelectedItem() ?: return
        
        mCoroutineSupport.launch {
            mView.showLoading()
            val request = ForbidAreaEditRequest()
            request.guid = currentItem.guid
            request.cityGuid = currentItem.cityGuid
            request.areaName = currentItem.areaName
            request.controlPersonId = currentItem.controlPersonId
            request.controlPersonName = currentItem.controlPersonName
            request.serviceAreaGuid = currentItem.serviceAreaGuid
            request.serviceAreaName = currentItem.serviceAreaName
            request.forbidAreaType = currentItem.forbidAreaType
            request.areaStatus = currentItem.areaStatus
            request.useStatus = false // 禁停区使用状态，这里固定为false
            request.realForbidParkingArea = currentItem.realForbidParkingArea
            // Records the result as unfit, with the entered title sent as the remark.
            request.checkResultType = AuditCheckResult.UNFIT.code
            request.mark = title
            request.images = currentItem.images
            request.forbidParkingArea = currentItem.forbidParkingArea
            
            // Suspends until the call finishes. Loading is hidden whether or not the call
            // succeeded.
            val response = mForbidAreaService.editForbidAreaSpot(request).await()
            mView.hideLoading()
            
            // On success the popups close, the selection resets and the list reloads. An API
            // failure shows its message, and any other failure only hides loading.
            if (response.isSuccess) {
                mView.dismissPopViews()
                reset()
                onPopEdit()
            } else if (response.isApiFailed) {
                mView.showMessage(response.msg)
            }
        }
    }

    /**
     * 处理Marker点击
     */
    private fun handleMarkerAreaClick(marker: Marker?) {
        if (marker == null) return
        
        val item = getSiteItem(marker)
        if (item == null) return

        // areaType is set by the detail loaders and by the regular list loader; other values do
        // nothing.
        when (item.areaType) {
            1 -> {
                loadForbidParkingDetail(item)
            }
            2 -> {
                loadRegularParkingDetail(item)
            }
        }
    }

    /**
     * 提交常规停车区审核
     */
    private fun submitRegularParkAudit(title: String) {
        if (title.isEmpty()) {
            return
        }

        val currentItem = getSelectedItem() ?: return
        
        mCoroutineSupport.launch {
            mView.showLoading()
            val request = RegularParkAreaAuditRequest()
            request.operCode = 3
            request.guid = currentItem.guid
            request.cityGuid = currentItem.cityGuid
            request.normParkAreaGuid = currentItem.normParkingAreaGuid
            request.normParkAreaName = currentItem.normParkingAreaName
            request.canParkAreaName = currentItem.locationName
            request.canParkingArea = currentItem.canParkingArea
            // The actual regular area comes from multiPorint, the same field applyAreas uses for
            // type 2.
            request.realCanParkingArea = currentItem.multiPorint
            // When no user is stored, the control person fields stay unset.
            val userInfo = BicycleApp.component().userDBAccessor.userInfo
            if (userInfo != null) {
                request.controlPersonName = userInfo.userName
                request.controlPersonId = userInfo.guid
            }
            request.mark = title

            // Same result handling as the forbid edit, plus a finish message on success.
            val response = mSiteManagerService.regularParkAreaAudit(request).await()
            mView.hideLoading()

            if (response.isSuccess) {
                mView.showMessage(getString(R.string.business_bicycle_audit_regular_park_audit_finish))
                mView.dismissPopViews()
                reset()
                onPopEdit()
            } else if (response.isApiFailed) {
                mView.showMessage(response.msg)
            }
        }
    }

    private fun loadForbidParkingDetail(item: AuditSiteItem) {
        mCoroutineSupport.launch {
            mView.showLoading()
            val request = ForbidParkingDetailRequest()
            request.guid = item.guid
            val response = mSiteManagerService.getForbidParkingDetail(request).await()
            mView.hideLoading()
            if (response.isSuccess) {
                val data = response.data
                if(data != null) {
                    // Stamped as 1 so later code treats the detail as a forbid area. The order
                    // matters: the generic area lists are filled before the item becomes the
                    // selection and is drawn highlighted, and only then does the popup open.
                    data.areaType = 1
                    applyAreas(data)
                    setSelectedItem(data)
                    updateAreas(data, true)

                    mView.showOptionPopView(true)
                }
            }
        }
    }

    private fun loadRegularParkingDetail(item: AuditSiteItem) {
        mCoroutineSupport.launch {
            mView.showLoading()
            val request = GetRegularSpotInfoRequest()
            request.guid = item.guid
            val response = mSiteManagerService.getRegularParkingDetail(request).await()
            mView.hideLoading()
            // A failed detail call shows no message and leaves the popup closed.
            if (response.isSuccess) {
                val data = response.data
                if(data != null) {
                    // Stamped as 2 before the same fill, select, draw and popup sequence.
                    data.areaType = 2
                    applyAreas(data)
                    setSelectedItem(data)
                    updateAreas(data, true)

                    mView.showOptionPopView(true)
                }
            }
        }
    }

    private fun openForbidParkAreaEdit(item: AuditSiteItem) {
        // Opens with the FIT check result and request code 3; an OK result with that code reloads
        // the list.
        ForbidParkAreaEditActivity.start(context, item, AuditCheckResult.FIT.code, 3)
    }

    private fun openRegularParkAreaEdit(item: AuditSiteItem) {
        // Regular counterpart, also with request code 3.
        RegularParkAreaEditActivity.launcher.start(context, item, AuditCheckResult.FIT.code, 3)
    }

    private fun openForbidModifyPage(item: AuditSiteItem) {
        // Request code 1 makes onActivityResult read back the redrawn points. The other numeric
        // arguments are passed unchanged.
        SiteAuditModifyActivity.LAUNCHER.start(context, 1, 2, item, 1)
    }

    private fun openRegularModifyPage(item: AuditSiteItem) {
        SiteAuditModifyActivity.LAUNCHER.start(context, 2, 2, item, 1)
    }

    /**
     * Copies the type-specific outline lists into the generic areas and realAreas fields. The
     * presenter's type decides this, not the item's areaType. A null item or an unknown type
     * leaves everything as it was.
     */
    private fun applyAreas(item: AuditSiteItem?) {
        if(item != null) {
            when(type) {
                1 -> {
                    item.areas = item.forbidParkingArea
                    item.realAreas= item.realForbidParkingArea
                }
                2 -> {
                    item.areas = item.canParkingArea
                    item.realAreas = item.multiPorint
                }
            }
        }
    }

    private fun loadByType() {
        when (type) {
            1 -> {
                loadUnauditedAreas()
            }
            2 -> {
                loadRegularParkAreas()
            }
            else -> {}
        }
    }

    private fun loadUnauditedAreas() {
        mCoroutineSupport.launch {
            mView.showLoading()
            val request = UnauditedAreaListRequest()
            // Uses the stored city guid, or an empty string when none is saved.
            request.cityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "")
            request.leftBottom = PosLatLng.convertFrom(mapController.map.projection.fromScreenLocation(leftBottom))
            request.rightTop = PosLatLng.convertFrom(mapController.map.projection.fromScreenLocation(rightTop))
            request.areaType = listOf(1)
            val response = mSiteManagerService.getUnauditedAreaList(request).await()
            mView.hideLoading()
            if (response.isSuccess) {
                // Old covers are cleared only after a successful response, so a failed request
                // leaves the previous covers on the map.
                clearAllCovers()
                // A null list still clears the map and draws nothing.
                val data = response.data as List<AuditSiteItem>?
                data?.forEach {
                    drawSiteCover(it)
                }
            } else if (response.isApiFailed) {
                mView.showMessage(response.msg)
            }
        }
    }

    private fun loadRegularParkAreas() {
        mCoroutineSupport.launch {
            mView.showLoading()
            val request = RegularParkAreaListRequest()
            request.cityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "")
            request.leftBottom = PosLatLng.convertFrom(mapController.map.projection.fromScreenLocation(leftBottom))
            request.rightTop = PosLatLng.convertFrom(mapController.map.projection.fromScreenLocation(rightTop))
            request.areaStatus = listOf(1)
            val response = mSiteManagerService.getRegularParkAreaList(request).await()
            mView.hideLoading()
            if (response.isSuccess) {
                clearAllCovers()
                val data = response.data as List<AuditSiteItem>?
                data?.forEach {
                    // Each listed item is stamped 2 so a marker tap on it routes to
                    // loadRegularParkingDetail.
                    it.areaType = 2
                    drawSiteCover(it)
                }
            } else if (response.isApiFailed) {
                mView.showMessage(response.msg)
            }
        }
    }

    /**
     * Closes any open popup, clears the selection, hides the keyboard and turns camera listening
     * back on in place of map taps.
     */
    private fun reset() {
        onPointAdded()
        clearSelection()
        hideKeyboard()
        activateMapClickListener(true)
    }

    /**
     * Only stores the corners. The next significant camera change uses them for loading.
     */
    override fun onBoundsChanged(leftBottom: Point, rightTop: Point) {
        this.leftBottom = leftBottom
        this.rightTop = rightTop
    }

    /**
     * The popup's title text becomes the submission remark; for an unknown type the popup simply
     * resets.
     */
    override fun onTitleChanged(text: String) {
        when(type) {
            1 -> submitForbidAreaEdit(text)
            2 -> submitRegularParkAudit(text)
            else -> reset()
        }
    }

    override fun onMapLoaded() {
        MapUtils.zoomIn(mapController.map)
    }

    override fun onPopMapClick() {
        MapUtils.zoomOut(mapController.map)
    }

    override fun onPopZoomChanged() {
        mapController.replayLastCameraChange()
    }

    override fun onPopEdit() {
        loadByType()
    }

    override fun onPointAdded() {
        // Each popup is hidden only if it is showing.
        if (mView.isOptionPopShowing()) {
            mView.showOptionPopView(false)
        }
        if (mView.isUnfitPopShowing()) {
            mView.showUnfitPopView(false)
        }
    }

    override fun onPopPointRemoved() {
        // Snapshots the selection before reset clears it, so the edit screen gets the item.
        selectedItem = getSelectedItem()
        selectedItem?.let {
            when(type) {
                1 -> openForbidParkAreaEdit(it)
                2 -> openRegularParkAreaEdit(it)
            }
        }
        // Resets even when nothing was selected.
        reset()
    }

    override fun onPopAreaCleared() {
        // Opens the unfit popup where the remark for submission is entered.
        mView.showUnfitPopView(true)
    }

    override fun onPopReset() {
        // The snapshot is kept so onActivityResult request code 1 can update this item with the
        // modified outline.
        selectedItem = getSelectedItem()
        selectedItem?.let {
            when(type) {
                1 -> openForbidModifyPage(it)
                2 -> openRegularModifyPage(it)
            }
        }
        reset()
    }

    /**
     * Code 1 results come from the modify screen. "points" becomes the actual area and
     * "expand_points" the expanded area, and the item is then opened for editing with the ADJUST
     * result and request code 2. A missing snapshot skips all of this.
     */
    override fun onActivityResult(intent: Intent?, requestCode: Int, resultCode: Int) {
        super.onActivityResult(intent, requestCode, resultCode)
        when (requestCode) {
            1 -> {
                if(resultCode == Activity.RESULT_OK && intent != null) {
                    val realAreas = intent.getParcelableArrayListExtra<PosLatLng>("points")
                    val areas = intent.getParcelableArrayListExtra<PosLatLng>("expand_points")
                    val selectedAreaGuid = intent.getStringExtra("selectedAreaGuid")
                    val selectedAreaName = intent.getStringExtra("selectedAreaName")
                    selectedItem?.let {
                        when(type) {
                            1 -> {
                                it.realForbidParkingArea = realAreas
                                it.forbidParkingArea = areas
                                applyAreas(it)
                                ForbidParkAreaEditActivity.start(context, it, AuditCheckResult.ADJUST.code, 2)
                            }
                            2 -> {
                                // 常规停车区
                                it.multiPorint = realAreas
                                it.canParkingArea = areas
                                applyAreas(it)
                                // A missing guid or name keeps the item's existing value.
                                if(selectedAreaGuid != null) {
                                    it.normParkingAreaGuid = selectedAreaGuid
                                }
                                if(selectedAreaName != null) {
                                    it.normParkingAreaName = selectedAreaName
                                }
                                RegularParkAreaEditActivity.launcher.start(context, it, AuditCheckResult.ADJUST.code, 2)
                            }
                        }
                    }
                }
            }
            // OK results from the adjusted edit (code 2) and the FIT edit (code 3) both reload the
            // list.
            2 -> {
                if(resultCode == Activity.RESULT_OK) {
                    onPopEdit()
                }
            }
            3 -> {
                if(resultCode == Activity.RESULT_OK) {
                    onPopEdit()
                }
            }
        }
    }

    override fun onCameraChangeFinish(aMap: AMap?, cameraPosition: CameraPosition?) {
        // The base handling runs first, whether or not this change triggers a load.
        super.onCameraChangeFinish(aMap, cameraPosition)
        
        // 只在地图位置发生重要变化时才加载新数据
        if (isCameraMoveSignificant(cameraPosition)) {
            // Example: three 40 m pans at the same zoom give 40, 80 and then 120 m from the last
            // load, so only the third one reloads.
            lastCameraPosition = cameraPosition
            loadByType()
        }
    }

    /**
     * Reached only while a marker is selected, because map taps are routed here only then.
     */
    override fun onMapClick(latlng: LatLng?) {
        super.onMapClick(latlng)
        reset()
    }

    /**
     * Selects the marker and swaps to map-tap handling before the detail request starts. Returning
     * true consumes the tap.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        super.onMarkerClick(marker)
        selectMarker(marker)
        activateMapClickListener(false)
        handleMarkerAreaClick(marker)
        return true
    }

    companion object
}
