/*
 * Routes log writes into two fixed pools, apm_high and apm_medium, and gathers their finished
 * files for a callback.
 */
package com.cytavel.hlog;

import android.os.AsyncTask;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;

/**
 * 日志管理器
 *
 */
public class LogManager {
    private static final LogPool highPriorityPool;
    private static final LogPool mediumPriorityPool;

    static {
        // Pools are fetched when the class loads, and LogPool builds its directory from
        // HLog.getWorkDir. The work directory must therefore be set before this class is first
        // used; otherwise the path starts with "null".
        AppMethodBeat.i(132803);
        highPriorityPool        = HLog.getPool("apm_high");
        mediumPriorityPool      = HLog.getPool("apm_medium");
        AppMethodBeat.o(132803);
    }

    /**
     * 获取日志
     */
    public static void retrieveLogs(final LogCallback callback) {
        AppMethodBeat.i(132802);
        if (callback != null) {
            // Listing runs on AsyncTask's executor, not the caller's thread, and the callback is
            // invoked there with high-priority files before medium ones; a null callback does
            // nothing.
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    AppMethodBeat.i(132799);
                    ArrayList<LogFile> logs = new ArrayList<>();
                    logs.addAll(highPriorityPool.listLogFiles());
                    logs.addAll(mediumPriorityPool.listLogFiles());
                    callback.onLogsRetrieved(logs);
                    AppMethodBeat.o(132799);
                }
            });
        }
        AppMethodBeat.o(132802);
    }

    /**
     * 写入高优日志
     */
    public static void writeHighPriority(byte[] data) {
        AppMethodBeat.i(132800);
        highPriorityPool.write(data, 0, data.length);
        AppMethodBeat.o(132800);
    }

    /**
     * 写入中优日志
     */
    public static void writeMediumPriority(byte[] data) {
        AppMethodBeat.i(132801);
        mediumPriorityPool.write(data, 0, data.length);
        AppMethodBeat.o(132801);
    }
}
