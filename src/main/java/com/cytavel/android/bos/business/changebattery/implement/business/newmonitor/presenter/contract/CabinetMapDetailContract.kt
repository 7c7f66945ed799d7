/*
 * Pairs a cabinet map detail view with its presenter. The presenter loads cabinet detail and
 * recent operations, each from a nullable string, and the view receives them through
 * showCabinetDetail and showRecentOperation, which both accept null beans. The presenter also
 * opens navigation to a latitude and longitude pair and starts a batch switch. The view inherits
 * error, loading and message display, and the presenter follows the shared lifecycle callbacks.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract

import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity.CabinetDetailBean
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity.RecentCabinetOperationBean
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface CabinetMapDetailContract {

    interface CabinetMapDetailContractView : ErrorView, LoadingView, MessageView {

        fun showCabinetDetail(bean: CabinetDetailBean?)

        fun showRecentOperation(bean: RecentCabinetOperationBean?)
    }

    interface CabinetMapDetailPresenter : PresenterLifecycleCallbacks {
        fun openNavigation(destLatitude: Double, destLongitude: Double)
        fun loadCabinetDetail(str: String?)
        fun loadRecentOperation(str: String?)
        fun launchBatchSwitch()
    }
}
