/*
 * Holds a lock's type and, when built from a BleDevice, that device's name and MAC address read
 * once at construction. Built with a type alone, both strings stay null, so LockOpenerImpl.open
 * rejects the lock as invalid.
 */
package com.cytavel.android.bos.evehicle.equipment.lock.impl;

import com.cytavel.android.bos.evehicle.equipment.lock.BluetoothLock;
import com.cytavel.android.bos.evehicle.equipment.lock.type.LockType;
import com.syvoro.blelibrary.packet.BleDevice;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BluetoothLockImpl
  implements BluetoothLock
{
  private String deviceName;
  private String macAddress;
  private LockType type;
  
  public BluetoothLockImpl(LockType type)
  {
    this.type = type;
  }
  
  public BluetoothLockImpl(LockType type, BleDevice device)
  {
    this(type);
    AppMethodBeat.i(122649);
    // device must be non-null; later changes to it are not reflected here, since the values are
    // stored once.
    this.deviceName = device.getDeviceName();
    this.macAddress = device.getMacAddress();
    AppMethodBeat.o(122649);
  }
  
  @Override
  public String getDeviceName()
  {
    return this.deviceName;
  }
  
  @Override
  public String getMacAddress()
  {
    return this.macAddress;
  }
  
  @Override
  public LockType getType()
  {
    return this.type;
  }
}
