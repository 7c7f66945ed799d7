/*
 * Task whose callback hears about both cancellation and failure through one interface.
 */
package com.cytavel.android.bos.moped.command.base;

import com.cytavel.android.component.common.task.Task;

public interface ApiCommand extends Task {

    interface ApiCommandCallback extends CancelListener, FailListener {
    }

}
