/*
 * Uncaught-exception handler base that captures the default handler installed when it is
 * constructed. It runs the subclass's handleException first, then passes the same thread and
 * exception to the captured handler.
 */
package com.cytavel.android.component.common.util;

/**
 * 未捕获异常处理者：先回调handleException，再交给原来的默认处理者
 */
public abstract class CrashHandler implements Thread.UncaughtExceptionHandler {

    private Thread.UncaughtExceptionHandler defaultHandler;

    public CrashHandler() {
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        handleException(thread, ex);
        defaultHandler.uncaughtException(thread, ex);
    }

    abstract protected void handleException(Thread thread, Throwable ex);
}
