/*
 * Contract for the transfer scan screen, where relay boxes and batteries are scanned against an
 * order. The presenter takes scanned codes through onScanCode or launchScanQr, deletes entries,
 * lists transit batteries, and confirms outbound with logistics details or confirms inbound. The
 * view shows bound relay boxes, single batteries and the transit list, and also acts as activity,
 * alert, error, loading and message view.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.presenter.contract

import android.arch.lifecycle.LifecycleOwner
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.entity.BatteryGenerationList
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.entity.BatteryInfoList
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.entity.OrderBindRelayBoxInfoList
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface TransfersScanContract {
    interface Presenter : PresenterLifecycleCallbacks {
        fun setType(type: Int)
        fun launchScanQr(orderNo: String?)
        /**
         * Takes type1 with both relayBoxNo and batteryNo nullable, so one call covers deleting
         * either kind of entry.
         */
        fun deleteRelayBoxOrBattery(orderNo: String?, type1: Int, relayBoxNo: String?, batteryNo: String?)
        fun openTransfersScanList(orderNo: String?, outboundSkuOrder: String?)
        /**
         * Logistics name and number are non-null strings, the same pair that
         * TransfersMakeOutBoundRequest carries; orderNo may be null.
         */
        fun confirmTransferOut(orderNo: String?, logisticsSnName: String, logisticsSnOrder: String)
        /**
         * Same signature as confirmInBound in TransfersDetailContract, with show and cancel
         * callbacks.
         */
        fun confirmInBound(orderNo: String?, show: () -> Unit, cancel: () -> Unit)
        fun scanTransitBatteryList(type1: Int, orderNo: String?)
        /**
         * Receives a raw scanned code together with the nullable order number.
         */
        fun onScanCode(code: String, orderNo: String?)
    }
    interface View : ActivityView, AlertView, ErrorView, LifecycleOwner, LoadingView, MessageView {
        /**
         * All three update callbacks accept a null list.
         */
        fun updateScanList(orderBindRelayBoxInfoList: List<OrderBindRelayBoxInfoList>?)

        fun updateSingleBatteryList(batteryInfoList: List<BatteryInfoList>?)

        fun updateTransitList(batteryGenerationList: List<BatteryGenerationList>?)

    }

}
