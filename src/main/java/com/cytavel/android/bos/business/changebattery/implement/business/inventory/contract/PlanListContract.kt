/*
 * Declares the view and presenter contract for a paged, per-warehouse list of inventory plans,
 * including depot refresh and plan deletion.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.inventory.contract

import android.arch.lifecycle.LifecycleOwner

import com.cytavel.android.bos.business.changebattery.implement.business.inventory.model.entry.InventoryPlan
import com.cytavel.android.bos.business.changebattery.implement.business.inventory.model.entry.UserDepotListBean
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface PlanListContract {
    interface PlanListView : LifecycleOwner, ActivityView, AlertView, ErrorView, MessageView {
        /**
         * Receives the same InventoryPlan type passed to deletePlan, so the view can locate the
         * entry that was removed.
         */
        fun deleteInventoryPlanSuccess(plan: InventoryPlan)

        fun fetchInventoryPlanListFail(msg: String?)

        fun refreshBatteryDepotList(depotBeanList: List<UserDepotListBean>?)

        /**
         * isRefresh is the only signal telling the view whether this list came from reloadPlanList
         * or loadNextPage, so the view can decide whether to replace or append.
         */
        fun showInventoryPlanList(planList: List<InventoryPlan>, isRefresh: Boolean)
    }

    interface PlanListPresenter : PresenterLifecycleCallbacks {
        fun refreshDepots()
        fun deletePlan(plan: InventoryPlan)
        fun changeWarehouse(whSn: String?)
        fun loadNextPage()
        fun reloadPlanList()
    }
}
