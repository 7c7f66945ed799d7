/*
 * Contract for a search-condition screen with two single-choice groups, mark-site type and vehicle
 * count. The outer interface initializes, resets and confirms the conditions and takes a selected
 * position in either group. The callback redraws both SelectItemData lists with their selected
 * positions. For vehicle count it also passes a selected value separate from the position.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.contract

import com.cytavel.android.bos.component.platform.model.uimodel.SelectItemData
import com.cytavel.android.bos.component.platform.presentation.presenter.PresenterLifecycle
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView
import com.cytavel.android.bos.component.platform.presentation.view.DialogView
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView
import com.cytavel.android.bos.component.platform.presentation.view.MessageView
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView

interface SearchConditionView : PresenterLifecycle {
    fun initConditions()
    fun resetConditions()
    fun confirmConditions()
    fun selectMarkSiteType(p: Int)
    fun selectVehicleCount(p: Int)

    interface SearchConditionCallback : ActivityView, DialogView, ErrorView,
        ProgressView, MessageView {
        // In the argument order, the vehicle-count value comes before the two positions, so
        // callers must not swap the three Int arguments.
        fun refreshConditions(
            markSiteTypeConditions: List<SelectItemData>,
            vehicleCountConditions: List<SelectItemData>,
            vehicleCountSelectedCondition: Int, markSiteTypeSelectedPos: Int, vehicleCountSelectedPos:Int
        )
        fun refreshMarkSiteTypeSelected(selectedPos: Int)
        fun refreshVehicleCountSelected(selectedPos: Int, selectedValue: Int)
    }
}
