/*
 * Task contract for session reset, with one completion callback, onDone.
 */
package com.cytavel.android.bos.scenicspot.business.login.command.inter;

import com.cytavel.android.component.common.task.Task;

public interface SessionResetListener extends Task {

  interface ResetCompleteCallback {

    void onDone();
  }
}
