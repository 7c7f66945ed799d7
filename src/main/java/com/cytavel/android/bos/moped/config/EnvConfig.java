/*
 * Holds process-wide debug flags and a log file path, all set once in the static initializer, plus
 * two helpers that classify an environment name. Both helpers compare with TextUtils.equals, so a
 * null name matches nothing and yields false.
 */
package com.cytavel.android.bos.moped.config;

import android.text.TextUtils;

import com.cytavel.android.bos.moped.util.MopedFileUtil;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.File;

public class EnvConfig {
    public static boolean devMode;

    public static boolean verboseMode;

    public static String logFilePath;

    static {
        AppMethodBeat.i(51543);
        devMode = false;
        verboseMode = false;
        // Built as the app directory, a separator, then "log.txt", and evaluated at class load, so
        // MopedFileUtil must be usable by then.
        logFilePath = TextUtils.concat(MopedFileUtil.getAppDirPath(), File.separator, "log.txt").toString();
        AppMethodBeat.o(51543);
    }

    public static boolean isDevOrUatEnv(String env) {
        AppMethodBeat.i(51541);
        boolean bRet = TextUtils.equals(env, "dev")
                || TextUtils.equals(env, "devTest")
                || TextUtils.equals(env, "uat");
        AppMethodBeat.o(51541);
        return bRet;
    }

    /**
     * Accepts a superset of isDevOrUatEnv, adding "fat" and "vuat": "fat" returns true here but
     * false there; matching is case-sensitive.
     */
    public static boolean isNonProdEnv(String env) {
        AppMethodBeat.i(51542);
        boolean isNotProduct = TextUtils.equals(env, "dev")
                || TextUtils.equals(env, "fat")
                || TextUtils.equals(env, "devTest")
                || TextUtils.equals(env, "uat")
                || TextUtils.equals(env, "vuat");
        AppMethodBeat.o(51542);
        return isNotProduct;
    }
}
