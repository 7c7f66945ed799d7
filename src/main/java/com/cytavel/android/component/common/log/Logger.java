/*
 * Static facade over a single NamedStorage created when the class loads. Every method forwards its
 * arguments straight to that one instance, so all callers share one logger and whatever state it
 * keeps. getLogger hands out that same instance typed as a LogListener.
 */
package com.cytavel.android.component.common.log;

import com.cytavel.android.component.logger.core.LogListener;
import com.cytavel.android.component.logger.core.NamedStorage;

/**
 * 对日志组件的一层静态封装，所有调用都转发给同一个日志实例
 */
@SuppressWarnings("unused")
public final class Logger {

    private final static NamedStorage logger;

    static {
        // Created once in the static initializer, so the instance exists before any logging method
        // can run, and it is never replaced.
        logger = new NamedStorage();
    }

    /**
     * Returns the shared instance itself, so anything done through it also affects every static
     * method here.
     */
    public static LogListener getLogger() {
        return logger;
    }

    public static void logInfo(String message) {
        logger.info(message);
    }

    public static void logInfoWithTag(String tag, String message) {
        logger.info(tag, message);
    }

    public static void logErrorWithTag(String tag, String message, Throwable tr) {
        logger.error(tag, message, tr);
    }

    public static void logException(String message, Throwable e) {
        logger.exception(message, e);
    }

    public static void logWithFlags(boolean console, boolean stack, String message) {
        // Passes false as the second and third arguments of log and passes stack as the fourth;
        // logWithOptions fills all four from its own parameters.
        logger.log(console, false, false, stack, message);
    }

    public static void logWithOptions(boolean console, boolean file, boolean stack, boolean fw, String message) {
        logger.log(console, file, stack, fw, message);
    }

    public static void logWarning(String message) {
        logger.warn(message);
    }

    public static void logWarningWithTag(String tag, String message) {
        logger.warn(tag, message);
    }

    public static void logThrowableWithTag(String tag, String message, Throwable tr) {
        logger.exception(tag, message, tr);
    }

    public static void logDebug(String message) {
        logger.debug(message);
    }

    public static void logDebugWithTag(String tag, String message) {
        logger.debug(tag, message);
    }

    public static void logVerboseWithTag(String tag, String msg) {
        logger.verbose(tag, msg);
    }
}
