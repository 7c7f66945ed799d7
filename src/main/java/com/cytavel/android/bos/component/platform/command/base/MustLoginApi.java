/*
 * Combines the API-command and must-login contracts, and their two listeners.
 */
package com.cytavel.android.bos.component.platform.command.base;

public interface MustLoginApi extends ApiCommand, MustLoginCommand {

  interface MustLoginApiListener extends ApiCommandListener, LoginErrorListener {

  }

}
