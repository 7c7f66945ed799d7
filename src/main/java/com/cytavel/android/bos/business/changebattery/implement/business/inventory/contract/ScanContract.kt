/*
 * Declares the scan screen's view and presenter: the presenter adds a scanned battery to an
 * inventory order and also implements ScanQrCodeContract.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.inventory.contract

import android.arch.lifecycle.LifecycleOwner

import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.contract.ScanQrCodeContract
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface ScanContract {
    interface ScanView : LifecycleOwner, ActivityView, ErrorView, MessageView {
        fun addBatterySuccess(batteryNo: String?, num: Int)

        fun scanCodeSuccess(batteryNo: String)

        fun restartScan()
    }

    interface ScanPresenter : ScanQrCodeContract, PresenterLifecycleCallbacks {
        /**
         * orderNo is non-null, while batteryNo and whSn may be null, as the corresponding fields
         * of ScanToInventoryRequest are.
         */
        fun addBatteryToInventory(batteryNo: String?, orderNo: String, whSn: String?)
    }
}
