/*
 * Defines a contract, extending LifecycleCallbacks, that binds, unbinds or updates a pair of
 * number strings, plus a nested Dialer view that places calls and shows alerts, errors, cancelable
 * loading and messages.
 */
package com.cytavel.android.bos.moped.basicability.business.mobilecall.internal.lib.presentation.presenter

import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView
import com.cytavel.android.bos.moped.presentation.dialog.AlertView
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView
import com.cytavel.android.bos.moped.presentation.dialog.MessageView

interface MobileCallBridge : LifecycleCallbacks {
    fun bindNumbers(firstNumber: String, secondNumber: String)

    fun unbindNumbers(firstNumber: String, secondNumber: String)

    fun updateBinding(firstNumber: String, secondNumber: String)

    /**
     * Any Dialer implementation must satisfy all five inherited view interfaces as well as
     * makeCall.
     */
    interface Dialer : ActivityView, AlertView, ErrorMessageView, CancelableLoadingView, MessageView {
        fun makeCall(phoneNum: String)
    }
}
