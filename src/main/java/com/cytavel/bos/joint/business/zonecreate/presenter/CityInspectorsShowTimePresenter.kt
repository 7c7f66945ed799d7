package com.cytavel.bos.joint.business.zonecreate.presenter

import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.bos.joint.base.JointCallbacks
import com.cytavel.bos.joint.base.JointPresenter
import com.cytavel.bos.joint.business.zonecreate.model.request.LabelDate
import com.cytavel.bos.joint.business.zonecreate.model.request.RelationLabel

/**
 * The city inspectors' work-time screen: its dates (at most five, each with its hour ranges), added,
 * deleted after a confirm, and handed back to the label that opened it.
 */
interface CityInspectorsShowTimePresenter : JointPresenter {

    interface LabelView : JointCallbacks {
        fun showDateList(dates: List<LabelDate>)
        fun showConfirmDialog(msg: String, confirmText: String, cancelText: String, onConfirm: AlertView.ConfirmCallback)
    }

    fun confirmDeleteDate(position: Int)
    fun onDateSelected(data: LabelDate)
    fun submitResult(label: RelationLabel?)
    fun addDate()
}
