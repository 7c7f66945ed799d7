/*
 * Base for cancellable tasks that run on a TaskExecutor and post work through a MainExecutor.
 * execute submits this task, while cancel sets a volatile flag and then removes the task from the
 * executor. isCanceled exposes the flag to subclasses.
 */
package com.cytavel.android.component.common.task;

import android.content.Context;

import com.cytavel.android.component.common.executor.MainExecutor;
import com.cytavel.android.component.common.executor.TaskExecutor;

public abstract class BaseTask implements Task {

    protected Context context;

    protected MainExecutor mainThread;

    protected TaskExecutor executor;

    /**
     * volatile so that a cancel made on one thread is seen by the thread running the task.
     */
    protected volatile boolean isCanceled;

    public BaseTask(Context context, MainExecutor mainThread,
                    TaskExecutor executor) {
        // Keeps the application context rather than the one passed in, so an activity given here
        // is not held by the task.
        this.context = context.getApplicationContext();
        this.mainThread = mainThread;
        this.executor = executor;
    }

    @Override
    public void cancel() {
        isCanceled = true;
        executor.remove(this);
    }

    @Override
    public void execute() {
        executor.execute(this);
    }

    protected String getString(int res) {
        return context.getString(res);
    }

    protected boolean isCanceled() {
        return isCanceled;
    }

    protected void post(Runnable runnable) {
        mainThread.post(runnable);
    }

    protected void removeTask(Runnable runnable) {
        executor.remove(runnable);
    }

    protected void submitTask(Runnable runnable) {
        executor.execute(runnable);
    }

}
