/*
 * Drives the map screen for one area template: it loads the template's detail, fetches the areas
 * inside the visible map bounds, and hands the drawn shape plus map-derived field values to
 * ZoneCreateOrEditActivity. Control usually starts with setTitle, which loads detailInfo and then
 * calls setEditable, which turns screen corners into bounds and calls reloadAreaList;
 * reloadAreaList does nothing until detailInfo is set. Marker taps load an area into the base
 * class's area bean, and the publish, enable, offline, label and check actions all act on that
 * bean's guid. selectedItemId marks the area being edited so that list reloads skip drawing it. An
 * EventBus subscription, registered in onCreate and dropped in onPointAdded, triggers full
 * reloads.
 */
package com.cytavel.bos.joint.business.zonecreate.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.support.v4.app.FragmentManager
import android.text.TextUtils
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.RegeocodeResult
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.util.navigation.AMapNaviUtil
import com.cytavel.bos.joint.R
import com.cytavel.bos.joint.service2.ServiceLocator
import com.cytavel.bos.joint.application.JointApp
import com.cytavel.bos.joint.business.zonecreate.api.AreaEditApi
import com.cytavel.bos.joint.business.zonecreate.api.AreaLabelApi
import com.cytavel.bos.joint.business.zonecreate.api.AreaManageApi
import com.cytavel.bos.joint.business.zonecreate.api.AreaPublishApi
import com.cytavel.bos.joint.business.zonecreate.activity.AreaCheckDetailActivity
import com.cytavel.bos.joint.business.zonecreate.activity.OffLineAreaActivity
import com.cytavel.bos.joint.business.zonecreate.activity.ZoneCreateOrEditActivity
import com.cytavel.bos.joint.business.zonecreate.config.AreaStatusEnum
import com.cytavel.bos.joint.business.zonecreate.config.AreaStatusGroups
import com.cytavel.bos.joint.business.zonecreate.config.SelectionFlags
import com.cytavel.bos.joint.business.zonecreate.model.bean.AreaFieldBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.AreaListBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.AreaSimpleListBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.DetailInfoBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.FieldSearchBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.FieldSubBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.PosLatLng
import com.cytavel.bos.joint.business.zonecreate.model.bean.SingleItemBean
import com.cytavel.bos.joint.business.zonecreate.model.request.GetAreaInCityRequest
import com.cytavel.bos.joint.business.zonecreate.model.request.GetAreaLabelsRequest
import com.cytavel.bos.joint.business.zonecreate.model.request.GetAreaSimpleListRequest
import com.cytavel.bos.joint.business.zonecreate.model.request.GetDetailInfoRequest
import com.cytavel.bos.joint.business.zonecreate.model.request.PostValidAreaRequest
import com.cytavel.bos.joint.business.zonecreate.model.request.PublishSingleAreaRequest
import com.cytavel.bos.joint.business.zonecreate.model.request.SetZoneEnableRequest
import com.cytavel.bos.joint.business.zonecreate.presenter.area.AreaHardwareContract
import com.cytavel.bos.joint.business.zonecreate.presenter.area.AreaZoneView
import com.cytavel.bos.joint.business.zonecreate.widget.DownCancelDialog
import com.cytavel.bos.joint.storage.MaintainPrefs
import com.cytavel.bos.joint.util.map.toPosLatLngs
import com.cytavel.bos.joint.util.map.MapScaleUtils
import com.cytavel.bos.joint.util.map.toPosLatLngs
import com.cytavel.mapbundle.LocationManagerImpl
import com.cytavel.mapbundle.MapController
import com.cytavel.mapbundle.RegeocodeListener
import com.cytavel.networking.http.core.await
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Presenter built on BaseAreaDrawImpl. Methods that open screens cast context to Activity, which
 * throws ClassCastException for any other Context. mTemplateGuid names the template whose detail
 * is fetched, and it is sent in templateGuids with each list request.
 */
class AreaDetailImpl(context: Context, private val view: AreaZoneView.AreaZoneEditListener, private val mTemplateGuid: String, private val mTemplateName: String, private val mapManager: MapController) : BaseAreaDrawImpl(context, view, mapManager) {

    /**
     * Template detail from getDetailInfo. While it is null, reloadAreaList does no request and the
     * activity launches in showEmpty and showLoading are skipped.
     */
    private var detailInfo: DetailInfoBean? = null
    /**
     * Guid of the selected area. drawPolygonArea and drawPolygonAreaWithColors skip it, and a null
     * or blank value makes showLoading send fresh field values with no area bean.
     */
    private var selectedItemId: String? = null
    /**
     * Result of getAreaInCity in onMapLoaded. While it is null, removePolygon leaves out the
     * FIELD_CITY_NEIGHBOR field. buildFieldBean removes the current city's entry from this same
     * list, so the removal persists.
     */
    private var searchFields: MutableList<FieldSearchBean>? = null
    /**
     * Set in onMapLoaded to the geocoded address with the province text removed; both region
     * fields in buildFieldBean are filled from it.
     */
    private var regionGuid: String? = ""
    /**
     * Set by setRange; buildFieldBean uses these as the base width and height before padding by
     * pointNum.
     */
    private var paddingLeft: Int = 0
    private var paddingTop: Int = 0
    /**
     * Bounds of the next list request. Both are lateinit, so drawBounds or setEditable must assign
     * them before reloadAreaList runs, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var leftBottomSite: PosLatLng
    private lateinit var rightTopSite: PosLatLng
    /**
     * Read from MaintainPrefs at construction. setEditable refuses to load while the guid is
     * empty, and the guid is sent as cityGuid with each list request.
     */
    private var lastCityGuid: String? = null
    private var lastCityName: String? = null
    /**
     * Status filter sent with each list request. onBack swaps it between the active and disabled
     * groups, and its first entry decides which way.
     */
    private val areaStatusList = ArrayList<Int>()
    /**
     * Set by handleMarkerClick after an area's info is shown, so that the next map click seen by
     * onDrawClick refreshes the view once.
     */
    private var waitingMapClick = false

    /**
     * Starts with the active statuses. A missing preference yields an empty city guid, which
     * setEditable reports as an error.
     */
    init {
        areaStatusList.addAll(AreaStatusGroups.activeStatuses)
        lastCityGuid = MaintainPrefs.getPrefs(context).getString(LAST_CITY_GUID, "")
        lastCityName = MaintainPrefs.getPrefs(context).getString(LAST_CITY_NAME, "")
    }

    /**
     * Replaces the map-derived fields inside the current area bean: any field whose guid matches
     * one built by removePolygon is removed, then all the freshly built ones are appended. The
     * bean's own list is changed in place. If fields is null or not a MutableList, the bean is
     * returned untouched. For example, an existing city field holding an old guid is dropped and
     * re-added holding lastCityGuid.
     */
    private fun mergeAreaFields(): AreaListBean? {
        (getAreaBean()?.fields as? MutableList<AreaFieldBean>)?.also { fields ->
            val iterator = fields.iterator()
            val removeList = removePolygon()
            // Removal goes through the iterator, because removing from the list directly while
            // iterating would throw ConcurrentModificationException.
            while (iterator.hasNext()) {
                val item: AreaFieldBean = iterator.next()
                for (removeItem in removeList) {
                    if (item.guid == removeItem.guid) {
                        iterator.remove()
                    }
                }
            }
            fields.addAll(removeList)
        }
        return getAreaBean()
    }

    // Fields whose values are filled in from the current map, drawing and location state
    private fun removePolygon(): ArrayList<AreaFieldBean> {

        val removeList = ArrayList<AreaFieldBean>()
        removeList.add(buildFieldBean(FIELDE_POLYGON))
        removeList.add(buildFieldBean(FIELD_POINTS_LAT_LNG))
        // Point-count and circle dimension fields are included only when pointMode is non-zero;
        // pointMode comes from the template's faultToleranceType in setTitle.
        if (pointMode != 0) {
            removeList.add(buildFieldBean(FIELD_CIRCLE_POINT_NUM))
        }
        removeList.add(buildFieldBean(FIELD_MAP_CENTER_POS))
        removeList.add(buildFieldBean(FIELD_AREA_TYPE))
        removeList.add(buildFieldBean(FIELD_CITY_GUID))
        removeList.add(buildFieldBean(FIELD_CITY_NAME))
        removeList.add(buildFieldBean(FIELD_REGION_GUID))
        removeList.add(buildFieldBean(FIELD_REGION_NAME))
        if (pointMode != 0) {
            removeList.add(buildFieldBean(FIELD_CIRCLE_HEIGHT))
            removeList.add(buildFieldBean(FIELD_CIRCLE_WIDTH))
        }
        // Rectangle height and the literal below, which equals FIELD_RECT_WIDTH, get a value only
        // when drawType is 2; otherwise buildFieldBean returns them with just a guid.
        removeList.add(buildFieldBean(FIELD_RECT_HEIGHT))
        removeList.add(buildFieldBean("1000000016"))
        // The neighbor field is added only after onMapLoaded has stored getAreaInCity data.
        if (searchFields != null) {
            removeList.add(buildFieldBean(FIELD_CITY_NEIGHBOR))
        }
        return removeList
    }

    /**
     * Requests the simple list of areas between leftBottomSite and rightTopSite and draws them
     * through loadAreaGroups. With refresh true it shows loading first, clears every existing
     * cover before drawing, and afterwards unlocks the map and calls view.onRefresh. With false,
     * existing covers are not cleared first.
     */
    private fun reloadAreaList(refresh: Boolean) {
        if (refresh) {
            view.showLoading()
        }
        cancelLoading()
        detailInfo?.also {
            mCoroutineSupport.launch {
                val areaSimpleListApi = ServiceLocator.getService(AreaEditApi::class.java)
                val bean = GetAreaSimpleListRequest()
                bean.areaStatus = areaStatusList
                bean.leftBottom = leftBottomSite
                bean.rightTop = rightTopSite
                // Radius is the padding distance for the current map scale, truncated to an Int.
                bean.radius = MapScaleUtils.getPaddingDistance(context, mapManager).toInt()
                // Starts with this template's guid, then adds the excludeArea and inArea guids,
                // skipping duplicates. For example, excludeArea [A, B] and inArea [B, C] yield
                // [template, A, B, C].
                val notCare = ArrayList<String>()
                notCare.add(mTemplateGuid)
                it.excludeArea?.also {

                    it.forEach {
                        if (!notCare.contains(it)) {
                            notCare.add(it)
                        }
                    }
                }
                it.inArea?.also {
                    it.forEach {
                        if (!notCare.contains(it)) {
                            notCare.add(it)
                        }

                    }


                }
                if (notCare.isNotEmpty()) {
                    bean.templateGuids = notCare
                }
                bean.cityGuid = lastCityGuid
                it.fieldInfos?.also { fields ->
                    val types = ArrayList<Int>()
                    val funcTypes = ArrayList<Int>()
                    val businessTypes = ArrayList<Int>()
                    // Sub-item ids are grouped by businessEnumType 1, 2 or 3. Only the type-3
                    // group goes into the request, and it is sent as null when it has no entries.
                    fields.forEach { field ->
                        field.fieldSubItems?.forEach { subField ->
                            subField.subItemId?.apply {
                                when (field.businessEnumType) {
                                    1 -> types.add(this)
                                    2 -> funcTypes.add(this)
                                    3 -> businessTypes.add(this)
                                    else -> {
                                    }
                                }

                            }
                        }
                        if (businessTypes.isEmpty()) {
                            bean.businessTypes = null
                        } else {
                            bean.businessTypes = businessTypes
                        }
                    }
                }
                val response = areaSimpleListApi.getAreaSimpleList(bean).await()
                response.data?.apply {
                    // Clearing happens only once data arrives, so a response without data leaves
                    // the old covers on the map.
                    if (refresh) {
                        getConfig().clearAll()
                    }
                    loadAreaGroups(this)
                }
                // Camera position is stored after every load, even when the response had no data.
                setLastCameraPosition(mapManager.map.cameraPosition)
                if (refresh) {
                    setLocked(false)
                    view.onRefresh()
                }
                view.hideLoading()
            }
        }
    }

    /**
     * Removes the three covers keyed by selectedItemId plus these suffixes; with id "abc" the keys
     * are "abc_outer_area", "abc_inner_area" and "abc_target_point". A null id is concatenated as
     * the text "null".
     */
    private fun clearCachedLayers() {
        getConfig().removeCover(selectedItemId + "_outer_area")
        getConfig().removeCover(selectedItemId + "_inner_area")
        getConfig().removeCover(selectedItemId + "_target_point")
    }

    /**
     * Creates a field bean for the given guid and fills fieldValueStr, mostly as JSON from
     * JacksonUtils, and fieldValueType from the current state. An unknown guid, or a branch whose
     * condition fails, returns a bean with only the guid set.
     */
    private fun buildFieldBean(fieldId: String): AreaFieldBean {
        val fieldBean = AreaFieldBean()
        fieldBean.guid = fieldId
        // Each side is padded by twice pointNum, with null counted as 0. With pointNum 5,
        // paddingLeft 100 and paddingTop 60, the width is 110, the height 70 and the area 110 * 70
        // = 7700.
        val fieldNum = (pointNum ?: 0) * 2
        when (fieldId) {
            FIELD_CITY_GUID -> {
                fieldBean.fieldValueStr = lastCityGuid
                fieldBean.fieldValueType = 1
            }
            FIELD_CITY_NAME -> {
                fieldBean.fieldValueStr = lastCityName
                fieldBean.fieldValueType = 1
            }
            FIELD_REGION_GUID -> {
                fieldBean.fieldValueStr = regionGuid
                fieldBean.fieldValueType = 1
            }
            FIELD_REGION_NAME -> {
                fieldBean.fieldValueStr = regionGuid
                fieldBean.fieldValueType = 1
            }
            FIELD_AREA_TYPE -> {
                val ids = ArrayList<Int>()
                // Holds at most one id, from getSelectedId; when nothing is selected the value is
                // an empty JSON array.
                getSelectedId()?.apply {
                    ids.add(this)
                }
                fieldBean.fieldValueStr = JacksonUtils.toJson(ids)
                fieldBean.fieldValueType = 2

            }
            //----多边形坐标集----
            FIELDE_POLYGON -> {
                fieldBean.fieldValueStr = JacksonUtils.toJson(toPosLatLngs(points))
                fieldBean.fieldValueType = 5
            }
            FIELD_CIRCLE_AREA -> {
                if (drawType == 2) {
                    fieldBean.fieldValueStr = JacksonUtils.toJson((paddingLeft + fieldNum) * (paddingTop + fieldNum))
                    fieldBean.fieldValueType = 4
                }
            }
            FIELD_CIRCLE_PERSONAL -> {
                if (drawType == 2) {
                    fieldBean.fieldValueStr = JacksonUtils.toJson(paddingLeft * paddingTop)
                    fieldBean.fieldValueType = 4
                }
            }
            FIELD_CIRCLE_WIDTH -> {
                if (drawType == 2) {
                    fieldBean.fieldValueStr = JacksonUtils.toJson(paddingLeft + fieldNum)
                    fieldBean.fieldValueType = 4
                }
            }
            FIELD_CIRCLE_HEIGHT -> {
                if (drawType == 2) {
                    fieldBean.fieldValueStr = JacksonUtils.toJson(paddingTop + fieldNum)
                    fieldBean.fieldValueType = 4
                }
            }
            FIELD_CIRCLE_POINT_NUM -> {
                fieldBean.fieldValueStr = JacksonUtils.toJson(pointNum)
                fieldBean.fieldValueType = 4
            }
            FIELD_RECT_WIDTH -> {
                if (drawType == 2) {
                    fieldBean.fieldValueStr = JacksonUtils.toJson(paddingLeft)
                    fieldBean.fieldValueType = 4
                }
            }
            FIELD_RECT_HEIGHT -> {
                if (drawType == 2) {
                    fieldBean.fieldValueStr = JacksonUtils.toJson(paddingTop)
                    fieldBean.fieldValueType = 4
                }
            }
            //----多边形坐标集----
            FIELD_POINTS_LAT_LNG -> {
                // In pointMode 0 the drawn points are sent; otherwise the preview points are sent
                // without their last entry, so four preview points send three. Empty previews
                // leave the value unset.
                if (pointMode == 0) {
                    fieldBean.fieldValueStr = JacksonUtils.toJson(toPosLatLngs(points))
                    fieldBean.fieldValueType = 5
                } else if (previewPoints.isNotEmpty()) {
                    val previewList = ArrayList(previewPoints)
                    previewList.removeAt(previewList.size - 1)
                    fieldBean.fieldValueStr = JacksonUtils.toJson(toPosLatLngs(previewList))
                    fieldBean.fieldValueType = 5
                }
            }
            FIELD_MAP_CENTER_POS -> {
                // Center of the current camera, not of the drawn shape.
                fieldBean.fieldValueStr = JacksonUtils.toJson(PosLatLng.convertFrom(mapManager.map.cameraPosition.target))
                fieldBean.fieldValueType = 9
            }
            FIELD_CITY_NEIGHBOR -> {
                // Drops the entry whose id matches lastCityGuid from the shared searchFields list
                // before serializing; no fieldValueType is set here.
                searchFields?.find { it.id == lastCityGuid }?.also { searchFields?.remove(it) }
                val searchFieldsJson = JacksonUtils.toJson(searchFields)
                fieldBean.fieldValueStr = searchFieldsJson
            }

            FIELD_FU_ZE_REN_NAME -> {
                val userInfo= JointApp.component().userDBAccessor.userInfo
                fieldBean.fieldValueStr = userInfo.userName
                fieldBean.fieldValueType = 1
            }
            else -> {
            }
        }
        return fieldBean
    }

    /**
     * When step equals the DISABLE status, it calls setZoneEnable for the current area bean's
     * guid, then reloads the list on code 0 or shows the message otherwise. Any other step opens
     * OffLineAreaActivity with the bean's guid and its ban time, notification and remark.
     */
    override fun setStep(step: Int) {
        if (step == AreaStatusEnum.DISABLE.status) {
            view.showLoading()
            mCoroutineSupport.launch {
                val request = SetZoneEnableRequest()
                request.guid = getAreaBean()?.guid
                val setZoneEnableApi = ServiceLocator.getService(AreaManageApi::class.java)
                val response = setZoneEnableApi.setZoneEnable(request).await()
                view.hideLoading()
                if (response.code == 0) {
                    setEditable(true)
                } else {
                    view.showError(response.msg)
                }
            }
        } else {
            (context as Activity).apply {
                OffLineAreaActivity.start(this, getAreaBean()?.guid, getAreaBean()?.banTime, getAreaBean()?.banNotify, getAreaBean()?.banRemark)
            }
        }
    }

    override fun setRange(left: Int, top: Int) {
        paddingLeft = left
        paddingTop = top
    }

    /**
     * Publishes the current area bean with the given time and type through publishSingleArea. The
     * response message is shown whatever the code, and the list reloads only on code 0.
     */
    override fun setAreaId(time: Long, type: Int?) {
        mCoroutineSupport.launch {
            view.showLoading()
            val bean = PublishSingleAreaRequest()
            bean.guid = getAreaBean()?.guid
            bean.publishTime = time
            bean.publishType = type
            val areaPublishApi = ServiceLocator.getService(AreaPublishApi::class.java)
            val publishSingleArea = areaPublishApi.publishSingleArea(bean).await()
            view.showError(publishSingleArea.msg)
            if (publishSingleArea.code == 0) {
                setEditable(true)
            }
            view.hideLoading()
        }
    }

    override fun handleActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        // Handles only REQUEST_PUBLISH results that carry data; unless EXTRA_RE_DRAW is true,
        // nothing happens.
        if (requestCode == REQUEST_PUBLISH && data != null) {
            val extraReDraw = data.getBooleanExtra(EXTRA_RE_DRAW, false)
            val defaultSelect = data.getBooleanExtra(EXTRA_NEW_CREATE, false)
            if (extraReDraw) {
                // Redraw resets the screen: marker clicks are turned off, the view is refreshed,
                // the map is unlocked, and the current line, labels and drawing are removed.
                mapManager.setMarkerClickListener(null)
                view.onRefresh()
                setLocked(false)
                removeLine()
                removeLabels()
                clearDrawing()
                // For results not flagged as new, the returned item id becomes the selection
                // before its cached covers are removed, because clearCachedLayers builds its keys
                // from selectedItemId.
                if (!defaultSelect) {
                    this.selectedItemId = data.getStringExtra(ON_SELECTED_ITEM_ID)
                    this.clearCachedLayers()
                }

            }
        }
    }

    /**
     * Offers the entries of the joint_publish_single_choose string array, indexed from 0. Position
     * 0 publishes at once with the current time and type 1, position 1 calls view.onConfirm, and
     * other positions do nothing.
     */
    override fun showDialog(fm: FragmentManager) {
        val options = ArrayList<SingleItemBean>()
        ResourceUtils.getStringArray(R.array.joint_publish_single_choose).asList().forEachIndexed { index: Int, s: String ->
            options.add(SingleItemBean(index, s))
        }
        val dialog = DownCancelDialog.newInstance(options)
        dialog.itemSelectListener = { data, position ->
            when (position) {
                0 -> {
                    setAreaId(System.currentTimeMillis(), 1)
                }
                1 -> {
                    view.onConfirm()
                }
            }
        }
        dialog.showDialog(fm)
    }

    override fun onDrawClick(latLng: LatLng) {
        // Acts only while waitingMapClick is set, and clears it along with the map click listener,
        // so the refresh happens once per marker tap; the clicked position is not used.
        if (waitingMapClick) {
            waitingMapClick = false
            mapManager.map.setOnMapClickListener(null)
            view.onRefresh()
        }
    }

    //调用导航
    override fun moveTo(position: PosLatLng?) {
        // Navigation starts from the position held by LocationManagerImpl. A null target shows the
        // network error message instead.
        val loc = LocationManagerImpl.getInstance().latLng
        if (position != null) {
            //导航
            AMapNaviUtil.navigate(context, loc.latitude, loc.longitude, position.lat, position.lng)
        } else {
            view.showMessage(ResourceUtils.getString(R.string.network_error))
        }
    }

    override fun drawMarker(position: PosLatLng?, bitmap: Bitmap?, areaType: String?, data: AreaSimpleListBean?) {
        super.drawTargetPoint(position, bitmap, areaType, data)
    }

    /**
     * Stores the new bounds and runs a full reload, which clears the existing covers.
     */
    override fun drawBounds(leftBottom: PosLatLng, rightTop: PosLatLng) {
        leftBottomSite = leftBottom
        rightTopSite = rightTop
        reloadAreaList(true)
    }

    /**
     * A non-blank id becomes the selection and marker clicks are switched off; a null or blank id
     * keeps the previous selection. The template detail is then fetched for mTemplateGuid in every
     * case.
     */
    override fun setTitle(id: String?) {
        id?.also {
            if (it.isNotBlank()) {
                this.selectedItemId = it
                mapManager.setMarkerClickListener(null)
            }

        }
        mCoroutineSupport.launch {
            val areaDetailApi = ServiceLocator.getService(AreaManageApi::class.java)
            val body = GetDetailInfoRequest()
            body.guid = mTemplateGuid
            val response = areaDetailApi.getDetailInfo(body).await()
            // Inside apply, suggestGraphicsType and graphicsType are read from the response bean.
            // pointMode and pointNum come from the tolerance type and range. setEditable(true)
            // runs last because reloadAreaList needs detailInfo.
            response.data?.apply {
                detailInfo = this
                setDrawType(suggestGraphicsType, graphicsType)
                detailInfo?.also {
                    pointMode = it.faultToleranceType
                    pointNum = it.faultToleranceRange
                    view.setSelected(pointNum)
                }
                setEditable(true)
            }
        }
    }

    /**
     * Skips the selected area's guid, so it is not drawn among the listed areas. When nothing is
     * selected, a null guid matches and is skipped too.
     */
    override fun drawPolygonArea(posItem: List<PosLatLng>, guid: String?, endWithTag: String) {
        if (guid == selectedItemId) {
            return
        }
        super.drawLineArea(posItem, guid, endWithTag)
    }

    /**
     * Uses the same selection rule as drawPolygonArea, then draws through drawInnerArea with the
     * given fill color.
     */
    override fun drawPolygonAreaWithColors(posItem: List<PosLatLng>, guid: String?, fillColor: String?, areaType: String?) {
        if (guid == selectedItemId) {
            return
        }
        super.drawInnerArea(posItem, guid, fillColor, areaType)
    }

    /**
     * Converts the screen points leftBottomPoint and rightTopPoint to map coordinates through the
     * projection, so the bounds follow the current camera, then reloads. Without a stored city
     * guid, only an error is shown.
     */
    override fun setEditable(refresh: Boolean) {
        if (TextUtils.isEmpty(lastCityGuid)) {
            view.showError(getString(R.string.joint_msg_empty_city_error))
        } else {
            leftBottomSite = PosLatLng.convertFrom(mapManager.map.projection.fromScreenLocation(leftBottomPoint))
            rightTopSite = PosLatLng.convertFrom(mapManager.map.projection.fromScreenLocation(rightTopPoint))
            reloadAreaList(refresh)
        }
    }

    /**
     * The base onMarkerClick2 gets the click first. For an area marker, this loads that area's
     * detail, stores it as the area bean, shows its info and arms a one-shot map click. Area
     * markers count as handled even when their guid is null; other markers return false.
     */
    override fun handleMarkerClick(marker: Marker): Boolean {
        if (onMarkerClick2(marker)) {
            return true
        }
        if (marker.`object` is AreaSimpleListBean) {
            (marker.`object` as AreaSimpleListBean).guid?.also { guid ->
                loadAreaDetail(guid) { areaListBean ->
                    setAreaBean(areaListBean)
                    view.showAreaInfo(getAreaBean())
                    waitingMapClick = true
                    mapManager.map.setOnMapClickListener(this@AreaDetailImpl)
                }
            }
            return true
        }
        return false
    }

    /**
     * Toggles the status filter: if the first entry is not DISABLE, the disabled group replaces
     * the list, otherwise the active group does. Reading index 0 throws if the list is empty. The
     * new filter goes to the view, and then the list reloads.
     */
    override fun onBack() {
        if (AreaStatusEnum.DISABLE.status != areaStatusList[0]) {
            areaStatusList.clear()
            areaStatusList.addAll(AreaStatusGroups.disabledStatuses)
        } else {
            areaStatusList.clear()
            areaStatusList.addAll(AreaStatusGroups.activeStatuses)
        }
        view.setSelectedIds(areaStatusList)
        setEditable(true)
    }

    /**
     * Opens ZoneCreateOrEditActivity for the current area bean with no extra fields and the flag
     * false, using REQUEST_PUBLISH so that handleActivityResult sees the result. It then clears
     * the selection and turns marker clicks back on, even when detailInfo is null.
     */
    override fun showEmpty() {
        detailInfo?.also {
            ZoneCreateOrEditActivity.start(context as Activity, it, mTemplateGuid, mTemplateName, null, false, areaStatusList, getAreaBean(), REQUEST_PUBLISH, REQUEST_PUBLISH)
        }

        selectedItemId = null
        mapManager.setMarkerClickListener(this)
    }

    /**
     * Opens AreaCheckDetailActivity for the current area bean's guid, template guid and template
     * name.
     */
    override fun dismiss() {
        (context as Activity).apply {
            AreaCheckDetailActivity.start(this, getAreaBean()?.guid, getAreaBean()?.templateGuid, getAreaBean()?.templateName)
        }
    }

    /**
     * Fetches the current area's labels and passes them to view.showTags; a response without data
     * shows nothing.
     */
    override fun onFinish() {
        mCoroutineSupport.launch {
            val request = GetAreaLabelsRequest()
            request.guid = getAreaBean()?.guid
            val labelApi = ServiceLocator.getService(AreaLabelApi::class.java)
            val response = labelApi.getAreaLabels(request).await()
            response.data?.apply {
                view.showTags(this)
            }
        }
    }

    /**
     * Opens the create-or-edit screen. With no selection, null or blank, it sends a fresh field
     * list from removePolygon, the flag true and no area bean. With a selection, it sends the area
     * bean after mergeAreaFields has replaced its map-derived fields and the flag false, then
     * clears the selection and restores marker clicks.
     */
    override fun showLoading() {
        if ((null == selectedItemId) or selectedItemId.isNullOrBlank()) {
            detailInfo?.also {
                ZoneCreateOrEditActivity.start(context as Activity, it, mTemplateGuid, mTemplateName, removePolygon(), true, areaStatusList, null, REQUEST_PUBLISH, REQUEST_PUBLISH)
            }
        } else {
            detailInfo?.also {
                ZoneCreateOrEditActivity.start(context as Activity, it, mTemplateGuid, mTemplateName, null, false, areaStatusList, mergeAreaFields(), REQUEST_PUBLISH, REQUEST_PUBLISH)
            }
            mapManager.setMarkerClickListener(this)
            selectedItemId = null
        }

    }

    /**
     * Starts two independent requests. Reverse geocoding of the camera center sets regionGuid and,
     * on success, posts the drawn points to postValidArea; code 0 passes pointNum to setStatus for
     * drawType 1 or to setAreaType for drawType 2. Separately, if the template has the neighbor
     * field, getAreaInCity is called with the same points, and its result is stored in
     * searchFields for the next removePolygon.
     */
    override fun onMapLoaded() {
        view.showLoading()
        val ltLon = LatLonPoint(mapManager.map.cameraPosition.target.latitude, mapManager.map.cameraPosition.target.longitude)
        LocationManagerImpl.getInstance().reverseGeocode(context, ltLon, object : RegeocodeListener {
            override fun onRegeocodeSearched(result: RegeocodeResult?) {
                // A null result, a null address, or a null or blank formatted address counts as
                // failure.
                if (result == null || result.regeocodeAddress == null || result.regeocodeAddress.formatAddress == null || result.regeocodeAddress.formatAddress!!.isBlank()) {
                    view.showError(ResourceUtils.getString(R.string.joint_get_address_fail))
                } else {
                    // Kotlin's replace removes every occurrence of the province text from the
                    // formatted address.
                    regionGuid = result.regeocodeAddress.formatAddress.replace(result.regeocodeAddress.province, "")
                    mCoroutineSupport.launch {
                        val response = ServiceLocator.getService(AreaManageApi::class.java).postValidArea(PostValidAreaRequest().apply {
                            templateGuid = mTemplateGuid
                            guid = selectedItemId
                            polygon = toPosLatLngs(points)
                        }).await()
                        if (response.code == 0) {
                            when (drawType) {
                                1 -> {
                                    setStatus(pointNum)
                                }
                                2 -> {
                                    setAreaType(pointNum)
                                }
                                else -> {
                                }
                            }
                        } else {
                            view.showError(response.msg)
                        }
                        view.hideLoading()
                    }
                }
            }
        })

        // Each template field whose guid is FIELD_CITY_NEIGHBOR launches its own getAreaInCity
        // request, and each of these calls hideLoading on its own.
        detailInfo?.fieldInfos?.forEach { field ->
            field.fieldGuid?.also {
                if (it == FIELD_CITY_NEIGHBOR) {
                    mCoroutineSupport.launch {
                        val response = ServiceLocator.getService(AreaManageApi::class.java).getAreaInCity(GetAreaInCityRequest().apply {

                            polygon = toPosLatLngs(points)
                        }).await()
                        view.hideLoading()
                        response.data?.apply {
                            searchFields = this as MutableList<FieldSearchBean>
                        }
                    }
                }
            }


        }
    }

    override fun updateList() {
        // Full reload using bounds taken from the current camera.
        setEditable(true)
    }

    /**
     * Collects the sub-items of every template field whose guid equals the literal below; a
     * missing detail or field gives an empty list.
     */
    override fun getFieldList(): List<FieldSubBean> {
        val list = ArrayList<FieldSubBean>()
        detailInfo?.fieldInfos?.forEach { field ->
            field.fieldGuid?.also {
                if (it == "1000000028") {
                    field.fieldSubItems?.apply {
                        list.addAll(this)
                    }
                }
            }

        }
        return list
    }

    override fun getSelectedIds(): List<Int>? {
        // Returns the base class's sizeList as it is.
        return sizeList;
    }

    /**
     * Unchecked cast: it throws ClassCastException unless the view passed to the constructor also
     * implements AreaHardwareCallback.
     */
    fun getHardwareView(): AreaHardwareContract.AreaHardwareCallback {
        return view as AreaHardwareContract.AreaHardwareCallback
    }

    /**
     * Ends the EventBus subscription started in onCreate, so onAreaMapRefresh stops receiving
     * events, and then clears every cover.
     */
    override fun onPointAdded() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        getConfig().clearAll()
    }

    /**
     * Receives SelectionFlags posts while registered, on the posting thread because no threadMode
     * is given. It unlocks the map; a selected flag also notifies the view and removes the line,
     * labels and drawing; then it always runs a full reload and refreshes the view.
     */
    @Subscribe
    fun onAreaMapRefresh(eventInit: SelectionFlags) {
        setLocked(false)
        if (eventInit.selected) {
            notifyView()
            removeLine()
            removeLabels()
            clearDrawing()
        }
        reloadAreaList(true)
        view.onRefresh()
    }

    override fun onCreate() {
        super.onCreate()
        // Registration is guarded because EventBus throws when the same subscriber registers
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * REQUEST_PUBLISH is passed to every ZoneCreateOrEditActivity launch and checked in
     * handleActivityResult. The extra keys must match the ones that screen puts in its result
     * intent, and the LAST_CITY keys must match the stored preferences.
     */
    companion object {
        private const val REQUEST_PUBLISH = 1011
        private const val EXTRA_RE_DRAW = "extraReDraw"
        private const val EXTRA_NEW_CREATE = "extraNewCreate"
        private const val ON_SELECTED_ITEM_ID = "onSelectedItemId"
        private const val LAST_CITY_GUID = "last_city_guid"
        private const val LAST_CITY_NAME = "last_city_name"

        /**
         * Template field guids, each used as AreaFieldBean.guid in buildFieldBean or matched
         * against a template fieldGuid.
         */
        private const val FIELD_REGION_GUID = "1000000002"
        private const val FIELD_CITY_GUID = "1000000003"
        private const val FIELD_CITY_NAME = "1000000004"
        private const val FIELD_AREA_TYPE = "1000000005"
        private const val FIELD_CIRCLE_POINT_NUM = "1000000006"
        private const val FIELD_CIRCLE_AREA = "1000000007"
        private const val FIELD_POINTS_LAT_LNG = "1000000008"
        private const val FIELD_CIRCLE_HEIGHT = "1000000010"
        private const val FIELD_CIRCLE_WIDTH = "1000000011"
        private const val FIELD_CIRCLE_PERSONAL = "1000000012"
        private const val FIELDE_POLYGON = "1000000013"
        private const val FIELD_RECT_HEIGHT = "1000000015"
        private const val FIELD_RECT_WIDTH = "1000000016"
        private const val FIELD_MAP_CENTER_POS = "1000000017"
        private const val FIELD_REGION_NAME = "1000000018"
        private const val FIELD_FU_ZE_REN_NAME = "3000000006"
        private const val FIELD_CITY_NEIGHBOR = "3000000027"
    }

}
