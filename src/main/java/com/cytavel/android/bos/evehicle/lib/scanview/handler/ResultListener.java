/*
 * Receives the preprocessed scan text, or the exception raised while handling it.
 */
package com.cytavel.android.bos.evehicle.lib.scanview.handler;

public abstract interface ResultListener
{
  public abstract void onError(Exception exception);

  public abstract void onResult(String result);
}
