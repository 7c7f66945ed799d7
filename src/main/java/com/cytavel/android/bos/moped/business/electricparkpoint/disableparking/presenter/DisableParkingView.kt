/*
 * Screen contract for disabling parking: error display plus a success notification.
 */
package com.cytavel.android.bos.moped.business.electricparkpoint.disableparking.presenter

import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView

interface DisableParkingView : ErrorMessageView {
    fun notifyOk();
}
