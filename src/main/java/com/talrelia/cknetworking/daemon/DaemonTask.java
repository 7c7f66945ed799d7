/*
 * Runs a caller's task in the background, either each time the screen turns on through a broadcast
 * receiver, or at a fixed rate on one scheduled thread. The two start methods and stop are
 * synchronized on the instance. Stop unregisters the receiver and shuts down the executor,
 * clearing both, so either task can be started afresh.
 */
package com.talrelia.cknetworking.daemon;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.annotation.NonNull;

import com.talrelia.cknetworking.utils.Preconditions;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class DaemonTask {
    private static final String TAG = "DaemonTask";
    private static final String DAEMON_REPEAT_ACTION = "com.talrelia.cksocketkit.daemon.daemon_repeat_action";

    private final Context context;
    private String tag = null;
    private ScheduledExecutorService repeatService;
    private BroadcastReceiver screenOnBroadcast;
    /**
     * Tracks registration so that stop unregisters the receiver only once.
     */
    private boolean screenBroadcastRegister = false;

    public DaemonTask(@NonNull Context context, String tag) {
        this.context = Preconditions.checkNotNull(context, "context can not be null!");
        this.tag = tag;
    }

    public synchronized void startScreenOnDaemonTask(final Runnable task) {
        screenOnBroadcast = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {

                    task.run();
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.setPriority(500);
        // Only senders holding this permission can deliver to the receiver, and the null handler
        // makes onReceive run on the main thread.
        context.registerReceiver(
                screenOnBroadcast,
                filter,
                "com.cytavel.permission.INNER_RECEIVER",
                null);
        screenBroadcastRegister = true;
    }


    public synchronized void startTimingDaemonTask(final Runnable runnable, long period) {
        if (repeatService == null) {
            repeatService = Executors.newSingleThreadScheduledExecutor();
        }
        // Runs at once and then every period milliseconds; a zero or negative period throws
        // IllegalArgumentException, and each further call adds another schedule to the same
        // thread.
        repeatService.scheduleAtFixedRate(runnable, 0, period, TimeUnit.MILLISECONDS);
    }

    public synchronized void stop() {

        if (screenBroadcastRegister && screenOnBroadcast != null) {
            context.unregisterReceiver(screenOnBroadcast);
            screenOnBroadcast = null;
            screenBroadcastRegister = false;
        }

        if (repeatService != null && !repeatService.isShutdown()) {
            try {
                // Shutdown lets a running task finish but cancels its later periodic runs; the
                // field is then cleared so that the next start creates a new executor.
                repeatService.shutdown();
            } catch (Exception ignored) {

            } finally {

                repeatService = null;
            }
        }
    }
}
