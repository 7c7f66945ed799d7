/*
 * Defines the contract for an area-zone editing screen. The outer interface inherits checkHardware
 * and covers map and boundary display, starting and stopping drawing, undo, marker clearing,
 * selection and navigation. The nested listener inherits updateHardware and lets the presenter
 * push editability, single or multiple selection, tags and area info. Unlike AreaVerifyView,
 * setAreaId takes a Long with a nullable area type.
 */
package com.cytavel.bos.joint.business.zonecreate.presenter.area

import android.graphics.Point
import android.support.v4.app.FragmentManager
import com.cytavel.bos.joint.base.JointCallbacks
import com.cytavel.bos.joint.base.JointPresenter
import com.cytavel.bos.joint.business.zonecreate.model.bean.AreaListBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.AreaTagBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.FieldSubBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.PosLatLng

interface AreaZoneView : JointPresenter, AreaHardwareContract {

    interface AreaZoneEditListener : JointCallbacks, AreaHardwareContract.AreaHardwareCallback {
        fun setEditable(editable: Boolean)
        fun setSelected(id: Int?)
        fun setSelectedIds(selectedIds: List<Int>)
        fun onConfirm()
        fun onCancel()
        fun onRefresh()
        fun showTags(tags: List<AreaTagBean>)
        fun showAreaInfo(area: AreaListBean?)
        fun setZoom(zoom: Float)
        fun onReady()
        fun onDelete()
    }


    fun showMap()
    fun hideMap()
    fun setStatus(status: Int?)
    /**
     * Selection is exposed both as a nullable single id and as a nullable list, which matches
     * setSelected and setSelectedIds on the listener.
     */
    fun getSelectedId(): Int?
    fun getSelectedIds(): List<Int>?
    fun setAreaType(areaType: Int?)
    fun setAreaId(id: Long, areaType: Int?)
    fun setTitle(title: String?)
    fun getTargetPoint(): PosLatLng
    fun showDialog(fm: FragmentManager)
    fun setStep(step: Int)
    fun refresh()
    fun onFinish()
    fun onBack()
    fun setRange(minRange: Int, maxRange: Int)
    fun showLoading()
    fun stopDrawing()
    fun startDrawing()
    fun updateList()
    fun clearMarkers()
    fun undo()
    fun getCenter(): PosLatLng
    /**
     * Unlike the selection getters, the field list is declared non-null.
     */
    fun getFieldList(): List<FieldSubBean>
    fun moveTo(center: PosLatLng?)
    fun drawPolygon(polygon: List<Point>)
    fun showBounds(boundsLeft: Point, boundsRight: Point)
    fun showBoundary()
    fun hideBoundary()
    fun dismiss()
    fun showEmpty()
}
