/*
 * Runs a one-shot timeout that calls a listener on a java.util.Timer background thread. Each
 * startTimer call replaces any pending timeout. The listener is held only through a SoftReference,
 * so if the garbage collector clears it, the timeout passes silently.
 */
package com.syvoro.blelibrary.codec;

import java.lang.ref.SoftReference;
import java.util.Timer;
import java.util.TimerTask;

public class TimeoutTimer {
    private SoftReference<TimeoutListener> callbackRef;
    private Timer timer;

    public TimeoutTimer(TimeoutListener callback) {
        this.callbackRef = new SoftReference<>(callback);
    }

    /**
     * Stops the pending timeout and its thread; does nothing if none is pending.
     */
    public synchronized void cancel() {
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
    }

    public synchronized void startTimer(long delay) {
        if (this.timer != null)
            cancel();

        final Timer current = new Timer();
        this.timer = current;
        this.timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (callbackRef != null && callbackRef.get() != null) {
                    callbackRef.get().onTimeout();
                }
                // Ends this Timer's thread after it fires. The field is cleared only if it still
                // points to this timer, so a timer restarted from inside onTimeout is not dropped.
                // The listener runs outside the lock, so it may call startTimer.
                current.cancel();
                synchronized (TimeoutTimer.this) {
                    if (timer == current)
                        timer = null;
                }
            }
        }, delay);
    }

    public interface TimeoutListener {
        void onTimeout();
    }
}
