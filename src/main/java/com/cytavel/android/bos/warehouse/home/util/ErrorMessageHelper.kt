/*
 * Shows an error on a MessageView, substituting a fixed Chinese "network error, please retry
 * later" text when the message is null or empty.
 */
package com.cytavel.android.bos.warehouse.home.util

import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.tencent.matrix.trace.core.AppMethodBeat

object ErrorMessageHelper {

    fun showError(message: String?, view: MessageView) {
        AppMethodBeat.i(18050);
        if (message.isNullOrEmpty()) {
            view.showMessage("网络异常，请稍后重试")
        } else {
            view.showMessage(message)
        }
        AppMethodBeat.o(18050)
    }
}
