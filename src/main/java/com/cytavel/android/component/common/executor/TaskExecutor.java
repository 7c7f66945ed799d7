/*
 * Contract for submitting Task or plain Runnable work and taking it back out; BaseThreadPool
 * delegates each method to a ThreadPoolExecutor.
 */
package com.cytavel.android.component.common.executor;

import com.cytavel.android.component.common.task.Task;

public interface TaskExecutor {

    void execute(Task task);

    void execute(Runnable runnable);

    void remove(Task task);

    void remove(Runnable runnable);

}
