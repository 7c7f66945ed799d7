/*
 * Lazily provides one process-wide scheduled executor through a holder-idiom singleton. The first
 * call to getInstance triggers the holder's static initializer, which the JVM runs once, so only
 * one instance exists. getWatchDog creates a pool with 20 core threads on demand, and stop shuts
 * it down and clears the field so the next getWatchDog builds a fresh pool. Both methods lock the
 * instance, so creation and shutdown cannot interleave.
 */
package com.talrelia.cknetworking.executor;

import com.talrelia.cknetworking.logger.Logger;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class GTaskScheduleThread {
    private static final String TAG="GTaskScheduleThread";
    private static class GTaskScheduleThreadHolder{
        private static final GTaskScheduleThread INSTANCE;

        static {
            AppMethodBeat.i(80771);
            INSTANCE = new GTaskScheduleThread();
            AppMethodBeat.o(80771);
        }
    }

    private ScheduledExecutorService watchDog;

    public static GTaskScheduleThread getInstance(){
        AppMethodBeat.i(80772);
        GTaskScheduleThread gTaskScheduleThread = GTaskScheduleThreadHolder.INSTANCE;
        AppMethodBeat.o(80772);
        return gTaskScheduleThread;
    }

    /**
     * A reference obtained before stop points to a shut-down pool; only a new call returns a live
     * one.
     */
    public synchronized ScheduledExecutorService getWatchDog() {
        AppMethodBeat.i(80773);
        if(watchDog == null){
            watchDog = Executors.newScheduledThreadPool(20);
        }

        ScheduledExecutorService scheduledExecutorService = watchDog;
        AppMethodBeat.o(80773);
        return scheduledExecutorService;
    }


    public synchronized void stop(){
        AppMethodBeat.i(80774);
        try{
            if(watchDog != null && !watchDog.isShutdown()){
                watchDog.shutdownNow();
                watchDog = null;
            }
        }catch (Exception e){
            Logger.e(TAG,e);
        }

        AppMethodBeat.o(80774);
    }
}
