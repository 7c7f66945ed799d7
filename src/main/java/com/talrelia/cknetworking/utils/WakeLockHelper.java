/*
 * Shares one partial wake lock across the process through a lazily built singleton. It counts
 * acquire calls in retain, so the lock is released only after the same number of release calls, or
 * at once by releaseAll; acquire and release both run under the instance's monitor.
 */
package com.talrelia.cknetworking.utils;

import android.content.Context;
import android.os.PowerManager;

import com.talrelia.cknetworking.logger.Logger;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.concurrent.atomic.AtomicInteger;

public final class WakeLockHelper {
    private static final String TAG = "WakeLockHelper";
    private static final String WAKE_LOCK_TAG = "com.talrelia.cksocketkit.utils.carkey_wake_lock";

    /**
     * Counts acquire calls not yet matched by release.
     */
    private volatile AtomicInteger retain;

    private PowerManager.WakeLock wakeLock;

    /**
     * Holder idiom: INSTANCE is built when getInstance first touches SingleHolder, and class
     * initialization guarantees this happens once.
     */
    private static final class SingleHolder {
        private static final WakeLockHelper INSTANCE;

        static {
            AppMethodBeat.i(81075);
            INSTANCE = new WakeLockHelper();
            AppMethodBeat.o(81075);
        }
    }

    private WakeLockHelper() {
        AppMethodBeat.i(81076);
        retain = new AtomicInteger(0);
        AppMethodBeat.o(81076);
    }

    public static WakeLockHelper getInstance() {
        AppMethodBeat.i(81080);
        WakeLockHelper helper = SingleHolder.INSTANCE;
        AppMethodBeat.o(81080);
        return helper;
    }

    public void acquire(Context context) {
        AppMethodBeat.i(81077);
        synchronized (this) {
            // The lock is created on the first acquire, and created again after release has
            // discarded it at count zero.
            if (wakeLock == null) {
                PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, WAKE_LOCK_TAG);
            }
            if (wakeLock != null) {
                // The platform lock is acquired only when it is not held, so its own count stays
                // at one and nesting is tracked by retain alone; it has no timeout and stays held
                // until release.
                if (!wakeLock.isHeld()) {
                    wakeLock.acquire();
                }
                retain.incrementAndGet();
            }
            Logger.d(TAG, "acquire: " + retain.toString());
        }
        AppMethodBeat.o(81077);
    }


    /**
     * Above zero this decrements the count. The lock is released and discarded once the count is
     * zero, so two acquires need two releases.
     */
    public void release() {
        AppMethodBeat.i(81078);
        synchronized (this) {
            if (retain.get() > 0) {
                retain.decrementAndGet();
            }
            if (retain.get() == 0) {
                if (wakeLock != null) {
                    if (wakeLock.isHeld()) {
                        wakeLock.release();
                    }
                    wakeLock = null;
                }
            }
            Logger.d(TAG, "release: " + retain.toString());
        }
        AppMethodBeat.o(81078);
    }

    /**
     * Resets the reference count and releases the WakeLock, regardless of
     * how many times acquire() was called.
     */
    public void releaseAll() {
        AppMethodBeat.i(81079);
        retain.set(0);
        release();
        AppMethodBeat.o(81079);
    }
}
