/*
 * Extends CrashHandler so that any exception handed to it is written to the log under one fixed
 * tag, and nothing else is done with it.
 */
package com.cytavel.android.bos.business.changebattery.implement.util

import com.cytavel.android.component.common.log.Logger
import com.cytavel.android.component.common.util.CrashHandler
import com.tencent.matrix.trace.core.AppMethodBeat

class ChangeBatteryCrashHandler : CrashHandler() {
    override fun handleException(thread: Thread?, ex: Throwable?) {
        AppMethodBeat.i(120361);
        // The thread argument is ignored, and ex is passed on as is, even when null.
        Logger.logException("BusinessChangeBatteryAppCrashHandler", ex);
        AppMethodBeat.o(120361);
    }
    companion object {
        init {
            AppMethodBeat.i(120362);
            AppMethodBeat.o(120362);
        }
    }
}
