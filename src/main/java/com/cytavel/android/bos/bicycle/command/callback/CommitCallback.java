/*
 * Declares a command whose listener gets a no-argument completion signal besides the inherited
 * ApiCallback methods.
 */
package com.cytavel.android.bos.bicycle.command.callback;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;

public abstract interface CommitCallback
  extends ApiCommand
{
  public static abstract interface Listener
    extends ApiCommand.ApiCallback
  {
    public abstract void onComplete();
  }
}
