/*
 * Runnable unit that can also be started with execute and stopped with cancel.
 */
package com.cytavel.android.component.common.task;

public interface Task extends Runnable {

    void cancel();

    void execute();

}
