/*
 * Records each uncaught exception as an APMException carrying the current time and device info,
 * saves it through APMEventRecorder, then passes the same thread and throwable on to the handler
 * that was the default when this one was built.
 */
package com.cytavel.apm.matrix.crash;

import com.cytavel.apm.matrix.record.APMEventRecorder;
import com.cytavel.apm.matrix.util.DeviceUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.json.JSONObject;

public class APMCrashHandler implements Thread.UncaughtExceptionHandler {
   static  final String TAG="APMCrashHandler";
    private Thread.UncaughtExceptionHandler mDefaultUEH;

    public APMCrashHandler() {
        AppMethodBeat.i(131221);
        // Reads whichever handler is the default at construction time, so this must run before
        // this handler is installed as the default; the field is null if no default was set.
        mDefaultUEH = Thread.getDefaultUncaughtExceptionHandler();
        AppMethodBeat.o(131221);
    }

    private void onUncaughtException(Thread t, Throwable e) {
        AppMethodBeat.i(131223);
        JSONObject deviceInfo = DeviceUtils.deviceInfo();
        APMException exception = new APMException(e, System.currentTimeMillis(), deviceInfo.toString());
        APMEventRecorder.getInstance().saveException(exception);
        AppMethodBeat.o(131223);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        AppMethodBeat.i(131222);
        // 记录异常信息
        onUncaughtException(t, e);
        // 交给默认的继续处理
        mDefaultUEH.uncaughtException(t, e);
        AppMethodBeat.o(131222);
    }
}
