/*
 * Reports a bell request's outcome: a failure with its cause, or success.
 */
package com.cytavel.android.bos.evehicle.equipment.bell;

public interface BellCallback
{
  public abstract void onError(Throwable throwable);
  
  public abstract void onSuccess();
}
