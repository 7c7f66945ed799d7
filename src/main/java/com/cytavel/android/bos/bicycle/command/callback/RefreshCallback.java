/*
 * Declares a command whose listener gets a no-argument action signal besides inherited ApiCallback
 * methods.
 */
package com.cytavel.android.bos.bicycle.command.callback;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;

public abstract interface RefreshCallback
  extends ApiCommand
{
  public static abstract interface Listener
    extends ApiCommand.ApiCallback
  {
    public abstract void onAction();
  }
}
