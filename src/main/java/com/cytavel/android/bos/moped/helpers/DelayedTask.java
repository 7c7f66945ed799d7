/*
 * One-shot timer that runs a Callback on the main thread after a delay. schedule creates a
 * single-thread scheduler whose task posts to a main-looper Handler. After the callback runs,
 * cancel shuts the scheduler down and clears the callback. Both runnables check the callback for
 * null, so clearing it turns pending work into no-ops.
 */
package com.cytavel.android.bos.moped.helpers;

import android.os.Handler;
import android.os.Looper;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class DelayedTask {

    private ScheduledExecutorService executor;
    private Handler handler;
    private Callback callback;

    public DelayedTask(Callback delayedTaskCallback) {
        AppMethodBeat.i(51677);
        handler = new Handler(Looper.getMainLooper());
        callback = delayedTaskCallback;
        AppMethodBeat.o(51677);
    }

    public void cancel() {
        AppMethodBeat.i(51679);
        if (executor != null) {
            // shutdownNow stops a delay that has not yet fired; a post already queued on the
            // Handler still runs but finds the callback null.
            executor.shutdownNow();
            executor = null;
        }
        callback = null;
        AppMethodBeat.o(51679);
    }

    public void schedule(long delayInMills) {
        AppMethodBeat.i(51678);
        if (executor != null) {
            cancel();
        }
        // Each schedule creates a new one-thread scheduler, which cancel later shuts down.
        executor = Executors.newScheduledThreadPool(1);
        executor.schedule(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(51676);
                // This check runs on the scheduler thread; the posted runnable checks again on the
                // main thread, because cancel may run in between.
                if (callback != null)
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            AppMethodBeat.i(51675);
                            if (callback != null)
                                callback.onTimeout();
                            // Cancels after firing, so each scheduled run delivers onTimeout at
                            // most once.
                            cancel();
                            AppMethodBeat.o(51675);
                        }
                    });
                AppMethodBeat.o(51676);
            }
        }, delayInMills, TimeUnit.MILLISECONDS);
        AppMethodBeat.o(51678);
    }

    public interface Callback {
        void onTimeout();
    }
}
