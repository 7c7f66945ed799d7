/*
 * A task whose callback only needs to hear about failures.
 */
package com.cytavel.android.bos.bicycle.command.base;

import com.cytavel.android.component.common.task.Task;

public interface BaseCommand extends Task {

    public interface BaseCallback extends FailureListener {
    }
}
