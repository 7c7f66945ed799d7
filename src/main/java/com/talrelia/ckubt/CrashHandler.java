/*
 * Records any uncaught throwable as a UBTException through UBTEventRecorder. It then hands the
 * same thread and throwable to the handler that was the default when this object was built, so the
 * normal crash handling still follows.
 */
package com.talrelia.ckubt;

import com.talrelia.ckubt.event.UBTException;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 异常捕获记录
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private Thread.UncaughtExceptionHandler defaultUEH;

    public CrashHandler() {
        AppMethodBeat.i(83595);
        defaultUEH = Thread.getDefaultUncaughtExceptionHandler();
        AppMethodBeat.o(83595);
    }

    /**
     * 当程序发生Uncaught异常的时候,有该线程来接管程序,并记录错误报告
     *
     * @param t 发生的线程
     * @param e 异常信息
     */
    @Override
    public void uncaughtException(Thread t, Throwable e) {
        AppMethodBeat.i(83596);
        try {
            UBTException ubtException = new UBTException(e);
            UBTEventRecorder.getInstance().recordException(ubtException);
        } catch (Exception ignore) {
        }
        // Runs even when recording threw, because the catch above swallows any Exception.
        defaultUEH.uncaughtException(t, e);
        AppMethodBeat.o(83596);
    }

}
