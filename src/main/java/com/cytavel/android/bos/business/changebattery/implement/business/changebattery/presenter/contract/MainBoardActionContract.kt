package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.contract

import com.cytavel.android.bos.component.platform.presentation.view.ActivityView
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView

interface MainBoardActionContract {

    interface MainBoardActionView : ActivityView, ErrorView {
        /**
         * The battery number is non-null here, while the message callbacks below all accept null.
         */
        fun onBatteryScanned(batteryNo: String)
        fun onScanSuccess(message: String?)

        fun onRetry()

        fun showSuccess(message: String?)

        fun showWarning(message: String?)

        fun onLoadStart()

        fun showActionMessage(message: String?)

        fun hideActionLoading()

        fun showCabinetNo(cabinetNo: String)
    }
}
