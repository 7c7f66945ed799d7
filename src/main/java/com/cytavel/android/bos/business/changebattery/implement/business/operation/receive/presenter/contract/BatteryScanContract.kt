/*
 * Declares the view and presenter pair for a screen that scans codes against an order and shows
 * batteries and relay boxes. The presenter takes user actions keyed by an order number that may be
 * null, and results come back through the view's two update methods. The view also inherits error,
 * loading, message, hide-loading, activity and alert abilities and is a LifecycleOwner, so
 * implementations can tie work to its lifecycle.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.presenter.contract

import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.entity.BatteryInfoList
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.entity.OrderBindRelayBoxInfoList
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.HideLoadingView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks
import android.arch.lifecycle.LifecycleOwner

interface BatteryScanContract {

    interface BatteryScanView : LifecycleOwner, ErrorView, LoadingView, MessageView, HideLoadingView, ActivityView, AlertView {
        /**
         * Single batteries and relay-box groups are separate lists with separate update calls;
         * either may be null.
         */
        fun updateSingleBatteryList(batteryInfoList: List<BatteryInfoList>?)

        fun updateScanList(orderBindRelayBoxInfoList: List<OrderBindRelayBoxInfoList>?)
    }

    interface BatteryScanPresenter : PresenterLifecycleCallbacks {
        fun openScanQr(orderNo: String?)
        /**
         * The scanned code is required, unlike the order number.
         */
        fun onCodeScanned(code: String, orderNo: String?)
        fun loadTransitBatteries(orderNo: String?)
        /**
         * The box number is required, while the order and battery numbers may be null.
         */
        fun deleteRelayBox(orderNo: String?, boxNumber: String, batteryNo: String?)
        /**
         * The show and cancel callbacks are handed to the presenter; the contract does not fix
         * when either runs.
         */
        fun makeOutStore(orderNo: String?, virtualOrderNo: String?, show: () -> Unit, cancel: () -> Unit)


    }
}
