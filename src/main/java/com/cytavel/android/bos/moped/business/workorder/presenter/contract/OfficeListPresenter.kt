/*
 * Pairs a presenter that loads offices with the view that receives them: loadOfficeList starts the
 * fetch, and addOfficeListData is called back with the resulting list. The view also takes on
 * ActivityView and LoadingView.
 */
package com.cytavel.android.bos.moped.business.workorder.presenter.contract

import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks
import com.cytavel.android.bos.moped.business.workorder.model.bean.EGetOfficeListBean

interface OfficeListPresenter : PresenterLifecycleCallbacks {
    fun loadOfficeList()
    interface OfficeListView : ActivityView, LoadingView {
        fun addOfficeListData(data: List<EGetOfficeListBean>)
    }
}
