/*
 * Declares the presenter and view roles for a barcode scanning screen. The presenter adds two
 * navigation actions to ScanPresenter. The view combines scan actions with activity, error,
 * progress and message roles from the platform view package.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.scanbattery.presenter.contract

import com.cytavel.android.bos.changebattery.business.scan.presenter.contract.ScanActions
import com.cytavel.android.bos.changebattery.business.scan.presenter.contract.ScanPresenter
import com.cytavel.android.bos.component.platform.presentation.view.ActivityView
import com.cytavel.android.bos.component.platform.presentation.view.ErrorView
import com.cytavel.android.bos.component.platform.presentation.view.MessageView
import com.cytavel.android.bos.component.platform.presentation.view.ProgressView

interface BarCodeToolContract {
    interface BarCodeToolPresenter : ScanPresenter {

        /**
         * 打开手工录入
         */
        fun openInputCode()

        /**
         * 打开扫码工具平台
         */
        fun openScanTool()
    }

    /**
     * ScanBatteryBarCodeToolPresenterImpl calls restartScan on this view after every activity
     * result.
     */
    interface BarCodeToolView : ScanActions, ActivityView, ErrorView, ProgressView, MessageView
}
