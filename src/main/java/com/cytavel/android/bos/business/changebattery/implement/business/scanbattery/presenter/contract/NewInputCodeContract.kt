/*
 * Declares a presenter with nothing beyond lifecycle callbacks and a view built only from the base
 * activity, error, loading and message roles. NewInputCodeNoPresenterImpl uses this view's
 * setResult and finish to hand a typed value back to the caller.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.scanbattery.presenter.contract

import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface NewInputCodeContract {
    interface NewInputCodePresenter : PresenterLifecycleCallbacks {
    }

    interface NewInputCodeView : ActivityView, ErrorView, LoadingView, MessageView {

    }
}
