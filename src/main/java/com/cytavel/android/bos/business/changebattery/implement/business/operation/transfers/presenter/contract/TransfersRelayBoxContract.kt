/*
 * Contract for the relay box screen of a transfer order: the presenter loads the scanned list for
 * an order, opens the box under scan, and records a scanned box or battery, and the view receives
 * the resulting list, which may be null.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.presenter.contract

import android.arch.lifecycle.LifecycleOwner
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.entity.BatteryGenList
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface TransfersRelayBoxContract {
    interface Presenter : PresenterLifecycleCallbacks {
        fun loadScanList(orderNumber: String)
        fun openBoxUnderScan(orderNumber: String, outboundSkuOrder: String)
        /**
         * batteryNo is the only nullable argument, so a call may pass a box number with no battery
         * number.
         */
        fun scanBoxOrBattery(orderNumber: String, outboundSkuOrder: String, boxNumber: String, batteryNo: String?)
    }
    interface View : ErrorView, LifecycleOwner, LoadingView, MessageView {
        fun updateScanList(relayBoxBatteryInfoList: List<BatteryGenList>?)

    }

}
