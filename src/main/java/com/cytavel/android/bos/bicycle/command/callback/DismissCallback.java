package com.cytavel.android.bos.bicycle.command.callback;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand2;

/**
 * Command interface whose Listener gets a dismiss signal with no payload.
 */
public abstract interface DismissCallback
  extends ApiCommand2
{
  public static abstract interface Listener
    extends ApiCommand2.ApiCallback
  {
    public abstract void onDismiss();
  }
}
