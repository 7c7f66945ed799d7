/*
 * Defines the contract for an area-verification screen, built like the draw and zone contracts.
 * The outer interface inherits checkHardware and serves the screen's map, selection, navigation,
 * save and delete requests. The nested callback inherits updateHardware and lets the presenter
 * push area info, templates, zoom, visibility and step changes back. Area ids here are nullable
 * Int, unlike the Long ids in the draw and zone contracts.
 */
package com.cytavel.bos.joint.business.zonecreate.presenter.area

import android.graphics.Point
import android.support.v4.app.FragmentManager
import com.cytavel.bos.joint.base.JointCallbacks
import com.cytavel.bos.joint.base.JointPresenter
import com.cytavel.bos.joint.business.zonecreate.model.bean.AreaListBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.AreaVerificationItem
import com.cytavel.bos.joint.business.zonecreate.model.bean.PosLatLng
import com.cytavel.bos.joint.business.zonecreate.model.bean.TemplateConfigBean

interface AreaVerifyView : JointPresenter, AreaHardwareContract {

    interface AreaVerifyCallback : JointCallbacks, AreaHardwareContract.AreaHardwareCallback {
        fun setEditable(editable: Boolean)
        fun onConfirm()
        fun onCancel()
        fun onRefresh()
        fun showAreaInfo(area: AreaListBean?)
        fun showAreaAt(area: AreaListBean, pos: Int)
        fun setAreaId(areaId: Int?)
        fun showTemplate(area: AreaListBean, templateConfigBean: TemplateConfigBean)
        fun setZoom(zoom: Float)
        fun setVisible(visible: Boolean)
        fun onReady()
        fun setCurrentStep(step: Int)
    }

    fun showMap()
    fun hideMap()
    fun reset()
    fun showArea(area: AreaListBean)
    fun showAreaDetail(show: Int, area: AreaListBean, tip: String?)
    fun setAreaId(id: Int?)
    fun showDialog(fm: FragmentManager)
    fun setStatus(status: Int?)
    fun onSave()
    fun onDelete()
    fun getCenter(): PosLatLng
    fun getLocation(): PosLatLng
    fun onMapLoaded()
    /**
     * Selection can be read as one nullable id or as a nullable list of ids.
     */
    fun getSelectedId(): Int?
    fun getSelectedIds(): List<Int>?
    fun setRange(minRange: Int, maxRange: Int)
    fun showEmpty()
    fun onBack()
    fun moveTo(center: PosLatLng?)
    fun drawPolygon(polygon: List<Point>)
    fun onNext()
    fun showBounds(boundsLeft: Point, boundsRight: Point)
    fun showListDialog(fm: FragmentManager)
    fun onPrev()
    /**
     * The verification item may be null, and the current step is passed along with the call.
     */
    fun showVerification(area: AreaListBean, areaVerificationItem: AreaVerificationItem?, currentStep: Int)
    fun onPointAdded()
}
