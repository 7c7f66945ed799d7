/*
 * Declares a minimal contract: a presenter with one method to open the create screen, and a view
 * with no methods of its own.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.presenter.contract

import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.HideLoadingView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks
import android.arch.lifecycle.LifecycleOwner

interface ReceiveBaseContract {

    interface ReceiveBasePresenter : PresenterLifecycleCallbacks {
        fun openCreateApplyOrder()
    }

    /**
     * Left empty, so an implementation only needs LifecycleOwner and the base error, loading,
     * message and hide-loading members.
     */
    interface ReceiveBaseView : LifecycleOwner, ErrorView, LoadingView, MessageView, HideLoadingView {

    }
}
