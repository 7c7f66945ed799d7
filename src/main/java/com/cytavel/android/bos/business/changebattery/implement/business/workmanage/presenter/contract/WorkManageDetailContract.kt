/*
 * Ties the detail screen to its presenter; the view combines activity and loading behaviour, and
 * the presenter adds nothing beyond lifecycle callbacks.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workmanage.presenter.contract

import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface WorkManageDetailContract {
    interface View : ActivityView, LoadingView

    interface Presenter : PresenterLifecycleCallbacks {

    }
}
