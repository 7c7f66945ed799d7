/*
 * Contract for a scan screen that shows the relay boxes bound to an order and a list of single
 * batteries. Its presenter handles scanned text for an order, deletes a relay box or battery,
 * loads the lists by type, opens QR scanning and calls makeOutStore.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.presenter.contract

import android.arch.lifecycle.LifecycleOwner
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.entity.BatteryInfoList
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.entity.OrderBindRelayBoxInfoList
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.HideLoadingView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface ScanBatteryContract {

    interface View : LifecycleOwner, ActivityView,AlertView, ErrorView, HideLoadingView, LoadingView, MessageView {
        fun updateScanList(orderBindRelayBoxInfoList: List<OrderBindRelayBoxInfoList>?)
        fun updateSingleBatteryList(batteryInfoList: List<BatteryInfoList>?)
    }

    interface Presenter : PresenterLifecycleCallbacks {
        /**
         * Takes a relay box number and a battery number, both nullable, plus an Int type.
         */
        fun deleteRelayBoxOrBattery(orderNo: String?, type: Int, relayBoxNo: String?, batteryNo: String?)
        fun handleScanCode(text: String, orderNo: String?)
        fun loadScanTransitBatteries(type: Int, orderNo: String?)
        /**
         * Takes showLoading and hideLoading lambdas from the caller in addition to the view's own
         * loading callbacks.
         */
        fun makeOutStore(virtualOrderNo: String?, orderNo: String?, showLoading: () -> Unit, hideLoading: () -> Unit)
        fun openScanQr(orderNo: String?)
}

}
