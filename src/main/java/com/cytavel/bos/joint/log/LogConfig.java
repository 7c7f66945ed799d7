/*
 * Holds process-wide logging switches and classifies environment names. Console and file logging
 * both start disabled, and the log file path is built once, at class load, as log.txt inside the
 * maintenance directory. isDebugEnv accepts dev, devTest and uat. isTestEnv accepts those plus fat
 * and vuat, so every debug environment also counts as a test environment.
 */
package com.cytavel.bos.joint.log;

import android.text.TextUtils;

import com.cytavel.bos.joint.util.MaintainStorageUtil;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.File;

public class LogConfig {

    public static boolean consoleLogEnabled;
    public static boolean fileLogEnabled;
    public static String logFilePath;

    static {
        AppMethodBeat.i(23503);
        consoleLogEnabled = false;
        fileLogEnabled = false;
        // TextUtils.concat returns a CharSequence, hence the toString to store a String.
        logFilePath = TextUtils.concat(MaintainStorageUtil.getMaintainDirectory(), File.separator, "log.txt").toString();
        AppMethodBeat.o(23503);
    }

    public static boolean isDebugEnv(String env) {
        AppMethodBeat.i(23501);
        boolean isDebug = TextUtils.equals(env, "dev") || TextUtils.equals(env, "devTest") || TextUtils.equals(env, "uat");
        AppMethodBeat.o(23501);
        return isDebug;
    }

    public static boolean isTestEnv(String env) {
        AppMethodBeat.i(23502);
        boolean isTestEnv = TextUtils.equals(env, "dev")
                || TextUtils.equals(env, "fat")
                || TextUtils.equals(env, "devTest")
                || TextUtils.equals(env, "uat")
                || TextUtils.equals(env, "vuat");
        AppMethodBeat.o(23502);
        return isTestEnv;
    }
}
