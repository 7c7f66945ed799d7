/*
 * Defines the contract for an area-drawing screen. The outer interface also inherits checkHardware
 * and takes the screen's commands, such as step navigation, undo, save, map display and dialogs.
 * The nested callback inherits updateHardware and lets the presenter set editability, the current
 * step, readiness, area info and tags.
 */
package com.cytavel.bos.joint.business.zonecreate.presenter.area

import android.graphics.Point
import android.support.v4.app.FragmentManager
import com.cytavel.bos.joint.base.JointCallbacks
import com.cytavel.bos.joint.base.JointPresenter
import com.cytavel.bos.joint.business.zonecreate.model.bean.AreaListBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.AreaTagBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.PosLatLng

interface AreaDrawView : JointPresenter, AreaHardwareContract {

    interface AreaDrawCallback : JointCallbacks, AreaHardwareContract.AreaHardwareCallback {
        /**
         * The status that comes with the editable flag may be null.
         */
        fun setEditable(editable: Boolean, status: Int?)
        fun isEditable(): Boolean
        fun setCurrentStep(step: Int)
        fun onReady()
        fun showAreaInfo(area: AreaListBean?)
        fun showTags(tags: List<AreaTagBean>)
    }

    fun setAreaId(areaId: Long, areaType: Int?)
    fun setMode(mode: Int)

    fun showMap()
    fun hideMap()
    fun showBounds(boundsLeft: Point, boundsRight: Point)
    fun moveTo(center: PosLatLng?)
    fun undo()
    fun showLoading()
    fun onNext()
    fun onPrev()
    fun onSave()
    fun onBack()
    fun onFinish()
    fun refresh()
    fun showEmpty()
    fun showListDialog(fm: FragmentManager)
    fun showDialog(fm: FragmentManager)
    fun clearMap()
}
