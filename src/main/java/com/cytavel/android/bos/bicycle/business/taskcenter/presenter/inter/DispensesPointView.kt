/*
 * Declares a dispense-point contract that shows a list of points and a selected name, plus a
 * nested callback for the point list.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.DispensesPointInfo
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView

interface DispensesPointView : ActivityResultHandler {

    fun showDispensesPoints(points: List<DispensesPointInfo>)

    fun showPointName(name: String)

    interface DispensesPointListCallback : ActivityView {

        // Unlike the outer showDispensesPoints, this list is nullable, so the callback must handle
        // null separately.
        fun showDispensesPointList(points: List<DispensesPointInfo>?)
    }

}
