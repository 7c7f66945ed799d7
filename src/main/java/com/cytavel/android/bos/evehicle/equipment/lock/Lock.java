/*
 * Base lock contract exposing only its LockType; LockStatus is retained in source only and is not
 * available at runtime.
 */
package com.cytavel.android.bos.evehicle.equipment.lock;

import com.cytavel.android.bos.evehicle.equipment.lock.type.LockType;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract interface Lock
{
  public abstract LockType getType();
  
  @Retention(RetentionPolicy.SOURCE)
  public static @interface LockStatus {}
}
