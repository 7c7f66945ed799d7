/*
 * Contract for a scan flow screen built on the shared scan contracts. The view adds activity and
 * message display, and the presenter adds only confirmScan on top of ScanPresenter.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.contract

import com.cytavel.android.bos.changebattery.business.scan.presenter.contract.ScanActions
import com.cytavel.android.bos.changebattery.business.scan.presenter.contract.ScanPresenter
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.MessageView

interface ScanFlowContract {

    /**
     * 视图层
     */
    interface ScanFlowView : ScanActions, ActivityView, MessageView

    /**
     * 控制层
     */
    interface ScanFlowPresenter : ScanPresenter {


        fun confirmScan()
    }
}
