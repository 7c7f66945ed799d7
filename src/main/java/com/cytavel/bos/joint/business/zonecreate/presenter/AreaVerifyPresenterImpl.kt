package com.cytavel.bos.joint.business.zonecreate.presenter

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.support.v4.app.FragmentManager
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.bos.joint.business.zonecreate.api.AreaEditApi
import com.cytavel.bos.joint.business.zonecreate.api.AreaVerificationApi
import com.cytavel.bos.joint.business.zonecreate.config.AreaStatusEnum
import com.cytavel.bos.joint.business.zonecreate.model.request.AreaFieldRequestBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.AreaListBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.AreaSimpleListBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.AreaTagBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.AreaVerificationItem
import com.cytavel.bos.joint.business.zonecreate.model.bean.FieldSubBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.PosLatLng
import com.cytavel.bos.joint.business.zonecreate.model.bean.SingleItemBean
import com.cytavel.bos.joint.business.zonecreate.model.request.AddOrUpdateAreaRequest
import com.cytavel.bos.joint.business.zonecreate.model.request.AreaVerificationRequest
import com.cytavel.bos.joint.business.zonecreate.model.request.GetAreaSimpleListRequest
import com.cytavel.bos.joint.business.zonecreate.model.request.GetAreaVerificationListRequest
import com.cytavel.bos.joint.business.zonecreate.model.request.GetTemplateConfigRequest
import com.cytavel.bos.joint.business.zonecreate.presenter.area.AreaHardwareContract
import com.cytavel.bos.joint.business.zonecreate.presenter.area.AreaVerifyView
import com.cytavel.bos.joint.business.zonecreate.presenter.area.AreaZoneView
import com.cytavel.bos.joint.business.zonecreate.widget.DownCancelDialog
import com.cytavel.bos.joint.service2.ServiceLocator
import com.cytavel.bos.joint.storage.MaintainPrefs
import com.cytavel.bos.joint.util.map.MapScaleUtils
import com.cytavel.bos.joint.util.map.toPosLatLngs
import com.cytavel.mapbundle.MapController
import com.cytavel.networking.http.core.await
import kotlinx.coroutines.launch

/**
 * The verify screen's presenter: areas waiting for verification are drawn in the map's bounds; one
 * is passed as created (type 1), corrected (type 0, redrawn with the draw presenter's rectangle or
 * polygon, or moved to the forbid template) or failed (type 2, with a remark).
 */
class AreaVerifyPresenterImpl(
    context: Context,
    private val view: AreaVerifyView.AreaVerifyCallback,
    val handler: MapController,
    private val businessType: Int?
) : BaseAreaDrawImpl(context, ZoneEditCallback(view), handler), AreaVerifyView {

    /** The draw presenter's callbacks, as the verify screen names them. */
    private class ZoneEditCallback(private val verify: AreaVerifyView.AreaVerifyCallback) :
        AreaZoneView.AreaZoneEditListener, AreaHardwareContract.AreaHardwareCallback by verify {
        override fun setEditable(editable: Boolean) = verify.setVisible(editable)
        override fun setSelected(id: Int?) = verify.setAreaId(id)
        override fun setSelectedIds(selectedIds: List<Int>) {}
        override fun onConfirm() = verify.onConfirm()
        override fun onCancel() = verify.onCancel()
        override fun onRefresh() = verify.onConfirm()
        override fun showTags(tags: List<AreaTagBean>) {}
        override fun showAreaInfo(area: AreaListBean?) = verify.showAreaInfo(area)
        override fun setZoom(zoom: Float) = verify.setZoom(zoom)
        override fun onReady() = verify.onReady()
        override fun onDelete() = verify.onRefresh()
    }

    private val mainHandler = Handler()
    private val cityGuid = MaintainPrefs.getPrefs(context).getString("last_city_guid", "")
    private var pendingItem: AreaVerificationItem? = null
    private var rectWidth = 0
    private var rectHeight = 0

    private fun submit(type: Int, remark: String?, areaInfo: AddOrUpdateAreaRequest?) {
        val area = getAreaBean() ?: return
        view.showLoading()
        mCoroutineSupport.launch {
            val response = ServiceLocator.getService(AreaVerificationApi::class.java)
                .submitAreaVerification(AreaVerificationRequest().apply {
                    guid = area.guid
                    this.type = type
                    this.remark = remark
                    this.areaInfo = areaInfo
                }).await()
            view.hideLoading()
            if (response.code == 0) {
                view.onConfirm()
                view.onCancel()
                refresh()
                setEditable(true)
                loadCount()
            } else {
                view.showError(response.msg)
            }
        }
    }

    /** The city's areas waiting for verification, for the business type. */
    private suspend fun verificationList() = ServiceLocator.getService(AreaVerificationApi::class.java)
        .getAreaVerificationList(GetAreaVerificationListRequest().apply {
            this.businessType = this@AreaVerifyPresenterImpl.businessType
            this.cityGuid = this@AreaVerifyPresenterImpl.cityGuid
        }).await()

    private fun loadCount() {
        mCoroutineSupport.launch {
            val response = verificationList()
            response.data?.totalCount?.let { view.setCurrentStep(it) }
        }
    }

    /** The redrawn area's outline and its rectangle's size, under the draw screen's field ids. */
    private fun drawnArea(templateGuid: String?): AddOrUpdateAreaRequest = AddOrUpdateAreaRequest().apply {
        this.templateGuid = templateGuid
        guid = getAreaBean()?.guid
        val outline = if (previewPoints.isNotEmpty()) previewPoints.dropLast(1) else points
        fields = mutableListOf(
            field("1000000013", JacksonUtils.toJson(toPosLatLngs(points)), 5),
            field("1000000008", JacksonUtils.toJson(toPosLatLngs(outline)), 5),
            field("1000000016", JacksonUtils.toJson(rectWidth), 4),
            field("1000000015", JacksonUtils.toJson(rectHeight), 4)
        )
    }

    private fun field(guid: String, value: String?, type: Int) = AreaFieldRequestBean().apply {
        fieldGuid = guid
        fieldValue = value
        fieldValueType = type
    }

    override fun onMapLoaded() {
        // At the screen's start there are no vertices: the count of areas waiting is loaded. Once
        // a drawn outline is accepted, it is previewed at the tolerance its draw type uses.
        if (points.isEmpty()) {
            loadCount()
        } else if (drawType == 1) {
            setStatus(pointNum)
        } else {
            setAreaType(pointNum)
        }
    }

    override fun setEditable(addingPoints: Boolean) {
        cancelLoading()
        mCoroutineSupport.launch {
            val request = GetAreaSimpleListRequest().apply {
                areaStatus = listOf(AreaStatusEnum.WAIT_VERIFICATION.status)
                businessType?.let { businessTypes = listOf(it) }
                cityGuid = this@AreaVerifyPresenterImpl.cityGuid
                leftBottom = getCenter()
                rightTop = getTargetPoint()
                radius = MapScaleUtils.getPaddingDistance(context, handler).toInt()
            }
            val data = ServiceLocator.getService(AreaEditApi::class.java).getAreaSimpleList(request).await().data
            if (data != null) {
                getConfig().clearAll()
                loadAreaGroups(data)
            }
            setLastCameraPosition(handler.map.cameraPosition)
        }
    }

    override fun handleMarkerClick(marker: Marker): Boolean {
        if (onMarkerClick2(marker)) return true
        val area = marker.`object` as? AreaSimpleListBean ?: return false
        area.guid?.let { guid ->
            loadAreaDetail(guid) {
                setAreaBean(it)
                view.showAreaInfo(it)
            }
        }
        return true
    }

    override fun showVerification(area: AreaListBean, areaVerificationItem: AreaVerificationItem?, currentStep: Int) {
        setAreaBean(area)
        pendingItem = areaVerificationItem
        if (currentStep == 1) {
            submit(1, null, null)
        } else {
            // Correcting: redraw the area (0), or move it to the forbid template as it is (1).
            setDrawType(2, listOf(1, 2))
            view.showAreaAt(area, if (areaVerificationItem == null) 0 else 1)
        }
    }

    override fun showArea(area: AreaListBean) {
        setAreaBean(area)
        mCoroutineSupport.launch {
            val response = ServiceLocator.getService(AreaVerificationApi::class.java)
                .getTemplateConfig(GetTemplateConfigRequest()).await()
            val config = response.data
            if (config != null) view.showTemplate(area, config) else view.showError(response.msg)
        }
    }

    override fun showAreaDetail(show: Int, area: AreaListBean, tip: String?) {
        setAreaBean(area)
        submit(show, tip, null)
    }

    override fun onNext() {
        submit(0, null, AddOrUpdateAreaRequest().apply {
            templateGuid = pendingItem?.templateGuid
            guid = getAreaBean()?.guid
        })
    }

    override fun onPrev() {
        if (points.size < 3) {
            undo()
        } else {
            submit(0, null, drawnArea(getAreaBean()?.templateGuid))
        }
    }

    override fun showListDialog(fm: FragmentManager) {
        mCoroutineSupport.launch {
            val response = verificationList()
            val items = ArrayList<SingleItemBean>()
            response.data?.list?.forEachIndexed { index, item ->
                items.add(SingleItemBean(index, "${item.templateName} ${item.count ?: 0}"))
            }
            DownCancelDialog.newInstance(items).showDialog(fm)
        }
    }

    override fun showDialog(fm: FragmentManager) = showListDialog(fm)

    override fun setAreaId(id: Int?) = setAreaType(id)

    override fun setRange(minRange: Int, maxRange: Int) {
        rectWidth = minRange
        rectHeight = maxRange
    }

    override fun reset() = refresh()

    override fun onSave() = setEditable(true)

    override fun onDelete() = stopDrawing()

    override fun onBack() = startDrawing()

    override fun showEmpty() = undo()

    override fun showLoading() = onPrev()

    override fun updateList() = setEditable(true)

    override fun onPointAdded() = clearMarkers()

    override fun getLocation(): PosLatLng = getTargetPoint()

    override fun getSelectedIds(): List<Int>? = sizeList

    override fun moveTo(center: PosLatLng?) {
        center?.let { mainHandler.post(MoveMapToPointRunnable(it, this)) }
    }

    override fun setAreaId(id: Long, areaType: Int?) {}

    override fun setTitle(title: String?) {}

    override fun setStep(step: Int) {}

    override fun onFinish() {}

    override fun dismiss() {}

    override fun getFieldList(): List<FieldSubBean> = emptyList()

    override fun onDrawClick(latLng: LatLng) {}

    override fun handleActivityResult(intent: Intent?, requestCode: Int, resultCode: Int) {}

    override fun drawBounds(leftBottom: PosLatLng, rightTop: PosLatLng) = setEditable(true)

    override fun drawMarker(position: PosLatLng?, resource: Bitmap?, areaId: String?, areaBean: AreaSimpleListBean?) =
        drawTargetPoint(position, resource, areaId, areaBean)

    override fun drawPolygonArea(posItem: List<PosLatLng>, tag: String?, endWithTag: String) =
        drawLineArea(posItem, tag, endWithTag)

    override fun drawPolygonAreaWithColors(posItem: List<PosLatLng>, tag: String?, color: String?, strokeColor: String?) =
        drawInnerArea(posItem, tag, color, strokeColor)

    override fun onDestroy() {
        super.onDestroy()
        mainHandler.removeCallbacksAndMessages(null)
    }
}
