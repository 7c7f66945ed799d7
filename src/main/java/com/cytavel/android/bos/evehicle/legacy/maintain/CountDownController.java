/*
 * Runs a countdown with a one-second interval and passes each tick and the finish to a listener.
 * The controller and its timer both hold the listener only weakly, so a discarded listener can
 * still be garbage-collected, and its callbacks are then skipped. At most one timer runs at a
 * time, because starting again cancels the previous one first.
 */
package com.cytavel.android.bos.evehicle.legacy.maintain;

import android.os.CountDownTimer;
import android.support.annotation.Nullable;

import java.lang.ref.WeakReference;

public class CountDownController {
    private WeakReference<TimerListener> activityRef;
    private CountDownTimer timer;

    public CountDownController(TimerListener activity) {
        activityRef = new WeakReference<>(activity);
    }

    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            // Clearing the field makes repeated cancels harmless and tells startTimer that nothing
            // is running.
            timer = null;
        }
    }

    public void startTimer(long duration) {
        if (timer != null) {
            cancelTimer();
        }

        // If the listener is already gone at this point, the new timer still runs but every
        // callback is dropped.
        @Nullable TimerListener activity = activityRef != null ? activityRef.get() : null;
        // With the 1000 ms interval, a duration of 5000 ms gives about one onTimerTick per second
        // and then onTimerFinish.
        timer = new TickTimer(activity, duration, 1000);
        timer.start();
    }

    private static class TickTimer extends CountDownTimer {
        private WeakReference<TimerListener> ownerRef;

        public TickTimer(TimerListener activity, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            ownerRef = new WeakReference<>(activity);
        }

        @Override
        public void onFinish() {
            @Nullable TimerListener activity = ownerRef != null ? ownerRef.get() : null;
            if (activity != null) {
                activity.onTimerFinish();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            @Nullable TimerListener activity = ownerRef != null ? ownerRef.get() : null;
            if (activity != null) {
                activity.onTimerTick(millisUntilFinished);
            }
        }
    }

    public interface TimerListener {
        void onTimerFinish();
        void onTimerTick(long millisUntilFinished);
    }
}
