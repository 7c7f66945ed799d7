/*
 * Contract for loading the current user's depot list with no arguments. The view receives the
 * result or a separate netError signal, alongside the usual error, loading and message output.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.contract

import com.cytavel.android.bos.business.changebattery.implement.business.inventory.model.entry.UserDepotListBean
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface DepotListContract {

    interface Presenter : PresenterLifecycleCallbacks {

        fun loadUserDepotList()
    }

    interface View : ActivityView, ErrorView, LoadingView, MessageView {
        /**
         * Both the list and its items are nullable, so an implementation must allow a null list
         * and null entries.
         */
        fun updateData(depotBeanList: List<UserDepotListBean?>?)

        /**
         * Takes no code or message, unlike ErrorView-style reporting, so it only signals that a
         * network failure happened.
         */
        fun netError()
    }


}
