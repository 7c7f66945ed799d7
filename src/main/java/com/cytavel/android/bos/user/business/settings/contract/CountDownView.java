/*
 * Declares a Task-based view type with a nested listener that gets a long time on each tick.
 */
package com.cytavel.android.bos.user.business.settings.contract;

import com.cytavel.android.component.common.task.Task;

public interface CountDownView
        extends Task {
    interface TickListener {
        void onTick(long time);
    }
}
