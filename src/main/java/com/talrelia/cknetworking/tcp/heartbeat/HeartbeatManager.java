/*
 * Sends periodic heartbeats over a socket channel and turns their outcome into state machine
 * events. A timing daemon task runs HBTask every repeatTime ms; HBTask sends the adapter's
 * heartbeat synchronously and, if the send succeeds, schedules a WatchDog to run 10 s later. A
 * received HeartbeatProtocol marks success and flags every pending WatchDog, while a failed send
 * or an unflagged WatchDog marks failure. The state machine reports transitions to onStateChange,
 * which either resets the interval and restarts the timer or, on FAILED, notifies the failure
 * listener and stops. start must run first, since it creates both executors and sets isRunning.
 */
package com.talrelia.cknetworking.tcp.heartbeat;

import android.content.Context;
import android.support.annotation.NonNull;

import com.talrelia.cknetworking.daemon.DaemonTask;
import com.talrelia.cknetworking.logger.Logger;
import com.talrelia.cknetworking.protocol.HeartbeatProtocol;
import com.talrelia.cknetworking.protocol.Protocol;
import com.talrelia.cknetworking.tcp.channel.ISocketChannel;
import com.talrelia.cknetworking.tcp.channel.SocketDataReceiveListener;
import com.talrelia.cknetworking.tcp.heartbeat.state.HeartbeatStateMachine;
import com.talrelia.cknetworking.tcp.heartbeat.state.IHeartbeatState;
import com.talrelia.cknetworking.utils.Preconditions;
import com.talrelia.cknetworking.utils.WakeLockHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 心跳管理器
 */
public class HeartbeatManager implements SocketDataReceiveListener, HeartbeatStateMachine.StateChangeListener {

    private final static String TAG = "HeartbeatManager";

    /**
     * Pending timeout checks, kept so that a reply can flag all of them at once; each one removes
     * itself after it runs.
     */
    private final List<WatchDog> watchDogs = Collections.synchronizedList(new ArrayList<WatchDog>());
    /**
     * Interval in ms for the daemon task, taken from the adapter on each state change; the 60000
     * default applies until the first change.
     */
    private volatile long repeatTime = 60 * 1000;
    private volatile boolean isRunning = false;
    private IHeartBeatAdapter adapter;
    private HeartbeatStateMachine heartbeatStateMC;
    private ScheduledExecutorService scheduledExecutorService;
    private ExecutorService executorService;
    private DaemonTask daemonTask;
    private final ISocketChannel channel;
    //心跳失败监听
    private HeartBeatFailedListener heartBeatFailedListener;
    private final Context context;

    /**
     * create heartbeat manager
     *
     * @param context context
     * @param channel wrap socket
     * @param adapter handle heartbeat adapter
     */
    public HeartbeatManager(@NonNull Context context, @NonNull ISocketChannel channel, @NonNull IHeartBeatAdapter adapter) {
        this.context = Preconditions.checkNotNull(context, "context can not be null!");
        this.channel = Preconditions.checkNotNull(channel, "channel can not be null!");
        this.adapter = Preconditions.checkNotNull(adapter, "heartbeat adapter can not be null!");
        heartbeatStateMC = new HeartbeatStateMachine();
        heartbeatStateMC.setStateChangeListener(this);
        // Registers for channel data under the key 0000; onDataReceive then keeps only
        // HeartbeatProtocol instances.
        this.channel.addDataReceiveListener("0000", this);
        daemonTask = new DaemonTask(context, "heartbeat");
    }

    private void cancelAlarm() {
        daemonTask.stop();
    }

    private void failed() {
        // The listener runs first and the manager then stops itself, so heartbeats resume only
        // after another call to start.
        if (heartBeatFailedListener != null) {
            heartBeatFailedListener.onFailed();
        }
        stop();
    }

    private void startAlarm() {
        // Stops the current daemon task before starting one with repeatTime, so a new interval
        // replaces the running timer instead of adding another.
        cancelAlarm();
        daemonTask.startTimingDaemonTask(new HBTask(), repeatTime);
        Logger.d(TAG, "heart beat start alarm");
    }

    @Override
    public void onDataReceive(Protocol protocol) {
        if (protocol instanceof HeartbeatProtocol) {
            Logger.d(TAG, "heart beat receive data");
            heartbeatStateMC.markSuccess();
            // A reply is not matched to a particular send: every pending WatchDog is flagged, so
            // one reply covers all heartbeats still waiting for their timeout.
            synchronized (watchDogs) {
                for (WatchDog watchDog : watchDogs) {
                    watchDog.hasReceiveData = true;
                }
            }
        }
    }

    private class HBTask implements Runnable {
        @Override
        public void run() {
            if (!isRunning) {
                return;
            }
            try {
                Logger.d(TAG, "heart beat send data");
                //保持wakeLock，在发送心跳结束后释放
                WakeLockHelper.getInstance().acquire(context);
                boolean result;
                try {
                    result = channel.sendRequestSync(adapter.createHeartBearProtocol());
                } finally {
                    // Released in finally so that an exception from sendRequestSync does not leave
                    // the wake lock held.
                    WakeLockHelper.getInstance().release();
                }
                if (result) {
                    WatchDog watchDog = new WatchDog();
                    synchronized (watchDogs) {
                        watchDogs.add(watchDog);
                    }
                    // If no HeartbeatProtocol arrives within 10000 ms of this successful send, the
                    // WatchDog marks failure.
                    scheduledExecutorService.schedule(watchDog, 10000, TimeUnit.MILLISECONDS);
                    Logger.d(TAG, "heart beat send data success");
                } else {
                    // A false return counts as a failure at once without waiting for a timeout; an
                    // exception, handled below, is treated the same way.
                    heartbeatStateMC.markFailed();
                    Logger.d(TAG, "heart beat send data failed");
                }
            } catch (Exception e) {
                heartbeatStateMC.markFailed();
                Logger.d(TAG, "heart beat send data failed");
            }
        }
    }

    @Override
    public void onStateChange(IHeartbeatState state, IHeartbeatState newState) {
        // FAILED ends heartbeating. Any other new state sets the interval from the adapter and
        // restarts the timer; with HeartBeatAdapter, ABNORMAL gives 10000 ms.
        if (HeartbeatStateMachine.FAILED_STATE.equals(newState)) {
            failed();
        } else if (adapter != null) {
            repeatTime = adapter.getStepMilliseconds(newState);
            Logger.d(TAG, "heart beat change time: " + repeatTime);
            startAlarm();
        }
    }

    /**
     * send heart beat
     */
    public void sendHeartbeatOnce() {
        try {
            // Before start or after stop, executorService is null, so the exception is swallowed
            // and nothing is sent; otherwise the single-thread executor runs these sends one at a
            // time.
            executorService.execute(new HBTask());
        } catch (Exception e) {
            //ignore
        }
    }

    /**
     * setting on heart beat failed
     *
     * @param heartBeatFailedListener {@link HeartBeatFailedListener}
     */
    public void setHeartBeatFailedListener(HeartBeatFailedListener heartBeatFailedListener) {
        this.heartBeatFailedListener = heartBeatFailedListener;
    }

    /**
     * start heartbeat
     */
    public synchronized void start() {
        if (isRunning) {
            return;
        }
        Logger.d(TAG, "heart beat start begin");
        // Each start begins again from INIT_STATE.
        heartbeatStateMC.initState(HeartbeatStateMachine.INIT_STATE);
        executorService = Executors.newSingleThreadExecutor();
        // Three threads run the WatchDog timeouts, separate from the single-thread executor used
        // by sendHeartbeatOnce.
        scheduledExecutorService = Executors.newScheduledThreadPool(3);
        isRunning = true;
        Logger.d(TAG, "heart beat start end");
    }

    /**
     * stop heartbeat
     */
    public synchronized void stop() {
        if (!isRunning) {
            return;
        }
        Logger.d(TAG, "heart beat stop begin");
        cancelAlarm();
        if (executorService != null) {
            executorService.shutdown();
            executorService = null;
        }
        if (scheduledExecutorService != null) {
            // shutdownNow drops WatchDogs that have not yet run, so queued timeouts do not fire
            // after stop.
            scheduledExecutorService.shutdownNow();
            scheduledExecutorService = null;
        }
        daemonTask.stop();
        watchDogs.clear();
        isRunning = false;
        Logger.d(TAG, "heart beat stop end");
    }

    private class WatchDog implements Runnable {
        /**
         * Volatile because onDataReceive sets it on the thread that delivers channel data, while
         * run reads it on a scheduler thread.
         */
        volatile boolean hasReceiveData = false;

        @Override
        public void run() {
            if (!hasReceiveData) {
                // Only an unflagged WatchDog counts as a timeout; flagged or not, it then removes
                // itself from the list.
                heartbeatStateMC.markFailed();
                Logger.d(TAG, "heart beat timeout");
            }
            synchronized (watchDogs) {
                watchDogs.remove(this);
            }
        }
    }

    public interface HeartBeatFailedListener {
        void onFailed();
    }
}
