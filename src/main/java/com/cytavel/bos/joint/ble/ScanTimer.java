/*
 * One-shot scan timeout. start schedules a task on a single-thread executor, and that task posts
 * to a main-looper Handler, where the listener's onTimeout runs and the timer then stops itself.
 * stop shuts the executor down and drops the listener.
 */
package com.cytavel.bos.joint.ble;

import android.os.Handler;
import android.os.Looper;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ScanTimer {

    private ScheduledExecutorService executor;

    private Handler handler;

    private TimeoutListener searcher;

    public ScanTimer(TimeoutListener searcher) {
        AppMethodBeat.i(23498);
        this.handler = new Handler(Looper.getMainLooper());
        this.searcher = searcher;
        AppMethodBeat.o(23498);
    }

    /**
     * The delay is scheduled in TimeUnit.MILLISECONDS; any earlier executor is stopped first so
     * only one is ever live.
     */
    public void start(long sec) {
        AppMethodBeat.i(23499);
        if (executor != null) {
            stop();
        }
        executor = Executors.newScheduledThreadPool(1);
        executor.schedule(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(23497);
                // The timeout is delivered on the main thread
                if (searcher != null)
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            AppMethodBeat.i(23496);
                            if (searcher != null)
                                searcher.onTimeout();
                            // Shuts down the executor that ran this timer, on the main thread,
                            // after onTimeout has returned.
                            stop();
                            AppMethodBeat.o(23496);
                        }
                    });
                AppMethodBeat.o(23497);
            }
        }, sec, TimeUnit.MILLISECONDS);

        AppMethodBeat.o(23499);
    }

    /**
     * shutdownNow cancels a timeout still waiting to run; a task already posted to the handler
     * still runs, but it sees the cleared listener and skips onTimeout.
     */
    public void stop() {
        AppMethodBeat.i(23500);
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }

        searcher = null;
        AppMethodBeat.o(23500);
    }

    public interface TimeoutListener {
        void onTimeout();
    }
}
