/*
 * Runs posted Runnables on the main thread through a Handler bound to the main Looper. Each post
 * queues the runnable and returns at once, so it runs later, in order with the main thread's other
 * messages, even when posted from the main thread.
 */
package com.cytavel.android.component.common.executor.pool;

import android.os.Handler;
import android.os.Looper;

import com.cytavel.android.component.common.executor.MainExecutor;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 使用场景：
 * 业务线程中需要更新UI，需要post到主线程执行。
 * 注意：不建议在主线程进行耗时操作，请使用{@link IoThreadPool} 和 {@link CpuBoundThreadPool}
 */
public class MainThreadExecutor implements MainExecutor {

    private Handler mainHandler;

    public MainThreadExecutor() {
        AppMethodBeat.i(76556);
        // Taking the main looper explicitly, not the current thread's, lets this executor be
        // created on any thread.
        mainHandler = new Handler(Looper.getMainLooper());
        AppMethodBeat.o(76556);
    }

    @Override
    public void post(Runnable runnable) {
        AppMethodBeat.i(76557);
        mainHandler.post(runnable);
        AppMethodBeat.o(76557);
    }
}
