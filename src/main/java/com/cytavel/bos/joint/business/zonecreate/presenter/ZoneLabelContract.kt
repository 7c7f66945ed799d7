/*
 * Contract for relating labels to an area: the presenter collects a type, labels and a date before
 * submitting, while the view lists date options and asks the user to confirm through a callback.
 */
package com.cytavel.bos.joint.business.zonecreate.presenter

import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.bos.joint.base.JointCallbacks
import com.cytavel.bos.joint.base.JointPresenter
import com.cytavel.bos.joint.business.zonecreate.model.request.LabelDate
import com.cytavel.bos.joint.business.zonecreate.model.request.RelationLabel

interface ZoneLabelContract : JointPresenter {

    interface LabelView : JointCallbacks {
        fun showDates(labels: List<LabelDate>)
        fun showConfirm(title: String, message: String, content: String, callback: AlertView.ConfirmCallback)
    }

    fun selectType(type: Int)
    fun addLabel(labelDate: RelationLabel?)
    fun setDate(date: LabelDate)
    fun submit()
}
