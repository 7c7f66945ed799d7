/*
 * Gets a lock command key from the server, then polls the server for that command's outcome.
 * start() sends the command request. On success it stores the KeyResult and hands over to the base
 * start, and doStart then arms a 15 s timeout and a self-rescheduling poll. The request field
 * holds the one call in flight, so a poll tick is skipped while a query is outstanding. A server
 * result of 1 reports success, a result of 2 reports -4098, and the timeout reports -4099. onStop
 * cancels both timers and any in-flight call.
 */
package com.cytavel.android.bos.evehicle.ui.lock.operation.action;

import android.os.Handler;
import android.support.annotation.NonNull;
import android.util.Log;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiCallback;
import com.cytavel.android.bos.evehicle.model.api.request.lock.BleGetOperationResultRequest;
import com.cytavel.android.bos.evehicle.model.api.request.lock.BleOperationRequest;
import com.cytavel.android.bos.evehicle.model.api.response.lock.KeyResult;
import com.cytavel.android.bos.evehicle.ui.lock.operation.LockOperationTracker;
import com.cytavel.android.bos.evehicle.ui.lock.operation.Operation;
import com.cytavel.android.component.common.task.Task;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class BleResultPoller extends ActionBase<Boolean> {
    private static final long TIMEOUT = TimeUnit.SECONDS.toMillis(15);
    private static final long RETRY_INTERVAL = TimeUnit.SECONDS.toMillis(1);
    /**
     * This static handler is shared by every poller, and its posted tasks are removed per instance
     * through the task objects.
     */
    private static final Handler handler = new Handler();
    private final AtomicInteger retryCount = new AtomicInteger(0);
    private final String bikeNo;
    private Task request;
    private KeyResult keyResult;
    @Operation
    private final int operation;
    private Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            onStop();
            onFailure(-4099, null, null);
        }
    };

    /**
     * The task reschedules itself before checking for an in-flight query, so a slow request delays
     * polling without ending it. The active count grows on every tick, while the run count grows
     * only when a query is actually sent.
     */
    private Runnable retryTask = new Runnable() {
        @Override
        public void run() {
            LockOperationTracker.getInstance().incNetResultActiveCount();
            handler.postDelayed(this, nextRetryDelay());
            if (request != null) {
                return;
            }
            queryResult();
        }
    };

    public BleResultPoller(@NonNull String bikeNo, @Operation int operation) {
        this.bikeNo = bikeNo;
        this.operation = operation;
    }

    /**
     * The count is incremented on each call. Calls 1–4 give 500, 1000, 1500 and 2000 ms, and later
     * calls give 3000 ms. From doStart, polls fall at about 0.5, 1.5, 3, 5, 8, 11 and 14 s before
     * the 15 s timeout.
     */
    private long nextRetryDelay() {
        final int count = retryCount.incrementAndGet();
        if (count <= 4) {
            return Double.valueOf(count * 0.5 * RETRY_INTERVAL).longValue();
        } else {
            return 3 * RETRY_INTERVAL;
        }
    }

    private void queryResult() {
        LockOperationTracker.getInstance().incNetResultRunCount();

        // keyResult is set by start's callback before polling begins, and its key is sent as the
        // command to look up.
        final BleGetOperationResultRequest getOperationResultRequest = BleGetOperationResultRequest.create().setCmd(keyResult.getKey()).setBike(bikeNo);
        switch (operation) {
            case 1:
                getOperationResultRequest.setCmdType(1);
                break;
            case 2:
                getOperationResultRequest.setCmdType(2);
                break;
            case 3:
                getOperationResultRequest.setCmdType(3);
                break;
            default:
                throw new IllegalArgumentException("not support operation for ble.");
        }

        request = getOperationResultRequest.send(new ApiCallback<Integer>() {
            @Override
            public void onApiSuccess(Integer integer) {
                request = null;
                handleResult(integer);
            }

            @Override
            public void onFailed(int statusCode, String errorMsg) {
                request = null;
            }

            @Override
            public void onCanceled() {
                request = null;
            }

            // 1 means the operation succeeded, 2 means it failed
            private void handleResult(Integer result) {
                // Any result other than 1 or 2, including null, leaves polling running until the
                // timeout.
                if (result != null && result == 1) {
                    LockOperationTracker.getInstance().markNetResultEnd();
                    onStop();
                    onSuccess(true);
                    setListener(null);
                } else if (result != null && result == 2) {
                    LockOperationTracker.getInstance().markNetResultEnd();
                    onStop();
                    onFailure(-4098, null, null);
                    setListener(null);
                }
            }
        });
    }

    @Override
    public void start() {
        // A command request still pending from an earlier start is cancelled first.
        if (request != null) {
            request.cancel();
            request = null;
        }

        // This local variable shadows the field. The field receives the returned Task below.
        final BleOperationRequest request = BleOperationRequest.create().setBikeNo(bikeNo).setOpenMode("both");
        switch (operation) {
            case 1:
                request.setCmdType(1);
                break;
            case 2:
                request.setCmdType(2);
                break;
            case 3:
                request.setCmdType(3);
                break;
            default:
                throw new IllegalArgumentException("not support operation for ble.");
        }

        LockOperationTracker.getInstance().markCmdStart();

        this.request = request.send(new ApiCallback<KeyResult>() {
            @Override
            public void onApiSuccess(KeyResult o) {
                handleKeyResult(o);
            }

            @Override
            public void onFailed(int statusCode, String errorMsg) {
                LockOperationTracker.getInstance().markCmdEnd();
                BleResultPoller.this.request = null;

                Log.e("Bluetooth", "error msg " + errorMsg);
                onFailure(-4097, errorMsg, null);
                setListener(null);
            }

            @Override
            public void onCanceled() {

            }

            // Clearing request before the base start matters because a non-null request would make
            // poll ticks skip their query.
            private void handleKeyResult(KeyResult keyResult) {
                LockOperationTracker.getInstance().markCmdEnd();
                BleResultPoller.this.request = null;
                BleResultPoller.this.keyResult = keyResult;
                BleResultPoller.super.start();
            }
        });
    }

    @Override
    protected void doStart() {
        LockOperationTracker.getInstance().markNetResultStart();
        handler.postDelayed(timeoutTask, TIMEOUT);
        handler.postDelayed(retryTask, nextRetryDelay());
    }

    /**
     * Removing both runnables stops the poll loop and the timeout. Cancelling request ends
     * whichever call, command or query, is outstanding.
     */
    @Override
    public void onStop() {
        handler.removeCallbacks(retryTask);
        handler.removeCallbacks(timeoutTask);
        if (request != null) {
            request.cancel();
            request = null;
        }
        super.onStop();
    }

    /**
     * This throws until the command request has succeeded.
     */
    public KeyResult getKeyResult() {
        if (keyResult == null) {
            throw new IllegalArgumentException("must set KeyResult first.");
        }
        return keyResult;
    }
}
