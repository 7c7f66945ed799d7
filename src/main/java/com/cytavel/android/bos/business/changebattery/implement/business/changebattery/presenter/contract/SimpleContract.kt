/*
 * Minimal contract that reuses the shared scan contracts as they are: the view adds only
 * ActivityView to ScanActions, and the presenter adds nothing to ScanPresenter.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.contract

import com.cytavel.android.bos.changebattery.business.scan.presenter.contract.ScanActions
import com.cytavel.android.bos.changebattery.business.scan.presenter.contract.ScanPresenter
import com.cytavel.android.bos.comopent.base.contract.ActivityView

interface SimpleContract {

    /**
     * 视图层
     */
    interface SimpleView : ScanActions, ActivityView


    /**
     * 控制层
     */
    interface SimplePresenter : ScanPresenter
}
