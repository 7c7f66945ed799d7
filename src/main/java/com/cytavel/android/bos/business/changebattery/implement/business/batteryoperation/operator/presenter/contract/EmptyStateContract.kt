/*
 * Declares an empty-state screen whose presenter reacts to a work path source given as an Int. The
 * view only combines lifecycle, activity, error, loading, hide-loading and message views and adds
 * no methods of its own.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.presenter.contract

import android.arch.lifecycle.LifecycleOwner
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.HideLoadingView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface EmptyStateContract {

    interface EmptyStatePresenter : PresenterLifecycleCallbacks {
        /**
         * workPathSource is a plain Int, so callers and the implementation must agree on its
         * values.
         */
        fun handleWorkPath(workPathSource: Int)


    }

    interface EmptyStateView : LifecycleOwner, ActivityView, ErrorView, HideLoadingView,
        LoadingView, MessageView
}
