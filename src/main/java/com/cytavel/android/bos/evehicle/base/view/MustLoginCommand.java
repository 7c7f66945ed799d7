/*
 * Joins the API command and login-info command contracts, with a callback that serves as both the
 * API listener and the not-logged-in receiver.
 */
package com.cytavel.android.bos.evehicle.base.view;

import com.cytavel.android.bos.component.platform.command.base.ApiCommand;

public interface MustLoginCommand extends ApiCommand, LoginInfoCommand {

  interface MustLoginCallback extends ApiCommand.ApiCommandListener, LoginInfoCommand.LoginInfoCallback {

  }
}
