/*
 * Pairs a special work order list presenter with its view. The presenter loads and refreshes the
 * list, filters it by selected small work type ids or validity codes, and opens a single item or a
 * user's orders by phone and name. The view receives whole WorkOrderSpecialBean results to add or
 * replace, and toggles the empty view and load-more and ends a load.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workorder.presenter.contract

import com.cytavel.android.bos.business.changebattery.implement.business.workorder.model.entity.WorkOrderSpecialBean
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.model.entity.WorkOrderSpecialListItemBean
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface SpecialListContract {
    interface Presenter : PresenterLifecycleCallbacks {
        fun loadData()
        fun openItem(item: WorkOrderSpecialListItemBean)
        fun filterBySmallWorkTypes(selectedWorkTypeIds: MutableList<Int>)
        fun openWorkOrderByUser(phone: String, userName: String)
        fun filterByValidity(selectedValidityCods: MutableList<Int>)

        fun refresh(b: Boolean)
    }

    interface View : ActivityView, LoadingView, MessageView {
        fun addWorkerOrderList(bean: WorkOrderSpecialBean)
        fun updateWorkerOrderList(bean: WorkOrderSpecialBean)
        fun onShowEmptyView(b: Boolean)
        fun onLoadMoreEnable(hasMorePage: Boolean)
        fun onLoadFinish()
    }

}
