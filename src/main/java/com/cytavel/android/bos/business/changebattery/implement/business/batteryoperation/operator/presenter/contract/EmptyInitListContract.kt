/*
 * Splits the empty-init page list between a presenter and a view. The presenter receives lifecycle
 * callbacks, loads the pages and hands a chosen ArrayList to the scan page. The view extends
 * lifecycle owner, activity, error, loading and message views, and displays a nullable list.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.presenter.contract

import android.arch.lifecycle.LifecycleOwner
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.EmptyInitPageBean
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

/**
 * Contract for the list of empty-init pages: the presenter loads the list and opens the scan page.
 */
interface EmptyInitListContract {

    interface EmptyInitListPresenter : PresenterLifecycleCallbacks {
        fun loadInitPage()
        /**
         * Uses the same ArrayList<EmptyInitPageBean> type that EmptyInitContract's
         * showEmptyInitPages accepts; null is allowed.
         */
        fun goToScanPage(pageBeans: ArrayList<EmptyInitPageBean>?)
    }

    interface EmptyInitListView : LifecycleOwner, ActivityView, ErrorView, LoadingView,
        MessageView {
        /**
         * Takes a read-only List, unlike goToScanPage, so the view should not change it.
         */
        fun showEmptyInitList(pages: List<EmptyInitPageBean>?)
    }
}
