/*
 * Overrides CrashHandler's handleException to log the throwable with Logger under the
 * MopedCrashHandler tag, and does nothing else there.
 */
package com.cytavel.android.bos.scenicspot.helper;

import com.cytavel.android.component.common.log.Logger;
import com.cytavel.android.component.common.util.CrashHandler;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MopedCrashHandler extends CrashHandler {
    @Override
    protected void handleException(Thread thread, Throwable th) {
        AppMethodBeat.i(3807);
        Logger.logException("MopedCrashHandler", th);
        AppMethodBeat.o(3807);
    }
}
