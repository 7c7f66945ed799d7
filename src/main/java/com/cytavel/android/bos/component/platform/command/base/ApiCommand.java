/*
 * A Task for one API call whose listener receives cancel and failure events.
 */
package com.cytavel.android.bos.component.platform.command.base;

import com.cytavel.android.component.common.task.Task;

public interface ApiCommand extends Task {

  interface ApiCommandListener extends CancelListener, FailureListener {

  }
}
