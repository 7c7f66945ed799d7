/*
 * Unlike its siblings this is a Task, not an ApiCommand; BooleanCallback returns one on/off flag.
 */
package com.cytavel.android.bos.user.business.login.command.inter;

import com.cytavel.android.component.common.task.Task;

public interface LoginSwitchCommand extends Task {

  interface BooleanCallback {

    void onResult(boolean isOn);
  }
}
