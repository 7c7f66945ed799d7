package com.cytavel.android.bos.bicycle.command.callback;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand2;

/**
 * Command interface whose Listener receives a single String result.
 */
public abstract interface StringCallback
  extends ApiCommand2
{
  public static abstract interface Listener
    extends ApiCommand2.ApiCallback
  {
    public abstract void onResult(String paramString);
  }
}
