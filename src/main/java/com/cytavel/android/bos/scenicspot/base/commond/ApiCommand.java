/*
 * Task type for API calls, whose callback receives only failures.
 */
package com.cytavel.android.bos.scenicspot.base.commond;

import com.cytavel.android.component.common.task.Task;

public interface ApiCommand extends Task {

    public interface ApiCommandCallback extends FailureCallback {

    }
}
