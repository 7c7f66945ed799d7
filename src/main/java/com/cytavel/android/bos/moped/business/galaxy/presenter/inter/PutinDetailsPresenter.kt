/*
 * Declares a put-in details contract whose presenter adds nothing to the lifecycle callbacks, and
 * whose view has a single startPutinDetails call besides messages, errors and cancelable loading.
 */
package com.cytavel.android.bos.moped.business.galaxy.presenter.inter

import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView
import com.cytavel.android.bos.moped.presentation.dialog.MessageView

interface PutinDetailsPresenter : LifecycleCallbacks {
    interface PutinDetailsView : ActivityView, MessageView, ErrorMessageView, CancelableLoadingView {
        fun startPutinDetails()
    }
}
