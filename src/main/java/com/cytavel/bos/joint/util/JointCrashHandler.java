/*
 * Crash handler whose handleException hook logs the throwable through Logger under the
 * JointCrashHandler tag and does nothing else.
 */
package com.cytavel.bos.joint.util;

import com.cytavel.android.component.common.log.Logger;
import com.cytavel.android.component.common.util.CrashHandler;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class JointCrashHandler extends CrashHandler {

    @Override
    protected void handleException(Thread t, Throwable ex) {
        AppMethodBeat.i(23512);
        Logger.logException("JointCrashHandler", ex);
        AppMethodBeat.o(23512);
    }

}
