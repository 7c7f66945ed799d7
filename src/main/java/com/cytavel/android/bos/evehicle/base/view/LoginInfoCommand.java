/*
 * Declares a task that runs with the current login info, plus a callback for when there is no
 * login or the token is invalid.
 */
package com.cytavel.android.bos.evehicle.base.view;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.component.common.task.Task;

public interface LoginInfoCommand extends Task {
  void runWithLoginInfo(LoginInfo loginInfo);

  interface LoginInfoCallback {
    void onNotLoginOrTokenInvalid();
  }
}
