/*
 * Holds static logging and tracing switches, a log file path built once when the class loads, and
 * two checks that sort environment names into development or debug groups.
 */
package com.cytavel.android.bos.scenicspot.config;

import android.text.TextUtils;

import com.cytavel.android.bos.scenicspot.helper.CacheUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.File;

public class AppConfig {
    public static boolean logEnabled = false;
    public static boolean traceEnabled = false;
    public static String logFilePath;

    static {
        AppMethodBeat.i(3625);
        // Joins the cache directory from CacheUtils, the platform separator and log.txt; being
        // static, the path is fixed at class load and does not follow later changes in the cache
        // directory.
        logFilePath = TextUtils.concat(new CharSequence[]{CacheUtils.getCacheDir(), File.separator, "log.txt"}).toString();
        AppMethodBeat.o(3625);
    }

    public static boolean isDevEnvironment(String str) {
        AppMethodBeat.i(3623);
        boolean z = TextUtils.equals(str, "dev") || TextUtils.equals(str, "devTest") || TextUtils.equals(str, "uat");
        AppMethodBeat.o(3623);
        return z;
    }

    public static boolean isDebugEnvironment(String str) {
        AppMethodBeat.i(3624);
        // Accepts every name isDevEnvironment accepts plus fat and vuat; a null name matches none
        // and gives false.
        boolean z = TextUtils.equals(str, "dev") || TextUtils.equals(str, "fat") || TextUtils.equals(str, "devTest") || TextUtils.equals(str, "uat") || TextUtils.equals(str, "vuat");
        AppMethodBeat.o(3624);
        return z;
    }
}
