/*
 * Receives either a request's typed result or an error code and message.
 */
package com.cytavel.android.bos.scenicspot.base.net;

public abstract interface ResponseCallback<T>
{
  public abstract void onError(int paramInt, String paramString);
  
  public abstract void onSuccess(T paramT);
}
