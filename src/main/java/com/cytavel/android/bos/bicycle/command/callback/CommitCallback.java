package com.cytavel.android.bos.bicycle.command.callback;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand2;

/**
 * Command interface whose Listener is told only that the operation completed.
 */
public abstract interface CommitCallback
  extends ApiCommand2
{
  public static abstract interface Listener
    extends ApiCommand2.ApiCallback
  {
    public abstract void onComplete();
  }
}
