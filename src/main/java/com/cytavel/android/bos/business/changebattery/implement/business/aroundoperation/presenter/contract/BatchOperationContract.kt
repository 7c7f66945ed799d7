/*
 * Pairs a presenter and a view for a batch relay-box screen. The presenter takes the user's
 * actions: choosing a store, loading the scan list for an order, unbinding a relay box from an
 * order, and creating a recycler order for one battery. The view receives what to show in return:
 * the store name, the bind records, the error box numbers and the transit battery list.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.presenter.contract

import android.arch.lifecycle.LifecycleOwner
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.entity.BatteryGenerationList
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.entity.OrderBindRelayBoxInfoList
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.HideLoadingView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface BatchOperationContract {

    interface Presenter : PresenterLifecycleCallbacks {
        fun startStoreSelect(activity: android.app.Activity)
        fun loadScanList(orderNo: String?)
        fun unbindTransit(orderNo: String?, relayBoxNo: String?)
        /**
         * show and cancel are callbacks handed to the implementation, which decides when each one
         * runs.
         */
        fun createRecyclerOrder(batteryNo: String?, show: () -> Unit, cancel: () -> Unit)
    }

    /**
     * Adds HideLoadingView, so loading can be dismissed apart from LoadingView.
     */
    interface View : ActivityView, ErrorView, MessageView, LoadingView, HideLoadingView, LifecycleOwner {

        fun updateStoreName(depotName: String?)

        /**
         * Receives the bind records for an order and accepts null.
         */
        fun updateScanList(orderBindRelayBoxInfoList: MutableList<OrderBindRelayBoxInfoList>?)

        /**
         * Takes plain box-number strings rather than records, separate from the scan list.
         */
        fun updateErrorList(errBoxNoList: MutableList<String>?)

        fun updateTransitList(batteryInfoList: List<BatteryGenerationList>?)
    }

}
