/*
 * Contract for opening a lock with a key; results arrive through LockCallback as status changes or
 * errors rather than as a return value.
 */
package com.cytavel.android.bos.evehicle.equipment.lock.opener;

import com.cytavel.android.bos.evehicle.equipment.lock.Lock;
import com.cytavel.android.bos.evehicle.equipment.lock.LockCallback;
import com.cytavel.android.bos.evehicle.equipment.lock.key.LockKey;

public abstract interface LockOpener
{
  public abstract void open(Lock lock, LockKey key, LockCallback callback);
}
