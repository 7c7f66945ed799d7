/*
 * Contract for a scan input screen. The view adds activity and message display to ScanActions, and
 * the presenter adds showing a scan result and confirming the scan.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.contract

import com.cytavel.android.bos.changebattery.business.scan.presenter.contract.ScanActions
import com.cytavel.android.bos.changebattery.business.scan.presenter.contract.ScanPresenter
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.MessageView

interface ScanInputContract {

    /**
     * 视图层
     */
    interface ScanInputView : ScanActions, ActivityView, MessageView

    /**
     * 控制层
     */
    interface ScanInputPresenter : ScanPresenter {


        /**
         * requestId is non-null, while the battery, cabinet and door numbers may all be null.
         */
        fun showScanResult(requestId: Int, batteryNo: String?, cabinetNo: String?, doorNo: String?)

        fun confirmScan()
    }
}
