/*
 * Receives a lock's failures and its integer status changes, each with a message.
 */
package com.cytavel.android.bos.evehicle.equipment.lock;

public abstract interface LockCallback
{
  public abstract void onError(Lock lock, Throwable throwable);
  
  public abstract void onStatusChanged(Lock lock, int status, String message);
}
