/*
 * Pairs the two sides of child-pile scanning: ChildScanView takes the ScanPresenter role, and
 * ChildScanPresenterView combines scan actions with activity control for the screen.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.createpole.presenter.contract

import com.cytavel.android.bos.changebattery.business.scan.presenter.contract.ScanActions
import com.cytavel.android.bos.changebattery.business.scan.presenter.contract.ScanPresenter
import com.cytavel.android.bos.comopent.base.contract.ActivityView

interface ChildScanContract{
    interface ChildScanView:ScanPresenter {
    }

    interface ChildScanPresenterView:ScanActions,ActivityView
}
