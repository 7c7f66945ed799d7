package com.cytavel.android.bos.evehicle.base.view;

import com.cytavel.android.bos.component.platform.command.base.ApiCommand2;

public interface MustLoginCommand2 extends ApiCommand2, LoginInfoCommand {

  /**
   * One listener receives both command results and the not-logged-in notice.
   */
  interface MustLoginCallback extends ApiCommand2.ApiCommandListener, LoginInfoCommand.LoginInfoCallback {

  }
}
