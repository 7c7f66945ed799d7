/*
 * Runs doLoopTask repeatedly on one thread until it is cancelled. pause makes the loop wait on a
 * private lock before its next pass, and resume clears the flag and notifies that lock. Neither
 * call interrupts a pass that is already running, so cancel takes effect only after the current
 * doLoopTask returns.
 */
package com.talrelia.cknetworking.tcp.channel;

import android.support.annotation.CallSuper;

public abstract class LoopRunnable implements Runnable {
    private volatile boolean isCancel = false;
    private volatile boolean isPause = false;
    private final Object lock = new Object();

    @CallSuper
    public void cancel() {
        isCancel = true;
    }

    protected abstract void doLoopTask();

    @CallSuper
    public void pause() {
        isPause = true;
    }

    @CallSuper
    public void resume() {
        // Resuming a loop that is not paused does nothing, and no notify is sent.
        if (!isPause) {
            return;
        }
        isPause = false;
        synchronized (lock) {
            try {
                lock.notifyAll();
            } catch (Exception ignore) {
            }
        }
    }

    @Override
    public void run() {
        while (!isCancel) {
            synchronized (lock) {
                if (isPause) {
                    try {
                        lock.wait();
                    } catch (Exception ignore) {
                    }
                }
            }

            // A stop that cancels and then resumes wakes the loop here, and this check skips the
            // pass.
            if (!isCancel) {
                // 被取消的时候不继续执行
                doLoopTask();
            }
        }
    }
}
