/*
 * Declares the actions of a main board screen and its view. The actions get and return batteries
 * and reopen a box for a swap cabinet, check an open result by notify key, and set a paused flag.
 * The view is told about scanned batteries, success, warnings, retries, loading and the cabinet
 * number.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.contract

import com.cytavel.android.bos.component.platform.presentation.view.ActivityView
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView

interface MainBoardActionContract {

    fun checkOpenResult(notifyKey: String?)

    fun requestReOpenBox(switchCabinetNo: String?, bikeNo: String?, batteryNo: String?, urgentOperationNo: String?)

    fun requestChangeBatteryGet(switchCabinetNo: String?, bikeNo: String?, urgentOperationNo: String?)

    fun requestChangeBatteryReturn(switchCabinetNo: String?, batteryNo: String?, bikeNo: String?, urgentOperationNo: String?)

    fun setPaused(paused: Boolean)

    /**
     * The view builds on ActivityView and ErrorView from the platform presentation package, not
     * the comopent base contracts used by most other contracts here.
     */
    interface MainBoardActionView : ActivityView, ErrorView {
        // batteryNo is non-null here, while the other callbacks take nullable messages.
        fun onBatteryScanned(batteryNo: String)
        fun onScanSuccess(message: String?)

        fun onRetry()

        fun showSuccess(message: String?)

        fun showWarning(message: String?)

        fun onLoadStart()

        fun showActionMessage(message: String?)

        fun hideActionLoading()

        fun showCabinetNo(cabinetNo: String?)
    }
}
