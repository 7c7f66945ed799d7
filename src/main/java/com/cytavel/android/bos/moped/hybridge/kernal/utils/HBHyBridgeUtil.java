/*
 * Picks a directory for hybrid files: the external cache dir when external storage is mounted,
 * otherwise the internal cache dir. It then tries to use or create a DIR_NAME subfolder inside it.
 */
package com.cytavel.android.bos.moped.hybridge.kernal.utils;

import android.content.Context;
import android.os.Environment;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.File;

public class HBHyBridgeUtil {
    public static final String DIR_NAME = "cytavel_hybridfiles";

    public static String getCacheDir(Context mContext) {
        AppMethodBeat.i(51762);
        File baseDir;
        // getExternalCacheDir can still be null while storage reports mounted, so both checks are
        // needed before using it.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && mContext.getExternalCacheDir() != null) {
            baseDir = mContext.getExternalCacheDir();
        } else {
            baseDir = mContext.getCacheDir();
        }
        String str = baseDir.getPath();
        // e.g. base dir /x/cache gives /x/cache/cytavel_hybridfiles.
        File file = new File(str + File.separator + DIR_NAME);
        // Fall back to the base cache dir if the subdirectory can't be created
        if (!file.exists() && !file.mkdirs()) {
            AppMethodBeat.o(51762);
            // The caller gets no sign of whether the base dir or the subfolder came back.
            return str;
        } else {
            str = file.getPath();
            AppMethodBeat.o(51762);
            return str;
        }
    }
}
