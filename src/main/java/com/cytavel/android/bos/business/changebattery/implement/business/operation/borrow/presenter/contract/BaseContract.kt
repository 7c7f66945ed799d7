package com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.presenter.contract

import android.arch.lifecycle.LifecycleOwner
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.HideLoadingView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

/**
 * Presenter and view pair for the borrow home screen: the presenter opens the apply form, and the
 * view needs only lifecycle, loading, error and message callbacks.
 */
interface BaseContract {
    interface Presenter : PresenterLifecycleCallbacks {
        fun openCreateBorrowApply()
    }
    interface View : LifecycleOwner, ErrorView, HideLoadingView, LoadingView, MessageView
}
