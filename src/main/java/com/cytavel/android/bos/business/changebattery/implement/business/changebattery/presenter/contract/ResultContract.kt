/*
 * Contract for a result screen. The view adds activity and message display to ScanActions, and the
 * presenter extends ScanPresenter with a single step to finish scanning.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.contract

import com.cytavel.android.bos.changebattery.business.scan.presenter.contract.ScanActions
import com.cytavel.android.bos.changebattery.business.scan.presenter.contract.ScanPresenter
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.MessageView

interface ResultContract {

    /**
     * 视图层
     */
    interface ResultView : ScanActions, ActivityView, MessageView

    /**
     * 控制层
     */
    interface ResultPresenter : ScanPresenter {
        fun finishScan()
    }
}
