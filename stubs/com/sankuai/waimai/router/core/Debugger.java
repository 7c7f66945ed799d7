// Small working replacement for WMRouter's Debugger: the router's log switch, and fatal errors
// that throw in debug mode and are logged otherwise.
package com.sankuai.waimai.router.core;

import android.util.Log;

public class Debugger {
    private static final String TAG = "WMRouter";
    private static boolean sEnableLog;
    private static boolean sEnableDebug;

    private Debugger() {
    }

    public static void setEnableLog(boolean enableLog) {
        sEnableLog = enableLog;
    }

    public static void setEnableDebug(boolean enableDebug) {
        sEnableDebug = enableDebug;
    }

    public static void i(String message) {
        if (sEnableLog) {
            Log.i(TAG, message);
        }
    }

    public static void fatal(String message) {
        if (sEnableDebug) {
            throw new IllegalStateException(message);
        }
        Log.e(TAG, message);
    }

    public static void fatal(Throwable t) {
        if (sEnableDebug) {
            throw new IllegalStateException(t);
        }
        Log.e(TAG, "", t);
    }
}
