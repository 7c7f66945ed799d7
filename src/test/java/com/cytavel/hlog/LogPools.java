package com.cytavel.hlog;

import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Map;

/**
 * Points HLog, and the pools it has already made, at a test's own folder: LogManager keeps its
 * two pools for the life of the test JVM, made in whichever folder was set when it was loaded.
 */
public final class LogPools {
    private LogPools() {
    }

    public static void moveTo(String workDir) {
        HLog.setWorkDir(workDir);
        Map<String, LogPool> pools = ReflectionHelpers.getStaticField(HLog.class, "pools");
        for (Map.Entry<String, LogPool> pool : pools.entrySet()) {
            File dir = new File(workDir, pool.getKey());
            dir.mkdirs();
            ReflectionHelpers.setField(pool.getValue(), "directory", dir);
            ReflectionHelpers.setField(pool.getValue(), "currentBuffer", null);
        }
    }
}
