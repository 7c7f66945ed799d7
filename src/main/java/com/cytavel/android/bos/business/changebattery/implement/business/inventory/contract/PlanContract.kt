/*
 * Declares the two sides of a view–presenter pair for creating and showing an inventory plan. The
 * presenter takes requests and answers through the view's callbacks. The view is also a
 * LifecycleOwner, so a presenter can bind its work to the view's lifecycle.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.inventory.contract

import android.app.Activity

import android.arch.lifecycle.LifecycleOwner

import com.cytavel.android.bos.business.changebattery.implement.business.inventory.model.entry.InventoryPlan
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface PlanContract {
    interface PlanView : LifecycleOwner, ActivityView, ErrorView, LoadingView, MessageView {
        fun createInventoryPlanSuccess()

        fun showInventoryPlanDetails(inventoryPlan: InventoryPlan)

        fun updateDepotName(depotName: String?)
    }

    interface PlanPresenter : PresenterLifecycleCallbacks {
        fun selectDepot(activity: Activity)
        /**
         * There is no warehouse argument here, so any whSn sent with a new plan must come from
         * presenter state.
         */
        fun createPlan(orderNo: String?, startTime: Long, endTime: Long)
        fun loadPlanDetails(planId: String, whSn: String?)
    }
}
