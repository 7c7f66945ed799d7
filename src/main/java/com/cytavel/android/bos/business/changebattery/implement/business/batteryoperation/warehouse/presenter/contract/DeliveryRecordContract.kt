/*
 * Contract for a paged list of DeliveryRecord entries scoped to one depot. The presenter's paging
 * methods take no arguments, so the depot guid from setDepotGuid and any page position have to be
 * held by the implementation. The view receives each batch together with an isRefresh flag, which
 * tells it whether the batch is a refresh or a follow-on page, and it gets a separate empty-state
 * signal.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.contract

import android.arch.lifecycle.LifecycleOwner
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.DeliveryRecord
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks
import java.util.ArrayList

interface DeliveryRecordContract {

    interface Presenter : PresenterLifecycleCallbacks {
        fun loadMore()
        /**
         * The paging calls rely on state set earlier through setDepotGuid, because none of them
         * names a depot.
         */
        fun refresh()
        fun reset()
        /**
         * The guid is non-null, so a caller must have a depot before it sets one.
         */
        fun setDepotGuid(depotGuid: String)

    }

    interface View : LifecycleOwner, ActivityView, ErrorView, LoadingView, MessageView {

        //出库单列表
        fun showRecordList(list: ArrayList<DeliveryRecord>, isRefresh: Boolean)

        /**
         * Takes a Boolean, so the same method both shows and hides the empty state.
         */
        fun onListEmptyStateChange(empty: Boolean)
    }
}
