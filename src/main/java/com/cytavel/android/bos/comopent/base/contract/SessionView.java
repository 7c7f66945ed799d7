/*
 * Task subtype carrying the callback for a missing login or invalid token.
 */
package com.cytavel.android.bos.comopent.base.contract;

import com.cytavel.android.component.common.task.Task;

public interface SessionView extends Task {

  interface NotLoginCallback {

    void notLoginOrTokenInvalidError();
  }
}
