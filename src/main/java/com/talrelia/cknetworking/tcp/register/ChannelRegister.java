/*
 * Registers a socket channel by sending a register request and waiting for a RegisterProtocol
 * reply, retrying on a watchdog timer. postRegister holds a wake lock, creates a single-thread
 * executor for sends and a scheduler for the watchdog, subscribes to replies under "0005" and
 * submits the first send. Each send schedules the watchdog, which runs sendRegister again. A reply
 * reports success; reaching the adapter's try limit reports failure. Either outcome calls stop,
 * which shuts down both executors, unsubscribes and releases the wake lock.
 */
package com.talrelia.cknetworking.tcp.register;

import android.content.Context;
import android.support.annotation.NonNull;

import com.talrelia.cknetworking.logger.Logger;
import com.talrelia.cknetworking.protocol.Protocol;
import com.talrelia.cknetworking.protocol.RegisterProtocol;
import com.talrelia.cknetworking.tcp.channel.ISocketChannel;
import com.talrelia.cknetworking.tcp.channel.SocketDataReceiveListener;
import com.talrelia.cknetworking.utils.Preconditions;
import com.talrelia.cknetworking.utils.WakeLockHelper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * channel注册模块
 */
public class ChannelRegister implements SocketDataReceiveListener {

    private static final String TAG = "ChannelRegister";

    private final Context context;
    private final ISocketChannel channel;

    private ScheduledThreadPoolExecutor stpe;
    private ExecutorService executorService;

    /**
     * True between postRegister and stop; the register task sends nothing while it is false.
     */
    private volatile boolean isRunning = false;
    private volatile boolean isRegister = false;
    /**
     * One-shot delay in ms before the first watchdog; the task resets it to -1 so later waits use
     * the adapter's retry interval.
     */
    private volatile long watchDogTimeout = -1;
    /**
     * Sends made in the current run, reset by postRegister and compared against the adapter's
     * maximum.
     */
    private volatile AtomicInteger tryCount = new AtomicInteger(0);

    private IRegisterAdapter adapter;

    private RegisterFinishListener listener;

    public void setListener(RegisterFinishListener listener) {
        this.listener = listener;
    }

    public ChannelRegister(@NonNull Context context, @NonNull ISocketChannel channel,
                           @NonNull IRegisterAdapter adapter) {
        this.context = Preconditions.checkNotNull(context, "context can not be null!");
        this.channel = Preconditions.checkNotNull(channel, "channel can not be null!");
        this.adapter = Preconditions.checkNotNull(adapter, "register adapter can not be null!");
    }

    /**
     * 启动注册
     *
     * @param watchDogTimeout 看门狗重置，最长注册时 ms
     */
    public synchronized void postRegister(long watchDogTimeout) {
        if (isRunning) {
            Logger.d(TAG, "register channel in process");
            return;
        }

        this.watchDogTimeout = watchDogTimeout;
        tryCount.set(0);
        // Paired with the release in stop, which every outcome reaches.
        WakeLockHelper.getInstance().acquire(context);
        initExecutor();

        listerToReceive();

        // Both flags are set before the first submit, because the register task skips its work if
        // isRunning is still false.
        isRegister = false;
        isRunning = true;
        sendRegister();
        Logger.d(TAG, "register channel start");
    }

    private void failed() {
        Logger.d(TAG, "register channel failed");
        if (null != listener) {
            listener.onRegisterFailed();
        }
    }

    private void success() {
        Logger.d(TAG, "register channel success");
        if (null != listener) {
            listener.onRegisterSuccess();
        }
    }

    /**
     * 停止注册
     */
    public synchronized void stop() {
        if (!isRunning) {
            Logger.d(TAG, "register channel not start");
            return;
        }
        if (null != stpe) {
            // Removing the pending watchdog and discarding delayed tasks keeps a retry from firing
            // after shutdown.
            stpe.remove(watchDog);
            stpe.setExecuteExistingDelayedTasksAfterShutdownPolicy(false);
            stpe.shutdown();
            stpe = null;
        }
        if (null != executorService) {
            executorService.shutdown();
            executorService = null;
        }
        channel.removeDataReceiveListener(this);
        WakeLockHelper.getInstance().release();
        isRunning = false;
        Logger.d(TAG, "register channel stop");
    }

    private void initExecutor() {
        stpe = new ScheduledThreadPoolExecutor(1);
        executorService = Executors.newSingleThreadExecutor();
    }

    private void listerToReceive() {
        channel.addDataReceiveListener("0005", this);
    }

    private void sendRegister() {
        if (!isRegister) {
            // With RegisterAdapter's maximum of 1, the first send makes tryCount 1, and when the
            // watchdog fires 1 >= 1, so failure is reported without a retry.
            if (tryCount.intValue() >= adapter.getMaxTryCount()) {
                Logger.d(TAG, "send register not retry, over max");
                failed();
                stop();
            } else if (null != executorService && !executorService.isShutdown()) {
                Logger.d(TAG, "send register submit retry count: " + tryCount);
                executorService.submit(registerTask);
            }
        }
    }

    private final Runnable registerTask = new Runnable() {
        @Override
        public void run() {
            if (isRunning) {
                tryCount.incrementAndGet();
                try {
                    // The send result and any exception are ignored; only a reply or the watchdog
                    // decides the outcome.
                    channel.sendRequestSync(adapter.createRegisterProtocol());
                } catch (Exception ignored) {
                }
                if (null != stpe && !stpe.isShutdown()) {
                    final long timeout = watchDogTimeout;    // 临时变量，防止在运行中被改变
                    // For example, postRegister(10000) waits 10 s after the first send, and later
                    // sends wait getRetryMilliseconds, which RegisterAdapter sets to 4000.
                    if (timeout >= 0) {
                        stpe.schedule(watchDog, timeout, TimeUnit.MILLISECONDS);
                    } else {
                        stpe.schedule(watchDog, adapter.getRetryMilliseconds(),
                                TimeUnit.MILLISECONDS);
                    }
                    watchDogTimeout = -1;
                }
            }
        }
    };

    private Runnable watchDog = new Runnable() {
        @Override
        public void run() {
            // Either submits the next send or, at the limit, reports failure and stops; after a
            // reply, isRegister makes it do nothing.
            sendRegister();
        }
    };

    @Override
    public void onDataReceive(Protocol protocol) {
        // isRegister is set before stop so a watchdog already in flight sends nothing more.
        if (protocol instanceof RegisterProtocol) {
            Logger.d(TAG, "send register receiver data");
            isRegister = true;
            success();
            stop();
        }
    }

    /**
     * Told the outcome of a run just before stop cleans up.
     */
    public interface RegisterFinishListener {
        void onRegisterSuccess();

        void onRegisterFailed();
    }
}
