package com.cytavel.codelessubt;

import android.support.annotation.RestrictTo;
import android.util.Log;

import com.tencent.matrix.trace.core.AppMethodBeat;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class CodeLessLog {

    /**
     * VERBOSE is the lowest Android level, so every level passes isLoggable.
     */
    private static int logLevel = Log.VERBOSE;

    /**
     * 日志级别允许 error 时打印异常堆栈
     *
     * @param e 异常
     */
    public static void printException(Exception e) {

        AppMethodBeat.i(69852);
        if (isLoggable(Log.ERROR) && null != e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(69852);
    }

    /**
     * 调试模式下输出异常日志
     *
     * @param TAG 输出 TAG
     * @param msg 输出信息
     */
    public static void logException(String TAG, Exception msg) {

        AppMethodBeat.i(69848);
        if (isLoggable(Log.DEBUG)) {
            Log.d(TAG, "exception:");
            msg.printStackTrace();
        }
        AppMethodBeat.o(69848);
    }

    /**
     * 调试模式下输出 log 日志
     *
     * @param TAG 输出 TAG
     * @param msg 输出信息
     */
    public static void logDebug(String TAG, String msg) {

        AppMethodBeat.i(69847);
        if (isLoggable(Log.DEBUG)) {
            Log.d(TAG, msg);
        }
        AppMethodBeat.o(69847);
    }

    /**
     * log error
     *
     * @param tag String
     * @param msg String
     * @param tr  Throwable
     */
    public static void logError(String tag, String msg, Throwable tr) {

        AppMethodBeat.i(69851);
        if (isLoggable(Log.ERROR)) {
            Log.e(tag, msg, tr);
        }
        AppMethodBeat.o(69851);
    }

    /**
     * Uses the ordering of android.util.Log levels: VERBOSE < DEBUG < INFO < WARN < ERROR.
     */
    private static boolean isLoggable(int level) {
        return logLevel <= level;
    }

    /**
     * 调试模式下输出 info 日志
     *
     * @param TAG 输出 TAG
     * @param msg 输出信息
     */
    public static void logInfo(String TAG, String msg) {

        AppMethodBeat.i(69849);
        if (isLoggable(Log.INFO)) {
            Log.i(TAG, msg);
        }
        AppMethodBeat.o(69849);
    }

    /**
     * 日志级别允许 error 时输出 error 日志
     *
     * @param TAG 输出 TAG
     * @param msg 输出信息
     */
    public static void logErrorMessage(String TAG, String msg) {

        AppMethodBeat.i(69850);
        if (isLoggable(Log.ERROR)) {
            Log.e(TAG, msg);
        }
        AppMethodBeat.o(69850);
    }
}
