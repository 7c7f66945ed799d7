/*
 * Drives one request over the shared SocketChannelManager until an outcome is reported. enqueue
 * registers the task as a listener and sends the request; each send queues it on the channel and
 * arms a timeout watchdog. A matching response reports success. A watchdog firing or a connection
 * error resends until the retry budget is spent, then reports a timeout, and a channel close
 * cancels. finish unregisters the task and cancels its watchdogs, and isFinished makes later
 * events no-ops.
 */
package com.talrelia.cknetworking.tcp;

import android.support.annotation.NonNull;

import com.talrelia.cknetworking.executor.GTaskScheduleThread;
import com.talrelia.cknetworking.logger.Logger;
import com.talrelia.cknetworking.protocol.Protocol;
import com.talrelia.cknetworking.protocol.ProtocolFactory;
import com.talrelia.cknetworking.protocol.RequestProtocol;
import com.talrelia.cknetworking.protocol.ResponseProtocol;
import com.talrelia.cknetworking.tcp.channel.ChannelStateListener;
import com.talrelia.cknetworking.tcp.channel.ConnectionStateListener;
import com.talrelia.cknetworking.tcp.channel.SocketChannelManager;
import com.talrelia.cknetworking.tcp.channel.SocketDataReceiveListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class TcpRequestTask implements IRequestTask, ChannelStateListener, ConnectionStateListener, SocketDataReceiveListener {

    private static final String TAG = "TcpRequestTask";

    public static final int ERROR_TIMEOUT = -1;
    public static final int ERROR_NETWORK_ERROR = -2;
    public static final int ERROR_NETWORK_CLOSE = -3;

    private final RequestProtocol request;
    private final SocketChannelManager channel;
    private long timeout;
    private RequestTaskCallback callback;

    /**
     * Counts the retries already sent, starting at 0; maxRetryCount holds the constructor's
     * retryCount argument as the bound.
     */
    private volatile int retryCount;
    private int maxRetryCount;
    private volatile boolean isFinished = false;
    private volatile boolean isCanceled = false;

    /**
     * Holds one future per send, so a retried request keeps all its watchdogs here; the
     * copy-on-write list tolerates additions from the watchdog thread while removeWatchDog
     * iterates.
     */
    private List<ScheduledFuture> scheduledFutures = new CopyOnWriteArrayList<>();

    public TcpRequestTask(@NonNull SocketChannelManager channel, @NonNull String serviceCode,
                          @NonNull String msg, long timeout, int retryCount) {
        AppMethodBeat.i(80908);
        this.retryCount = 0;
        this.channel = channel;
        this.timeout = timeout;
        this.maxRetryCount = retryCount;
        this.request = ProtocolFactory.createRequest(serviceCode, msg);
        AppMethodBeat.o(80908);
    }

    @Override
    public void enqueue(final RequestTaskCallback callback) {
        AppMethodBeat.i(80909);
        this.callback = callback;
        // With no network the failure is reported at once and nothing is registered or sent, so no
        // cleanup is required.
        if (!channel.isNetworkConnect()) {
            Logger.d(TAG, "network is not work!");
            callback.onFailed(ERROR_NETWORK_CLOSE, getErrorMsg(ERROR_NETWORK_CLOSE));
        } else {
            // Listeners are attached before the request goes out so an early response is not
            // missed.
            channel.addDataReceiveListener("0002", this);
            channel.addConnectionListener(this);
            channel.addChannelStateListener(this);
            sendRequest();
        }
        AppMethodBeat.o(80909);
    }

    @Override
    public void cancel() {
        AppMethodBeat.i(80910);
        // A cancel after completion, or a repeated cancel, returns without calling back.
        if (isCanceled || isFinished) {
            AppMethodBeat.o(80910);
            return;
        }
        Logger.d(TAG, "cancel seq: " + request.getSequence());
        isCanceled = true;
        callback.onCancel();
        finish();
        AppMethodBeat.o(80910);
    }

    private void sendRequest() {
        AppMethodBeat.i(80911);
        channel.addRequest(request);
        // Every send, including each retry, arms its own watchdog timed from this moment.
        addWatchDog();
        AppMethodBeat.o(80911);
    }

    private void finish() {
        AppMethodBeat.i(80912);
        if (isFinished) {
            AppMethodBeat.o(80912);
            return;
        }
        Logger.d(TAG, "finish seq: " + request.getSequence());
        isFinished = true;
        // Detaching the request and listeners stops later responses or state changes from reaching
        // this task; the isFinished flag covers any event already in flight.
        channel.removeRequest(request);
        channel.removeDataReceiveListener(this);
        channel.removeConnectionListener(this);
        channel.removeChannelStateListener(this);
        removeWatchDog();
        AppMethodBeat.o(80912);
    }

    private boolean retry() {
        AppMethodBeat.i(80913);
        // Example with maxRetryCount 2 and timeout 10000 ms: sends go out at 0, 10 s and 20 s,
        // then the watchdog at 30 s finds retryCount 2 and reports ERROR_TIMEOUT.
        if (retryCount < maxRetryCount) {
            postRequest();
            retryCount++;
            Logger.d(TAG, "retry to send request: " + retryCount + " seq: " + request.getSequence());
            AppMethodBeat.o(80913);
            return true;
        }
        AppMethodBeat.o(80913);
        return false;
    }

    private void postRequest() {
        AppMethodBeat.i(80914);
        if (isFinished) {
            AppMethodBeat.o(80914);
            return;
        }
        Logger.d(TAG, "post request seq: " + request.getSequence());
        sendRequest();
        AppMethodBeat.o(80914);
    }

    private void addWatchDog() {
        AppMethodBeat.i(80915);
        Logger.d(TAG, "add watch dog seq: " + request.getSequence());
        // The runnable runs on the watchdog scheduler's thread and can race with onDataReceive;
        // success and failed are synchronized and recheck isFinished, so whichever enters first
        // reports.
        ScheduledFuture watchDog = GTaskScheduleThread.getInstance().getWatchDog().schedule(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(80907);
                timeoutAction();
                AppMethodBeat.o(80907);
            }
        }, timeout, TimeUnit.MILLISECONDS);
        scheduledFutures.add(watchDog);
        AppMethodBeat.o(80915);
    }

    private void removeWatchDog() {
        AppMethodBeat.i(80917);
        for (ScheduledFuture future : scheduledFutures) {
            if (!future.isDone() && !future.isCancelled()) future.cancel(true);
        }
        AppMethodBeat.o(80917);
    }

    private void timeoutAction() {
        AppMethodBeat.i(80916);
        if (isFinished) {
            AppMethodBeat.o(80916);
            return;
        }
        if (!retry()) {
            Logger.d(TAG, "timeout seq: " + request.getSequence());
            failed(ERROR_TIMEOUT);
        }
        AppMethodBeat.o(80916);
    }

    @Override
    public void onDataReceive(Protocol protocol) {
        AppMethodBeat.i(80918);
        if (protocol instanceof ResponseProtocol) {
            ResponseProtocol response = (ResponseProtocol) protocol;
            // Matching needs both service code and sequence because other requests share the
            // channel; a resend reuses this same request object.
            if (response.getServiceCode().equals(request.getServiceCode())
                    && response.getSequence() == request.getSequence()) {
                Logger.d(TAG, "data receive seq: " + request.getSequence());
                // A non-zero response code still goes to onSuccess, with isSuccessful false and
                // the body as the message.
                if (!isFinished) success(response.getResponseCode() == 0, response.getBody());
            }
        }
        AppMethodBeat.o(80918);
    }

    @Override
    public void onConnectionStateChange(String state) {
        AppMethodBeat.i(80919);
        if ("socket_connect_err".equals(state)) {
            Logger.d(TAG, "connection error");
            // Pending watchdogs are cancelled first so the error counts as a single timeout: it
            // either resends at once with a fresh watchdog or fails when no retries remain.
            removeWatchDog();
            timeoutAction();
        }
        AppMethodBeat.o(80919);
    }

    @Override
    public void onChannelStateChange(String state) {
        AppMethodBeat.i(80920);
        // Closing the channel reports onCancel rather than a failure.
        if ("channel_manager_close".equals(state)) cancel();
        AppMethodBeat.o(80920);
    }

    private synchronized void success(boolean isSuccessful, String msg) {
        AppMethodBeat.i(80921);
        if (isFinished) {
            AppMethodBeat.o(80921);
            return;
        }
        Logger.d(TAG, "success seq: " + request.getSequence());
        callback.onSuccess(isSuccessful, msg);
        finish();
        AppMethodBeat.o(80921);
    }

    private synchronized void failed(int errorCode) {
        AppMethodBeat.i(80922);
        if (isFinished) {
            AppMethodBeat.o(80922);
            return;
        }
        Logger.d(TAG, "failed seq: " + request.getSequence());
        callback.onFailed(errorCode, getErrorMsg(errorCode));
        finish();
        AppMethodBeat.o(80922);
    }

    /**
     * Network error and network close share one message; any other code gets the default text.
     */
    private String getErrorMsg(int errorCode) {
        String msg;
        switch (errorCode) {
            case ERROR_TIMEOUT:
                msg = "timeout";
                break;
            case ERROR_NETWORK_ERROR:
            case ERROR_NETWORK_CLOSE:
                msg = "network failed!";
                break;
            default:
                msg = "unknow error";
                break;
        }
        return msg;
    }
}
