/*
 * Declares a scanning screen. Its presenter also inherits ScanQrCodeContract, gets an apply
 * number, an order number and a type through setters, and opens follow-up screens. The view shows
 * a count with a battery number and can restart scanning.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.presenter.contract

import android.arch.lifecycle.LifecycleOwner
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.contract.ScanQrCodeContract
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface ScanContract {
    interface Presenter : ScanQrCodeContract, PresenterLifecycleCallbacks {
        fun openInStore()
        fun openScanWithPhone()
        fun setApplyNo(applyNo: String)
        fun setOrderNo(orderNo: String)
        fun setType(type: Int)


    }
    interface View : LifecycleOwner,ActivityView,ErrorView,MessageView{
        /**
         * Both amount and batteryNo may be null.
         */
        fun updateNumber(amount: Int?, batteryNo: String?)
        fun restartScan()
    }
}
