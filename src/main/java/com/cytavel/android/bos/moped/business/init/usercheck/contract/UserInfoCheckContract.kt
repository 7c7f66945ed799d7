/*
 * Defines the presenter contract and the screen it drives: the view shows loading and errors,
 * shows a one-button step dialog whose listener runs that step's action, and is told when all
 * checks pass.
 */
package com.cytavel.android.bos.moped.business.init.usercheck.contract

import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView

interface UserInfoCheckContract : LifecycleCallbacks {

    interface View : ActivityView, CancelableLoadingView, ErrorMessageView {

        /**
         * Title or content may be null; action receives the button text, and listener runs when
         * that button is tapped.
         */
        fun showNextDialog(title: String?, content: String?, action: String, listener: () -> Unit)

        fun complete()

    }
}
