/*
 * Same open(lock, key, callback) signature as LockOpener but a separate type, so an implementation
 * of one cannot be used as the other.
 */
package com.cytavel.android.bos.evehicle.equipment.lock.opener;

import com.cytavel.android.bos.evehicle.equipment.lock.Lock;
import com.cytavel.android.bos.evehicle.equipment.lock.LockCallback;
import com.cytavel.android.bos.evehicle.equipment.lock.key.LockKey;

public abstract interface LockOpenerCompat
{
  public abstract void open(Lock lock, LockKey key, LockCallback callback);
}
