package com.cytavel.hlog;

import android.content.Context;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.File;
import java.util.HashMap;

/**
 * Static registry of pools. setWorkDir or initFromContext must run before any getPool, since pool
 * directories are built from workDir.
 */
public class HLog {
    private static String workDir;
    private static HashMap<String, LogPool> pools;

    static {
        AppMethodBeat.i(60713);
        pools = new HashMap<>();
        AppMethodBeat.o(60713);
    }

    /**
     * 获取工作目录
     */
    public static String getWorkDir() {
        return workDir;
    }

    /**
     * 初始化
     */
    public static void initFromContext(Context context) {
        AppMethodBeat.i(60710);
        // Logs go to a "hlog" folder in the app-specific external files directory.
        setWorkDir(context.getExternalFilesDir("hlog").getAbsolutePath());
        AppMethodBeat.o(60710);
    }

    /**
     * 设置工作目录
     */
    public static void setWorkDir(String dir) {
        AppMethodBeat.i(60711);
        if (dir == null || dir.isEmpty()) {
            IllegalArgumentException exc = new IllegalArgumentException("The working directory of HLog is NULL.");
            AppMethodBeat.o(60711);
            throw exc;
        }

        // workDir is assigned before the directory is created, so it stays set even when mkdirs
        // fails and the exception is thrown.
        workDir = dir;
        File    workDirFile = new File(workDir);
        if (!workDirFile.exists() && !workDirFile.mkdirs()) {
            RuntimeException exc = new RuntimeException("Failed to create the working directory.");
            AppMethodBeat.o(60711);
            throw exc;
        }

        AppMethodBeat.o(60711);
    }

    /**
     * 获取日志池
     */
    public static LogPool getPool(String loggerId) {
        AppMethodBeat.i(60712);
        // One pool per loggerId, created once and reused, so all writes for an id share one pool
        // and its synchronized write. The check and lookup run inside the lock, so racing threads
        // neither each create a pool nor read the map while it is being updated.
        LogPool pool;
        synchronized (HLog.class) {
            if (!pools.containsKey(loggerId)) {
                pools.put(loggerId, new LogPool(loggerId));
            }
            pool = pools.get(loggerId);
        }
        AppMethodBeat.o(60712);
        return pool;
    }
}
