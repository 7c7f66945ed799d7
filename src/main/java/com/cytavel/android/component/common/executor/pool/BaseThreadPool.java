package com.cytavel.android.component.common.executor.pool;

import com.cytavel.android.component.common.executor.TaskExecutor;
import com.cytavel.android.component.common.task.Task;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class BaseThreadPool implements TaskExecutor {

    /**
     * Per instance, so each pool has its own queue and its threads take only work queued through
     * that pool.
     */
    private final BlockingQueue<Runnable> workQueue;

    private ThreadPoolExecutor executor;

    {
        AppMethodBeat.i(76563);
        // Unbounded, so the executor never grows past corePoolSize and maximumPoolSize has no
        // effect.
        workQueue = new LinkedBlockingQueue<>();
        AppMethodBeat.o(76563);
    }

    protected BaseThreadPool(int corePoolSize, int maximumPoolSize,
                             int keepAliveTime, TimeUnit keepAliveUnit) {
        AppMethodBeat.i(76558);
        executor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime, keepAliveUnit, workQueue);
        AppMethodBeat.o(76558);
    }

    @Override
    public void execute(Task task) {
        AppMethodBeat.i(76559);
        // The task is queued as is, so an exception thrown by it reaches the worker thread's
        // uncaught exception handler.
        executor.execute(task);
        AppMethodBeat.o(76559);
    }

    @Override
    public void execute(Runnable runnable) {
        AppMethodBeat.i(76561);
        executor.submit(runnable);
        AppMethodBeat.o(76561);
    }

    @Override
    public void remove(Task task) {
        AppMethodBeat.i(76560);
        executor.remove(task);
        AppMethodBeat.o(76560);
    }

    @Override
    public void remove(Runnable runnable) {
        AppMethodBeat.i(76562);
        executor.remove(runnable);
        AppMethodBeat.o(76562);
    }
}
