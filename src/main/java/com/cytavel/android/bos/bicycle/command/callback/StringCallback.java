/*
 * Declares a command whose listener receives a single String result besides the inherited
 * ApiCallback methods.
 */
package com.cytavel.android.bos.bicycle.command.callback;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;

public abstract interface StringCallback
  extends ApiCommand
{
  public static abstract interface Listener
    extends ApiCommand.ApiCallback
  {
    public abstract void onResult(String paramString);
  }
}
