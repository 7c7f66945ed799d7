/*
 * Runs work on one background thread per instance: the constructor starts a named HandlerThread,
 * dispatch queues a call to the subclass's doDispatch on it, and stop ends that thread's loop.
 */
package com.talrelia.cknetworking.utils;

import android.os.Handler;
import android.os.HandlerThread;

import com.tencent.matrix.trace.core.AppMethodBeat;

public abstract class AsyncDispatcher<T, S> {

    private Handler handler;

    public AsyncDispatcher(String threadName) {
        HandlerThread handlerThread = new HandlerThread(threadName);
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    public void dispatch(final S sender, final T data) {
        // Posted tasks run one at a time in posting order, off the caller's thread, so doDispatch
        // never runs concurrently with itself.
        handler.post(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(81048);
                doDispatch(sender, data);
                AppMethodBeat.o(81048);
            }
        });
    }

    protected abstract void doDispatch(S sender, T data);

    public void stop() {
        handler.getLooper().quit();
    }
}
