package com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.presenter.contract

import android.arch.lifecycle.LifecycleOwner
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.HideLoadingView
import com.cytavel.android.bos.comopent.base.contract.LoadingView2
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

/**
 * Bare presenter and view pair for borrow screens that need only lifecycle, loading, error and
 * message callbacks, with no screen-specific updates.
 */
interface BaseContract {
    interface Presenter : PresenterLifecycleCallbacks
    interface View2 : LifecycleOwner, ErrorView, HideLoadingView, LoadingView2, MessageView
}
