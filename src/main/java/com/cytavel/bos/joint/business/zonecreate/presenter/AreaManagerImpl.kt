/*
 * Presenter for a map screen that shows the areas of one business type inside the visible map,
 * filtered by template type, status and label, and opens the screens that act on a selected area.
 * showBounds stores two screen corner points, starts loading the three filter choice lists and
 * attaches the camera listener. After that, updateBounds turns the corner points into coordinates
 * through the map projection and calls loadAreas, which sends the corners, city, radius and active
 * filters and passes the result to the superclass's loadAreaGroups. showDialog rebuilds the filter
 * lists from the dialog's choices. Map clicks, marker clicks and EventBus events load an area's
 * detail and show it. showBounds must run before updateBounds, because the corner points are
 * lateinit.
 */
package com.cytavel.bos.joint.business.zonecreate.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Point
import android.os.Handler
import android.support.v4.app.FragmentManager
import android.text.TextUtils
import com.amap.api.maps.AMap
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.cytavel.android.bos.component.datamanagement.model.SearchHisInfo
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.util.navigation.AMapNaviUtil
import com.cytavel.bos.joint.R
import com.cytavel.bos.joint.service2.ServiceLocator
import com.cytavel.bos.joint.business.hardwarestate.HardwareChangeState
import com.cytavel.bos.joint.business.zonecreate.api.AreaEditApi
import com.cytavel.bos.joint.business.zonecreate.api.AreaLabelApi
import com.cytavel.bos.joint.business.zonecreate.api.AreaManageApi
import com.cytavel.bos.joint.business.zonecreate.api.AreaPublishApi
import com.cytavel.bos.joint.business.zonecreate.api.AreaVerificationApi
import com.cytavel.bos.joint.business.zonecreate.api.TemplateListApi
import com.cytavel.bos.joint.business.zonecreate.activity.AreaCheckDetailActivity
import com.cytavel.bos.joint.business.zonecreate.activity.AreaVerifyActivity
import com.cytavel.bos.joint.business.zonecreate.activity.OffLineAreaActivity
import com.cytavel.bos.joint.business.zonecreate.activity.PointPublishActivity
import com.cytavel.bos.joint.business.zonecreate.activity.SearchAddressActivity
import com.cytavel.bos.joint.business.zonecreate.activity.ZoneCreateOrEditActivity
import com.cytavel.bos.joint.business.zonecreate.activity.ZoneTypeSelectActivity
import com.cytavel.bos.joint.business.zonecreate.config.AreaStatusEnum
import com.cytavel.bos.joint.business.zonecreate.config.SelectionFlags
import com.cytavel.bos.joint.business.zonecreate.model.bean.AreaChooseBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.AreaChooseSubBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.AreaSimpleListBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.AreaStatusBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.LableItem
import com.cytavel.bos.joint.business.zonecreate.model.bean.PosLatLng
import com.cytavel.bos.joint.business.zonecreate.model.bean.SingleItemBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.TemplateTypeBean
import com.cytavel.bos.joint.business.zonecreate.model.request.AreaTemplateRequestModel
import com.cytavel.bos.joint.business.zonecreate.model.request.GetAreaLabelsRequest
import com.cytavel.bos.joint.business.zonecreate.model.request.GetAreaSimpleListRequest
import com.cytavel.bos.joint.business.zonecreate.model.request.GetAreaStatusListRequest
import com.cytavel.bos.joint.business.zonecreate.model.request.GetAreaVerificationListRequest
import com.cytavel.bos.joint.business.zonecreate.model.request.GetLabelListRequest
import com.cytavel.bos.joint.business.zonecreate.model.request.GetTemplateListRequest
import com.cytavel.bos.joint.business.zonecreate.model.request.PublishSingleAreaRequest
import com.cytavel.bos.joint.business.zonecreate.model.request.SetZoneEnableRequest
import com.cytavel.bos.joint.business.zonecreate.presenter.area.AreaDrawView
import com.cytavel.bos.joint.business.zonecreate.presenter.area.AreaHardwareContract
import com.cytavel.bos.joint.business.zonecreate.widget.BottomMultiChooseDialog
import com.cytavel.bos.joint.business.zonecreate.widget.DownCancelDialog
import com.cytavel.bos.joint.storage.MaintainPrefs
import com.cytavel.bos.joint.util.map.MapScaleUtils
import com.cytavel.mapbundle.CameraListener
import com.cytavel.mapbundle.LocationManager
import com.cytavel.mapbundle.MapController
import com.cytavel.mapbundle.MapUtils
import com.cytavel.mapbundle.MarkerClickListener
import com.cytavel.networking.http.core.await
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The context is cast to Activity in several methods, so it must be an Activity. businessType is
 * sent with every area, template, label and verification request.
 */
class AreaManagerImpl(context: Context, val areaView: AreaDrawView.AreaDrawCallback,
                      private val mapManager: MapController, private val businessType: Int)
    :AreaDrawSuperPresenterImpl(context,areaView,mapManager), CameraListener, AreaDrawView,
        AMap.OnMapClickListener,MarkerClickListener {

    /**
     * Raw template list from loadTemplateTypes, passed as is to ZoneTypeSelectActivity in showMap.
     */
    private val templateTypes = ArrayList<TemplateTypeBean>()
    private val statusBeans = ArrayList<AreaStatusBean>()
    private val labelItems = ArrayList<LableItem>()
    /**
     * Dialog choice lists. Each starts with an "all" entry whose guid and type are null, so the
     * confirm handler in showDialog never turns that entry into a filter value.
     */
    private var typeChoices = ArrayList<AreaChooseBean>()
    private var statusChoices = ArrayList<AreaChooseBean>()
    private var tagChoices = ArrayList<AreaChooseBean>()
    private val handler = Handler()
    /**
     * Active filters sent by loadAreas. An empty list leaves the matching request field unset.
     */
    private var templateModels: MutableList<AreaTemplateRequestModel> = ArrayList()
    private var areaStatuses: MutableList<Int> = ArrayList()
    private var labels: MutableList<String> = ArrayList()
    /**
     * Read once in init. When it is empty, updateBounds shows an error and loads nothing.
     */
    private var cityGuid: String? = null
    /**
     * Screen points set by showBounds. Reading them in updateBounds before showBounds has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var leftBottomP: Point
    private lateinit var rightTopP: Point
    /**
     * Map coordinates read by loadAreas. They are set either by drawBounds or by updateBounds from
     * the screen points.
     */
    private lateinit var leftBottomSite: PosLatLng
    private lateinit var rightTopSite: PosLatLng

    init {
        mapManager.map.setOnMapClickListener(this)
        // The default is an empty string, which makes updateBounds stop with the empty-city error
        // until a city guid has been saved.
        cityGuid = MaintainPrefs.getPrefs(context).getString("last_city_guid", "")
        // Starts the status filter with ONLINE. This matches loadStatusList, which pre-checks the
        // ONLINE entry in statusChoices.
        areaStatuses.add(AreaStatusEnum.ONLINE.status)
        mapManager.setMarkerClickListener(this)
    }

    override fun setMode(mode: Int) {
        // A DISABLE mode calls setZoneEnable for the current area and reloads on code 0. Any other
        // mode opens OffLineAreaActivity with the area's ban time, notice and remark.
        if (mode == AreaStatusEnum.DISABLE.status) {
            areaView.showLoading()
            mCoroutineSupport.launch {
                val request = SetZoneEnableRequest()
                request.guid = getAreaBean()?.guid
                val data = ServiceLocator.getService(AreaManageApi::class.java).setZoneEnable(request).await()
                areaView.hideLoading()
                if (data.code == 0) {
                    updateBounds(true)
                } else {
                    areaView.showError(data.msg)
                }
            }
        } else {
            OffLineAreaActivity.start(context as Activity, getAreaBean()?.guid, getAreaBean()?.banTime, getAreaBean()?.banNotify, getAreaBean()?.banRemark)
        }
    }

    /**
     * Publishes the current area with the given time and type, and reloads the visible areas on
     * code 0.
     */
    override fun setAreaId(publishTime: Long, publishType: Int?) {
        mCoroutineSupport.launch {
            areaView.showLoading()
            val request = PublishSingleAreaRequest()
            request.guid = getAreaBean()?.guid
            request.publishTime = publishTime
            request.publishType = publishType
            val data = ServiceLocator.getService(AreaPublishApi::class.java).publishSingleArea(request).await()
            // The server message is shown whatever the result code is, so success messages appear
            // too.
            areaView.showError(data.msg)
            if (data.code == 0) {
                updateBounds(true)
            }
            areaView.hideLoading()
        }
    }

    /**
     * Throws ClassCastException if areaView does not also implement AreaHardwareCallback.
     */
    override fun getView(): AreaHardwareContract.AreaHardwareCallback =
        areaView as AreaHardwareContract.AreaHardwareCallback

    /**
     * The three choice lists load in separate coroutines, so their order of arrival is not fixed.
     */
    override fun showBounds(leftBottomP: Point, rightTopP: Point) {
        this.leftBottomP = leftBottomP
        this.rightTopP = rightTopP
        loadStatusList()
        loadTemplateTypes()
        loadLabels()

        // Registers for camera events, then replays the last camera change, so
        // onCameraChangeFinish can trigger a load without the user moving the map.
        mapManager.setCameraListener(this)
        mapManager.replayLastCameraChange()
    }

    /**
     * The dialog shares the three choice lists. The confirm handler copies the returned choices
     * back into them, so the checked state persists when the dialog is opened again.
     */
    override fun showDialog(manager: FragmentManager) {
        BottomMultiChooseDialog.newInstance(typeChoices, statusChoices, tagChoices, businessType)
            .apply {
                showDialog(manager)
                confirmListener = { chosen, statusChosen, labelChosen ->
                    templateModels.clear()
                    areaStatuses.clear()
                    labels.clear()
                    typeChoices.clear()
                    typeChoices.addAll(chosen ?: emptyList())
                    typeChoices.filter { it.checked == true }.forEach {
                        // Example: template A is checked, with sub-types 1 (checked) and 2
                        // (unchecked), so A adds a model of (A, [1]). A template without sub-types
                        // adds (guid, null). A template whose sub-types are all unchecked adds
                        // (guid, []).
                        val templateType = it.guid
                        if (templateType != null) {
                            // null when the template has no sub types, otherwise the checked sub types
                            var childType: ArrayList<Int>? = null
                            if (!it.subBean.isNullOrEmpty()) {
                                val subTypes = ArrayList<Int>()
                                it.subBean!!.filter { it.checked == true }.forEach {
                                    it.guid?.let { subTypes.add(it) }
                                }
                                childType = subTypes
                            }
                            templateModels.add(AreaTemplateRequestModel(templateType, childType))
                        }
                    }
                    statusChoices.clear()
                    statusChoices.addAll(statusChosen ?: emptyList())
                    statusChoices.filter { it.checked == true }.forEach { it.type?.let { areaStatuses.add(it.toInt()) } }
                    tagChoices.clear()
                    tagChoices.addAll(labelChosen ?: emptyList())
                    tagChoices.filter { it.checked == true }.forEach { it.guid?.let { labels.add(it) } }
                    updateBounds(true)
                }
            }
    }

    /**
     * Navigates from the device's current location to the given point. A null target shows the
     * network_error string instead.
     */
    override fun moveTo(lng: PosLatLng?) {
        LocationManager.getInstance().latLng.apply {
            if (lng != null) {
                AMapNaviUtil.navigate(context, latitude, longitude, lng.lat, lng.lng)
            } else {
                areaView.showMessage(ResourceUtils.getString(com.cytavel.bos.joint.R.string.network_error))
            }
        }
    }

    override fun drawMarker(latLng: PosLatLng?, bitmapDescriptor: Bitmap?, title: String?, areaBean: AreaSimpleListBean?) {
        super.drawTargetPoint(latLng, bitmapDescriptor, title, areaBean)
    }

    override fun drawBounds(leftBottom: PosLatLng, rightTop: PosLatLng) {
        leftBottomSite = leftBottom
        rightTopSite = rightTop
        loadAreas(true)
    }

    override fun drawPolygonArea(posItem: List<PosLatLng>, groupId: String?, endWithTag: String) {
        super.drawLineArea(posItem, groupId, endWithTag)
    }

    override fun drawPolygonAreaWithColors(posItem: List<PosLatLng>, groupId: String?, groupLabel: String?, color: String?) {
        super.drawInnerArea(posItem, groupId, groupLabel, color)
    }

    /**
     * Recomputes the corner coordinates from the stored screen points at the current camera
     * position, so the request always matches what is on screen.
     */
    fun updateBounds(showLoading: Boolean) {
        if (TextUtils.isEmpty(cityGuid)) {
            areaView.showError(getString(R.string.joint_msg_empty_city_error))
            return
        }
        this.leftBottomSite = PosLatLng.convertFrom(mapManager.map.projection.fromScreenLocation(leftBottomP))
        this.rightTopSite = PosLatLng.convertFrom(mapManager.map.projection.fromScreenLocation(rightTopP))
        loadAreas(showLoading)
    }

    override fun onBack() {
        MapUtils.zoomIn(mapManager.map)
    }

    /**
     * Builds one item per string in joint_publish_single_choose, using the array index as the item
     * id. mapIndexed is used only for its side effect of filling choice.
     */
    override fun showListDialog(manager: FragmentManager) {
        val choice = ArrayList<SingleItemBean>()
        ResourceUtils.getStringArray(R.array.joint_publish_single_choose).toList().toMutableList()
            .mapIndexed(transform = { index: Int, str: String -> choice.add(SingleItemBean(index, str)) })

        return DownCancelDialog.newInstance(choice).apply {
            itemSelectListener = { bean, index ->
                when (index) {
                    // The first item publishes immediately with publishType 1. The second item
                    // hands control to areaView.onReady.
                    0 -> setAreaId(System.currentTimeMillis(), 1)
                    1 -> areaView.onReady()
                }
            }
        }.showDialog(manager)
    }

    /**
     * Called before each new request: cancelLoading from the superclass.
     */
    fun loadAreas(showLoading: Boolean) {
        cancelLoading()
        mCoroutineSupport.launch {
            if (showLoading) {
                areaView.showLoading()
            }
            val request = GetAreaSimpleListRequest()
            request.leftBottom = leftBottomSite
            request.rightTop = rightTopSite
            request.cityGuid = cityGuid
            // The search radius is the padding distance from MapScaleUtils, with the fraction
            // dropped by toInt.
            request.radius = MapScaleUtils.getPaddingDistance(context, mapManager).toInt()
            val types = ArrayList<Int>()
            types.add(businessType)
            request.businessTypes = types
            // Each filter is sent only when it has entries, so no checked values means the field
            // is left out of the request.
            if (templateModels.isNotEmpty()) {
                request.templateModels = templateModels
            }
            if (areaStatuses.isNotEmpty()) {
                request.areaStatus = areaStatuses
            }
            if (labels.isNotEmpty()) {
                request.labels = labels
            }
            // When data is null, nothing is drawn. The camera position is still recorded and the
            // loading indicator is still hidden.
            val data = ServiceLocator.getService(AreaEditApi::class.java).getAreaSimpleList(request).await().data
            if (data != null) {
                if (showLoading) {
                    // Editing mode is switched off only on loads that show the loading indicator;
                    // camera-driven reloads pass false.
                    areaView.setEditable(false, null)
                }
                super.loadAreaGroups(data)
            }
            // Records the camera position after every load. shouldReloadOnCameraChange in
            // onCameraChangeFinish is the check that decides whether the next camera move reloads.
            setLastCameraPosition(mapManager.map.cameraPosition)
            areaView.hideLoading()
        }
    }

    override fun showEmpty() {
        AreaVerifyActivity.start(context, businessType)
    }

    override fun refresh() {
        PointPublishActivity.start(context, typeChoices)
    }

    override fun showMap() {
        ZoneTypeSelectActivity.start(context, templateTypes)
    }

    /**
     * Opens SearchAddressActivity. Its result comes back through onActivityResult with
     * REQUEST_CODE_SEARCH_ADDRESS.
     */
    override fun showLoading() {
        SearchAddressActivity.startActivity(context as Activity, REQUEST_CODE_SEARCH_ADDRESS, 2)
    }

    override fun onFinish() {
        updateBounds(true)
    }

    override fun hideMap() {
        mapManager.resetZoom()
    }

    override fun clearMap() {
        MapUtils.zoomOut(mapManager.map)
    }

    override fun undo() {
        AreaCheckDetailActivity.start(context as Activity, getAreaBean()?.guid, getAreaBean()?.templateGuid, getAreaBean()?.templateName)
    }

    /**
     * The choice list is built only while typeChoices is empty, so later calls refresh
     * templateTypes but keep the user's checks.
     */
    fun loadTemplateTypes() {
        mCoroutineSupport.launch {
            val request = GetTemplateListRequest()
            request.businessType = businessType
            val response = ServiceLocator.getService(TemplateListApi::class.java).getTemplateList(request).await()
            if (response.code != 0) {
                areaView.showError(response.msg)
            } else {
                response.data?.let {
                    it.list?.apply {
                        templateTypes.clear()
                        templateTypes.addAll(this)
                        if (typeChoices.isEmpty()) {
                            typeChoices.add(AreaChooseBean(null, getString(R.string.joint_all), null, false))
                            templateTypes.forEach {
                                val subChildren = ArrayList<AreaChooseSubBean>()
                                if (!it.subItem.isNullOrEmpty()) {
                                    it.subItem?.forEach {
                                        subChildren.add(AreaChooseSubBean(it.subItemGuid, it.subItemName, it.subItemType, false))
                                    }
                                }
                                // A template is pre-checked when its name contains the
                                // joint_area_manager string.
                                typeChoices.add(AreaChooseBean(it.guid, it.templateName, it.templateType,
                                    it.templateName?.contains(ResourceUtils.getString(R.string.joint_area_manager)) == true,
                                    subChildren.takeIf { !it.isNullOrEmpty() }))
                                // Templates with templateType 1 are added to the initial filter
                                // with no sub-types.
                                if (1 == it.templateType) {
                                    templateModels.add(AreaTemplateRequestModel(it.guid, null))
                                }
                            }
                        }
                    }
                }
            }
        }
        // This call sits outside the launched block.
        updateBounds(true)
    }

    /**
     * As with templates, statusChoices is filled only once. Each status entry carries an empty
     * guid and uses its code as the type that showDialog reads.
     */
    fun loadStatusList() {
        mCoroutineSupport.launch {
            val request = GetAreaStatusListRequest()
            val response = ServiceLocator.getService(AreaPublishApi::class.java).getAreaStatusList(request).await()
            if (response.code != 0) {
                areaView.showError(response.msg)
            } else {
                response.data?.apply {
                    statusBeans.clear()
                    statusBeans.addAll(this)
                    if (statusChoices.isEmpty()) {
                        statusChoices.add(AreaChooseBean(null, getString(R.string.joint_all), null, false))
                        statusBeans.forEach {
                            // The entry is checked only when its code is not null and equals
                            // ONLINE, which mirrors the default in areaStatuses.
                            statusChoices.add(AreaChooseBean("", it.desc, it.code, it.code != null && it.code == AreaStatusEnum.ONLINE.status))
                        }
                    }
                }
            }
        }
    }

    /**
     * Requests the first page of up to 1000 labels with isDelete 0. The response code is not
     * checked, so a failed call just leaves the lists unchanged.
     */
    fun loadLabels() {
        mCoroutineSupport.launch {
            val request = GetLabelListRequest()
            request.businessTypeList = mutableListOf(businessType)
            request.isDelete = 0
            request.pageNo = 1
            request.pageSize = 1000
            val response = ServiceLocator.getService(AreaPublishApi::class.java).getLabelList(request).await()
            response.data?.list?.apply {
                labelItems.clear()
                labelItems.addAll(this)
                if (tagChoices.isEmpty()) {
                    // Unlike the template and status lists, the "all" label entry starts checked.
                    tagChoices.add(AreaChooseBean(null, getString(R.string.joint_all), null, true))
                    labelItems.forEach {
                        tagChoices.add(AreaChooseBean(it.guid, it.tagName, null, false))
                    }
                }
            }
        }
    }

    /**
     * Fetches the labels of the current area and passes them to showTags when data is present.
     */
    override fun onSave() {
        mCoroutineSupport.launch {
            val request = GetAreaLabelsRequest()
            request.guid = getAreaBean()?.guid
            val data = ServiceLocator.getService(AreaLabelApi::class.java)
                .getAreaLabels(request)
                .await()
                .data
            if (data != null) {
                areaView.showTags(data)
            }
        }
    }

    /**
     * Opens ZoneCreateOrEditActivity for the current area. The status list holds the area's
     * status, or is empty when that is null. Nothing opens when no area is selected.
     */
    override fun onNext() {
        getAreaBean()?.let {
            val status = ArrayList<Int>()
            it.areaStatus?.apply {
                status.add(this)
            }
            ZoneCreateOrEditActivity.start(context as Activity, null,
                it.templateGuid?:"", it.templateName?:"", null,
                false, status, it, 1000, 1010)
        }
        // Attaches the marker click listener again after the start call, whether or not an area
        // was selected.
        mapManager.setMarkerClickListener(this)
    }

    /**
     * On code 0, passes the verification list's totalCount to setCurrentStep as an Int. Otherwise
     * the server message is shown.
     */
    override fun onPrev() {
        mCoroutineSupport.launch {
            val request = GetAreaVerificationListRequest()
            request.cityGuid = cityGuid
            request.businessType = businessType
            val response = ServiceLocator.getService(AreaVerificationApi::class.java).getAreaVerificationList(request).await()
            if (response.code == 0) {
                response.data?.let {
                    it.totalCount?.let {
                        areaView.setCurrentStep(it.toInt())
                    }
                }
            } else {
                areaView.showError(response.msg)
            }
        }
    }

    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        // Only the request code and a non-null intent are checked. The "searchResult" extra is
        // then cast without a null check.
        if (requestCode == REQUEST_CODE_SEARCH_ADDRESS && data != null) {
            val searchResult = data.getSerializableExtra("searchResult") as SearchHisInfo
            // Posting defers the camera move to a later pass of the message loop. onDestroy clears
            // any post still pending.
            handler.post {
                MapUtils.moveTo(searchResult.lat, searchResult.lng, mapManager.map)
            }
        }
    }

    /**
     * With expanded set, this reloads the visible areas and leaves editing mode. Without it, this
     * reloads the detail of the selected area, if there is one, and shows it again.
     */
    @Subscribe
    fun onAreaMapRefresh(eventInit: SelectionFlags) {
        if (eventInit.expanded) {
            loadAreas(true)
            areaView.setEditable(false, null)
        } else {
            getAreaBean()?.guid?.run {
                loadAreaDetail(this) {
                    setAreaBean(it)
                    areaView.showAreaInfo(getAreaBean())
                }
            }
        }
    }

    override fun onCameraChange(aMap: AMap?, cameraPosition: CameraPosition?) {
    }

    /**
     * Camera-driven reloads pass false, so panning and zooming do not show the loading indicator.
     */
    override fun onCameraChangeFinish(aMap: AMap?, cameraPosition: CameraPosition?) {
        if (shouldReloadOnCameraChange(cameraPosition)) {
            updateBounds(false)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The isRegistered check keeps EventBus from throwing when onCreate runs a second time on
        // an already registered instance.
        EventBus.getDefault().let {
            if (!it.isRegistered(this)) {
                it.register(this)
            }
        }
    }

    /**
     * Destroys the map, drops pending handler posts, unregisters from EventBus, then clears the
     * config.
     */
    override fun onDestroy() {
        super.onDestroy()
        mapManager.destroy()
        handler.removeCallbacksAndMessages(null)
        EventBus.getDefault().let {
            if (it.isRegistered(this)) {
                it.unregister(this)
            }
        }
        getConfig().clearAll()
    }

    @Subscribe
    fun onHardwareChanged(eventInit: HardwareChangeState) {
        if (eventInit.hardwareChanged) {
            checkHardware()
        }
    }

    /**
     * Outside editing mode, a click on an area tag loads that area's detail, and a click on empty
     * map calls setEditable(false, null). The last line then calls setEditable(false, null) on
     * every click, even while the detail loads.
     */
    override fun onMapClick(latLng: LatLng?) {
        if (!areaView.isEditable()) {
            findTagAt(latLng)?.apply {
                loadAreaDetail(this) {
                    setAreaBean(it)
                    areaView.showAreaInfo(getAreaBean())
                }
            } ?: areaView.setEditable(false, null)
        }
        areaView.setEditable(false, null)
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // onMarkerClick2 is checked first, and when it returns true the click is handled there. A
        // marker whose object is not an AreaSimpleListBean returns false. An AreaSimpleListBean
        // marker returns true even when its guid is null and nothing loads.
        if (onMarkerClick2(marker)) return true
        if (marker.getObject() is AreaSimpleListBean) {
            val clickVar = marker.getObject() as AreaSimpleListBean
            clickVar.guid?.run {
                loadAreaDetail(this) {
                    setAreaBean(it)
                    areaView.showAreaInfo(getAreaBean())
                }
            }
        } else {
            return false
        }
        return true
    }

    override fun onPause() {
        super.onPause()
        // Location updates stop on pause and restart with the location style in onResume.
        mapManager.stopLocationHelper()
    }

    override fun onResume() {
        super.onResume()
        mapManager.enableLocationStyle()
    }

    companion object {
        /**
         * Passed to SearchAddressActivity in showLoading and matched in onActivityResult.
         */
        private const val REQUEST_CODE_SEARCH_ADDRESS = 1001
    }

}
