/*
 * Ties the area list screen to its presenter; on a non-null result the presenter picks showEmpty
 * or showContent, then passes its list to showListData, even when empty.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workmanage.presenter.contract

import com.cytavel.android.bos.business.changebattery.implement.business.workmanage.model.bean.LargeAreaSMSBean
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface WorkManageListContract {
    interface View : ActivityView, LoadingView {
        fun showContent()
        fun showEmpty()
        fun showListData(beanList: List<LargeAreaSMSBean>)
    }

    interface Presenter : PresenterLifecycleCallbacks {
    }
}
